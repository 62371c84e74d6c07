/*
 * Robolectric tests of FileUtils covering three jobs. getDiskCacheDir picks the cache directory
 * from the external storage state. Assets2Sd copies an asset to a file path. unzipFile extracts an
 * archive into the folder that holds it. The tests also check what each method reports, or leaves
 * on disk, when it fails.
 */
package com.renvalix.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void diskCacheDirIsExternalWhenMountedElseInternal() {
        // The storage state is set explicitly before each check. Both expected paths end in a
        // slash, so a caller can append a file name directly.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertEquals(context.getExternalFilesDir("").getPath() + "/", FileUtils.getDiskCacheDir(context));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        assertEquals(context.getCacheDir().getPath() + "/", FileUtils.getDiskCacheDir(context));
    }

    @Test
    public void assetIsCopiedOnceAndAFailedCopyLeavesNoFile() throws Exception {
        File target = new File(context.getFilesDir(), "copy.txt");
        FileUtils.Assets2Sd(context, "sample.txt", target.getPath());
        assertEquals("renvalix asset\n", new String(Files.readAllBytes(target.toPath()), StandardCharsets.UTF_8));
        // The copy is overwritten with one byte, and the second copy must leave that byte in
        // place. This shows that an existing target is kept, not replaced.
        Files.write(target.toPath(), new byte[]{1});
        FileUtils.Assets2Sd(context, "sample.txt", target.getPath());
        assertArrayEquals(new byte[]{1}, Files.readAllBytes(target.toPath()));
        File missing = new File(context.getFilesDir(), "missing.txt");
        // A missing asset must leave no file behind, not even an empty one.
        FileUtils.Assets2Sd(context, "no-such-asset.txt", missing.getPath());
        assertFalse(missing.exists());
    }

    @Test
    public void unzipExtractsBesideTheZipSkipsEntriesOutsideItAndReportsFailure() throws Exception {
        File dir = new File(context.getFilesDir(), "unzip");
        dir.mkdirs();
        File zip = new File(dir, "data.zip");
        // A copy that went through text could alter the zero and 0xFF bytes, so they check that
        // raw bytes are copied unchanged.
        byte[] binary = {0, 1, 2, (byte) 0xFF};
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // docs/ has its own directory entry but more/ does not, so unzip must create parent
            // folders that the archive never lists.
            out.putNextEntry(new ZipEntry("docs/"));
            out.putNextEntry(new ZipEntry("docs/a.txt"));
            out.write("alpha".getBytes(StandardCharsets.UTF_8));
            out.putNextEntry(new ZipEntry("more/c.txt"));
            out.write("gamma".getBytes(StandardCharsets.UTF_8));
            out.putNextEntry(new ZipEntry("b.bin"));
            out.write(binary);
            // ../x points one level above the zip's folder, at filesDir/x. The test expects that
            // entry to be skipped while the call as a whole still returns true.
            out.putNextEntry(new ZipEntry("../x"));
            out.write(binary);
        }
        // The try block has already closed the stream here, which writes the central directory
        // that a zip reader needs.
        assertTrue(FileUtils.unzipFile(zip.getPath()));
        assertArrayEquals("alpha".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(new File(dir, "docs/a.txt").toPath()));
        assertArrayEquals("gamma".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(new File(dir, "more/c.txt").toPath()));
        assertArrayEquals(binary, Files.readAllBytes(new File(dir, "b.bin").toPath()));
        assertFalse(new File(context.getFilesDir(), "x").exists());
        // A path where no zip file exists must give false.
        assertFalse(FileUtils.unzipFile(new File(dir, "none.zip").getPath()));
    }
}
