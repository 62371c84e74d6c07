package com.renvalix.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImgDownload {
     /**
      * Returns the saved path, or "" when the download throws, the status is not 200, the bytes
      * cannot be decoded, or saving fails.
      */
     public String getPath(Context mContext,String url,String title) {
        try {
            byte[] imgs = getImage(url);
            if (imgs!=null) {
                Bitmap bitmap = BitmapFactory.decodeByteArray(imgs, 0, imgs.length);
               return saveBitmapToSDCard(mContext, bitmap, title);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return  "";
    }

    //下载
    private byte[] getImage(String path) throws Exception {
        URL url = new URL(path);
        HttpURLConnection con = (HttpURLConnection) url.openConnection();
        // Only the connect timeout is set; no read timeout is set here.
        con.setConnectTimeout(5000);
        con.setRequestMethod("GET");
        // getInputStream throws for HTTP error statuses, so those failures reach getPath as
        // exceptions rather than as null.
        InputStream inStream = con.getInputStream();
        try {
            if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
                return readStream(inStream);
            }
        } finally {
            inStream.close();
            con.disconnect();
        }

        return null;
    }

    private static byte[] readStream(InputStream inStream) throws Exception {

        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        while ((len = inStream.read(buffer)) != -1) {
            outStream.write(buffer, 0, len);
        }
        outStream.close();
        inStream.close();
        return outStream.toByteArray();
    }


    /**
     * fileName is resolved against the cache dir; a null bitmap or a name like "../a.jpg" that
     * escapes it returns "" without writing, and a failed write returns "". Output is always JPEG
     * at quality 100, whatever the extension.
     */
    private String saveBitmapToSDCard(Context mContext, Bitmap bitmap, String fileName) {
        BufferedOutputStream bos = null;
        try {
            //先判断是否有这个目录
            File cacheDir = new File(FileUtils.getDiskCacheDir(mContext));
            if (!cacheDir.exists()) {
                cacheDir.mkdir();
            }
            File file = new File(FileUtils.getDiskCacheDir(mContext) + fileName);
            String basePath = cacheDir.getCanonicalPath() + File.separator;
            if (bitmap == null || !file.getCanonicalPath().startsWith(basePath)) {
                return "";
            }
            bos = new BufferedOutputStream(new FileOutputStream(file));
            //参数   compressFormat:对应的压缩格式,  quality:图片压缩的质量,  stream:输出流
            //quality要求是0 - 100, 0意味着压缩到最小体积,  100意味着压缩体积不大, 但是质量最好.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return FileUtils.getDiskCacheDir(mContext) + fileName;
    }

}
