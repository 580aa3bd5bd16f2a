/*
 * Turns queued 16-bit mono PCM into AAC-LC on a background thread and writes each encoded frame,
 * with a 7-byte ADTS header in front, to a cache file. Callers hand data over through a blocking
 * queue: putData enqueues a private copy of each chunk, and stop enqueues the shared END marker,
 * which the encoder thread turns into an end-of-stream input. The thread that start launches feeds
 * the queue into a MediaCodec and writes output until the codec reports end of stream, then
 * releases the codec and calls the stop listener from that thread. init must run before start,
 * since the thread opens the path init chose.
 */
package com.fenranex.camera.media;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Encodes the microphone's PCM (44.1 kHz, mono, 16 bit) into an AAC file (ADTS frames) while a
 * video records. init names the file; putData queues samples; stop ends the stream, and once the
 * file is complete the stop listener hears of it.
 */
public class AudioEncoder {

    private static final String TAG = "AudioEncoder";
    private static final int SAMPLE_RATE = 44100;
    private static final int CHANNELS = 1;
    private static final int BIT_RATE = 64000;
    /**
     * Empty marker queued by stop and recognised by identity; putData never queues an empty chunk,
     * so no real data can be mistaken for it.
     */
    private static final byte[] END = new byte[0];

    public interface AudioEncoderStopListener {
        void onAudioEncoderStop();
    }

    /**
     * Unbounded hand-off from the producer threads to the encoder thread; offer on it never blocks
     * and never drops a chunk.
     */
    private final LinkedBlockingQueue<byte[]> mQueue = new LinkedBlockingQueue<>();
    private String mPath;
    private AudioEncoderStopListener mStopListener;
    private Thread mThread;

    /** Names the AAC file in the app's cache and returns its path. */
    public String init(Context context) {
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        mPath = new File(dir, "audio_" + System.currentTimeMillis() + ".aac").getAbsolutePath();
        return mPath;
    }

    public void setAudioEncoderStopListener(AudioEncoderStopListener listener) {
        mStopListener = listener;
    }

    public void start() {
        mThread = new Thread(this::encode, "AudioEncoder");
        mThread.start();
    }

    public void putData(byte[] data, int length) {
        if (length <= 0) {
            return;
        }
        // The caller may reuse its buffer after this returns, so the first length bytes are copied
        // before queueing.
        byte[] copy = new byte[length];
        System.arraycopy(data, 0, copy, 0, length);
        mQueue.offer(copy);
    }

    public void stop() {
        mQueue.offer(END);
    }

    private void encode() {
        MediaCodec codec = null;
        // The stream is closed by try-with-resources on every exit path, while the codec release
        // and the listener call sit in finally.
        try (FileOutputStream out = new FileOutputStream(mPath)) {
            MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, SAMPLE_RATE, CHANNELS);
            format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
            format.setInteger(MediaFormat.KEY_BIT_RATE, BIT_RATE);
            format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 16384);
            codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
            codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            codec.start();
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            // Count of PCM samples fed so far; it drives the presentation time of each input
            // buffer.
            long samples = 0;
            boolean inputDone = false;
            boolean outputDone = false;
            // A chunk taken from the queue but not yet given to the codec; it is kept across loop
            // turns while no input buffer is free, so data is neither lost nor reordered.
            byte[] pending = null;
            while (!outputDone) {
                if (!inputDone) {
                    if (pending == null) {
                        // A short wait, so that with no microphone data the loop still goes on to
                        // drain output.
                        pending = mQueue.poll(10, java.util.concurrent.TimeUnit.MILLISECONDS);
                    }
                    if (pending != null) {
                        int inIndex = codec.dequeueInputBuffer(10_000);
                        if (inIndex >= 0) {
                            ByteBuffer in = codec.getInputBuffer(inIndex);
                            // Presentation time in microseconds from the samples already fed, e.g.
                            // after 1024 samples it is 1024 * 1000000 / 44100 = 23219 us.
                            long timeUs = samples * 1_000_000L / SAMPLE_RATE;
                            // Identity check against the stop marker: end of stream goes in as an
                            // empty buffer carrying the flag, after which no more input is read.
                            if (pending == END) {
                                codec.queueInputBuffer(inIndex, 0, 0, timeUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                                inputDone = true;
                            } else {
                                int size = Math.min(pending.length, in.remaining());
                                in.clear();
                                in.put(pending, 0, size);
                                codec.queueInputBuffer(inIndex, 0, size, timeUs, 0);
                                // Two bytes per 16-bit mono sample, so a 2048-byte chunk advances
                                // the count by 1024.
                                samples += size / 2;
                            }
                            pending = null;
                        }
                    }
                }
                // Output is polled on every turn, whether or not input was fed, until the
                // end-of-stream flag comes back.
                int outIndex = codec.dequeueOutputBuffer(info, 10_000);
                if (outIndex >= 0) {
                    ByteBuffer encoded = codec.getOutputBuffer(outIndex);
                    // Codec-config buffers are not written, since each ADTS header carries the
                    // stream parameters with its frame.
                    if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && info.size > 0 && encoded != null) {
                        // Seven header bytes are reserved ahead of the payload, and the header's
                        // length field counts them too.
                        byte[] frame = new byte[info.size + 7];
                        addAdtsHeader(frame, frame.length);
                        encoded.position(info.offset);
                        encoded.get(frame, 7, info.size);
                        out.write(frame);
                    }
                    codec.releaseOutputBuffer(outIndex, false);
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        outputDone = true;
                    }
                }
            }
        } catch (IOException | InterruptedException | RuntimeException e) {
            Log.e(TAG, "audio encoding failed", e);
        } finally {
            if (codec != null) {
                try {
                    codec.stop();
                } catch (RuntimeException ignored) {
                    // never started
                }
                codec.release();
            }
            // Runs whether encoding succeeded or failed, and on the encoder thread rather than the
            // caller's.
            if (mStopListener != null) {
                mStopListener.onAudioEncoderStop();
            }
        }
    }

    /** The 7-byte ADTS header of an AAC-LC frame of packetLength bytes (header included). */
    private static void addAdtsHeader(byte[] packet, int packetLength) {
        int profile = 2; // AAC LC
        int freqIdx = 4; // 44.1 kHz
        int chanCfg = CHANNELS;
        packet[0] = (byte) 0xFF;
        packet[1] = (byte) 0xF1;
        // Worked example for a 200-byte payload: packetLength 207 gives byte 2 = (1 << 6) + (4 <<
        // 2) + 0 = 80, byte 3 = (1 << 6) + 0 = 64, byte 4 = 207 >> 3 = 25 and byte 5 = (7 << 5) +
        // 31 = 255.
        packet[2] = (byte) (((profile - 1) << 6) + (freqIdx << 2) + (chanCfg >> 2));
        // The 13-bit frame length is split over bytes 3 to 5: its top 2 bits go here, the middle 8
        // bits fill byte 4, and the low 3 bits sit at the top of byte 5.
        packet[3] = (byte) (((chanCfg & 3) << 6) + (packetLength >> 11));
        packet[4] = (byte) ((packetLength & 0x7FF) >> 3);
        packet[5] = (byte) (((packetLength & 7) << 5) + 0x1F);
        packet[6] = (byte) 0xFC;
    }
}
