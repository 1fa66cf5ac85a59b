/*
 * Turns screen-origin and view-option keys into tracking descriptors. Each lookup checks an
 * app-local table first and hands any key it doesn't find to the superclass. Both tables are
 * static and are filled once, when the class loads. Each table holds one entry, for the map screen
 * or the map view.
 */
package es.garlebex.and.pelvolix.tracker.analysis;

import com.pelvolix.android.apps.commons.tracker.analysis.mappers.AnalyticsEventMapper;

import java.util.HashMap;
import java.util.Map;

public class HomesAnalyticsEventMapper extends AnalyticsEventMapper {

    private static final Map<String, String> homesScreenDescriptorsMap = new HashMap<>();
    private static final Map<String, String> homesViewDescriptorsMap;
    static {
        homesScreenDescriptorsMap.put(HomesScreenOrigin.MAP, "map");

        homesViewDescriptorsMap = new HashMap<>();
        homesViewDescriptorsMap.put(HomesViewEnum.MAP, "map");
    }

    @Override
    protected String getFromScreenDescriptor(String fromScreen) {
        // A null here means the key is not in the local table, so the base mapping decides. For
        // example, "screen.map" yields "map" and any other key goes to super.
        String appOption = homesScreenDescriptorsMap.get(fromScreen);
        if (appOption == null) {
            appOption = super.getFromScreenDescriptor(fromScreen);
        }
        return appOption;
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
