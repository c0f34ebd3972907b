/*
 * Stand-in for the app's API server, which can't be had here: a small HTTP server on this machine.
 * A POST with "Authorization: Bearer <token>" (else 401) and numeric branchId and currencyId form
 * params (else 400) answers {"url": "http://localhost:PORT/branch/<branchId>?currencyId=<currencyId>"};
 * a GET of that link answers a small HTML page naming the branch and the currency.
 * Run: java stubs/api/ApiServer.java PORT TOKEN
 */
package api;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class ApiServer {
    private ApiServer() {
    }

    /** Starts the server on port (0: a free one) of the loopback address. */
    public static HttpServer start(int port, String token) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String base = "http://localhost:" + server.getAddress().getPort();
        server.createContext("/", exchange -> {
            if (!("Bearer " + token).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                reply(exchange, 401, "application/json", "{\"error\": \"wrong token\"}");
                return;
            }
            Map<String, String> params = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String branch = params.get("branchId");
            String currency = params.get("currencyId");
            if (!numeric(branch) || !numeric(currency)) {
                reply(exchange, 400, "application/json", "{\"error\": \"branchId and currencyId must be numbers\"}");
                return;
            }
            reply(exchange, 200, "application/json",
                    "{\"url\": \"" + base + "/branch/" + branch + "?currencyId=" + currency + "\"}");
        });
        server.createContext("/branch/", exchange -> {
            String branch = exchange.getRequestURI().getPath().substring("/branch/".length());
            String currency = form(exchange.getRequestURI().getRawQuery()).get("currencyId");
            if (!numeric(branch) || !numeric(currency)) {
                reply(exchange, 404, "text/html", "<html><body>No such branch</body></html>");
                return;
            }
            reply(exchange, 200, "text/html",
                    "<html><body><h1>Branch " + branch + "</h1><p>Currency " + currency + "</p></body></html>");
        });
        server.start();
        return server;
    }

    private static boolean numeric(String value) {
        return value != null && value.matches("[0-9]+");
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> params = new HashMap<>();
        if (encoded != null) {
            for (String pair : encoded.split("&")) {
                String[] parts = pair.split("=", 2);
                params.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }

    private static void reply(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), args[1]);
        System.out.println("API stand-in on http://localhost:" + server.getAddress().getPort() + "/");
    }
}
