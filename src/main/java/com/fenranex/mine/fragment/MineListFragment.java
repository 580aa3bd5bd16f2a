/*
 * Shows one of several lists for either the signed-in user or another user: posts, likes and post
 * collections in a two-column staggered grid, or product collections in a vertical linear list.
 * getInstance stores TYPE (which list) and CLASS_TYPE (whose UID) as arguments; initView reads
 * them, shows one RecyclerView, builds one adapter and wires load-more to the matching load*More
 * call, and initData requests the first page through the load*More1 variant. LiveData streams from
 * the view model fill the adapter in observe, EventBus events with code 6 reload the first page,
 * and like events patch a single row in place.
 */
package com.fenranex.mine.fragment;

import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.fenranex.mine.MineStorage;
import com.fenranex.mine.R;
import com.fenranex.mine.adapter.MineListAdapter;
import com.fenranex.mine.adapter.MineProductListAdapter;
import com.fenranex.mine.vm.MineListViewModel;
import com.branetro.common.activity.list.ListDefaultLoadMore;
import com.branetro.common.activity.mvvm.BaseViewModelFragment;
import com.branetro.common.bean.MineDataNew4Bean;
import com.branetro.common.bean.MineProductBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.eventbus.MessageEvent;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineListFragment extends BaseViewModelFragment<MineListViewModel> {
    private RecyclerView listView;
    /**
     * Most recent list delivered by listData in observe.
     */
    List<MineDataNew4Bean> listBeans;
    private MineProductListAdapter productListAdapter;
    private RecyclerView listview2;
    private int TYPE;//1动态2喜欢3收藏
    /**
     * Selects whose UID is loaded; stays 0 until initView reads the argument, and 0 matches
     * neither TYPE_ONESELF nor TYPE_OTHER.
     */
    private int CLASS_TYPE = 0;

    private MineListAdapter mineListAdapter;
    private String UID;

    // TYPE 枚举
    public static final int TYPE_POST = 1;
    public static final int TYPE_LIKE = 2;
    public static final int TYPE_POST_COLLECTION = 3;
    public static final int TYPE_PRODUCT_COLLECTION = 4;
    public static final int TYPE_RECORD = 5;

    /**
     * CLASS_TYPE values: 1 for the signed-in user's own lists, 2 for another user's; TYPE_OTHER
     * reuses TYPE_LIKE, so both equal 2.
     */
    public static final int TYPE_ONESELF = 1;
    public static final int TYPE_OTHER = TYPE_LIKE;


    /**
     * TYPE should be one of the TYPE_* constants and CLASS_TYPE either TYPE_ONESELF or TYPE_OTHER;
     * both are read back in initView.
     */
    public static MineListFragment getInstance(int TYPE, int CLASS_TYPE) {
        MineListFragment mineListFragment = new MineListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", TYPE);
        bundle.putInt("CLASS_TYPE", CLASS_TYPE);
        mineListFragment.setArguments(bundle);
        return mineListFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_list;
    }

    @Override
    protected Class<MineListViewModel> viewModelClass() {
        return MineListViewModel.class;
    }

    @Override
    protected void initView() {
        // TYPE and CLASS_TYPE are assigned only here, so initData, onEvent and the listeners all
        // depend on initView having run.
        TYPE = getArguments().getInt("TYPE");
        CLASS_TYPE = getArguments().getInt("CLASS_TYPE");

        listView = (RecyclerView) getView().findViewById(R.id.mine_listview);
        listview2 = (RecyclerView) getView().findViewById(R.id.mine_listview2);
        // Product collections use the second RecyclerView; every other TYPE, TYPE_RECORD included,
        // uses the first.
        if (TYPE_PRODUCT_COLLECTION == TYPE) {//产品收藏
            listview2.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        } else {
            listview2.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        }

        // One empty view serves whichever adapter is built below. TYPE_POST changes only the
        // image, so its text stays as the layout defines it, and TYPE_RECORD keeps both defaults.
        View emptyView = getLayoutInflater().inflate(R.layout.view_mine_list_refresh_empty, null, false);
        ImageView empty_pic = emptyView.findViewById(R.id.mine_empty_pic);
        TextView empty_text = emptyView.findViewById(R.id.mine_empty_text);

        if (TYPE == TYPE_POST) {
            empty_pic.setImageResource(R.mipmap.post_null);//空白页面用
        } else if (TYPE_LIKE == TYPE) {
            empty_pic.setImageResource(R.mipmap.like_null);//空白页面用
            empty_text.setText("还没有喜欢的");//空白页面用
        } else if (TYPE_PRODUCT_COLLECTION == TYPE) {
            empty_pic.setImageResource(R.mipmap.collection_null);//空白页面用
            empty_text.setText("还没有任何收藏诶");//空白页面用 产品收藏类
        } else if (TYPE == TYPE_POST_COLLECTION) {
            empty_pic.setImageResource(R.mipmap.collection_null);//空白页面用
            empty_text.setText("还没有任何收藏诶");//空白页面用
        }

        // For any other CLASS_TYPE, UID stays null and is passed as is to every load call.
        if (CLASS_TYPE == TYPE_ONESELF) {//获取自己的UID
            UID = "" + UserMsgBean.getInstance().getUID();
        } else if (CLASS_TYPE == TYPE_OTHER) {//获取他人的UID
            UID = "" + UserMsgBean.getInstance().getOtherUID();
        }
        if (TYPE_PRODUCT_COLLECTION == TYPE) {
            // Product paging: reaching the end calls load4More, and footer state comes back
            // through loadMoreStatuss in observe.
            listview2.setLayoutManager(new LinearLayoutManager(getActivity()));
            productListAdapter = new MineProductListAdapter(getActivity());
            productListAdapter.setEmptyView(emptyView);
            productListAdapter.getLoadMoreModule().setLoadMoreView(new ListDefaultLoadMore());
            productListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener(){
                @Override
                public void onLoadMore() {
                    mViewModel.load4More(UID);
                }
            });
            listview2.setAdapter(productListAdapter);
        } else {
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            listView.setLayoutManager(staggeredGridLayoutManager);

            // Maps the list kind to the adapter's mode: like 4, post 0, post collection 6;
            // TYPE_RECORD falls through to 0.
            int adapteType = 0;
            if (TYPE == TYPE_LIKE) {
                adapteType = 4;
            } else if (TYPE == TYPE_POST) {
                adapteType = 0;
            } else if (TYPE == TYPE_POST_COLLECTION) {
                adapteType = 6;
            }

            // A like tap in a row forwards its post id and like value to postFabulous.
            mineListAdapter = new MineListAdapter(UID, adapteType, new MineListAdapter.MineListCallback() {
                @Override
                public void click(int postId, int like) {
                    mViewModel.postFabulous(postId, like);
                }
            });
            mineListAdapter.setEmptyView(emptyView);
            mineListAdapter.getLoadMoreModule().setLoadMoreView(new ListDefaultLoadMore());
            // Later pages use the load*More methods, while initData and onEvent use the load*More1
            // variants for the first page. Posts pass "1" for the signed-in user's own posts and
            // "2" otherwise; TYPE_RECORD has no branch, so load-more does nothing for it.
            mineListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener(){
                @Override
                public void onLoadMore() {
                    if (TYPE == TYPE_POST) {
                        if (TYPE_POST == TYPE && CLASS_TYPE == TYPE_ONESELF) {
                            //自己的动态
                            mViewModel.load1More(UID, "1");
                        } else {
                            //别人的动态
                            mViewModel.load1More(UID, "2");
                        }

                    } else if (TYPE == TYPE_LIKE) {
                        mViewModel.load2More(UID);
                    } else if (TYPE == TYPE_POST_COLLECTION) {
                        mViewModel.load3More(UID);
                    }
                }
            });
            listView.setAdapter(mineListAdapter);
            listView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    //获取滑动时最后一个可见item的位置
                    int i = (staggeredGridLayoutManager.findLastVisibleItemPositions(null))[0];
                    // findLastVisibleItemPositions(null) returns one position per span and only
                    // the first column's is checked; positions 1 to 12 post nothing, and both
                    // events repeat on every scroll callback within their range.
                    if (i == 0) {//当最后一个可见item的位置为0时，向EventBus中发布事件18
                        EventBus.getDefault().post(new MessageEvent(18));
                    } else if (i > 12) {//位置 > 12 时，向EventBus中发布事件19
                        EventBus.getDefault().post(new MessageEvent(19));
                    }

                }
            });
        }
    }

    @Override
    protected void initData() {
        // Requests the first page for the chosen list with the UID and TYPE set in initView.
        if (TYPE == TYPE_POST) {
            if (TYPE_POST == TYPE && CLASS_TYPE == TYPE_ONESELF) {
                //自己的动态
                mViewModel.load1More1(UID, "1");
            } else {
                //别人的动态
                mViewModel.load1More1(UID, "2");
            }
        } else if (TYPE == TYPE_LIKE) {
            mViewModel.load2More1(UID);
        } else if (TYPE == TYPE_POST_COLLECTION) {
            mViewModel.load3More1(UID);
        } else if (TYPE == TYPE_PRODUCT_COLLECTION) {
            mViewModel.load4More1(UID);
        }
    }

    /**
     * Runs on the main thread, where adapter updates are made; sticky = true also delivers the
     * most recent MessageEvent sent with postSticky when this subscriber registers, so such a code
     * 6 event still triggers a reload.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(MessageEvent messageEvent) {
        if (messageEvent.getCode() == 6) {

            if (TYPE == TYPE_POST) {
                // pageNum1 is static, so this reset is shared by every MineListViewModel instance,
                // not only this fragment's.
                MineListViewModel.pageNum1 = 1;//重置 pageNum1
                if (TYPE_POST == TYPE && CLASS_TYPE == TYPE_ONESELF) {
                    //自己的动态
                    mViewModel.load1More1(UID, "1");
                } else {
                    //别人的动态
                    mViewModel.load1More1(UID, "2");
                }
            } else if (TYPE == TYPE_LIKE) {
                mViewModel.load2More1(UID);
            } else if (TYPE == TYPE_POST_COLLECTION) {
                mViewModel.load3More1(UID);
            } else if (TYPE == TYPE_PRODUCT_COLLECTION) {
                mViewModel.load4More1(UID);
            }
        }
        //动态点赞与取消
        if (MessageEvent.POST_INFO_LIKE == messageEvent.getCode()) {
            // Product-collection fragments build no grid adapter, so like events are ignored
            // there.
            if (mineListAdapter == null) {
                return;
            }
            // The stored position is the row last opened from any list; the event applies only
            // when this list's row there holds the liked post.
            int position = MineStorage.getInstance().getMineListPosition();
            if (position < 0 || position >= mineListAdapter.getData().size()
                    || mineListAdapter.getData().get(position).id != messageEvent.getPostId()) {
                return;
            }
            MineDataNew4Bean post = mineListAdapter.getData().get(position);
            // The event's object is cast to Boolean and unboxed, so a like event must carry a
            // non-null Boolean. True sets isLike and increments likeCount, false clears it and
            // decrements; only the matching row is redrawn.
            boolean liked = (boolean) messageEvent.getObject();
            if (liked) {//点赞
                post.isLike = true;
                post.likeCount++;
            } else {//取消
                post.isLike = false;
                post.likeCount--;
            }
            mineListAdapter.notifyItemChanged(position);
        }
    }

    @Override
    protected void observe() {
        super.observe();
        // Each observer writes to one adapter, and only one adapter exists per fragment: listData
        // and likelistData feed the grid adapter, productListData the product adapter, so the view
        // model should emit only the streams matching this TYPE.
        mViewModel.listData.observe(this, new Observer<List<MineDataNew4Bean>>() {
            @Override
            public void onChanged(List<MineDataNew4Bean> mineDataNew4Beans) {
                listBeans = mineDataNew4Beans;
                mineListAdapter.setList(mineDataNew4Beans);
            }
        });
        mViewModel.productListData.observe(this, new Observer<List<MineProductBean.DataBean>>() {
            @Override
            public void onChanged(List<MineProductBean.DataBean> dataBeans) {
                Log.i("CollectionFragment---", "MineListFragment 赋值数据 dataBeans=" + dataBeans.size());
                productListAdapter.setList(dataBeans);
            }
        });
        mViewModel.likelistData.observe(this, new Observer<List<MineDataNew4Bean>>() {
            @Override
            public void onChanged(List<MineDataNew4Bean> mineDataNew4Beans) {
                mineListAdapter.setList(mineDataNew4Beans);
            }
        });
        // Grid footer status; LOADING has no case here, so it leaves the footer as is.
        mViewModel.loadMoreStatus.observe(this, new Observer<MineListViewModel.LoadMoreStatus>() {
            @Override
            public void onChanged(MineListViewModel.LoadMoreStatus loadMoreStatus) {
                switch (loadMoreStatus) {
                    case END:
                        mineListAdapter.getLoadMoreModule().loadMoreEnd();
                        break;
                    case ERROR:
                        mineListAdapter.getLoadMoreModule().loadMoreFail();
                        break;
                    case COMPLETED:
                        mineListAdapter.getLoadMoreModule().loadMoreComplete();
                        break;
                }
            }
        });
        // Product footer status, a stream separate from loadMoreStatus that also handles LOADING.
        mViewModel.loadMoreStatuss.observe(this, new Observer<MineListViewModel.LoadMoreStatus>() {
            @Override
            public void onChanged(MineListViewModel.LoadMoreStatus loadMoreStatus) {
                switch (loadMoreStatus) {
                    case LOADING:
                        productListAdapter.getLoadMoreModule().loadMoreToLoading();
                        break;
                    case END:
                        productListAdapter.getLoadMoreModule().loadMoreEnd();
                        break;
                    case ERROR:
                        productListAdapter.getLoadMoreModule().loadMoreFail();
                        break;
                    case COMPLETED:
                        productListAdapter.getLoadMoreModule().loadMoreComplete();
                        break;
                }
            }
        });
    }


    public List StringToList(String str) throws IOException, ClassNotFoundException {
        byte[] mobileBytes = Base64.decode(str.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream bais = new ByteArrayInputStream(mobileBytes);
        ObjectInputStream ois = new ObjectInputStream(bais);
        List list = (List) ois.readObject();
        ois.close();
        return list;
    }
}
