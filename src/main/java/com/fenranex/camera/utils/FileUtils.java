/*
 * Copies a finished media file from a given path into the shared Movies folder, under a subfolder
 * named by the album argument, so that gallery apps can list it. Both methods run the same steps:
 * check that the source exists, build the MediaStore metadata, get a destination Uri, then copy
 * the bytes through the ContentResolver in 1 KB chunks. On Android Q and later the destination is
 * a new MediaStore row; before Q it is a plain file Uri inside Movies/album. Failures are only
 * logged, so callers get no success or failure signal.
 */
package com.fenranex.camera.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

public class FileUtils {

    /**
     * Saves a video. Returns quietly if the source path does not exist. A missing MediaStore row
     * or a failed copy is logged under the SaveMp4ToAlbum tag.
     */
    public static void saveMp4ToAlbum(Context context, String mp4FilePath,String albumName) {
        File file = new File(mp4FilePath);
        if (!file.exists()) {
            Log.e("SaveMp4ToAlbum", "Source file does not exist.");
            return;
        }

        ContentResolver resolver = context.getContentResolver();
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        // Only Q and later read RELATIVE_PATH. With album "Clips" it becomes "Movies/Clips".
        // Before Q, the same folder is built by hand below.
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + "/" + albumName);

        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // insert can return null, which the uri != null check below handles.
            uri = resolver.insert(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), contentValues);
        } else {
            // Before Q the ContentValues are not used. The file goes straight to the public
            // Movies/album directory, and mkdirs creates any missing parents.
            File moviesDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), albumName);
            if (!moviesDir.exists()) {
                moviesDir.mkdirs();
            }
            uri = Uri.fromFile(new File(moviesDir, file.getName()));
        }

        if (uri != null) {
            try (OutputStream outputStream = resolver.openOutputStream(uri);
                 FileInputStream inputStream = new FileInputStream(file)) {
                byte[] buffer = new byte[1024];
                int length;
                while ((length = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, length);
                }
                outputStream.flush();
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    // Before Q the file is written outside MediaStore, so it must be scanned
                    // before it is indexed. On Q and later the insert already created the row.
                    MediaScannerConnection.scanFile(context, new String[]{uri.getPath()}, new String[]{"video/mp4"}, null);
                }
                Log.i("SaveMp4ToAlbum", "MP4 file saved to album successfully.");
            } catch (IOException e) {
                Log.e("SaveMp4ToAlbum", "Failed to save MP4 file to album.", e);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Removes the row inserted above, so a failed copy does not leave an empty
                    // entry in the collection.
                    resolver.delete(uri, null, null);
                }
            }
        } else {
            Log.e("SaveMp4ToAlbum", "Failed to create new MediaStore record.");
        }
    }

    /**
     * Same flow as saveMp4ToAlbum, but tagged audio/aac and inserted into the video collection
     * under Movies. The insert is wrapped so that an IllegalArgumentException is logged and ends
     * the method. No media scan runs before Q. Logs reuse the SaveMp4ToAlbum tag.
     */
    public static void saveAACToAlbum(Context context, String mp4FilePath,String albumName) {
        File file = new File(mp4FilePath);
        if (!file.exists()) {
            Log.e("SaveMp4ToAlbum", "Source file does not exist.");
            return;
        }

        ContentResolver resolver = context.getContentResolver();
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "audio/aac");
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + "/" + albumName);

        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                uri = resolver.insert(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), contentValues);
            } catch (IllegalArgumentException e) {
                Log.e("SaveMp4ToAlbum", "Failed to create new MediaStore record.", e);
                return;
            }
        } else {
            File moviesDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), albumName);
            if (!moviesDir.exists()) {
                moviesDir.mkdirs();
            }
            uri = Uri.fromFile(new File(moviesDir, file.getName()));
        }

        if (uri != null) {
            try (OutputStream outputStream = resolver.openOutputStream(uri);
                 FileInputStream inputStream = new FileInputStream(file)) {
                byte[] buffer = new byte[1024];
                int length;
                while ((length = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, length);
                }
                outputStream.flush();
                Log.i("SaveMp4ToAlbum", "MP4 file saved to album successfully.");
            } catch (IOException e) {
                Log.e("SaveMp4ToAlbum", "Failed to save MP4 file to album.", e);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    resolver.delete(uri, null, null);
                }
            }
        } else {
            Log.e("SaveMp4ToAlbum", "Failed to create new MediaStore record.");
        }
    }
}
