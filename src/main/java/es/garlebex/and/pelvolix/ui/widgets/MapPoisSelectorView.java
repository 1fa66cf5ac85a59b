/*
 * Inflates three round selector buttons into this layout, binds them, and makes each tap flip that
 * button's selected state. The selected flags are the only state: setPois sets all three at once
 * and the getters read them back. No listener is told when a flag changes.
 */
package es.garlebex.and.pelvolix.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.garlebex.and.pelvolix.R;

/**
 * Three buttons that each switch one layer of points of interest on or off: schools, hospitals
 * and markets.
 */
public class MapPoisSelectorView extends RelativeLayout {

    @BindView(R.id.bt_schoolview)
    RoundImageSelectorView schoolsSelector;
    @BindView(R.id.bt_hospitalview)
    RoundImageSelectorView hospitalsSelector;
    @BindView(R.id.bt_marketview)
    RoundImageSelectorView marketsSelector;

    public MapPoisSelectorView(Context context) {
        super(context);
        init();
    }

    public MapPoisSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Inflation must come before binding, because ButterKnife.bind looks up the ids inside the
     * inflated layout. Listeners are set afterwards, once the fields are non-null.
     */
    private void init() {
        inflate(getContext(), R.layout.view_pois_selector, this);
        ButterKnife.bind(this);
        schoolsSelector.setOnClickListener(toggleClickListener);
        hospitalsSelector.setOnClickListener(toggleClickListener);
        marketsSelector.setOnClickListener(toggleClickListener);
    }

    /**
     * This is a field initializer, so it is assigned before the constructor body calls init, even
     * though it appears after init in the source.
     */
    private final OnClickListener toggleClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            view.setSelected(!view.isSelected());
        }
    };

    public void setPois(boolean schools, boolean hospitals, boolean markets) {
        schoolsSelector.setSelected(schools);
        hospitalsSelector.setSelected(hospitals);
        marketsSelector.setSelected(markets);
    }

    public boolean schoolsSelected() {
        return schoolsSelector.isSelected();
    }

    public boolean hospitalssSelected() {
        return hospitalsSelector.isSelected();
    }

    public boolean marketsSelected() {
        return marketsSelector.isSelected();
    }
}
