// Stand-in for the licence activation server under Robolectric and in tests: a local HTTP server
// that answers every activation request with a refusal. It never accepts a key.
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class LicenseServer implements AutoCloseable {
    private final HttpServer server;

    // Starts on a free port of the loopback address and points engine.activationUrl at it.
    public LicenseServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/activate", exchange -> {
            exchange.getRequestBody().readAllBytes();
            byte[] body = "{\"status\":\"invalid\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(403, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("engine.activationUrl",
                "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/activate");
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
