/*
 * Screen where the user picks up to five topic tags from three lists: a horizontal strip of chosen
 * tags, a horizontal row of categories and a vertical, paged list of tags. Tags are added and
 * removed through EventBus events: TagEvent adds a tag, DeleteTagEvent removes one and
 * TagVerReqEvent switches the category. These handlers keep chosenTags and chosenIDs in step as
 * parallel lists. Network data comes back through getResponse, keyed by the presenter's method
 * name, and fills the adapters and the page counters that the load-more listener reads. On back,
 * the selection is deduplicated and written to MyApplication, and initUI reads it from there on
 * the next visit.
 */
package com.fenranex.mup004.view.impl.home.show;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.welfare.BaseDataBean;
import com.fenranex.mup004.bean.show.BTagDataBean;
import com.fenranex.mup004.bean.show.TagTopBean;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.event.DeleteTagEvent;
import com.fenranex.mup004.event.TagEvent;
import com.fenranex.mup004.event.TagVerReqEvent;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.presenter.impl.home.HomeActPImpl;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.NewLogUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;

public class BShowLabelActivity extends BaseActivity implements ResponseCallback {

    @Bind(R.id.status_bar_view)
    View statusBarView;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.ll_total_top_title)
    LinearLayout llTotalTopTitle;
    @Bind(R.id.rc_tag_hori)
    RecyclerView rcTagHori;
    @Bind(R.id.rc_tag_circle)
    RecyclerView rcTagCircle;
    @Bind(R.id.rc_tag_vertical)
    RecyclerView rcTagVertical;
    @Bind(R.id.tag_more_footer)
    ClassicsFooter tagMoreFooter;
    @Bind(R.id.tag_mor_sfl)
    SmartRefreshLayout tagMorSfl;

    private TagTopAdapter tagTopAdapter;
    private TagCircleAdatpter tagCircleAdatpter;
    private TagVerticalAdapter tagVerticalAdapter;

    private final String TAG = "BShowLabelActivity";

    /**
     * Events accepted by getMessage; deleteMsg checks whether this list is empty to choose which
     * removal path to take.
     */
    private List<TagEvent> tagEventList = new ArrayList<>();

    /**
     * Tag names in the order chosen; index i matches index i of chosenIDs, which addListeners and
     * hasAdd rely on.
     */
    private List<String> chosenTags;
    private List<String> chosenIDs;// 字符串ID

    /**
     * Names already seen by hasAdd while this screen is open; initUI clears it, so the first save
     * keeps every tag.
     */
    private List<String> currentList = new ArrayList<>();
    private HomeActPImpl homeActPre;

    /**
     * totalPage comes from the last first-page reply and currentPage is the last page requested.
     * clickTagId is the category whose tags are listed and stays -1 until a TagVerReqEvent
     * arrives.
     */
    private int totalPage = 0, currentPage = 1, clickTagId = -1;
    private Context mContext;


    /***
     * 判断所选新话题/推荐话题/搜索 是否包含之前选择
     *
     */
    private void hasAdd() {
        // Works on a copy so that names can be dropped while the original is iterated.
        // ct.indexOf(t) gives the position of t in the shrinking copy, which is the matching slot
        // in chosenIDs because both lists have lost the same entries. Example: chosenTags [A, B]
        // with currentList [B] removes B at index 1 from ct and from chosenIDs, adds A to
        // currentList, and leaves chosenTags as [A].
        List<String> ct = new ArrayList<>(chosenTags);
        for (String t : chosenTags) {
            if (currentList.contains(t)) {
                chosenIDs.remove(ct.indexOf(t));
                ct.remove(t);
            } else {
                currentList.add(t);
            }
        }
        chosenTags.clear();
        chosenTags.addAll(ct);
        NewLogUtils.getNewLogUtils().e("------------------", "chooseTag  size1:" + ct.size() + "      chooseId size:" + chosenIDs.size());
    }



    /**
     * 存储 标签 和 话题ID
     */
    private void saveTagAndName() {
        // Deduplication runs before the limit check, so repeated names do not count toward the
        // five.
        hasAdd();
        // With six or more IDs nothing is stored, and the selection already held in MyApplication
        // stays as it was.
        if (chosenIDs.size() > 5) {
            ToastUtil.makeText(BShowLabelActivity.this, "最多选择五个标签");
        } else {
            try {
                MyApplication.getInstance().setShowTags(chosenTags);
                MyApplication.getInstance().setShowTagIDs(chosenIDs);
            } catch (Exception e) {
                chosenTags.clear();
                chosenIDs.clear();
                ToastUtil.makeText(BShowLabelActivity.this, "网络有误");
            }
        }
        NewLogUtils.getNewLogUtils().e("------------------", "chooseTag  size:" + chosenTags.size() + "      chooseId size:" + chosenIDs.size());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(final TagEvent event) {
        NewLogUtils.getNewLogUtils().e(TAG, "开始添加   " + event.getName() + "      /   " + event.getId());
        TagTopBean bean = new TagTopBean();
        bean.setName(event.getName());
        bean.setId(event.getId());

        // Duplicates are found by comparing the ID as a string, so the same ID under a different
        // name is still rejected.
        for (int i = 0; i < chosenIDs.size(); i++) {
            if (chosenIDs.get(i).equals(event.getId() + "")) {
                CusToastUtil.fail(mContext, "你已经添加了此话题");
                NewLogUtils.getNewLogUtils().e(TAG, "不要重复添加   " + event.getName() + "      /   " + event.getId());
                return;
            }
        }

        // The adapter is told whether the limit is already reached. The lists grow only while
        // fewer than five IDs are held, so with five IDs the bean goes to the adapter but nothing
        // is recorded here.
        tagTopAdapter.addData(bean, chosenIDs.size() >= 5);
        if (chosenIDs.size() < 5) {
            tagEventList.add(event);
            chosenIDs.add(event.getId() + "");
            chosenTags.add(event.getName());
        }

        NewLogUtils.getNewLogUtils().e(TAG, "成功添加完成   " + event.getName() + "      /   " + event.getId());

        rcTagHori.setVisibility(View.VISIBLE);

    }

    // 删除
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteMsg(DeleteTagEvent event) {
        NewLogUtils.getNewLogUtils().e(TAG + 1, "开始搜寻删除   " + event.getName() + "      /   " + event.getId());
        try {
            // With no events recorded while this screen is open, for example when the tags were
            // restored from MyApplication, removal goes by name and ID only.
            if (tagEventList == null || tagEventList.size() == 0) {
                if (chosenTags != null && chosenTags.size() != 0) {
                    if (chosenTags.contains(event.getName())) {
                        chosenTags.remove(event.getName());
                        chosenIDs.remove(event.getId() + "");
                    }
                    NewLogUtils.getNewLogUtils().e(TAG + 2, "从choosetag成功删除   " + event.getName() + "      /   " + event.getId());
                }
            } else {
                // Matches by name. The removal of eventT depends on TagEvent's equals, since
                // eventT is a fresh object copied from the incoming event.
                for (int i = 0; i < tagEventList.size(); i++) {
                    if (tagEventList.get(i).getName().equals(event.getName())) {
                        TagEvent eventT = new TagEvent();
                        eventT.setName(event.getName());
                        eventT.setId(event.getId());
                        eventT.setPositon(event.getPositon());
                        tagEventList.remove(eventT);
                        chosenIDs.remove(event.getId() + "");
                        chosenTags.remove(event.getName());
                        NewLogUtils.getNewLogUtils().e(TAG + 2, "成功删除   " + event.getName() + "      /   " + event.getId());
                    }
                }
                // A second pass catches a name still left in chosenTags, such as one restored from
                // MyApplication rather than added by an event.
                if (chosenTags.contains(event.getName())) {
                    chosenTags.remove(event.getName());
                    chosenIDs.remove(event.getId() + "");
                }
            }
        } catch (Exception e) {
            // Any failure during removal is only logged, and the lists keep whatever state they
            // reached.
            NewLogUtils.getNewLogUtils().e(TAG + 3, "异常信息   " + event.getName() + "      /   " + event.getId());
        }
    }

    @OnClick(R.id.back)
    public void onClick() {
        this.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taglist_layout);
        // Binding must come before ImmersionBar, which uses statusBarView.
        ButterKnife.bind(BShowLabelActivity.this);
        ImmersionBar.with(BShowLabelActivity.this).statusBarView(statusBarView).init();
        EventBus.getDefault().register(this);
        mContext = this;
        // initUI creates the adapters and chosen lists that addListeners uses, and addListeners
        // creates the homeActPre that loadDatas calls, so this order is required.
        initUI();
        addListeners();
        loadDatas();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so events stop reaching a destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initUI() {
        tagMorSfl.setEnableRefresh(false);//是否启用下拉刷新功能
        tagMorSfl.setEnableFooterFollowWhenNoMoreData(true);//是否在全部加载结束之后Footer显示“没有更多数据”
        tagMorSfl.setFooterTriggerRate(1);//触发加载更多的距离 超过屏幕率
        tagMorSfl.setEnableLoadMoreWhenContentNotFull(true);//列表内容不满一页时是否可以上拉加载更多


        LinearLayoutManager ln = new LinearLayoutManager(BShowLabelActivity.this);
        ln.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcTagCircle.setLayoutManager(ln);

        LinearLayoutManager lnTop = new LinearLayoutManager(BShowLabelActivity.this);
        lnTop.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcTagHori.setLayoutManager(lnTop);

        rcTagVertical.setLayoutManager(new LinearLayoutManager(BShowLabelActivity.this));

        tagCircleAdatpter = new TagCircleAdatpter(BShowLabelActivity.this);
        tagVerticalAdapter = new TagVerticalAdapter(BShowLabelActivity.this);
        tagTopAdapter = new TagTopAdapter(BShowLabelActivity.this);

        rcTagCircle.setAdapter(tagCircleAdatpter);
        rcTagVertical.setAdapter(tagVerticalAdapter);
        rcTagHori.setAdapter(tagTopAdapter);

        // Restores the previous selection from MyApplication; either list may be null there, and
        // an empty list is used in its place.
        tagEventList.clear();
        chosenTags = new ArrayList<>();
        chosenIDs = new ArrayList<>();
        chosenTags = MyApplication.getInstance().getShowTags();
        chosenIDs = MyApplication.getInstance().getShowTagIDs();
        if (null == chosenTags) {
            chosenTags = new ArrayList<>();
        }
        if (null == chosenIDs) {
            chosenIDs = new ArrayList<>();
        }
        currentList.clear();
    }

    @Override
    public void addListeners() {
        homeActPre = new HomeActPImpl(BShowLabelActivity.this);
        homeActPre.setResponseCallback(this);
        // Rebuilds the chosen strip from the restored selection. Each ID must parse as an int, and
        // chosenIDs must be at least as long as chosenTags, or parseInt or get throws.
        if (chosenTags.size() > 0) {
            for (int i = 0; i < chosenTags.size(); i++) {
                tagTopAdapter.firstVisData(new TagTopBean(chosenTags.get(i), Integer.parseInt(chosenIDs.get(i))), false);
            }
            rcTagHori.setVisibility(View.VISIBLE);
        }

        tagMorSfl.setOnLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                NewLogUtils.getNewLogUtils().e(TAG, currentPage + "/" + totalPage);
                // Example: with totalPage 3 and currentPage 2, the next swipe asks for page 3. At
                // currentPage 3 the footer only closes after 1000 ms, and overscroll bounce is
                // turned off.
                if (currentPage < totalPage) {
                    currentPage++;
                    // 分页
                    homeActPre.getTagListData(currentPage + "", clickTagId + "", 0, "");
                } else {
                    tagMorSfl.finishLoadMore(1000);
                    tagMorSfl.setEnableOverScrollBounce(false);
                }
            }
        });
    }

    @Override
    public void loadDatas() {
        homeActPre.getTagListData();//加载话题圆标签
    }

    @Override
    public void getResponse(Object response, String methodName) throws JSONException {

        // Each case parses the same BaseDataBean<BTagDataBean> shape; any other method name is
        // ignored.
        switch (methodName) {

            case "getTagListDataAll":
                NewLogUtils.getNewLogUtils().e(TAG, "数据返回:  " + response.toString());
                BaseDataBean<BTagDataBean> listD = new GsonBuilder().create().fromJson(response.toString(), new TypeToken<BaseDataBean<BTagDataBean>>() {
                }.getType());
                // Category data always replaces the row. The vertical list is replaced only when
                // the tag data is non-empty, so an empty reply keeps the old tags.
                tagCircleAdatpter.setNewData(listD.getData().getCatedata(), true);
                if (listD.getData().getTagData() != null && listD.getData().getTagData().size() != 0) {
                    tagVerticalAdapter.setNewData(listD.getData().getTagData());
                } else {
                    NewLogUtils.getNewLogUtils().e(TAG, "数组大小为:  ");
                }

                break;
            case "getTagListDataVerticalMore":
                NewLogUtils.getNewLogUtils().e(TAG + 4, "加载更多数据返回:  " + response.toString());
                BaseDataBean<BTagDataBean> listVM = new GsonBuilder().create().fromJson(response.toString(), new TypeToken<BaseDataBean<BTagDataBean>>() {
                }.getType());
                // On failure currentPage is stepped back, so the next load-more asks for the same
                // page again; finishLoadMore(false) marks the attempt as failed.
                if (!listVM.isSuccess()) {
                    CusToastUtil.fail(mContext, "网络有问题，请重试");
                    currentPage--;
                    tagMorSfl.finishLoadMore(false);
                } else {
                    if (listVM.getData().getTagData() != null && listVM.getData().getTagData().size() != 0) {
                        // Appends the page to the list; an empty page appends nothing but still
                        // closes the footer.
                        tagVerticalAdapter.setMoreData(listVM.getData().getTagData());
                    } else {
                        NewLogUtils.getNewLogUtils().e(TAG, "加载更多纵向数据 ");
                    }
                    tagMorSfl.finishLoadMore(1000);
                }
              break;
            case "getTagListDataVertical":
                BaseDataBean<BTagDataBean> listV = new GsonBuilder().create().fromJson(response.toString(), new TypeToken<BaseDataBean<BTagDataBean>>() {
                }.getType());
                // A first-page reply resets paging: totalPage comes from the reply and currentPage
                // goes back to 1, so later load-more calls count from the start of the new
                // category.
                totalPage = listV.getData().getTagtotalpage();
                NewLogUtils.getNewLogUtils().e(TAG + 4, "数据返回:  " + response.toString() + "   /   " + totalPage + "/" + currentPage);
                // With one page or none, the footer does not follow the content once there is no
                // more data.
                if (totalPage <= 1) {
                    tagMorSfl.setEnableFooterFollowWhenNoMoreData(false);
                } else {
                    tagMorSfl.setEnableFooterFollowWhenNoMoreData(true);
                }
                currentPage = 1;
                if (listV.getData().getTagData() != null && listV.getData().getTagData().size() != 0) {
                    tagVerticalAdapter.setNewData(listV.getData().getTagData());
                } else {
                    // Both branches replace the list, so an empty category leaves no tags in the
                    // vertical list.
                    tagVerticalAdapter.setNewData(listV.getData().getTagData());
                    NewLogUtils.getNewLogUtils().e(TAG, "纵向数组大小为:空  ");
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the superclass has handled back; the stored selection is what initUI reads
        // the next time this screen opens.
        saveTagAndName();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void requestEvent(TagVerReqEvent event) {
        // Stored so that load-more requests page 2 onward for the same category; the request here
        // always asks for page 1.
        clickTagId = event.getId();
        homeActPre.getTagListData("1", event.getId() + "", 0, "");
    }

}
