// Stand-in for ijkplayer's tv.danmaku.ijk.media.player.IMediaPlayer (ijkplayer is not served here).
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {

    long getCurrentPosition();

    long getDuration();

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }

    interface OnInfoListener {
        /** what 3 is the first video frame rendered. */
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }
}
