/*
 * Offers a three-button picker for the map type: normal, satellite or hybrid. A click selects one
 * button and deselects the other two. setMapType sets the selection from a GoogleMap type
 * constant, and getMapType reads it back. Nothing here applies the type to a map, so callers must
 * read it and apply it themselves.
 */
package es.garlebex.and.pelvolix.ui.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.GoogleMap;

import es.garlebex.and.pelvolix.R;

public class MapTypeSelectorView extends RelativeLayout  {

    @BindView(R.id.bt_mapview)
    RoundImageSelectorView mapSelectorView;
    @BindView(R.id.bt_satview)
    RoundImageSelectorView satSelectorView;
    @BindView(R.id.bt_hybview)
    RoundImageSelectorView hybSelectorView;
    
    public MapTypeSelectorView(Context context) {
        super(context);
        init();
    }

    public MapTypeSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MapTypeSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MapTypeSelectorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * The layout must be inflated before bind so the three ids exist when initListeners attaches
     * the click listener.
     */
    private void init() {
        inflate(getContext(), R.layout.view_maptype_selector, this);
        ButterKnife.bind(this);
        initListeners();
    }

    private void initListeners() {
        mapSelectorView.setOnClickListener(mapTypeClickListener);
        satSelectorView.setOnClickListener(mapTypeClickListener);
        hybSelectorView.setOnClickListener(mapTypeClickListener);
    }

    /**
     * Checks the buttons in order: normal, then satellite, then hybrid. If none is selected, the
     * result is still MAP_TYPE_NORMAL. For example, after setMapType(GoogleMap.MAP_TYPE_TERRAIN)
     * all three buttons are off, and getMapType returns MAP_TYPE_NORMAL.
     */
    private int getMapTypeFromSelectors() {
        int mapType = GoogleMap.MAP_TYPE_NORMAL;
        if(!mapSelectorView.isSelected()){
            if(satSelectorView.isSelected()){
                mapType = GoogleMap.MAP_TYPE_SATELLITE;
            }else if(hybSelectorView.isSelected()){
                mapType = GoogleMap.MAP_TYPE_HYBRID;
            }
        }
        return mapType;
    }

    private void setMapTypeToSelectors(int mapType){
        // Any value other than the three handled constants leaves every button unselected.
        mapSelectorView.setSelected(mapType == GoogleMap.MAP_TYPE_NORMAL);
        satSelectorView.setSelected(mapType == GoogleMap.MAP_TYPE_SATELLITE);
        hybSelectorView.setSelected(mapType == GoogleMap.MAP_TYPE_HYBRID);
    }

    /**
     * As a field initializer this runs before the constructor body calls init, so the listener
     * already exists when it is attached.
     */
    private final OnClickListener mapTypeClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            // Views are compared by identity, so after any click exactly the clicked button is
            // selected.
            mapSelectorView.setSelected(view == mapSelectorView);
            satSelectorView.setSelected(view == satSelectorView);
            hybSelectorView.setSelected(view == hybSelectorView);
        }
    };

    public int getMapType() {
        return getMapTypeFromSelectors();
    }

    public void setMapType(int mapType) {
        setMapTypeToSelectors(mapType);
    }

}
