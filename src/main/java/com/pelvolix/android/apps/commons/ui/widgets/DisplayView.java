/*
 * Renders a Display as a header card followed by a vertical list of ad snippets, and forwards
 * snippet actions to an optional listener. Collaborators are passed in rather than looked up:
 * Picasso loads the header logo, UnitConverter turns dp into pixels, and the AdViewBinder with its
 * policy creates and fills each SnippetView. place is the entry point and rebuilds the whole view
 * on each call.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.UnitConverter;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.ui.adapters.OnAdActionListener;
import com.pelvolix.android.apps.commons.ui.binders.AdViewBinder;
import com.pelvolix.android.apps.commons.ui.model.Display;
import com.pelvolix.android.apps.commons.ui.policy.AdAction;
import com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy;
import com.pelvolix.android.apps.commons.ui.policy.OnActionListener;
import com.pelvolix.android.apps.commons.ui.widgets.snippet.SnippetView;

import java.util.List;

public class DisplayView<A extends Ad> extends LinearLayout {

    private final Picasso picasso;
    private final UnitConverter unitConverter;
    private final AdViewBinder viewBinder;
    private OnAdActionListener onAdActionListener;
    private AdViewPolicy policy;

    public DisplayView(Context context, Picasso picasso, UnitConverter unitConverter,
            AdViewBinder viewBinder, AdViewPolicy policy) {
        // No attribute set is given, so styling comes from the theme's DisplayStyle attribute,
        // used as the default style.
        super(context, null, R.attr.DisplayStyle);
        this.picasso = picasso;
        this.unitConverter = unitConverter;
        this.viewBinder = viewBinder;
        this.policy = policy;
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        setBackgroundResource(R.color.bg_display);
    }

    public void place(Display display) {
        // Existing content is always cleared first, so a null display or a display with no ads
        // leaves the view empty.
        removeAllViews();

        if (display != null && !display.getAds().isEmpty()) {
            addView(getSourceView(display));
            addView(getAdsContainer(display.getAds()));
        }
    }

    private View getSourceView(Display display) {
        View sourceView = inflate(getContext(), R.layout.card_display, null);
        ((TextView) sourceView.findViewById(R.id.title_text)).setText(display.getTitle());
        ((TextView) sourceView.findViewById(R.id.description_text)).setText(display.getSubtitle());
        picasso.load(display.getLogo()).into((ImageView) sourceView.findViewById(R.id.placeholder_image));
        return sourceView;
    }

    private ViewGroup getAdsContainer(List<A> ads) {
        LinearLayout adsContainer = new LinearLayout(getContext());
        adsContainer.setOrientation(VERTICAL);
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        adsContainer.setLayoutParams(layoutParams);
        // Padding is 10 dp on each side and 20 dp at the bottom, with none on top, all converted
        // to pixels at the device density.
        adsContainer.setPadding(unitConverter.dpToPx(10), 0, unitConverter.dpToPx(10), unitConverter.dpToPx(20));

        // A null list yields an empty container, and the null check is repeated on each iteration.
        for (int i = 0; ads != null && i < ads.size(); i++) {
            final A ad = ads.get(i);
            final SnippetView snippetView = viewBinder.getView(getContext());
            // Each listener captures its own ad, and onAdActionListener is read at click time, so
            // a listener set after place still receives the actions.
            snippetView.setOnActionListener(new OnActionListener<AdAction, Void>() {
                @Override public void onAction(AdAction action, Void object) {
                    if (onAdActionListener != null) {
                        onAdActionListener.onAction(action, ad);
                    }
                }
            });
            viewBinder.bind(ad, snippetView, policy);
            adsContainer.addView(snippetView);
            // Dividers go only between snippets: 3 ads produce snippet, divider, snippet, divider,
            // snippet.
            if(i < ads.size() - 1) {
                adsContainer.addView(getDivider());
            }
        }

        return adsContainer;
    }

    private View getDivider() {
        View divider = new View(getContext());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Width and height are fixed at 3 pixels, not dp, and the color is transparent, so the
        // divider only acts as a small gap.
        lp.height = 3;
        lp.width = 3;
        divider.setLayoutParams(lp);
        divider.setBackgroundColor(Color.TRANSPARENT);
        return divider;
    }

    public void setOnAdActionListener(OnAdActionListener<A> onAdActionListener) {
        this.onAdActionListener = onAdActionListener;
    }
}
