/*
 * Shows paging controls for a list of ads: update picks which of the previous, current, next and
 * load-all controls are visible from the total count, page number and page size. Taps go to an
 * OnPageChangeListener, and previous and next taps are also logged through EventTracker. init must
 * run once after construction, since it stores the labels that update uses and attaches the click
 * handlers. The load-all row is shown only on a last page, and only when Preferences holds a
 * non-empty push_notification_id.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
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

public class PaginationView extends LinearLayout {
    private final Preferences preferences;
    private final EventTracker eventTracker;
    @BindView(R.id.pagination_container)
    LinearLayout paginationContainer;
    @BindView(R.id.previous_button)
    Button previousButton;
    @BindView(R.id.current_button)
    Button currentButton;
    @BindView(R.id.next_button)
    Button nextButton;
    @BindView(R.id.load_all_button)
    Button loadAllButton;
    @BindView(R.id.load_all_layout)
    LinearLayout loadAllLayout;
    @BindView(R.id.separator_layout)
    FrameLayout separatorLayout;
    public OnPageChangeListener listener;
    private int currentPage;
    private String currentPageText;
    private String showingAllAdsText;

    @Inject
    public PaginationView(@ForActivityContext Context context, Preferences preferences, EventTracker eventTracker) {
        super(context);
        this.preferences = preferences;
        this.eventTracker = eventTracker;
        currentPage = 1;
        // inflate with this as root returns this view, so the binding below fills the @BindView
        // fields of this instance.
        View view = inflate(getContext(), R.layout.pagination, this);
        ButterKnife.bind(view);
    }

    /**
     * All three arguments are string resource ids; the currentPage parameter shadows the field and
     * supplies only the label prefix, not a page number.
     */
    public void init(int loadAll, int currentPage, int showingAllAds) {
        currentPageText = getContext().getString(currentPage);
        showingAllAdsText = getContext().getString(showingAllAds);
        loadAllButton.setText(Html.fromHtml(String.format(getContext().getString(loadAll))));
        previousButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                goToPrevious();
            }
        });

        nextButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                goToNext();
            }
        });
        loadAllButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                goToLoadAll();
            }
        });

        currentButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the label pages only when exactly one arrow is shown. On the first page
                // previous is INVISIBLE, so isShown is false and it goes next; on the last page
                // next is GONE, so it goes back. With both arrows shown it does nothing.
                if (nextButton.isShown() && !previousButton.isShown()) {
                    goToNext();
                } else if (!nextButton.isShown() && previousButton.isShown()) {
                    goToPrevious();
                }
            }
        });
    }

    public int getCurrentPage() {
        return currentPage;
    }

    private void setCurrentPage(String text) {
        loadAllLayout.setVisibility(GONE);
        currentButton.setVisibility(VISIBLE);
        currentButton.setText(text);
    }

    public boolean isFirstPage() {
        return currentPage == 1;
    }

    /**
     * Example with 20 ads per page and 45 ads: page 1 gives 20 >= 45, false, so first-page
     * buttons; page 2 gives 40, a middle page; page 3 gives 60 >= 45, the last page. With 15 ads,
     * page 1 is both first and last, so the single-page layout is used. Zero ads hides the whole
     * container.
     */
    public void update(int totalAds, int pageNumber, int adsPerPage) {
        currentPage = pageNumber;
        if (totalAds == 0) {
            paginationContainer.setVisibility(GONE);
        } else {
            paginationContainer.setVisibility(VISIBLE);
            boolean lastPage = (adsPerPage * pageNumber) >= totalAds;

            if (isFirstPage() && lastPage) {
                updateForSinglePage();
            } else {
                // Runs before the branch below so currentButton is visible with the page label;
                // the last-page branch may hide it again for the load-all row.
                setCurrentPage(currentPageText + " " + pageNumber);

                if (isFirstPage()) {
                    setUpButtonsForFirstPage();
                } else if (lastPage) {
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
        if (!preferences.getString("push_notification_id").isEmpty()) {
            loadAllLayout.setVisibility(VISIBLE);
            currentButton.setVisibility(GONE);
        } else {
            loadAllLayout.setVisibility(GONE);
            setCurrentPage(showingAllAdsText);
        }
    }

    private void setUpButtonsForFirstPage() {
        // INVISIBLE rather than GONE keeps the slot's space in the layout and makes isShown false
        // for the label tap logic.
        previousButton.setVisibility(INVISIBLE);
        nextButton.setVisibility(VISIBLE);
        loadAllLayout.setVisibility(GONE);
    }

    private void setUpButtonsForLastPage() {
        previousButton.setVisibility(VISIBLE);
        nextButton.setVisibility(GONE);
        if (!preferences.getString("push_notification_id").isEmpty()) {
            separatorLayout.setVisibility(VISIBLE);
            loadAllLayout.setVisibility(VISIBLE);
            currentButton.setVisibility(GONE);
        } else {
            loadAllLayout.setVisibility(GONE);
        }

    }

    private void setUpButtonsForDefaultPage() {
        previousButton.setVisibility(VISIBLE);
        nextButton.setVisibility(VISIBLE);
        currentButton.setVisibility(VISIBLE);
        loadAllLayout.setVisibility(GONE);
    }

    private void goToPrevious() {
        if (listener != null) {
            // Only requests the neighbouring page; currentPage stays unchanged until the caller
            // calls update with the new number.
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
        this.preferences.resetPushNotificationValues();
        if (listener != null) {
            listener.onLoadAll();
        }
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    public interface OnPageChangeListener {
        void onPageChange(int pageNumber);

        void onLoadAll();
    }
}
