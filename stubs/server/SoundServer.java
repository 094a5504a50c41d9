/*
 * Stand-in for the app's sound server (http://203.0.113.10:6789 in the code), which cannot be had
 * here. Not part of the app; run it with the JDK's source launcher (README):
 *
 *   java stubs/server/SoundServer.java [port, default 6789, 0 = any free one] [data dir, default stubs/server/data]
 *
 * It listens on 127.0.0.1 and prints "listening on http://127.0.0.1:<port>". Paths (api.CategoryApi):
 *   GET /categories                  data/categories.json
 *   GET /categories/<id>/sounds      data/sounds/<id>.json
 *   GET /files/<name>                data/files/<name>: 200 with Content-Length for the whole file,
 *                                    206 with Content-Range for "Range: bytes=a-b" (also "a-", "-n")
 * "{base}" in the JSON files becomes this server's address as the client asked for it (Host).
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SoundServer {
    private static final Pattern SOUNDS = Pattern.compile("/categories/([\\w-]+)/sounds");
    private static final Pattern FILE = Pattern.compile("/files/([\\w-]+\\.\\w+)");
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 6789;
        Path data = Path.of(args.length > 1 ? args[1] : "stubs/server/data");
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try (exchange) {
                handle(exchange, data);
            }
        });
        server.start();
        System.out.println("listening on http://127.0.0.1:" + server.getAddress().getPort());
    }

    private static void handle(HttpExchange exchange, Path data) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Matcher sounds = SOUNDS.matcher(path), file = FILE.matcher(path);
        if (!exchange.getRequestMethod().equals("GET")) {
            send(exchange, HttpURLConnection.HTTP_BAD_METHOD, null, new byte[0]);
        } else if (path.equals("/categories")) {
            json(exchange, data.resolve("categories.json"));
        } else if (sounds.matches()) {
            json(exchange, data.resolve("sounds").resolve(sounds.group(1) + ".json"));
        } else if (file.matches() && Files.isRegularFile(data.resolve("files").resolve(file.group(1)))) {
            file(exchange, data.resolve("files").resolve(file.group(1)));
        } else {
            send(exchange, HttpURLConnection.HTTP_NOT_FOUND, null, new byte[0]);
        }
    }

    private static void json(HttpExchange exchange, Path file) throws IOException {
        if (!Files.isRegularFile(file)) {
            send(exchange, HttpURLConnection.HTTP_NOT_FOUND, null, new byte[0]);
            return;
        }
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
        String body = Files.readString(file).replace("{base}", base);
        send(exchange, HttpURLConnection.HTTP_OK, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void file(HttpExchange exchange, Path file) throws IOException {
        byte[] all = Files.readAllBytes(file);
        String type = file.toString().endsWith(".wav") ? "audio/wav" : file.toString().endsWith(".png") ? "image/png" : "application/octet-stream";
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (range == null) {
            send(exchange, HttpURLConnection.HTTP_OK, type, all);
            return;
        }
        Matcher m = RANGE.matcher(range.trim());
        long start, end = all.length - 1;
        if (!m.matches() || m.group(1).isEmpty() && m.group(2).isEmpty()) {
            start = -1;
        } else if (m.group(1).isEmpty()) {
            start = Math.max(0, all.length - Long.parseLong(m.group(2)));
        } else {
            start = Long.parseLong(m.group(1));
            if (!m.group(2).isEmpty()) end = Math.min(end, Long.parseLong(m.group(2)));
        }
        if (start < 0 || start > end) {
            exchange.getResponseHeaders().set("Content-Range", "bytes */" + all.length);
            send(exchange, 416, null, new byte[0]);
            return;
        }
        exchange.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + all.length);
        send(exchange, HttpURLConnection.HTTP_PARTIAL, type, Arrays.copyOfRange(all, (int) start, (int) end + 1));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        if (type != null) exchange.getResponseHeaders().set("Content-Type", type);
        // a length of 0 would mean "chunked" to HttpServer; -1 means no body
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
