/*
 * A pagination row with previous and next controls, a label for the current page and a load-all
 * button. The constructor inflates and binds the views; init must run next to load the texts and
 * wire the clicks. update is then called with the result counts to choose which controls show.
 * Clicks never change currentPage: they pass the wanted page, or a load-all request, to the
 * listener and record a click event, so currentPage changes only through update. On a single page
 * or the last page, a non-empty push_notification_id preference decides whether load-all replaces
 * the page label.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.support.annotation.StringRes;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.injections.ForActivityContext;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;

import javax.inject.Inject;

public class PaginationTopBottomView extends LinearLayout {

    private final Preferences preferences;
    private final EventTracker eventTracker;
    @BindView(R.id.pagination_container)
    LinearLayout paginationContainer;
    @BindView(R.id.previous_button)
    View previousButton;
    @BindView(R.id.next_button)
    View nextButton;
    @BindView(R.id.current_button)
    Button currentButton;
    @BindView(R.id.load_all_button)
    Button loadAllButton;

    @BindView(R.id.load_all_layout)
    LinearLayout loadAllLayout;

    @BindView(R.id.separator_layout)
    FrameLayout separatorLayout;

    private int currentPage;
    /**
     * Public and also set by setOnPageChangeListener. When it is null, clicks are only tracked.
     */
    public PaginationView.OnPageChangeListener listener;
    private String currentPageText;
    private String showingAllAdsText;

    @Inject
    public PaginationTopBottomView(
            @ForActivityContext Context activityContext,
            Preferences preferences,
            EventTracker eventTracker) {
        super(activityContext);
        this.preferences = preferences;
        this.eventTracker = eventTracker;
        // Starts at 1, so isFirstPage is true before any update call.
        currentPage = 1;
        View view = inflate(getContext(), R.layout.pagination_top_bottom, this);
        // inflate with this as the root returns this view, so the fields of this view are bound.
        ButterKnife.bind(view);
    }

    public void init(final @StringRes int buttonLoadAll, final @StringRes int currentPage,
            final @StringRes int showingAllAds) {

        // The page label is stored and joined with the page number in update. The showing-all text
        // replaces it when there is no load-all option.
        this.currentPageText = getContext().getString(currentPage);
        this.showingAllAdsText = getContext().getString(showingAllAds);

        String textLoadAll = String.format(getContext().getString(buttonLoadAll));
        // The load-all text is rendered as HTML, so markup in the string resource appears as
        // styling.
        loadAllButton.setText(Html.fromHtml(textLoadAll));

        previousButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                goToPrevious();
            }
        });
        nextButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                goToNext();
            }
        });
        loadAllButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                goToLoadAll();
            }
        });
    }

    public int getCurrentPage() {
        return currentPage;
    }

    private void setCurrentPage(String currentPageString) {
        // Showing a label always hides the load-all layout.
        loadAllLayout.setVisibility(GONE);
        currentButton.setVisibility(VISIBLE);
        currentButton.setText(currentPageString);
    }

    public boolean isFirstPage() {
        return currentPage == 1;
    }

    /**
     * Pages are 1-based. With 45 items at 20 per page, page 3 gives 60 >= 45, so it is the last
     * page. Page 1 of 15 items is both first and last and takes the single-page path. Zero items
     * hides the whole container.
     */
    public void update(int totalItems, int currentPage, int itemsPerPage) {
        this.currentPage = currentPage;
        if (totalItems == 0) {
            paginationContainer.setVisibility(GONE);
        } else {
            paginationContainer.setVisibility(VISIBLE);
            boolean isLastPage = ((itemsPerPage * (currentPage)) >= totalItems);
            if (isFirstPage() && isLastPage) {
                updateForSinglePage();
            } else {
                String paginatorString = currentPageText + " " + currentPage;
                setCurrentPage(paginatorString);
                if (isFirstPage()) {
                    setUpButtonsForFirstPage();
                } else if (isLastPage) {
                    setUpButtonsForLastPage();
                } else {
                    setUpButtonsForDefaultPage();
                }
            }
        }
    }

    private void updateForSinglePage() {
        previousButton.setVisibility(GONE);
        nextButton.setVisibility(GONE);

        // A non-empty push_notification_id shows load-all in place of the page label; otherwise
        // the showing-all text is shown.
        String pushNotificationId = preferences.getString("push_notification_id");
        if (!pushNotificationId.isEmpty()) {
            loadAllLayout.setVisibility(VISIBLE);
            currentButton.setVisibility(GONE);
        } else {
            loadAllLayout.setVisibility(GONE);
            setCurrentPage(showingAllAdsText);
        }
    }

    private void setUpButtonsForFirstPage() {
        previousButton.setVisibility(GONE);
        nextButton.setVisibility(VISIBLE);
        loadAllLayout.setVisibility(GONE);
    }

    private void setUpButtonsForLastPage() {
        previousButton.setVisibility(VISIBLE);
        nextButton.setVisibility(GONE);

        String pushNotificationId = preferences.getString("push_notification_id");
        if (!pushNotificationId.isEmpty()) {
            // The separator is made visible only on this path.
            separatorLayout.setVisibility(VISIBLE);
            loadAllLayout.setVisibility(VISIBLE);
            currentButton.setVisibility(GONE);
        } else {
            loadAllLayout.setVisibility(GONE);
            setCurrentPage(showingAllAdsText);
        }
    }

    /**
     * Middle pages show both directions and never load-all.
     */
    private void setUpButtonsForDefaultPage() {
        previousButton.setVisibility(VISIBLE);
        nextButton.setVisibility(VISIBLE);
        currentButton.setVisibility(VISIBLE);
        loadAllLayout.setVisibility(GONE);
    }

    private void goToPrevious() {
        if (listener != null) {
            // No bounds check is made here, because update hides previous on the first page and
            // next on the last.
            listener.onPageChange(currentPage - 1);
        }
        eventTracker.click("screen.serp", "click.paginate_prev");
    }

    private void goToNext() {
        if (listener != null) {
            listener.onPageChange(currentPage + 1);
        }
        eventTracker.click("screen.serp", "click.paginate_next");
    }

    private void goToLoadAll() {
        // Stored push notification values are reset before the listener is asked to load
        // everything.
        preferences.resetPushNotificationValues();
        if (listener != null) {
            listener.onLoadAll();
        }
    }

    public void setOnPageChangeListener(PaginationView.OnPageChangeListener listener) {
        this.listener = listener;
    }
}
