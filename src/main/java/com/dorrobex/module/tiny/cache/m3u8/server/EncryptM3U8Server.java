/*
 * Runs a loopback HTTP server for the downloaded HLS files. execute opens the socket once;
 * createLocalHttpUrl reads its port, so it needs execute to have run first. Each accepted
 * connection gets its own daemon thread in serve, which reads one request line, skips the headers,
 * maps the path back to a file, and answers with either a 404 or the whole file before closing.
 */
package com.dorrobex.module.tiny.cache.m3u8.server;

import com.dorrobex.module.tiny.cache.m3u8.M3U8DownloaderConfig;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * 本地HLS服务: a small HTTP server on 127.0.0.1 that serves the downloaded HLS files (the local playlists, their
 * segments and keys, which stay encrypted as they came) to a player. It serves only files inside the downloader's
 * save folder (M3U8DownloaderConfig.getSaveDir()).
 */
public class EncryptM3U8Server {
    private static final String HOST = "127.0.0.1";

    private ServerSocket mServerSocket;

    /** Starts the server on a free port of 127.0.0.1; it runs until the process ends. */
    public synchronized void execute() {
        if (mServerSocket != null) {
            return;
        }
        try {
            // Port 0 lets the system pick a free port, and binding to the loopback address keeps
            // other devices from connecting. Up to 16 connections may wait to be accepted.
            mServerSocket = new ServerSocket(0, 16, InetAddress.getByName(HOST));
        } catch (IOException e) {
            throw new IllegalStateException("The HLS server cannot listen on " + HOST, e);
        }
        final ServerSocket serverSocket = mServerSocket;
        // The loop ends only when accept throws. Daemon threads do not keep the process alive.
        Thread acceptor = new Thread(() -> {
            while (true) {
                try {
                    final Socket socket = serverSocket.accept();
                    Thread worker = new Thread(() -> serve(socket), "m3u8-server-client");
                    worker.setDaemon(true);
                    worker.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "m3u8-server");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** The url on this server of a local file (a playlist that getM3U8Path gave). */
    public String createLocalHttpUrl(String localFilePath) {
        StringBuilder url = new StringBuilder("http://" + HOST + ":" + mServerSocket.getLocalPort());
        try {
            for (String part : new File(localFilePath).getAbsolutePath().split("/")) {
                if (!part.isEmpty()) {
                    url.append('/').append(URLEncoder.encode(part, "UTF-8").replace("+", "%20"));
                }
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return url.toString();
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(s.getInputStream(),
                    StandardCharsets.ISO_8859_1));
            // A connection closed before any line gives "null", a single word, so it falls to the
            // 404 below.
            String[] request = String.valueOf(reader.readLine()).split(" ");
            for (String line = reader.readLine(); line != null && !line.isEmpty(); line = reader.readLine()) {
                // The request's headers change nothing here.
            }
            OutputStream out = s.getOutputStream();
            // The query is dropped and the path decoded, giving back the absolute path that
            // createLocalHttpUrl encoded.
            File file = request.length > 1 ? new File(URLDecoder.decode(request[1].replaceAll("\\?.*", ""), "UTF-8"))
                    : null;
            if (file == null || !file.isFile() || !isInSaveDir(file)) {
                out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n"
                        .getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            String name = file.getName();
            // Keys and initialisation sections are sent as plain bytes.
            String type = name.endsWith(".m3u8") ? "application/vnd.apple.mpegurl"
                    : name.endsWith(".ts") ? "video/mp2t" : "application/octet-stream";
            out.write(("HTTP/1.1 200 OK\r\nContent-Type: " + type + "\r\nContent-Length: " + file.length()
                    + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            // A HEAD request gets the headers, including the length, without the body.
            if (!"HEAD".equals(request[0])) {
                try (InputStream in = new FileInputStream(file)) {
                    byte[] buffer = new byte[16 * 1024];
                    for (int n = in.read(buffer); n >= 0; n = in.read(buffer)) {
                        out.write(buffer, 0, n);
                    }
                }
            }
            out.flush();
        } catch (IOException e) {
            // The player went away: this connection ends.
        }
    }

    private static boolean isInSaveDir(File file) throws IOException {
        String saveDir = M3U8DownloaderConfig.getSaveDir();
        // Canonical paths resolve ".." and symbolic links before the comparison. The separator is
        // appended so that a sibling such as "m3u8x" does not pass as being inside "m3u8".
        return saveDir != null
                && file.getCanonicalPath().startsWith(new File(saveDir).getCanonicalPath() + File.separator);
    }
}
