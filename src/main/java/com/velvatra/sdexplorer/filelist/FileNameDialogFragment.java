package com.velvatra.sdexplorer.filelist;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.velvatra.sdexplorer.R;

/**
 * A dialog that asks for a file name; its layout's views are bound into the fields.
 */
public class FileNameDialogFragment extends DialogFragment {
    ViewGroup mNameLayout;
    EditText mNameEdit;

    protected int getLayoutResource() {
        return R.layout.file_name_dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = requireActivity().getLayoutInflater().inflate(getLayoutResource(), null);
        ButterKnife.bind(this, view);
        return new AlertDialog.Builder(requireContext()).setView(view).create();
    }
}
