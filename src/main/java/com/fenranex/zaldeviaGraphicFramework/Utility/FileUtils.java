package com.fenranex.zaldeviaGraphicFramework.Utility;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Static helpers for copying and reading app assets. The private constructor throws, so the class
 * is never instantiated.
 */
public class FileUtils {
    private FileUtils()
    {
        /* cannot be instantiated */
        throw new AssertionError();
    }

    /**
     * Copies asset src to the absolute path dest, creating the file if needed and overwriting its
     * content. Returns true only after both streams are closed; any exception prints its trace and
     * yields false, and once the asset has opened it also deletes dest.
     */
    public static boolean copyAsset(AssetManager mgr, String src, String dest)
    {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try
        {
            inputStream = mgr.open(src);
            File file = new File(dest);
            file.createNewFile();
            outputStream = new FileOutputStream(dest);
            copyFile(inputStream, outputStream);
            inputStream.close();
            outputStream.flush();
            outputStream.close();
            return true;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            try { if (inputStream != null) inputStream.close(); } catch (IOException ignored) { }
            try { if (outputStream != null) outputStream.close(); } catch (IOException ignored) { }
        }
        // A failure after the asset opened may leave a truncated dest, which the callers'
        // exists checks would then take for a finished copy.
        if (inputStream != null)
        {
            new File(dest).delete();
        }

        return false;
    }

    /**
     * Copies in 1024-byte chunks until end of stream. Neither stream is closed here; the caller
     * owns both.
     */
    public static void copyFile(InputStream in, OutputStream out) throws IOException
    {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1)
        {
            out.write(buffer, 0, read);
        }
    }

    /**
     * Decodes an asset into a Bitmap. An open failure is printed, not thrown.
     */
    public static Bitmap readBitmapFromFile(AssetManager assets, String filePath)
    {
        InputStream is = null;
        try
        {
            is = assets.open(filePath);
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        Bitmap bitmap = BitmapFactory.decodeStream(is);
        if (is != null)
        {
            try { is.close(); } catch (IOException e) { e.printStackTrace(); }
        }
        return bitmap;
    }

    /**
     * Returns one entry per line, without line terminators. On an IO error the lines read so far
     * are returned, so a missing asset gives an empty list.
     */
    public static ArrayList<String> ReadListFromFile(AssetManager assetManager, String filePath)
    {
        ArrayList<String> lines = new ArrayList<>();
        InputStream inputStream = null;
        try
        {
            inputStream = assetManager.open(filePath);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            while ((line = bufferedReader.readLine()) != null)
            {
                lines.add(line);
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        finally
        {
            try { if (inputStream != null) inputStream.close(); } catch (IOException ignored) { }
        }

        return lines;
    }
}
