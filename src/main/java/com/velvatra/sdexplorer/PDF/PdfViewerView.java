/*
 * A ViewPager that shows one PDF page per item, drawn with the platform PdfRenderer. Both the file
 * and the asset entry points end in the descriptor overload of setPdf, which replaces the renderer
 * and installs a fresh PdfPageAdapter. The adapter opens pages on demand, renders each into a
 * full-size bitmap and wraps it in a zoomable PhotoView. The view and its adapter share one
 * renderer, which the view closes when detached, and open failures come out as RuntimeException.
 */
package com.velvatra.sdexplorer.PDF;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Silences lint for PdfRenderer, which the platform added in API 21.
 */
@SuppressLint("NewApi")
public class PdfViewerView extends ViewPager {
    /**
     * Renderer for the current document; null before the first setPdf and after detach.
     */
    private PdfRenderer pdfRenderer;

    public PdfViewerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Zero-based index of the visible page; 0 while no adapter is set.
     */
    public int getCurrentPage() {
        return getCurrentItem();
    }

    /**
     * Returns 0 with no renderer, which is how callers see a file that failed to open.
     */
    public int getPageCount() {
        return pdfRenderer == null ? 0 : pdfRenderer.getPageCount();
    }

    public void setPdf(ParcelFileDescriptor parcelFileDescriptor) {
        // The previous document's renderer is closed before the new one is built.
        if (pdfRenderer != null) {
            pdfRenderer.close();
        }
        try {
            pdfRenderer = new PdfRenderer(parcelFileDescriptor);
        } catch (IOException e) {
            // Wrapping the IOException lets callers catch open failures as an unchecked exception.
            throw new RuntimeException(e);
        }
        // A new adapter is needed because each adapter fixes its page count when it is built.
        setAdapter(new PdfPageAdapter(getContext(), pdfRenderer));
    }

    /**
     * The pages, the renderer and its descriptor are closed when the view goes away.
     */
    @Override
    protected void onDetachedFromWindow() {
        // The adapter is cleared first so its pages are torn down before the renderer they came
        // from is closed.
        setAdapter(null);
        if (pdfRenderer != null) {
            pdfRenderer.close();
            pdfRenderer = null;
        }
        super.onDetachedFromWindow();
    }

    public void setPdf(File file) {
        try {
            // Opened read-only; the descriptor is handed to the renderer.
            setPdf(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Copies the asset into the cache under the same name, then loads that copy. An existing cache
     * file with that name is reused as is.
     */
    public void setPdfFromAsset(String assetFileName) {
        try {
            Context context = getContext();
            File tempFile = new File(context.getCacheDir(), assetFileName);
            if (!tempFile.exists()) {
                InputStream inputStream = context.getAssets().open(assetFileName);
                FileOutputStream outputStream = new FileOutputStream(tempFile);

                byte[] buffer = new byte[1024];
                int bytesRead;
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                }

                inputStream.close();
                outputStream.close();
            }
            //load the pdf from the copied cache file
            setPdf(tempFile);

        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Keeps a single page open at a time, because PdfRenderer allows only one open page. pageCount
     * is taken from the renderer once, at construction.
     */
    private static class PdfPageAdapter extends PagerAdapter {
        final private Context context;
        final private int pageCount;
        final private PdfRenderer renderer;
        /**
         * Most recently opened page, closed before the next openPage.
         */
        private PdfRenderer.Page currentPage;

        PdfPageAdapter(Context context, PdfRenderer renderer) {
            this.context = context;
            this.pageCount = renderer.getPageCount();
            this.renderer = renderer;
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page view itself serves as the key object returned by instantiateItem.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            //close the previous page
            if (currentPage != null) {
                try {
                    currentPage.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            currentPage = renderer.openPage(position);
            // The bitmap is sized in page points, so a 612 x 792 page gives a 612 x 792 ARGB_8888
            // bitmap of about 1.9 MB.
            Bitmap bitmap = Bitmap.createBitmap(currentPage.getWidth(), currentPage.getHeight(), Bitmap.Config.ARGB_8888);
            currentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            // Each page gets pinch zoom from PhotoView.
            AppCompatImageView view = new PhotoView(context, null);
            view.setImageBitmap(bitmap);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            try {
                //close the page that got cleared
                if (currentPage != null) {
                    try {
                        currentPage.close();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The view is removed whatever happened when closing the page above.
            container.removeView((View) object);
        }
    }
}
