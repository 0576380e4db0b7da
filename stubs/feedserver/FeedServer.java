/*
 * Stand-in for the app's feed server, which can't be reached here: a small HTTP server that
 * answers a GET with the bytes of the file at that path under a folder ('/' answers the folder's
 * index file), 404 where there is none. The app reaches it through the JVM's proxy setting
 * (http.proxyHost=127.0.0.1, http.proxyPort=<port>), so its fixed addresses stay as they are.
 */
package feedserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class FeedServer {
    public static final String INDEX = "index.json";

    /** Serves dir on 127.0.0.1:port (0 picks a free port) until stopped. */
    public static HttpServer start(final File dir, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> answer(exchange, dir));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, File dir) throws IOException {
        String path = exchange.getRequestURI().getPath();
        File file = new File(dir, path.equals("/") ? INDEX : path.substring(1));
        boolean found = exchange.getRequestMethod().equals("GET") && file.isFile();
        byte[] body = found ? Files.readAllBytes(file.toPath()) : new byte[0];
        // Never image/*: on the JVM, URL.getContent() would then give an ImageProducer, not the
        // stream that Android gives.
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Arguments: the folder to serve and the port. */
    public static void main(String[] args) throws IOException {
        HttpServer server = start(new File(args[0]), Integer.parseInt(args[1]));
        System.out.println("serving " + args[0] + " on port " + server.getAddress().getPort());
    }
}
