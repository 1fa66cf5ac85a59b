/*
 * Compound button that shows an icon text next to a label, inflated from a layout and configured
 * from XML attributes. Every constructor path ends in init. init inflates the layout into this
 * view, binds the two child text views, and then applies the styled attributes. Binding has to
 * follow inflation because the child views exist only after it.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvolix.android.apps.commons.R;

public class ButtonIconedView extends RelativeLayout {

    @BindView(R.id.ttv_icon)
    PelvolixTextView iconPelvolixTextView;
    @BindView(R.id.tv_value)
    TextView valueTextView;

    public ButtonIconedView(Context context) {
        this(context, null);
    }

    public ButtonIconedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ButtonIconedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ButtonIconedView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public void setIcon(String icon) {
        iconPelvolixTextView.setText(icon);
    }

    public void setText(String text) {
        valueTextView.setText(text);
    }

    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.view_button_iconic, this);

        ButterKnife.bind(this);

        setupParams(attrs);
    }

    private void setupParams(AttributeSet attrs) {
        // Attributes come only from the given set and the theme, with the default style attribute
        // and resource both 0, so the style passed to the constructor is not consulted here.
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs,
                R.styleable.ButtonIconedView, 0, 0);

        try {
            String buttonText = typedArray.getString(R.styleable.ButtonIconedView_buttonText);
            String buttonIcon = typedArray.getString(R.styleable.ButtonIconedView_buttonIcon);
            // The color is read as a resource id that defaults to the platform white color
            // resource, and the same color is applied to both the icon and the label.
            int colorElements = typedArray.getResourceId(R.styleable.ButtonIconedView_buttonElementsColor, android.R.color.white);

            // An unset text or icon attribute yields null, which leaves that view empty.
            iconPelvolixTextView.setText(buttonIcon);
            iconPelvolixTextView.setTextColor(getResources().getColor(colorElements));
            valueTextView.setText(buttonText);
            valueTextView.setTextColor(getResources().getColor(colorElements));

        } finally {
            // Recycling in finally returns the typed array even if applying the values throws.
            typedArray.recycle();
        }
    }
}
