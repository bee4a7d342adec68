// Replacement of the app's backend server (the real one cannot be had): answers every
// "POST /api/<method>" of http.api.TestApi on 127.0.0.1 with {"code","message","enumCode","data"},
// from in-memory tables seeded from seed.json (system property jana.seed).
package jana.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public final class JanaServer {

    private final Gson gson = new Gson();
    final Store store = new Store();
    private final Api api = new Api(store);
    private final HttpServer http;

    private JanaServer(int port) throws IOException {
        reset();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/api/", this::serve);
        http.start();
    }

    public static JanaServer start(int port) {
        try {
            return new JanaServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        JanaServer server = start(Integer.getInteger("jana.port", 8765));
        System.out.println("JanaServer on http://127.0.0.1:" + server.port() + "/");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Back to the seed. */
    public synchronized void reset() {
        store.load();
        api.prepare();
    }

    /** The data a request would answer (form fields or JSON body as one object); throws on a refusal. */
    public synchronized JsonElement call(String method, JsonObject request) {
        return gson.toJsonTree(api.handle(method, request));
    }

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestURI().getPath().substring("/api/".length());
        JsonObject answer = new JsonObject();
        int status = 200;
        try {
            String body = read(exchange.getRequestBody());
            if (!api.has(method) || !"POST".equals(exchange.getRequestMethod())) {
                status = 404;
                throw new Api.Fail(-1, "没有这个接口: " + method);
            }
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            JsonObject request = (type != null && type.contains("json")) || body.trim().startsWith("{")
                    ? JsonParser.parseString(body).getAsJsonObject() : form(body);
            answer.add("data", call(method, request));
            answer.addProperty("code", 0);
            answer.addProperty("message", "ok");
        } catch (Api.Fail e) {
            answer.addProperty("code", e.code);
            answer.addProperty("message", e.getMessage());
        } catch (RuntimeException e) {
            answer.addProperty("code", -1);
            answer.addProperty("message", String.valueOf(e));
        }
        answer.addProperty("enumCode", "");
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static JsonObject form(String body) throws IOException {
        JsonObject fields = new JsonObject();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            fields.addProperty(URLDecoder.decode(key, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return fields;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }
}
