/*
 * Looks up name_layout and name in the dialog's view, casts them and stores them in the fragment's
 * mNameLayout and mNameEdit; unbind leaves the fields set.
 */
package com.velvatra.sdexplorer.filelist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvatra.sdexplorer.R;

/**
 * Binds the file name fields of the dialog layout into the fragment.
 */
public class FileNameDialogFragment_ViewBinding implements Unbinder {
    public FileNameDialogFragment_ViewBinding(final FileNameDialogFragment fragment, View view) {

        // findRequiredView fails with an error naming the field when the id is missing, and
        // castView fails when the view has another type.
        fragment.mNameLayout = Utils.castView(Utils.findRequiredView(view, R.id.name_layout, "field 'mNameLayout'"), R.id.name_layout, "field 'mNameLayout'", ViewGroup.class);

        fragment.mNameEdit = Utils.castView(Utils.findRequiredView(view, R.id.name, "field 'mNameEdit'"), R.id.name, "field 'mNameEdit'", EditText.class);
    }

    @Override
    public void unbind() {
    }
}
