/*
 * Titled spinner that inflates view_pelvolix_selector, binds its title TextView and Spinner with
 * ButterKnife, and reports touches and user selections to one SelectorListener. Selections the
 * code makes itself are hidden from the listener by a tag on the spinner. The setter marks the tag
 * TAG_RESET before calling setSelection. The item-selected callback then swallows the one event
 * that carries that mark and puts the tag back to TAG_DEFAULT. In the layout editor the
 * constructors return early, so no child views are bound there.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvolix.android.apps.commons.R;

public class PelvolixSelectorView extends LinearLayout {

    @BindView(R.color.highlighted_text_material_dark)
    TextView titleTextView;
    @BindView(R.id.spinner)
    Spinner selector;

    private static final int SPINNER_TAG = R.id.spinner;
    private static final int TAG_DEFAULT = 0;
    private static final int TAG_RESET = 1;

    private PelvolixSelectorView.SelectorListener changeListener;

    public PelvolixSelectorView(Context context) {
        super(context);
        if (isInEditMode()) {
            return;
        }
        init();
    }

    public PelvolixSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode()) {
            return;
        }
        init();
        // The XML title is read only after init, because setTitle writes to titleTextView, which
        // stays null until ButterKnife.bind runs.
        setCustomAttr(context, attrs);
    }

    public PelvolixSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (isInEditMode()) {
            return;
        }
        init();
        setCustomAttr(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PelvolixSelectorView(Context context, AttributeSet attrs, int defStyleAttr,
                              int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (isInEditMode()) {
            return;
        }
        init();
        setCustomAttr(context, attrs);
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.view_pelvolix_selector, this);
        ButterKnife.bind(this);

        selector.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (changeListener != null) {
                    changeListener.onSelectorClick();
                }
                // Returning false leaves the touch unconsumed, so the Spinner still opens its
                // drop-down. onSelectorClick runs for every touch event delivered (down, move,
                // up), not once per tap.
                return false;
            }
        });

        selector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position,
                                       long id) {
                // A selection made programmatically (tag TAG_RESET) is not reported
                if (selector.getTag() != null
                        && (int) selector.getTag() == TAG_RESET) {
                    selector.setTag(TAG_DEFAULT);
                } else {
                    // The tag goes back to TAG_DEFAULT in both branches, so one reset mark
                    // suppresses exactly one selection event.
                    selector.setTag(TAG_DEFAULT);
                    if (changeListener != null) {
                        changeListener.onSelectorChange(position);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void setCustomAttr(Context ctx, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = ctx.obtainStyledAttributes(attrs, R.styleable.PelvolixSelectorView);

            // getString returns null when selectorTitle is absent, and the TextView then shows
            // empty text.
            String title = a.getString(R.styleable.PelvolixSelectorView_selectorTitle);
            setTitle(title);

            a.recycle();
        }
    }

    public void setTitle(int titleResId) {
        titleTextView.setText(titleResId);
    }

    public void setTitle(String title) {
        titleTextView.setText(title);
    }

    /**
     * set the adapter for the spinner selector
     */
    public void setSelectorAdapter(SpinnerAdapter selectorAdapter) {
        selector.setAdapter(selectorAdapter);
        // Marks the spinner so that the position-0 selection following the adapter change is not
        // reported as a user choice.
        selector.setTag(TAG_RESET);
        selector.setSelection(0);
    }

    /**
     * set selector change listener
     */
    public void setOnSelectorChange(SelectorListener listener) {
        changeListener = listener;
    }

    /**
     * @return current selected position
     */
    public int getCurrentPosition() {
        // This is the Spinner's own position, which is AdapterView.INVALID_POSITION (-1) when
        // nothing is selected.
        return selector.getSelectedItemPosition();
    }

    /**
     * reset to default selector position
     */
    public void reset() {
        // Selecting the position already shown produces no callback. The tag is therefore set only
        // when the position actually changes; otherwise TAG_RESET would linger and swallow the
        // user's next real choice.
        if (selector.getSelectedItemPosition() != 0) {
            selector.setTag(TAG_RESET);
            selector.setSelection(0);
        }
    }

    public void setPositionWithoutListener(int positon) {
        // Same guard as reset(). For example, with position 2 shown, a call with 2 does nothing,
        // while a call with 3 marks the tag and selects silently.
        if (selector.getSelectedItemPosition() != positon) {
            selector.setTag(TAG_RESET);
            selector.setSelection(positon);
        }
    }

    public SpinnerAdapter getAdapter(){
        return selector.getAdapter();
    }

    /**
     * This interface represent a listener for the selector change and clicks
     */
    public interface SelectorListener {
        void onSelectorChange(int position);

        void onSelectorClick();
    }
}
