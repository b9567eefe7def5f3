package com.velvatra.sdexplorer.filelist;

import android.widget.RadioGroup;

import com.velvatra.sdexplorer.R;

/**
 * The file name dialog for a new archive, with the archive type group.
 */
public class CreateArchiveDialogFragment extends FileNameDialogFragment {
    RadioGroup mTypeGroup;

    @Override
    protected int getLayoutResource() {
        return R.layout.create_archive_dialog;
    }
}
