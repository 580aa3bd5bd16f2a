/*
 * Lists topics grouped under title tabs and lets the user add up to five of them to the shared
 * topic list in PostDataBean. A second list shows the chosen topics with delete buttons. Tapping a
 * title tab asks the view model to load that title's topics, and when titles arrive the first one
 * is loaded. Pull-to-refresh is turned off while the chosen list is being dragged and turned back
 * on when it comes to rest. Every add or delete calls notifyTopicListData to refresh the chosen
 * list.
 */
package com.fenranex.post.send.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.post.R;
import com.fenranex.post.send.adapter.SelectTopicListAdapter;
import com.fenranex.post.send.adapter.TopicListAdapter;
import com.fenranex.post.send.adapter.TopicTitleListAdapter;
import com.fenranex.post.vm.TopicViewModel;
import com.branetro.common.activity.mvvm.BaseRefreshFragment;
import com.branetro.common.bean.post.TopicListBean;
import com.branetro.common.entity.post.PostDataBean;
import com.branetro.common.util.ToastUtil;

public class TopicListFragment extends BaseRefreshFragment<TopicListBean, TopicViewModel> {
    private RecyclerView titleList;
    private RecyclerView selectTitleList;
    private TopicTitleListAdapter topicTitleListAdapter;
    private SelectTopicListAdapter selectTopicListAdapter;
    @Override
    protected void initLayoutManager() {
        mManager=new LinearLayoutManager(mContext);
    }

    @Override
    protected void initAdapter() {
        mAdapter=new TopicListAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The limit is checked before adding, so with 4 chosen a fifth is added, while with 5
            // the warning shows; a null topicList also falls to the warning.
            int num = 5;
            if (PostDataBean.getInstance().topicList != null && PostDataBean.getInstance().topicList.size() < num) {

                TopicListBean bean = (TopicListBean) adapter.getData().get(position);
                // setTopic returns false for a topic already chosen, which gives the duplicate
                // warning.
                if (!PostDataBean.getInstance().setTopic(bean.id, bean.tag)) {
                    ToastUtil.toastWarning("该话题已添加过");
                }
                notifyTopicListData();
            } else {
                ToastUtil.toastWarning("最多只能添加" + num + "个");
            }


        });
    }

    @Override
    protected Class<TopicViewModel> viewModelClass() {
        return TopicViewModel.class;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        titleList=(RecyclerView)getView().findViewById(R.id.topic_title_list);
        topicTitleListAdapter=new TopicTitleListAdapter((position)->{
            mViewModel.notifyData(position);
        });
        titleList.setAdapter(topicTitleListAdapter);

        selectTitleList=(RecyclerView)getView().findViewById(R.id.topic_title_select_list);
        selectTopicListAdapter=new SelectTopicListAdapter();
        selectTitleList.setAdapter(selectTopicListAdapter);
        selectTopicListAdapter.addChildClickViewIds(R.id.item_select_topic_list_delete);
        selectTopicListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            PostDataBean.TopicData topicID = (PostDataBean.TopicData) adapter.getData().get(position);
            // Removes by position only when the shared list's entry at that position has the same
            // id as the tapped item, so a list out of step with the adapter is left alone.
            if (PostDataBean.getInstance().topicList.get(position) != null && topicID.id == PostDataBean.getInstance().topicList.get(position).id) {
                PostDataBean.getInstance().topicList.remove(position);
            }
            notifyTopicListData();
        });

        selectTitleList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // 0 and 1 are RecyclerView's idle and dragging scroll states; the settling state
                // leaves the refresh layout as it is.
                if(newState == 0){//停止状态
                    mRefreshLayout.setEnabled(true);
                }
                if(newState == 1){//拖动状态

                    mRefreshLayout.setEnabled(false);

                }

            }
        });
        notifyTopicListData();
    }

    @Override
    public void observe() {
        super.observe();
        mViewModel.title.observe(this,(a)->{
            // Loads the first title's topics as soon as titles arrive, before the tabs are filled.
            mViewModel.notifyData(a.data.get(0).id);
            topicTitleListAdapter.setList(a.data);
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_topic_list;
    }


    public void notifyTopicListData() {
        // Visibility and refresh depend on productList, not topicList: with a non-null productList
        // of at most five entries the chosen list is shown and refilled from topicList, while a
        // null productList or one with more than five entries leaves it untouched.
        if(PostDataBean.getInstance().productList!=null&&PostDataBean.getInstance().productList.size()<=5){
            selectTitleList.setVisibility(View.VISIBLE);
            if (selectTopicListAdapter != null){
                selectTopicListAdapter.setList(PostDataBean.getInstance().topicList);
            }
        }else{
            if(PostDataBean.getInstance().productList!=null&&PostDataBean.getInstance().productList.size()==0){
                selectTitleList.setVisibility(View.GONE);
            }
        }
    }

}
