/*
 * Searches the editor's text for the typed string, starting from the end of the current selection
 * and wrapping to the start when nothing follows. It then selects the match or shows the
 * search_not_found toast.
 */
package app.files.main.editor;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.velvatra.sdexplorer.R;
import com.velvatra.sdexplorer.util.EditorActivity;

/**
 * OK of the search dialog: selects the next match of the typed text after the
 * cursor, or else the first one.
 */
public class SearchPositiveListener implements DialogInterface.OnClickListener {
    private final EditorActivity activity;
    private final EditText searchField;

    public SearchPositiveListener(EditorActivity activity, EditText searchField) {
        this.activity = activity;
        this.searchField = searchField;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String word = searchField.getText().toString();
        String text = activity.editText.getText().toString();
        int start = text.indexOf(word, activity.editText.getSelectionEnd());
        if (start < 0) {
            // Wrap case, e.g. text "abab", word "ab", selection end 3: nothing matches from index
            // 3, so this search returns 0 and "ab" at 0 is selected.
            start = text.indexOf(word);
        }
        if (start < 0) {
            Toast.makeText(activity, R.string.search_not_found, Toast.LENGTH_SHORT).show();
        } else {
            activity.editText.setSelection(start, start + word.length());
        }
    }
}
