/*
 * Tests ImgDownload.getPath against a local HTTP server. A PNG download is saved as a JPEG in the
 * disk cache directory, and its path is returned. A 404, a body that is not an image, or a file
 * name that climbs out of the cache directory each give an empty string. Native graphics mode
 * makes Bitmap encode and decode real image bytes.
 */
package com.renvalix.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImgDownloadTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 3 by 2 PNG, encoded once per test and served for every /img.png request.
        Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Port 0 lets the system pick a free port, which url reads back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Only /img.png gets the image, and any other path gets the text body. The status is
            // 404 only for /missing, so /text returns 200 with a body that is not an image.
            byte[] body = path.equals("/img.png") ? png.toByteArray() : "no image".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(path.equals("/missing") ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    @Test
    public void downloadedImageIsSavedAsJpegInTheCacheDir() throws Exception {
        String path = new ImgDownload().getPath(context, url("/img.png"), "pic.jpg");
        // The expected path is the cache directory, which ends in a slash, followed by the given
        // name.
        assertEquals(FileUtils.getDiskCacheDir(context) + "pic.jpg", path);
        byte[] saved = Files.readAllBytes(new File(path).toPath());
        // 0xFF 0xD8 opens every JPEG file, so the PNG was re-encoded rather than stored as it was
        // sent.
        assertEquals((byte) 0xFF, saved[0]);
        assertEquals((byte) 0xD8, saved[1]);
        Bitmap bitmap = BitmapFactory.decodeByteArray(saved, 0, saved.length);
        assertEquals(3, bitmap.getWidth());
        assertEquals(2, bitmap.getHeight());
    }

    @Test
    public void failedDownloadNoImageOrEscapingNameGiveEmpty() {
        ImgDownload download = new ImgDownload();
        assertEquals("", download.getPath(context, url("/missing"), "a.jpg"));
        assertEquals("", download.getPath(context, url("/text"), "b.jpg"));
        // ../x.jpg would land beside the cache directory, and the check below confirms that
        // nothing was written there.
        assertEquals("", download.getPath(context, url("/img.png"), "../x.jpg"));
        assertFalse(new File(new File(FileUtils.getDiskCacheDir(context)).getParentFile(), "x.jpg").exists());
    }
}
