/*
 * Binds the archive dialog's type radio group after the parent class has bound the file-name
 * dialog's views. unbind is inherited from that parent binding.
 */
package com.velvatra.sdexplorer.filelist;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.velvatra.sdexplorer.R;

public class CreateArchiveDialogFragment_ViewBinding extends FileNameDialogFragment_ViewBinding {
    public CreateArchiveDialogFragment_ViewBinding(final CreateArchiveDialogFragment createArchiveDialogFragment, View view) {
        // The super call runs first, so a view missing from the parent's layout set fails before
        // the type group is looked up.
        super(createArchiveDialogFragment, view);

        createArchiveDialogFragment.mTypeGroup = Utils.castView(Utils.findRequiredView(view, R.id.type_group, "field 'mTypeGroup'"), R.id.type_group, "field 'mTypeGroup'", RadioGroup.class);
    }
}
