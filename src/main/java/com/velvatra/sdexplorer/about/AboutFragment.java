/*
 * Inflates about_fragment and has ButterKnife fill the toolbar and row fields from it; the fields
 * stay null until onCreateView has run.
 */
package com.velvatra.sdexplorer.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.velvatra.sdexplorer.R;

/**
 * The about screen; its views are bound by AboutFragment_ViewBinding.
 */
public class AboutFragment extends Fragment {
    Toolbar mToolbar;
    ViewGroup mGitHubLayout;
    ViewGroup mLicensesLayout;
    ViewGroup mPrivacyPolicyLayout;
    ViewGroup mAuthorNameLayout;
    ViewGroup mAuthorGitHubLayout;
    ViewGroup mAuthorGooglePlusLayout;
    ViewGroup mAuthorTwitterLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.about_fragment, container, false);
        // Binding must follow inflation, since the fields are looked up in the inflated view.
        ButterKnife.bind(this, view);
        return view;
    }
}
