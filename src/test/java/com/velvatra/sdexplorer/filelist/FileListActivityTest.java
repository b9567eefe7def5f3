/*
 * Starts FileListActivity and makes it visible, then checks the FileListFragment it placed in the
 * content frame. On the same activity it shows the archive dialog and the file name dialog. Field
 * checks go through BoundFields.assertAllSet.
 */
package com.velvatra.sdexplorer.filelist;

import static com.velvatra.sdexplorer.BoundFields.assertAllSet;
import static com.velvatra.sdexplorer.BoundFields.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileListActivityTest {
    /**
     * visible() attaches the window; without it isShown() would be false for every view.
     */
    private final FileListActivity activity = Robolectric.buildActivity(FileListActivity.class).setup().visible().get();

    @Test
    public void launcherShowsTheBoundFileList() throws Exception {
        FileListFragment fragment = (FileListFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertNotNull(fragment);
        // Besides the fragment, assertAllSet is given the names of the two drawer layout fields.
        assertAllSet(fragment, "mDrawerLayout", "mPersistentDrawerLayout");
        assertTrue(fragment.imv_remove_ad.isShown());
        float density = activity.getResources().getDisplayMetrics().density;
        // 48 dp in pixels: at density 1.5, Math.round(72.0f) is 72, and the stored tab height must
        // equal it exactly.
        assertEquals(Math.round(48 * density), fragment.mBreadcrumbLayout.mTabLayoutHeight);
    }

    @Test
    public void archiveDialogBindsNameFieldsAndTypeGroup() throws Exception {
        CreateArchiveDialogFragment archive = show(activity, new CreateArchiveDialogFragment());
        assertAllSet(archive);
        assertNotNull(archive.mNameEdit);
        assertEquals(View.VISIBLE, archive.mTypeGroup.getVisibility());
        // The file name dialog only gets the general field check.
        assertAllSet(show(activity, new FileNameDialogFragment()));
    }
}
