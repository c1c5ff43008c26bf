package com.evrovik.xlxh.util.verify;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The SMS code entry of the register and forget-password screens.
 */
public class VerifyCodeView extends AppCompatEditText {

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Opens a numeric keyboard; the length is not limited here.
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    /**
     * The code typed so far.
     */
    public String getEditContent() {
        // Trimmed so stray spaces are not part of the code; "" when nothing is typed.
        return getText().toString().trim();
    }
}
