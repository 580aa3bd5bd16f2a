/*
 * Copies the first video track of one file and, when one exists, the first audio track of another
 * into a new mp4 in the app's cache, without re-encoding. combineMedia selects the tracks,
 * registers their formats with a MediaMuxer and starts it. It then copies every video sample
 * followed by every audio sample, keeping the timestamps and flags the extractors report, and
 * releases muxer and extractors whether or not a step threw.
 */
package com.fenranex.camera.media;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Puts a recorded video (mp4 without sound) and its AAC sound track together into one mp4.
 */
public class MediaCombiner {

    private final Context mContext;

    public MediaCombiner(Context context) {
        mContext = context;
    }

    /** The path of the new mp4 (in the app's cache) holding the video of videoPath and the sound of aacPath. */
    public String combineMedia(String videoPath, String aacPath) throws IOException {
        // External cache when available, else internal; the file name carries the current time in
        // milliseconds.
        File dir = mContext.getExternalCacheDir() != null ? mContext.getExternalCacheDir() : mContext.getCacheDir();
        String outPath = new File(dir, "video_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
        MediaExtractor video = new MediaExtractor();
        MediaExtractor audio = new MediaExtractor();
        MediaMuxer muxer = new MediaMuxer(outPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        try {
            video.setDataSource(videoPath);
            audio.setDataSource(aacPath);
            int videoTrack = selectTrack(video, "video/");
            int audioTrack = selectTrack(audio, "audio/");
            // A missing video track is an error, while a missing audio track only yields an output
            // without sound.
            if (videoTrack < 0) {
                throw new IOException("no video track in " + videoPath);
            }
            // All tracks must be added before muxer.start, so both formats are registered first.
            int muxVideo = muxer.addTrack(video.getTrackFormat(videoTrack));
            int muxAudio = audioTrack < 0 ? -1 : muxer.addTrack(audio.getTrackFormat(audioTrack));
            muxer.start();
            // Every video sample is written before any audio sample.
            copy(video, muxer, muxVideo);
            if (muxAudio >= 0) {
                copy(audio, muxer, muxAudio);
            }
            muxer.stop();
        } finally {
            muxer.release();
            video.release();
            audio.release();
        }
        return outPath;
    }

    private static int selectTrack(MediaExtractor extractor, String mimePrefix) {
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
            // The first track whose mime type starts with the prefix wins and is selected, so
            // readSampleData reads only that track.
            if (mime != null && mime.startsWith(mimePrefix)) {
                extractor.selectTrack(i);
                return i;
            }
        }
        return -1;
    }

    private static void copy(MediaExtractor extractor, MediaMuxer muxer, int track) {
        // One sample at a time is read into this 1 MiB buffer, starting at offset 0.
        ByteBuffer buffer = ByteBuffer.allocate(1024 * 1024);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        while (true) {
            int size = extractor.readSampleData(buffer, 0);
            // A negative size marks the end of the selected track.
            if (size < 0) {
                break;
            }
            // Timestamp and sync flags are taken as the extractor reports them for the current
            // sample.
            info.set(0, size, extractor.getSampleTime(), extractor.getSampleFlags());
            muxer.writeSampleData(track, buffer, info);
            extractor.advance();
        }
    }
}
