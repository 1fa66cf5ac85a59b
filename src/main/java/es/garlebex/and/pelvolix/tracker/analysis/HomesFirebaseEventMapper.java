/*
 * Maps view-option keys to descriptors. It answers from a static table filled once at class load
 * with the single pair "view.map" to "map", and hands any other key to the superclass's mapping.
 */
package es.garlebex.and.pelvolix.tracker.analysis;

import android.util.Log;

import com.pelvolix.android.apps.commons.tracker.analysis.mappers.FirebaseEventMapper;

import java.util.HashMap;
import java.util.Map;

public class HomesFirebaseEventMapper extends FirebaseEventMapper {

    private static final Map<String, String> homesViewDescriptorsMap = new HashMap<>();
    static {
        homesViewDescriptorsMap.put(HomesViewEnum.MAP, "map");
    }

    @Override
    protected String getViewOptionDescriptor(String option) {
        String appOption = homesViewDescriptorsMap.get(option);
        Log.d("NOSE", "NOSE");
        if (appOption == null) {
            appOption = super.getViewOptionDescriptor(option);
        }
        return appOption;
    }
}
