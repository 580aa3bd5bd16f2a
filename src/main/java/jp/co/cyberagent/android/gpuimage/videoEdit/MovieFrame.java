/*
 * Plain holder for one decoded unit. A video or picture frame carries its size, rotation, a bitmap
 * or byte buffer, and its position and duration in seconds. An audio frame carries a ShortBuffer,
 * its length in shorts and a volume.
 */
package jp.co.cyberagent.android.gpuimage.videoEdit;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;
import java.nio.ShortBuffer;

public class MovieFrame {
    //data block
    public enum FrameType {
        videoType,  audioType, picType, bgmAudioType, recordAudioType,//picType与数据无联系
    }

    public  FrameType type;

    //视频帧或图片
    public float width;
    public float height;
    public float rotation;

    public Bitmap image; //图片格式
    /**
     * VideoDecoder fills this with width*height*3/2 bytes of YUV420 data wrapped around a heap
     * array.
     */
    public ByteBuffer rgbBuffer; //视频格式

    public int lastUsedFrameIndex = -1 ; //最后一次用的第几帧
    public boolean isCopyed=false;

    public float position; //单位秒
    public float duration;


    //音频帧
    public ShortBuffer audioBuffer;
    public int audioLength; //返回的short个数
    public float fVolumn = 1.0f;

    public int mediaIndex = -1;
    boolean useless = false;
}
