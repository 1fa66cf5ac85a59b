/*
 * Horizontal pair of text buttons inflated from a layout, reporting each tap as left or right to
 * one listener. Every constructor ends in init, which wires both buttons to a shared click handler
 * and then applies the XML attributes. When the view is built from XML, both texts are required.
 * Backgrounds, text colors and the divider color are optional and override the layout only when
 * present.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvolix.android.apps.commons.R;

public class DoubleButton extends LinearLayout {

    public interface OnButtonClickListener {
        void onLeft();

        void onRight();
    }

    private OnButtonClickListener listener;

    /**
     * One handler serves both buttons: a click on tv_left goes to onLeft and a click on any other
     * view goes to onRight. With no listener set, clicks are ignored.
     */
    private OnClickListener buttonClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                if (v.getId() == R.id.tv_left) {
                    listener.onLeft();
                } else {
                    listener.onRight();
                }
            }
        }
    };

    /**
     * The one- and two-argument constructors chain here with null attributes and style 0.
     */
    public DoubleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DoubleButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    public DoubleButton(Context context) {
        this(context, null);
    }

    public DoubleButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    private void init(AttributeSet attrs) {
        // Orientation is set before inflating so the inflated children line up side by side.
        setOrientation(LinearLayout.HORIZONTAL);
        inflate(getContext(), R.layout.view_double_button, this);
        findViewById(R.id.tv_left).setOnClickListener(buttonClickListener);
        findViewById(R.id.tv_right).setOnClickListener(buttonClickListener);
        setCustomAttr(attrs);
    }

    private void setCustomAttr(AttributeSet attrs) {
        // When there are no attributes, as when the view is built in code, nothing is overridden
        // and no texts are required.
        if (attrs != null) {
            TextView left = (TextView) findViewById(R.id.tv_left);
            TextView right = (TextView) findViewById(R.id.tv_right);
            View divider = findViewById(R.id.divider);
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.DoubleButton);
            String leftText = ta.getString(R.styleable.DoubleButton_leftText);
            String rightText = ta.getString(R.styleable.DoubleButton_rightText);
            // -1 marks a resource attribute that was not set. Only set attributes override the layout
            // defaults.
            int leftBackground = ta.getResourceId(R.styleable.DoubleButton_leftBackground, -1);
            int rightBackground = ta.getResourceId(R.styleable.DoubleButton_rightBackground, -1);
            int leftTextColor = ta.getColor(R.styleable.DoubleButton_leftTextColor, -1);
            int rightTextColor = ta.getColor(R.styleable.DoubleButton_rightTextColor, -1);
            int dividerColor = ta.getColor(R.styleable.DoubleButton_dividerColor, -1);

            if (leftBackground != -1) {
                left.setBackgroundResource(leftBackground);
            }
            if (rightBackground != -1) {
                right.setBackgroundResource(rightBackground);
            }
            // Colors are tested with hasValue rather than against the -1 default, because -1 is
            // also a valid color, 0xFFFFFFFF or opaque white, so a white set in XML would
            // otherwise be skipped.
            if (ta.hasValue(R.styleable.DoubleButton_leftTextColor)) {
                left.setTextColor(leftTextColor);
            }
            if (ta.hasValue(R.styleable.DoubleButton_rightTextColor)) {
                right.setTextColor(rightTextColor);
            }
            if (ta.hasValue(R.styleable.DoubleButton_dividerColor)) {
                divider.setBackgroundColor(dividerColor);
            }
            // Both texts must be non-empty, and a missing or empty one raises
            // IllegalArgumentException during construction.
            if (!TextUtils.isEmpty(leftText) && !TextUtils.isEmpty(rightText)) {
                left.setText(leftText);
                right.setText(rightText);
            } else {
                throw new IllegalArgumentException(
                        "DoubleButton need a Left and a Right text to work."
                                + " Did you define it in the XML?");
            }
            ta.recycle();
        }
    }
}
