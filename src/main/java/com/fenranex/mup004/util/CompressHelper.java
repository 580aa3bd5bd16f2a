/*
 * Builder's setters write straight into the single helper it created and return the builder. build
 * hands out that same instance, so later setter calls still change it. compressToFile decodes the
 * whole picture into memory and writes it in compressFormat at quality. The output goes into
 * destinationDirectoryPath (or the cache dir) under fileName (or the source's name), and the
 * source file is returned on any failure.
 */
package com.fenranex.mup004.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a compressed copy of a picture: decoded, encoded again in the chosen format and quality
 * under the chosen name in the destination directory. Built with {@link Builder}.
 */
public class CompressHelper {
    private final Context context;
    /**
     * Passed to Bitmap.compress, which takes 0 to 100; PNG ignores it.
     */
    private int quality = 80;
    /**
     * When null, the source's own name is used. When set, every call on this helper writes to the
     * same output file, replacing the previous one.
     */
    private String fileName;
    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    private String destinationDirectoryPath;

    private CompressHelper(Context context) {
        this.context = context;
    }

    /**
     * The copy of imageFile; when the picture can't be read or the copy can't be written, the
     * file itself.
     */
    public File compressToFile(File imageFile) {
        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
        if (bitmap == null) {
            return imageFile;
        }
        // Without a destination directory, the copy goes to the app's cache directory.
        String dir = destinationDirectoryPath != null ? destinationDirectoryPath : context.getCacheDir().getAbsolutePath();
        // Example: source /a/b.jpg with destination "/a" and no fileName gives out /a/b.jpg, so
        // the source itself is overwritten by its compressed copy.
        File out = new File(dir, fileName != null ? fileName : imageFile.getName());
        File parent = out.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // If compress reports false, the source is returned, and whatever was written to out
            // is left in place.
            if (!bitmap.compress(compressFormat, quality, stream)) {
                return imageFile;
            }
        } catch (IOException e) {
            return imageFile;
        } finally {
            // This runs on every path after a successful decode, including the early returns, so
            // the decoded bitmap's memory is released once writing ends.
            bitmap.recycle();
        }
        return out;
    }

    public static class Builder {
        private final CompressHelper helper;

        public Builder(Context context) {
            helper = new CompressHelper(context);
        }

        public Builder setQuality(int quality) {
            helper.quality = quality;
            return this;
        }

        public Builder setFileName(String fileName) {
            helper.fileName = fileName;
            return this;
        }

        public Builder setCompressFormat(Bitmap.CompressFormat compressFormat) {
            helper.compressFormat = compressFormat;
            return this;
        }

        public Builder setDestinationDirectoryPath(String destinationDirectoryPath) {
            helper.destinationDirectoryPath = destinationDirectoryPath;
            return this;
        }

        public CompressHelper build() {
            return helper;
        }
    }
}
