// Stand-in for cn.wsx.sxvideolib.controller.VideoPlayerController, of a private video library
// that no registry serves. Lies over the VideoPlayer: a full-size cover image, which the app loads
// and listens to for taps, hidden (but still tappable) while the video plays, and a centred play
// icon shown while it does not.
package cn.wsx.sxvideolib.controller;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.wsx.sxvideolib.player.VideoPlayer;

public class VideoPlayerController extends FrameLayout {

    private final ImageView mImage;
    private final ImageView mPlayIcon;
    private boolean mShowPlayIcon;
    private int mState = VideoPlayer.STATE_IDLE;

    public VideoPlayerController(Context context) {
        super(context);
        mImage = new ImageView(context);
        mImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mImage, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mPlayIcon = new ImageView(context);
        mPlayIcon.setVisibility(View.GONE);
        addView(mPlayIcon, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** The cover image. */
    public ImageView imageView() {
        return mImage;
    }

    /** Shows (or not) the given icon in the middle while the video is not playing. */
    public void setPlayIcon(boolean show, int resId) {
        mShowPlayIcon = show;
        mPlayIcon.setImageResource(resId);
        onPlayStateChanged(mState);
    }

    /** Called by the VideoPlayer on each change of its state. */
    public void onPlayStateChanged(int state) {
        mState = state;
        boolean playing = state == VideoPlayer.STATE_PLAYING;
        boolean showCover = state == VideoPlayer.STATE_IDLE || state == VideoPlayer.STATE_PREPARING
                || state == VideoPlayer.STATE_COMPLETED || state == VideoPlayer.STATE_ERROR;
        mImage.setAlpha(showCover ? 1f : 0f);
        mPlayIcon.setVisibility(mShowPlayIcon && !playing ? View.VISIBLE : View.GONE);
    }
}
