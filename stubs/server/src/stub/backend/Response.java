// Part of the backend stand-in (see StubBackend): the status and JSON body of an answer.
package stub.backend;

final class Response {

    final int status;
    final String body;

    Response(int status, String body) {
        this.status = status;
        this.body = body;
    }

    static Response ok(String json) {
        return new Response(200, json);
    }

    static Response error(int status, String message) {
        return new Response(status, "{\"message\":\"" + message.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}");
    }
}
