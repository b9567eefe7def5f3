package app.files.main.editor;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.velvatra.sdexplorer.util.EditorActivity;

/**
 * OK of the name dialog for a text that is not file-backed: keeps the typed name
 * and lets the user pick the folder that the text is saved in.
 */
public class SavePositiveListener implements DialogInterface.OnClickListener {
    private static final int REQUEST_SAVE_TREE = 42;
    private final EditorActivity activity;
    private final EditText nameField;

    /**
     * @param path the text's path or URI; the picked folder decides where it is saved
     */
    public SavePositiveListener(EditorActivity activity, EditText nameField, String path) {
        this.activity = activity;
        this.nameField = nameField;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.baseName = nameField.getText().toString();
        activity.mimeType = "text/plain";
        activity.startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), REQUEST_SAVE_TREE);
    }
}
