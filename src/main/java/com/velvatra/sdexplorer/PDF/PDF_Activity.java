/*
 * Shows either a PDF or an image full screen, chosen by the "isFromImage" extra, with back and
 * share buttons. onCreate first settles filePath. A "playlist_paths" extra is used directly as the
 * path. Otherwise the intent's data URI is read through the content resolver, and
 * copyStreamToCache writes it to a cache file and sets filePath. With a path, the name without its
 * extension becomes the title, and a PDF goes to PdfViewerView with a page listener that keeps the
 * "current / total" label in step with swipes.
 */
package com.velvatra.sdexplorer.PDF;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.velvatra.sdexplorer.R;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class PDF_Activity extends app.base.ui.BaseActivity {
    /**
     * Local path to display, set from the extra or by copyStreamToCache; while it stays null
     * nothing is loaded and only the buttons are wired.
     */
    String filePath;
    TextView pageCountText;
    /**
     * Total pages, read once after setPdf and reused by the page listener; it is 0 when the file
     * could not be opened.
     */
    int pageCount;
    TextView fileNameText;
    PdfViewerView pdfViewer;
    LinearLayout pdfLayout;
    LinearLayout imageLayout;
    ImageView shareButton;
    ImageView backButton;
    PhotoView fullScreenPhoto;
    /**
     * Raw "uri" extra, read only by the share button.
     */
    String uriString;
    boolean isFromImage=false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_);

        Toolbar toolbar = findViewById(R.id.toolbar);

        pdfLayout = findViewById(R.id.pdfLayout);
        imageLayout=findViewById(R.id.imageLayout);
        pageCountText = findViewById(R.id.txt_current_total_page_count);
        fileNameText = findViewById(R.id.txtFileName);
        backButton = findViewById(R.id.back);
        shareButton = findViewById(R.id.share);
        pdfViewer = findViewById(R.id.pdfViewer);
        fullScreenPhoto=findViewById(R.id.full_screen_photo);

        isFromImage = getIntent().getBooleanExtra("isFromImage", false);

        uriString = getIntent().getStringExtra("uri");


        // Without "playlist_paths", the intent's data URI is copied into the cache, which sets
        // filePath only on success.
        if (getIntent().hasExtra("playlist_paths")) {
            filePath = getIntent().getStringExtra("playlist_paths");
        } else {
            try {
                Uri intent_data = getIntent().getData();
                ContentResolver resolver = getApplicationContext().getContentResolver();
                try {
                    // A failure opening or copying the stream is logged and leaves filePath null,
                    // so the block below is skipped.
                    copyStreamToCache(resolver.openInputStream(intent_data));
                } catch (Exception e) {
                    Log.e("Open Stream:", e.toString());
                }
            } catch (Exception e) {
                Log.e("Exception", "" + e.toString());
            }
        }

        if (filePath!=null){
            File f = new File(filePath);
            String name = f.getName();
            // The name is cut at the last dot, so only the extension goes: "report.v2.pdf" shows
            // as "report.v2".
            int dotIndex = name.lastIndexOf(".");
            String finalName = dotIndex >= 0 ? name.substring(0, dotIndex) : name;
            fileNameText.setText(finalName);


            if (isFromImage){
                imageLayout.setVisibility(View.VISIBLE);
                pdfLayout.setVisibility(View.GONE);
                // The image goes to PhotoView for pinch zoom while the PDF layout is hidden.
                fullScreenPhoto.setImageURI(Uri.parse(filePath));

            }else {
                imageLayout.setVisibility(View.GONE);
                pdfLayout.setVisibility(View.VISIBLE);
                File file = new File(filePath);
                try {
                    pdfViewer.setPdf(file);
                } catch (RuntimeException e) {
                    // A damaged or non-PDF file opens no pages.
                    Log.e("Exception", "" + e.toString());
                    Toast.makeText(this, "not able to open", Toast.LENGTH_LONG).show();
                }
                // Read after setPdf so it comes from the new renderer. After a failed open, the
                // pager has no adapter and the label reads "1 / 0".
                pageCount = pdfViewer.getPageCount();
                // Pager positions are zero-based, so position 4 of a 12-page file shows as "5 /
                // 12".
                int pageNum = (pdfViewer.getCurrentPage())+1;
                String page = pageNum + " / ";

                pageCountText.setText(page+pageCount);
                try {
                    pdfViewer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            // Rebuilds the label from the pager's current item and the total
                            // stored when the file was opened.
                            int pageNum = (pdfViewer.getCurrentPage())+1;
                            Log.e("pagecurrent",""+pageNum);
                            String page = pageNum + " / ";
                            pageCountText.setText(page+pageCount);
                        }
                    });
                } catch (Exception e) {
                    Log.e("Exception", "" + e.toString());
                }
            }
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                // Uses the raw "uri" extra, not filePath; when that extra is missing, the intent's
                // data is sent.
                share.putExtra(Intent.EXTRA_STREAM, uriString != null ? Uri.parse(uriString) : getIntent().getData());
                // The MIME type follows the same flag that chose which layout is shown.
                if (isFromImage)
                    share.setType("image/*");
                else
                    share.setType("application/pdf");


                // Started directly, without a chooser.
                startActivity(share);
            }
        });

    }

    /**
     * Copies the stream into one fixed cache file, so each call overwrites the previous copy.
     * filePath is set only after all bytes are written and the streams are closed. The data is
     * first gathered in memory, so a stream larger than the heap ends in OutOfMemoryError; that
     * error is caught and leaves filePath unchanged.
     */
    private void copyStreamToCache(InputStream data) {
        try {
            // Create file handler
            File file = new File(getCacheDir(), "test.pdf");

            // A null stream returns before any file is opened, leaving filePath as it was.
            if (data == null)
                return;

            // Open output stream
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            FileOutputStream stream = new FileOutputStream(file);

            // Transfer data to cache file
            int read;
            // With a 1024-byte buffer, a 3000-byte stream takes reads of 1024, 1024 and 952 bytes
            // before read returns -1.
            byte[] bytes = new byte[1024];

            while ((read = data.read(bytes)) != -1)
                output.write(bytes, 0, read);

            // Close streams
            output.writeTo(stream);
            output.close();
            stream.close();
            data.close();

            // Get file path
            filePath = file.getAbsolutePath();
        } catch (Exception e) {
            // An I/O failure is printed and filePath keeps its earlier value.
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            Runtime.getRuntime().gc();
        }
    }
}
