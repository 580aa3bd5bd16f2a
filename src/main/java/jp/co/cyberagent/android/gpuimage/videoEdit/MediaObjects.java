/*
 * Describes one clip on an edit track (a video, a still picture, a numbered PNG sequence or audio)
 * and turns it into output for each render step. The constructor opens a VideoDecoder for video,
 * or decodes the bitmap for a picture. setnSourceStartFrame then seeks the decoder and resets
 * nCurFrame, and each decodeFrams call reads the data at the current point and advances nCurFrame
 * by one frame step. Video comes out as Y, U and V planes in three direct buffers that are reused
 * between calls, while pictures and sequences come out as the returned Bitmap.
 */
package jp.co.cyberagent.android.gpuimage.videoEdit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.nio.ByteBuffer;

//添加的图片与视频信息
public class MediaObjects {
    public enum MediaType {
        videoType, audioType, picType,picSequenceType, bgmAudioType,
    }
    Bitmap img;
    public MediaType mediaType;

    //裁剪是以这里为起点
    public int nSourceStartFrame;
    public int nSourceEndFrame;

    int nWidth, nHeight; //视频的宽高

    //轨道时间
    public int nTrackStartFrame;
    public int nTrackEndFrame;

    public int nCurFrame = 0;
    public String filePath;

    VideoDecoder vd;

    public static int defaultFps = 25; //所有媒体文件，默认使用的帧率
    /**
     * The cast binds to 1000.0f before the division, so this is integer division: 1000 / 25 = 40
     * ms per frame.
     */
    public static int defaultFrameDuration = (int)1000.0f / defaultFps;

    public MediaObjects(){

    }

    //初始化视频文件的时候，默认全部取
    public MediaObjects(String path, MediaType mediaType){
        this.filePath = path;
        this.mediaType = mediaType;
        if (mediaType == MediaType.picType) {
            this.img = BitmapFactory.decodeFile(filePath);
        }
        if(mediaType == MediaType.videoType){
            vd = new VideoDecoder(filePath);
            vd.setUseAudio(false);
            vd.setUseVideo(true);
            this.nWidth = (int) vd.GetWidth();
            this.nHeight = (int) vd.GetHeight();
        }
    }

    //图片就读图片，视频就读视频，音频不处理
    public ByteBuffer YBuffer = null;
    public ByteBuffer UBuffer = null;
    public ByteBuffer VBuffer = null;
    int curSeqIndex = -1;

    public Bitmap decodeFrams(){
        if(mediaType == MediaType.videoType) {
            // nCurFrame counts milliseconds, 40 per call at 25 fps, and getData divides this sum
            // by 1000 to compare it with frame positions in seconds.
            byte[] data = vd.getData(nSourceStartFrame + nCurFrame);
            if (data == null)
                return null; //当前可能是最后一帧
            // Plane sizes come from the decoder's size: 1280x720 gives a Y plane of 921600 bytes
            // and U and V planes of 230400 each, with V starting at byte 1152000. The buffers are
            // allocated only once, from the first frame's size.
            int yvuSize = vd.GetWidth() * vd.GetHeight();

            if (YBuffer == null) {
                YBuffer = ByteBuffer.allocateDirect(yvuSize);
                YBuffer.position(0);
            }
            YBuffer.put(data, 0, yvuSize);
            // Rewinding after each put lets the reader start at 0, and lets the next call
            // overwrite from the start instead of running past the limit and throwing
            // BufferOverflowException.
            YBuffer.position(0);

            if (UBuffer == null) {
                UBuffer = ByteBuffer.allocateDirect(yvuSize / 4);
                UBuffer.position(0);
            }
            UBuffer.put(data, yvuSize, yvuSize / 4);
            UBuffer.position(0);

            if (VBuffer == null) {
                VBuffer = ByteBuffer.allocateDirect(yvuSize / 4);
                VBuffer.position(0);
            }
            VBuffer.put(data, yvuSize + yvuSize / 4, yvuSize / 4);
            VBuffer.position(0);
        }

        if (mediaType == MediaType.picSequenceType)
        {
            if(img == null) {
                img = BitmapFactory.decodeFile(this.filePath + "0.png");
                curSeqIndex = 0;
            }
            else {
                // Maps elapsed time onto a sequence index: nCurFrame / 40 is the step count, which
                // is divided by a sixteenth of the source range. With a range of 320 and nCurFrame
                // 400, 10 / 20 = 0.5, truncated to 0. A new PNG is decoded only when the index
                // grows.
                int seqIndex = (int) (this.nCurFrame / (1000 / defaultFps) / ((this.nSourceEndFrame - this.nSourceStartFrame) / 16f));
                if(seqIndex > curSeqIndex) {
                    img = BitmapFactory.decodeFile(this.filePath + seqIndex + ".png");
                    curSeqIndex = seqIndex;
                }
            }
        }

        // Advances for every media type; a video call that got no data returned earlier and leaves
        // nCurFrame unchanged.
        this.nCurFrame += (1000 / defaultFps); //一般都是25帧
        return img;
    }

    //源数据应该从这里开始取
    public void setnSourceStartFrame(int nStart){
        this.nSourceStartFrame = nStart;
        this.nCurFrame = 0;
        if(vd != null)
        vd.Seek((float)nStart / (float)defaultFps);
    }
}
