/*
 * Plays a post's video in a list screen, with the post id, creator and display options taken from
 * injected intent extras or from a link's postId query. initData hands the list and empty panel
 * found in initView to the view model. It then starts the player, list and video info loading, and
 * derives the encrypted UID used by the comment dialog. A sticky VideoMessageEvent sends an edit
 * of the post to the server and reloads the screen on success. dealEvent opens the share and
 * comment-list dialogs, or marks playback to continue through the next pause. Lifecycle callbacks
 * tell the view model whether playback is in the background, and observe opens the keyboard
 * comment screen once when requested.
 */
package com.fenranex.post.video.activity;

import BelvaRia.BelvaRia_2;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenranex.post.R;
import com.fenranex.post.info.activity.PostSharePhotoActivity;
import com.fenranex.post.info.dialog.DeletePostTipsDialog;
import com.fenranex.post.info.dialog.PostInfoShareDialog;
import com.fenranex.post.video.VideoConfig;
import com.fenranex.post.video.VideoMessageEvent;
import com.fenranex.post.video.bean.VideoInfoDataBean;
import com.fenranex.post.video.bean.VideoProductBean;
import com.fenranex.post.video.bean.VideoTagListBean;
import com.fenranex.post.video.bundle.VideoViewActivityBundle;
import com.fenranex.post.video.dialog.VideoCommentListDialog;
import com.fenranex.post.video.dialog.VideoCommentListDialogBundle;
import com.fenranex.post.video.refresh.VideoRecyclerViewEmptySupport;
import com.fenranex.post.video.view.VideoViewPanel3;
import com.fenranex.post.video.viewmodel.VideoViewViewModel;
import com.branetro.common.PostStorage;
import com.branetro.common.activity.mvvm.BaseViewModelActivity;
import com.branetro.common.base.BaseBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.bean.data.UrlData;
import com.branetro.common.bean.post.UploadPostSuccessBean;
import com.branetro.common.entity.post.PostDataBean;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.SpUtils;
import com.branetro.common.util.ToastUtil;
import com.branetro.common.widget.ShareMessage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频播放页面
 */
@Route(path = "/post/VideoViewActivity")
public class VideoViewActivity extends BaseViewModelActivity<VideoViewViewModel> {

    /**
     * Set at the end of initData and passed to the comment list dialog; null until initData has
     * run.
     */
    private String belvaRiaUId;
    private String belvaRiaDeviceInfo;

    private VideoRecyclerViewEmptySupport mList;
    private VideoViewPanel3 mEmptyView;

    /**
     * Bound to the "id" extra; when it is empty, initData falls back to the postId query of the
     * launching link.
     */
    @Autowired(name = "id")
    public String id_2;
    @Autowired
    public String creatorID = "";
    @Autowired
    public String isPublish = "0";
    @Autowired
    public String mCoverImage = "";
    @Autowired
    public String mTagId = "";
    @Autowired
    public String mTypeId  = "";
    @Autowired
    public boolean mIsEnabled  = true;
    @Autowired
    public boolean isShowBottomLayout  = true;
    /**
     * Null when the launching intent had no "mBundle" extra.
     */
    @Autowired
    public VideoViewActivityBundle mBundle;
    /**
     * Cleared in observe after its first use, so the keyboard comment screen opens at most once.
     */
    @Autowired
    public boolean IS_COMMENT_DIALOG  = false;


    @Override
    protected int initLayout() {
        return R.layout.video_view_activity;
    }

    @Override
    protected Class<VideoViewViewModel> viewModelClass() {
        return VideoViewViewModel.class;
    }



    /**
     * mList and mEmptyView must already be set by initView, because they are passed to the view
     * model here.
     */
    @Override
    protected void initData() {
        /** h5跳转视频**/
        if (TextUtils.isEmpty(id_2)) {
            Uri uri = getIntent().getData();
            if (uri!=null) {
                String id = uri.getQueryParameter("postId");
                if (!TextUtils.isEmpty(id)) {
                    id_2=id;
                    creatorID="";
                }
            }
        }

        /** h5跳转视频**/

        Log.i("VideoViewActivity===","initData");
        if(mBundle!=null) {
            if (mBundle.isShowCommentDialog){
                // Asks the view model to show the comment dialog when the bundle requests it.
                mViewModel.setIsShowCommentItemDialog(0);
            }
        }
        mViewModel.initListPlayer(mContext);
        mViewModel.initListPlayerView(mContext);

        mViewModel.initList(mContext,mList,mEmptyView,mIsEnabled,isShowBottomLayout);
        // Passes the id fields to the view model, which uses them to load the video info.
        mViewModel.setVideoInfoData(creatorID,id_2,isPublish,mTagId,mTypeId);
        belvaRiaDeviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();

        // Same encryption of device info and UID as in the edit request in onEvent.
        belvaRiaUId = BelvaRia_2.encryptUID(belvaRiaDeviceInfo, UserMsgBean.getInstance().getUID());
    }

    @Override
    protected void initView() {

        onShowBar(R.color.black,false);
        //初始化列表
        mList = (VideoRecyclerViewEmptySupport) findViewById(R.id.list_video_view);
        mEmptyView = (VideoViewPanel3) findViewById(R.id.empty_video_view_activity);

        // The cover is only set when a URL was passed in.
        if(!TextUtils.isEmpty(mCoverImage)) {
            mEmptyView.setVideoCover(mCoverImage);
        }

        // Keeps the screen on while this activity's window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    }

    /**
     * Kept so onDestroy can dispose of a pending update request.
     */
    private DisposableObserver<BaseBean<UploadPostSuccessBean>> mUpdatePostObserver;

    /**
     * Sticky, so an event posted before this activity registered is still delivered; it is removed
     * at the end so it is not delivered again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(VideoMessageEvent event) {

        // Only the edit-post code is acted on, and only in that case is the sticky event removed.
        if(event.getCodes().equals(VideoConfig.EVENTBUS_VIDEO_EDIT_POST)){//编辑post

            PostDataBean dataCacheBean = PostDataBean.getInstance();
            Map<String, Object> params = new HashMap<>();
            String deviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();//新版token

            params.put("UID", BelvaRia_2.encryptUID(deviceInfo, UserMsgBean.getInstance().getUID()));
            params.put("Token",deviceInfo);
             params.put("Title", dataCacheBean.title);
             // Type 2 for a video post, 1 otherwise.
             params.put("Type", dataCacheBean.isVideo?2:1);
             params.put("Json", dataCacheBean.getGson());//把图片、视频、产品的关联数据转成json
             // IsFixTag is 0 when a topic was started, else 1.
             params.put("IsFixTag", dataCacheBean.getIsStartTopic() ? 0 : 1);

            if (!TextUtils.isEmpty(dataCacheBean.getTopic())) {//获得话题数据
             params.put("Tags", dataCacheBean.getTopic());
            }

            // Builds a comma list of UIDs; for UIDs 5 and 9 it gives "5,9," and the trailing comma
            // is cut to "5,9". An empty list gives an empty string, and no InfoAtUsers is sent.
            if (dataCacheBean.AtUsers!=null) {
                String atUsers = "";
                for (int i = 0; i < dataCacheBean.AtUsers.size(); i++) {
                    atUsers = atUsers + dataCacheBean.AtUsers.get(i).UID+",";
                }
                if(!TextUtils.isEmpty(atUsers)) {
                    params.put("InfoAtUsers", atUsers.substring(0, atUsers.length() - 1));
                }
            }
            // tieInfoId is filled by the share dialog's edit callback; without it no request is
            // sent.
            if(!TextUtils.isEmpty(dataCacheBean.tieInfoId)){
                params.put("ID", dataCacheBean.tieInfoId);
                // The request runs on the io scheduler, and its callbacks run on the main thread.
                mUpdatePostObserver = RetrofitUtil.getInstance().getApi().onUpdatePostNew(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<BaseBean<UploadPostSuccessBean>>() {
                        @Override
                        public void onNext(BaseBean<UploadPostSuccessBean> createDataBeanBaseBean) {
                             ToastUtil.toastSuccess("修改成功");
                            // Clears the list and destroys the view model's player, then re-runs
                            // initData so the post is reloaded with the same id fields.
                            if(mViewModel!=null){
                                mViewModel.clearAdapterData();
                                mViewModel.destroy();
                            }
                                initData();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure only a warning is shown, and the screen is not reloaded.
                            ToastUtil.toastWarning("修改失败");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

            }

            // Removes the sticky event of this class so it is not handled again.
            EventBus.getDefault().removeStickyEvent(VideoMessageEvent.class);
         }
    }

        @Override
        protected void dealEvent(MessageEvent event) {
            super.dealEvent(event);
            // For this code, the event object must be a VideoInfoDataBean.
            if (event.getCode() == MessageEvent.HOME_VIDEO_POST_SHARE) {//分享回调

                VideoInfoDataBean mVideoInfoDataBean= (VideoInfoDataBean) event.getObject();
                SpUtils.getInstance().setStringValue("SHARE_INFO_ID", mVideoInfoDataBean.ID+"");
                String uid = "" + UserMsgBean.getInstance().getUID();
                String nickName = UserMsgBean.getInstance().getNickName();
                String logo = UserMsgBean.getInstance().getAvatar();
                String infoId = mVideoInfoDataBean.ID+"";
                // The H5 link is built from the post ID and the current user's UID, avatar and
                // nickname, and is also reused as the link for the share-photo screen.
                String kv = UrlData.getVideoPostH5Url(infoId, uid, logo, nickName);

                ShareMessage info=new ShareMessage();
                info.from="video";
                info.path= kv;
                info.content=mVideoInfoDataBean.getContent();
                info.title=mVideoInfoDataBean.Title;
                info.image=mVideoInfoDataBean.getShareImg();
                info.keyNo=mVideoInfoDataBean.KeyNo;
                info.appPath="";
                info.currentTag=getClass().getSimpleName();
                PostInfoShareDialog mPostInfoShareDialog = new PostInfoShareDialog(info,mVideoInfoDataBean.CreatorID + "",mVideoInfoDataBean.KeyNo,mVideoInfoDataBean.ID,2,new PostInfoShareDialog.PostInfoShareDialogCallBack() {
                    @Override
                    public void callback() {
                        // Fills the shared PostDataBean on a new thread, then opens the edit
                        // screen. The tieInfoId and isVideo set here are what onEvent later reads
                        // when the edit is sent.
                        new Thread(() -> {
                            PostDataBean dataCacheBean = PostDataBean.getInstance();
                            // Cleared first so fields left over from an earlier draft do not mix
                            // into this edit.
                            dataCacheBean.clearData();
                            dataCacheBean.setContent(mVideoInfoDataBean.getContent());
                            dataCacheBean.setAtUser(mVideoInfoDataBean.getAtList());
                            dataCacheBean.tieInfoId = mVideoInfoDataBean.ID + "";
                            dataCacheBean.setPicList(mVideoInfoDataBean.InfoImg, true);
                            dataCacheBean.setTitle(mVideoInfoDataBean.Title + "");

                            if (mVideoInfoDataBean.getTagList() != null) {
                                for (VideoTagListBean data : mVideoInfoDataBean.getTagList()) {
                                    // Adds each tag's ID and text as a topic.
                                    dataCacheBean.setTopic(data.ID, data.Tag);
                                }
                            }
                            // Marks the cached data as an edit of an existing video post.
                            dataCacheBean.isEdit = true;
                            dataCacheBean.isEditOut = true;
                            dataCacheBean.isPostCache = true;
                            dataCacheBean.isVideo = true;
                            List<VideoProductBean> productList = mVideoInfoDataBean.getProductJson();
                            if(productList!=null){
                                for (VideoProductBean data : productList) {
                                    // The brand's Chinese name is used, and the English name only
                                    // when the Chinese one is empty.
                                    dataCacheBean.setProduct(data.id, data.productImg, !TextUtils.isEmpty(data.brandCName) ? data.brandCName : data.brandEName, data.productcname, data.productno, data.score, 0);
                                }
                            }
                            // Records this screen's route as the send tag before opening the edit
                            // screen.
                            PostStorage.getInstance().setSendPostTag("/post/VideoViewActivity");
                            ARouter.getInstance().build("/zaldevia/EditPostActivity").navigation();
                        }).start();
                    }
                    @Override
                    public void onDeletePost(int position) {
                    // Opens the delete confirmation for this post's ID.
                    DeletePostTipsDialog.getInstance(mVideoInfoDataBean.ID).show(getSupportFragmentManager(),"DeletePostTipsDialog");
                    }

                    @Override
                    public void onSharePhotoPost(String url) {
                        // Opens the share-image screen with type 2 and the same H5 link built
                        // above.
                        Intent intent = new Intent(VideoViewActivity.this, PostSharePhotoActivity.class);
                        String userName = mVideoInfoDataBean.CreatorName;
                        String userLogo = mVideoInfoDataBean.Avatar;
                        intent.putExtra("type", 2);
                        intent.putExtra("userName", userName);
                        intent.putExtra("userLogo", userLogo);
                        intent.putExtra("content", mVideoInfoDataBean.Title);
                        intent.putExtra("image", mVideoInfoDataBean.InfoImg);
                        intent.putExtra("link", kv);
                        startActivity(intent);
                    }
                });

                mPostInfoShareDialog.show(getSupportFragmentManager(),"ShareDialog");
            }

            // The object must be a HashMap whose keyNo, Name, Uid and CommentCount values are
            // Strings, or the casts below fail.
            if(event.getCodes().equals(VideoConfig.EVENTBUS_VIDEO_COMMENT_DIALOG)){
                HashMap videoParams= (HashMap) event.getObject();
                String infoKeyNo= (String) videoParams.get("keyNo");
                String Name= (String) videoParams.get("Name");
                String Uid= (String) videoParams.get("Uid");
                String CommentCount= (String) videoParams.get("CommentCount");

                VideoCommentListDialogBundle videoCommentListDialogBundle=new VideoCommentListDialogBundle();
                // Uses the encrypted UID and device info from initData, with a new empty bundle
                // and 0 as the last argument.
                VideoCommentListDialog commentListDialog= VideoCommentListDialog.getInstance(belvaRiaUId,belvaRiaDeviceInfo,infoKeyNo, Name, Uid, CommentCount,videoCommentListDialogBundle,0);
                commentListDialog.show(getSupportFragmentManager(), commentListDialog.getClass().getSimpleName());
            }

            //点击评论dialog后，保持视频继续播放
            if(event.getCodes().equals(VideoConfig.EVENTBUS_VIDEO_COMMENT_ACTIVITY)){
                // The flag is false only until the next onPause, which keeps playback running. It is
                // set back to true there so later onPause calls move the player to the background.
                activityIsPause = false;
                Log.i("VideoViewActivity==="," 点击评论，设置继续播放");
                // Playback stays in the foreground while the comment screen is shown.
                mViewModel.setOnBackground(activityIsPause);
            }

        }

    private boolean activity=true;
    /**
     * True means the next onPause moves playback to the background; the comment event sets it to
     * false to skip that once.
     */
    private boolean activityIsPause=true;

    @Override
    protected void onResume() {
        super.onResume();
        if(mViewModel!=null) {
            Log.i("VideoViewActivity===","onResume");
            // Each resume returns playback to the foreground.
            mViewModel.setOnBackground(false);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i("VideoViewActivity===","onPause");
        if(mViewModel!=null){
            // One-time skip: after the comment event sets the flag to false, the next onPause
            // keeps playback going and resets the flag, so the pause after that goes to the
            // background.
            if(!activityIsPause) {
                Log.i("VideoViewActivity===","setOnBackground(false)");
                mViewModel.setOnBackground(false);
                activityIsPause = true;
            }else {
                Log.i("VideoViewActivity===","setOnBackground(true)");
                mViewModel.setOnBackground(true);
            }
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        if(mViewModel!=null){
            Log.i("VideoViewActivity===","onStop");
            // onStop always moves playback to the background, whatever the flag, so the skip in
            // onPause lasts only until the activity stops.
            mViewModel.setOnBackground(true);
        }
    }

    /**
     * 销毁
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops a late success callback from calling initData after destruction.
        if (mUpdatePostObserver != null) {
            mUpdatePostObserver.dispose();
        }
        if(mViewModel!=null){
            Log.i("VideoViewActivity===","onDestroy");
            mViewModel.destroy();
        }
    }

    @Override
    protected void observe() {
        super.observe();

        mViewModel.mVideoBean.observe(this, new Observer<VideoInfoDataBean>() {
            @Override
            public void onChanged(VideoInfoDataBean mVideoInfoDataBean) {
                // Waits for a video bean with a non-empty KeyNo; earlier changes without a KeyNo
                // leave the flag set. The flag is cleared before navigating, so later changes do
                // not reopen the screen.
                if(IS_COMMENT_DIALOG&&!TextUtils.isEmpty(mVideoInfoDataBean.KeyNo)) {
                    IS_COMMENT_DIALOG = false;
                    //默认键盘评论
                    ARouter.getInstance().build("/zaldevia/KeyboardActivity").withString("infoKeyNo", "" + mVideoInfoDataBean.KeyNo).withString("CommentID", "0").withString("BackParentID", "0").withString("nickname", "").withString("toUid", mVideoInfoDataBean.CreatorID + "").navigation();
                }
            }
        });

    }
}
