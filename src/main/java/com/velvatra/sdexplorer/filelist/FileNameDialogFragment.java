package com.velvatra.sdexplorer.filelist;

import android.view.ViewGroup;
import android.widget.EditText;

import com.velvatra.sdexplorer.R;
import com.velvatra.sdexplorer.ui.BoundDialogFragment;

/**
 * A dialog that asks for a file name; its layout's views are bound into the fields.
 */
public class FileNameDialogFragment extends BoundDialogFragment {
    ViewGroup mNameLayout;
    EditText mNameEdit;

    @Override
    protected int getLayoutResource() {
        return R.layout.file_name_dialog;
    }
}
