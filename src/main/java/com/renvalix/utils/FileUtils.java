package com.renvalix.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileUtils {
    private static final String TAG = "FileUtils";

    /**
     * 获取缓存目录
     */
    public static String getDiskCacheDir(Context context) {
        // External app storage is used when mounted, otherwise the internal cache dir. The result
        // always ends in "/", so callers append file names directly.
        String dirPath = checkSDCard() ? getExternalFilesDir(context) : FileUtils.getAppCacheDir(context);
        File file = new File(dirPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getPath() + "/";
    }

    /**
     * 获得外部存储器缓存目录
     */
    private static String getExternalFilesDir(Context context) {
        // A null context gives "". With no system external files dir, the path is built by hand,
        // e.g. "/storage/emulated/0" + "/Android/data/<package>/files/".
        if (context != null) {
            File externalFilesDir = context.getExternalFilesDir("");
            String filesDir = externalFilesDir != null ? externalFilesDir.getPath() : null;
            if (!TextUtils.isEmpty(filesDir)) {
                return filesDir;
            }
            String rootDir = "/Android/data/" + context.getApplicationContext().getPackageName() + "/files/";
            String externalStoragePath = getExternalStoragePath();
            return externalStoragePath + rootDir;
        }
        return "";
    }

    /**
     * A null context throws NullPointerException here.
     */
    private static String getAppCacheDir(Context context) {
        return context.getCacheDir().getPath();
    }

    //获取外部内存根目录
    private static String getExternalStoragePath() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ?
                Environment.getExternalStorageDirectory().getPath() : "";
    }

    /**
     * 检测SDCard是否存在
     */
    private static boolean checkSDCard() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);

    }


    /**
     * 将assets中的文件复制到指定路径，目标文件已存在时跳过
     *
     * @param mContext   上下文
     * @param assetPath  assets中的文件路径
     * @param realPath   目标文件路径
     */
    public static void Assets2Sd(Context mContext, String assetPath, String realPath) {
        File file = new File(realPath);
        // Only existence is checked; an existing file's size or content is never compared.
        if (!file.exists()) {
            Log.d(TAG, "************文件不存在,文件创建");
            try {
                copyBigDataToSD(mContext, assetPath, realPath);
                Log.d(TAG, "************拷贝成功");
            } catch (IOException e) {
                // Copy failures are logged and not passed to the caller; the partial file is
                // removed so that a later call copies again.
                Log.d(TAG, "************拷贝失败");
                e.printStackTrace();
                file.delete();
            }
        } else {
            Log.d(TAG, "************文件夹存在,文件存在");
        }
    }

    /**
     * 将assets的资源转换成Sd卡上的文件
     *
     * @param mContext       上下文
     * @param assetPath      assets中的文件路径
     * @param realPath       目标文件路径
     * @throws IOException
     */
    private static void copyBigDataToSD(Context mContext, String assetPath, String realPath) throws IOException {
        try (OutputStream myOutput = new FileOutputStream(realPath);
             InputStream myInput = mContext.getAssets().open(assetPath)) {
            byte[] buffer = new byte[1024];
            int length = myInput.read(buffer);
            // Stops when read returns -1 at end of stream, and also on a 0-byte read.
            while (length > 0) {
                myOutput.write(buffer, 0, length);
                length = myInput.read(buffer);
            }
            myOutput.flush();
        }

    }

    /**
     * Description：解压文件到指定目录
     *
     * @param zipPath 解压缩文件地址
     * @return false when the archive could not be read or an entry could not be written
     */
    public static boolean unzipFile(String zipPath) {
        try {
            ZipInputStream inZip = new ZipInputStream(new FileInputStream(zipPath));
            ZipEntry zipEntry;
            String szName;
            try {
                // Entries land in the folder that holds the zip. basePath ends with a separator so that
                // a sibling such as "data2/x" fails the prefix test for "data".
                String outPath = new File(zipPath).getAbsoluteFile().getParent();
                String basePath = new File(outPath).getCanonicalPath() + File.separator;
                while ((zipEntry = inZip.getNextEntry()) != null) {
                    szName = zipEntry.getName();
                    if (zipEntry.isDirectory()) {
                        //获取部件的文件夹名
                        szName = szName.substring(0, szName.length() - 1);
                        File folder = new File(outPath + File.separator + szName);
                        // 跳过解压到目标目录之外的条目
                        if (!folder.getCanonicalPath().startsWith(basePath)) {
                            continue;
                        }
                        folder.mkdirs();
                    } else {
                        File file = new File(outPath + File.separator + szName);
                        // 跳过解压到目标目录之外的条目
                        if (!file.getCanonicalPath().startsWith(basePath)) {
                            continue;
                        }
                        file.getParentFile().mkdirs();
                        file.createNewFile();
                        // 将文件内容写到指定位置
                        try (FileOutputStream out = new FileOutputStream(file)) {
                            int len;
                            byte[] buffer = new byte[1024];
                            // read returns -1 at the end of the current entry, not of the whole
                            // archive, so each file gets only its own bytes.
                            while ((len = inZip.read(buffer)) != -1) {
                                out.write(buffer, 0, len);
                                out.flush();
                            }
                        }
                    }
                }
            } catch (IOException e) {
                // An IOException stops extraction at that entry; files already written stay on
                // disk, and the caller gets false.
                e.printStackTrace();
                return false;
            } finally {
                inZip.close();
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

}
