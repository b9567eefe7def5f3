package app.files.main.editor;

import android.content.DialogInterface;

import com.velvatra.sdexplorer.util.EditorActivity;

/**
 * Cancel of the search dialog: closes it.
 */
public class SearchCancelListener implements DialogInterface.OnClickListener {
    private final EditorActivity activity;

    public SearchCancelListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.searchDialog.dismiss();
    }
}
