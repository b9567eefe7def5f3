/*
 * Asks MediaScannerConnection to scan the absolute path of one File with the editor activity as
 * context, passing no MIME types and no completion callback, so nothing is reported back.
 */
package app.files.main.editor;

import android.media.MediaScannerConnection;

import com.velvatra.sdexplorer.util.EditorActivity;

import java.io.File;

/**
 * Has the media scanner scan one storage volume.
 */
public class FileScanRunnable implements Runnable {
    private final EditorActivity activity;
    private final File volume;

    public FileScanRunnable(EditorActivity activity, File volume) {
        this.activity = activity;
        this.volume = volume;
    }

    @Override
    public void run() {
        MediaScannerConnection.scanFile(activity, new String[]{volume.getAbsolutePath()}, null, null);
    }
}
