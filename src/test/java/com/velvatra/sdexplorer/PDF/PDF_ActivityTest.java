/*
 * Exercises PDF_Activity under Robolectric with files written into the app's files and cache
 * directories: PDFs built by PDFBox, a zero-byte file and a PNG. start attaches a fixed uri extra
 * so share checks can compare against it. The tests cover the name and page counter, page
 * rendering, share and back, copying data to the cache, the open-failure toast, image mode and
 * PdfViewerView used directly.
 */
package com.velvatra.sdexplorer.PDF;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.github.chrisbanes.photoview.PhotoView;
import com.velvatra.sdexplorer.R;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class PDF_ActivityTest {
    /**
     * Application context whose files and cache directories hold the test files.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** A two-page PDF (US letter pages, 612 x 792 points). */
    private File pdf(File dir, String name) throws IOException {
        File file = new File(dir, name);
        try (PDDocument doc = new PDDocument()) {
            doc.addPage(new PDPage());
            doc.addPage(new PDPage());
            doc.save(file);
        }
        return file;
    }

    private Activity start(Intent intent) {
        // Every start adds the same uri extra, even when the intent has data; assertShares
        // compares EXTRA_STREAM against it.
        intent.setClass(app, PDF_Activity.class).putExtra("uri", "content://files/7");
        return Robolectric.buildActivity(PDF_Activity.class, intent).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Share sends the uri extra with the given type. */
    private static void assertShares(Activity a, String type) {
        a.findViewById(R.id.share).performClick();
        // Share must start an activity; getNextStartedActivity returns it and removes it from the
        // recorded queue.
        Intent sent = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(type, sent.getType());
        assertEquals(Uri.parse("content://files/7"), sent.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void pdfFromPathShowsNamePagesSharesAndCloses() throws Exception {
        // The name shown drops only the last extension: "report.v2.pdf" becomes "report.v2", and
        // the counter starts at page 1 of 2.
        Activity a = start(new Intent().putExtra("playlist_paths", pdf(app.getFilesDir(), "report.v2.pdf").getPath()));
        assertEquals("report.v2", text(a, R.id.txtFileName));
        assertEquals("1 / 2", text(a, R.id.txt_current_total_page_count));
        assertEquals(View.GONE, a.findViewById(R.id.imageLayout).getVisibility());
        PdfViewerView viewer = a.findViewById(R.id.pdfViewer);
        // Moving the viewer to index 1 must show "2 / 2", so the counter is 1-based over a 0-based
        // index.
        viewer.setCurrentItem(1);
        assertEquals("2 / 2", text(a, R.id.txt_current_total_page_count));
        // Both pages are children of the viewer, each a PhotoView holding a bitmap at one pixel
        // per point; the sampled middle pixel of a blank page is white.
        assertEquals(2, viewer.getChildCount());
        for (int i = 0; i < 2; i++) {
            Bitmap page = ((BitmapDrawable) ((PhotoView) viewer.getChildAt(i)).getDrawable()).getBitmap();
            assertEquals(612, page.getWidth());
            assertEquals(792, page.getHeight());
            assertEquals(Color.WHITE, page.getPixel(300, 400));
        }
        assertShares(a, "application/pdf");
        a.findViewById(R.id.back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void pdfFromDataIsCopiedToTheCacheElseNothingShows() throws Exception {
        // With file data instead of a path, the PDF is copied to test.pdf in the cache and the
        // name comes from that copy, so it reads "test".
        Activity a = start(new Intent(Intent.ACTION_VIEW, Uri.fromFile(pdf(app.getFilesDir(), "in.pdf"))));
        assertTrue(new File(app.getCacheDir(), "test.pdf").length() > 0);
        assertEquals("test", text(a, R.id.txtFileName));
        assertEquals("1 / 2", text(a, R.id.txt_current_total_page_count));

        // Data pointing at a file that doesn't exist leaves both the name and the page counter
        // empty.
        a = start(new Intent(Intent.ACTION_VIEW, Uri.fromFile(new File(app.getFilesDir(), "gone.pdf"))));
        assertEquals("", text(a, R.id.txtFileName));
        assertEquals("", text(a, R.id.txt_current_total_page_count));
    }

    @Test
    public void withoutTheUriExtraShareSendsTheDataAndADamagedPdfIsTold() throws Exception {
        Uri data = Uri.fromFile(pdf(app.getFilesDir(), "in.pdf"));
        // Built without start, so there is no uri extra and share has to send the intent's data
        // instead.
        Activity a = Robolectric.buildActivity(PDF_Activity.class,
                new Intent(Intent.ACTION_VIEW, data).setClass(app, PDF_Activity.class)).setup().get();
        a.findViewById(R.id.share).performClick();
        assertEquals(data, shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_STREAM));

        File bad = new File(app.getFilesDir(), "bad.pdf");
        // A zero-byte file can't be parsed as a PDF; opening it must show the "not able to open"
        // toast.
        new FileOutputStream(bad).close();
        start(new Intent().putExtra("playlist_paths", bad.getPath()));
        assertEquals("not able to open", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void imageShowsInItsLayoutAndSharesAsImage() throws Exception {
        File png = new File(app.getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity a = start(new Intent().putExtra("isFromImage", true).putExtra("playlist_paths", png.getPath()));
        assertEquals("photo", text(a, R.id.txtFileName));
        assertEquals(View.VISIBLE, a.findViewById(R.id.imageLayout).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.pdfLayout).getVisibility());
        PhotoView photo = a.findViewById(R.id.full_screen_photo);
        assertEquals(30, photo.getDrawable().getIntrinsicWidth());
        assertShares(a, "image/*");
    }

    @Test
    public void viewerReusesTheCachedAssetAndRejectsANonPdf() throws Exception {
        PdfViewerView viewer = new PdfViewerView(app, null);
        pdf(app.getCacheDir(), "manual.pdf");
        // manual.pdf is written into the cache first; the test expects setPdfFromAsset to open it
        // with two pages at page 0.
        viewer.setPdfFromAsset("manual.pdf");
        assertEquals(2, viewer.getPageCount());
        assertEquals(0, viewer.getCurrentPage());
        // A missing asset name and a zero-byte file must both throw RuntimeException.
        assertThrows(RuntimeException.class, () -> viewer.setPdfFromAsset("none.pdf"));
        File bad = new File(app.getCacheDir(), "bad.pdf");
        new FileOutputStream(bad).close();
        assertThrows(RuntimeException.class, () -> viewer.setPdf(bad));
    }
}
