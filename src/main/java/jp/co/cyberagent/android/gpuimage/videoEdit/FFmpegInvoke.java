/*
 * Runs ffmpeg-style command lines through a native entry point: the static block loads the
 * ffmpegInvoke library, and each call passes the path of libvideokit.so in the app's native
 * library directory, together with the argument array, and returns the native boolean result.
 */
package jp.co.cyberagent.android.gpuimage.videoEdit;

import android.content.Context;

public class FFmpegInvoke {
    public static native boolean FFmpegInvoke(String soPath, String[] argv);
    private Context context;

    public FFmpegInvoke() {
    }

    public FFmpegInvoke(Context context) {
        this.context = context;
    }

    static
    {
        System.loadLibrary("ffmpegInvoke");
    }

    public static boolean call_ffmpegWrapper(Context context, String argv[]) {
        String libPath = context.getApplicationInfo().nativeLibraryDir + "/libvideokit.so";
        return FFmpegInvoke(libPath, argv);
    }

    /**
     * Needs an instance built with a Context; with the no-argument constructor, context is null
     * and reading the library path throws NullPointerException.
     */
    public boolean runFor(String argv[]) {
        return call_ffmpegWrapper(context, argv);
    }

    /*
     * videoInput - 输入文件路径
     * videoOutput - 输出文件路径
     * begin - 分割起始时间点
     * duration - 分割时长
     */
    public boolean videoSplit(String videoInput, String videoOutput, String begin, String duration) {
        // begin and duration go into the command unchanged, so they must already be strings that
        // -ss and -t accept.
        String argumet[] = {"ffmpeg",//起始占位
                "-y",
                "-i",  //输入文件
                videoInput,
                "-vcodec", //视频流不变
                "copy",
                "-an", //无音频，如果有音频则是 -acodec copy
                "-ss", //起始点（单位是秒）
                begin,
                "-t", //持续时间
                duration,
                videoOutput};
        return call_ffmpegWrapper(context, argumet);
    }
}
