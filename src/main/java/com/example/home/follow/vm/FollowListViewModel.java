/*
 * Drives one shared AliListPlayer for a scrolling follow feed. initListPlayer creates a muted,
 * non-looping player that preloads one item and routes its prepared, completion, error and
 * rendering-start callbacks back to this object; initVideoPanel must run after it because it binds
 * the player to a reusable FollowItemPanel2. startVideo records the current item panel and, only
 * while the background flag is set, moves the player to that position. When frames start
 * rendering, the shared video view is moved into the current item's container. Error and
 * completion both stop the player and clear its surface.
 */
package com.example.home.follow.vm;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.aliyun.player.AliListPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.example.home.follow.view.FollowItemPanel2;
import com.example.home.follow.view.PostListVideoPanel;
import com.example.home.hot.bean.HomeRecommendData;

import java.util.List;

public class FollowListViewModel extends FollowRefreshViewModel implements IPlayer.OnPreparedListener, IPlayer.OnCompletionListener,
        IPlayer.OnErrorListener, IPlayer.OnRenderingStartListener, PostListVideoPanel.FollowItemPanel1Listener {

    /**
     * Null until initListPlayer runs; destroy is the only method that checks for null, so the
     * others need initialization first.
     */
    private AliListPlayer mAliListPlayer;
    private PostListVideoPanel mFollowItemPanel1;
    /**
     * Last position passed to startVideo; refresh resets it to -1 so that the next non-negative
     * position is never treated as the same item.
     */
    public long currentPosition;//当前位置
    private boolean mIsOnBackground = false;
    private boolean mIsPause = true;
    private boolean mIsVoice = true;/*音频 点击开闭*/
    private boolean mIsStop = false;
    /**
     * Set by onError and cleared when startVideo retries the same position, so a failed item can
     * be moved to again.
     */
    private boolean mIsIO = false;/*是否异常*/

    private FollowItemPanel2 videoViewPanel;


    /**
     * 初始化播放器
     */
    public void initListPlayer(Context context) {
        //创建播放器
        mAliListPlayer = AliPlayerFactory.createAliListPlayer(context);
        //是否循环播放
        mAliListPlayer.setLoop(false);
        //设置播放列表预加载个数
        mAliListPlayer.setPreloadCount(1);

        PlayerConfig config = mAliListPlayer.getConfig();
        // stop之后清除显示的画面
        config.mClearFrameWhenStop = true;
        // 设置开始缓存大小，视频起播的时候首先进行缓存，当缓存超过config.mStartBufferDuration时，触发onPrepare事件
        config.mStartBufferDuration = 500;
        mAliListPlayer.enableLog(true);//可查看具体的错误日志
        mAliListPlayer.enableHardwareDecoder(true);//开启硬解码
        //设置播放配置信息
        mAliListPlayer.setConfig(config);

        //设置准备好的监听
        mAliListPlayer.setOnPreparedListener(this);
        //播放结束监听
        mAliListPlayer.setOnCompletionListener(this);
        //设置错误监听
        mAliListPlayer.setOnErrorListener(this);
        ///设置渲染开始的监听
        mAliListPlayer.setOnRenderingStartListener(this);

        //静音播放
        mAliListPlayer.setMute(true);
    }

    //播放前获取到的页面
    public void initVideoPanel(Context context) {
        videoViewPanel = new FollowItemPanel2(context);
        // Needs mAliListPlayer already created, since the panel is bound to that instance.
        videoViewPanel.bindView(mAliListPlayer);
    }

    public void setCurrentPosition(long pos) {
        currentPosition = pos;
    }

    public void startVideo(long pos, PostListVideoPanel mFollowItemPanel) {
        this.mFollowItemPanel1 = mFollowItemPanel;
        mFollowItemPanel1.setListener(this);

        // Setting both flags true means a later setOnBackground(true) or setOnIsPause(true) takes
        // the resume branch.
        mIsPause = true;
        mIsStop = true;
        Log.d("FollowListViewModel", "startVideo  1");
        if (mIsOnBackground) {
            Log.d("FollowListViewModel", "mIsOnBackground=true   currentPosition=" + currentPosition + " position=" + pos);

            // 同一位置只有出过错时才重新切换
            if (currentPosition == pos) {
                // Example: currentPosition 3 and pos 3 with no error returns before recording
                // anything; after an error at 3, the flag is cleared and the player moves to "3"
                // again.
                if (!mIsIO) {
                    return;
                }
                mIsIO = false;
            }
            // The position becomes the player's string key by concatenation, so 5 is passed as
            // "5".
            mAliListPlayer.moveTo(pos + "");
            Log.d("FollowListViewModel", "mAliListPlayer.moveTo");

        } else {
            Log.d("FollowListViewModel", "mIsOnBackground=false");
        }
        // Recorded even when the background flag is off, so a later call with the same position
        // returns early once the flag is set.
        currentPosition = pos;
        Log.d("FollowListViewModel", "startVideo最后一个方法");
    }

    @Override
    public void setAliData(List<HomeRecommendData> followListBeans) {
        super.setAliData(followListBeans);
        Log.d("FollowListViewModel", "followListBeans的长度" + followListBeans.size());
        Log.d("FollowListViewModel", "setAliData  终结----");

    }


    @Override
    public void onError(ErrorInfo errorInfo) {
        // Set before the completion handling so the next startVideo at this same position retries
        // instead of returning early.
        mIsIO = true;
        Log.d("FollowListViewModel", "onError: " + errorInfo.getCode() + " --- " + errorInfo.getMsg());
        // Reuses the completion path to stop the player and detach its surface.
        onCompletion();
    }

    @Override
    public void onPrepared() {
        Log.d("FollowListViewModel", "onPrepared的参数  mIsPause=" + mIsPause + "  mIsOnBackground=" + mIsOnBackground + "  mIsStop=" + mIsStop);
        if (mIsPause && mIsOnBackground && mIsStop) {
            Log.d("FollowListViewModel", "onPrepared   2");
        }
    }

    public void pausePlay() {
        Log.d("FollowListViewModel", "pausePlay");
        mAliListPlayer.pause();
    }

    public void resumePlay() {
        Log.d("FollowListViewModel", "resumePlay");
    }

    public void destroy() {
        if (mAliListPlayer != null) {
            Log.d("FollowListViewModel", "destroy");
            //停止
            mAliListPlayer.stop();
            //停止播放线程 释放业务
            mAliListPlayer.release();
        }
    }

    /**
     * 设置是否滑出去看不见了
     *
     * @param onBackground 是否滑出去看不见了
     */
    public void setOnBackground(boolean onBackground) {
        mIsOnBackground = onBackground;
        Log.d("FollowListViewModel", "setOnBackground");

        // Resumes only when all three flags are true; for example, background true with the pause
        // flag false goes to pausePlay.
        if (mIsOnBackground && mIsPause && mIsStop) {
            resumePlay();
        } else {
            pausePlay();
        }

    }

    /**
     * 设置初始化时停止状态
     *
     * @param isStop 是否处于停止状态
     */
    public void setIsStop(boolean isStop) {
        mIsStop = isStop;
    }

    /**
     * 设置是否播放开了
     *
     * @param pause 是否播放开了
     */
    public void setOnIsPause(boolean pause) {
        mIsPause = pause;
        Log.d("FollowListViewModel", "setOnIsPause");
        if (mIsOnBackground && mIsPause && mIsStop) {
            resumePlay();
        } else {
            pausePlay();
        }
    }

    /**
     * 渲染画面出来的回调
     */
    @Override
    public void onRenderingStart() {

        Log.d("FollowListViewModel", "onRenderingStart");
        // 先从原来的容器移除，再加到当前条目
        ViewParent viewParent = videoViewPanel.getParent();
        // A view can have only one parent, so it is detached first; addView would throw
        // IllegalStateException if it were still attached elsewhere.
        if (viewParent instanceof FrameLayout) {
            ((ViewGroup) viewParent).removeView(videoViewPanel);
        }
        if (mFollowItemPanel1 != null) {
            // Index 0 places the video below the container's other children.
            mFollowItemPanel1.getContainerView().addView(videoViewPanel, 0);
        }
    }

    /**
     * 声音开关
     */
    @Override
    public void onVoice(boolean isVoice) {
        mIsVoice = isVoice;
    }

    @Override
    public void refresh() {
        super.refresh();
        //刷新时置零重新加载
        flagFollowAndPost = 0;
        currentPosition = -1;
    }

    @Override
    public void onCompletion() {
        Log.d("FollowListViewModel", "onCompletion");
        mAliListPlayer.stop();
        // Clearing the surface after stop leaves the player without a render target until one is
        // set again.
        mAliListPlayer.setSurface(null);
    }
}
