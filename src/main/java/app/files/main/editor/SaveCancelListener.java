package app.files.main.editor;

import app.files.core.utils.DialogDismissListener;

import com.velvatra.sdexplorer.util.EditorActivity;

/**
 * Cancel of the name dialog: closes it.
 */
public class SaveCancelListener extends DialogDismissListener {
    public SaveCancelListener(EditorActivity activity) {
    }
}
