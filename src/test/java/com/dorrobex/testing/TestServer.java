/*
 * A single JDK HttpServer listens on the loopback address at a free port and sends every path to
 * handle. Tests fill bodies with put, build addresses with url, and read hits. Handler threads
 * update the maps while the test thread writes them, which is why they are concurrent maps. handle
 * counts each request, then waits on any hold latch for its path, then answers. close releases
 * every latch before stopping, so no held thread is left waiting out its limit.
 */
package com.dorrobex.testing;

import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.robolectric.Shadows.shadowOf;

/**
 * A small HTTP server on 127.0.0.1 for tests, closed by the test: serves the bodies put into it (answering
 * "Range: bytes=a-[b]" with 206), 404 for other paths, counts the requests for each path, and can hold a
 * path's answers until the test releases them (at most 10 s). Plus the tests' client side: get() and until().
 */
public class TestServer implements AutoCloseable {
    /**
     * One range with a start and an optional end. Suffix forms such as bytes=-500 don't match, so
     * they get the whole body with 200.
     */
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");

    private final HttpServer server;
    private final Map<String, byte[]> bodies = new ConcurrentHashMap<>();
    private final Map<String, AtomicInteger> hits = new ConcurrentHashMap<>();
    private final Map<String, CountDownLatch> holds = new ConcurrentHashMap<>();

    public TestServer() throws IOException {
        // Port 0 picks a free port; url() reads the bound port back.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // A cached pool gives each request its own thread, so a held request doesn't stall the
        // others.
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Replaces any earlier body for the path and returns this, so puts can be chained.
     */
    public TestServer put(String path, byte[] body) {
        bodies.put(path, body);
        return this;
    }

    public TestServer put(String path, String body) {
        return put(path, body.getBytes(StandardCharsets.UTF_8));
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** How many requests for the path came. */
    public int hits(String path) {
        // 0 for a path that was never requested.
        AtomicInteger n = hits.get(path);
        return n == null ? 0 : n.get();
    }

    /** Holds the path's answers until the returned latch is counted down. */
    public CountDownLatch hold(String path) {
        // A new latch replaces any earlier hold for the path. Requests already waiting keep
        // waiting on the old latch.
        CountDownLatch latch = new CountDownLatch(1);
        holds.put(path, latch);
        return latch;
    }

    @Override
    public void close() {
        // Releases every held handler, so none outlives the test waiting for 10 s.
        for (CountDownLatch latch : holds.values()) {
            latch.countDown();
        }
        server.stop(0);
    }

    /** n bytes of test data that differ with the seed. */
    public static byte[] data(int n, int seed) {
        byte[] data = new byte[n];
        for (int i = 0; i < n; i++) {
            // For example, seed 0 gives 0, 31, 62, 93, ...; the byte cast wraps the values modulo
            // 256.
            data[i] = (byte) (i * 31 + seed);
        }
        return data;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        // Counted before the hold, so a test can see that a held request has arrived.
        hits.computeIfAbsent(path, p -> new AtomicInteger()).incrementAndGet();
        CountDownLatch hold = holds.get(path);
        try {
            // After 10 s the handler throws, and no status line is sent.
            if (hold != null && !hold.await(10, TimeUnit.SECONDS)) {
                throw new IOException("held too long");
            }
        } catch (InterruptedException e) {
            // On interrupt the flag is restored and the answer goes out without further waiting.
            Thread.currentThread().interrupt();
        }
        byte[] body = bodies.get(path);
        String range = exchange.getRequestHeaders().getFirst("Range");
        Matcher m = range != null ? RANGE.matcher(range) : null;
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else if (m != null && m.matches()) {
            int from = Integer.parseInt(m.group(1));
            // For a 100-byte body, bytes=10- gives 10..99, and bytes=10-500 is clipped to the same
            // 99.
            int to = m.group(2).isEmpty() ? body.length - 1 : Math.min(Integer.parseInt(m.group(2)), body.length - 1);
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
            // The range is inclusive: 10..99 is 90 bytes.
            exchange.sendResponseHeaders(206, to - from + 1);
            exchange.getResponseBody().write(body, from, to - from + 1);
        } else {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
        }
        // Closing ends the exchange for every branch, including a 404 with no body.
        exchange.close();
    }

    /** An answer to get(). */
    public static class Response {
        public int code;
        public String contentRange;
        public byte[] body;
    }

    /** GETs the url, with a Range header when range is not null. */
    public static Response get(String url, String range) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // A 10 s read timeout, the same as the longest hold.
        connection.setReadTimeout(10000);
        if (range != null) {
            connection.setRequestProperty("Range", range);
        }
        Response response = new Response();
        response.code = connection.getResponseCode();
        response.contentRange = connection.getHeaderField("Content-Range");
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // For 400 and above, getInputStream throws, so the error stream is read. It can be null
        // when there is no body.
        try (InputStream in = response.code >= 400 ? connection.getErrorStream() : connection.getInputStream()) {
            byte[] buffer = new byte[8192];
            // A null stream skips the loop and leaves the body empty.
            for (int n = in == null ? -1 : in.read(buffer); n >= 0; n = in.read(buffer)) {
                body.write(buffer, 0, n);
            }
        }
        response.body = body.toByteArray();
        return response;
    }

    /** Runs the main looper until the condition holds; false after 10 s. */
    public static boolean until(BooleanSupplier condition) throws InterruptedException {
        // The deadline is on the wall clock. The 20 ms real sleeps let server and background
        // threads progress, and each round runs the due main-looper tasks before testing the
        // condition.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }
}
