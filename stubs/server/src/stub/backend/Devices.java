// Part of the backend stand-in (see StubBackend): what the backend keeps for each device.
package stub.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Devices {

    private final Map<String, List<JsonObject>> searches = new HashMap<>();
    private int lastSearchId;

    /** The searches saved by the device, oldest first. */
    public synchronized List<JsonObject> searches(String deviceId) {
        List<JsonObject> saved = searches.get(deviceId);
        return saved == null ? new ArrayList<JsonObject>() : saved;
    }

    /** Keeps the search the device saves (its name, filters and area) and answers it with its id. */
    synchronized JsonObject saveSearch(String deviceId, JsonObject body) {
        int id = ++lastSearchId;
        JsonObject query = body.deepCopy();
        query.addProperty("search_id", id);
        String name = body.has("name") ? body.get("name").getAsString() : "";
        JsonObject metadata = new JsonObject();
        metadata.addProperty("search_id", id);
        metadata.addProperty("active", true);
        metadata.addProperty("save_mode", 1);
        metadata.addProperty("name", name);
        metadata.addProperty("datetime", "2026-12-16T12:00:00Z");
        JsonObject search = new JsonObject();
        search.add("query", query);
        search.add("search_metadata", metadata);
        search.addProperty("active", true);
        search.addProperty("name", name);
        search.addProperty("datetime", "2026-12-16T12:00:00Z");
        search.addProperty("save_mode", 1);
        search.addProperty("search_id", id);
        if (!searches.containsKey(deviceId)) {
            searches.put(deviceId, new ArrayList<JsonObject>());
        }
        searches.get(deviceId).add(search);
        return search;
    }
}
