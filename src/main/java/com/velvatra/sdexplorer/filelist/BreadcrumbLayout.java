package com.velvatra.sdexplorer.filelist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import butterknife.ButterKnife;

/**
 * The breadcrumb bar of the file list; its tab height comes from its binding.
 */
public class BreadcrumbLayout extends HorizontalScrollView {
    int mTabLayoutHeight;

    public BreadcrumbLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ButterKnife.bind(this);
    }
}
