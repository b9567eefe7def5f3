package com.velvatra.sdexplorer.filejob;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Space;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.velvatra.sdexplorer.R;

/**
 * Asks what a file job should do; its dialog's view comes from its layout and is bound.
 */
public class FileJobActionDialogFragment extends DialogFragment {
    Button mRemountButton;
    Space mAllSpace;
    CheckBox mAllCheck;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = requireActivity().getLayoutInflater().inflate(R.layout.file_job_action_dialog, null);
        ButterKnife.bind(this, view);
        return new AlertDialog.Builder(requireContext()).setView(view).create();
    }
}
