/*
 * Inflates an icon, a text and a search button into a vertical layout, then injects its presenter
 * and hands itself to it as the viewer. The presenter sets the place through setText, and a click
 * passes that place back to the presenter's search; a click before any setText passes a null
 * place.
 */
package com.pelvolix.android.apps.commons.ui.widgets.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.injections.Injector;
import com.pelvolix.android.apps.commons.ui.presenters.SearcheableEmptyPresenter;
import com.pelvolix.android.apps.commons.ui.viewers.SearcheableEmptyViewer;

import javax.inject.Inject;

/**
 * What an empty list shows: an icon, and an offer to search the place the presenter gives.
 */
public class SearcheableEmptyView extends LinearLayout implements SearcheableEmptyViewer {

    /**
     * The empty screen is not told to the presenter, so its search is not tracked by screen.
     */
    private static final int SCREEN_UNKNOWN = -1;

    @Inject
    SearcheableEmptyPresenter presenter;

    private final ImageView iconView;
    private final TextView placeView;
    private String place;

    public SearcheableEmptyView(Context context) {
        this(context, null);
    }

    public SearcheableEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Views are looked up right after inflating, so they exist before presenter.init hands
        // this view to the presenter.
        inflate(context, R.layout.view_searcheable_empty, this);
        iconView = (ImageView) findViewById(R.id.empty_icon);
        placeView = (TextView) findViewById(R.id.empty_text);
        Button searchButton = (Button) findViewById(R.id.empty_search_button);
        searchButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.search(SCREEN_UNKNOWN, place);
            }
        });
        ((Injector) context).inject(this);
        // The context must be an Injector, or the cast throws; init runs only after injection,
        // because presenter is null until then.
        presenter.init(this);
    }

    public void setIcon(int iconResId) {
        iconView.setImageResource(iconResId);
    }

    @Override
    public void setText(String text) {
        // The place is kept as given for the search, while the label shows it inside the
        // empty_search_in string.
        place = text;
        placeView.setText(getResources().getString(R.string.empty_search_in, text));
    }
}
