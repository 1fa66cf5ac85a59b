// Part of the backend stand-in (see StubBackend): what the backend keeps for each device (saved
// registration, searches, favourites, related notifications).
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Devices {

    private final Map<String, List<JsonObject>> searches = new HashMap<>();
    private final Map<String, Set<String>> favourites = new HashMap<>();
    private final Map<String, Boolean> relatedNotifications = new HashMap<>();
    private final Map<String, JsonObject> registrations = new HashMap<>();
    private int lastSearchId;
    /** When a search is made, in UTC, to the millisecond so that searches made one after another sort in order. */
    private static final DateTimeFormatter STAMP =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    /** What the device sent when it last registered (its details and its push token), or null. */
    public synchronized JsonObject registration(String deviceId) {
        return registrations.get(deviceId);
    }

    synchronized void register(String deviceId, String pushToken, JsonObject details) {
        JsonObject registration = details.deepCopy();
        registration.addProperty("push_token", pushToken);
        registrations.put(deviceId, registration);
    }

    /** The searches saved by the device, oldest first. */
    public synchronized List<JsonObject> searches(String deviceId) {
        if (!searches.containsKey(deviceId)) {
            searches.put(deviceId, new ArrayList<JsonObject>());
        }
        return searches.get(deviceId);
    }

    /** The device's searches as the backend lists them: by the time they were made, newest first. */
    synchronized List<JsonObject> newestFirst(String deviceId) {
        List<JsonObject> listed = new ArrayList<>(searches(deviceId));
        listed.sort(Comparator.comparing((JsonObject search) -> search.get("datetime").getAsString()).reversed());
        return listed;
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

    /** Keeps a text search the device ran as a recent one, the same search once. */
    synchronized JsonObject recordRecentSearch(String deviceId, JsonObject query) {
        for (JsonObject search : searches(deviceId)) {
            JsonObject kept = search.getAsJsonObject("query");
            if (search.get("save_mode").getAsInt() == 1 && kept.get("what").equals(query.get("what"))
                    && String.valueOf(kept.get("type")).equals(String.valueOf(query.get("type")))) {
                return search;
            }
        }
        JsonObject recent = query.deepCopy();
        recent.remove("page");
        recent.remove("impression_id");
        return keep(deviceId, recent, recent.get("what").getAsString(), 1);
    }

    /** Turns the alerts of one of the device's searches on or off; false when it has no such search. */
    synchronized boolean setActive(String deviceId, int searchId, boolean active) {
        JsonObject search = search(deviceId, searchId);
        if (search != null) {
            search.addProperty("active", active);
            search.getAsJsonObject("search_metadata").addProperty("active", active);
            search.getAsJsonObject("query").addProperty("active", active);
        }
        return search != null;
    }

    /** Whether the device gets notifications of homes related to its activity; on until it says no. */
    public synchronized boolean relatedNotifications(String deviceId) {
        return !Boolean.FALSE.equals(relatedNotifications.get(deviceId));
    }

    synchronized void setRelatedNotifications(String deviceId, boolean active) {
        relatedNotifications.put(deviceId, active);
    }

    /** Forgets one of the device's searches; false when it has no such search. */
    synchronized boolean deleteSearch(String deviceId, int searchId) {
        return searches(deviceId).remove(search(deviceId, searchId));
    }

    /** One of the device's searches by its id, or null. */
    private JsonObject search(String deviceId, int searchId) {
        for (JsonObject search : searches(deviceId)) {
            if (search.get("search_id").getAsInt() == searchId) {
                return search;
            }
        }
        return null;
    }

    /** Keeps the search the device saves (its name, filters and area) and answers it with its id. */
    public synchronized JsonObject saveSearch(String deviceId, JsonObject body) {
        return keep(deviceId, body.deepCopy(), body.has("name") ? body.get("name").getAsString() : "", 2);
    }

    private JsonObject keep(String deviceId, JsonObject query, String name, int saveMode) {
        int id = ++lastSearchId;
        query.addProperty("search_id", id);
        JsonObject metadata = new JsonObject();
        metadata.addProperty("search_id", id);
        metadata.addProperty("active", true);
        metadata.addProperty("save_mode", saveMode);
        metadata.addProperty("name", name);
        String datetime = query.has("datetime") ? query.get("datetime").getAsString() : STAMP.format(Instant.now());
        metadata.addProperty("datetime", datetime);
        JsonObject search = new JsonObject();
        search.add("query", query);
        search.add("search_metadata", metadata);
        search.addProperty("active", true);
        search.addProperty("name", name);
        search.addProperty("datetime", datetime);
        search.addProperty("save_mode", saveMode);
        search.addProperty("search_id", id);
        searches(deviceId).add(search);
        return search;
    }
}
