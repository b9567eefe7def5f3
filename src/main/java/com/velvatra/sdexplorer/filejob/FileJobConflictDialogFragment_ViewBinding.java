/*
 * Binds the conflict dialog's views onto fields of the fragment. It covers an icon, badge, name
 * and description for both the target and the source, the show-name row with its arrow, the name
 * editor with its reset button, and the "all" checkbox. Every lookup is a findRequiredView
 * followed by castView, so a missing id or a view of another class stops construction with an
 * IllegalStateException naming the field. Fields are only assigned here, never read back, and
 * unbind leaves them set.
 */
package com.velvatra.sdexplorer.filejob;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvatra.sdexplorer.R;

public class FileJobConflictDialogFragment_ViewBinding implements Unbinder {
    public FileJobConflictDialogFragment_ViewBinding(final FileJobConflictDialogFragment fragment, View view) {

        // The target and source groups use parallel ids (target_* and source_*); swapping any pair
        // would show one file's details in the other's slots without any error.
        fragment.mTargetIconImage = Utils.castView(Utils.findRequiredView(view, R.id.target_icon, "field 'mTargetIconImage'"), R.id.target_icon, "field 'mTargetIconImage'", ImageView.class);

        fragment.mTargetBadgeImage = Utils.castView(Utils.findRequiredView(view, R.id.target_badge, "field 'mTargetBadgeImage'"), R.id.target_badge, "field 'mTargetBadgeImage'", ImageView.class);

        fragment.mTargetNameText = Utils.castView(Utils.findRequiredView(view, R.id.target_name, "field 'mTargetNameText'"), R.id.target_name, "field 'mTargetNameText'", TextView.class);

        fragment.mTargetDescriptionText = Utils.castView(Utils.findRequiredView(view, R.id.target_description, "field 'mTargetDescriptionText'"), R.id.target_description, "field 'mTargetDescriptionText'", TextView.class);

        fragment.mSourceIconImage = Utils.castView(Utils.findRequiredView(view, R.id.source_icon, "field 'mSourceIconImage'"), R.id.source_icon, "field 'mSourceIconImage'", ImageView.class);

        fragment.mSourceBadgeImage = Utils.castView(Utils.findRequiredView(view, R.id.source_badge, "field 'mSourceBadgeImage'"), R.id.source_badge, "field 'mSourceBadgeImage'", ImageView.class);

        fragment.mSourceNameText = Utils.castView(Utils.findRequiredView(view, R.id.source_name, "field 'mSourceNameText'"), R.id.source_name, "field 'mSourceNameText'", TextView.class);

        fragment.mSourceDescriptionText = Utils.castView(Utils.findRequiredView(view, R.id.source_description, "field 'mSourceDescriptionText'"), R.id.source_description, "field 'mSourceDescriptionText'", TextView.class);

        // Both layout rows are bound as plain ViewGroup, so any layout container passes the cast,
        // and the fragment can use only ViewGroup methods on them without casting further.
        fragment.mShowNameLayout = Utils.castView(Utils.findRequiredView(view, R.id.show_name_layout, "field 'mShowNameLayout'"), R.id.show_name_layout, "field 'mShowNameLayout'", ViewGroup.class);

        fragment.mShowNameArrowImage = Utils.castView(Utils.findRequiredView(view, R.id.show_name_arrow, "field 'mShowNameArrowImage'"), R.id.show_name_arrow, "field 'mShowNameArrowImage'", ImageView.class);

        fragment.mNameLayout = Utils.castView(Utils.findRequiredView(view, R.id.name_layout, "field 'mNameLayout'"), R.id.name_layout, "field 'mNameLayout'", ViewGroup.class);

        // The name field must be an EditText or one of its subclasses; a plain TextView under this
        // id fails the cast.
        fragment.mNameEdit = Utils.castView(Utils.findRequiredView(view, R.id.name, "field 'mNameEdit'"), R.id.name, "field 'mNameEdit'", EditText.class);

        fragment.mResetNameButton = Utils.castView(Utils.findRequiredView(view, R.id.reset_name, "field 'mResetNameButton'"), R.id.reset_name, "field 'mResetNameButton'", Button.class);

        // The id all is also bound by the action dialog binding; each lookup searches only the
        // view passed to its own constructor.
        fragment.mAllCheck = Utils.castView(Utils.findRequiredView(view, R.id.all, "field 'mAllCheck'"), R.id.all, "field 'mAllCheck'", CheckBox.class);
    }

    @Override
    public void unbind() {
    }
}
