package com.velvatra.sdexplorer.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A container view of the file list screen.
 */
public class PersistentBarLayout extends FrameLayout {
    public PersistentBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
