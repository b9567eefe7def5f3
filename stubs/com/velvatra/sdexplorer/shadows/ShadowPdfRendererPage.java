package com.velvatra.sdexplorer.shadows;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;

import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;

/**
 * Stand-in for android.graphics.pdf.PdfRenderer.Page, which does not run under Robolectric: a
 * shadow (registered in robolectric.properties) whose size and drawing come from Apache PDFBox.
 */
@Implements(PdfRenderer.Page.class)
public class ShadowPdfRendererPage {
    private ShadowPdfRenderer renderer;
    private int index;

    @Implementation
    protected void __constructor__(PdfRenderer renderer, int index) {
        this.renderer = Shadow.extract(renderer);
        this.index = index;
    }

    private PDRectangle box() {
        return renderer.document.getPage(index).getCropBox();
    }

    /** The page's width in points. */
    @Implementation
    protected int getWidth() {
        return (int) box().getWidth();
    }

    /** The page's height in points. */
    @Implementation
    protected int getHeight() {
        return (int) box().getHeight();
    }

    /** Draws the whole page scaled to the whole bitmap, on white. */
    @Implementation
    protected void render(Bitmap bitmap, Rect destClip, Matrix transform, int renderMode) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        // PDFBox clears the page with the background colour, which is black unless set
        g.setBackground(java.awt.Color.WHITE);
        try {
            new PDFRenderer(renderer.document).renderPageToGraphics(index, g,
                    w / box().getWidth(), h / box().getHeight());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        } finally {
            g.dispose();
        }
        bitmap.setPixels(image.getRGB(0, 0, w, h, null, 0, w), 0, w, 0, 0, w, h);
    }

    @Implementation
    protected void close() {
    }

    @Implementation
    protected void finalize() {
    }
}
