package com.dorrobex.testing;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Writes small MP4 files for the player tests: the header boxes a player reads, and an empty media box. */
public final class Media {
    private Media() {
    }

    /** ftyp, then moov (mvhd, one video trak with tkhd and mdia/mdhd), then 1 KB of mdat. */
    public static File mp4(File file, int durationMs, int width, int height) throws IOException {
        // Box bodies exclude the 8-byte header, and ByteBuffer's default big-endian order matches
        // MP4. In mvhd, offset 12 is the timescale and 16 the duration, so 1000 makes the duration
        // count milliseconds.
        byte[] mvhd = box("mvhd", fields(100, 12, 1000, 16, durationMs));
        // tkhd flags 7 mark the track enabled, in movie and in preview. Offset 12 is the track ID,
        // 20 the duration, and 76/80 width and height in 16.16 fixed point, for example 360 << 16
        // = 23592960.
        byte[] tkhd = box("tkhd", fields(84, 0, 7, 12, 1, 20, durationMs, 76, width << 16, 80, height << 16));
        // mdhd uses the same timescale and duration offsets as mvhd.
        byte[] mdhd = box("mdhd", fields(24, 12, 1000, 16, durationMs));
        // Major brand, 4-byte minor version, then the compatible brands.
        byte[] ftyp = box("ftyp", "isom\0\0\2\0isommp41".getBytes(StandardCharsets.US_ASCII));
        byte[] moov = box("moov", mvhd, box("trak", tkhd, box("mdia", mdhd)));
        // The empty type only joins the top-level boxes, which a file needs without an outer
        // header.
        Files.write(file.toPath(), box("", ftyp, moov, box("mdat", new byte[1024])));
        return file;
    }

    /** Serves the list pages /v{i}.mp4 (60 s, 360x640) and their covers /c{i}.png (10 + i pixels wide). */
    public static void servePages(TestServer server, File dir, int count) throws IOException {
        for (int i = 0; i < count; i++) {
            File mp4 = mp4(new File(dir, "v" + i + ".mp4"), 60000, 360, 640);
            server.put("/v" + i + ".mp4", Files.readAllBytes(mp4.toPath()));
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            // Widths 10, 11, 12… let a test tell which page's cover is shown.
            Bitmap.createBitmap(10 + i, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
            server.put("/c" + i + ".png", png.toByteArray());
        }
    }

    /** A box of the given type around the parts; the empty type just joins them. */
    private static byte[] box(String type, byte[]... parts) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part);
        }
        if (type.isEmpty()) {
            return out.toByteArray();
        }
        // The size field counts the header too. An mdat with 1024 bytes is 1032.
        return ByteBuffer.allocate(8 + out.size()).putInt(8 + out.size())
                .put(type.getBytes(StandardCharsets.US_ASCII)).put(out.toByteArray()).array();
    }

    /** length zero bytes with the given (offset, int value) pairs set. */
    private static byte[] fields(int length, int... offsetsAndValues) {
        ByteBuffer body = ByteBuffer.allocate(length);
        for (int i = 0; i < offsetsAndValues.length; i += 2) {
            body.putInt(offsetsAndValues[i], offsetsAndValues[i + 1]);
        }
        return body.array();
    }
}
