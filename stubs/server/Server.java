// Stand-in for the app's backend (the real server cannot be had): a small working server on 127.0.0.1 (JDK
// HttpServer + Gson). Every endpoint is POST /route/... with a JSON body and a systemData header (JSON); replies
// are {code, msg, data, subCode, subMsg} with code "000" for success. State lives in memory, seeded from
// data.json and the areas' own seed files (seed). Endpoints are registered per area (StartRoutes ...): route(path, handler).
//   run:   java -cp <classes + gson> server.Server [port]      (default port 8900)
//   tests: Server s = Server.start(0); EasyHttp.getInstance().setBaseUrl(s.url()); ... s.stop();
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Server {
    public static final int DEFAULT_PORT = 8900;

    /** One endpoint: gets the JSON body and the systemData header, returns the reply's data or throws Fail. */
    public interface Handler {
        Object handle(JsonObject body, JsonObject systemData) throws Fail;
    }

    /** A refused request: the reply carries this code and msg instead of "000". */
    public static class Fail extends Exception {
        final String code;

        public Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    final Gson gson = new Gson();
    /** The in-memory state, seeded from data.json. */
    final JsonObject data;
    /** Analytics events received (/route/point/add1/v1), each {"event": body, "systemData": header}. */
    final List<JsonObject> events = new ArrayList<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer http;

    private Server(int port) throws IOException {
        try (Reader r = new InputStreamReader(Server.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(r).getAsJsonObject();
        }
        StartRoutes.register(this);
        LoginRoutes.register(this);
        MainRoutes.register(this);
        HomeRoutes.register(this);
        TabRoutes.register(this);
        HomeListRoutes.register(this);
        GoodsRoutes.register(this);
        PayRoutes.register(this);
        OrderConfirmRoutes.register(this);
        OrderRoutes.register(this);
        MeRoutes.register(this);
        LotteryRoutes.register(this);
        MessageRoutes.register(this);
        PhoneCardRoutes.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        H5Routes.register(this, http);
        http.start();
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port). */
    public static Server start(int port) throws IOException {
        return new Server(port);
    }

    public void stop() {
        http.stop(0);
    }

    /** The base URL to give the app, http://127.0.0.1:port. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public synchronized List<JsonObject> events() {
        return new ArrayList<>(events);
    }

    /** Adds an area's own seed file (stubs/server/NAME, a JSON object) to the state, member by member. */
    void seed(String name) {
        try (Reader r = new InputStreamReader(Server.class.getResourceAsStream(name), StandardCharsets.UTF_8)) {
            JsonParser.parseReader(r).getAsJsonObject().entrySet().forEach(e -> data.add(e.getKey(), e.getValue()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    private void serve(HttpExchange ex) throws IOException {
        JsonObject reply;
        try {
            Handler handler = routes.get(ex.getRequestURI().getPath());
            if (handler == null || !"POST".equals(ex.getRequestMethod())) {
                throw new Fail("404", "接口不存在");
            }
            JsonObject systemData = object(ex.getRequestHeaders().getFirst("systemData"));
            if (systemData == null) {
                throw new Fail("400", "缺少 systemData");
            }
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body = text.isEmpty() ? new JsonObject() : object(text);
            if (body == null) {
                throw new Fail("400", "请求体不是 JSON 对象");
            }
            Object result;
            synchronized (this) {
                result = handler.handle(body, systemData);
            }
            reply = envelope("000", "成功", gson.toJsonTree(result));
        } catch (Fail f) {
            reply = envelope(f.code, f.getMessage(), JsonNull.INSTANCE);
        } catch (RuntimeException e) {
            reply = envelope("500", String.valueOf(e), JsonNull.INSTANCE);
        }
        byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static JsonObject envelope(String code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        o.addProperty("subCode", "000".equals(code) ? "0" : code);
        o.addProperty("subMsg", "000".equals(code) ? "" : msg);
        return o;
    }

    private static JsonObject object(String json) {
        try {
            JsonElement e = json == null ? null : JsonParser.parseString(json);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static void main(String[] args) throws IOException {
        Server server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("backend stand-in on " + server.url());
    }
}
