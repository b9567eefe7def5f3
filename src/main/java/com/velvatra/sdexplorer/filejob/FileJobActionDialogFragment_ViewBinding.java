/*
 * Binds three views from the file-job action dialog's layout onto fields of the fragment: a
 * remount button, a spacer and an "all" checkbox. Each lookup is required and typed, so a layout
 * that lacks one of these ids, or holds a different view class under it, makes construction throw
 * an IllegalStateException. unbind does nothing.
 */
package com.velvatra.sdexplorer.filejob;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Space;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvatra.sdexplorer.R;

public class FileJobActionDialogFragment_ViewBinding implements Unbinder {
    public FileJobActionDialogFragment_ViewBinding(final FileJobActionDialogFragment fragment, View view) {

        fragment.mRemountButton = Utils.castView(Utils.findRequiredView(view, R.id.remount, "field 'mRemountButton'"), R.id.remount, "field 'mRemountButton'", Button.class);

        fragment.mAllSpace = Utils.castView(Utils.findRequiredView(view, R.id.all_space, "field 'mAllSpace'"), R.id.all_space, "field 'mAllSpace'", Space.class);

        fragment.mAllCheck = Utils.castView(Utils.findRequiredView(view, R.id.all, "field 'mAllCheck'"), R.id.all, "field 'mAllCheck'", CheckBox.class);
    }

    @Override
    public void unbind() {
    }
}
