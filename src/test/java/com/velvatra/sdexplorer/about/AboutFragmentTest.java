/*
 * Attaches an AboutFragment to a started FileListActivity through the host's fragment manager,
 * then hands the fragment to the shared BoundFields.assertAllSet check.
 */
package com.velvatra.sdexplorer.about;

import static com.velvatra.sdexplorer.BoundFields.assertAllSet;

import com.velvatra.sdexplorer.filelist.FileListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {
    @Test
    public void aboutFragmentBindsItsViews() throws Exception {
        FileListActivity host = Robolectric.buildActivity(FileListActivity.class).setup().get();
        AboutFragment fragment = new AboutFragment();
        // commitNow runs the transaction at once, so the fragment has its view before the check.
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        assertAllSet(fragment);
    }
}
