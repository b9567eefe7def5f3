/*
 * Binds the about screen's views to AboutFragment fields. The constructor looks up each view by id
 * in the source view and casts it to the field's type. Every lookup is required, so a missing id
 * or wrong type fails during binding with a message naming the field. unbind does nothing, so the
 * fields stay set afterwards.
 */
package com.velvatra.sdexplorer.about;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvatra.sdexplorer.R;

public class AboutFragment_ViewBinding implements Unbinder {
    /**
     * source must contain all eight ids. Lookups run in field order, so the first missing id stops
     * the binding.
     */
    public AboutFragment_ViewBinding(AboutFragment target, View source) {
        // Only the toolbar is cast to Toolbar; the other seven are bound as plain ViewGroup rows.
        target.mToolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mGitHubLayout = Utils.castView(Utils.findRequiredView(source, R.id.github, "field 'mGitHubLayout'"), R.id.github, "field 'mGitHubLayout'", ViewGroup.class);
        target.mLicensesLayout = Utils.castView(Utils.findRequiredView(source, R.id.licenses, "field 'mLicensesLayout'"), R.id.licenses, "field 'mLicensesLayout'", ViewGroup.class);
        target.mPrivacyPolicyLayout = Utils.castView(Utils.findRequiredView(source, R.id.privacy_policy, "field 'mPrivacyPolicyLayout'"), R.id.privacy_policy, "field 'mPrivacyPolicyLayout'", ViewGroup.class);
        target.mAuthorNameLayout = Utils.castView(Utils.findRequiredView(source, R.id.author_name, "field 'mAuthorNameLayout'"), R.id.author_name, "field 'mAuthorNameLayout'", ViewGroup.class);
        target.mAuthorGitHubLayout = Utils.castView(Utils.findRequiredView(source, R.id.author_github, "field 'mAuthorGitHubLayout'"), R.id.author_github, "field 'mAuthorGitHubLayout'", ViewGroup.class);
        target.mAuthorGooglePlusLayout = Utils.castView(Utils.findRequiredView(source, R.id.author_google_plus, "field 'mAuthorGooglePlusLayout'"), R.id.author_google_plus, "field 'mAuthorGooglePlusLayout'", ViewGroup.class);
        target.mAuthorTwitterLayout = Utils.castView(Utils.findRequiredView(source, R.id.author_twitter, "field 'mAuthorTwitterLayout'"), R.id.author_twitter, "field 'mAuthorTwitterLayout'", ViewGroup.class);
    }

    @Override
    public void unbind() {
    }
}
