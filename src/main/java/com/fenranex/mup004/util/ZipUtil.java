/*
 * Unpacks zip data in two ways: the unZip overloads read a zip stream with ZipInputStream, and
 * unzip opens a zip file on disk with java.util.zip.ZipFile, writes its files under a target
 * folder and then deletes the archive. The String-folder unZip and unzip both resolve each entry's
 * path canonically and skip any entry that would land outside the target folder. The stream
 * overloads return null on any exception, while unzip throws for bad arguments, a missing file or
 * an unopenable archive but only prints errors for single entries.
 */
package com.fenranex.mup004.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public class ZipUtil {
    /**
     * Writes each file entry of the stream under iconUrl and returns a map from entry name to
     * written path. It returns null for a null stream or on any exception, and in that case files
     * already written stay on disk. Neither stream is closed here, so closing stays with the
     * caller.
     */
    public static Map<String, Object> unZip(InputStream inputStream, String iconUrl) {
        if (inputStream == null) {
            return null;
        } else {
            Map<String, Object> retMap = new HashMap();
            ZipInputStream in = new ZipInputStream(inputStream);

            try {
                entries:
                while(true) {
                    ZipEntry entry;
                    // Reads entries until one is not a directory. The labeled break ends the outer
                    // loop when getNextEntry returns null at the end of the stream.
                    do {
                        if ((entry = in.getNextEntry()) == null) {
                            break entries;
                        }

                        LogUtil.b_Log().d("zip_isDirectory::" + entry.isDirectory());
                        LogUtil.b_Log().d("zip_name::" + entry.getName());
                    } while(entry.isDirectory());

                    String uniqueName = entry.getName();
                    LogUtil.b_Log().d("zip_uniqueName::" + uniqueName);
                    File dir = new File(iconUrl + File.separator);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }

                    //创建ICON图片文件
                    String filePath = iconUrl + File.separator + uniqueName;
                    LogUtil.b_Log().d("zip_iconUrl::" + filePath);
                    File file = new File(filePath);
                    // 跳过指向目标目录之外的条目
                    if (!file.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
                        continue;
                    }
                    file.getParentFile().mkdirs();
                    // createNewFile returns false when the file exists, and that result is
                    // ignored. FileOutputStream then truncates the file, so a repeated entry name
                    // overwrites the earlier copy.
                    file.createNewFile();
                    //写入ICON图片
                    FileOutputStream out = new FileOutputStream(file);
                    try {

                    int nextByte;
                    // On a ZipInputStream, read returns -1 at the end of the current entry, not
                    // the whole stream, so this loop copies exactly one entry, one byte at a time.
                    while((nextByte = in.read()) != -1) {
                        out.write(nextByte);
                    }

                    } finally {
                        out.close();
                    }
                    // The map value is the path string as built here, not its canonical form.
                    retMap.put(entry.getName(), filePath);
                }
            } catch (Exception e) {
                return null;
            }

            return retMap;
        }
    }

    /**
     * Moves past every file entry without writing or recording anything. It returns an empty map
     * on success, and null for a null stream or on any read error.
     */
    public static Map<String, Object> unZip(InputStream inputStream, int flag) {
        if (inputStream == null) {
            return null;
        } else {
            HashMap<String, Object> retMap = new HashMap<>();
            ZipInputStream in = new ZipInputStream(inputStream);

            try {
                entries:
                while(true) {
                    ZipEntry entry;
                    do {
                        if ((entry = in.getNextEntry()) == null) {
                            break entries;
                        }
                    } while(entry.isDirectory());

                    entry.getName();
                }
            } catch (Exception e) {
                return null;
            }

            return retMap;
        }
    }

    public static void main(String[] args) throws IOException {
        new ByteArrayInputStream((byte[])null);
        System.err.println("over.");
    }

    /**
     * Throws IllegalArgumentException when either path is null or empty, FileNotFoundException
     * when the archive is missing, and IOException when it cannot be opened.
     */
    public static void unzip(String zipFilePath, String unzipFilePath, boolean includeZipFileName) throws Exception {
        if (!TextUtils.isEmpty(zipFilePath) && !TextUtils.isEmpty(unzipFilePath)) {
            File zipFile = new File(zipFilePath);
            if (!zipFile.exists()) {
                throw new FileNotFoundException("ZIP file not found: " + zipFilePath);
            } else {
                // 是否创建子目录（以 ZIP 文件名命名）
                if (includeZipFileName) {
                    String fileName = zipFile.getName();
                    if (!TextUtils.isEmpty(fileName)) {
                        int dotIndex = fileName.lastIndexOf('.');
                        // Strips only the last extension: photos.zip gives photos and a.b.zip
                        // gives a.b. For .zip the dot is at index 0, so the whole name is kept.
                        String newFolder = dotIndex > 0 ? fileName.substring(0, dotIndex) : fileName;
                        unzipFilePath = unzipFilePath + File.separator + newFolder;
                    }
                }

                File destDir = new File(unzipFilePath);
                if (!destDir.exists()) {
                    destDir.mkdirs();
                }

                // 打开 ZIP 文件
                ZipFile closeable;
                try {
                    // If opening with GBK names throws, the archive is opened again with UTF-8. If
                    // both fail, the IOException carries the GBK failure as its cause.
                    closeable = new ZipFile(zipFile, Charset.forName("GBK"));// 优先尝试 GBK
                } catch (Exception e) {
                    // 尝试 UTF-8 兜底
                    try {
                        closeable = new ZipFile(zipFile, Charset.forName("UTF-8"));
                    } catch (Exception e2) {
                        throw new IOException("解压失败，编码可能不匹配（尝试了 GBK 和 UTF-8）", e);
                    }
                }
                byte[] buffer = new byte[1024];
                Enumeration<? extends ZipEntry> entries = closeable.entries();
                // Every extracted path must start with this canonical prefix ending in a
                // separator. outFile is built from the non-canonical unzipFilePath but is
                // canonicalized before the test, so both sides compare alike.
                String destDirPath = destDir.getCanonicalPath() + File.separator;

                // 解压操作
                while (entries.hasMoreElements()) {
                    ZipEntry entry = entries.nextElement();
                    if (entry.isDirectory()) {
                        continue;
                    }

                    File outFile = new File(unzipFilePath, entry.getName());
                    // 跳过指向目标目录之外的条目
                    if (!outFile.getCanonicalPath().startsWith(destDirPath)) {
                        continue;
                    }
                    File outParent = outFile.getParentFile();
                    // Creates folders for nested entry names, because directory entries were
                    // skipped above and may be absent from the archive.
                    if (!outParent.exists()) {
                        outParent.mkdirs();
                    }

                    // try-with-resources closes both streams for each entry. An error on one entry
                    // is printed and the loop continues, so the remaining entries are still
                    // extracted and the method returns normally.
                    try (BufferedInputStream bis = new BufferedInputStream(closeable.getInputStream(entry));
                         BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(outFile))) {

                        int len;
                        while ((len = bis.read(buffer)) != -1) {
                            bos.write(buffer, 0, len);
                        }
                        bos.flush();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                try {
                    // Closing comes before the delete below, so the archive is no longer open when
                    // it is removed.
                    closeable.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                boolean deleted = zipFile.delete();
                if (!deleted) {
                    // If the first delete fails, a second attempt runs on the main looper three
                    // seconds later. Its result is only logged, and by then this method has
                    // already returned.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        File retryFile = new File(zipFilePath);
                        if (retryFile.exists()) {
                            boolean result = retryFile.delete();
                            Log.w("ZIP", "二次删除 ZIP 文件结果：" + result);
                        }
                    }, 3000); // 延时 3 秒再尝试
                }

            }
        } else {
            throw new IllegalArgumentException("zipFilePath or unzipFilePath is null");
        }
    }

    private static String getSavedFileName(String filePath) {
        return null;
    }
}
