// Part of the backend stand-in (see StubBackend): one received request.
package stub.backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Request {

    public final String method;
    public final String path;
    public final Map<String, String> query;
    public final Map<String, String> headers;
    public final String body;

    private Request(String method, String path, Map<String, String> query, Map<String, String> headers,
            String body) {
        this.method = method;
        this.path = path;
        this.query = query;
        this.headers = headers;
        this.body = body;
    }

    static Request from(HttpExchange exchange) throws IOException {
        Map<String, String> query = new LinkedHashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                String name = equals < 0 ? pair : pair.substring(0, equals);
                String value = equals < 0 ? "" : pair.substring(equals + 1);
                query.put(decode(name), decode(value));
            }
        }
        Map<String, String> headers = new LinkedHashMap<>();
        for (Map.Entry<String, java.util.List<String>> header : exchange.getRequestHeaders().entrySet()) {
            headers.put(header.getKey().toLowerCase(), header.getValue().get(0));
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[4096];
            for (int read; (read = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, read);
            }
        }
        return new Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), query, headers,
                new String(body.toByteArray(), StandardCharsets.UTF_8));
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public String query(String name) {
        return query.get(name);
    }

    public com.google.gson.JsonObject jsonBody() {
        return body.isEmpty() ? new com.google.gson.JsonObject()
                : new com.google.gson.JsonParser().parse(body).getAsJsonObject();
    }

    public String header(String name) {
        return headers.get(name.toLowerCase());
    }

    /** The match of the path against the pattern when the method is the given one, else null. */
    Matcher match(String method, String pathPattern) {
        if (!this.method.equals(method)) {
            return null;
        }
        Matcher matcher = Pattern.compile(pathPattern).matcher(path);
        return matcher.matches() ? matcher : null;
    }

    @Override public String toString() {
        return method + " " + path + (query.isEmpty() ? "" : " " + query);
    }
}
