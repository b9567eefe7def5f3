package com.velvatra.sdexplorer.util;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;

/**
 * The text editor's EditText, set up for editing plain text.
 */
public class AdvancedEditText extends EditText {

    public AdvancedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Multi-line plain text without suggestions, shown from the top.
     */
    public void initEditor() {
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        setGravity(Gravity.TOP | Gravity.START);
    }
}
