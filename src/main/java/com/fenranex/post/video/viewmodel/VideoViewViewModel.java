/*
 * Plays a vertically paged feed of videos with one shared AliListPlayer. Pages of
 * VideoInfoDataBean arrive through listener; each URL is registered with the player under the
 * item's ID, and the adapter is then filled or extended. Selecting a page calls moveTo with that
 * item's ID, and once rendering starts the single VideoViewPanel1 is moved into the selected
 * item's container; releasing the playing page stops the player and detaches the panel.
 * initListPlayer must run before initListPlayerView and before any data arrives, and mIsPause with
 * mIsOnBackground decides whether a prepared video starts.
 */
package com.fenranex.post.video.viewmodel;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.aliyun.player.AliListPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.fenranex.post.video.adapter.PagerLayoutManager;
import com.fenranex.post.video.adapter.VideoViewListAdapter;
import com.fenranex.post.video.adapter.VideoViewListAdapterViewHolder;
import com.fenranex.post.video.bean.VideoInfoDataBean;
import com.fenranex.post.video.listener.OnViewPagerListener;
import com.fenranex.post.video.listener.VideoViewPanel2Listener;
import com.fenranex.post.video.listener.VideoViewPanel3Listener;
import com.fenranex.post.video.refresh.VideoRecyclerViewEmptySupport;
import com.fenranex.post.video.view.VideoViewPanel1;
import com.branetro.common.util.ToastUtil;

import java.util.List;

public class VideoViewViewModel extends VideoViewViewServiceModel implements IPlayer.OnPreparedListener, IPlayer.OnCompletionListener, IPlayer.OnRenderingStartListener, IPlayer.OnStateChangedListener, IPlayer.OnInfoListener, IPlayer.OnErrorListener, VideoViewPanel1.VideoViewPanel1Listener, VideoViewPanel3Listener, VideoViewPanel2Listener {

    private static final String TAG = VideoViewViewModel.class.getSimpleName();
    //播放器部分
    private AliListPlayer mAliListPlayer;
    /**
     * Set by a user pause, by the background switch or by state 4; onPrepared checks it before
     * starting.
     */
    private boolean mIsPause = false;
    private boolean mIsOnBackground;

    /**
     * Hidden once the first frame of a video renders.
     */
    private View mEmptyView;
    //列表部分
    private VideoRecyclerViewEmptySupport mListPlayerRecyclerView;
    private VideoViewListAdapter mRecyclerViewAdapter;
    private PagerLayoutManager mPagerLayoutManager;

    //列表播放时的ItemView显示部分（VideoViewPanel1）
    private VideoViewPanel1 videoViewPanel;

    /**
     * Holds only the last page delivered by listener, not the whole feed.
     */
    private List<VideoInfoDataBean> list;
    //预加载数
    private int DEFAULT_PRELOAD_NUMBER = 8;
    /**
     * Adapter position of the video that is playing or about to play.
     */
    private int mCurrentPosition;//当前页
    /**
     * Set from listener; once true it stops further loading and enables the bottom-reached toast.
     */
    private boolean isEnd;
    /**
     * -1 when no page has been released since the last start; it lets onPageSelected replay a
     * position that was stopped even though it is still current.
     */
    private int mLastStopPosition = -1;
    /**
     * Holder of the item last passed to startPlay; state, progress and panel updates go to it.
     */
    private VideoViewListAdapterViewHolder mViewHolder;
    /**
     * Positions passed to the adapter with the first page only, then cleared so later loads ignore
     * them.
     */
    private int[] showItemCommentDialog = null;

    public void setIsShowCommentItemDialog(int... postions) {
        showItemCommentDialog = postions;
    }

    public void initListPlayer(Context context) {

        mAliListPlayer = AliPlayerFactory.createAliListPlayer(context);
        //设置循环播放
        mAliListPlayer.setLoop(true);
        //预加载个数
        mAliListPlayer.setPreloadCount(5);
        PlayerConfig config = mAliListPlayer.getConfig();
        config.mClearFrameWhenStop = true;
        //起播缓冲区时长。单位ms
        config.mStartBufferDuration = 500;

        //设置播放器log
        mAliListPlayer.enableLog(true);
        //硬解码（默认）
        mAliListPlayer.enableHardwareDecoder(true);
        // Writes the edited config back and registers this object for every player callback it
        // handles.
        mAliListPlayer.setConfig(config);
        mAliListPlayer.setOnPreparedListener(this);
        mAliListPlayer.setOnCompletionListener(this);
        mAliListPlayer.setOnRenderingStartListener(this);
        mAliListPlayer.setOnStateChangedListener(this);
        mAliListPlayer.setOnInfoListener(this);
        mAliListPlayer.setOnErrorListener(this);

    }

    public void initListPlayerView(Context context) {
        // Needs the player from initListPlayer, because the panel is bound to it here.
        videoViewPanel = new VideoViewPanel1(context);
        videoViewPanel.bindView(mAliListPlayer);
        videoViewPanel.setListener(this);
    }

    public void initList(Context context, VideoRecyclerViewEmptySupport listPlayerView, View emptyView, boolean isScrollEnabled, boolean isUseFullEntry) {

        mListPlayerRecyclerView = listPlayerView;
        mEmptyView = emptyView;
        mPagerLayoutManager = new PagerLayoutManager(context);
        mPagerLayoutManager.setItemPrefetchEnabled(true);
        mPagerLayoutManager.setScrollEnabled(isScrollEnabled);
        mListPlayerRecyclerView.setHasFixedSize(true);
        mListPlayerRecyclerView.setLayoutManager(mPagerLayoutManager);
        mRecyclerViewAdapter = new VideoViewListAdapter(context, isScrollEnabled, isUseFullEntry);
        mListPlayerRecyclerView.setAdapter(mRecyclerViewAdapter);

        if (mPagerLayoutManager.viewPagerListenerIsNull())
            mPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
                @Override
                public void onInitComplete() {
                    // With no visible item, the previous mCurrentPosition is kept and played.
                    int firstVisibleItemPosition = mPagerLayoutManager.findFirstVisibleItemPosition();
                    if (firstVisibleItemPosition != -1) {
                        mCurrentPosition = firstVisibleItemPosition;
                    }
                    if (mRecyclerViewAdapter.getItemCount() - firstVisibleItemPosition < DEFAULT_PRELOAD_NUMBER && !isEnd) {
                        //剩余条目不足预加载数时加载数据
                        loadData(false);
                    }
                    //开始播放视频
                    startPlay(mCurrentPosition);
                    // Clears any released position, so a later selection of the current page
                    // counts as a repeat.
                    mLastStopPosition = -1;
                }

                @Override
                public void onPageRelease(boolean isNext, int position, View view) {
                    // Only releasing the playing page stops playback; other pages leave the player
                    // alone.
                    if (mCurrentPosition == position) {
                        mLastStopPosition = position;
                        stopPlay();
                        VideoViewListAdapterViewHolder holder = (VideoViewListAdapterViewHolder) mListPlayerRecyclerView.findViewHolderForLayoutPosition(position);
                    }
                }

                @Override
                public void onPageSelected(int position, boolean isNext, View view) {
                    //避免连续调用播放同一个视频
                    if (mCurrentPosition == position && mLastStopPosition != position) {
                        return;
                    }
                    int itemCount = mRecyclerViewAdapter.getItemCount();
                    // At the last item of a finished feed, a bottom-reached toast is shown.
                    if (itemCount == (position + 1) && isEnd) {
                        ToastUtil.toastWarning("滑到底部了~");
                    }
                    if ((itemCount - position) < DEFAULT_PRELOAD_NUMBER && !isEnd) {
                        //剩余条目不足预加载数时加载数据
                        loadData(false);
                    }
                    Log.i("VideoViewActivity===", "startPlay 开始播放选中视频");
                    //开始播放视频
                    startPlay(position);

                    // Updated only after startPlay, which therefore takes the position as an
                    // argument instead of reading this field.
                    mCurrentPosition = position;
                    Log.d("VideoViewActivity", "onPageSelected: CurrentPosition:" + mCurrentPosition + ",itemCount:" + itemCount);
                }
            });
    }

    /**
     * 清除adapter的缓存数据
     */
    public void clearAdapterData() {
        mRecyclerViewAdapter.removeData();
    }

    /**
     * The holder at position must already be laid out, because its panels are used without a null
     * check; both panels get this object as listener on every start.
     */
    public void startPlay(int position) {
        mIsPause = false;
        mViewHolder = (VideoViewListAdapterViewHolder) mListPlayerRecyclerView.findViewHolderForLayoutPosition(position);
        mViewHolder.getVideoPanel3().setPanel3Listener(this);
        mViewHolder.getVideoPanel2().setPanel2Listener(this);
        VideoInfoDataBean videoInfoDataBean = (VideoInfoDataBean) mViewHolder.getVideoPanel3().getTag();
        // In the background the switch to the new source is skipped, and playback waits for
        // resumePlay.
        if (!mIsOnBackground) {
            Log.i("VideoViewActivity===", "startPlay  !mIsOnBackground");
            // This ID string must match the uid given to addUrl in listener, so that moveTo can
            // find the source.
            mAliListPlayer.moveTo("" + mRecyclerViewAdapter.getVideoListBean(position).ID);
        }
        Log.i("VideoViewActivity===", "startPlay");
        Log.d("VideoViewActivity", "startPlay: position:" + position + ",ID" + mRecyclerViewAdapter.getVideoListBean(position).ID);
    }

    private void stopPlay() {

        // The shared panel is detached before the player stops, and the surface is cleared
        // afterwards.
        ViewParent parent = videoViewPanel.getParent();
        if (parent instanceof FrameLayout) {
            //从父布局中移除
            ((FrameLayout) parent).removeView(videoViewPanel);
        }
        Log.i("VideoViewActivity===", "stop 停止播放视频");
        mAliListPlayer.stop();
        mAliListPlayer.setSurface(null);
    }

    /*
     * 播放暂停
     * */
    public void onPauseClick() {
        // Toggles on mIsPause, which state callbacks also set, so a tap follows the player's last
        // reported state.
        if (mIsPause) {
            resumePlay();
        } else {
            pausePlay();
        }
    }

    /*
     * APP 前后台切换
     * @param isOnBackground true 切换至后台
     * */
    public void setOnBackground(boolean isOnBackground) {
        // Stored before pausing or resuming, so onPrepared and startPlay see the new value.
        mIsOnBackground = isOnBackground;
        if (isOnBackground) {
            Log.i("VideoViewActivity===", "pausePlay");
            pausePlay();
        } else {
            Log.i("VideoViewActivity===", "resumePlay");
            resumePlay();
        }
    }

    private void pausePlay() {
        mIsPause = true;
        mAliListPlayer.pause();
    }

    /**
     * 中断后继续播放
     */
    private void resumePlay() {
        // mIsPause is cleared, so a later onPrepared is allowed to start playback.
        mIsPause = false;
        mAliListPlayer.start();
        mAliListPlayer.reload();

    }

    public void destroy() {
        // Nothing happens if initListPlayer never ran; the view references are dropped so this
        // object no longer points at them.
        if (mAliListPlayer != null) {
            Log.i("VideoViewActivity===", "destroy");
            mAliListPlayer.stop();
            mAliListPlayer.release();
            videoViewPanel = null;

            mRecyclerViewAdapter = null;
            mListPlayerRecyclerView = null;
            System.gc();
        }

    }

    @Override
    public void onPrepared() {
        Log.i("VideoViewActivity===", "onPrepared");
        // A video that finishes preparing while paused or in the background stays prepared and
        // waits for resumePlay.
        if (!mIsPause && !mIsOnBackground) {
            Log.i("VideoViewActivity===", "!mIsPause && !mIsOnBackground");
            mAliListPlayer.start();
        }
    }

    @Override
    public void onRenderingStart() {
        if (mListPlayerRecyclerView != null) {
            // Looks up the item at mCurrentPosition rather than mViewHolder; if that item is not
            // laid out, the panel stays where it is.
            VideoViewListAdapterViewHolder surfaceVideoHolder = (VideoViewListAdapterViewHolder) mListPlayerRecyclerView.findViewHolderForLayoutPosition(mCurrentPosition);

            if (surfaceVideoHolder != null) {
                ViewParent parent = videoViewPanel.getParent();
                mEmptyView.setVisibility(View.GONE);
                if (parent instanceof FrameLayout) {
                    //从原父布局中移除
                    ((ViewGroup) parent).removeView(videoViewPanel);
                }
                //加入到当前item中
                if (surfaceVideoHolder != null)
                    surfaceVideoHolder.getContainerView().addView(videoViewPanel, 1);
            }
        }
    }

    @Override
    public void onStateChanged(int newState) {
        Log.d(TAG, "onStateChanged: " + newState);
        // State 4 sets mIsPause and shows the holder as not playing, state 3 clears it and shows
        // playing, and all other states are ignored.
        switch (newState) {
            case 4:
                mIsPause = true;
                if (mViewHolder != null) {
                    mViewHolder.setVideoState(false);
                }
                break;
            case 3:
                mIsPause = false;
                if (mViewHolder != null) {
                    mViewHolder.setVideoState(true);
                }
                break;
            default:
                break;

        }
    }

    @Override
    public void onInfo(InfoBean infoBean) {
        // Only CurrentPosition reports are used: the extra value is the current position, passed
        // with the player's duration to the holder's progress display.
        if (infoBean.getCode() == InfoCode.CurrentPosition) {
            if (mViewHolder != null) {
                long currentProgress = infoBean.getExtraValue();
                long duration = mAliListPlayer.getDuration();
                mViewHolder.setProgress(currentProgress, duration);
            }
        }
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        //播放发生错误时触发回调
        Log.i("VideoViewActivity===", "errorInfo.getCode=" + errorInfo.getCode());
        //重新播放当前视频
        onCompletion();
    }

    @Override
    public void listener(List<VideoInfoDataBean> list, boolean isEnd) {
        // super runs first, and URLs are added to the player before the adapter changes, so any
        // newly shown item already has a source to move to.
        super.listener(list, isEnd);
        this.list = list;
        this.isEnd = isEnd;
        mLoading.setValue(false);
        //添加播放链接
        for (int i = 0; i < list.size(); i++) {
            mAliListPlayer.addUrl(list.get(i).getVideoUri(), String.valueOf(list.get(i).ID));
        }

        if (mRecyclerViewAdapter != null) {
            // mIsFirstLoad from the base class decides between replacing the adapter data and
            // appending to it.
            if (mIsFirstLoad) {
                if (showItemCommentDialog != null) {
                    mRecyclerViewAdapter.setData(list, showItemCommentDialog);
                    showItemCommentDialog = null;
                } else {
                    mRecyclerViewAdapter.setData(list);
                }
            } else {
                mRecyclerViewAdapter.addMoreData(list);
            }
        }

    }

    @Override
    public void setClickItem() {

    }

    /**
     * Panel actions are forwarded unchanged to the base class request methods.
     */
    @Override
    public void onUpdateFabulous(String id, int type) {
        updateFabulousType(id, type);
    }

    @Override
    public void onUpdateFollow(String uid, String token, String creatorId, int action) {
        updateFollowType(uid, token, creatorId, action);
    }

    @Override
    public void onUpdateLike(String toKeyNo, int typeId) {
        updateLikeType(toKeyNo, typeId);
    }

    @Override
    public void onUpdateView() {
        // Ignored until startPlay has set a holder.
        if (mViewHolder == null) return;
        mViewHolder.setPanelVisible();
    }

    @Override
    public void onUpdateVideoState() {
        onPauseClick();
    }

    @Override
    public void onSeekBar(int progress) {
        if (mAliListPlayer != null) {
            // Maps a 0–100 progress value onto the duration: progress 25 with a duration of 40000
            // gives 25 * 40000 / 100 = 10000.
            long position = (progress * mAliListPlayer.getDuration()) / 100;
            mAliListPlayer.seekTo(position);
        }
    }

    @Override
    public void setScrollEnabled(boolean scrollEnabled) {
        if (mPagerLayoutManager != null) {
            // The flag is inverted: true disables paging scroll and false enables it.
            mPagerLayoutManager.setScrollEnabled(!scrollEnabled);
        }

    }

    @Override
    public void onCompletion() {
        //播放完成
        stopPlay();
        startPlay(mCurrentPosition);
    }
}
