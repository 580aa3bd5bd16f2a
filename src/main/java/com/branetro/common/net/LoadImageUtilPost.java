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

public class LoadImageUtilPost implements Runnable {
    //图片的 url 地址

    private String mUrl;
    public static final int IMAGE_SIZE =  30* 1024 ;// byte
    //用于与主线程进行通信的 Handler
    private Handler mHandler;



    public LoadImageUtilPost(String mUrl, Handler mHandler) {
        this.mUrl = mUrl;
        this.mHandler = mHandler;

    }

    /**
     * Same contract as LoadImageUtil: exactly one message, carrying JPEG bytes or null. Only a
     * connect timeout of 6 s is set.
     */
    @Override
    public void run() {

        try {
            //创建 url 对象
            byte[] imageBytes;
            // Requests a 550 px wide WebP. mUrl must carry no query string of its own.
            URL url = new URL(mUrl+"?x-oss-process=image/resize,w_550/format,webp");
            //打开 连接，获取 HttpURLConnection 对象
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            //设置超时时间为 6 秒
            conn.setConnectTimeout(6000);
            //设置允许输入
            conn.setDoInput(true);
            //不缓存
            conn.setUseCaches(false);
            //连接
            conn.connect();

            // A null result from decodeStream makes compress throw, and the handler then gets
            // null.
            Bitmap bitmap;
            try {
                InputStream is = conn.getInputStream();
                try {
                    bitmap = BitmapFactory.decodeStream(is);
                } finally {
                    is.close();
                }
            } finally {
                conn.disconnect();
            }

            //将图片放到 JPEG 输出流中

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Default quality is maximum.
            int quality = 100;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            // Runs with qualities 100 (a second time), 90, down to 20, and exits when quality hits
            // exactly 10. The start value and step must keep landing on 10, or only the size test
            // can end the loop.
            while (baos.toByteArray().length > IMAGE_SIZE && quality != 10) {
                baos.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                quality -= 10;
            }
            bitmap.recycle();
            imageBytes = baos.toByteArray();  //按微信的bitmap的压缩
            baos.close();
            // 获取 Handler 对象
            Message msg = mHandler.obtainMessage();
            //将图片数据放入即将发送的消息中
            msg.obj = imageBytes;
            //发送消息
            msg.sendToTarget();

        } catch (Exception ex) {

            Message msg = mHandler.obtainMessage();
            msg.obj = null;
            //发送消息
            msg.sendToTarget();
        }

    }

}
