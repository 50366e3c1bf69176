// Backend stand-in (test sources, not part of the app): a small HTTP server on 127.0.0.1 that answers the app's
// GraphQL operations and REST auth calls from in-memory data (Backend). Start it alone with
// `mvn -B -q test-compile exec:exec@server -Dstub.port=8080` (README), or in-process with StubServer.start(0).
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Paths, all under one base URL (http://127.0.0.1:PORT/): POST graphql; GET auth/v1/public-key.der and
 * auth/v1/login-public-key.der (one RSA-2048 key, DER); POST auth/v1/login (JSON loginId, encryptedPassword
 * = RSA-OAEP-SHA1 blocks in Base64, serviceId 1056; sets the session cookie); POST auth/v1/logout; GET log/view and
 * log/click (the log URLs that its answers hand out); POST eop (usage events); GET img/... (one placeholder image).
 */
public final class StubServer {
    public static final int SERVICE_ID = 1056;

    private final HttpServer http;
    private final ExecutorService pool;
    private final KeyPair keys;
    private final Backend backend;

    private StubServer(int port) throws IOException {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            keys = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        backend = new Backend(baseUrl());
        http.createContext("/", this::handle);
        http.setExecutor(pool);
    }

    /** Starts a server on the port, or on a free one for 0. */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL that every path hangs from, ending in '/'. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The in-memory data, for tests that look at what the app changed or set a case up. */
    public Backend backend() {
        return backend;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** `StubServer [PORT]` serves (a free port when none or 0); `StubServer --check=DOCUMENTS.json` validates documents. */
    public static void main(String[] args) throws Exception {
        if (args.length == 1 && args[0].startsWith("--check=")) {
            System.exit(check(Path.of(args[0].substring("--check=".length()))) ? 0 : 1);
        }
        int port = args.length > 0 && args[0].matches("\\d+") ? Integer.parseInt(args[0]) : 0;
        StubServer server = start(port);
        System.out.println("stub server listening on " + server.baseUrl());
    }

    /** Validates every document of a JSON object {name: document} against the schema. */
    @SuppressWarnings("unchecked")
    static boolean check(Path documents) throws IOException {
        Backend backend = new Backend("http://127.0.0.1/");
        Map<String, Object> all = (Map<String, Object>) Json.parse(Files.readString(documents));
        int failed = 0;
        for (Map.Entry<String, Object> e : all.entrySet()) {
            List<String> errors = backend.validate((String) e.getValue());
            if (!errors.isEmpty()) {
                failed++;
                System.out.println(e.getKey() + ": " + errors);
            }
        }
        System.out.println((all.size() - failed) + " documents valid, " + failed + " invalid");
        return failed == 0;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            try {
                route(exchange);
            } catch (RuntimeException e) {
                System.err.println("stub server: " + e);
                sendJson(exchange, 500, Json.write(Map.of("message", String.valueOf(e))));
            }
        }
    }

    private void route(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (method.equals("GET") && path.startsWith("/img/")) {
            send(exchange, 200, "image/png", PLACEHOLDER_IMAGE);
            return;
        }
        switch (method + " " + path) {
            case "POST /graphql" -> graphql(exchange, new String(body, StandardCharsets.UTF_8));
            case "GET /auth/v1/public-key.der", "GET /auth/v1/login-public-key.der" ->
                send(exchange, 200, "application/octet-stream", keys.getPublic().getEncoded());
            case "POST /auth/v1/login" -> login(exchange, new String(body, StandardCharsets.UTF_8));
            case "POST /auth/v1/logout" -> {
                backend.logout(session(exchange));
                exchange.getResponseHeaders().add("Set-Cookie", Backend.SESSION_COOKIE + "=; Path=/; Max-Age=0");
                sendJson(exchange, 200, "{}");
            }
            case "GET /log/view", "GET /log/click" -> {
                backend.logHit(exchange.getRequestURI().toString());
                send(exchange, 200, "text/plain", "ok".getBytes(StandardCharsets.UTF_8));
            }
            case "POST /eop" -> {
                // a form body: its value is percent-encoded
                backend.logHit("/eop " + URLDecoder.decode(new String(body, StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                sendJson(exchange, 200, "{}");
            }
            default -> sendJson(exchange, 404, Json.write(Map.of("message", "not found: " + method + " " + path)));
        }
    }

    @SuppressWarnings("unchecked")
    private void graphql(HttpExchange exchange, String body) throws IOException {
        Map<String, Object> request;
        try {
            request = (Map<String, Object>) Json.parse(body);
        } catch (RuntimeException e) {
            sendJson(exchange, 400, "{\"errors\":[{\"message\":\"request body is not JSON\"}]}");
            return;
        }
        Map<String, Object> answer = backend.execute((String) request.get("query"), (String) request.get("operationName"),
            (Map<String, Object>) request.get("variables"), session(exchange));
        sendJson(exchange, 200, Json.write(answer));
    }

    private void login(HttpExchange exchange, String body) throws IOException {
        Map<?, ?> params;
        try {
            params = (Map<?, ?>) Json.parse(body);
        } catch (RuntimeException e) {
            params = Map.of();
        }
        if (!(params.get("loginId") instanceof String loginId) || !(params.get("encryptedPassword") instanceof String encrypted)
            || !Integer.valueOf(SERVICE_ID).equals(params.get("serviceId"))) {
            sendJson(exchange, 400, "{\"message\":\"loginId, encryptedPassword and serviceId " + SERVICE_ID + " are required\"}");
            return;
        }
        Backend.Login login = backend.login(loginId, decrypt(encrypted));
        if (login.session() != null) {
            exchange.getResponseHeaders().add("Set-Cookie", Backend.SESSION_COOKIE + "=" + login.session() + "; Path=/; HttpOnly");
        }
        sendJson(exchange, login.status(), login.body());
    }

    /** The password: Base64 of RSA-OAEP (SHA-1, MGF1) blocks, each a key length long; null when it can't be read. */
    private String decrypt(String encrypted) {
        try {
            byte[] data = Base64.getDecoder().decode(encrypted);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int offset = 0; offset < data.length; offset += 256) {
                Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding");
                cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
                out.writeBytes(cipher.doFinal(data, offset, Math.min(256, data.length - offset)));
            }
            return out.toString(StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | RuntimeException e) {
            return null;
        }
    }

    private static String session(HttpExchange exchange) {
        for (String header : exchange.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String cookie : header.split(";")) {
                String[] pair = cookie.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals(Backend.SESSION_COOKIE)) return pair[1];
            }
        }
        return null;
    }

    /** The one plain placeholder image (240x120, grey) that answers every GET img/...: the data's image URLs. */
    private static final byte[] PLACEHOLDER_IMAGE = placeholderImage();

    private static byte[] placeholderImage() {
        BufferedImage image = new BufferedImage(240, 120, BufferedImage.TYPE_INT_RGB);
        Arrays.fill(((DataBufferInt) image.getRaster().getDataBuffer()).getData(), 0xB0BEC5);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static void sendJson(HttpExchange exchange, int status, String json) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
