/*
 * A horizontal bar showing an optional icon and a "position / total" counter, meant to follow a
 * ViewPager as its page listener. Construction injects a UnitConverter from the context, pads and
 * styles itself, inflates its children, binds them and applies the XML attributes, in that order.
 * The counter starts at page 1. Both setTotalCount and onPageSelected rewrite it from the shared
 * position and totalCount fields.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.UnitConverter;
import com.pelvolix.android.apps.commons.injections.Injector;

import javax.inject.Inject;

public class IconedSnippetTopView extends LinearLayout implements ViewPager.OnPageChangeListener {

    @Inject
    UnitConverter unitConverter;

    @BindView(R.color.gray_light_transCC)
    PelvolixTextView iconPelvolixTextView;

    @BindView(R.id.value)
    TextView valueTextView;

    /**
     * One-based page number shown; starting at 1 makes the text read "1 / N" before any page is
     * selected.
     */
    private int position = 1;

    private int totalCount;

    public IconedSnippetTopView(Context context) {
        super(context);
        init(context, null);
    }

    public IconedSnippetTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public IconedSnippetTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public IconedSnippetTopView(Context context, AttributeSet attrs, int defStyleAttr,
                                int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        // Set up injector
        Injector injector = (Injector) getContext();
        // The context itself must implement Injector or the cast above fails. Injection has to
        // come first because setupView reads unitConverter.
        injector.inject(this);

        // Setup self
        setupView();

        // Inflate view hierarchy
        inflate(context, R.layout.view_iconic_snippet_top, this);
        // Binding runs after inflation so the child views exist; initAttrs then depends on these
        // bound fields.
        ButterKnife.bind(this);

        // Set up text color and icon
        initAttrs(attrs);

    }

    private void setupView() {
        setBackgroundResource(R.drawable.snippet_white_top_bg);
        setGravity(Gravity.CENTER_VERTICAL);
        setOrientation(HORIZONTAL);

        // 4 dp top and bottom and 10 dp left and right, converted to pixels for the current
        // screen.
        final int topBottomPadding = unitConverter.dpToPx(4);
        final int leftRightPadding = unitConverter.dpToPx(10);
        setPadding(leftRightPadding, topBottomPadding, leftRightPadding, topBottomPadding);
    }

    private void initAttrs(AttributeSet attrs) {
        // Without attributes, as with the code-only constructor, text color and icon keep their
        // layout defaults.
        if (attrs != null) {
            TypedArray a = getContext().getTheme()
                    .obtainStyledAttributes(attrs, R.styleable.IconedSnippetTop, 0, 0);
            try {
                final String textIcon = a.getString(R.styleable.IconedSnippetTop_trvt_textIcon);
                // Falls back to gray_6 when the attribute is missing; the same color is applied to
                // both the icon and the value.
                final int textColor = a.getColor(R.styleable.IconedSnippetTop_trvt_textColor,
                    getResources().getColor(R.color.gray_6));

                iconPelvolixTextView.setTextColor(textColor);
                valueTextView.setTextColor(textColor);

                setIconicText(textIcon);
            } finally {
                // Recycling in finally returns the TypedArray even if applying the attributes
                // throws.
                a.recycle();
            }
        }
    }

    public void setIconicText(String text) {
        iconPelvolixTextView.setText(text);
        // Null or empty text hides the icon with GONE, so it takes no space in the row.
        iconPelvolixTextView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setValue(String text) {
        valueTextView.setText(text);
        valueTextView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        updatePosition();
    }

    private void updatePosition() {
        // For example, totalCount 5 after onPageSelected(2) gives "3 / 5". The formatted text is
        // never empty, so the value stays visible.
        setValue(String.format("%d / %d", position, totalCount));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // nop
    }

    @Override
    public void onPageSelected(int position) {
        // ViewPager positions are zero-based, hence the +1.
        this.position = position + 1;
        updatePosition();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // nop
    }
}
