package app.files.core.utils;

import android.content.DialogInterface;

/**
 * Dismisses the dialog whose button was clicked.
 */
public class DialogDismissListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
