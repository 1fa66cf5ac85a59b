// Stand-in for the app's backend (the API at Endpoint.PRODUCTION), which cannot be had: a small
// HTTP server on a free loopback port that answers the paths the app calls, computed from the data
// in backend.json. Tests and the start point Endpoint.endpoint at url().
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;

public final class StubBackend {

    /** The host of the QA server (see QaApiClient); requests for it come through a proxy setting. */
    private static final String QA_HOST = "staging.example";

    private final HttpServer server;
    private final JsonObject data;
    private final Gson gson = new Gson();
    private final List<Request> requests = new CopyOnWriteArrayList<>();

    private final Listings listings;
    private final Devices devices = new Devices();
    private final List<Request> reports = new CopyOnWriteArrayList<>();
    private final List<Request> applications = new CopyOnWriteArrayList<>();
    private final List<Request> feedback = new CopyOnWriteArrayList<>();

    private StubBackend(HttpServer server, JsonObject data) {
        this.server = server;
        this.data = data;
        this.listings = new Listings(data);
    }

    public static StubBackend start() throws IOException {
        JsonObject data;
        try (InputStream in = StubBackend.class.getClassLoader().getResourceAsStream("backend.json")) {
            data = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        final StubBackend backend = new StubBackend(server, data);
        server.createContext("/", new HttpHandler() {
            @Override public void handle(HttpExchange exchange) throws IOException {
                backend.handle(exchange);
            }
        });
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return backend;
    }

    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    /** What the backend keeps per device (saved searches). */
    public Devices devices() {
        return devices;
    }

    /** The reports of ads received so far. */
    public List<Request> reports() {
        return reports;
    }

    /** The applications for ads (contact forms, type 0, and calls, type 1) accepted so far. */
    public List<Request> applications() {
        return applications;
    }

    /** The feedback (type 1, no search after a reminder; type 2, no ad opened after a push) received so far. */
    public List<Request> feedback() {
        return feedback;
    }

    /** The total of ads the backend finds for the query of a request, as its answer gives it. */
    public int total(Request request) {
        return listings.search(request.query).get("total_ads").getAsInt();
    }

    /** Takes the ad off the listings, as when it expires: from now on it is answered 404. */
    public void dropAd(String id) {
        listings.drop(id);
    }

    /** Every request received so far, oldest first. */
    public List<Request> requests() {
        return requests;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Request request = Request.from(exchange);
        requests.add(request);
        Response response;
        try {
            response = route(request);
        } catch (RuntimeException e) {
            response = Response.error(500, e.toString());
        }
        byte[] body = response.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(response.status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private Response route(Request request) {
        Matcher m;
        String device = request.header("X-Device-Id");
        if (QA_HOST.equals(request.header("Host"))) {
            // The QA server, reached through the proxy setting: it lists the countries it serves.
            if (request.match("GET", "/apps/") == null) {
                return Response.error(404, "No QA stand-in for " + request.method + " " + request.path);
            }
            JsonArray countries = new JsonArray();
            for (String country : data.getAsJsonObject("configuration").keySet()) {
                if (!country.equals("default")) {
                    countries.add(country);
                }
            }
            return Response.ok(gson.toJson(countries));
        }
        if ((m = request.match("POST", "/v2/devices")) != null) {
            JsonObject body = request.jsonBody();
            if (!body.has("device_id") || !body.has("app_id")) {
                return Response.error(422, "A device needs device_id and app_id");
            }
            devices.register(body.get("device_id").getAsString(), request.header("X-Push-Registration-ID"), body);
            return Response.ok("{}");
        }
        if ((m = request.match("POST", "/v3/apps/feedback")) != null) {
            String type = field(request.jsonBody(), "feedbackType");
            if (!type.equals("1") && !type.equals("2") || field(request.jsonBody(), "optionId").isEmpty()) {
                return Response.error(422, "Feedback needs a type of 1 or 2 and an option");
            }
            feedback.add(request);
            return Response.ok("{}");
        }
        if ((m = request.match("GET", "/v2/([^/]+)/configuration")) != null) {
            return configuration(request.query("country"));
        }
        if ((m = request.match("GET", "/v2/([^/]+)/ads")) != null) {
            JsonObject found = listings.search(request.query);
            // A text search, prefetched or not, is the device's recent search: the app shows a
            // prefetched answer as its results and keeps the search it names.
            if (request.query.containsKey("what") && !request.query.containsKey("latitude_min")
                    && !"0".equals(request.query("per_page"))) {
                JsonObject search = devices.recordRecentSearch(device, found.getAsJsonObject("query"));
                found.add("search", search.get("search_metadata"));
                found.getAsJsonObject("query").add("search_id", search.get("search_id"));
                found.getAsJsonObject("query").add("active", search.get("active"));
            }
            return Response.ok(gson.toJson(found));
        }
        if ((m = request.match("GET", "/v2/([^/]+)/ads/([^/]+)")) != null) {
            JsonObject ad = listings.ad(m.group(2));
            if (ad == null) {
                return Response.error(404, "No ad " + m.group(2));
            }
            JsonObject found = new JsonObject();
            found.add("ad", ad);
            found.addProperty("impression_id", request.query.containsKey("impression_id")
                    ? request.query("impression_id") : "imp-ad-" + m.group(2));
            return Response.ok(gson.toJson(found));
        }
        if ((m = request.match("GET", "/v2/([^/]+)/pushes/([^/]+)")) != null) {
            // The ads a push leads to: the search its parameters give (the country's homes alone,
            // of the first type, when the app sends no text), in the area that holds them.
            java.util.Map<String, String> search = new java.util.LinkedHashMap<>(request.query);
            search.putIfAbsent("type", "1");
            return Response.ok(gson.toJson(listings.searchInArea(search)));
        }
        if ((m = request.match("GET", "/v2/([^/]+)/related/([^/]+)")) != null) {
            return Response.ok(gson.toJson(listings.related(m.group(2), request.query)));
        }
        if ((m = request.match("POST", "/v2/([^/]+)/ads/([^/]+)/apply")) != null) {
            return apply(request, m.group(2));
        }
        if ((m = request.match("POST", "/v2/([^/]+)/ads/([^/]+)/reports")) != null) {
            reports.add(request);
            return Response.ok("{}");
        }
        if ((m = request.match("GET", "/v2/(suggester/what|geo/suggester)/([^/]+)")) != null) {
            String text = request.query(m.group(1).startsWith("geo") ? "where" : "what");
            return Response.ok(gson.toJson(listings.suggest(request.query("country"), text)));
        }
        if ((m = request.match("GET", "/v2/geo/places")) != null) {
            return Response.ok(gson.toJson(listings.places(request.query("category"),
                    Double.parseDouble(request.query("latitude")), Double.parseDouble(request.query("longitude")))));
        }
        if ((m = request.match("GET", "/v2/devices/searches")) != null) {
            return Response.ok(gson.toJson(devices.newestFirst(device)));
        }
        if ((m = request.match("GET", "/v2/devices/searches/new-ads")) != null) {
            return Response.ok(gson.toJson(devices.newAds(device, request.query("search_ids"), listings)));
        }
        if ((m = request.match("POST", "/v2/devices/([^/]+)/searches")) != null) {
            return Response.ok(gson.toJson(devices.saveSearch(m.group(1), request.jsonBody())));
        }
        if ((m = request.match("PUT", "/v2/devices/([^/]+)/searches/(\\d+)")) != null) {
            boolean found = devices.setActive(m.group(1), Integer.parseInt(m.group(2)),
                    request.jsonBody().get("active").getAsBoolean());
            return found ? Response.ok("{}") : Response.error(404, "No search " + m.group(2));
        }
        if ((m = request.match("DELETE", "/v2/devices/([^/]+)/searches/(\\d+)")) != null) {
            boolean found = devices.deleteSearch(m.group(1), Integer.parseInt(m.group(2)));
            return found ? Response.ok("{}") : Response.error(404, "No search " + m.group(2));
        }
        if ((m = request.match("GET", "/v2/devices/([^/]+)/notifications/status")) != null) {
            JsonObject status = new JsonObject();
            status.addProperty("related", devices.relatedNotifications(m.group(1)));
            return Response.ok(gson.toJson(status));
        }
        if ((m = request.match("PUT", "/v2/devices/([^/]+)/notifications/status")) != null) {
            devices.setRelatedNotifications(m.group(1), request.jsonBody().get("related").getAsBoolean());
            return Response.ok("{}");
        }
        if ((m = request.match("GET", "/v2/devices/favourites")) != null) {
            JsonObject favourites = new JsonObject();
            favourites.add("ads", listings.ads(devices.favourites(device), request.query("country")));
            return Response.ok(gson.toJson(favourites));
        }
        if ((m = request.match("POST", "/v2/devices/favourites")) != null) {
            String adId = request.jsonBody().get("ad_id").getAsString();
            if (listings.ad(adId) == null) {
                return Response.error(404, "No ad " + adId);
            }
            devices.favourites(device).add(adId);
            return Response.ok("{}");
        }
        if ((m = request.match("DELETE", "/v2/devices/favourites")) != null) {
            devices.favourites(device).remove(request.query("ad_id"));
            return Response.ok("{}");
        }
        return Response.error(404, "No stand-in for " + request.method + " " + request.path);
    }

    /**
     * An application for the ad: a form (type 0) needs a name, an email with "@" and a message, and
     * a phone, when given, of digits; each bad field comes back as an error on that field (422).
     */
    private Response apply(Request request, String adId) {
        if (listings.ad(adId) == null) {
            return Response.error(404, "No ad " + adId);
        }
        JsonObject body = request.jsonBody();
        JsonArray errors = new JsonArray();
        if ("0".equals(field(body, "type"))) {
            if (field(body, "name").trim().isEmpty()) {
                errors.add(fieldError("name", "The name is required"));
            }
            if (!field(body, "email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                errors.add(fieldError("email", "The email is not valid"));
            }
            if (!field(body, "phone").matches("[+0-9 ]*")) {
                errors.add(fieldError("phone", "The phone is not valid"));
            }
            if (field(body, "message").trim().isEmpty()) {
                errors.add(fieldError("message", "The message is required"));
            }
        }
        if (errors.size() > 0) {
            JsonObject answer = new JsonObject();
            answer.add("errors", errors);
            return new Response(422, gson.toJson(answer));
        }
        applications.add(request);
        return Response.ok("{}");
    }

    private static String field(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : "";
    }

    private static JsonObject fieldError(String field, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", "invalid");
        error.addProperty("field", field);
        error.addProperty("message", message);
        return error;
    }

    /** The feature flags of the country, else the default ones. */
    private Response configuration(String country) {
        JsonObject configurations = data.getAsJsonObject("configuration");
        JsonElement flags = country != null && configurations.has(country)
                ? configurations.get(country) : configurations.get("default");
        return Response.ok(gson.toJson(flags));
    }
}
