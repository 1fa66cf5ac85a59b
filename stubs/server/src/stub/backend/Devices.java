// Part of the backend stand-in (see StubBackend): what the backend keeps for each device (saved
// searches, favourites).
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Devices {

    private final Map<String, List<JsonObject>> searches = new HashMap<>();
    private final Map<String, Set<String>> favourites = new HashMap<>();
    private int lastSearchId;

    /** The searches saved by the device, oldest first. */
    public synchronized List<JsonObject> searches(String deviceId) {
        if (!searches.containsKey(deviceId)) {
            searches.put(deviceId, new ArrayList<JsonObject>());
        }
        return searches.get(deviceId);
    }

    /** The ids of the ads the device keeps as favourites. */
    public synchronized Set<String> favourites(String deviceId) {
        if (!favourites.containsKey(deviceId)) {
            favourites.put(deviceId, new LinkedHashSet<String>());
        }
        return favourites.get(deviceId);
    }

    /** For each of the device's searches named, how many of its ads came after it was saved. */
    synchronized JsonArray newAds(String deviceId, String searchIds, Listings listings) {
        JsonArray counts = new JsonArray();
        List<String> wanted = Arrays.asList(searchIds == null ? new String[0] : searchIds.split(","));
        for (JsonObject search : searches(deviceId)) {
            String id = search.get("search_id").getAsString();
            if (wanted.contains(id)) {
                JsonObject count = new JsonObject();
                count.addProperty("search_id", Integer.parseInt(id));
                count.addProperty("new_ads", listings.countSince(search.getAsJsonObject("query"),
                        search.get("datetime").getAsString()));
                counts.add(count);
            }
        }
        return counts;
    }

    /** Keeps the search the device saves (its name, filters and area) and answers it with its id. */
    public synchronized JsonObject saveSearch(String deviceId, JsonObject body) {
        int id = ++lastSearchId;
        JsonObject query = body.deepCopy();
        query.addProperty("search_id", id);
        String name = body.has("name") ? body.get("name").getAsString() : "";
        JsonObject metadata = new JsonObject();
        metadata.addProperty("search_id", id);
        metadata.addProperty("active", true);
        metadata.addProperty("save_mode", 1);
        metadata.addProperty("name", name);
        String datetime = body.has("datetime") ? body.get("datetime").getAsString() : "2026-12-16T12:00:00Z";
        metadata.addProperty("datetime", datetime);
        JsonObject search = new JsonObject();
        search.add("query", query);
        search.add("search_metadata", metadata);
        search.addProperty("active", true);
        search.addProperty("name", name);
        search.addProperty("datetime", datetime);
        search.addProperty("save_mode", 1);
        search.addProperty("search_id", id);
        searches(deviceId).add(search);
        return search;
    }
}
