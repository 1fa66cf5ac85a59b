package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;

/**
 * A text field that lets go of the focus when the back key closes the keyboard.
 */
public class BackDetectorEditText extends AppCompatEditText {

    public BackDetectorEditText(Context context) {
        super(context);
    }

    public BackDetectorEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            clearFocus();
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
