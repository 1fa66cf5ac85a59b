/*
 * Square ad snippet that shows an image, a location and a price. Each constructor inflates the
 * square_ad layout into this view, gets a Picasso instance and binds the child fields, so the
 * setters only work once construction is finished. The setters write straight into the bound
 * views, and setClickActions makes the whole view clickable only when OPEN is among the offered
 * actions.
 */
package com.pelvolix.android.apps.commons.ui.widgets.snippet;

import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.ui.policy.AdAction;

import java.util.List;

public class AdSquareView extends SnippetView{
    @BindView(R.id.ad_image) ImageView adImage;
    @BindView(R.id.location) TextView adLocation;
    @BindView(R.id.price) TextView adPrice;

    private Picasso picasso;


    public AdSquareView(Context context) {
        super(context);
        init(null);
    }

    public AdSquareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public AdSquareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * attrs is not read. The layout must be inflated before binding, or the lookups would find no
     * children.
     */
    protected void init(AttributeSet attrs) {
        View.inflate(getContext(), R.layout.square_ad, this);
        picasso = Picasso.with(getContext());
        ButterKnife.bind(this);
    }






    /**
     * One resource serves as both the loading placeholder and the error image, so a failed load
     * leaves the placeholder showing.
     */
    public void setImage(String url, int imgHolderRes) {
        picasso.load(url)
                .placeholder(imgHolderRes).error(imgHolderRes).into(adImage);
    }


    @Override
    public void setClickActions(List<AdAction> availableActions) {
        // Clearing first means a list without OPEN leaves the view unclickable. Repeated OPEN
        // entries just replace the same listener.
        setOnClickListener(null);

        for (final AdAction action : availableActions) {
            if (action.equals(AdAction.OPEN)) {
                setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reports OPEN with a null second argument.
                        actionListener.onAction(AdAction.OPEN, null);
                    }
                });
            }
        }
    }


    public void setPrice(String price){
        // Null or "" becomes the localized price-unavailable text; any other string, even
        // whitespace, is shown as is.
        price = TextUtils.isEmpty(price) ? getContext().getString(R.string.adpage_price_unavailable) : price;
        adPrice.setText(price);

    }

    public void setLocation(Spanned htmlLocation){
        adLocation.setText(htmlLocation);
    }
}
