/*
 * Stand-in for the ad-setup server, an ad service that is not rebuilt here. It serves one body,
 * ad-config.json beside this folder's sources or a body it is given, to every GET on 127.0.0.1.
 * It is built for the tests and the start, not into the app; they point Utils.main_api_adver at
 * url().
 */
package com.example.app_advertise.adconfig;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class AdConfigServer implements AutoCloseable {

    private final HttpServer server;

    public AdConfigServer() throws IOException {
        this(adConfig());
    }

    public AdConfigServer(String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    /** The setup in ad-config.json. */
    public static String adConfig() throws IOException {
        try (InputStream in = AdConfigServer.class.getResourceAsStream("/ad-config.json")) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
