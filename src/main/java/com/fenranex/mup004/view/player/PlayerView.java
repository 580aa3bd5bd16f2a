/*
 * Wraps an IjkVideoView and the controls around it into one player controller with chainable
 * setters; the widgets come either from the activity or from a passed-in view. The constructor
 * binds every widget and wires the indicator seek bar, tap and horizontal-swipe gestures, and the
 * player listeners. It then starts a 500 ms progress loop and collapses the controls. The seek
 * bar, swipe preview and tap panel share the position and panel flags, so the touch-up handler
 * resets the same widgets that onProgressSlide hides. onPause stores state that onResume reads
 * back, and onDestroy is what ends the loop.
 */
package com.fenranex.mup004.view.player;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.provider.Settings;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.view.media.IjkVideoView;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class PlayerView {
    private final static String TAG = PlayerView.class.getSimpleName();
    private final Activity mActivity;
    private final Context mContext;
    private final IjkVideoView videoView;
    private final LayoutQuery query;
    private final View ll_bottombar;
    private final View ll_bottombar_message;
    private final View ll_user;
    private final ImageView iv_trumb;
    private final View ll_topbar;
    private final ImageView iv_back;
    private final View rl_box;
    private final IndicatorSeekBar seekBar;
    private final SeekBar huadongseekBar;
    private final View bottom_layout;
    private Boolean isShow = false;
    private final ImageView iv_bar_player;
    /**
     * Set while the user drags the seek bar; syncProgress skips its updates while it is true so
     * the thumb is not pulled back under the finger.
     */
    private boolean isDragging;
    private long duration;
    /**
     * Target of a pending swipe seek in ms; -1 means none, and the touch-up handler seeks only
     * when it is 0 or more.
     */
    private long newPosition = -1;
    private int currentShowType = 2;
    private OnPlayerBackListener mPlayerBack;
    private final ImageView btn_start_player;
    /**
     * Position cached by getCurrentPosition, which pausePlay and onPause call, and read by
     * onResume to seek back.
     */
    private int currentPosition;
    /**
     * 0 when the video was playing at onPause, 1 otherwise; onResume pauses again for any nonzero
     * value.
     */
    private int bgState;
    private OnShowThumbnailListener mOnShowThumbnailListener;
    /**
     * True while the control bar is shown; flipped by operatorPanl and reset to false after a
     * swipe seek.
     */
    private boolean isShowControlPanl = false;
    private OnZanListener onZanListener;
    private OnMessageListener onMessageListener;
    private OnSouCangListener onSouCangListener;
    private OnPinlunListener onPinlunListener;

    public PlayerView(Activity activity) {
        // Passing null makes the constructor look up every widget in the activity's own layout.
        this(activity, null);
    }
    /**
     * The constructor attaches this to the play icon, the big start button and the back icon.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            if (v.getId() == R.id.app_video_play | v.getId() == R.id.btn_start_player) {
                // Pausing shows the large start button and starting hides it, so the button is
                // visible only while paused.
                if (videoView.isPlaying()) {
                    //暂停
                    pausePlay();
                    btn_start_player.setVisibility(View.VISIBLE);
                } else {
                    btn_start_player.setVisibility(View.GONE);
                    startPlay();
                }
                // The icon is refreshed 200 ms later and reads isPlaying then, so it follows
                // whatever state the player reports after the call.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        updatePausePlay();
                    }
                }, 200);
            } else if (v.getId() == R.id.app_video_finish) {
                //点击关闭 返回 事件
                if (mPlayerBack != null) {
                    // A registered back listener replaces finishing the activity.
                    mPlayerBack.onPlayerBack();
                } else {
                    mActivity.finish();
                }
            } else if (v.getId() == R.id.ll_bottom_pinlun) {
                ToastUtil.makeText(mContext, "评论");

            } else if (v.getId() == R.id.message) {
                ToastUtil.makeText(mContext, "评论列表");

            } else if (v.getId() == R.id.ll_bottom_sc) {
                //点击收藏事件
                ToastUtil.makeText(mContext, "收藏");
            } else if (v.getId() == R.id.ll_bottom_zan) {
                //点击点赞  事件
                ToastUtil.makeText(mContext, "点赞");

            }
        }
    };
    private final SeekBar.OnSeekBarChangeListener mSeekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (!fromUser) {
                // We're not interested in programmatically generated changes to
                // the progress bar's position.
                return;
            }
            //根据时长 算出 视频位置
            long duration = getDuration();
            int newposition = (int) (duration * progress * 1.0 / 1000);
            String time = generateTime(newposition);
            query.id(R.id.app_video_currentTime).text(time);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            isDragging = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            long duration = getDuration();
            videoView.seekTo((int) (duration * seekBar.getProgress() * 1.0 / 1000));
            isDragging = false;
        }
    };
    private Handler mHandler = new Handler();

    /**
     * 依据毫秒值算做时间格式
     *
     * @return
     */
    private String generateTime(long time) {
        // Truncates to whole seconds and shows hours only when nonzero, e.g. 3725000 ms gives
        // "01:02:05" and 125000 ms gives "02:05".
        int totalSeconds = (int) (time / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        return hours > 0 ? String.format("%02d:%02d:%02d", hours, minutes, seconds) : String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * Carries the progress loop and the delayed icon updates; onDestroy clears everything queued
     * on it.
     */
    Handler handler = new Handler();

    /**
     * 隐藏
     */
    private void hideAll() {
        //隐藏底部操作栏
        ll_bottombar.setVisibility(View.GONE);
        ll_bottombar_message.setVisibility(View.VISIBLE);
        btn_start_player.setVisibility(View.GONE);
        // Zero padding and a hidden thumb leave the seek bar as a bare progress line; operatorPanl
        // shows the thumb again.
        seekBar.setPadding(0, 0, 0, 0);
        seekBar.hideThumb(true);
    }

    private void onProgressSlide(float percent) {
        // Turns a swipe fraction into a preview target without seeking; the seek happens on
        // touch-up. A full-width swipe covers at most 100 s, and less near the end: at 30000 of
        // 200000 ms, percent 0.25 gives deltaMax 25000 and newPosition 55000 ("+25s"), while at
        // 190000 ms the span is only 10000.
        long position = videoView.getCurrentPosition();
        long duration = videoView.getDuration();
        long fastForward = Math.min(100000, duration - position); //100秒步进值
        long deltaMax = (long) (fastForward * percent);
        newPosition = deltaMax + position;
        if (newPosition > duration) { //正进度溢出
            newPosition = duration;
        } else if (newPosition <= 0) { //负进度最小为0
            newPosition = 0;
            deltaMax = -position;  //seekTo 快退一部操作
        }
        // The cast and integer division truncate toward zero, so jumps under one second give 0 and
        // leave the preview hidden, though newPosition is still set and touch-up still seeks.
        int showDelta = (int) deltaMax / 1000;
        // The secondary bar spans the step range, and its progress is the offset deltaMax.
        huadongseekBar.setMax((int) fastForward);

        if (showDelta != 0) {
            // The preview hides the main seek bar, top bar, user info and both bottom bars; the
            // ACTION_UP branch in the constructor restores them.
            query.id(R.id.app_video_fastForward_box).visible();
            seekBar.setVisibility(View.GONE);
            huadongseekBar.setVisibility(View.VISIBLE);
            String text = showDelta > 0 ? ("+" + showDelta) : "" + showDelta;
            query.id(R.id.app_video_center).visible();
            //进度条的信息 不显示
            ll_topbar.setVisibility(View.GONE);
            ll_user.setVisibility(View.GONE);
            ll_bottombar_message.setVisibility(View.GONE);
            ll_bottombar.setVisibility(View.GONE);

            // The signed delta text is set but its view is hidden; only the target and total times
            // are shown.
            query.id(R.id.app_video_fastForward).text(text + "s").gone();
            query.id(R.id.app_video_fastForward_target).text(generateTime(newPosition) + "/");
            query.id(R.id.app_video_fastForward_all).text(generateTime(duration));
            huadongseekBar.setProgress((int) deltaMax);
        }
    }

    private void syncProgress() {
        // While dragging it only reschedules, so the time label follows the drag listener instead
        // of playback.
        if (isDragging) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    syncProgress();
                }
            }, 500);
            return;
        }
        long position = videoView.getCurrentPosition();
        long duration = videoView.getDuration();
        if (seekBar != null) {
            if (duration > 0) {
                // Maps to the 0..1000 scale set by seekBar.setMax(1000f): 45000 of 180000 ms gives
                // 250. Skipped when the duration is 0 or less, which also avoids dividing by zero.
                long pos = 1000L * position / duration;
                seekBar.setProgress((int) pos);
            }
            int percent = videoView.getBufferPercentage();
        }
        query.id(R.id.app_video_currentTime).text(generateTime(position));
        query.id(R.id.app_video_endTime).text(generateTime(duration));

        // Both branches reschedule, so the single call from the constructor keeps this loop
        // running every 500 ms until onDestroy removes it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                syncProgress();
            }
        }, 500);
    }

    private void updatePausePlay() {
        // Reads isPlaying at call time, which is why the other methods call this after a delay.
        if (videoView.isPlaying()) {
            iv_bar_player.setImageResource(R.mipmap.simple_player_icon_media_pause);
        } else {
            iv_bar_player.setImageResource(R.mipmap.simple_player_arrow_white_24dp);
        }

    }

    // 触摸 快进快退
    public class PlayerGestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * Set on each down event so that the first scroll after it decides the drag direction.
         */
        private boolean isDownTouch;
        /**
         * Locked for the whole gesture: horizontal if the first scroll moved at least as far in x
         * as in y, so vertical drags never seek.
         */
        private boolean isLandscape;

        @Override
        public boolean onDown(MotionEvent e) {
            isDownTouch = true;
            return super.onDown(e);

        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            float mOldX = e1.getX(), mOldY = e1.getY();
            float y = e2.getY();
            float x = e2.getX();
            // The offset is measured from the down point, not per event, so each call previews the
            // whole drag so far: on a 1000 px wide view, a 250 px drag to the right gives percent
            // 0.25.
            float a = mOldX - x;
            if (isDownTouch) {
                isLandscape = Math.abs(distanceX) >= Math.abs(distanceY);
                isDownTouch = false;
            }
            if (isLandscape) {
                onProgressSlide(-a / videoView.getWidth());
            }
            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // A tap toggles the panel; returning true consumes the up event, so the touch
            // listener's seek commit does not run for taps.
            operatorPanl();
            return true;
        }
    }

    //设置面板的显示和隐藏
    public PlayerView operatorPanl() {
        // Showing the panel hides the message bar and user info and refreshes the play icon;
        // hiding restores them along with the bare progress line.
        if (!isShowControlPanl) {
            //显示
            isShowControlPanl = true;
            ll_bottombar.setVisibility(View.VISIBLE);
            ll_bottombar_message.setVisibility(View.GONE);
            ll_user.setVisibility(View.GONE);
            seekBar.hideThumb(false);
            updatePausePlay();
        } else {
            //隐藏
            seekBar.hideThumb(true);
            isShowControlPanl = false;
            ll_bottombar.setVisibility(View.GONE);
            ll_bottombar_message.setVisibility(View.VISIBLE);
            ll_user.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * 设置显示类型
     *
     * @param type
     * @return
     */
    public PlayerView setScaleType(int type) {
        currentShowType = type;
        // The type is passed straight to the video view as its aspect ratio.
        videoView.setAspectRatio(type);
        return this;
    }

    /**
     * 同步返回键
     *
     * @param mPlayerBack
     * @return
     */
    public PlayerView setPlayerBackListener(OnPlayerBackListener mPlayerBack) {
        this.mPlayerBack = mPlayerBack;
        return this;
    }

    public PlayerView setTitle(String text) {
        query.id(R.id.app_video_title).text(text);
        return this;
    }

    /**
     * 设置视频源地址
     *
     * @param url
     * @return
     */

    public PlayerView setPlaySource(String url) {
        // Uses 标清 as the default stream tag.
        return setPlaySource("标清",url);
    }

    /**
     * 设置视频 地址 和 清晰度
     * @param tag
     * @param url
     * @return
     */
    public PlayerView setPlaySource(String tag,String url) {
        // Wraps the tag and URL in a VideoijkBean; the overload below hands only its URL to the
        // video view.
        VideoijkBean m = new VideoijkBean();
        m.setStream(tag);
        m.setUrl(url);
        setPlaySource(m);
        return this;
    }

    public PlayerView setPlaySource(VideoijkBean value) {
        videoView.setVideoPath(value.getUrl());
        return this;
    }

    public long getDuration() {
        // Reads the live duration on each call and caches it in the field.
        duration = videoView.getDuration();
        return duration;
    }

    public int getCurrentPosition() {
        currentPosition = videoView.getCurrentPosition();

        return currentPosition;
    }

    public PlayerView seekTo(int value) {
        videoView.seekTo(value);
        return this;
    }

    public PlayerView startPlay() {
        videoView.start();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                updatePausePlay();
            }
        }, 200);
        // Hides the large start button through the query helper, matching what the click handler
        // does.
        query.id(R.id.btn_start_player).gone();
        return this;
    }

    public PlayerView pausePlay() {
        // Caches the position before pausing so onResume can seek back to it.
        getCurrentPosition();
        videoView.pause();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                updatePausePlay();
            }
        }, 200);
        return this;
    }

    public PlayerView stopPlay() {
        videoView.stopPlayback();
        return this;
    }

    public PlayerView onDestroy() {
        // Clearing every queued callback ends the syncProgress loop and any pending icon updates
        // before playback stops.
        handler.removeCallbacksAndMessages(null);
        videoView.stopPlayback();
        return this;
    }


    public PlayerView toggleAspectRatio() {
        if (videoView != null) {
            videoView.toggleAspectRatio();
        }
        return this;
    }

    public PlayerView onPause() {
        boolean isPlay = videoView.isPlaying();
        // Records whether playback was running, and the position, before the video view pauses.
        bgState = isPlay ? 0 : 1;
        getCurrentPosition();
        videoView.onPause();
        return this;
    }

    public PlayerView onResume() {
        videoView.onResume();
        // Seeks to the position cached by the last onPause or pausePlay; if the video was paused
        // before, pausePlay keeps it paused.
        videoView.seekTo(currentPosition);
        if (bgState != 0) {
            pausePlay();
        }
        return this;
    }

    public PlayerView showThumbnail(OnShowThumbnailListener mShowThumbnailListener) {
        this.mOnShowThumbnailListener = mShowThumbnailListener;
        // Hands the thumbnail view to the listener right away so it can load an image; the info
        // listener later sets its alpha to 0.
        if (mOnShowThumbnailListener != null) {
            if (iv_trumb != null) {
                mOnShowThumbnailListener.onShowThumbnail(iv_trumb);
            }
        }
        return this;
    }

    public void setShow(Boolean isShow) {
        this.isShow = isShow;
    }

    public PlayerView(Activity activity, View view) {
        this.mActivity = activity;
        mContext = activity;
        // Any Throwable from loading the native player libraries is caught here, so the widgets
        // are still bound.
        try {
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        } catch (Throwable e) {

        }

        // With no view, widgets come from the activity layout; otherwise they come from the given
        // view.
        if (view == null) {
            //全屏
            query = new LayoutQuery(mActivity);
            rl_box = mActivity.findViewById(R.id.app_video_box);
            videoView = (IjkVideoView) mActivity.findViewById(R.id.video_view);
        } else {
            //非全屏
            query = new LayoutQuery(mActivity, view);
            rl_box = view.findViewById(R.id.app_video_box);
            videoView = (IjkVideoView) view.findViewById(R.id.video_view);
        }
        try {
            // Copies the system brightness, on a 0..255 scale, into this window as a 0..1
            // fraction, so 128 becomes about 0.50. If the setting is missing, the trace is printed
            // and the window keeps its brightness.
            int mBrightness = Settings.System.getInt(mContext.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
            float mScreenBrightness = mBrightness * 1.0f / 255f;
            WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
            lp.screenBrightness = mScreenBrightness;
            mActivity.getWindow().setAttributes(lp);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        if (view == null) {
            //全屏
            ll_topbar = mActivity.findViewById(R.id.top);
            bottom_layout = mActivity.findViewById(R.id.bottom);
            ll_bottombar = mActivity.findViewById(R.id.ll_bottom_bar);
            ll_bottombar_message = mActivity.findViewById(R.id.ll_bottom_bar_message);
            ll_user = mActivity.findViewById(R.id.ll_user);
            iv_trumb = (ImageView) mActivity.findViewById(R.id.iv_trumb);

            iv_back = (ImageView) mActivity.findViewById(R.id.app_video_finish);
            iv_bar_player = (ImageView) mActivity.findViewById(R.id.app_video_play);
            btn_start_player = (ImageView) mActivity.findViewById(R.id.btn_start_player);

            seekBar = (IndicatorSeekBar) mActivity.findViewById(R.id.app_video_seekBar);
            huadongseekBar = (SeekBar) mActivity.findViewById(R.id.app_video_fastForward_seekBar);
        } else {
            //非全屏
            ll_topbar = view.findViewById(R.id.top);
            bottom_layout = view.findViewById(R.id.bottom);
            ll_bottombar = view.findViewById(R.id.ll_bottom_bar);
            ll_bottombar_message = view.findViewById(R.id.ll_bottom_bar_message);
            ll_user = view.findViewById(R.id.ll_user);
            iv_trumb = (ImageView) view.findViewById(R.id.iv_trumb);

            iv_back = (ImageView) view.findViewById(R.id.app_video_finish);
            iv_bar_player = (ImageView) view.findViewById(R.id.app_video_play);
            btn_start_player = (ImageView) view.findViewById(R.id.btn_start_player);

            seekBar = (IndicatorSeekBar) view.findViewById(R.id.app_video_seekBar);
            huadongseekBar = (SeekBar) view.findViewById(R.id.app_video_fastForward_seekBar);
        }
        // build seekbar
        seekBar.setMax(1000f);
        // The label inside the seek bar's indicator popup shows the time under the thumb.
        final TextView timeText = (TextView) seekBar.getIndicator().getContentView().findViewById(R.id.time);
        seekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                if (!seekParams.fromUser) { // not from user
                    return;
                }
                long duration = getDuration();
                // Progress maps linearly to ms: 300 of 1000 on a 200000 ms video gives 60000,
                // shown as "01:00".
                int newposition = (int) (duration * seekParams.progress * 1.0 / 1000);
                String time = generateTime(newposition);
                query.id(R.id.app_video_currentTime).text(time);
                timeText.setText(time);
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
                isDragging = true;
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                long duration = getDuration();
                // The seek is committed only on release; clearing isDragging afterwards lets
                // syncProgress move the bar again.
                videoView.seekTo((int) (duration * seekBar.getProgress() * 1.0 / 1000));
                isDragging = false;
            }
        });

        iv_bar_player.setOnClickListener(onClickListener);
        btn_start_player.setOnClickListener(onClickListener);
        iv_back.setOnClickListener(onClickListener);

        final GestureDetector gestureDetector = new GestureDetector(mContext, new PlayerGestureListener());

        // onDown in the gesture listener returns false, so without clickable the box would stop
        // getting move and up events after the down.
        rl_box.setClickable(true);
        rl_box.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (gestureDetector.onTouchEvent(event))
                    return true;
                // 处理手势结束
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                        // After a swipe the detector does not consume the up event, so this branch
                        // commits the previewed seek and restores the sentinel to -1. It also
                        // restores what onProgressSlide hid, leaving the control bar closed.
                        if (newPosition >= 0) {
                            videoView.seekTo((int) newPosition);
                            newPosition = -1;
                            query.id(R.id.app_video_fastForward_box).gone();
                            //进度条信息显示
                            seekBar.setVisibility(View.VISIBLE);
                            huadongseekBar.setVisibility(View.GONE);
                            query.id(R.id.app_video_center).gone();
                            ll_topbar.setVisibility(View.VISIBLE);
                            ll_user.setVisibility(View.VISIBLE);
                            ll_bottombar_message.setVisibility(View.VISIBLE);
                            ll_bottombar.setVisibility(View.GONE);
                            isShowControlPanl = false;
                        }
                        break;
                }
                // Returning false lets the clickable box handle the event itself.
                return false;
            }
        });


        //上下栏的显示 ，事件
        bottom_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // Like the bottom layout above, the top bar gets an empty click listener, which makes it
        // clickable so taps on it are consumed there instead of passing to views behind it.
        ll_topbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        //视频状态监听
        videoView.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer mp) {
                // Loops the video by restarting from 0, but only if the reported position is
                // within 1000 ms of the end, e.g. 59500 of 60000 ms.
                if (mp.getCurrentPosition() >= mp.getDuration() - 1000) {
                    seekTo(0);
                    startPlay();
                }
            }
        });
        videoView.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
                // 视频开始渲染时隐藏缩略图
                if (i == 3) {
                    // Alpha 0 keeps the thumbnail in the layout but makes it invisible; this
                    // happens only for info code 3.
                    iv_trumb.setAlpha(0);
                }
                // Returning true reports every info event as handled.
                return true;
            }
        });

        // This single call starts the progress loop; hideAll then sets the collapsed initial
        // layout.
        syncProgress();
        hideAll();
    }

}
