/*
 * Fetches one image over HttpURLConnection and hands a small JPEG to a Handler. run() requests a
 * 500-pixel-wide WebP from the image host, decodes it as RGB_565 and stretches it to a 200 by 200
 * square. It then re-encodes the square as JPEG, lowering quality until the result fits 28 KiB.
 * Each path sends one message whose obj holds the bytes, or null after any exception. run() does
 * network I/O, so it must run off the main thread.
 */
package com.branetro.common.net;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 *品牌故事图片加载类
 */


public class LoadImageUtil implements Runnable {
    //图片的 url 地址

    private String mUrl;
    /**
     * 28 * 1024 = 28672 bytes, the ceiling the quality loop aims for.
     */
    private static final int WX_THUMB_MAX_SIZE = 28 * 1024; // byte
    private static final int WX_THUMB_SIZE = 200; // px--微信缩略讯息长度不能超过32k
    public static final int IMAGE_SIZE =  30* 1024 ;// byte
    //用于与主线程进行通信的 Handler
    private Handler mHandler;



    /**
     * Messages come from obtainMessage(), so their what is 0; receivers tell success from failure
     * by whether obj is null.
     */
    public LoadImageUtil(String mUrl, Handler mHandler) {
        this.mUrl = mUrl;
        this.mHandler = mHandler;

    }

    @Override
    public void run() {

        // 将图片内容读取到 ByteArrayOutputStream 中
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        HttpURLConnection conn = null;
        try {
            //创建 url 对象
            byte[] imageBytes;
            // The processing parameters start with '?', so mUrl should carry no query string of
            // its own.
            URL url = new URL(mUrl+"?x-oss-process=image/resize,w_500/format,webp");
            //打开 连接，获取 HttpURLConnection 对象
            conn = (HttpURLConnection) url.openConnection();
            //设置超时时间为 6 秒
            conn.setConnectTimeout(6000);
            //设置读取超时为 6 秒
            conn.setReadTimeout(6000);
            //设置允许输入
            conn.setDoInput(true);
            //不缓存
            conn.setUseCaches(false);
            //连接
            conn.connect();

            BitmapFactory.Options options = new BitmapFactory.Options();
            //"RGB_565" 相对于 "ARGB_8888" 在不显著影响视觉质量上
            //减少每个像素点 2 byte, 而图片源上这些都是不必要的
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            InputStream in = conn.getInputStream();
            Bitmap bitmap;
            try {
                // decodeStream returns null for data it cannot decode; createScaledBitmap then
                // throws and the catch block sends a null result.
                bitmap = BitmapFactory.decodeStream(in,
                        null, options);
            } finally {
                in.close();
            }
            //缩放到缩略图尺寸
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, WX_THUMB_SIZE, WX_THUMB_SIZE, true);
            // createScaledBitmap may return the source bitmap when the size already matches;
            // recycling it then would destroy the bitmap still needed.
            if (bitmap != scaled) {
                bitmap.recycle();
            }

            scaled.compress(Bitmap.CompressFormat.JPEG, 85, baos);
            //按照微信的纯图片分享的要求对图片大小进行控制
            int quality=85;
            // Trace: quality goes 85, 75, 65 and so on down to 5, so there are at most nine
            // encodings. The loop stops at the first result of 28672 bytes or less, or once
            // quality reaches 5, so the output can still exceed the limit.
            while( baos.toByteArray().length > WX_THUMB_MAX_SIZE && quality>10) {
                baos.reset();
                quality -= 10;
                scaled.compress(Bitmap.CompressFormat.JPEG,quality, baos);
            }
            scaled.recycle();
            imageBytes = baos.toByteArray();  //按微信的bitmap的压缩

            // 获取 Handler 对象
            Message msg = mHandler.obtainMessage();
            //将图片数据放入即将发送的消息中
            msg.obj = imageBytes;
            //发送消息
            msg.sendToTarget();

        } catch (Exception ex) {
            ex.printStackTrace();
            Message msg = mHandler.obtainMessage();
            msg.obj = null;
            //发送消息
            msg.sendToTarget();
        }finally {
            if (conn != null) {
                conn.disconnect();
            }
            try {
                baos.close();
            }catch (Exception ex) {

            }
        }

    }

}
