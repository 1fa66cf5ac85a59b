// Stand-in for the app's backend (the API at Endpoint.PRODUCTION), which cannot be had: a small
// HTTP server on a free loopback port that answers the paths the app calls, computed from the data
// in backend.json. Tests and the start point Endpoint.endpoint at url().
package stub.backend;

import com.google.gson.Gson;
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

    private final HttpServer server;
    private final JsonObject data;
    private final Gson gson = new Gson();
    private final List<Request> requests = new CopyOnWriteArrayList<>();

    private final Listings listings;
    private final Devices devices = new Devices();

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
        if ((m = request.match("GET", "/v2/([^/]+)/configuration")) != null) {
            return configuration(request.query("country"));
        }
        if ((m = request.match("GET", "/v2/([^/]+)/ads")) != null) {
            return Response.ok(gson.toJson(listings.search(request.query)));
        }
        if ((m = request.match("GET", "/v2/geo/places")) != null) {
            return Response.ok(gson.toJson(listings.places(request.query("category"),
                    Double.parseDouble(request.query("latitude")), Double.parseDouble(request.query("longitude")))));
        }
        if ((m = request.match("POST", "/v2/devices/([^/]+)/searches")) != null) {
            return Response.ok(gson.toJson(devices.saveSearch(m.group(1), request.jsonBody())));
        }
        return Response.error(404, "No stand-in for " + request.method + " " + request.path);
    }

    /** The feature flags of the country, else the default ones. */
    private Response configuration(String country) {
        JsonObject configurations = data.getAsJsonObject("configuration");
        JsonElement flags = country != null && configurations.has(country)
                ? configurations.get(country) : configurations.get("default");
        return Response.ok(gson.toJson(flags));
    }
}
