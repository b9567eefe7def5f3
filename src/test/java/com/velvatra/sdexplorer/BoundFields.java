package com.velvatra.sdexplorer;

import static org.junit.Assert.assertNotNull;

import java.lang.reflect.Field;
import java.util.Arrays;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import static org.robolectric.Shadows.shadowOf;
import android.os.Looper;

/** Test helper: checks that a binding set each of its target's fields. */
public final class BoundFields {
    public static void assertAllSet(Object target, String... optional) throws IllegalAccessException {
        for (Field field : target.getClass().getDeclaredFields()) {
            if (field.isSynthetic() || Arrays.asList(optional).contains(field.getName())) continue;
            field.setAccessible(true);
            assertNotNull(field.getName() + " is bound", field.get(target));
        }
    }

    /** Shows a dialog through the host's FragmentManager, as its host does. */
    public static <T extends DialogFragment> T show(FragmentActivity host, T dialog) {
        dialog.show(host.getSupportFragmentManager(), "dialog");
        host.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }
}
