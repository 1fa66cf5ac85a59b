/*
 * Dismissible tooltip with a description and positive and negative buttons; ButterKnife wires up
 * its views and clicks through ToolTipView_ViewBinding. Callers set the texts and a
 * ToolTipCallback, then call show(). The tooltip hides itself and reports onPositive or onClose
 * when a button is tapped or a press lands outside its visible area. Outside presses are seen
 * through this view's own dispatchTouchEvent and, after addParentView, through touches on the
 * given parent that are forwarded here. With no callback set, button taps and outside presses
 * leave the tooltip visible.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvolix.android.apps.commons.R;

public class ToolTipView extends RelativeLayout {

    /**
     * Set by addParentView; its touches are forwarded into dispatchTouchEvent.
     */
    View parentRoot;
    @BindView(R.id.tooltipView)
    View root;
    @BindView(R.id.tooltip_description)
    TextView description;
    @BindView(R.id.tooltip_positive)
    TextView positive;
    @BindView(R.id.tooltip_negative)
    TextView negative;

    private ToolTipCallback callback;

    public ToolTipView(Context context) {
        super(context);
        init();
    }

    public ToolTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ToolTipView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ToolTipView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.tooltip_view, this);
        ButterKnife.bind(this);
    }

    public void setTexts(int descriptionRes, int positiveRes, int negativeRes) {
        description.setText(descriptionRes);
        positive.setText(positiveRes);
        negative.setText(negativeRes);
    }

    public void setCallback(ToolTipCallback callback) {
        this.callback = callback;
    }

    @OnClick(R.id.tooltip_positive)
    public void onPositive() {
        if (callback != null) {
            // The tooltip is hidden before the callback runs, so the callback already sees it as
            // GONE.
            changeVisibility(GONE);
            callback.onPositive();
        }
    }

    @OnClick(R.id.tooltip_negative)
    public void onNegative() {
        if (callback != null) {
            changeVisibility(GONE);
            callback.onClose();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial press counts, and only while the tooltip is shown. Once it is hidden,
        // the rest of the same gesture is ignored.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && callback != null && getVisibility() == VISIBLE) {
            Rect rect = new Rect();
            getGlobalVisibleRect(rect);
            // The view's visible rectangle in global coordinates is tested against the press's raw
            // coordinates. For example, a tooltip spanning x 100..400 closes on a press at x 50
            // but not on one at x 200.
            if (!rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                changeVisibility(GONE);
                callback.onClose();
            }
        }
        // The event continues through normal dispatch whether or not the tooltip closed.
        return super.dispatchTouchEvent(ev);
    }

    public void show() {
        changeVisibility(VISIBLE);
        if (callback != null) {
            callback.onShown();
        }
    }

    private void changeVisibility(int visibility) {
        setVisibility(visibility);
    }

    public void maxWidth(int maxWidth){
        // Caps the description's width in pixels, so longer text wraps.
        description.setMaxWidth(maxWidth);
    }

    public void addParentView(View parentView) {
        this.parentRoot = parentView;

        if (parentRoot != null){
            parentRoot.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    dispatchTouchEvent(event);
                    // Returning false keeps the parent's own touch handling; the tooltip only
                    // observes the event.
                    return false;
                }
            });
        }
    }

    public interface OnTouchOutsideViewListener {
        void onTouchOutside(View view, MotionEvent event);
    }

    public interface ToolTipCallback {
        void onPositive();

        void onClose();

        void onShown();
    }
}
