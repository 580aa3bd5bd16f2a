/*
 * Rows are NoticeDiscussBean objects fed by a NotificationPersonPImpl presenter, which reports
 * back through getResponse with a tag string for each request. mList holds the rows the adapter
 * shows: the unread answer replaces them, and each history page is merged in. Likes go out through
 * the presenter and are paired with their answers through mLikePositions, oldest first, so only
 * the row of the answered like changes. The callback and the EventBus subscription are set in
 * addListeners, after initUI has built the presenter, and the subscription ends in onDestroy.
 */
package com.fenranex.mup004.view.impl.home.notice;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.NoticeUnreadDicussAdapter;
import com.fenranex.mup004.bean.home.NoticeDiscussBean;
import com.fenranex.mup004.event.ReqHisDisEvent;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.presenter.dao.home.NotificationPersonPre;
import com.fenranex.mup004.presenter.impl.home.NotificationPersonPImpl;
import com.fenranex.mup004.view.impl.home.keyboard.KeyboardActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The comment notices (comments on the user's posts, replies, mentions): the unread ones first,
 * the earlier ones when the "more" row asks (ReqHisDisEvent). A row's like button likes that
 * comment; a tap on a row or on "reply" answers it in the comment keyboard.
 */
public class DiscussListActivity extends BaseActivity implements ResponseCallback, NoticeUnreadDicussAdapter.OnResponseUnListener {

    /**
     * Kept across requests, so each history page can be checked against the rows already shown.
     */
    private final List<NoticeDiscussBean> mList = new ArrayList<>();
    private NoticeUnreadDicussAdapter mAdapter;
    private NotificationPersonPre mPresenter;
    /** The rows whose likes were sent, in order, until their answers come. */
    private final List<Integer> mLikePositions = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discuss_list);
        initUI();
        addListeners();
        loadDatas();
    }

    @Override
    public void initUI() {
        RecyclerView recyclerView = findViewById(R.id.rv_discuss_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NoticeUnreadDicussAdapter(this);
        recyclerView.setAdapter(mAdapter);
        mPresenter = new NotificationPersonPImpl(this);
    }

    @Override
    public void addListeners() {
        findViewById(R.id.back_discuss_list).setOnClickListener(v -> finish());
        mAdapter.setResponseUnButtonListener(this);
        // getResponse receives the presenter's answers through this callback.
        mPresenter.setResponseCallback(this);
        // Registered here and unregistered in onDestroy, so ReqHisDisEvent reaches this screen
        // only while it exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void loadDatas() {
        mPresenter.getNotifitionDisUnreadDetail(1);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** The "more" row: the earlier comment notices. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReqHisDisEvent event) {
        // Asks for the page the event carries; getResponse merges the answer into the rows rather
        // than replacing them.
        mPresenter.getNotifitionDisReadDetail(event.getPage(), 1, 20);
    }

    /** Likes (isLike 0) or unlikes (isLike 1) the comment of the row. */
    public void clickIsLike(int isLike, int position, int commentId) {
        // The position is queued before the request goes out, so its answer finds it; a second tap
        // before the first answer queues a second entry. The flag sent is the opposite of isLike:
        // 0 sends "1", and 1 sends "0".
        mLikePositions.add(position);
        mPresenter.onAttentionDiscuss("Comment" + commentId, isLike == 1 ? "0" : "1");
    }

    /** A tap on a row answers its comment, as the row's reply button does. */
    public void setItemClick(NoticeDiscussBean bean, int position) {
        // Rows of type 3 open nothing on a tap.
        if (bean.getType() != 3) {
            onClickResponseUnButton(bean.getCommentParentID(), bean.getKeyNO(), bean.getSuserdata().getNickeName(),
                    bean.getSuserdata().getUID() + "", bean.getCommentID() + "");
        }
    }

    @Override
    public void onClickResponseUnButton(int topicID, String topicKey, String nicket, String uidA, String id) {
        Intent intent = new Intent(this, KeyboardActivity.class);
        intent.putExtra("productNo", topicKey);
        intent.putExtra("ParentID", topicID + "");
        intent.putExtra("nickName", nicket);
        // uidA must be a decimal integer, or parseInt throws NumberFormatException; toUid goes on
        // as an int extra, and the comment id goes on as the string BackParentID.
        intent.putExtra("toUid", Integer.parseInt(uidA));
        intent.putExtra("BackParentID", id);
        startActivity(intent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void getResponse(Object response, String tag) {
        switch (tag) {
            case "getNotificationDiscussUnreadDetail":
                // The unread answer replaces every row, including history pages merged earlier.
                mList.clear();
                mList.addAll((List<NoticeDiscussBean>) ((Map<String, Object>) response).get("getNotificationDiscussDetail"));
                mAdapter.setNewData(mList);
                break;
            case "getNotificationDiscussIsReadDetail":
                // The history holds the unread ones too; each comment shows once.
                for (NoticeDiscussBean bean : (List<NoticeDiscussBean>) ((Map<String, Object>) response).get("getNotificationDiscussDetail")) {
                    // Each bean is checked against every row, including rows added earlier in this
                    // loop, so repeats within one page drop too: with rows 5 and 7, a page of 7,
                    // 8, 8 adds a single 8.
                    boolean shown = false;
                    for (NoticeDiscussBean old : mList) {
                        shown |= old.getID() == bean.getID();
                    }
                    if (!shown) {
                        mList.add(bean);
                    }
                }
                mAdapter.setNewData(new ArrayList<>(mList));
                break;
            case "onAttentionDiscuss":
                // Each success clears the oldest queued position and flips the like state of that
                // row; a success with nothing queued changes nothing.
                if (!mLikePositions.isEmpty()) {
                    mAdapter.updateIsLikeStatus(mLikePositions.remove(0));
                }
                break;
            case "onAttentionDiscuss_FAIL":
                // A failure drops its queued position without touching the row, so later answers
                // still pair with their own rows.
                if (!mLikePositions.isEmpty()) {
                    mLikePositions.remove(0);
                }
                break;
            default:
                break;
        }
    }
}
