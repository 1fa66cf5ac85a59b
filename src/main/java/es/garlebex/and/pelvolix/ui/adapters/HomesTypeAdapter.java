/*
 * Spinner adapter that lists the active homes types by their localized tags, both read from
 * Preferences. It keeps a parallel list of type ids so that a spinner position maps to a type id
 * and back. The chosen type is saved under the "homes_type" preference key.
 */
package es.garlebex.and.pelvolix.ui.adapters;

import android.content.Context;
import android.util.SparseArray;
import android.widget.ArrayAdapter;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.injections.Injector;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomesTypeAdapter extends ArrayAdapter<String> {
    private List<Integer> activeHomesTypes;
    private List<String> activeHomesTypesTags;

    @Inject
    Preferences preferences;

    @Inject
    CrashTracker crashTracker;


    /**
     * The context must implement Injector, and injection has to happen before updateContent,
     * because that method reads the injected preferences.
     */
    public HomesTypeAdapter(Context context, int resource) {
        super(context, resource);
        ((Injector)context).inject(this);

        updateContent();

        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    /**
     * Returns -1 when the saved type is not among the active types.
     */
    public int getSelecetedHomeTypePosition() {
        return activeHomesTypes.indexOf(preferences.getInt("homes_type"));
    }

    public int selectAndSaveHomeTypeAt(int position) {
        int homesTypeSelected = activeHomesTypes.get(position);
        preferences.set("homes_type", homesTypeSelected);
        notifyDataSetChanged();
        return homesTypeSelected;
    }

    /**
     * Re-saves the current selection and refreshes the list. This requires the saved type to still
     * be active, because a position of -1 makes activeHomesTypes.get throw.
     */
    public void update() {
        selectAndSaveHomeTypeAt(getSelecetedHomeTypePosition());
    }

    public void updateContent() {
        clear();

        activeHomesTypes = preferences.getActiveHomesTypes();

        addAll(getActiveHomesTypesTags());
    }

    /**
     * Tags are added in the order of activeHomesTypes, so adapter index i shows the tag of type id
     * i. A type with no located tag adds null.
     */
    private List<String> getActiveHomesTypesTags() {
        SparseArray<String> homesTypesTagsLocated = preferences.getHomesTypesLocated();

        activeHomesTypesTags = new ArrayList<>();
        for (int homesType : activeHomesTypes) {
            activeHomesTypesTags.add(homesTypesTagsLocated.get(homesType));
        }

        return activeHomesTypesTags;
    }
}
