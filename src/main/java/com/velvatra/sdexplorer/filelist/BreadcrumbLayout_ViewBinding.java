/*
 * Reads a dimension resource, not a view, into the breadcrumb layout. The constructor is marked
 * deprecated, and unbind does nothing.
 */
package com.velvatra.sdexplorer.filelist;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

import com.velvatra.sdexplorer.R;

public class BreadcrumbLayout_ViewBinding implements Unbinder {
    @Deprecated
    public BreadcrumbLayout_ViewBinding(final BreadcrumbLayout target, View view) {
        Context context = view.getContext();

        // getDimensionPixelSize gives whole pixels for the current density; for example, a 48dp
        // value at density 2.0 gives 96.
        target.mTabLayoutHeight = context.getResources().getDimensionPixelSize(R.dimen.tab_layout_height);
    }

    @Override
    public void unbind() {
    }
}
