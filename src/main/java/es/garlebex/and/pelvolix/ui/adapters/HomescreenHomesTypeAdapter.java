/*
 * Spinner adapter for the homescreen that shows homes-type tags in a custom item layout. Callers
 * pass parallel lists of type ids and tags to updateTypes. After that, getHomesType maps a
 * position to a type id and getTypePosition maps a type id back to a position. Until updateTypes
 * runs, the count is zero.
 */
package es.garlebex.and.pelvolix.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import es.garlebex.and.pelvolix.R;

import java.util.List;

public class HomescreenHomesTypeAdapter extends ArrayAdapter<String> {
    private static final String DROPDOWN_TAG = "dropdown_tag";

    private List<Integer> activeHomesTypes;
    private List<String> activeHomesTypesTags;


    public HomescreenHomesTypeAdapter(Context context) {
        super(context, android.R.layout.simple_spinner_dropdown_item);

        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    /**
     * Re-adds the tags already stored, so updateTypes must have run first to supply the tag list.
     */
    public void updateContent() {
        clear();

        addAll(activeHomesTypesTags);
    }

    public int getHomesType(int position) {
        return activeHomesTypes.get(position);
    }

    /**
     * Linear search that returns the first matching index, or -1 if the type is absent. For
     * example, types [2, 5] with type 5 give 1.
     */
    public int getTypePosition(int type) {
        int homesTypesSize = activeHomesTypes.size();

        for (int i = 0; i < homesTypesSize; i++) {
            int positionType = activeHomesTypes.get(i);
            if (positionType == type) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled view is reused only when it carries the dropdown tag. Any other view is
        // replaced by a freshly inflated custom layout, tagged so it can be reused next time.
        if (view == null || !view.getTag().toString().equals(DROPDOWN_TAG)) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.simple_spinner_item_custom,
                                                             parent, false);
            view.setTag(DROPDOWN_TAG);
        }

        TextView textView = (TextView) view.findViewById(android.R.id.text1);

        textView.setText(getItem(position));

        return view;
    }

    public void updateTypes(List<Integer> activeHomesTypes, List<String> activeHomesTypesTags) {
        this.activeHomesTypes = activeHomesTypes;
        this.activeHomesTypesTags = activeHomesTypesTags;

        clear();

        addAll(activeHomesTypesTags);
    }

    /**
     * The count follows the id list, not the tag list, so both lists given to updateTypes must be
     * the same length.
     */
    @Override
    public int getCount() {
        return activeHomesTypes == null ? 0 : activeHomesTypes.size();
    }
}
