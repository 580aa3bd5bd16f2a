/*
 * Shows the home feed as a vertical list of post cards with a banner header, and handles taps on
 * the cards, their like and menu buttons, and the banner. initAdapter builds the adapter and wires
 * the click listeners. Card taps call HomeHotViewModel to follow, collect, like or delete, or they
 * open post or video detail pages through deep-link URIs. observe ties ViewModel LiveData to the
 * refresh spinner and the banner, and it starts the recommend request once. The last tapped card's
 * position, view and data are kept in fields, so a later like event from EventBus, handled in
 * dealEvent, can update that card in place.
 */
package com.example.home.hot;

import BelvaRia.BelvaRia_2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.home.R;
import com.example.home.bean.AdvertisementBean;
import com.example.home.dialog.HomeRecommendBottomDialog;
import com.example.home.hot.bean.HomeRecommendData;
import com.example.home.vm.HomeHotViewModel;
import com.example.home.widget.HomeTopBannerView;
import com.example.home.widget.SearchView;
import com.branetro.common.activity.mvvm.BaseRefreshFragment;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.util.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;

public class HomeHotNew4Fragment extends BaseRefreshFragment<HomeRecommendData, HomeHotViewModel> {
    private static final String TAG = "HomeHotFragment";

    /**
     * 首页搜索框
     */
    private SearchView mSearchView;
    private View mUninterested;
    private boolean mIsShowSearchView = false;
    private boolean isVisibleToUser = false;
    /**
     * Item view of the card last opened by a tap; dealEvent looks up the like icons and counts
     * inside it.
     */
    private View mView;
    private String belvaRiaUId;
    private String belvaRiaDeviceInfo;
    private HomeTopBannerView topBannerView;
    /**
     * Data of the card last tapped, set in the item click listener; dealEvent changes only a card
     * whose id matches the event's post id.
     */
    private HomeRecommendData itemPostBean;
    /**
     * Makes observe call loadRecommend only on the first refreshStatus emission.
     */
    private boolean isFirstRequestRecommend = true;

    /**
     * The scroll listener keeps these flags. isBottom and isTop follow canScrollVertically after
     * each scroll, and isRecycleViewScroll marks a drag or fling that began away from both ends.
     */
    private boolean isBottom;
    private boolean isTop;
    private boolean isRecycleViewScroll;
    private boolean isAnimatorEnd;
    private int mPostInfoPop;
    private int mLongPosition;
    private AdvertisementBean myAdvertBean;

    @Override
    protected void main(Bundle savedInstanceState) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hot_list_new;
    }

    /**
     * Reads the device info and derives belvaRiaUId from it and the user's UID; both values are
     * sent with each follow request from the card menu. It then sets up a vertical, non-reversed
     * LinearLayoutManager and a scroll listener.
     */
    @Override
    protected void initLayoutManager() {
        belvaRiaDeviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        belvaRiaUId = BelvaRia_2.encryptUID(belvaRiaDeviceInfo, UserMsgBean.getInstance().getUID());
        mRefreshLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch event to the refresh layout's own handling.
                return false;
            }
        });
        // Color value 0 is fully transparent, so the fragment background shows through the list.
        mListview.setBackgroundColor(0);
        mManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mListview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(1) is false at the bottom edge and canScrollVertically(-1)
                // is false at the top, so after each scroll the two flags tell whether the list
                // rests at an end.
                boolean canScrollDown = recyclerView.canScrollVertically(1);
                boolean canScrollUp = recyclerView.canScrollVertically(-1);
                if (!canScrollDown) {
                    isBottom = true;
                } else {
                    isBottom = false;
                }

                if (!canScrollUp) {
                    isTop = true;
                } else {
                    isTop = false;
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // IDLE clears isRecycleViewScroll. DRAGGING and SETTLING set it only when the list
                // is at neither end, so a pull against the top or bottom edge does not count as a
                // scroll.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        isRecycleViewScroll = false;
                        break;

                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        if (!isRecycleViewScroll && !isBottom && !isTop) {
                            isRecycleViewScroll = true;
                        }
                        break;

                    case RecyclerView.SCROLL_STATE_SETTLING:
                        if (!isRecycleViewScroll && !isBottom && !isTop) {
                            isRecycleViewScroll = true;
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected View initEmptyView() {
        // Inflated without a parent view, so the root's layout attributes have no parent to apply
        // to.
        return getLayoutInflater().inflate(R.layout.brosing_home_hot_list_fragment, null, false);
    }

    @Override
    protected void initAdapter() {
        mAdapter = new HomeHotListNew4Adapter();

        // The banner is added as an adapter header, so it scrolls with the list above the first
        // card.
        topBannerView = new HomeTopBannerView(mContext);
        mAdapter.addHeaderView(topBannerView);

        // Only clicks on these ids reach the child click listener below, and the three like
        // layouts share one branch.
        mAdapter.addChildClickViewIds(R.id.home_follow_image,
                R.id.item_home_hot_logo,
                R.id.item_like_three_layout,
                R.id.item_like_two_layout,
                R.id.item_like_one_layout,
                R.id.uninterested_item_home_hot,
                R.id.dontlook_item_home_hot,
                R.id.container_uninterested_item_home_hot);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Share text is taken from the first element of the item's JSON content;
            // getShareContent covers empty and malformed input.
            HomeRecommendData itemBean = (HomeRecommendData) adapter.getData().get(position);
            String mShareContent = getShareContent(itemBean.getContent());
            int viewId = view.getId();
            if (viewId == R.id.home_follow_image) {
                // Opens the card menu with the item's current collect and follow flags, its key,
                // cover image URL, title and share text.
                HomeRecommendBottomDialog dialog = new HomeRecommendBottomDialog(getActivity(),
                        itemBean.isCollect,
                        itemBean.getUserData().IsFollow,
                        itemBean.getKeyNo(),
                        itemBean.getInfoImg().ImageUrl,
                        itemBean.getTitle(),
                        mShareContent);
                dialog.setListener(new HomeRecommendBottomDialog.HomeRecommendBottomOnClickListener() {
                    @Override
                    public void onImitateClick(int clickType) {
                        // Each choice updates the item's local flag and then calls the ViewModel.
                        // 11 and 12 send follow value 1 or 0 with the author's UID, belvaRiaUId
                        // and device info, while 13 and 14 both call onCollection with only the
                        // post id.
                        if (clickType == 11) {//关注
                            itemBean.getUserData().IsFollow = true;
                            mViewModel.onFollow(belvaRiaUId, belvaRiaDeviceInfo, String.valueOf(itemBean.getUserData().UID), 1);
                        } else if (clickType == 12) {//取消关注
                            itemBean.getUserData().IsFollow = false;
                            mViewModel.onFollow(belvaRiaUId, belvaRiaDeviceInfo, String.valueOf(itemBean.getUserData().UID), 0);
                        } else if (clickType == 13) {//收藏
                            itemBean.isCollect = true;
                            ToastUtil.toastSuccess("收藏成功");
                            mViewModel.onCollection(itemBean.getId());
                        } else if (clickType == 14) {//取消收藏
                            itemBean.isCollect = false;
                            ToastUtil.toastSuccess("取消收藏");
                            mViewModel.onCollection(itemBean.getId());
                        }
                    }
                });

                // XPopup hosts the dialog, and a tap outside it dismisses it.
                new XPopup.Builder(getActivity())
                        .dismissOnTouchOutside(true)
                        .asCustom(dialog)
                        .show();
            }

            if (viewId == R.id.item_like_three_layout
                    || viewId == R.id.item_like_two_layout
                    || viewId == R.id.item_like_one_layout) {
                // Sends 0 when the item is not yet liked and 1 when it is, before the on-screen
                // like state is changed below.
                if (!itemBean.isLike()) {
                    mViewModel.uploadLikeNew(itemBean.getId(), 0);
                } else {
                    mViewModel.uploadLikeNew(itemBean.getId(), 1);
                }
                // The card layout decides which like icon and count to update, and the number of
                // comma-separated image URLs picks the layout. For example, "a.jpg,b.jpg" splits
                // into 2, so the two-image views are used, and three or more URLs use the
                // three-image views. The views are looked up inside the clicked like layout.
                if (itemBean.getImageUrls() != null) {
                    ImageView homeLikeImgOne = view.findViewById(R.id.home_like_img_one);
                    ImageView homeLikeImgTwo = view.findViewById(R.id.home_like_img_two);
                    ImageView homeLikeImgThree = view.findViewById(R.id.home_like_img_three);

                    TextView likeNumTextOne = view.findViewById(R.id.home_like_text_one);
                    TextView likeNumTextTwo = view.findViewById(R.id.home_like_text_two);
                    TextView likeNumTextThree = view.findViewById(R.id.home_like_text_three);
                    List<String> imageList = Arrays.asList(itemBean.getImageUrls().split(","));
                    if (imageList.size() == 1) {
                        itemBean.successLike(homeLikeImgOne, likeNumTextOne);
                    } else if (imageList.size() == 2) {
                        itemBean.successLike(homeLikeImgTwo, likeNumTextTwo);
                    } else if (imageList.size() >= 3) {
                        itemBean.successLike(homeLikeImgThree, likeNumTextThree);
                    }
                } else {
                    // With no image URL list, the one-image views are used.
                    ImageView homeLikeImgOne = view.findViewById(R.id.home_like_img_one);
                    TextView likeNumTextOne = view.findViewById(R.id.home_like_text_one);
                    itemBean.successLike(homeLikeImgOne, likeNumTextOne);
                }
            }

            // Tapping the uninterested container only hides it; nothing is sent to the ViewModel.
            if (viewId == R.id.container_uninterested_item_home_hot) {
                View uninterested = view.findViewById(R.id.container_uninterested_item_home_hot);
                uninterested.setVisibility(View.GONE);
            }

            // "Not interested": the server leaves the post out of this user's feed from now on,
            // and the card goes at once.
            if (viewId == R.id.uninterested_item_home_hot) {
                mViewModel.deletePost(String.valueOf(itemBean.getUserData().UID), String.valueOf(itemBean.getId()));
                adapter.removeAt(position);
            }
        });

        // Records the tapped card's position, view and data for dealEvent, then opens a page by
        // type. Types 0 and 1 open post detail, and type 2 opens video detail with the cover image
        // and isPublish "1". Any other type shows a prompt that offers an app update.
        mAdapter.setOnItemClickListener((adapter, itemView, position) -> {
                    mPostInfoPop = position;
                    mView = itemView;
                    itemPostBean = (HomeRecommendData) adapter.getData().get(position);
                    if (itemPostBean.getType() == 1 || itemPostBean.getType() == 0) {
                        String url = "scheme://zaldevia/postDetail?postId=" + itemPostBean.getId();
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        getActivity().startActivity(intent);
                    } else if (itemPostBean.getType() == 2) {
                        String url = "scheme://zaldevia/videoDetail?postId=" + itemPostBean.getId();
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.putExtra("isPublish", "1");
                        intent.putExtra("mCoverImage", itemPostBean.getInfoImg().ImageUrl);
                        getActivity().startActivity(intent);
                    } else {
                        new XPopup.Builder(getContext())
                                .isDestroyOnDismiss(true)
                                .asConfirm(null, "该功能不可用，请更新版本",
                                        "取消", "去更新",
                                        new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                // Confirming posts HOME_UPDATE_APP on the default
                                                // EventBus.
                                                EventBus.getDefault().post(new MessageEvent(MessageEvent.HOME_UPDATE_APP));
                                            }
                                        }, null, false)
                                .show();
                    }
                }
        );
        // Banner taps use the same type rule as card taps, but types other than 0, 1 and 2 do
        // nothing.
        topBannerView.setOnBannerClickListener(data -> {
            if (data.getType() == 1 || data.getType() == 0) {
                String url = "scheme://zaldevia/postDetail?postId=" + data.getId();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                getActivity().startActivity(intent);
            } else if (data.getType() == 2) {
                String url = "scheme://zaldevia/videoDetail?postId=" + data.getId();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.putExtra("isPublish", "1");
                intent.putExtra("mCoverImage", data.getInfoImg().ImageUrl);
                getActivity().startActivity(intent);
            }
        });
    }

    @Override
    protected Class<HomeHotViewModel> viewModelClass() {
        return HomeHotViewModel.class;
    }

    @Override
    public void observe() {
        super.observe();
        // Each refresh state change drives the spinner. The first one also starts the recommend
        // request, and this happens once per fragment instance because the flag is never set back.
        mViewModel.refreshStatus.observe(getViewLifecycleOwner(), b -> {
            mRefreshLayout.setRefreshing(b);
            if (isFirstRequestRecommend) {
                isFirstRequestRecommend = false;
                mViewModel.loadRecommend();
            }
        });
        // Only non-empty lists reach the banner, so an empty result leaves the earlier banner
        // content in place.
        mViewModel.recommendData.observe(this, new Observer<List<HomeRecommendData>>() {
            @Override
            public void onChanged(List<HomeRecommendData> recommendData) {
                if (recommendData.size() > 0) {
                    topBannerView.setData(recommendData);
                }
            }
        });

    }

    /**
     * Restarts loading through the ViewModel and jumps the list to the top; each step is skipped
     * while its target is still null.
     */
    public void refreshList() {
        if (mViewModel != null) {
            mViewModel.refresh();
        }
        if (mListview != null) {
            mListview.scrollToPosition(0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns the span of visible adapter positions in a staggered grid. out[0] is span 0's first
     * visible position, and out[1] is the highest last visible position across spans, found by
     * sorting. For example, last positions [7, 9, 8] sort to [7, 8, 9], which gives 9.
     */
    private int[] getOutRange(StaggeredGridLayoutManager layoutManager) {
        int[] startPositions = new int[layoutManager.getSpanCount()];
        layoutManager.findFirstVisibleItemPositions(startPositions);
        int[] endPositions = new int[layoutManager.getSpanCount()];
        layoutManager.findLastVisibleItemPositions(endPositions);
        int[] out = new int[2];
        out[0] = startPositions[0];
        Arrays.sort(endPositions);
        out[1] = endPositions[endPositions.length - 1];
        return out;

    }

    /**
     * Stores the visibility hint in a field as well as passing it to the superclass.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
    }

    @Override
    protected void dealEvent(MessageEvent msgEvent) {
        super.dealEvent(msgEvent);
        // Code 1543 carries a Boolean like state and a post id. It updates the last clicked card
        // when it holds that post, using the same image-count rule as a click, and it updates the
        // banner in every case.
        if (MessageEvent.POST_INFO_LIKE == msgEvent.getCode()) {
            List<String> imageList;
            // Ids are compared as strings through String.valueOf, so a numeric id and a string id
            // with the same digits still match.
            if (itemPostBean != null && itemPostBean.getImageUrls() != null
                    && String.valueOf(itemPostBean.getId()).equals(String.valueOf(msgEvent.getPostId()))) {
                imageList = Arrays.asList(itemPostBean.getImageUrls().split(","));
                if (imageList.size() == 1) {
                    itemPostBean.successLikeNew((ImageView) mView.findViewById(R.id.home_like_img_one), (TextView) mView.findViewById(R.id.home_like_text_one), (Boolean) msgEvent.getObject());
                } else if (imageList.size() == 2) {
                    itemPostBean.successLikeNew((ImageView) mView.findViewById(R.id.home_like_img_two), (TextView) mView.findViewById(R.id.home_like_text_two), (Boolean) msgEvent.getObject());
                } else if (imageList.size() >= 3) {
                    itemPostBean.successLikeNew((ImageView) mView.findViewById(R.id.home_like_img_three), (TextView) mView.findViewById(R.id.home_like_text_three), (Boolean) msgEvent.getObject());
                }
            }
            topBannerView.updateLikeState(msgEvent.getPostId(),(Boolean) msgEvent.getObject());
        }
    }

    /**
     * Parses content as a JSON array and returns the "content" string of its first object, so
     * [{"content":"hi"}] gives "hi". An empty array gives "". Any JSONException, such as input
     * that is not an array, a first element that is not an object or a missing "content" key, is
     * printed and null is returned.
     */
    private String getShareContent(String content) {
        String str = null;
        try {
            JSONArray objArray = new JSONArray(content);
            if (objArray.length() > 0) {
                org.json.JSONObject obj = objArray.getJSONObject(0);
                String contentTxt = obj.getString("content");
                str = contentTxt;

            } else {
                str = "";
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return str;
    }
}
