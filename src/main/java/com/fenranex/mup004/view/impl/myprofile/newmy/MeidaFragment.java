/*
 * Shows a user's photo-wall posts in a two-column staggered grid, loaded ten per page through
 * MyMeiDaPre, and lets the owner delete entries. The presenter callbacks only post numbered
 * messages to the handler, which makes every view change. Paging state lives in CurrentPage,
 * totalPage, lastId and isRefresh. onReflesh resets these for a first page that replaces the list,
 * while reaching the grid's end clears isRefresh so the next page is appended. A delete goes from
 * item click to confirm popup to presenter delete, then reloads the first page.
 */
package com.fenranex.mup004.view.impl.myprofile.newmy;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.myprofile.MyMeiDa_Adapter;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.fitting.photowall.PhotoWallBeans;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.presenter.impl.myprofile.MyMeiDaPre;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.view.impl.WrapLayoutManger;
import com.fenranex.mup004.view.impl.fitting.MeidaAlbumActivity;
import com.fenranex.mup004.view.impl.myprofile.MyMeiDaIView;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.List;
import java.util.Map;

public class MeidaFragment extends Fragment implements MyMeiDaIView, View.OnClickListener, MyMeiDa_Adapter.OnRecyclerViewDeleteClickListener {
    View mMainView;

    /**
     * Built once when the fragment is constructed; loadDatas appends the query string to it for
     * every page request.
     */
    String url= MyApplication.getDomain() + "/PhotoWall/PhotoWalls";

    /**
     * Static so toTop can scroll the grid without an instance; it holds the grid of whichever
     * instance ran initUI last.
     */
    static RecyclerView rv;
    WrapLayoutManger manager;
    MyMeiDa_Adapter adapter;

    RelativeLayout mainLayout;
    TextView emptyfabu;//emptylayout中的发布美哒按钮
    TextView spaceTv;
    RelativeLayout titleLayout;
    LinearLayout emptylayout;   //当数据为空时显示的layout
    LinearLayout rvLayout;
    TextView space;
    MyMeiDaPre myMeiDaPre;
    /**
     * Id of the last item shown, passed to the presenter with each request; it is "0" for a
     * first-page load and is updated from each non-empty result.
     */
    String lastId="0";
    /**
     * Next page to request: it starts at 1 and fetchDataSuccess increments it on each successful
     * fetch, so it is 2 once page 1 has arrived.
     */
    int CurrentPage=1;
    /**
     * Page count reported by the last successful fetch; the scroll listener loads more only while
     * CurrentPage is at most this value.
     */
    int totalPage;
    /**
     * True means the next result replaces the list and false means it is appended; it also decides
     * whether the grid accepts touches.
     */
    boolean isRefresh=true;

    /*image with no data*/
    ImageView emptyIv;
    TextView emptyTv;

    /**
     * A Handler built with no arguments binds to the looper of the thread that constructs the
     * fragment, so every view change below runs on that thread, whichever thread posts the
     * message.
     */
    @SuppressLint("HandlerLeak")
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                switch (msg.what){
                    // Empty page: an item count of one or less counts as nothing shown, so the
                    // empty layout replaces the grid. When the logged-in UID differs from
                    // NewMyFragment.uid, the text switches to the other-user wording. If items are
                    // already shown, only the loading footer is hidden.
                    case 0:
                        //没有数据了
                        if(adapter!=null&&adapter.getItemCount()<=1){
                            if(MyApplication.getInstance().getMyUID()!=null&&MyApplication.getInstance().getMyUID().equals(NewMyFragment.uid)){
                                emptylayout.setVisibility(View.VISIBLE);
                                rvLayout.setVisibility(View.GONE);
                            }else {
                                emptylayout.setVisibility(View.VISIBLE);
                                rvLayout.setVisibility(View.GONE);
                                emptyTv.setText("TA还没有美哒");
                            }
                        }else {
                            adapter.setFooterVisibility(false);
                        }
                        break;
                    // fetchDataSuccess sends this case only with a non-empty list, so reading the
                    // last element for lastId stays in range. A refresh replaces the adapter
                    // contents, while a load-more appends and hides the footer.
                    case 1:
                        /**加载数据成功**/
                        emptylayout.setVisibility(View.GONE);
                        rvLayout.setVisibility(View.VISIBLE);
                        List<PhotoWallBeans> data= (List<PhotoWallBeans>) msg.obj;
                        if(isRefresh){
                            if(MyApplication.getInstance().getMyUID().equals(NewMyFragment.uid)){
                                new PhotoWallBeans();
                            }
                            adapter.setNewData(data);
                        }else {
                            adapter.addData(data);
                            adapter.setFooterVisibility(false);
                        }
                        lastId=data.get(data.size()-1).getId();
                        break;
                    // Delete confirmed: remove the item at the stored position, show the success
                    // toast, then reload from page 1 with the paging state reset.
                    case 2:
                        /*删除成功*/
                        hud.dismiss();
                        adapter.delItem(delPosition);
                        if(adapter.getItemCount()==1){
                            emptylayout.setVisibility(View.GONE);
                            rvLayout.setVisibility(View.GONE);
                        }
                        showToastPop(R.drawable.success, "成功");
                        onReflesh();
                        break;
                    case 3:
                        //删除失败
                        hud.dismiss();
                        showToastPop(R.drawable.error, "失败");
                        break;
                    // Fetch failed: if nothing is shown, the empty layout switches to the failure
                    // image and text. Otherwise the loaded items stay, the footer is hidden and a
                    // toast reports the failure.
                    case 4:
                        //获取数据失败
                        if (adapter != null && adapter.getItemCount() <= 1) {
                            emptylayout.setVisibility(View.VISIBLE);
                            emptyIv.setImageResource(R.drawable.load_fail);
                            emptyTv.setText("糟糕！加载失败了");
                            rvLayout.setVisibility(View.GONE);

                        } else {
                            adapter.setFooterVisibility(false);
                            ToastUtil.makeText(getActivity(), "获取数据失败！");
                        }
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // This reset runs after every message, so touches come back and the next load
                // defaults to replace, even if a case throws.
                if(NewMyFragment.sw!=null&&NewMyFragment.sw.isRefreshing()){
                    NewMyFragment.sw.setRefreshing(false);
                }
                isRefresh=true;
            }
        }
    };

    public static void toTop(){
        if(rv!=null){
            rv.scrollToPosition(0);
        }

    }



    /**
     * Wires the publish button, end-of-list paging and a touch gate; it must run after initUI
     * because it uses rv, manager and adapter.
     */
    private void addListeners() {
        emptyfabu.setOnClickListener(this);
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isSlidingToLast = false;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 当不滑动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // With two spans the manager reports one last-visible position per column,
                    // e.g. [7, 8], and the maximum, 8, is the last visible item overall.
                    int[] lastPositions = new int[manager.getSpanCount()];
                    StaggeredGridLayoutManager layoutManager = manager;
                    layoutManager.findLastVisibleItemPositions(lastPositions);
                    int lastVisibleItemPosition = getMaxElem(lastPositions);
                    //判断是否滑动到了最后一个item，并且是向上滑动
                    if (lastVisibleItemPosition ==manager.getItemCount()-1&&isSlidingToLast) {
                        // Example with totalPage 3: pages 1, 2 and 3 load and CurrentPage becomes
                        // 4, so the next end-of-list scroll takes the else branch and shows the
                        // no-more-data toast.
                        if (CurrentPage<=totalPage) {
                            isRefresh=false;
                            adapter.setFooterVisibility(true);
                            loadDatas();
                        }else {
                            isRefresh=true;
                            adapter.setFooterVisibility(false);
                            //没有数据了
                            ToastUtil.makeText(getActivity(),"暂无更多数据");
                        }
                    }
                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //大于0表示正在向下滚动
                if(dy>0){
                    isSlidingToLast = true;
                }else{
                    isSlidingToLast = false;
                }
            }
        });

        // Returning true consumes the touch, so while a load-more is pending (isRefresh false) the
        // grid ignores touches until the handler's finally block sets isRefresh back to true.
        rv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return !isRefresh;
            }
        });
    }


    private int getMaxElem(int[] arr) {
        int size = arr.length;
        int maxVal = Integer.MIN_VALUE;
        for (int i = 0; i <size ; i++) {
            if (arr[i]>maxVal) {
                maxVal = arr[i];
            }
        }
        return maxVal;
    }

    /**
     * Creates sp, the grid with its two-column manager and adapter, and the progress HUD, all of
     * which loadDatas, the handler and the delete flow assume exist; the top space, space text and
     * title bar start hidden.
     */
    private void initUI() {
        sp=new SharedPreferencesUtil(getContext());
        mainLayout=(RelativeLayout) mMainView.findViewById(R.id.meidaLayout);
        rv=(RecyclerView) mMainView.findViewById(R.id.recyclerview_mymeida);
        rv.setBackgroundColor(Color.parseColor("#F7F7F7"));
        ((DefaultItemAnimator)rv.getItemAnimator()).setSupportsChangeAnimations(false);
        manager=new WrapLayoutManger(2,StaggeredGridLayoutManager.VERTICAL);
        rv.setHasFixedSize(true);
        rv.setLayoutManager(manager);
        adapter=new MyMeiDa_Adapter(getActivity());
        rv.setAdapter(adapter);
        hud = KProgressHUD.create(getActivity()).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        space=(TextView)mMainView. findViewById(R.id.mymeida_topSpace);
        space.setVisibility(View.GONE);

        spaceTv=(TextView)mMainView. findViewById(R.id.spaceTv);
        spaceTv.setVisibility(View.GONE);
        rvLayout=(LinearLayout) mMainView.findViewById(R.id.rvLayout);
        emptylayout=(LinearLayout) mMainView.findViewById(R.id.mymeida_empty_layout);
        emptyfabu=(TextView) mMainView.findViewById(R.id.mymeida_empty_fabumeida);
        titleLayout=mMainView. findViewById(R.id.mymeida_titleLayout);
        titleLayout.setVisibility(View.GONE);
        adapter.setOnItemClickListener(this);

        emptyIv=(ImageView) mMainView.findViewById(R.id.emptyIv_meida);
        emptyTv=(TextView) mMainView.findViewById(R.id.emptyTv_meida);
    }

    private void loadDatas() {
        if (myMeiDaPre == null) {
            myMeiDaPre = new MyMeiDaPre(this);
        }
        // Example: CurrentPage 2 gives ?PageSize=10&CurrentPage=2&Type=1&UID=<logged-in
        // UID>&Status=2&LoginUID=<stored UID or -1>; UID is the logged-in user's, not
        // NewMyFragment.uid.
        String requestUrl = url + "?PageSize=10&CurrentPage=" + CurrentPage + "&Type=1&UID=" + MyApplication.getInstance().getMyUID() + "&Status=2&LoginUID=" + (String) sp.get("UID", "-1");
        LogUtil.b_Log().d("geren:" + requestUrl);
        myMeiDaPre.getData(CurrentPage + "", lastId, requestUrl);

    }

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept, so a later onCreateView returns the same tree without
        // rebuilding the adapter or starting another first-page load.
        if (mMainView == null) {
            mMainView = getActivity().getLayoutInflater().inflate(R.layout.activity_mymeida, null, false);
            initUI();
            addListeners();
            onReflesh();
        }
        return mMainView;
    }

    @Override
    public void fetchDataSuccess(Object data) {
        Map<String, Object> info = (Map<String, Object>) data;
        List<PhotoWallBeans> itemList = (List<PhotoWallBeans>) info.get("PhotoWallBeans");
        // The value is unboxed to int, so the map must hold an Integer under TotalPage.
        totalPage = (int) info.get("TotalPage");
        CurrentPage++;

        if(itemList==null||itemList.size()==0){
            handler.sendEmptyMessage(0);
        }else {
            Message msg=handler.obtainMessage();
            msg.what=1;
            msg.obj=itemList;
            msg.sendToTarget();
        }
    }

    @Override
    public void fetchDataFail() {
        handler.sendEmptyMessage(4);
    }

    @Override
    public void deleteDataSuccess() {
        handler.sendEmptyMessage(2);
    }

    @Override
    public void deleteDataFail() {
        handler.sendEmptyMessage(3);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.mymeida_empty_fabumeida:
                //我的美哒页面
                intent = new Intent(getActivity(), MeidaAlbumActivity.class);
                intent.putExtra("type", "我的美哒入口");
                getActivity().startActivity(intent);
                break;
            case R.id.sure_delete:
                //确认删除
                popupWindow.dismiss();
                // delPosition is set in onItemClick before this popup opens. The HUD stays up
                // until handler case 2 or 3 dismisses it.
                if (delPosition < adapter.getItemCount()) {
                    hud.show();
                    PhotoWallBeans itemData = adapter.getItem(delPosition);
                    myMeiDaPre.deleteData(itemData.getId());
                }
                break;
            case R.id.cancle_delete:
                //取消删除
                popupWindow.dismiss();
                break;
        }
    }

    private KProgressHUD hud;
    /**
     * Maps the success and failure texts to their delete-result toast messages; any other text
     * shows nothing.
     */
    private void showToastPop(int picId, String text) {
        CusToastUtil toast = CusToastUtil.getToast();
        if (text.equals("成功")) {
            toast.ToastShow(getActivity(), picId, "删除成功");

        } else if (text.equals("失败")) {
            toast.ToastShow(getActivity(), picId, "删除失败");

        }

    }

    /**
     * Position chosen for deletion: -1 until the first delete click, then kept for the confirm
     * step and for the handler's delItem.
     */
    private int delPosition = -1;
    PopupWindow popupWindow;
    @Override
    public void onItemClick(int position, String type) {
        Intent intent;
        if (type.equals("delete")) {
            SharedPreferencesUtil sp=new SharedPreferencesUtil(getActivity());
            String subUid= sp.get("UID","-1").toString();
            if(MyApplication.getInstance().getMyUID().equals(subUid)){
                delPosition = position;
                showPopupWindow();
            }
        } else {
            intent = new Intent(getActivity(), MyMeidaBigActivity.class);
            intent.putExtra("url", adapter.getItem(position).getImageUrl());
            startActivity(intent);
        }
    }
    private SharedPreferencesUtil sp;
    /**
     * Dims the activity window to 0.4 alpha while the popup sits at the bottom. The dismiss
     * listener restores full alpha, so both confirm and cancel in onClick undim the screen.
     */
    private void showPopupWindow() {
        //设置contentView
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.delete_dialog, null);
        //设置窗口的内容页面,宽高

        TextView suredelete = (TextView) contentView.findViewById(R.id.sure_delete);
        TextView cancledelete = (TextView) contentView.findViewById(R.id.cancle_delete);
        suredelete.setOnClickListener(this);
        cancledelete.setOnClickListener(this);
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Window window = getActivity().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 0.4f;
        window.setAttributes(lp);
        popupWindow.setOutsideTouchable(false);
        // 设置弹出窗体可点击
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(mainLayout, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Window window = getActivity().getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.alpha = 1f;
                window.setAttributes(lp);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // After an upload, the paging state is reset for a first-page load, but a request is made
        // only when NewMyFragment.refleshM is set. Clearing the marker keeps this to once per
        // upload.
        String meidaUpdate=MyApplication.getInstance().getMeidaupdate();
        if(meidaUpdate!=null&&meidaUpdate.equals("上传美哒成功，请更新我的美哒ui")){
            //刷新我的美哒页面数据
            lastId="0";
            CurrentPage=1;
            isRefresh=true;
            MyApplication.getInstance().setMeidaupdate(null);
        }
        if(NewMyFragment.refleshM){
            adapter.setNewData(null);
            onReflesh();
            NewMyFragment.refleshM=false;
        }
    }

    /**
     * Resets paging to a first page that replaces the list and requests it; lastId "0" and
     * CurrentPage 1 mark the start.
     */
    public void onReflesh(){
        lastId="0";
        isRefresh=true;
        CurrentPage=1;
        loadDatas();
    }

}
