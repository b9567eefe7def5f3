package com.velvatra.sdexplorer.filelist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Unbinder;

import com.velvatra.sdexplorer.R;

import e.b.a;

/**
 * Binds the file name fields of the dialog layout into the fragment.
 */
public class FileNameDialogFragment_ViewBinding implements Unbinder {
    public FileNameDialogFragment_ViewBinding(final FileNameDialogFragment fragment, View view) {

        fragment.mNameLayout = a.a(a.b(view, R.id.name_layout, "field 'mNameLayout'"), R.id.name_layout, "field 'mNameLayout'", ViewGroup.class);

        fragment.mNameEdit = a.a(a.b(view, R.id.name, "field 'mNameEdit'"), R.id.name, "field 'mNameEdit'", EditText.class);
    }

    @Override
    public void unbind() {
    }
}
