/*
 * Shows a bottom-anchored dialog that lists a video's comments, loading them through
 * VideoCommentListViewModel and rendering them with VideoCommentListAdapter. The arguments packed
 * by getInstance are read in initAdapter. The optional anchor in VideoCommentListDialogBundle
 * decides, once and on the first list delivery, which comment id is published to the static
 * VideoConfig.commentId. Writing a comment or reply opens the keyboard screen through ARouter and
 * records which list item the reply targets in two position fields. When the EventBus success
 * event comes back, dealEvent uses those positions to insert the new comment locally and updates
 * the title count. Long-press events open PostTextInfoCommentMoreDialog, whose delete and reply
 * callbacks come back to this class.
 */
package com.fenranex.post.video.dialog;

import BelvaRia.BelvaRia_2;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.fenranex.post.R;
import com.fenranex.post.info.bean.PostCommentBean;
import com.fenranex.post.info.bean.PostInfoChildCommentListBean;
import com.fenranex.post.info.bean.PostInfoChildContainerCommentListBean;
import com.fenranex.post.info.bean.PostInfoCommentListBean;
import com.fenranex.post.info.eventbus.CommentContentEntity;
import com.fenranex.post.info.text.bean.TextInfoCommentListBean;
import com.fenranex.post.info.text.dialog.PostTextInfoCommentMoreDialog;
import com.fenranex.post.info.text.listener.PostTextInfoCommentMoreDialogListener;
import com.fenranex.post.video.VideoConfig;
import com.fenranex.post.video.adapter.VideoCommentListAdapter;
import com.fenranex.post.video.viewmodel.VideoCommentListViewModel;
import com.branetro.common.activity.mvvm.BaseRefreshDialogFragment;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 视频评论列表dialog
 *
 */
public class VideoCommentListDialog extends BaseRefreshDialogFragment<PostInfoChildCommentListBean, VideoCommentListViewModel> implements OnItemChildClickListener, PostTextInfoCommentMoreDialogListener {

    private static final String TAG = "VideoCommentListDialog";

    private static final String BUNDLE = "Bundle";
    private static final String COMMENT_ID = "CommentId";
    private static final String KEY_NO = "keyNo";
    private static final String UID = "uid";
    private static final String COMMENT_COUNT = "commentCount";
    private static final String NAME  = "Name";
    private static final String TOKEN_TOKEN = "tokenToken";
    private static final String TOKEN_UID = "tokenUid";



    /**
     * These fields record the target of the pending reply: father is the top-level item's adapter
     * position, child is the index inside that item's Back list, and -1 means none. They are set
     * when a reply screen opens and read when the success event arrives. Both at -1 means a new
     * top-level comment, only father set means a reply to that item, and both set means a reply to
     * one of its child comments.
     */
    private int mRecordFatherItemPosition = -1;
    private int mRecordChildItemPosition = -1;

    private int mCommentId;
    private ImageView mDismiss;
    private TextView mTitle;
    private CardView mComment;
    private String mKeyNo,mName,mUid,mCommentCount;
    /**
     * Numeric copy of mCommentCount, raised on a successful post and lowered on delete so the
     * title stays current without a reload.
     */
    private int iCommentCount;
    private String ApartId;
    private String tokenToken,tokenUid,belvaRiaUId,belvaRiaDeviceInfo;
    private VideoCommentListDialogBundle mBundle;


    /**
     * Every input goes into the fragment arguments so it is restored when the fragment is
     * recreated. commentCount must be an integer string and the bundle must be non-null, because
     * initAdapter parses the one and dereferences the other.
     */
    public static VideoCommentListDialog getInstance(String tokenToken,String tokenUid,String keyNo,String name,String mUid,String mCommentCount, VideoCommentListDialogBundle videoCommentListDialogBundle, int commentId) {
        VideoCommentListDialog videoCommentListDialog = new VideoCommentListDialog();
        Bundle bundle = new Bundle();
        bundle.putString(TOKEN_TOKEN,tokenToken);
        bundle.putString(TOKEN_UID,tokenUid);
        bundle.putString(KEY_NO, keyNo);
        bundle.putString(NAME,name);
        bundle.putString(UID,mUid);
        bundle.putString(COMMENT_COUNT,mCommentCount);
        bundle.putSerializable(BUNDLE, videoCommentListDialogBundle);
        bundle.putSerializable(COMMENT_ID, commentId);
        videoCommentListDialog.setArguments(bundle);
        return videoCommentListDialog;
    }

    @Override
    protected int initGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected Class<VideoCommentListViewModel> viewModelClass() {
        return VideoCommentListViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.video_comment_list_dialog;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        // Both values are computed once here and reused as parameters for every view-model request
        // made by this dialog.
        belvaRiaDeviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        belvaRiaUId = BelvaRia_2.encryptUID(belvaRiaDeviceInfo, UserMsgBean.getInstance().getUID());



        mDismiss = (ImageView) findViewById(R.id.dismiss_video_comment_list_dialog);
        mTitle = (TextView) findViewById(R.id.title_video_comment_list_dialog);
        mComment = (CardView) findViewById(R.id.start_comment_video_comment_list_dialog);


        // Tapping the outer container dismisses the dialog. The inner container has an empty
        // listener so that taps on the panel itself are consumed and do not reach the outer
        // container.
        findViewById(R.id.container_video_comment_list_dialog).setOnClickListener(view -> dismiss());
        findViewById(R.id.container1_video_comment_list_dialog).setOnClickListener(view -> {


        });
        //评论 发表评论
        mComment.setOnClickListener(view -> {
        // CommentID and BackParentID are sent as 0 for a comment on the video itself, matching the
        // top-level branch of the success handler.
        ARouter.getInstance().build("/zaldevia/KeyboardActivity")
                .withString("infoKeyNo", mKeyNo)
                .withString("CommentID", "0")
                .withString("BackParentID", "0")
                .withString("nickname", "")
                .withString("toUid", "" + mUid)
                .navigation();
        EventBus.getDefault().post(new MessageEvent("VideoConfig_EVENTBUS_VIDEO_COMMENT_ACTIVITY"));
        //只清除fragment的评论
        mRecordFatherItemPosition = -1;
        mRecordChildItemPosition = -1;
        });


        mDismiss.setOnClickListener(view -> dismiss());

    }

    @Override
    protected void initLayoutManager() {
        mManager = new LinearLayoutManager(getContext());
    }

    @Override
    protected void initAdapter() {

        //bundle内容接收
        tokenToken =  getArguments().getString(TOKEN_TOKEN);
        tokenUid =  getArguments().getString(TOKEN_UID);
        mKeyNo = getArguments().getString(KEY_NO);
        mName = getArguments().getString(NAME);
        mUid = getArguments().getString(UID);
        mCommentCount = getArguments().getString(COMMENT_COUNT);
        mCommentId = getArguments().getInt(COMMENT_ID,0);
        // Throws NumberFormatException if the count string is null or is not a plain integer.
        iCommentCount = Integer.parseInt(mCommentCount);

        mBundle = (VideoCommentListDialogBundle) getArguments().getSerializable(BUNDLE);
        // mBundle must be non-null here. It stays set until the first list delivery in observe.
        ApartId = mBundle.getApartId();


        mAdapter = new VideoCommentListAdapter(mUid,getActivity());
        // The view model gets the same anchor bundle object, which observe later clears through
        // mViewModel.mBundle.
        mViewModel.setData(mKeyNo, mBundle,belvaRiaUId,belvaRiaDeviceInfo,mCommentId);

        // Only the more-replies view in each item is registered, so onItemChildClick sees no other
        // view ids.
        mAdapter.addChildClickViewIds(R.id.more_comment_content_video_comment_list_item);
        mAdapter.setOnItemChildClickListener(this);

    //评论数量设置
        mTitle.setText("共"+iCommentCount+"条评论");

    }

    @Override
    public void observe() {
        super.observe();
        // This runs on every list delivery, but the anchor block runs only once because it sets
        // mBundle to null.
        mViewModel.dataList.observe(this, videoCommentListBeans -> {
            if (mBundle != null) {
                // The level comes from the bundle getters. For example, commentParentId 0 and
                // commentId 7 give first 7, second 0 and third 0, so 7 is published. When all
                // three ids are 0, no branch matches and VideoConfig.commentId is left unchanged.
                if (mBundle.getFirstId() != 0 && mBundle.getSecondId() == 0 && mBundle.getThirdId() == 0) {
                    //描点是一级评论
                    VideoConfig.commentId = mBundle.getFirstId();
                } else if (mBundle.getFirstId() != 0 && mBundle.getSecondId() != 0 && mBundle.getThirdId() == 0) {
                    //描点是二级评论
                    VideoConfig.commentId = mBundle.getSecondId();
                } else if (mBundle.getThirdId() != 0) {
                    //描点是三级评论
                    VideoConfig.commentId = mBundle.getThirdId();
                }
                // After 500 ms both static anchor ids go back to -1, so any code that reads them
                // later sees no anchor.
                postDelayed(() -> {
                    PostInfoCommentListBean.commentId = -1;
                    VideoConfig.commentId = -1;
                }, 500);
                //置空一下防止到这里后再点
                mViewModel.mBundle.clear();
                mBundle = null;
            }
            mAdapter.setList(videoCommentListBeans);
        });

        mViewModel.mPostChildComments.observe(this, new Observer<PostInfoChildContainerCommentListBean>() {
            @Override
            public void onChanged(PostInfoChildContainerCommentListBean postInfoChildContainerCommentListBean) {
                // mCurrentPosition is the adapter position sent with the request in
                // onItemChildClick. The fetched replies are appended after those already in Back,
                // and isShowAllChildComment marks the item as expanded.
                PostInfoChildCommentListBean tempChildBean = (PostInfoChildCommentListBean) mAdapter.getData().get(postInfoChildContainerCommentListBean.mCurrentPosition);
                tempChildBean.isShowAllChildComment = true;
                tempChildBean.Back.addAll(postInfoChildContainerCommentListBean.Data);
                Log.i(TAG, "postInfoChildContainerCommentListBean.size" + postInfoChildContainerCommentListBean.Data.size());
                //只刷新变动的条目
                mAdapter.notifyItemChanged(postInfoChildContainerCommentListBean.mCurrentPosition);
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        PostInfoChildCommentListBean postInfoChildCommentListBean = (PostInfoChildCommentListBean) adapter.getData().get(position);

        // A pageNum of 0 is raised to 1 before the request. The first click therefore asks for
        // page 1 and leaves pageNum at 2, and each later click asks for the next page.
        if(postInfoChildCommentListBean.pageNum == 0){
            postInfoChildCommentListBean.pageNum = postInfoChildCommentListBean.pageNum + 1;
        }
        //更多评论内容
        if (view.getId() == R.id.more_comment_content_video_comment_list_item) {
            //拼出已经存在的二级评论ID
            String ApartId = createApartId(postInfoChildCommentListBean.Back);
            //获取二级评论中的列表
            mViewModel.getChildCommentList(belvaRiaUId, belvaRiaDeviceInfo, "" + postInfoChildCommentListBean.ID,
                    position, postInfoChildCommentListBean.pageNum, ApartId);
            postInfoChildCommentListBean.pageNum++;
        }

    }

    /**
     * Joins the IDs of the given child comments with commas. For example, IDs 5 and 9 build "5,9,"
     * and the trailing comma is cut to give "5,9". A null or empty list returns an empty string.
     */
    public String createApartId(List<PostInfoChildCommentListBean> postInfoChildCommentListBeans){
        String ApartIds = "";
        if(postInfoChildCommentListBeans != null && postInfoChildCommentListBeans.size() > 0){
            for(int a = 0; a < postInfoChildCommentListBeans.size(); a ++){
                ApartIds = ApartIds + postInfoChildCommentListBeans.get(a).ID + ",";
            }
        }
        if(!TextUtils.isEmpty(ApartIds)){
            ApartIds = ApartIds.substring(0, ApartIds.length() - 1);
        }
        if(TextUtils.isEmpty(ApartIds)){
            return "";
        }else{
            return ApartIds;
        }
    }

    @Override
    protected void dealEvent(MessageEvent event) {
        super.dealEvent(event);
        // The title count and both static anchor ids change before the payload is parsed, whatever
        // isSuccess turns out to be.
        if (event.getCodes().equals("PostInfoConfig_EVENTBUS_COMMENT_SUCCESS")) {
            //若是视频评论数量的话，发表评论后数量先会变动
            iCommentCount++;
            mTitle.setText("共"+iCommentCount+"条评论");

            //评论成功后，评论ID设置默认值
            PostInfoCommentListBean.commentId = -1;
            VideoConfig.commentId = -1;
            //回复、评论成功
            String resultJson = (String) event.getObject();
            PostCommentBean postCommentBean = new Gson().fromJson(resultJson, PostCommentBean.class);
            if (postCommentBean.isSuccess) {
                List<PostInfoChildCommentListBean> videoCommentListBeans = mAdapter.getData();
                //判断是否能匹配到fragment
                if (mRecordFatherItemPosition <= -1 && mRecordChildItemPosition <= -1) {
                    //自己发表的后，点在最上面且顶部评论也在最上面,描点作用
                    if (mBundle != null && mBundle.getThirdId() == 0 && mBundle.getSecondId() == 0 && mBundle.getFirstId() == 0) {
                        // After the first list delivery mBundle is null, so a new top-level
                        // comment then goes to index 1, or to index 0 when the list is empty.
                        mAdapter.addData(0, postCommentBean.data);
                    } else {
                        // Math.min keeps the index at 0 for an empty list, where inserting at 1
                        // would be out of range.
                        mAdapter.addData(Math.min(1, videoCommentListBeans.size()), postCommentBean.data);
                    }
                }
                if (mRecordFatherItemPosition >= 0 && mRecordChildItemPosition <= -1) {
                    //二级评论
                    PostInfoChildCommentListBean postInfoChildCommentListBean = videoCommentListBeans.get(mRecordFatherItemPosition);
                    if (postInfoChildCommentListBean.Back == null) {
                        postInfoChildCommentListBean.Back = new ArrayList<>();
                    }
                    postInfoChildCommentListBean.Back.add(0, postCommentBean.data);
                    postInfoChildCommentListBean.BackCount++;
                    mAdapter.notifyItemChanged(mRecordFatherItemPosition);
                }
                if (mRecordFatherItemPosition >= 0 && mRecordChildItemPosition >= 0) {
                    //三级评论叠楼回复点
                    PostInfoChildCommentListBean postInfoChildCommentListBean = videoCommentListBeans.get(mRecordFatherItemPosition);
                    if (postInfoChildCommentListBean.Back == null) {
                        postInfoChildCommentListBean.Back = new ArrayList<>();
                    }
                    // The reply is placed directly after the child being answered; for example,
                    // replying to child 2 inserts it at index 3.
                    postInfoChildCommentListBean.Back.add((mRecordChildItemPosition + 1), postCommentBean.data);
                    postInfoChildCommentListBean.BackCount++;
                    mAdapter.notifyItemChanged(mRecordFatherItemPosition);
                }
            }

        }
        if (event.getCodes().equals("VideoConfig_EVENTBUS_VIDEO_CHILD_COMMENT_LIKE")) {
            //二级评论点赞接口调用
            HashMap hashMap = (HashMap) event.getObject();
            String mainId = (String) hashMap.get("ID");
            boolean is_like = (boolean) hashMap.get("Type");
            mViewModel.updateCommentLike(is_like, mainId);
        }
        if (event.getCodes().equals("VideoConfig_EVENTBUS_VIDEO_CHILD_COMMENT")) {
            //二级评论
            CommentContentEntity commentContentEntity = (CommentContentEntity) event.getObject();
            // Unlike the top-level path, the ids come from the tapped comment. The target
            // positions are recorded after navigation so the success handler can use them.
            ARouter.getInstance().build("/zaldevia/KeyboardActivity")
                    .withString("infoKeyNo", mKeyNo)
                    .withString("CommentID", "" + commentContentEntity.commentId)
                    .withString("BackParentID", "" + commentContentEntity.BackParentID)
                    .withString("nickname", "" + commentContentEntity.Name)
                    .withString("toUid", "" + commentContentEntity.UID)
                    .navigation();
            EventBus.getDefault().post(new MessageEvent("VideoConfig_EVENTBUS_VIDEO_COMMENT_ACTIVITY"));

            mRecordFatherItemPosition = commentContentEntity.currentPosition;
            mRecordChildItemPosition = commentContentEntity.childCurrentPosition;
        }
        if (event.getCodes().equals("VideoConfig_EVENTBUS_VIDEO_LONG_CHILD_COMMENT")) {
            //长按底下是否需要复制的页面。1：我的评论可以删除，2：先展示复制和回复
            HashMap longClickMap = (HashMap) event.getObject();
            // Every map value is cast to String, including both positions, which onCommentReply
            // later parses as integers.
            String commentId = (String) longClickMap.get("commentId");
            String commentContent = (String) longClickMap.get("commentContent");
            String commentUid = (String) longClickMap.get("commentUID");
            String commentName = (String) longClickMap.get("commentName");
            String commentPosition = (String) longClickMap.get("commentPosition");
            String commentChildPosition = (String) longClickMap.get("childPosition");
            String commentBackParentId = (String) longClickMap.get("BackParentID");
            // Delete rights are true when the logged-in user is either the comment's author or the
            // video owner (mUid). A null or empty UID never grants them.
            boolean is_my_comment = false;
            if (!TextUtils.isEmpty(commentUid)) {
                if (commentUid.equals(String.valueOf(UserMsgBean.getInstance().getUID()))) {
                    is_my_comment = true;
                }
            }
            //视频主人可以删除所有评论
            if (!TextUtils.isEmpty(mUid)) {
                if (mUid.equals(String.valueOf(UserMsgBean.getInstance().getUID()))) {
                    is_my_comment = true;
                }
            }
            // getJsons serialises the comment. This dialog registers as the listener, so delete
            // and reply actions come back to onCommentDelete and onCommentReply.
            TextInfoCommentListBean textInfoCommentListBean = new TextInfoCommentListBean(commentId, commentContent, commentUid, commentName, mKeyNo, commentPosition, commentChildPosition, commentBackParentId);
            String is_delete = textInfoCommentListBean.getJsons();
            PostTextInfoCommentMoreDialog postTextInfoCommentMoreDialog = new PostTextInfoCommentMoreDialog(is_delete, is_my_comment);
            postTextInfoCommentMoreDialog.setListener(this);
            postTextInfoCommentMoreDialog.show(getChildFragmentManager(), "PostTextInfoCommentMoreDialog");
        }

    }


    //删除评论，需要更新信息
    @Override
    public void onCommentDelete(TextInfoCommentListBean textInfoCommentListBean) {
        //评论数量减1
        iCommentCount--;
        // The count drops before the item is removed. removeAdapterItem receives both the
        // top-level position and the child position of the deleted comment.
        mTitle.setText("共"+iCommentCount+"条评论");

        ToastUtil.toastSuccess("删除成功");
        ((VideoCommentListAdapter) mAdapter).removeAdapterItem(textInfoCommentListBean.position,
                textInfoCommentListBean.childPosition);
    }

    @Override
    public void onCommentReply(TextInfoCommentListBean textInfoCommentListBean) {
        // comment_id is used as both CommentID and BackParentID. Both positions are parsed back
        // from strings, so they must be integer strings or parseInt throws.
        ARouter.getInstance().build("/zaldevia/KeyboardActivity")
                .withString("infoKeyNo", mKeyNo)
                .withString("CommentID", textInfoCommentListBean.comment_id)
                .withString("BackParentID", textInfoCommentListBean.comment_id)
                .withString("nickname", "" + textInfoCommentListBean.NickName)
                .withString("toUid", "" + textInfoCommentListBean.UID)
                .navigation();
        EventBus.getDefault().post(new MessageEvent("VideoConfig_EVENTBUS_VIDEO_COMMENT_ACTIVITY"));
        mRecordFatherItemPosition = Integer.parseInt("" + textInfoCommentListBean.position);
        mRecordChildItemPosition = Integer.parseInt("" + textInfoCommentListBean.childPosition);
    }
}
