// Stand-in for the outside video cache library's HttpProxyCacheServer, which no registry serves: a small caching
// HTTP proxy on 127.0.0.1. A url is answered from its complete cache file, else fetched from the origin while the
// temporary cache file is written (resumed where an earlier fetch stopped), which is renamed complete at the end.
package com.ox.player.cache;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HttpProxyCacheServer {
    private static final String HOST = "127.0.0.1";
    static final String TEMP_SUFFIX = ".download";
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");
    /** Request headers of the player that are not handed on to the origin. */
    private static final List<String> HOP_HEADERS = Arrays.asList("host", "range", "connection", "keep-alive",
            "accept-encoding", "proxy-connection", "content-length", "transfer-encoding");

    private final File cacheRoot;
    private final long maxCacheSize;
    private final ServerSocket serverSocket;
    /** Urls whose temporary file a connection is writing; another connection for one of them is passed through. */
    private final Set<String> writing = new HashSet<>();

    public static class Builder {
        private final File cacheRoot;
        private long maxCacheSize = 512L * 1024 * 1024;

        public Builder(Context context) {
            File base = context.getExternalCacheDir();
            cacheRoot = new File(base != null ? base : context.getCacheDir(), "video-cache");
        }

        public Builder maxCacheSize(long bytes) {
            maxCacheSize = bytes;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(cacheRoot, maxCacheSize);
        }
    }

    private HttpProxyCacheServer(File cacheRoot, long maxCacheSize) {
        this.cacheRoot = cacheRoot;
        this.maxCacheSize = maxCacheSize;
        try {
            serverSocket = new ServerSocket(0, 16, InetAddress.getByName(HOST));
        } catch (IOException e) {
            throw new IllegalStateException("The cache proxy cannot listen on " + HOST, e);
        }
        Thread acceptor = new Thread(this::acceptLoop, "video-cache-proxy");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public File getCacheRoot() {
        return cacheRoot;
    }

    /** The url on this proxy that serves the given origin url. */
    public String getProxyUrl(String url) {
        try {
            // This always gives the proxy url, even when the url is fully cached. The library
            // hands back the cache file's own file uri in that case, and gives the origin url when
            // its proxy is not running.
            return "http://" + HOST + ":" + serverSocket.getLocalPort() + "/" + URLEncoder.encode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public File getCacheFile(String url) {
        return new File(cacheRoot, fileName(url));
    }

    public File getTempCacheFile(String url) {
        return new File(cacheRoot, fileName(url) + TEMP_SUFFIX);
    }

    /** The md5 of the url, with the extension of its path when it has a short one (e.g. ".mp4"). */
    private static String fileName(String url) {
        String path = url.replaceAll("[?#].*", "");
        int dot = path.lastIndexOf('.');
        String ext = dot > path.lastIndexOf('/') && path.length() - dot <= 5 ? path.substring(dot) : "";
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
            StringBuilder name = new StringBuilder();
            for (byte b : digest) {
                name.append(String.format("%02x", b));
            }
            return name + ext;
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private void acceptLoop() {
        while (true) {
            try {
                Socket socket = serverSocket.accept();
                Thread worker = new Thread(() -> serve(socket), "video-cache-client");
                worker.setDaemon(true);
                worker.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            InputStream in = new BufferedInputStream(s.getInputStream());
            String[] request = readLine(in).split(" ");
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    headers.put(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
                }
            }
            if (request.length < 2 || request[1].length() < 2) {
                return;
            }
            String url = URLDecoder.decode(request[1].substring(1), "UTF-8");
            boolean head = "HEAD".equals(request[0]);
            OutputStream out = new BufferedOutputStream(s.getOutputStream());
            File file = getCacheFile(url);
            if (file.exists()) {
                serveFile(file, headers.get("Range"), head, out);
            } else if (!head && claim(url)) {
                try {
                    fetchAndCache(url, headers, out);
                } finally {
                    release(url);
                }
            } else {
                // Here a second connection for a url that is being cached goes straight to the
                // origin and caches nothing. The library serves all clients of one url from a
                // single shared cache.
                passThrough(url, request[0], headers, out);
            }
            out.flush();
        } catch (IOException e) {
            // The player went away or the origin failed: this connection ends, the cache keeps what it has.
        }
    }

    private synchronized boolean claim(String url) {
        return writing.add(url);
    }

    private synchronized void release(String url) {
        writing.remove(url);
    }

    private void serveFile(File file, String range, boolean head, OutputStream out) throws IOException {
        long length = file.length();
        Matcher m = range != null ? RANGE.matcher(range) : null;
        boolean ranged = m != null && m.matches();
        long start = ranged ? Long.parseLong(m.group(1)) : 0;
        if (ranged && start >= length) {
            writeHead(out, 416, null, 0, "bytes */" + length);
            return;
        }
        long last = ranged && !m.group(2).isEmpty() ? Math.min(Long.parseLong(m.group(2)), length - 1) : length - 1;
        writeHead(out, ranged ? 206 : 200, contentType(file.getName()), last - start + 1,
                ranged ? "bytes " + start + "-" + last + "/" + length : null);
        file.setLastModified(System.currentTimeMillis());
        if (!head) {
            try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
                copy(raf, start, last + 1, out);
            }
        }
    }

    /**
     * Answers from the temporary file as far as it goes, then from the origin (asked for the rest with a Range),
     * appending what comes to the temporary file; renames it complete when it holds the whole resource.
     */
    private void fetchAndCache(String url, Map<String, String> headers, OutputStream out) throws IOException {
        String range = headers.get("Range");
        Matcher m = range != null ? RANGE.matcher(range) : null;
        boolean ranged = m != null && m.matches();
        long start = ranged ? Long.parseLong(m.group(1)) : 0;
        File temp = getTempCacheFile(url);
        long have = temp.length();
        if (start > have) {
            passThrough(url, "GET", headers, out);
            return;
        }
        HttpURLConnection origin = open(url, "GET", headers, have > 0 ? "bytes=" + have + "-" : null);
        try {
            int code = origin.getResponseCode();
            if (code >= 300) {
                writeHead(out, code, null, 0, null);
                return;
            }
            long total;
            if (code == 206) {
                String size = String.valueOf(origin.getHeaderField("Content-Range")).replaceAll(".*/", "");
                total = size.matches("\\d+") ? Long.parseLong(size) : -1;
            } else {
                // The origin sent the whole resource: the temporary file starts again.
                have = 0;
                total = contentLength(origin);
            }
            String type = origin.getContentType() != null ? origin.getContentType() : contentType(url);
            if (total < 0) {
                writeHead(out, 200, type, -1, null);
                start = 0;
            } else {
                writeHead(out, ranged ? 206 : 200, type, total - start,
                        ranged ? "bytes " + start + "-" + (total - 1) + "/" + total : null);
            }
            cacheRoot.mkdirs();
            try (RandomAccessFile raf = new RandomAccessFile(temp, "rw")) {
                raf.setLength(have);
                copy(raf, start, have, out);
                raf.seek(have);
                long pos = have;
                InputStream body = origin.getInputStream();
                byte[] buffer = new byte[16 * 1024];
                for (int n = body.read(buffer); n >= 0; pos += n, n = body.read(buffer)) {
                    raf.write(buffer, 0, n);
                    // Bytes before the asked start (when the origin sent the whole resource) go to the file only.
                    int skip = (int) Math.max(0, Math.min(n, start - pos));
                    out.write(buffer, skip, n - skip);
                }
            }
            out.flush();
            if ((total < 0 || temp.length() == total) && temp.renameTo(getCacheFile(url))) {
                trim();
            }
        } finally {
            origin.disconnect();
        }
    }

    /** Hands the request on to the origin and its answer back, caching nothing. */
    private void passThrough(String url, String method, Map<String, String> headers, OutputStream out)
            throws IOException {
        HttpURLConnection origin = open(url, method, headers, headers.get("Range"));
        try {
            int code = origin.getResponseCode();
            InputStream body = code >= 400 ? origin.getErrorStream() : origin.getInputStream();
            writeHead(out, code, origin.getContentType(), contentLength(origin),
                    origin.getHeaderField("Content-Range"));
            if (body != null && !"HEAD".equals(method)) {
                byte[] buffer = new byte[16 * 1024];
                for (int n = body.read(buffer); n >= 0; n = body.read(buffer)) {
                    out.write(buffer, 0, n);
                }
            }
        } finally {
            origin.disconnect();
        }
    }

    private static HttpURLConnection open(String url, String method, Map<String, String> headers, String range)
            throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (!HOP_HEADERS.contains(header.getKey().toLowerCase())) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
        }
        if (range != null) {
            connection.setRequestProperty("Range", range);
        }
        return connection;
    }

    /** Deletes the least recently used complete files until the cache fits its size. */
    private synchronized void trim() {
        File[] files = cacheRoot.listFiles((dir, name) -> !name.endsWith(TEMP_SUFFIX));
        if (files == null) {
            return;
        }
        Arrays.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        long size = 0;
        for (File f : files) {
            size += f.length();
        }
        for (int i = 0; i < files.length && size > maxCacheSize; i++) {
            size -= files[i].length();
            files[i].delete();
        }
    }

    /** The Content-Length of the answer, -1 when unknown (getContentLengthLong needs API 24). */
    private static long contentLength(HttpURLConnection connection) {
        String length = connection.getHeaderField("Content-Length");
        return length != null && length.matches("\\d+") ? Long.parseLong(length) : -1;
    }

    private static void copy(RandomAccessFile raf, long from, long to, OutputStream out) throws IOException {
        raf.seek(from);
        byte[] buffer = new byte[16 * 1024];
        for (long left = to - from; left > 0; ) {
            int n = raf.read(buffer, 0, (int) Math.min(buffer.length, left));
            if (n < 0) {
                break;
            }
            out.write(buffer, 0, n);
            left -= n;
        }
    }

    private static String contentType(String name) {
        String type = URLConnection.guessContentTypeFromName(name.replaceAll("[?#].*", ""));
        return type != null ? type : "application/octet-stream";
    }

    private static void writeHead(OutputStream out, int code, String type, long length, String contentRange)
            throws IOException {
        StringBuilder head = new StringBuilder("HTTP/1.1 ").append(code).append(code < 300 ? " OK" : " Error")
                .append("\r\nAccept-Ranges: bytes\r\nConnection: close\r\n");
        if (type != null) {
            head.append("Content-Type: ").append(type).append("\r\n");
        }
        if (length >= 0) {
            head.append("Content-Length: ").append(length).append("\r\n");
        }
        if (contentRange != null) {
            head.append("Content-Range: ").append(contentRange).append("\r\n");
        }
        out.write(head.append("\r\n").toString().getBytes("ISO-8859-1"));
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c = in.read(); c >= 0 && c != '\n'; c = in.read()) {
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return line.toString();
    }
}
