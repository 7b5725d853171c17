// Stand-in for the wallpaper server, which can't be had here; tests only. Serves on 127.0.0.1:
// GET /main/J_letter answers {"Wallpapers": [...]} with a URL on itself for each image file of
// the folder it is given, and GET /<file> serves that file; anything else is 404.
package wallpapers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class WallpaperServer implements AutoCloseable {
    private final File folder;
    private final HttpServer server;

    public WallpaperServer(File folder) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** This server's address, ending in a slash. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The URL of each image file in the folder, by name. */
    public List<String> imageUrls() {
        String[] names = folder.list((dir, name) -> name.matches("(?i).+\\.(png|jpe?g|webp)"));
        Arrays.sort(names);
        List<String> urls = new ArrayList<>();
        for (String name : names) {
            urls.add(url() + name);
        }
        return urls;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        if (path.equals("/main/J_letter")) {
            String list = imageUrls().stream().map(url -> "\"" + url + "\"")
                    .collect(Collectors.joining(", "));
            body = ("{\"Wallpapers\": [" + list + "]}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
        } else if (imageUrls().contains(url() + path.substring(1))) {
            body = Files.readAllBytes(new File(folder, path.substring(1)).toPath());
            exchange.getResponseHeaders().set("Content-Type", "image/" + path.replaceAll(".*\\.", ""));
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
