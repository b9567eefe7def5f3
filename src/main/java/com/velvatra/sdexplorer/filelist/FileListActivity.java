/*
 * Launcher activity that places a FileListFragment in android.R.id.content.
 */
package com.velvatra.sdexplorer.filelist;

import android.os.Bundle;

/**
 * The app's launcher: shows the file list.
 */
public class FileListActivity extends app.base.ui.BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped on recreation, where the restored fragment is already present; adding again
        // would stack a second list.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new FileListFragment())
                    .commit();
        }
    }
}
