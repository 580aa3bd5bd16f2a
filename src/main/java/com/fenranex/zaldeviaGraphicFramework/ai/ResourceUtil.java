package com.fenranex.zaldeviaGraphicFramework.ai;

import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ResourceUtil
{
    public static String downloadUrlSaveToSandBox(String sandboxDirPath, String url)
    {
        // Stays empty when the path has no extension or the URL is malformed, so callers get "" in
        // those cases.
        String targetPath = "";
        // 获取url对应的图片
        try
        {
            if(url.startsWith("http://")){
                url = url.replace("http://", "https://");
            }

            URL fileUrl = new URL(url);

            // hash的值
            String fileName = "";
            // For example, a path of /a/b/lips.png gives the last segment lips.png, the suffix png
            // and the name <md5 of the full URL>.png, while a last segment without a dot yields no
            // name.
            String[] items = fileUrl.getPath().split("/");
            if(items.length > 0){
                String lastOfpath = items[items.length - 1];
                // The dot is escaped because split takes a regular expression.
                String[] lastOfpathItems = lastOfpath.split("\\.");
                if(lastOfpathItems.length > 1) {
                    String suffix = lastOfpathItems[lastOfpathItems.length - 1];
                    if(suffix != null && !suffix.isEmpty()){
                        fileName = getMD5Hash(url) + "." + suffix;
                    }
                }
            }

            // 转换为目标路径
            if(fileName != null && !fileName.isEmpty())
            {
                targetPath = sandboxDirPath + "/" + fileName;
                // 1、未下载至沙盒中
                if (!new File(targetPath).exists())
                {
                    // downloadFile reports nothing, so the path is returned even when the download
                    // failed and no file exists there.
                    downloadFile(fileUrl, targetPath);
                    // 下载完成后的bitmap
                    BitmapFactory.decodeFile(targetPath);
                    Log.d("bit", "");
                }
                else
                {
                    // 2、沙盒中存在目标文件
                    BitmapFactory.decodeFile(targetPath);
                    Log.d("bit", "");
                }
            }
        }
        catch (final MalformedURLException exception)
        {
            // Only a malformed URL is caught here; I/O failures are swallowed inside downloadFile.
            Log.e("zaldeviaGraphicFramework", "Failed to download the alpha image.");
        }

        return targetPath;
    }

    /**
     * Streams the response body to filePath in 1024-byte chunks with 10-second connect and read
     * timeouts, asking for an unencoded body. Every failure is logged or swallowed, and nothing is
     * returned to the caller.
     */
    private static void downloadFile(URL fileUrl, String filePath){
        try
        {
            // 下载文件
            HttpURLConnection httpConn = (HttpURLConnection)fileUrl.openConnection();
            httpConn.setRequestMethod("GET");
            // 10-second connect and read timeouts.
            httpConn.setConnectTimeout(10000);
            httpConn.setReadTimeout(10000);
            // Requesting identity encoding keeps the connection from negotiating a compressed
            // transfer, so the bytes written are the body as served.
            httpConn.setRequestProperty("Accept-Encoding", "identity");
            httpConn.connect();
            httpConn.getContentLength();
            BufferedInputStream input = null;
            OutputStream output = null;
            try
            {
                // download the file
                input = new BufferedInputStream(httpConn.getInputStream());
                File tempFile = new File(filePath);
                output = new FileOutputStream(tempFile);

                byte data[] = new byte[1024];
                int count;
                while ((count = input.read(data)) != -1)
                {
                    output.write(data, 0, count);
                }

                input.close();
                output.close();
            }
            catch (IOException exception)
            {
                Log.e("zaldeviaGraphicFramework", "Failed to download the file.");
                // The stream is closed before deleting so that the partial file is released;
                // deletion happens only once the output file has been opened.
                closeQuietly(output);
                if (output != null)
                {
                    new File(filePath).delete();
                }
            }
            finally
            {
                // Both streams are closed again here; this covers every exit path, and closing an
                // already closed stream does nothing.
                closeQuietly(input);
                closeQuietly(output);
                httpConn.disconnect();
            }
        }
        catch (IOException e)
        {
        }
    }

    /**
     * Closes the stream, ignoring both null and any IOException from close.
     */
    private static void closeQuietly(Closeable closeable)
    {
        if (closeable == null)
        {
            return;
        }
        try
        {
            closeable.close();
        }
        catch (IOException ignored)
        {
        }
    }

    /**
     * Hex-encodes the MD5 digest of the text's default-charset bytes into 32 lowercase characters.
     * %02x on a negative byte still prints two digits because Formatter treats a Byte as unsigned
     * for %x.
     */
    private static String getMD5Hash(String text)
    {
        try
        {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(text.getBytes());
            byte[] digest = md.digest();
            StringBuilder sb = new StringBuilder();
            for (byte b : digest)
            {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        }
        catch (NoSuchAlgorithmException e)
        {
            Log.e("zaldeviaGraphicFramework", "MD5 algorithm not available.");
        }
        // Reached only when MD5 is unavailable.
        return null;
    }
}
