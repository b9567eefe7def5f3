/*
 * Shows each of the two file job dialog fragments on a started FileListActivity and runs the
 * BoundFields checks on it. It also compares one button's label against its English text.
 */
package com.velvatra.sdexplorer.filejob;

import static com.velvatra.sdexplorer.BoundFields.assertAllSet;
import static com.velvatra.sdexplorer.BoundFields.show;
import static org.junit.Assert.assertEquals;

import com.velvatra.sdexplorer.filelist.FileListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileJobDialogsTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own host
     * activity.
     */
    private final FileListActivity host = Robolectric.buildActivity(FileListActivity.class).setup().get();

    @Test
    public void actionDialogBindsItsViews() throws Exception {
        FileJobActionDialogFragment dialog = show(host, new FileJobActionDialogFragment());
        assertAllSet(dialog);
        // The label is compared as English text, so this relies on the default-locale strings.
        assertEquals("Remount", dialog.mRemountButton.getText().toString());
    }

    @Test
    public void conflictDialogBindsItsViews() throws Exception {
        FileJobConflictDialogFragment dialog = show(host, new FileJobConflictDialogFragment());
        assertAllSet(dialog);
        assertEquals("Reset", dialog.mResetNameButton.getText().toString());
    }
}
