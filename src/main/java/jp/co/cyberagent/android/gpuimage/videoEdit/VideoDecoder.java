/*
 * Wraps a native FFmpeg decoder identified by a long handle. SetFileByPath creates the handle,
 * opens the file and caches width, height, duration and rotation, and almost every other method
 * forwards to native code with that handle. Decoded frames queue in videoFrameList: AddFrame
 * copies the current mByteBuffer contents into a new MovieFrame there, and getData triggers
 * decoding when the queue runs low, then returns the head frame's bytes. Seek empties the queue
 * and resets the frame counter, and Destory releases the handle.
 */
package jp.co.cyberagent.android.gpuimage.videoEdit;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class VideoDecoder {
    /**
     * Zero until SetFileByPath runs; passed to every native method.
     */
    long decoderHandle;

    //不能两个函数同时访问这些数据
    private ByteBuffer mByteBuffer;
    private Bitmap mBitmap;
    private float nSrcWidth, nSrcHeight, mDuration, mPosition;
    private int nVideoFrameCount = 0;
    private float  rotation=0;
    public List<MovieFrame> videoFrameList = new ArrayList<MovieFrame>();
    public double fStartTime, fEndTime;
    public String strFilePath;

    public MovieFrame.FrameType MediaType;// mp4或者音乐
    private int frameType;
    private double fPosition = 0.0;

    public VideoDecoder(){

    }

    /**
     * If opening fails, width, height and the time range keep their default of 0.
     */
    public VideoDecoder(String s) {
        SetFileByPath(s);
    }

    public double GetPosition() {
        return fPosition;
    }

    public float GetDuration() {
        return getDuration(decoderHandle);
    }

    public int GetWidth() {
        return (int) nSrcWidth;
    }

    public int GetHeight() {
        return (int) nSrcHeight;
    }

    public boolean HaveVideo() {
        if(MediaType == MovieFrame.FrameType.picType)
            return true;
        if(MediaType == MovieFrame.FrameType.bgmAudioType)
            return false;

        return haveVideo(decoderHandle);
    }

    public boolean HaveAudio() {
        return haveAudio(decoderHandle);
    }

    public boolean GetEndOfDecode() {
        if (GetEndOfDecode(decoderHandle)) {
            return true;
        } else {
            return false;
        }
    }

    // 参数不起作用，始终传 true
    public void setUseVideo(boolean bUseVideo) {
        setUseVideo(decoderHandle, true);
    }

    // 参数不起作用，始终传 true
    public void setUseAudio(boolean bUseAudio) {
        setUseAudio(decoderHandle, true);
    }

    /**
     * Skips DecodeFrame once the native end-of-decode flag is set, so getData then drains the
     * queue and finally returns null.
     */
    public void startDecodeing() {
        if (!GetEndOfDecode(decoderHandle)) {
            DecodeFrame(decoderHandle);
        }
    }

    public void setSkip(){
        setSkip(decoderHandle);
    }

    //TODO 音频也Seek
    public void Seek(double fPos) {
        // Queued frames belong to the old position, so they are dropped before seeking; fPos is in
        // seconds.
        videoFrameList.clear();
        fPosition = fPos;
        SeekTime(decoderHandle, fPos);
        nVideoFrameCount =0;
    }

    public int GetRotation(){
        return  (int)getRotation(decoderHandle);
    }

    // 把当前解码出的一帧（YUV420）复制进帧列表
    private void AddFrame(){
        // A frame is added only when frameType is 1 and the media is not bgmAudioType.
        if(frameType == 1){
            if(MediaType != MovieFrame.FrameType.bgmAudioType) {
                MovieFrame frame = new MovieFrame(); //TODO 思考怎么处理音频
                frame.width = nSrcWidth;
                frame.height = nSrcHeight;
                // position uses the count before it is incremented, and the count restarts at each
                // Seek, so positions are relative to the last seek. With mDuration 0.04, the third
                // frame gets position 0.08 and lastUsedFrameIndex 3.
                frame.position = nVideoFrameCount * mDuration;
                frame.duration = mDuration;
                frame.lastUsedFrameIndex = ++nVideoFrameCount;
                mByteBuffer.position(0);
                // Copying into a heap array lets the frame outlive later writes to mByteBuffer;
                // the position is reset before and after so every read starts at byte 0.
                byte[] bytes = new byte[((int) nSrcWidth) * ((int) nSrcHeight) * 3 / 2];
                mByteBuffer.get(bytes);
                frame.rgbBuffer = ByteBuffer.wrap(bytes);
                mByteBuffer.position(0);

                frame.type = MovieFrame.FrameType.videoType;
                videoFrameList.add(frame);

            }
        }
    }

    /**
     * Replaces any existing file with a JPEG at quality 90; I/O errors are only printed, so the
     * caller gets no sign of failure.
     */
    public void saveBitmap(Bitmap bm, String filePath) {
        File file =  new File(filePath);
        if (file.exists()){
            file.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(file);
            bm.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rotates about the centre and recycles the source, so the caller may use only the returned
     * bitmap; for rotate 0 or a null source, the input comes back unchanged.
     */
    public static Bitmap rotateBitmap(Bitmap srcBitmap, int rotate) {
        if(rotate==0||srcBitmap==null)return srcBitmap;
        Matrix matrix = new Matrix();
        matrix.setRotate(rotate,srcBitmap.getWidth()/2,srcBitmap.getHeight()/2);
        Bitmap desBitmap= Bitmap.createBitmap(srcBitmap,0,0,srcBitmap.getWidth(),srcBitmap.getHeight(),matrix,true);
        if (srcBitmap != null)srcBitmap.recycle();
        return desBitmap;
    }

    /**
     * Takes the same lock as videoBufInit so the buffer is not reallocated while it is released;
     * after this the handle must not be passed to native calls again.
     */
    public void Destory() {
        synchronized (this) {
            if (mBitmap != null) {
                mBitmap.recycle();
                mBitmap = null;
            }
            mByteBuffer = null;
            releaseHandleForFFDecoder(decoderHandle);
        }
    }

    /**
     * The size comes from the cached dimensions, so this must run after SetFileByPath has read
     * them.
     */
    private ByteBuffer videoBufInit() {
        synchronized (this) {
            mByteBuffer = ByteBuffer.allocateDirect(((int) nSrcWidth) * ((int) nSrcHeight)*3/2);
            return mByteBuffer;
        }
    }

    //设置文件后初始化
    public boolean SetFileByPath(String strFilePath) {
        this.strFilePath = strFilePath;
        decoderHandle = createHandleForFFDecoder();
        boolean isOpenSuc = openMediaFile(decoderHandle, strFilePath);
        if (isOpenSuc) {
            nSrcWidth = getWidth(decoderHandle);
            nSrcHeight = getHeight(decoderHandle);
            fStartTime = 0;
            // The time range covers the whole file, from 0 to the native duration.
            fEndTime = GetDuration();
            rotation = getRotation(decoderHandle);
        } else {
            return false;
        }

        return true;
    }

    // 获取解码出来的裸数据
    public byte[] getData(int currentPosition) {
        // Refills when one or fewer frames are queued, so a following frame is usually ready
        // before the head is removed.
        if (videoFrameList.size() <= 1) {
            startDecodeing();
        }

        if (videoFrameList.size() <= 0) {
            return null;
        }

        MovieFrame movieFrame = videoFrameList.get(0);

        // The returned array is the one AddFrame wrapped, shared with the queued frame rather than
        // copied.
        byte[] bytes = movieFrame.rgbBuffer.array();

        // The head is dropped only when another frame is queued and currentPosition / 1000 is past
        // its position. At 120 ms against position 0.08, 0.12 > 0.08, so it is removed, yet its
        // bytes are still returned by this call. A lone last frame is never removed and keeps
        // being returned.
        if (videoFrameList.size() > 1) {

            float times = currentPosition / 1000f;
            if (times > movieFrame.position) {
                videoFrameList.remove(0);
            }

        }

        return bytes;
    }

    private native int DecodeFrame(long handle);

    private native int DecodeFrameWithRawYUV(long handle);//获取原始的纯YUV数据

    private native long createHandleForFFDecoder();

    private native void releaseHandleForFFDecoder(long handle);

    private native boolean openMediaFile(long handle, String path);

    private native float getPosition(long handle);

    private native float getDuration(long handle);

    private native float getWidth(long handle);

    private native float getHeight(long handle);

    private native float getRotation(long handle);

    private native int getChannel(long handle);

    public native String avcodecinfo();

    private native boolean SeekTime(long handle, double fPos);

    private native boolean GetEndOfDecode(long handle);

    private native boolean setEditFrameDuration(long handle, float f);

    private native void setUseAudio(long handle, boolean f);

    private native void setUseVideo(long handle, boolean f);

    private native void setSkip(long handle);

    private native boolean haveVideo(long handle);

    private native boolean haveAudio(long handle);

    static {
        // Runs when the class is initialised, before any native method is called; a missing
        // library throws UnsatisfiedLinkError at that point.
        System.loadLibrary("ffmpeg");
        System.loadLibrary("videoEdit");
    }

}
