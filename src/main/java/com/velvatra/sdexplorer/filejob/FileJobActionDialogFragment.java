package com.velvatra.sdexplorer.filejob;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Space;

import com.velvatra.sdexplorer.R;
import com.velvatra.sdexplorer.ui.BoundDialogFragment;

/**
 * Asks what a file job should do; its dialog's view comes from its layout and is bound.
 */
public class FileJobActionDialogFragment extends BoundDialogFragment {
    Button mRemountButton;
    Space mAllSpace;
    CheckBox mAllCheck;

    @Override
    protected int getLayoutResource() {
        return R.layout.file_job_action_dialog;
    }
}
