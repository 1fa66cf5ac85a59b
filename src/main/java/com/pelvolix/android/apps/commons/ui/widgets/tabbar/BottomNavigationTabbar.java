/*
 * Bottom tab bar built by BottomNavigationSetupManager. It forwards tab taps to an optional
 * OnItemClickListener, shows a count badge for the injected presenter, and hides itself while the
 * soft keyboard seems open. Each constructor runs setup, which requires the Context to be an
 * Injector, because presenter must be set before presenter.init(this). A global-layout listener
 * performs the keyboard check; it is re-registered on attach and removed on detach, where the
 * presenter is also destroyed.
 */
package com.pelvolix.android.apps.commons.ui.widgets.tabbar;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.pelvolix.android.apps.commons.injections.Injector;
import com.pelvolix.android.apps.commons.ui.presenters.TabBarSearchesBadgePresenter;
import com.pelvolix.android.apps.commons.ui.viewers.SearchesBadgeViewer;

import javax.inject.Inject;

public class BottomNavigationTabbar extends AHBottomNavigation implements SearchesBadgeViewer {

    public static final int POSITION_SEARCH = 0;
    public static final int POSITION_ALL_SEARCHES = 1;
    public static final int POSITION_FAVORITES = 2;

    private OnItemClickListener listener;

    public interface OnItemClickListener {
        boolean onTabSelected(int position);
    }

    @Inject
    TabBarSearchesBadgePresenter presenter;

    private final ViewTreeObserver.OnGlobalLayoutListener layoutKeyboardVisibilityListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect rectangle = new Rect();
            View contentView = getRootView();
            contentView.getWindowVisibleDisplayFrame(rectangle);
            int screenHeight = contentView.getRootView().getHeight();
            int keypadHeight = screenHeight - rectangle.bottom;
            // The keyboard counts as open when more than 15% of the root height lies below the
            // visible frame. With a 2000 px root and a visible bottom of 1200, 800 > 300, so the
            // bar is hidden. A visible bottom of 1900 gives 100, so the bar is shown.
            boolean isKeyboardNowVisible = keypadHeight > screenHeight * 0.15;

            if (isKeyboardNowVisible) {
                onKeyboardShown();
            } else {
                onKeyboardHidden();
            }
        }
    };

    /**
     * Last badge total shown. It starts at -1, so the first showSearchesBadge call with any other
     * total updates the badge.
     */
    private int totalBadge = -1;

    private OnTabSelectedListener tabListener = new OnTabSelectedListener() {
        @Override
        public boolean onTabSelected(int position, boolean wasSelected) {
            // Returns false when no listener is set. The wasSelected flag is ignored, so the
            // listener sees the same call for a new or a repeated selection.
            return listener != null ? listener.onTabSelected(position) : false;
        }
    };

    public BottomNavigationTabbar(Context context) {
        super(context);
        setup();
    }

    public BottomNavigationTabbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public BottomNavigationTabbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    private void setup() {
        ((Injector) getContext()).inject(this);

        BottomNavigationSetupManager.setupTabbar(getContext(), this);

        setOnTabSelectedListener(tabListener);

        presenter.init(this);

        getRootView().getViewTreeObserver().addOnGlobalLayoutListener(layoutKeyboardVisibilityListener);
    }

    @Override
    public void setTitleTextSizeInSp(float activeSizeSp, float inactiveSizeSp) {
        // Converts sp to pixels with the current display metrics before calling setTitleTextSize.
        // The setTitleTextSizeInSp(12, 12) call in setupTabbar reaches this override.
        float titleActiveTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, activeSizeSp, getResources().getDisplayMetrics());
        float titleInactiveTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, inactiveSizeSp, getResources().getDisplayMetrics());

        setTitleTextSize(titleActiveTextSize, titleInactiveTextSize);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void showSearchesBadge(int total) {
        if (totalBadge != total) {
            // A total of zero or less leaves the text empty, and that empty text is set on
            // position 1, the searches tab.
            String notifications = "";

            if (total > 0) {
                notifications = String.valueOf(total);
            }

            setNotification(notifications, 1);

            totalBadge = total;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewTreeObserver observer = getRootView().getViewTreeObserver();
        // Removing first keeps the listener from being registered twice on the same observer.
        observer.removeOnGlobalLayoutListener(layoutKeyboardVisibilityListener);
        observer.addOnGlobalLayoutListener(layoutKeyboardVisibilityListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getRootView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutKeyboardVisibilityListener);
        super.onDetachedFromWindow();
        presenter.destroy();
    }

    private void onKeyboardShown() {
        setVisibility(GONE);
    }

    private void onKeyboardHidden() {
        setVisibility(VISIBLE);
    }
}
