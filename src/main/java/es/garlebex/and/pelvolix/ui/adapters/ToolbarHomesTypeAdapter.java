package es.garlebex.and.pelvolix.ui.adapters;

import android.content.Context;

/**
 * The home types for the map's toolbar spinner; its item layout suits the toolbar.
 */
public class ToolbarHomesTypeAdapter extends HomesTypeAdapter {

    public ToolbarHomesTypeAdapter(Context context, int resource) {
        super(context, resource);
    }
}
