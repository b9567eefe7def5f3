package com.velvatra.sdexplorer.filejob;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.velvatra.sdexplorer.R;

/**
 * Asks how a file job should resolve a name conflict between a source and a target file.
 */
public class FileJobConflictDialogFragment extends DialogFragment {
    ImageView mTargetIconImage;
    ImageView mTargetBadgeImage;
    TextView mTargetNameText;
    TextView mTargetDescriptionText;
    ImageView mSourceIconImage;
    ImageView mSourceBadgeImage;
    TextView mSourceNameText;
    TextView mSourceDescriptionText;
    ViewGroup mShowNameLayout;
    ImageView mShowNameArrowImage;
    ViewGroup mNameLayout;
    EditText mNameEdit;
    Button mResetNameButton;
    CheckBox mAllCheck;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = requireActivity().getLayoutInflater().inflate(R.layout.file_job_conflict_dialog, null);
        ButterKnife.bind(this, view);
        return new AlertDialog.Builder(requireContext()).setView(view).create();
    }
}
