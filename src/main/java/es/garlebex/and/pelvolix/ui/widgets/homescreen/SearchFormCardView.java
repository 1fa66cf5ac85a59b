/*
 * A home screen search card that grows from a compact search field into a full form and shrinks
 * back again. The form holds rent and sale tabs, a property type selector, minimum and maximum
 * price selectors and a rooms selector. Construction does several steps in a fixed order: it
 * injects dependencies through the hosting context, reads sizes and flags from XML attributes,
 * inflates and binds the layout, applies the collapsed geometry, wires the listeners, and finally
 * hands the view to the presenter. Focus on the search field drives the animated expand and
 * collapse. User changes go to the presenter, which calls back through the viewer methods to
 * update selectors, result counts and location. Whether the form layout is VISIBLE or GONE is what
 * isExpanded and isCollapsed report.
 */
package es.garlebex.and.pelvolix.ui.widgets.homescreen;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvolix.android.apps.commons.UnitConverter;
import com.pelvolix.android.apps.commons.api.pojos.HomesQuery;
import com.pelvolix.android.apps.commons.api.pojos.Suggestion;
import com.pelvolix.android.apps.commons.injections.Injector;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.ui.adapters.PriceAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.WhatSuggesterAdapter;
import com.pelvolix.android.apps.commons.ui.fragments.HtmlFragmentDialog;
import com.pelvolix.android.apps.commons.ui.widgets.LoadingButton;
import com.pelvolix.android.apps.commons.ui.widgets.PelvolixSelectorView;
import com.pelvolix.android.apps.commons.ui.widgets.card.BaseSearchFormCardView;
import com.pelvolix.android.apps.commons.utils.DigitsFormatter;

import es.garlebex.and.pelvolix.R;
import es.garlebex.and.pelvolix.ui.adapters.HomescreenHomesTypeAdapter;
import es.garlebex.and.pelvolix.ui.presenters.homescreen.HomescreenFormPresenter;
import es.garlebex.and.pelvolix.ui.viewers.homescreen.HomescreenFormViewer;

import java.util.List;

import javax.inject.Inject;

/**
 * Serves as the viewer for HomescreenFormPresenter: the presenter drives it through the public
 * overrides below, and the listeners forward user input back to the presenter.
 */
public class SearchFormCardView extends BaseSearchFormCardView<HomesQuery> implements HomescreenFormViewer {

    /**
     * These defaults are in dp and are converted to pixels through unitConverter only when the
     * matching XML attribute is absent.
     */
    private static final int MARGIN_CARD_EXTENDED_DP_DEFAULT = 8;
    private static final int MARGIN_CARD_COLLAPSED_DP_DEFAULT = 8;
    private static final int MARGIN_SEARCH_EXTENDED_DP_DEFAULT = 16;
    private static final int MARGIN_SEARCH_COLLAPSED_DP_DEFAULT = 16;
    private static final int HEIGHT_SEARCH_COLLAPSED_DP_DEFAULT = 40;

    /**
     * Set by member injection at the start of init. In edit mode init is skipped, so these stay
     * null there.
     */
    @Inject
    WhatSuggesterAdapter geoSuggesterAdapter;

    @Inject
    UnitConverter unitConverter;

    @Inject
    HomescreenFormPresenter presenter;

    @Inject
    StringHelper stringHelper;

    @Inject
    DigitsFormatter digitsFormatter;

    /**
     * Bound by ButterKnife right after inflation in init; before that, and in edit mode, these are
     * null.
     */
    @BindView(R.id.card_background)
    ViewGroup cardBackground;
    @BindView(R.id.search_layout)
    ViewGroup searchLayout;
    @BindView(R.id.search_linear_layout)
    ViewGroup searchLinearLayout;
    @BindView(R.id.search_view)
    AutoCompleteTextView searchView;
    @BindView(R.id.search_error)
    TextView searchError;
    @BindView(R.id.icon)
    ImageView iconLeft;
    @BindView(R.id.icon_location)
    ImageView iconLocation;
    @BindView(R.id.icon_remove)
    ImageView iconRemove;
    @BindView(R.id.icon_map)
    ImageView iconMap;
    @BindView(R.id.rentsale_buttons)
    RentSaleButtons rentSaleButtons;
    @BindView(R.id.form_layout)
    ViewGroup formLayout;
    @BindView(R.id.type_selector)
    PelvolixSelectorView typeSelector;
    @BindView(R.id.price_min_selector)
    PelvolixSelectorView priceMinSelector;
    @BindView(R.id.price_max_selector)
    PelvolixSelectorView priceMaxSelector;
    @BindView(R.id.rooms_selector)
    ZeroToSixSelectorView roomsSelectorView;
    @BindView(R.id.search_button)
    LoadingButton searchButton;
    @BindView(R.id.advanced_search)
    View advancedSearch;
    @BindView(R.id.items_container)
    ViewGroup itemsContainer;
    @BindView(R.id.dummy_for_animation)
    View dummy;

    /**
     * Both animations last 300 ms. On expand, the bounds change starts at once and the fade waits
     * 150 ms. On collapse, the fade starts at once and the bounds change waits 150 ms.
     */
    private static final int ANIM_DURATION = 300;
    private static final int ANIM_DELAY = 150;

    /**
     * Pixel sizes filled by setupConstants. The collapsed set is applied in layoutWithConstants
     * and collapseInternal; the expanded set is applied in expandOnly and expandInternal.
     */
    private int marginCardCollapsedLeft;
    private int marginCardCollapsedRight;
    private int marginCardExpanded;
    private int marginSearchCollapsedLeft;
    private int marginSearchCollapsedRight;
    private int marginSearchExpandedTop;
    private int marginSearchCollapsedTop;
    private int marginSearchExpandedLeft;
    private int marginSearchExpandedRight;
    private int heightSearchCollapsed;

    /**
     * Per-state visibility for each icon. The expand and collapse code compares the pair for each
     * icon to pick fade in, fade out or no change.
     */
    private boolean iconLeftIfCollapsed;
    private boolean iconLeftIfExpanded;
    private boolean iconLocationIfCollapsed;
    private boolean iconLocationIfExpanded;
    private boolean iconMapIfCollapsed;
    private boolean iconMapIfExpanded;

    /**
     * A left icon id of 0 means the layout's own image is kept; see setupViews.
     */
    @DrawableRes
    int iconLeftImageResId;
    @DrawableRes
    int iconRightImageResId;
    @DrawableRes
    int iconLocationImageResId;

    private boolean isTabBarEnabled = false;
    private boolean isTypeSelectorEnabled = false;
    private boolean isAdvancedSearchEnabled = false;

    /**
     * When true, the form is shown from setup onwards and collapseInternal does nothing.
     */
    private boolean isOnlyExpanded;
    private boolean isCardView = true;

    /**
     * Both listeners may be null; every use checks for null first.
     */
    private OnSearchListener searchListener;
    private OnStateChangeListener onStateChangeListener;

    private ProgressDialog locatingUserDialog;

    /**
     * One type adapter per tab. The type selector is switched between them when the rent or sale
     * tab changes, and getType reads from whichever one matches the tab.
     */
    private HomescreenHomesTypeAdapter rentAdapter;
    private HomescreenHomesTypeAdapter saleAdapter;
    private PriceAdapter priceMinAdapter;
    private PriceAdapter priceMaxAdapter;

    /**
     * init is skipped in the layout editor, so the preview needs neither injection nor a
     * presenter.
     */
    public SearchFormCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            init(attrs);
        }
    }

    public SearchFormCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            init(attrs);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SearchFormCardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (!isInEditMode()) {
            init(attrs);
        }
    }

    /**
     * Needs unitConverter for the defaults, so it must run after injection. The array is recycled
     * at the end, so no value may be read from it after that point.
     */
    private void setupConstants(AttributeSet attrs) {
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.SearchFormCardView);

        marginCardCollapsedLeft = array.getDimensionPixelSize(R.styleable.SearchFormCardView_card_collapsed_left, unitConverter.dpToPx(MARGIN_CARD_COLLAPSED_DP_DEFAULT));
        marginCardCollapsedRight = array.getDimensionPixelSize(R.styleable.SearchFormCardView_card_collapsed_right, unitConverter.dpToPx(MARGIN_CARD_COLLAPSED_DP_DEFAULT));
        marginCardExpanded = array.getDimensionPixelSize(R.styleable.SearchFormCardView_card_expanded_margin, unitConverter.dpToPx(MARGIN_CARD_EXTENDED_DP_DEFAULT));

        marginSearchCollapsedLeft = array.getDimensionPixelSize(R.styleable.SearchFormCardView_search_collapsed_left, unitConverter.dpToPx(MARGIN_SEARCH_COLLAPSED_DP_DEFAULT));
        marginSearchCollapsedRight = array.getDimensionPixelSize(R.styleable.SearchFormCardView_search_collapsed_right, unitConverter.dpToPx(MARGIN_SEARCH_COLLAPSED_DP_DEFAULT));
        // With no attribute given, both top margins default to 0 px rather than to a dp value.
        marginSearchCollapsedTop = array.getDimensionPixelSize(R.styleable.SearchFormCardView_search_collapsed_top, 0);

        marginSearchExpandedTop = array.getDimensionPixelSize(R.styleable.SearchFormCardView_search_expanded_top, 0);
        marginSearchExpandedLeft = array.getDimensionPixelSize(R.styleable.SearchFormCardView_search_expanded_left, unitConverter.dpToPx(MARGIN_SEARCH_EXTENDED_DP_DEFAULT));
        marginSearchExpandedRight = array.getDimensionPixelSize(R.styleable.SearchFormCardView_search_expanded_right, unitConverter.dpToPx(MARGIN_SEARCH_EXTENDED_DP_DEFAULT));

        heightSearchCollapsed = array.getDimensionPixelSize(R.styleable.SearchFormCardView_search_collapsed_height, unitConverter.dpToPx(HEIGHT_SEARCH_COLLAPSED_DP_DEFAULT));

        iconLeftIfCollapsed = array.getBoolean(R.styleable.SearchFormCardView_icon_left_collapsed_visible, false);
        iconLeftIfExpanded = array.getBoolean(R.styleable.SearchFormCardView_icon_left_expanded_visible, false);

        iconLocationIfCollapsed = array.getBoolean(R.styleable.SearchFormCardView_icon_location_collapsed, false);
        iconLocationIfExpanded = array.getBoolean(R.styleable.SearchFormCardView_icon_location_expanded, false);

        iconMapIfCollapsed = array.getBoolean(R.styleable.SearchFormCardView_icon_map_collapsed, false);
        iconMapIfExpanded = array.getBoolean(R.styleable.SearchFormCardView_icon_map_expanded, false);

        isTabBarEnabled = array.getBoolean(R.styleable.SearchFormCardView_tab_bar_enabled, false);
        isTypeSelectorEnabled = array.getBoolean(R.styleable.SearchFormCardView_type_selector_enabled, false);
        isAdvancedSearchEnabled = array.getBoolean(R.styleable.SearchFormCardView_advanced_search_enabled, false);

        iconLeftImageResId = array.getResourceId(R.styleable.SearchFormCardView_icon_left_image_res_id, 0);
        iconRightImageResId = array.getResourceId(R.styleable.SearchFormCardView_icon_right_image_res_id, R.drawable.vector_ic_filter);
        iconLocationImageResId = array.getResourceId(R.styleable.SearchFormCardView_icon_right_image_res_id, R.drawable.vector_ic_location);

        isOnlyExpanded = array.getBoolean(R.styleable.SearchFormCardView_only_expanded, false);
        // The card background defaults to on; setupViews clears it only when this is false.
        isCardView = array.getBoolean(R.styleable.SearchFormCardView_card_view_enabled, true);

        array.recycle();
    }

    /**
     * The order of steps is required. Injection must come first, because setupConstants and the
     * price adapters use injected helpers. The adapters must exist before setupViews attaches
     * them. Inflation and binding must come before any view is touched. presenter.init comes last,
     * so its callbacks find a fully wired view. The context must implement Injector, or the cast
     * throws ClassCastException.
     */
    private void init(@NonNull AttributeSet attrs) {
        Injector activity = (Injector) getContext();
        activity.inject(this);

        setupConstants(attrs);

        rentAdapter = new HomescreenHomesTypeAdapter(getContext());
        saleAdapter = new HomescreenHomesTypeAdapter(getContext());

        // Each price adapter gets its own label string for the minimum or the maximum, but both
        // use the same stringHelper.
        priceMinAdapter = new PriceAdapter(getContext(), stringHelper, getContext().getResources().getString(R.string.searchbox_range_filter_min));
        priceMaxAdapter = new PriceAdapter(getContext(), stringHelper, getContext().getResources().getString(R.string.searchbox_range_filter_max));

        // Inflates into this view as the parent, so the bound views become its children.
        inflate(getContext(), R.layout.view_card_search_form, this);
        ButterKnife.bind(this);

        layoutWithConstants();

        setupViews();

        presenter.init(this);
    }

    /**
     * Starts the card in its collapsed geometry. Margins are edited in place on the existing
     * layout params, and requestLayout makes the new values take effect.
     */
    private void layoutWithConstants() {
        ViewGroup.MarginLayoutParams cardParams = (ViewGroup.MarginLayoutParams) cardBackground.getLayoutParams();
        cardParams.leftMargin = marginCardCollapsedLeft;
        cardParams.rightMargin = marginCardCollapsedRight;
        cardBackground.requestLayout();

        ViewGroup.MarginLayoutParams searchParams = (ViewGroup.MarginLayoutParams) searchView.getLayoutParams();
        searchParams.leftMargin = marginSearchCollapsedLeft;

        searchParams.rightMargin = marginSearchCollapsedRight;
        searchView.requestLayout();

        ViewGroup.MarginLayoutParams searchLayoutParams = (ViewGroup.MarginLayoutParams) searchLayout.getLayoutParams();
        searchLayoutParams.height = heightSearchCollapsed;
        searchLayoutParams.topMargin = marginSearchCollapsedTop;
        searchLayout.requestLayout();

        ViewGroup.MarginLayoutParams searchLinearLayoutParams = (ViewGroup.MarginLayoutParams) searchLinearLayout.getLayoutParams();

        searchLinearLayoutParams.topMargin = marginSearchCollapsedTop;
        searchLinearLayout.requestLayout();

        // This is only the first setting: showOrHideTypeSelector later sets the visibility again
        // from the adapter count alone.
        typeSelector.setVisibility(isTypeSelectorEnabled ? VISIBLE : GONE);

        // The map icon is not set here; its visibility comes from the layout until expand,
        // collapse or expandSearchView changes it.
        iconLeft.setVisibility(iconLeftIfCollapsed ? VISIBLE : GONE);
        iconLocation.setVisibility(iconLocationIfCollapsed ? VISIBLE : GONE);
    }

    private void setupViews() {
        // Background resource 0 clears the card background, leaving a plain box.
        if (!isCardView) cardBackground.setBackgroundResource(0);

        // The left image is replaced only when an id was given in XML. The location image is
        // always set, because its lookup has a drawable default.
        if (iconLeftImageResId != 0) iconLeft.setImageResource(iconLeftImageResId);
        iconLocation.setImageResource(iconLocationImageResId);

        iconMap.setOnClickListener(mapClickListener);

        iconLocation.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.locateMe();
            }
        });

        searchView.setAdapter(geoSuggesterAdapter);

        searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Handles both the keyboard's search action and a hardware Enter key; event can be
                // null for keyboard actions, hence the check. Returning false lets the default
                // editor handling carry on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {

                    // The button is disabled when updateTotalResults reports zero results. In that
                    // case a keyboard search only hides the keyboard and does not run
                    // performSearch.
                    if (searchButton.isButtonEnabled()) {
                        performSearch(getWhat());
                    } else {
                        hideKeyboard();
                    }
                }
                return false;
            }
        });

        searchView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                hideKeyboard();

                // Sets the name and moves the cursor to the end. The text watcher stays attached,
                // so presenter.whatChange fires if the name differs from the previous text and is
                // longer than one character.
                Suggestion suggestion = geoSuggesterAdapter.getItem(position);

                searchView.setText(suggestion.getName());
                searchView.setSelection(searchView.getText().length());
            }
        });

        searchView.addTextChangedListener(searchTextWatcher);

        searchView.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus alone drives the form state. Gaining focus while collapsed animates open
                // and notifies the listener; losing focus while expanded animates closed, notifies
                // the listener and moves focus to the card background.
                if (hasFocus && !isExpanded()) {
                    expandInternal();
                    changeState(true);
                } else if (!hasFocus && isExpanded()) {
                    collapseInternal();
                    changeState(false);
                    cardBackground.requestFocus();
                }
            }
        });

        searchView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only a finger lift on a collapsed box reports a click to the presenter.
                // Returning false keeps normal touch handling, so focus and the keyboard still
                // follow.
                if (motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (isCollapsed()) {
                        presenter.searchBoxClick();
                    }
                }
                return false;
            }
        });

        rentSaleButtons.setOnRentSaleChangeListener(new RentSaleButtons.OnRentSaleChangeListener() {
            @Override
            public void onRentSaleChanged(int rentOrSale) {
                // 0 selects rent types, 1 selects sale types
                if (rentOrSale == 0) {
                    typeSelector.setSelectorAdapter(rentAdapter);
                } else if (rentOrSale == 1) {
                    typeSelector.setSelectorAdapter(saleAdapter);
                }

                showOrHideTypeSelector();

                presenter.changeType(getType());
            }
        });

        typeSelector.setOnSelectorChange(new PelvolixSelectorView.SelectorListener() {
            @Override
            public void onSelectorChange(int position) {
                // Reports the type mapped from the new position in the current tab's adapter, then
                // closes the keyboard.
                presenter.changeType(getType());
                hideKeyboard();
            }

            @Override
            public void onSelectorClick() {
            }
        });

        // Both price selectors share one listener, so a change to either one can swap the pair.
        priceMinSelector.setOnSelectorChange(priceSelectorChange);
        priceMaxSelector.setOnSelectorChange(priceSelectorChange);

        roomsSelectorView.setOnRoomsChangeListener(new ZeroToSixSelectorView.OnRoomsChange() {
            @Override
            public void onRoomsChange(int position) {
                presenter.filterChange();
            }
        });

        priceMinSelector.setSelectorAdapter(priceMinAdapter);
        priceMaxSelector.setSelectorAdapter(priceMaxAdapter);

        searchButton.setOnButtonClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                performSearch(getWhat());
            }
        });

        // When advanced search is disabled, its view is removed from the form rather than hidden,
        // and no click listener is set on it.
        if (isAdvancedSearchEnabled) {
            advancedSearch.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (searchListener != null) searchListener.advancedSearch();
                }
            });
        } else {
            formLayout.removeView(advancedSearch);
        }

        if (isOnlyExpanded) {
            expandOnly();
        }

        // The dialog is created here, so showLocatingUser and hideLocationgUser work only after
        // init has run.
        setupLocatingUserDialog();
    }

    /**
     * The presenter is told of every attempt, even when the text is blank. With a listener and
     * non-blank text, the query is built from the current tab, type, prices and rooms. With null
     * or blank text, the empty error is shown; for example "  " trims to empty. With non-blank
     * text but no listener, nothing more happens.
     */
    private void performSearch(String what) {
        presenter.searchPerformed();
        if (searchListener != null && (what != null) && !what.trim().isEmpty()) {
            int type = getType();
            long priceMin = getPriceMin();
            long priceMax = getPriceMax();
            int roomsMin = getRoomsMin();

            searchListener.onSearch(presenter.prepareQuery(what, type, priceMin, priceMax, roomsMin));
            hideKeyboard();
        } else if (what == null || what.trim().isEmpty()) {
            setSearchEmptyError();
        }
    }

    /**
     * Position 0 on either selector is excluded from the swap. Otherwise, a minimum above the
     * maximum swaps the two: for example, min 5 and max 3 become min 3 and max 5. The new
     * positions are set without listeners, so this handler does not run again.
     */
    private PelvolixSelectorView.SelectorListener priceSelectorChange = new PelvolixSelectorView.SelectorListener() {
        @Override
        public void onSelectorChange(int position) {
            int priceMinPos = priceMinSelector.getCurrentPosition();
            int priceMaxPos = priceMaxSelector.getCurrentPosition();

            // Swap the selections when the minimum exceeds the maximum
            if (priceMinPos != 0 && priceMaxPos != 0 && priceMinPos > priceMaxPos) {
                priceMinSelector.setPositionWithoutListener(priceMaxPos);
                priceMaxSelector.setPositionWithoutListener(priceMinPos);
            }

            presenter.filterChange();
            hideKeyboard();
        }

        @Override
        public void onSelectorClick() {
        }
    };

    private OnClickListener mapClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            presenter.map();
        }
    };

    /**
     * lastText starts as null, so the first change after creation never reaches the presenter.
     * After that, a change is reported only when the text differs from the previous one and is
     * longer than one character. For example, going from "M" to "Ma" reports "Ma", but a single
     * "M" is not reported.
     */
    private TextWatcher searchTextWatcher = new TextWatcher() {
        private CharSequence lastText = null;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!s.toString().equals(lastText) && lastText != null && s.length() > 1) {
                presenter.whatChange(s.toString());
            }

            lastText = s.toString();

            // Any edit clears the empty-search error. Non-empty text hides the map icon and lets
            // the remove icon show while the form is expanded.
            searchError.setVisibility(GONE);

            expandSearchView((s != null) && (s.length() > 0));
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Clears the text through setSearchText, which detaches the watcher, so clearing is not
     * reported to the presenter.
     */
    private OnClickListener removeClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            setSearchText("");
        }
    };

    private void changeState(boolean isExpanded) {
        if (this.onStateChangeListener != null) {
            this.onStateChangeListener.onStateChanged(isExpanded);
        }
    }

    /**
     * Both checks read the form's visibility, so INVISIBLE would make both isExpanded and
     * isCollapsed false.
     */
    @Override
    public boolean isExpanded() {
        return formLayout.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isCollapsed() {
        return formLayout.getVisibility() == View.GONE;
    }

    /**
     * Applies the expanded look at once, with no animation and no state-change notification. The
     * form is made visible before the remove icon check, so that check sees the form as expanded.
     */
    private void expandOnly() {
        searchLayout.setBackgroundResource(R.drawable.shape_box_bg);
        formLayout.setVisibility(View.VISIBLE);
        dummy.setVisibility(View.VISIBLE);
        if (isTabBarEnabled) rentSaleButtons.setVisibility(View.VISIBLE);

        if (iconLeftIfExpanded) iconLeft.setVisibility(View.VISIBLE);
        if (iconLocationIfExpanded) iconLocation.setVisibility(View.VISIBLE);
        if (iconMapIfExpanded) iconMap.setVisibility(View.VISIBLE);

        changeRemoveButtonVisibility(searchView.getText().length() > 1);

        ViewGroup.MarginLayoutParams cardParams = (ViewGroup.MarginLayoutParams) cardBackground.getLayoutParams();
        cardParams.leftMargin = marginCardExpanded;
        cardParams.rightMargin = marginCardExpanded;
        cardBackground.setLayoutParams(cardParams);

        ViewGroup.MarginLayoutParams searchParams = (ViewGroup.MarginLayoutParams) searchView.getLayoutParams();
        searchParams.leftMargin = marginSearchExpandedLeft;
        searchParams.rightMargin = marginSearchExpandedRight;
        searchView.setLayoutParams(searchParams);

        ViewGroup.MarginLayoutParams searchLayoutParams = (ViewGroup.MarginLayoutParams) searchLinearLayout.getLayoutParams();
        searchLayoutParams.topMargin = marginSearchExpandedTop;
        searchLinearLayout.setLayoutParams(searchLayoutParams);
    }

    /**
     * The form is made visible first, so isExpanded is true for the remove icon check. For each
     * icon, one shown only when expanded is made visible and fades in, one shown only when
     * collapsed fades out, and otherwise it stays at full alpha. Fading out changes no visibility
     * here.
     */
    private synchronized void expandInternal() {
        SearchFormAnimations.AlphaBuilder alphaBuilder = new SearchFormAnimations.AlphaBuilder()
                .form(formLayout, 0f, 1f)
                .tabs(rentSaleButtons, 0f, 1f);

        searchLayout.setBackgroundResource(R.drawable.shape_box_bg);
        formLayout.setVisibility(View.VISIBLE);
        dummy.setVisibility(View.VISIBLE);

        changeRemoveButtonVisibility(searchView.getText().length() > 1);

        if (isTabBarEnabled) rentSaleButtons.setVisibility(View.VISIBLE);

        if (iconLeftIfExpanded && !iconLeftIfCollapsed) {
            iconLeft.setVisibility(View.VISIBLE);
            alphaBuilder.iconLeft(iconLeft, 0f, 1f);
        } else if (!iconLeftIfExpanded && iconLeftIfCollapsed) {
            alphaBuilder.iconLeft(iconLeft, 1f, 0f);
        } else {
            alphaBuilder.iconLeft(iconLeft, 1f, 1f);
        }

        if (iconLocationIfExpanded && !iconLocationIfCollapsed) {
            iconLocation.setVisibility(View.VISIBLE);
            alphaBuilder.iconLocation(iconLocation, 0f, 1f);
        } else if (!iconLocationIfExpanded && iconLocationIfCollapsed) {
            alphaBuilder.iconLocation(iconLocation, 1f, 0f);
        } else {
            alphaBuilder.iconLocation(iconLocation, 1f, 1f);
        }

        if (iconMapIfExpanded && !iconMapIfCollapsed) {
            iconMap.setVisibility(View.VISIBLE);
            alphaBuilder.iconMap(iconMap, 0f, 1f);
        } else if (!iconMapIfExpanded && iconMapIfCollapsed) {
            alphaBuilder.iconMap(iconMap, 1f, 0f);
        } else {
            alphaBuilder.iconMap(iconMap, 1f, 1f);
        }

        Animator alphaAnimation = SearchFormAnimations.changeAlpha(alphaBuilder, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // When the fade ends, expandSearchView(false) shows the map icon if it belongs to
                // the expanded state and hides the remove icon, whatever text the box holds.
                expandSearchView(false);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        alphaAnimation.setInterpolator(new FastOutSlowInInterpolator());
        alphaAnimation.setDuration(ANIM_DURATION);
        alphaAnimation.setStartDelay(ANIM_DELAY);
        alphaAnimation.start();

        // Moves the card and search field to the expanded margins at once, while the fade above
        // waits ANIM_DELAY.
        Animator boundsAnimator = SearchFormAnimations.changeBounds(new SearchFormAnimations.BoundsBuilder()
                .card(cardBackground, marginCardExpanded, marginCardExpanded)
                .searchView(searchView, marginSearchExpandedLeft, marginSearchExpandedRight)
                .searchViewLayout(searchLinearLayout, marginSearchExpandedTop)
                .tabs(rentSaleButtons, isTabBarEnabled)
                .form(formLayout), null);

        boundsAnimator.setInterpolator(new FastOutSlowInInterpolator());
        boundsAnimator.setDuration(ANIM_DURATION);
        boundsAnimator.start();
    }

    /**
     * Does nothing on an only-expanded card. The form is hidden first, so isCollapsed is true for
     * the checks that follow. The icon fades mirror expandInternal in reverse: an icon shown only
     * when collapsed is made visible and fades in.
     */
    private synchronized void collapseInternal() {
        if (!isOnlyExpanded) {
            formLayout.setVisibility(View.GONE);
            dummy.setVisibility(View.GONE);
            searchError.setVisibility(View.GONE);

            SearchFormAnimations.AlphaBuilder alphaBuilder = new SearchFormAnimations.AlphaBuilder()
                    .form(formLayout, 1f, 0f)
                    .tabs(rentSaleButtons, 1f, 0f);

            // setBackground exists from API 16; older versions use the deprecated setter to clear
            // the box background.
            if (Build.VERSION.SDK_INT >= 16) {
                searchLayout.setBackground(null);
            } else {
                // noinspection deprecation
                searchLayout.setBackgroundDrawable(null);
            }

            changeRemoveButtonVisibility(false);

            if (isTabBarEnabled) rentSaleButtons.setVisibility(View.GONE);

            if (iconLeftIfExpanded && !iconLeftIfCollapsed) {
                alphaBuilder.iconLeft(iconLeft, 1f, 0f);
            } else if (!iconLeftIfExpanded && iconLeftIfCollapsed) {
                iconLeft.setVisibility(View.VISIBLE);
                alphaBuilder.iconLeft(iconLeft, 0f, 1f);
            } else {
                alphaBuilder.iconLeft(iconLeft, 1f, 1f);
            }

            if (iconLocationIfExpanded && !iconLocationIfCollapsed) {
                alphaBuilder.iconLocation(iconLocation, 1f, 0f);
            } else if (!iconLocationIfExpanded && iconLocationIfCollapsed) {
                iconLocation.setVisibility(View.VISIBLE);
                alphaBuilder.iconLocation(iconLocation, 0f, 1f);
            } else {
                alphaBuilder.iconLocation(iconLocation, 1f, 1f);
            }

            if (iconMapIfExpanded && !iconMapIfCollapsed) {
                alphaBuilder.iconMap(iconMap, 1f, 0f);
            } else if (!iconMapIfExpanded && iconMapIfCollapsed) {
                iconMap.setVisibility(View.VISIBLE);
                alphaBuilder.iconMap(iconMap, 0f, 1f);
            } else {
                alphaBuilder.iconMap(iconMap, 1f, 1f);
            }

            Animator alphaAnimation = SearchFormAnimations.changeAlpha(alphaBuilder, new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // When the fade ends, expandSearchView(true) hides the map icon if it belongs
                    // to the expanded state. Because the form is gone, the remove icon stays
                    // hidden, and the next line hides it again.
                    expandSearchView(true);

                    iconRemove.setVisibility(GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            alphaAnimation.setInterpolator(new FastOutSlowInInterpolator());
            alphaAnimation.setDuration(ANIM_DURATION);
            alphaAnimation.start();

            // The bounds return to the collapsed margins after ANIM_DELAY, once the fade has
            // started.
            Animator boundsAnimator = SearchFormAnimations.changeBounds(new SearchFormAnimations.BoundsBuilder()
                    .card(cardBackground, marginCardCollapsedLeft, marginCardCollapsedRight)
                    .searchView(searchView, marginSearchCollapsedLeft, marginSearchCollapsedRight)
                    .searchViewLayout(searchLinearLayout, marginSearchCollapsedTop)
                    .tabs(rentSaleButtons, isTabBarEnabled)
                    .form(formLayout), null);

            boundsAnimator.setInterpolator(new FastOutSlowInInterpolator());
            boundsAnimator.setDuration(ANIM_DURATION);
            boundsAnimator.setStartDelay(ANIM_DELAY);
            boundsAnimator.start();
        }
    }

    /**
     * Collapse and expand act only through focus; the focus listener runs the animation and
     * notifies the state listener.
     */
    @Override
    public void collapse() {
        searchView.clearFocus();
    }

    @Override
    public void expand() {
        searchView.requestFocus();
    }

    @Override
    public void locateMe() {
        presenter.locateMe();
    }

    @Override
    public View getSearchView() {
        return searchView;
    }

    /**
     * The watcher and the adapter are detached while the text is set, so the presenter is not told
     * of the change and no suggestion list is filtered. Both are then attached again. lastText in
     * the watcher keeps its older value, so the next typed change is compared against that value.
     */
    @Override
    public void setSearchText(String text) {
        searchView.removeTextChangedListener(searchTextWatcher);
        searchView.setAdapter(null);

        searchView.setText(text);
        searchView.setSelection(searchView.getText().length());

        searchView.setAdapter(geoSuggesterAdapter);
        searchView.addTextChangedListener(searchTextWatcher);

        expandSearchView((text != null) && (text.length() > 0));
    }

    @Override
    public void setSearchHint(String text) {
        searchView.setHint(text);
    }

    /**
     * Called from performSearch on blank text; the next edit, type change or collapse hides the
     * error again.
     */
    public void setSearchEmptyError() {
        searchError.setVisibility(View.VISIBLE);
        searchError.setText(getContext().getResources().getString(R.string.searchbox_geo_field_empty));
    }

    @Override
    public void checkViewOnPosition(int position) {
        roomsSelectorView.checkViewOnPosition(position);
    }

    /**
     * Maps a price to its position in the adapter's current list. The position is set without a
     * listener, so the presenter is not called back.
     */
    @Override
    public void setPositionForPriceMin(long priceMin) {
        int priceMinPos = priceMinAdapter.getPricePosition(priceMin);
        priceMinSelector.setPositionWithoutListener(priceMinPos);
    }

    @Override
    public void setPositionForPriceMax(long priceMax) {
        int priceMaxPos = priceMaxAdapter.getPricePosition(priceMax);
        priceMaxSelector.setPositionWithoutListener(priceMaxPos);
    }

    @Override
    public void setOnStateChangeListener(OnStateChangeListener onStateChangeListener) {
        this.onStateChangeListener = onStateChangeListener;
    }

    @Override
    public void enableRoomsTill(int rooms) {
        roomsSelectorView.enableTill(rooms);
    }

    /**
     * Both adapters receive the same list, so the minimum and maximum selectors offer the same
     * price steps.
     */
    @Override
    public void updatePrices(List<Long> prices) {
        priceMinAdapter.updatePrices(prices);
        priceMaxAdapter.updatePrices(prices);
    }

    @Override
    public void loadingTotalResults(boolean isLoading) {
        searchButton.setLoading(isLoading);
    }

    /**
     * Zero results disables the button, which also stops keyboard searches. The label picks the
     * plural form for total and shows the number formatted by digitsFormatter.
     */
    @Override
    public void updateTotalResults(int total) {
        searchButton.setButtonEnabled(total > 0);
        searchButton.setButtonText(stringHelper.getFormattedString(total,
                digitsFormatter.format(total),
                R.plurals.searchbox_search_with_number));
    }

    /**
     * Re-enables the button and restores the plain label, so a search can run again whatever the
     * last count was.
     */
    @Override
    public void cleanTotalResults() {
        searchButton.setButtonEnabled(true);
        searchButton.setButtonText(R.string.dashBoardButtonSearch);
    }

    @Override
    public String getWhat() {
        return searchView.getText().toString();
    }

    /**
     * The type selector holds the tab's adapter after each tab change, so its position is read in
     * that adapter's list.
     */
    @Override
    public int getType() {
        boolean isSale = rentSaleButtons.isSale();
        int typePosition = typeSelector.getCurrentPosition();

        return isSale ?
                saleAdapter.getHomesType(typePosition) :
                rentAdapter.getHomesType(typePosition);
    }

    @Override
    public long getPriceMin() {
        int priceMinPos = priceMinSelector.getCurrentPosition();
        return priceMinAdapter.getPrice(priceMinPos);
    }

    @Override
    public long getPriceMax() {
        int priceMaxPos = priceMaxSelector.getCurrentPosition();
        return priceMaxAdapter.getPrice(priceMaxPos);
    }

    @Override
    public int getRoomsMin() {
        return roomsSelectorView.getMinRoom();
    }

    @Override
    public void resetPrices() {
        priceMinSelector.reset();
        priceMaxSelector.reset();
    }

    @Override
    public void resetRooms() {
        roomsSelectorView.reset();
    }

    @Override
    public void showRooms(boolean show) {
        roomsSelectorView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Looks in the sale types first and then in the rent types. A type found in sale selects the
     * sale tab, even if rent also has it. A type found only in rent selects the rent tab. A type
     * found in neither falls back to position 0 on the sale tab. The position is set without a
     * listener, so the presenter is not called back.
     */
    @Override
    public void updateType(int type) {
        int position = saleAdapter.getTypePosition(type);
        if (position == -1) {
            position = rentAdapter.getTypePosition(type);

            if (position == -1) {
                position = 0;
                rentSaleButtons.goToSale();
            } else {
                rentSaleButtons.goToRent();
            }
        } else {
            rentSaleButtons.goToSale();
        }

        typeSelector.setPositionWithoutListener(position);

        showOrHideTypeSelector();
    }

    /**
     * rentSaleButtons.show receives sale availability first and rent availability second. Both
     * lists must be non-null, because isEmpty is called on them.
     */
    @Override
    public void updateTypes(List<Integer> rent, List<String> rentNames,
                            List<Integer> sale, List<String> saleNames) {

        rentAdapter.updateTypes(rent, rentNames);
        saleAdapter.updateTypes(sale, saleNames);

        rentSaleButtons.show(!sale.isEmpty(), !rent.isEmpty());
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Requires the context to be an AppCompatActivity. Shows a long snackbar on the content root,
     * and its action opens the permissions dialog.
     */
    @Override
    public void showPermissionsDenied() {
        Snackbar.make(((AppCompatActivity)getContext()).findViewById(android.R.id.content),
                R.string.permissions_denied,
                Snackbar.LENGTH_LONG)
                .setActionTextColor(ContextCompat.getColor(getContext(), R.color.logo_orange))
                .setAction(R.string.permissions_learn_more, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HtmlFragmentDialog dialog = HtmlFragmentDialog.newInstanceForPermissions();
                        dialog.show(((AppCompatActivity)getContext()).getFragmentManager(), HtmlFragmentDialog.TAG);
                    }
                }).show();
    }

    @Override
    public void showLocatingUser() {
        locatingUserDialog.show();
    }

    @Override
    public void hideLocationgUser() {
        locatingUserDialog.dismiss();
    }

    @Override
    public void cannotGetLocation() {
        Snackbar.make(((AppCompatActivity)getContext()).findViewById(android.R.id.content),
                R.string.alert_location_problemswithlocation,
                Snackbar.LENGTH_LONG)
                .setActionTextColor(ContextCompat.getColor(getContext(), R.color.logo_orange))
                .show();
    }

    /**
     * The text is set with the watcher still attached, so the presenter can get a whatChange for
     * the address. dismissDropDown closes any suggestion list that change opened. address must be
     * non-null, because its length is read.
     */
    @Override
    public void setLocation(String address) {
        searchView.setText(address);
        searchView.setSelection(address.length());
        searchView.dismissDropDown();

        hideKeyboard();
    }

    /**
     * The presenter is started on each attach and destroyed on each detach, so a view that is
     * attached again starts the presenter again.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        presenter.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.destroy();
    }

    /**
     * Also clears the error. The selector is shown only when the current adapter has two or more
     * types; for example, one type leaves it GONE. This ignores the type_selector_enabled flag
     * read in setupConstants.
     */
    private void showOrHideTypeSelector() {
        searchError.setVisibility(GONE);

        int typesCount = typeSelector.getAdapter().getCount();
        typeSelector.setVisibility((typesCount >= 2) ? VISIBLE : GONE);
    }

    @Override
    public void setOnSearchListener(OnSearchListener listener) {
        this.searchListener = listener;
    }

    /**
     * The query goes to the presenter, which updates this view back through the viewer methods.
     */
    @Override
    public void setQuery(HomesQuery query) {
        presenter.setHomesQuery(query);
    }

    @Override
    public void focusWhat() {
        searchView.requestFocus();
    }

    private void setupLocatingUserDialog() {
        locatingUserDialog = new ProgressDialog(getContext());
        locatingUserDialog.setMessage(getContext().getString(R.string.loading_dialog_location));
    }

    public void autoLocate() {
        presenter.locateMe();
    }

    /**
     * The remove icon is shown only while the form is expanded. When its visibility is about to
     * flip and the location icon belongs to the expanded state, the two icons trade places:
     * location is hidden when remove shows, and fades back in when remove hides. For example, "ab"
     * typed while expanded shows remove and hides location. The click listener is set again on
     * every call.
     */
    private void changeRemoveButtonVisibility(boolean show) {
        show = show && isExpanded();
        if ((show && !iconRemove.isShown()) || (!show && iconRemove.isShown())) {
            SearchFormAnimations.AlphaBuilder alphaBuilder = new SearchFormAnimations.AlphaBuilder();
            if (iconLocationIfExpanded) {
                if (show) {
                    iconLocation.setVisibility(View.GONE);
                } else {
                    iconLocation.setVisibility(View.VISIBLE);
                    alphaBuilder.iconLocation(iconLocation, 0f, 1f);
                }
            }

            // Runs even when no icon was added to the builder, for example when location does not
            // belong to the expanded state.
            Animator alphaAnimation = SearchFormAnimations.changeAlpha(alphaBuilder,null);
            alphaAnimation.setInterpolator(new FastOutSlowInInterpolator());
            alphaAnimation.setDuration(ANIM_DURATION);
            alphaAnimation.start();
        }
        iconRemove.setVisibility(show ? View.VISIBLE : View.GONE);
        iconRemove.setOnClickListener(removeClickListener);
    }

    /**
     * The condition reduces to iconMapIfExpanded whenever the form is VISIBLE or GONE. When it
     * holds, expand hides the map icon and false shows it. The same flag is then passed on to the
     * remove icon.
     */
    private void expandSearchView(boolean expand) {
        if ((iconMapIfExpanded && isExpanded()) || (iconMapIfExpanded && isCollapsed())) {
            if (expand) {
                iconMap.setVisibility(View.GONE);
            } else {
                iconMap.setVisibility(View.VISIBLE);
            }
        }

        changeRemoveButtonVisibility(expand);
    }
}
