// Stand-in for the insurer's backend (the endpoints of com.zenlenix.Api): a small HTTP server on 127.0.0.1.
// It answers each path from the JSON file of the same path under the data folder (POST /lifems/a/b ->
// data/lifems/a/b.json, GET /config/ui.json -> data/config/ui.json; the whole reply as the app reads it; a path ending in
// .html gets the HTML page of that path, e.g. data/pages/insurance.html; an image from a .png file of that path where
// there is no JSON file), answers 404 for a path with no file, and logs
// every request (method, path, body). Start: java stubs/backend/BackendServer.java [port] [data folder]
package backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BackendServer {
    public static final int PORT = 18080;

    private final HttpServer server;
    /** Every request so far, as "METHOD path body". */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    public BackendServer(int port, Path data) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String line = exchange.getRequestMethod() + " " + path + " " + body;
            requests.add(line);
            System.out.println("backend: " + line);
            boolean html = path.endsWith(".html");
            Path file = data.resolve(path.substring(1) + (path.endsWith(".json") || html ? "" : ".json")).normalize();
            Path image = data.resolve(path.substring(1) + ".png").normalize();
            if (!Files.isRegularFile(file) && image.startsWith(data) && Files.isRegularFile(image)) {
                file = image;
            }
            boolean found = file.startsWith(data) && Files.isRegularFile(file);
            byte[] reply = found ? Files.readAllBytes(file)
                    : "{\"code\":\"404\",\"desc\":\"no such path\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", file == image ? "image/png"
                    : (found && html ? "text/html" : "application/json") + "; charset=utf-8");
            exchange.sendResponseHeaders(found ? 200 : 404, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
    }

    public BackendServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/backend/data").toAbsolutePath().normalize();
        new BackendServer(port, data).start();
        System.out.println("backend stand-in on http://127.0.0.1:" + port + "/ answering from " + data);
    }
}
