// Part of the backend stand-in (see StubBackend): searches the listings of backend.json the way
// the app asks for them (country, home type, map bounds, text, filters, order, pages), the ads
// related to one, the names that start with a text and the places of interest near a point.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

final class Listings {

    private static final int DEFAULT_PER_PAGE = 20;
    private static final double PLACES_RADIUS_KM = 5;

    private final List<JsonObject> ads = new CopyOnWriteArrayList<>();
    private final List<JsonObject> places = new ArrayList<>();
    private int impressions;

    Listings(JsonObject data) {
        for (JsonElement ad : data.getAsJsonArray("ads")) {
            ads.add(withPhotos(ad.getAsJsonObject()));
        }
        for (JsonElement place : data.getAsJsonArray("places")) {
            places.add(place.getAsJsonObject());
        }
    }

    private static final String[] PHOTO_SIZES = {"low", "medium", "high", "xhigh"};
    private static final int[] PHOTO_WIDTHS = {160, 320, 640, 1280};

    /** The ad with the formats of each of its num_photos photos; the first is also its main photo. */
    private static JsonObject withPhotos(JsonObject ad) {
        JsonArray multiPhotos = new JsonArray();
        for (int n = 1; n <= ad.get("num_photos").getAsInt(); n++) {
            JsonObject formats = new JsonObject();
            for (int i = 0; i < PHOTO_SIZES.length; i++) {
                JsonObject photo = new JsonObject();
                photo.addProperty("url", "https://listings.example/photos/" + ad.get("id").getAsString()
                        + "-" + n + "-" + PHOTO_SIZES[i] + ".jpg");
                photo.addProperty("width", PHOTO_WIDTHS[i]);
                photo.addProperty("height", PHOTO_WIDTHS[i] * 3 / 4);
                formats.add(PHOTO_SIZES[i], photo);
            }
            multiPhotos.add(formats);
        }
        if (multiPhotos.size() > 0) {
            ad.add("photos", multiPhotos.get(0));
            ad.add("multi_photos", multiPhotos);
        }
        return ad;
    }

    /** The page of ads that match the query, with their total and the query as understood. */
    JsonObject search(Map<String, String> query) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject ad : ads) {
            if (matches(ad, query)) {
                found.add(ad);
            }
        }
        sort(found, query.get("order"));
        int perPage = query.containsKey("per_page") ? Integer.parseInt(query.get("per_page")) : DEFAULT_PER_PAGE;
        int page = query.containsKey("page") ? Integer.parseInt(query.get("page")) : 1;
        JsonArray pageAds = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(found.size(), page * perPage); i++) {
            pageAds.add(found.get(i));
        }
        JsonObject echo = echo(query);
        echo.addProperty("page", page);
        echo.addProperty("per_page", perPage);
        if (!query.containsKey("impression_id")) {
            echo.addProperty("impression_id", "imp-" + (++impressions));
        }
        JsonObject response = new JsonObject();
        response.addProperty("total_ads", found.size());
        response.add("ads", pageAds);
        response.add("query", echo);
        response.add("filters", facets(found, query));
        String what = query.containsKey("what") ? query.get("what") : "";
        response.addProperty("url", "https://listings.example/" + query.get("country") + "/search?what="
                + what.replace(' ', '+') + "&page=" + page);
        return response;
    }

    /**
     * A search whose query, when it names no area, gets the one that holds all the ads found, as
     * a search made on the map has: a pushed search opens there.
     */
    JsonObject searchInArea(Map<String, String> query) {
        JsonObject answer = search(query);
        JsonObject echo = answer.getAsJsonObject("query");
        if (echo.has("latitude_min")) {
            return answer;
        }
        for (JsonObject ad : ads) {
            if (matches(ad, query)) {
                for (String axis : new String[] {"latitude", "longitude"}) {
                    double value = ad.get(axis).getAsDouble();
                    JsonElement min = echo.get(axis + "_min");
                    JsonElement max = echo.get(axis + "_max");
                    echo.addProperty(axis + "_min", min == null ? value : Math.min(value, min.getAsDouble()));
                    echo.addProperty(axis + "_max", max == null ? value : Math.max(value, max.getAsDouble()));
                }
            }
        }
        return answer;
    }

    private static final long[] SALE_PRICES = {50000, 75000, 100000, 150000, 200000, 300000, 500000, 1000000};
    private static final long[] RENT_PRICES = {300, 500, 750, 1000, 1500, 2000, 3000};
    private static final long[] ROOM_PRICES = {200, 300, 400, 500, 700};
    private static final long[] AREAS = {40, 60, 80, 100, 150, 200};
    private static final String[] SORTS = {"relevance", "source_date", "source_date_asc", "price", "price_desc"};
    private static final String TODAY = "2026-12-16";

    /**
     * The filters the found ads offer: the price and area steps, the rooms and bathrooms the
     * country's ads of the type have, and how many of the found ads each option would keep.
     */
    private JsonObject facets(List<JsonObject> found, Map<String, String> query) {
        String type = query.get("type");
        List<JsonObject> base = new ArrayList<>();
        for (JsonObject ad : ads) {
            if (equal(ad, "country", query.get("country")) && equal(ad, "type", type)) {
                base.add(ad);
            }
        }
        JsonObject ranges = new JsonObject();
        ranges.add("price", numbers("2".equals(type) ? RENT_PRICES : "5".equals(type) ? ROOM_PRICES : SALE_PRICES));
        ranges.add("area", numbers(AREAS));
        ranges.add("rooms", distinct(base, "rooms"));
        ranges.add("bathrooms", distinct(base, "bathrooms"));
        JsonObject list = new JsonObject();
        JsonObject dates = new JsonObject();
        for (int days : new int[] {1, 7, 30}) {
            int count = 0;
            for (JsonObject ad : found) {
                if (daysBefore(ad.get("date").getAsString()) < days) {
                    count++;
                }
            }
            dates.addProperty(String.valueOf(days), count);
        }
        list.add("date", dates);
        for (String field : new String[] {"city", "region", "city_area"}) {
            list.add(field, counts(found, field));
        }
        list.add("house_type", counts(found, "property_type"));
        JsonObject options = new JsonObject();
        int decreased = 0, photos = 0, parking = 0, newHomes = 0;
        for (JsonObject ad : found) {
            decreased += ad.get("previous_price").getAsLong() > ad.get("price").getAsLong() ? 1 : 0;
            photos += ad.get("num_photos").getAsInt() > 0 ? 1 : 0;
            parking += ad.get("parking").getAsBoolean() ? 1 : 0;
            newHomes += ad.get("is_new").getAsInt() == 1 ? 1 : 0;
        }
        options.addProperty("decrease_price", decreased);
        options.addProperty("photos", photos);
        options.addProperty("parking", parking);
        options.addProperty("new_homes", newHomes);
        options.addProperty("mobile_friendly", found.size());
        JsonArray sorts = new JsonArray();
        for (String sort : SORTS) {
            sorts.add(new com.google.gson.JsonPrimitive(sort));
        }
        JsonObject filters = new JsonObject();
        filters.add("ranges", ranges);
        filters.add("list", list);
        filters.add("options", options);
        filters.add("sort", sorts);
        return filters;
    }

    private static JsonArray numbers(long[] values) {
        JsonArray array = new JsonArray();
        for (long value : values) {
            array.add(new com.google.gson.JsonPrimitive(value));
        }
        return array;
    }

    private static JsonArray distinct(List<JsonObject> ads, String field) {
        java.util.TreeSet<Integer> values = new java.util.TreeSet<>();
        for (JsonObject ad : ads) {
            values.add(ad.get(field).getAsInt());
        }
        JsonArray array = new JsonArray();
        for (int value : values) {
            array.add(new com.google.gson.JsonPrimitive(value));
        }
        return array;
    }

    private static JsonObject counts(List<JsonObject> ads, String field) {
        Map<String, Integer> counts = new java.util.TreeMap<>();
        for (JsonObject ad : ads) {
            String value = ad.get(field).getAsString();
            counts.put(value, counts.containsKey(value) ? counts.get(value) + 1 : 1);
        }
        JsonObject object = new JsonObject();
        for (Map.Entry<String, Integer> count : counts.entrySet()) {
            object.addProperty(count.getKey(), count.getValue());
        }
        return object;
    }

    /** Whole days from the date (yyyy-MM-dd...) to the backend's today. */
    private static long daysBefore(String date) {
        return java.time.LocalDate.parse(TODAY).toEpochDay() - java.time.LocalDate.parse(date.substring(0, 10)).toEpochDay();
    }

    private static boolean matches(JsonObject ad, Map<String, String> query) {
        return equal(ad, "country", query.get("country"))
                && equal(ad, "type", query.get("type"))
                && equal(ad, "property_type", query.get("house_type"))
                && equal(ad, "city", query.get("city"))
                && equal(ad, "region", query.get("region"))
                && equal(ad, "city_area", query.get("city_area"))
                && within(ad, "latitude", query.get("latitude_min"), query.get("latitude_max"))
                && within(ad, "longitude", query.get("longitude_min"), query.get("longitude_max"))
                && within(ad, "price", query.get("price_min"), query.get("price_max"))
                && within(ad, "floor_area", query.get("area_min"), query.get("area_max"))
                && within(ad, "rooms", query.get("rooms_min"), query.get("rooms_max"))
                && within(ad, "bathrooms", query.get("bathrooms_min"), query.get("bathrooms_max"))
                && (!"true".equals(query.get("parking")) || ad.get("parking").getAsBoolean())
                && (!"true".equals(query.get("new_homes")) || ad.get("is_new").getAsInt() == 1)
                && (!"true".equals(query.get("photos")) || ad.get("num_photos").getAsInt() > 0)
                && (!"true".equals(query.get("decrease_price"))
                        || ad.get("previous_price").getAsLong() > ad.get("price").getAsLong())
                && (query.get("date") == null || query.get("date").isEmpty()
                        || daysBefore(ad.get("date").getAsString()) < Integer.parseInt(query.get("date")))
                && mentions(ad, query.get("what"));
    }

    private static boolean equal(JsonObject ad, String field, String wanted) {
        return wanted == null || wanted.isEmpty() || ad.get(field).getAsString().equalsIgnoreCase(wanted);
    }

    private static boolean within(JsonObject ad, String field, String min, String max) {
        double value = ad.get(field).getAsDouble();
        return (min == null || min.isEmpty() || value >= Double.parseDouble(min))
                && (max == null || max.isEmpty() || value <= Double.parseDouble(max));
    }

    /** Every word of the text stands in the ad's place or title. */
    private static boolean mentions(JsonObject ad, String what) {
        if (what == null || what.trim().isEmpty()) {
            return true;
        }
        String text = (ad.get("city").getAsString() + " " + ad.get("region").getAsString() + " "
                + ad.get("city_area").getAsString() + " " + ad.get("title").getAsString()).toLowerCase(Locale.ROOT);
        for (String word : what.toLowerCase(Locale.ROOT).split("[\\s,]+")) {
            if (!word.isEmpty() && !text.contains(word)) {
                return false;
            }
        }
        return true;
    }

    private static void sort(List<JsonObject> found, String order) {
        Comparator<JsonObject> comparator = null;
        if ("source_date".equals(order)) {
            comparator = Collections.reverseOrder(by("date"));
        } else if ("source_date_asc".equals(order)) {
            comparator = by("date");
        } else if ("price".equals(order)) {
            comparator = byNumber("price");
        } else if ("price_desc".equals(order)) {
            comparator = Collections.reverseOrder(byNumber("price"));
        }
        if (comparator != null) {
            Collections.sort(found, comparator);
        }
    }

    private static Comparator<JsonObject> by(final String field) {
        return new Comparator<JsonObject>() {
            @Override public int compare(JsonObject a, JsonObject b) {
                return a.get(field).getAsString().compareTo(b.get(field).getAsString());
            }
        };
    }

    private static Comparator<JsonObject> byNumber(final String field) {
        return new Comparator<JsonObject>() {
            @Override public int compare(JsonObject a, JsonObject b) {
                return Double.compare(a.get(field).getAsDouble(), b.get(field).getAsDouble());
            }
        };
    }

    void drop(String id) {
        ads.remove(ad(id));
    }

    /** The ad with the id, or null. */
    JsonObject ad(String id) {
        for (JsonObject ad : ads) {
            if (ad.get("id").getAsString().equals(id)) {
                return ad;
            }
        }
        return null;
    }

    /** The ads with the ids, of the country when one is named, in the order of the ids. */
    JsonArray ads(Iterable<String> ids, String country) {
        JsonArray found = new JsonArray();
        for (String id : ids) {
            JsonObject ad = ad(id);
            if (ad != null && (country == null || ad.get("country").getAsString().equals(country))) {
                found.add(ad);
            }
        }
        return found;
    }

    /** The query as the backend understood it: its parameters, as given. */
    private static JsonObject echo(Map<String, String> query) {
        JsonObject echo = new JsonObject();
        for (Map.Entry<String, String> parameter : query.entrySet()) {
            echo.addProperty(parameter.getKey(), parameter.getValue());
        }
        return echo;
    }

    /** Other ads of the same type in the same city as the ad, the first page of them. */
    JsonObject related(String id, Map<String, String> query) {
        JsonObject ad = ad(id);
        JsonArray others = new JsonArray();
        int perPage = query.containsKey("per_page") ? Integer.parseInt(query.get("per_page")) : DEFAULT_PER_PAGE;
        int total = 0;
        if (ad != null) {
            for (JsonObject other : ads) {
                if (other != ad && other.get("city").equals(ad.get("city")) && other.get("type").equals(ad.get("type"))
                        && total++ < perPage) {
                    others.add(other);
                }
            }
        }
        JsonObject response = new JsonObject();
        response.addProperty("total_ads", total);
        response.add("ads", others);
        response.add("query", echo(query));
        return response;
    }

    /** How many ads of the saved query were published after the date. */
    int countSince(JsonObject savedQuery, String datetime) {
        Map<String, String> query = new java.util.HashMap<>();
        for (Map.Entry<String, JsonElement> field : savedQuery.entrySet()) {
            if (field.getValue().isJsonPrimitive()) {
                query.put(field.getKey(), field.getValue().getAsString());
            }
        }
        query.remove("page");
        query.remove("per_page");
        int count = 0;
        for (JsonObject ad : ads) {
            if (matches(ad, query) && ad.get("date").getAsString().compareTo(datetime) > 0) {
                count++;
            }
        }
        return count;
    }

    /** The places (cities, regions, districts) of the country whose name starts with the text. */
    JsonArray suggest(String country, String text) {
        Map<String, Integer> names = new java.util.TreeMap<>();
        String start = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        for (JsonObject ad : ads) {
            if (country != null && !ad.get("country").getAsString().equals(country)) {
                continue;
            }
            for (String field : new String[] {"city", "region", "city_area"}) {
                String name = ad.get(field).getAsString();
                if (!start.isEmpty() && name.toLowerCase(Locale.ROOT).startsWith(start)) {
                    names.put(name, names.containsKey(name) ? names.get(name) + 1 : 1);
                }
            }
        }
        JsonArray suggestions = new JsonArray();
        for (Map.Entry<String, Integer> name : names.entrySet()) {
            JsonObject suggestion = new JsonObject();
            suggestion.addProperty("complete", name.getKey());
            suggestion.addProperty("value", name.getKey().toLowerCase(Locale.ROOT));
            suggestion.addProperty("results", name.getValue());
            suggestions.add(suggestion);
        }
        return suggestions;
    }

    /** The places of the categories (joined by "|") within a few kilometres of the point, nearest first. */
    JsonArray places(String category, final double latitude, final double longitude) {
        List<JsonObject> near = new ArrayList<>();
        for (JsonObject place : places) {
            if (java.util.Arrays.asList(category.split("\\|")).contains(place.get("category").getAsString())
                    && distanceKm(place, latitude, longitude) <= PLACES_RADIUS_KM) {
                near.add(place);
            }
        }
        Collections.sort(near, new Comparator<JsonObject>() {
            @Override public int compare(JsonObject a, JsonObject b) {
                return Double.compare(distanceKm(a, latitude, longitude), distanceKm(b, latitude, longitude));
            }
        });
        JsonArray answer = new JsonArray();
        for (JsonObject place : near) {
            answer.add(place);
        }
        return answer;
    }

    private static double distanceKm(JsonObject place, double latitude, double longitude) {
        double dLat = Math.toRadians(place.get("latitude").getAsDouble() - latitude);
        double dLng = Math.toRadians(place.get("longitude").getAsDouble() - longitude)
                * Math.cos(Math.toRadians(latitude));
        return 6371 * Math.sqrt(dLat * dLat + dLng * dLng);
    }
}
