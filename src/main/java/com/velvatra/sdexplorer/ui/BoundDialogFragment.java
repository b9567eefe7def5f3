package com.velvatra.sdexplorer.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

/**
 * A dialog whose view comes from its layout, bound into the fragment's fields by its binding.
 */
public abstract class BoundDialogFragment extends DialogFragment {

    protected abstract int getLayoutResource();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = requireActivity().getLayoutInflater().inflate(getLayoutResource(), null);
        ButterKnife.bind(this, view);
        return new AlertDialog.Builder(requireContext()).setView(view).create();
    }
}
