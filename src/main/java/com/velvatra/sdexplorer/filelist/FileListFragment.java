/*
 * Builds the file list screen: onCreateView inflates file_list_fragment, has ButterKnife fill the
 * view fields from it, and wires the imv_remove_ad image to open Subscription_Activity. Fields are
 * null before binding and refer to the current view afterwards.
 */
package com.velvatra.sdexplorer.filelist;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.velvatra.sdexplorer.R;
import com.velvatra.sdexplorer.Subscription_Activity;
import com.velvatra.sdexplorer.ui.PersistentBarLayout;
import com.velvatra.sdexplorer.ui.PersistentDrawerLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.leinardi.android.speeddial.SpeedDialView;

/**
 * The file list screen; its views are bound by FileListFragment_ViewBinding.
 */
public class FileListFragment extends Fragment {
    DrawerLayout mDrawerLayout;
    PersistentDrawerLayout mPersistentDrawerLayout;
    PersistentBarLayout mPersistentBarLayout;
    ViewGroup mBottomBarLayout;
    Toolbar mBottomToolbar;
    AppBarLayout mAppBarLayout;
    Toolbar mToolbar;
    Toolbar mOverlayToolbar;
    BreadcrumbLayout mBreadcrumbLayout;
    ViewGroup mContentLayout;
    ProgressBar mProgress;
    TextView mErrorText;
    View mEmptyView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerView mRecyclerView;
    SpeedDialView mSpeedDialView;
    /**
     * Tapped to reach the purchase screen; it is bound like the others, so the layout must contain
     * it for the listener below to be set.
     */
    ImageView imv_remove_ad;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.file_list_fragment, container, false);
        // Binding has to run before the listener is set below, otherwise imv_remove_ad is still
        // null.
        ButterKnife.bind(this, view);
        imv_remove_ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts Subscription_Activity with the host activity as context; the subscription
                // test checks for exactly this started intent.
                startActivity(new Intent(getActivity(), Subscription_Activity.class));
            }
        });
        return view;
    }
}
