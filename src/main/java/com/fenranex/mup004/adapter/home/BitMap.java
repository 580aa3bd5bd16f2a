/*
 * Singleton helper that fetches an image over a URL connection and decodes it into a Bitmap on the
 * calling thread. returnBitMap reports failure as a null result, while urlToBitmap lets
 * IOException reach its caller.
 */
package com.fenranex.mup004.adapter.home;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class BitMap {

    private static BitMap instance = new BitMap();

    private BitMap(){}

    public static BitMap getInstance(){
        return instance;
    }

    /**
     * A malformed URL returns null at once. An IOException while connecting or reading also yields
     * null, as does data BitmapFactory cannot decode.
     */
    public Bitmap returnBitMap(String url) {
        URL myFileUrl = null;
        Bitmap bitmap = null;
        try {
            myFileUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return null;
        }
        try {
            HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public Bitmap urlToBitmap(String url) throws IOException {
        URL u = new URL(url);
        URLConnection connection = u.openConnection();
        // The cast needs an HTTP or HTTPS URL. The content length is -1 when the server does not
        // send it, which selects the default buffer below.
        int length = ((HttpURLConnection) connection).getContentLength();
        connection.connect();
        InputStream inputStream = connection.getInputStream();
        // 长度未知时使用默认缓冲区大小
        BufferedInputStream bis = length > 0 ? new BufferedInputStream(inputStream, length) : new BufferedInputStream(inputStream);
        Bitmap bitmap = BitmapFactory.decodeStream(bis);
        bis.close();
        inputStream.close();
        return bitmap;
    }


}
