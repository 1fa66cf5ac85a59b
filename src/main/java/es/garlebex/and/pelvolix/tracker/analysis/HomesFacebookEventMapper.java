/*
 * Maps view-option keys to descriptors from a one-entry static table, so "view.map" becomes "map".
 * Every key the table doesn't hold is passed to the superclass's view-option mapping.
 */
package es.garlebex.and.pelvolix.tracker.analysis;

import com.pelvolix.android.apps.commons.tracker.analysis.mappers.FacebookEventMapper;

import java.util.HashMap;
import java.util.Map;

public class HomesFacebookEventMapper extends FacebookEventMapper {

    private static final Map<String, String> homesViewDescriptorsMap = new HashMap<>();
    static {
        homesViewDescriptorsMap.put(HomesViewEnum.MAP, "map");
    }

    @Override
    protected String getViewOptionDescriptor(String option) {
        String appOption = homesViewDescriptorsMap.get(option);
        if (appOption == null) {
            appOption = super.getViewOptionDescriptor(option);
        }
        return appOption;
    }
}
