/*
 * Base fragment that hosts a search form card and relays its events over the injected bus. The
 * KEY_STYLE argument picks the layout, and a subclass builds the card into the container.
 * initSearchForm ties the card's state changes to scrolling, a shadow fade and
 * SearchFormChangeEvent, and its searches to NewQueryEvent or AdvancedSearchRequestEvent. The
 * public methods use the card field, so the card must already exist; only setQuery builds it on
 * demand, and the lifecycle methods need the arguments bundle set.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.IntDef;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.events.AdvancedSearchRequestEvent;
import com.pelvolix.android.apps.commons.events.NewQueryEvent;
import com.pelvolix.android.apps.commons.events.SearchFormChangeEvent;
import com.pelvolix.android.apps.commons.ui.widgets.GestureScrollView;
import com.pelvolix.android.apps.commons.ui.widgets.card.BaseSearchFormCardView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;

public abstract class SearchFormFragment<Q extends Query> extends BaseFragment {

    public static final String TAG = "SearchFormFragment";
    protected static final String KEY_QUERY = "key_query";
    protected static final String KEY_STYLE = "key_style";
    protected static final String KEY_OPEN_FORM = "key_open_form";

    private static final int DELAY = 300;

    /**
     * Allowed values for KEY_STYLE and for the style handed to createAndAddSearchFormCardView; the
     * check is done in source only.
     */
    @IntDef({STYLE_HOMESCREEN, STYLE_SERP})
    @Retention(RetentionPolicy.SOURCE)
    public @interface FragmentStyle {}
    public static final int STYLE_HOMESCREEN = 0;
    public static final int STYLE_SERP = 1;

    @Inject Bus bus;

    @BindView(R.id.scroll_view)
    GestureScrollView scrollView;
    @BindView(R.id.shadow_layer)
    View shadowLayer;
    @BindView(R.id.search_form_card_container)
    FrameLayout searchFormCardContainer;

    private BaseSearchFormCardView searchFormCardView;

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view;
        // A missing KEY_STYLE reads as 0, which gives the homescreen layout; any value other than
        // 0 or 1 gets the SERP layout.
        switch (getArguments().getInt(KEY_STYLE)) {
            case STYLE_HOMESCREEN:
                view = inflater.inflate(R.layout.fragment_search_form_homescreen, container,false);
                break;
            case STYLE_SERP:
            default:
                view = inflater.inflate(R.layout.fragment_search_form_serp, container,false);
                break;
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // Scrolling stays off while the form is collapsed; the state listener turns it on when the
        // form expands.
        scrollView.setScrollable(false);
        scrollView.setOnSingleTapListener(new GestureScrollView.OnSingleTapListener() {
            @Override public void onSingleTap() {
                searchFormCardView.hideKeyboard();
                searchFormCardView.collapse();
            }
        });
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The card is built for each new view, so it exists before the form is opened below.
        initSearchForm();

        // With KEY_OPEN_FORM set, the form is expanded at once and the card is asked to locate the
        // user 100 ms later, on this thread's looper.
        boolean openForm = getArguments().getBoolean(KEY_OPEN_FORM, false);
        if (openForm) {
            searchFormCardView.expand();
            new Handler().postDelayed(new Runnable() {
                @Override public void run() {
                    searchFormCardView.locateMe();
                }
            }, 100);
        }
    }

    @Override public void onResume() {
        super.onResume();
        // Builds the card only if it does not exist yet, so an expanded form is kept.
        if (searchFormCardView == null) {
            initSearchForm();
        }

        // The query is read from the arguments on each resume, so a query given through setQuery
        // is replaced by the argument value when the fragment resumes again.
        Q query = (Q) getArguments().getSerializable(KEY_QUERY);
        searchFormCardView.setQuery(query);

        // Posts the card's state on every resume, not only when it changes.
        bus.post(new SearchFormChangeEvent(searchFormCardView.isExpanded()));
    }

    /**
     * Works once the view is bound, even before onActivityCreated, because it builds the card if
     * needed; the form always ends collapsed.
     */
    public void setQuery(Q query) {
        if (searchFormCardView == null) {
           initSearchForm();
        }
        searchFormCardView.setQuery(query);
        searchFormCardView.collapse();
    }

    /**
     * Returns true only when this back press collapsed an expanded form; false leaves the press to
     * the caller.
     */
    public boolean onBackPressed(){
        boolean wasExpanded = false;
        if(searchFormCardView.isExpanded()) {
            searchFormCardView.collapse();
            wasExpanded = true;
        }
        return wasExpanded;
    }

    public void expandForm(){
        searchFormCardView.expand();
    }

    public String getWhat(){
        return searchFormCardView.getWhat();
    }

    public void autoLocate(){
        searchFormCardView.locateMe();
    }

    /**
     * Returns the state from before the call, and collapses the form either way.
     */
    public boolean isCollapsed() {
        boolean collapsed = searchFormCardView.isCollapsed();
        searchFormCardView.collapse();
        return collapsed;
    }

    private void initSearchForm() {
        searchFormCardView =
                createAndAddSearchFormCardView(searchFormCardContainer,
                        getArguments().getInt(KEY_STYLE));
        searchFormCardView.setOnStateChangeListener(new BaseSearchFormCardView.OnStateChangeListener() {

            @Override public void onStateChanged(final boolean isExpanded) {
                bus.post(new SearchFormChangeEvent(isExpanded));
                scrollView.setScrollable(isExpanded);

                // Expanding: alpha jumps to 0, the layer turns visible and fades to 1 over 300 ms
                // with no delay, then stays visible. Collapsing: alpha jumps to 1, waits 300 ms,
                // fades to 0 over 300 ms, and the layer is set to GONE at the end.
                shadowLayer.setAlpha(isExpanded ? 0 : 1f);
                shadowLayer.animate()
                        .alpha(isExpanded ? 1f : 0)
                        .setDuration(DELAY)
                        .setStartDelay(isExpanded ? 0 : DELAY)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override public void onAnimationEnd(Animator animation) {
                                shadowLayer.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
                            }

                            @Override public void onAnimationStart(Animator animation) {
                                shadowLayer.setVisibility(View.VISIBLE);
                            }
                        })
                        .start();
            }
        });
        searchFormCardView.setOnSearchListener(new BaseSearchFormCardView.OnSearchListener<Q>() {
            @Override public void onSearch(@Nullable Q query) {
                // A null query is dropped: the form stays open and no event is posted.
                if (query != null) {
                    searchFormCardView.collapse();
                    bus.post(new NewQueryEvent<Q>(query));
                }
            }

            @Override public void advancedSearch() {
                searchFormCardView.collapse();
                bus.post(new AdvancedSearchRequestEvent());
            }
        });
    }

    /**
     * Must create the card, add it to the container and return it; style is the KEY_STYLE argument
     * value.
     */
    protected abstract BaseSearchFormCardView createAndAddSearchFormCardView(
            FrameLayout container, @FragmentStyle int style);
}
