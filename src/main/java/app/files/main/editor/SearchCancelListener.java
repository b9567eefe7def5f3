package app.files.main.editor;

import app.files.core.utils.DialogDismissListener;

import com.velvatra.sdexplorer.util.EditorActivity;

/**
 * Cancel of the search dialog: closes it.
 */
public class SearchCancelListener extends DialogDismissListener {
    public SearchCancelListener(EditorActivity activity) {
    }
}
