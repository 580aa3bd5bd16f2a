// Stand-in for FAImageView (kr.pe.burt.android.lib.faimageview.FAImageView): an ImageView that plays the
// bitmaps given with addImageFrame as a frame animation, one frame every interval ms, once or in a loop.
// Played once, it stops on the last frame and tells the OnFinishAnimationListener (self = true);
// stopAnimation during play tells it too (self = false). reset() drops the frames.
package kr.pe.burt.android.lib.faimageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class FAImageView extends ImageView {

    public interface OnFinishAnimationListener {
        void onFinishAnimation(boolean self);
    }

    private final List<Bitmap> frames = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int interval = 100;
    private boolean loop;
    private boolean animating;
    private int frameIndex;
    private OnFinishAnimationListener onFinishAnimationListener;

    private final Runnable nextFrame = new Runnable() {
        @Override
        public void run() {
            if (!animating) {
                return;
            }
            frameIndex++;
            if (frameIndex >= frames.size()) {
                if (loop && !frames.isEmpty()) {
                    frameIndex = 0;
                } else {
                    animating = false;
                    if (onFinishAnimationListener != null) {
                        onFinishAnimationListener.onFinishAnimation(true);
                    }
                    return;
                }
            }
            setImageBitmap(frames.get(frameIndex));
            handler.postDelayed(this, interval);
        }
    };

    public FAImageView(Context context) {
        super(context);
    }

    public FAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    /** A null frame shows nothing for its interval. */
    public void addImageFrame(Bitmap bitmap) {
        frames.add(bitmap);
    }

    public void setOnFinishAnimationListener(OnFinishAnimationListener listener) {
        this.onFinishAnimationListener = listener;
    }

    public boolean isAnimating() {
        return animating;
    }

    /** Plays from the first frame. */
    public void startAnimation() {
        handler.removeCallbacks(nextFrame);
        animating = true;
        frameIndex = 0;
        if (frames.isEmpty()) {
            nextFrame.run();
            return;
        }
        setImageBitmap(frames.get(0));
        handler.postDelayed(nextFrame, interval);
    }

    public void stopAnimation() {
        handler.removeCallbacks(nextFrame);
        if (animating) {
            animating = false;
            if (onFinishAnimationListener != null) {
                onFinishAnimationListener.onFinishAnimation(false);
            }
        }
    }

    public void reset() {
        stopAnimation();
        frames.clear();
        frameIndex = 0;
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(nextFrame);
        animating = false;
        super.onDetachedFromWindow();
    }
}
