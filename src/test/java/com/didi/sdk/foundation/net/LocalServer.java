/*
 * Runs an in-process HTTP server on a free loopback port that answers every path by applying the
 * given function to the request URI. A non-null result becomes a 200 body, and null becomes a 404
 * with a fixed body. The server is already started when the constructor returns, so callers only
 * read base, and they must stop server themselves.
 */
package com.didi.sdk.foundation.net;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.function.Function;

/** A local HTTP server: answers with the body made from the request, or 404 for null. */
public final class LocalServer {

    public final HttpServer server;
    public final String base;

    public LocalServer(Function<URI, String> answer) throws IOException {
        // Port 0 lets the system pick a free port; the second 0 asks for the default backlog.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = answer.apply(exchange.getRequestURI());
            byte[] bytes = (body != null ? body : "not found").getBytes(StandardCharsets.UTF_8);
            // The length is the UTF-8 byte count, not the character count, so non-ASCII bodies are
            // sized correctly.
            exchange.sendResponseHeaders(body != null ? 200 : 404, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // Read after start so the actually bound port goes into the URL.
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }
}
