package app.files.main.editor;

import android.content.DialogInterface;

import com.velvatra.sdexplorer.util.EditorActivity;

/**
 * Cancel of the name dialog: closes it.
 */
public class SaveCancelListener implements DialogInterface.OnClickListener {
    private final EditorActivity activity;

    public SaveCancelListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.saveDialog.dismiss();
    }
}
