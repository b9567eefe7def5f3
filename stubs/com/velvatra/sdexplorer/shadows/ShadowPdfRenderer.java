/*
 * Backs PdfRenderer under Robolectric with a PDFBox document that is loaded whole from the
 * descriptor.
 */
package com.velvatra.sdexplorer.shadows;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Stand-in for android.graphics.pdf.PdfRenderer, which does not run under Robolectric: a shadow
 * (registered in robolectric.properties) that hands the document to Apache PDFBox.
 */
@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    @RealObject
    private PdfRenderer realRenderer;
    private ParcelFileDescriptor input;
    PDDocument document;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        this.input = input;
        try {
            document = Loader.loadPDF(new FileInputStream(input.getFileDescriptor()).readAllBytes());
        } catch (IOException e) {
            input.close();
            throw new IOException("Unable to load the document!", e);
        }
    }

    @Implementation
    protected int getPageCount() {
        return document.getNumberOfPages();
    }

    /**
     * Android throws when a page is still open or the index is bad; this stub checks neither.
     */
    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, realRenderer), ClassParameter.from(int.class, index));
    }

    @Implementation
    protected void close() {
        try {
            document.close();
            input.close();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    protected void finalize() {
    }
}
