// Stand-in for the app's backend: a plain HTTP server on 127.0.0.1 that answers every path the
// app's Retrofit interfaces call. The reply to METHOD /a/b/c is read from the first file that
// exists in the replies folder (system property "yidui.backend.replies", else environment
// YIDUI_BACKEND_REPLIES): METHOD/a/b/c.json, a/b/c.json, then a_b_c.json. Without one it
// answers the app's empty success envelope {"code":0,"error":"","data":null} (an interface that
// expects a JSON array fails on it as on a bad reply; give such a path a [] file). Every request
// (method, path, query, body) is logged to stdout and appended to requests.log in that folder.
// A name may carry a query and a status before ".json": c@page=2.json answers the queries that
// hold page=2 (where a path has such files, the best match answers, the one naming most
// parameters, and a query without one gets the empty envelope); c.500.json answers with HTTP 500.
//
// start() sets the system property "yidui.api.base_url" to this server's address, which
// fb.ServiceLocator reads when it builds the app's Retrofit client, so start it before the first
// request.
package standin.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public final class LocalApiServer {

    public static final String BASE_URL_PROPERTY = "yidui.api.base_url";
    public static final String REPLIES_PROPERTY = "yidui.backend.replies";
    public static final String EMPTY_SUCCESS = "{\"code\":0,\"error\":\"\",\"data\":null}";

    /** One request as the app sent it. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String query;
        public final String body;

        Request(String method, String path, String query, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query) + (body.isEmpty() ? "" : " " + body);
        }
    }

    private final HttpServer server;
    private final Path repliesDir;
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());

    private LocalApiServer(int port, Path repliesDir) throws IOException {
        this.repliesDir = repliesDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
    }

    /** Starts on a free port with the replies folder named by the setting. */
    public static LocalApiServer start() throws IOException {
        return start(0, repliesDirFromSetting());
    }

    public static LocalApiServer start(int port, Path repliesDir) throws IOException {
        LocalApiServer s = new LocalApiServer(port, repliesDir);
        s.server.start();
        System.setProperty(BASE_URL_PROPERTY, s.baseUrl());
        return s;
    }

    static Path repliesDirFromSetting() {
        String dir = System.getProperty(REPLIES_PROPERTY);
        if (dir == null || dir.isEmpty()) dir = System.getenv("YIDUI_BACKEND_REPLIES");
        return dir == null || dir.isEmpty() ? null : Paths.get(dir);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Request request = new Request(method, path, query, body);
        requests.add(request);
        log(request);

        Path file = replyFile(method, path, query);
        byte[] reply = file == null ? EMPTY_SUCCESS.getBytes(StandardCharsets.UTF_8) : Files.readAllBytes(file);
        Matcher status = file == null ? null : Pattern.compile("\\.(\\d{3})\\.json$").matcher(file.getFileName().toString());
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status != null && status.find() ? Integer.parseInt(status.group(1)) : 200, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    /** The reply file for a request, or null for the empty envelope. */
    Path replyFile(String method, String path, String query) throws IOException {
        if (repliesDir == null) return null;
        String rel = path.replaceAll("^/+", "").replaceAll("/+$", "");
        Map<String, String> asked = params(query);
        for (String name : new String[] {method + "/" + rel, rel, rel.replace('/', '_')}) {
            Path base = repliesDir.resolve(name).normalize();
            if (!base.startsWith(repliesDir.normalize()) || !Files.isDirectory(base.getParent())) continue;
            Pattern pattern = Pattern.compile(Pattern.quote(base.getFileName().toString()) + "(?:@(.*?))?(?:\\.\\d{3})?\\.json");
            Path plain = null, best = null;
            int bestSize = -1;
            boolean byQuery = false;
            try (Stream<Path> files = Files.list(base.getParent())) {
                for (Path file : (Iterable<Path>) files::iterator) {
                    Matcher m = pattern.matcher(file.getFileName().toString());
                    if (!m.matches() || !Files.isRegularFile(file)) continue;
                    if (m.group(1) == null) {
                        plain = file;
                        continue;
                    }
                    byQuery = true;
                    Map<String, String> named = params(m.group(1));
                    if (asked.entrySet().containsAll(named.entrySet()) && named.size() > bestSize) {
                        best = file;
                        bestSize = named.size();
                    }
                }
            }
            if (byQuery) return best;
            if (plain != null) return plain;
        }
        return null;
    }

    private static Map<String, String> params(String query) {
        Map<String, String> params = new HashMap<>();
        if (query == null) return params;
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            params.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return params;
    }

    private static String decode(String s) {
        return java.net.URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private void log(Request request) {
        System.out.println("[backend] " + request);
        if (repliesDir == null || !Files.isDirectory(repliesDir)) return;
        try {
            Files.write(repliesDir.resolve("requests.log"), (request + "\n").getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            System.out.println("[backend] cannot write requests.log: " + e);
        }
    }

    /** Runs the stand-in on its own: java standin.backend.LocalApiServer [port] [replies-dir]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path dir = args.length > 1 ? Paths.get(args[1]) : repliesDirFromSetting();
        LocalApiServer s = start(port, dir);
        System.out.println("[backend] listening on " + s.baseUrl() + (dir == null ? "" : " replies from " + dir));
    }
}
