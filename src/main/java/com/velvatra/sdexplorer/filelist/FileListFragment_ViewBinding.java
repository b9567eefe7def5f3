/*
 * Binds the file list screen's views onto fields of the fragment. These cover the optional
 * drawers, the app bar and its toolbars, the bottom bar, the breadcrumb, the content area with its
 * progress, error and empty states, the swipe-refresh list, the speed-dial button and a remove-ad
 * image. The two drawer lookups use findViewById; every other lookup is required, so a missing id
 * or a wrong view class throws an IllegalStateException while binding. Fields are assigned in the
 * order written, and unbind leaves them set.
 */
package com.velvatra.sdexplorer.filelist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvatra.sdexplorer.R;
import com.velvatra.sdexplorer.ui.PersistentBarLayout;
import com.velvatra.sdexplorer.ui.PersistentDrawerLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.leinardi.android.speeddial.SpeedDialView;

public class FileListFragment_ViewBinding implements Unbinder {
    public FileListFragment_ViewBinding(final FileListFragment fragment, View view) {
        // The drawer views are optional and may be absent from the layout.
        fragment.mDrawerLayout = Utils.castView(view.findViewById(R.id.drawer), R.id.drawer, "field 'mDrawerLayout'", DrawerLayout.class);

        // Like the drawer above, this goes through castView, so if the view is present it must be
        // a PersistentDrawerLayout or construction throws.
        fragment.mPersistentDrawerLayout = Utils.castView(view.findViewById(R.id.persistent_drawer), R.id.persistent_drawer, "field 'mPersistentDrawerLayout'", PersistentDrawerLayout.class);

        // The bar layout is bound as the app's own PersistentBarLayout, so the layout must use
        // that class under bar_layout.
        fragment.mPersistentBarLayout = Utils.castView(Utils.findRequiredView(view, R.id.bar_layout, "field 'mPersistentBarLayout'"), R.id.bar_layout, "field 'mPersistentBarLayout'", PersistentBarLayout.class);

        fragment.mBottomBarLayout = Utils.castView(Utils.findRequiredView(view, R.id.bottom_bar, "field 'mBottomBarLayout'"), R.id.bottom_bar, "field 'mBottomBarLayout'", ViewGroup.class);

        fragment.mBottomToolbar = Utils.castView(Utils.findRequiredView(view, R.id.bottom_toolbar, "field 'mBottomToolbar'"), R.id.bottom_toolbar, "field 'mBottomToolbar'", Toolbar.class);

        fragment.mAppBarLayout = Utils.castView(Utils.findRequiredView(view, R.id.app_bar, "field 'mAppBarLayout'"), R.id.app_bar, "field 'mAppBarLayout'", AppBarLayout.class);

        fragment.mToolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'", Toolbar.class);

        // The overlay toolbar is bound as a separate Toolbar from the main one, so both ids must
        // be present in the layout.
        fragment.mOverlayToolbar = Utils.castView(Utils.findRequiredView(view, R.id.overlay_toolbar, "field 'mOverlayToolbar'"), R.id.overlay_toolbar, "field 'mOverlayToolbar'", Toolbar.class);

        fragment.mBreadcrumbLayout = Utils.castView(Utils.findRequiredView(view, R.id.breadcrumb, "field 'mBreadcrumbLayout'"), R.id.breadcrumb, "field 'mBreadcrumbLayout'", BreadcrumbLayout.class);

        fragment.mContentLayout = Utils.castView(Utils.findRequiredView(view, R.id.content, "field 'mContentLayout'"), R.id.content, "field 'mContentLayout'", ViewGroup.class);

        fragment.mProgress = Utils.castView(Utils.findRequiredView(view, R.id.progress, "field 'mProgress'"), R.id.progress, "field 'mProgress'", ProgressBar.class);

        fragment.mErrorText = Utils.castView(Utils.findRequiredView(view, R.id.error, "field 'mErrorText'"), R.id.error, "field 'mErrorText'", TextView.class);

        // The empty view is stored as a plain View with no castView, so any view class works under
        // this id, but a missing id still throws.
        fragment.mEmptyView = Utils.findRequiredView(view, R.id.empty, "field 'mEmptyView'");

        // The swipe-refresh view is bound as SwipeRefreshLayout, so the layout element under this
        // id must be of that class.
        fragment.mSwipeRefreshLayout = Utils.castView(Utils.findRequiredView(view, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'"), R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);

        // The list is bound as a RecyclerView; the fragment has to attach its adapter and layout
        // manager to this field once binding has finished.
        fragment.mRecyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recycler, "field 'mRecyclerView'"), R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);

        fragment.mSpeedDialView = Utils.castView(Utils.findRequiredView(view, R.id.speed_dial, "field 'mSpeedDialView'"), R.id.speed_dial, "field 'mSpeedDialView'", SpeedDialView.class);

        // The field name imv_remove_ad matches both the id and the description string, so a
        // renamed id needs both places changed.
        fragment.imv_remove_ad = Utils.castView(Utils.findRequiredView(view, R.id.imv_remove_ad, "field 'imv_remove_ad'"), R.id.imv_remove_ad, "field 'imv_remove_ad'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
