/*
 * Shows an icon text and a percentage stacked in a centred vertical LinearLayout. Each constructor
 * inflates the layout and binds the two text views. When XML attributes are given, it applies icon
 * text, one shared colour, two text sizes and a starting percentage from them; the public setters
 * change these later.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvolix.android.apps.commons.R;

public class PriceDecreasesView extends LinearLayout {

    @BindView(R.id.ttv_icon)
    PelvolixTextView iconPelvolixTextView;
    @BindView(R.id.tv_percentage)
    TextView percentageTextView;

    public PriceDecreasesView(Context context) {
        super(context);
        init(context, null);
    }

    public PriceDecreasesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PriceDecreasesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(21)
    public PriceDecreasesView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.VERTICAL);
        // Inflating and binding must come before initAttrs, which writes to the bound text views.
        inflate(context, R.layout.view_price_decreases, this);

        ButterKnife.bind(this);
        initAttrs(attrs);
    }

    private void initAttrs(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().getTheme().
                    obtainStyledAttributes(attrs,
                            R.styleable.PriceDecreasesView,
                            0,
                            0);

            try {
                String textIcon = typedArray.getString(R.styleable.PriceDecreasesView_trvt_iconText);
                // Defaults when an attribute is missing: colour 0, which is fully transparent,
                // sizes 0, and percentage 1, which setValue renders as 1%.
                int color = typedArray.getInteger(R.styleable.PriceDecreasesView_trvt_color, 0);
                int iconSize = typedArray.getInteger(R.styleable.PriceDecreasesView_trvt_iconTextSize, 0);
                float percentage = typedArray.getFloat(R.styleable.PriceDecreasesView_trvt_percentageValue, 1);
                int textSize = typedArray.getInteger(R.styleable.PriceDecreasesView_trvt_percentageTextSize, 0);

                setupIconView(textIcon, color, iconSize);
                // The empty text is a placeholder; setValue on the next line writes the actual
                // percentage.
                setupPercentageView("", color, textSize);
                setValue(percentage);
            } finally {
                // Recycled in finally, so the TypedArray is returned even if a setup call throws.
                typedArray.recycle();
            }
        }
    }

    private void initTextView(TextView textView, String value, int color, int textSize) {
        textView.setText(value);
        textView.setTextColor(color);
        // The int size goes to setTextSize(float), which treats it as scaled pixels.
        textView.setTextSize(textSize);
    }

    public void setupIconView(String textIcon, int color, int iconSize) {
        initTextView(iconPelvolixTextView, textIcon, color, iconSize);
    }

    public void setupPercentageView(String text, int color, int textSize) {
        initTextView(percentageTextView, text, color, textSize);
    }

    public void setValue(float percentage) {
        // Rounds to a whole number and appends a percent sign: 12.6 gives 13%, and 12.4 gives 12%.
        // The default locale decides the digits.
        percentageTextView.setText(String.format("%.0f%%", percentage));
    }
}
