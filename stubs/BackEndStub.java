/*
 * A plain stand-in for the vehicle data back end, not the back end itself: an HTTP server on
 * 127.0.0.1 that answers a GET of a path with the JSON file at that path under the folder it is
 * given, and 404 where there is none or where the path leads out of the folder.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public final class BackEndStub {
  private BackEndStub() {
  }

  /**
   * Starts the server on a free port of 127.0.0.1; its address tells the port, and stop ends it.
   */
  public static HttpServer start(final File folder) throws IOException {
    HttpServer server = HttpServer.create(
        new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    final Path root = folder.toPath().toAbsolutePath().normalize();
    server.createContext("/", new HttpHandler() {
      @Override
      public void handle(HttpExchange exchange) throws IOException {
        Path file = root.resolve("." + exchange.getRequestURI().getPath()).normalize();
        if (!"GET".equals(exchange.getRequestMethod()) || !file.startsWith(root)
            || !Files.isRegularFile(file)) {
          exchange.sendResponseHeaders(404, -1);
          exchange.close();
          return;
        }
        byte[] json = Files.readAllBytes(file);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, json.length);
        OutputStream out = exchange.getResponseBody();
        out.write(json);
        out.close();
      }
    });
    server.start();
    return server;
  }
}
