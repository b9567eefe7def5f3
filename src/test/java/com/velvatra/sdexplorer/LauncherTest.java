/*
 * Resolves the MAIN/LAUNCHER activity declared for the app's package, starts it through
 * Robolectric until visible, prints its view tree and asserts the decor view is shown. print walks
 * the tree depth-first, adding two spaces of indent per level. It skips any view that isn't
 * visible, together with its children.
 */
package com.velvatra.sdexplorer;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app the way its host does: the manifest's MAIN/LAUNCHER activity, and prints what
 * its screen holds (the README's start command runs this test alone).
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void launcherActivityStartsAndShowsItsScreen() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first match; with no launcher activity in the manifest, get(0) throws and the
        // test fails there.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // The intent carries the resolved component so the activity sees a normal launch intent,
        // and setup drives it through creation to resumed.
        Activity activity = Robolectric.buildActivity(type, main.setClassName(info.activityInfo.packageName, info.activityInfo.name)).setup().visible().get();
        System.out.println("Started " + type.getName() + ", showing:");
        print(activity.getWindow().getDecorView(), "  ");
        assertTrue(activity.getWindow().getDecorView().isShown());
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        // Ids of 0 or below get no name, which avoids a failing resource lookup for View.NO_ID.
        String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + (name.isEmpty() ? "" : " #" + name) + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
