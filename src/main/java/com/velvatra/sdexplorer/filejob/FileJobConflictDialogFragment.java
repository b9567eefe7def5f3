/*
 * Supplies file_job_conflict_dialog as the layout that BoundDialogFragment inflates and binds.
 * Binding fills paired target and source fields (icon, badge, name, description), the name-editing
 * views and mAllCheck.
 */
package com.velvatra.sdexplorer.filejob;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvatra.sdexplorer.R;
import com.velvatra.sdexplorer.ui.BoundDialogFragment;

/**
 * Asks how a file job should resolve a name conflict between a source and a target file.
 */
public class FileJobConflictDialogFragment extends BoundDialogFragment {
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
    protected int getLayoutResource() {
        // BoundDialogFragment.onCreateDialog inflates this resource before binding.
        return R.layout.file_job_conflict_dialog;
    }
}
