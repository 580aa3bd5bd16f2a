/*
 * Fragment that lets the user browse photo folders on the device, preview one image in a crop view
 * and select several to pass on to a filter screen. On view creation it binds its views and runs
 * init, which starts a background scan through AlbumActPImpl and wires every listener. When the
 * scan finishes, setPhotoData(0) lists the image files of the first folder newest first and feeds
 * them to the grid adapter and the crop preview. Tapping the title toggles a folder list whose
 * rows reload the grid, and the next button posts the selection map's values as a sticky EventBus
 * event before opening the filter activity. The shared folder list, the selection map and the stop
 * flag tie these callbacks together, and setPhotoData does nothing while the fragment is stopped.
 */
package com.fenranex.mup004.view.impl.home.dispatch;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.ModuleAlbumNameListAdapter;
import com.fenranex.mup004.adapter.home.dispath.ModuleDispathSelectPicAdapter;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.fitting.ImageFloderBean;
import com.fenranex.mup004.bean.home.SelectPicBean;
import com.fenranex.mup004.customview.dispath.CoordinatorLinearLayout;
import com.fenranex.mup004.customview.dispath.CoordinatorRecyclerView;
import com.fenranex.mup004.customview.dispath.MCropImageView;
import com.fenranex.mup004.decorator.GridDividerItemDecorationUtil;
import com.fenranex.mup004.library.view.ActivityManager;
import com.fenranex.mup004.presenter.impl.fitting.AlbumActPImpl;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.screen.ScreenUtil;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.ArrayUtils;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * 描述：分派图片选择页面
 */
public class ModuleDispathSelectPicFragment extends Fragment {
   /**
    * Root view inflated in onCreateView; the bound fields below all come from it.
    */
   private View mMainView;
   /**
    * Bound fields are set in onCreateView and are null again after onDestroyView.
    */
   @Bind(R.id.space_showalb)
    View spaceShowalb;
   @Bind(R.id.btn_back_pic)
    ImageView btnBackPic;
   @Bind(R.id.text_title_showCreate)
    TextView textTitleShowCreate;
   @Bind(R.id.image_arrow_title_showCreate)
    ImageView imageArrowTitleShowCreate;
   @Bind(R.id.layout_title_pic)
    LinearLayout layoutTitlePic;
   @Bind(R.id.image_next_title_showCreate)
    TextView imageNextTitleShowCreate;
   @Bind(R.id.recyclerview_title_show_edit)
    RecyclerView recyclerviewTitleShowEdit;
   @Bind(R.id.crop_view)
    MCropImageView cropView;
   @Bind(R.id.recycler)
    CoordinatorRecyclerView recycler;
   @Bind(R.id.coordinator_layout)
    CoordinatorLinearLayout coordinatorLayout;
    /**
     * Adapter for the folder list; init creates it only once.
     */
    ModuleAlbumNameListAdapter moduleAlbumNameListAdapter;
    /**
     * Written on the scan task's background thread and read on the main thread; null until the
     * scan completes. Each entry's dir may contain several comma-separated directories.
     */
    private ArrayList<ImageFloderBean> mImageFloders;
    /**
     * Replaced as a whole by the grid adapter's select callback; null until the first selection.
     */
    private Map<String,SelectPicBean> selectPathMap;
    /**
     * True while the title click treats the folder list as open; album row clicks reset it to
     * false.
     */
    boolean albumFlag=false;
    /**
     * Second toggle used by the title click only when the application reports images.
     */
    boolean albumAgainFlag=false;
    /**
     * Directory from the last comma-separated part handled by setPhotoData; its path becomes the
     * adapter's base path.
     */
    private  File mImageFloder;
    private List<String> imagePaths;
    private AlbumActPImpl mAlbumActPre;
    ModuleDispathSelectPicAdapter moduleDispathSelectPicAdapter;
    /**
     * Set true in onStop and false in onResume; setPhotoData returns early while it is true.
     */
    private boolean isActivityStop = false;

    /**
     * onResume reloads the first folder only while this is true.
     */
    private boolean isActivityShow =false;
    /**
     * Time in milliseconds of the last accepted next click; starting at 0 lets the first click
     * through.
     */
    private long lastClickTime;

    @SuppressLint("ResourceAsColor")
    private  void  init(){
        mAlbumActPre=new AlbumActPImpl(getActivity());
        WorkGetPic workGetPic=new WorkGetPic();
        // onPostExecute then calls setPhotoData(0) on the main thread.
        workGetPic.execute(mAlbumActPre);
        if(moduleAlbumNameListAdapter == null){
            // Gets whatever the folder list holds now, possibly null; the title click passes the
            // current list again through setData.
            moduleAlbumNameListAdapter=new ModuleAlbumNameListAdapter(mImageFloders,getActivity());
        }
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerviewTitleShowEdit.setLayoutManager(linearLayoutManager);
        textTitleShowCreate.setText("所有照片");
        btnBackPic.setImageResource(R.mipmap.module_dispath_select_back);
        btnBackPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shared images on the application object are cleared only when no slide contents
                // activity is still open.
                getActivity().finish();
                if(!ActivityManager.getAppInstance().isExistActivity(ModuleDispathSlideContentsActivity.class)){
                    MyApplication.getInstance().setShowImages(null);
                }
            }
        });
        //设置tilteblar的属性
        imageNextTitleShowCreate.setGravity(Gravity.CENTER);
        int imagePadding = ScreenUtil.dip2px(getContext(), 4);
        imageNextTitleShowCreate.setPadding(imagePadding, 0, imagePadding, 0);
        imageNextTitleShowCreate.setTextSize((float) 8.67);
        imageNextTitleShowCreate.setText("下一步");
        imageNextTitleShowCreate.setTextColor(getContext().getResources().getColor(R.color.white));
        // The cast requires the button's parent to be a RelativeLayout; any other parent throws
        // ClassCastException here.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageNextTitleShowCreate.getLayoutParams();
        params.rightMargin = ScreenUtil.dip2px(getContext(), 10);
        imageNextTitleShowCreate.setLayoutParams(params);
        params.width = ScreenUtil.dip2px(getContext(), 40);
        imageNextTitleShowCreate.setBackgroundResource(R.drawable.module_beauty_girl_bg_circular);
        imageNextTitleShowCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops clicks that arrive within 500 ms of the last accepted one.
                if(checkDoubleClick1()){
                    return;
                }
                List<SelectPicBean> selectPicBeans=new ArrayList<SelectPicBean>();
                Intent intent = new Intent(getActivity(),ModuleDispathFilterPicActivity.class);
                // Values are collected in the map's iteration order.
                if (selectPathMap != null && selectPathMap.size() > 0) {
                    for (Map.Entry<String, SelectPicBean> entry : selectPathMap.entrySet()) {
                        SelectPicBean value =entry.getValue();
                        selectPicBeans.add(value);
                    }
                }
                //传递所有的bean 对象到过滤页面
                EventBus.getDefault().postSticky(selectPicBeans);
                if(selectPicBeans.size()>0){
                    startActivity(intent);
                }else {
                    CusToastUtil.success(getActivity(), R.drawable.error, "亲，至少选择一张照片");
                }
            }
        });
        //标题的点击事件
        textTitleShowCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // First toggle: opens the folder list when it was closed and closes it otherwise.
                if(!albumFlag){
                    recyclerviewTitleShowEdit.setVisibility(View.VISIBLE);
                    imageNextTitleShowCreate.setVisibility(View.GONE);
                    btnBackPic.setVisibility(View.GONE);
                    recyclerviewTitleShowEdit.setAdapter(moduleAlbumNameListAdapter);
                    moduleAlbumNameListAdapter.setData(mImageFloders);
                    albumFlag = true;
                    imageArrowTitleShowCreate.setImageResource(R.drawable.show_create_arrow_dow1);
                }else {
                    recyclerviewTitleShowEdit.setVisibility(View.GONE);
                    imageNextTitleShowCreate.setVisibility(View.VISIBLE);
                    btnBackPic.setVisibility(View.VISIBLE);
                    albumFlag = false;
                    imageArrowTitleShowCreate.setImageResource(R.drawable.show_create_arrow_nor1);
                }
                // When the application reports images, this second toggle runs after the first and
                // overrides it. Trace: both flags false, a click opens the list in both branches
                // and sets both flags true; the next click closes it in both branches, clears
                // albumAgainFlag and albumFlag ends true again.
                if(MyApplication.getInstance().getImageSize()>0){
                    if(!albumAgainFlag){
                        recyclerviewTitleShowEdit.setVisibility(View.VISIBLE);
                        imageNextTitleShowCreate.setVisibility(View.GONE);
                        btnBackPic.setVisibility(View.GONE);
                        recyclerviewTitleShowEdit.setAdapter(moduleAlbumNameListAdapter);
                        moduleAlbumNameListAdapter.setData(mImageFloders);
                        imageArrowTitleShowCreate.setImageResource(R.drawable.show_create_arrow_dow1);
                        albumAgainFlag =true;
                    }else {
                        recyclerviewTitleShowEdit.setVisibility(View.GONE);
                        imageNextTitleShowCreate.setVisibility(View.VISIBLE);
                        btnBackPic.setVisibility(View.VISIBLE);
                        imageArrowTitleShowCreate.setImageResource(R.drawable.show_create_arrow_nor1);
                        albumAgainFlag=false;
                    }
                    albumFlag=true;
                }
                // The listener must be set through onShowView before the title is clicked,
                // otherwise this call throws NullPointerException.
                setShowView.onClick(albumFlag);
            }
        });
        //相册名的点击事件
        moduleAlbumNameListAdapter.setItemOnClickListner(new ModuleAlbumNameListAdapter.OnClickListner() {
            @Override
            public void onClick(int position) {
                // Loads the tapped folder, then closes the list the same way the title toggle
                // does.
                setPhotoData(position);
                recyclerviewTitleShowEdit.setVisibility(View.GONE);
                imageNextTitleShowCreate.setVisibility(View.VISIBLE);
                btnBackPic.setVisibility(View.VISIBLE);
                albumFlag=false;
                imageArrowTitleShowCreate.setImageResource(R.drawable.show_create_arrow_nor1);
                setShowView.onClick(albumFlag);
            }
        });
       //照片的适配器
        moduleDispathSelectPicAdapter = new ModuleDispathSelectPicAdapter(getActivity(),cropView);
        //这个语句可以防止刷新数据也会闪屏的问题
        ((DefaultItemAnimator) recycler.getItemAnimator()).setSupportsChangeAnimations(false);
        // Four columns with a 5 dp gap between items.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        recycler.setLayoutManager(layoutManager);
        int space = ScreenUtil.dip2px(getActivity(), 5);//每个item中间间隙
        GridDividerItemDecorationUtil gridDividerItemDecorationUtil = new GridDividerItemDecorationUtil(getActivity(),space,space,true);
        recycler.addItemDecoration(gridDividerItemDecorationUtil);
        recycler.setAdapter(moduleDispathSelectPicAdapter);
        //这个是图片的照片单击的事件
        moduleDispathSelectPicAdapter.setItemOnClickLineter(new ModuleDispathSelectPicAdapter.OnClickLineter() {
            @Override
            public void onClick(String path) {
                // A single tap only changes the preview and does not change the selection.
                cropView.setImagePath(path);
            }
        });
        //照片多选
        moduleDispathSelectPicAdapter.setItemOnSelectListener(new ModuleDispathSelectPicAdapter.OnClickSelectListener() {
            @Override
            public void onClick(Map selectPaths) {
                // The fragment keeps the adapter's own map; the next button reads it when clicked.
                selectPathMap = selectPaths;
            }
        });
        //设置一些属性滚动控制
        recycler.setOnCoordinatorListener(new CoordinatorRecyclerView.OnCoordinatorListener() {
            @Override
            public void onScroll(float deltaY, float currY, int touchSlop) {
                coordinatorLayout.onScroll(deltaY, currY, touchSlop);
            }

            @Override
            public void onFiling(int touchSlop) {
                coordinatorLayout.onFiling(touchSlop);
            }

            @Override
            public void handlerInvalidClick(int invalidClickX, int invalidClickY) {
                handlerRecyclerInvalidClick(recycler, invalidClickX, invalidClickY);

            }
        });
        coordinatorLayout.setOnScrollListener(new CoordinatorLinearLayout.OnScrollListener() {
            @Override
            public void onScroll(int dy) {
                recycler.setCurrentParenScrollY(dy);
            }

            @Override
            public void isExpand(boolean isExpand) {
                recycler.setExpand(isExpand);
            }

            @Override
            public void completeExpand() {
                recycler.resetRecyclerHeight();
            }
        });
    }
    //表示不消费触摸事件的view的触摸事件，因为不消费触摸事件的view，在Touch事件来的时候没有ACTION_DOWN，
    //所以如果要想这些view在响应后进行一些操作，就需要手动判断该view的点击范围，
    private boolean isTouchView(int invalidClickX, int invalidClickY, View view) {
        // Uses the view's on-screen visible rectangle, so the click coordinates must be screen
        // coordinates, and a partly hidden child matches only on its visible part.
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        return rect.contains(invalidClickX, invalidClickY);
    }
    // 判断每次点击间隔为500毫秒 直接跳过
    public boolean checkDoubleClick1() {
        // 500毫秒避免快速双击按钮
        long time = System.currentTimeMillis();
        // Example: lastClickTime 1000 and a click at 1400 gives 1000 >= 900, so it is ignored and
        // the stamp stays 1000; a click at 1600 gives 1000 >= 1100 false and is accepted.
        if (lastClickTime >= time - 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
    //不消费触摸事件的view的点击事件，因为不消费触摸事件的view，在Touch事件来的时候没有ACTION_DOWN，所以需要手动判断该view的点击范围，从而performClick
    public void handlerRecyclerInvalidClick(RecyclerView recycler, int invalidClickX, int invalidClickY) {
        if (recycler != null) {
            if (recycler.getChildCount() > 0) {
                View view;
                // Only the first child whose visible area contains the point receives
                // performClick.
                for (int i = 0; i < recycler.getChildCount(); i++) {
                    view = recycler.getChildAt(i);
                    if (view != null) {
                        if (view != null && isTouchView(invalidClickX, invalidClickY, view)) {
                            view.performClick();
                            return;
                        }
                    }
                }
            }
        }
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound before init, which uses them. Inflating with a null parent drops the
        // root view's layout_ attributes.
        mMainView=(getActivity().getLayoutInflater()).inflate(R.layout.module_fragment_dipath_select_pic,null,false);
        ButterKnife.bind(this,mMainView);
        init();
        return mMainView;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onStop has already set isActivityStop by now, so a scan finishing later makes
        // setPhotoData return before it touches the nulled views.
        ButterKnife.unbind(this);
    }
    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        isActivityStop = false;
        // The flag is checked after isActivityStop is cleared, so setPhotoData is not blocked.
        if (isActivityShow == true) {
            setPhotoData(0);
        }
    }
    /**
     * Receives albumFlag after each title click and each folder row click.
     */
    setShowView setShowView;
    public  void  onShowView(setShowView setShow){
        this.setShowView=setShow;
    }
    interface  setShowView{
        void onClick(boolean flag);
    }


    @Override
    public void onStart() {
        super.onStart();
        // spaceShowalb takes the status bar height as padding; status bar icons are dark and the
        // navigation bar is black.
        ImmersionBar.with(this).reset().statusBarView(spaceShowalb).statusBarDarkFont(true).navigationBarColor(R.color.black).init();
        // Registers with EventBus here and unregisters in onStop, so events reach this fragment
        // only while it is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears every sticky event on the default bus, including any selection list posted by the
        // next button.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
        isActivityStop = true;
    }
    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public ModuleDispathSelectPicFragment() {
    }
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void setFlag(String notes) {
    }
    /**
     * Runs the album scan off the main thread and writes the folder list and paths straight into
     * the fragment's fields.
     */
    private  class WorkGetPic extends AsyncTask<AlbumActPImpl, Integer, Integer>{
        AlbumActPImpl albumActP;
        @Override
        protected Integer doInBackground(AlbumActPImpl... params) {
            albumActP=params[0];
            if(albumActP !=null){
                albumActP.getPictures();
                mImageFloders =albumActP.getImageFloders();
                imagePaths= albumActP.getMaxImagePaths();
            }
            // The result is not read; onPostExecute only triggers the reload.
            return null;
        }
        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            setPhotoData(0);
        }
    }
    /**
     * position must be a valid index into the folder list. All comma-separated directories of that
     * folder are merged; for dir "a,b" the images of a and b are sorted together and mImageFloder
     * ends up as b.
     */
    public void setPhotoData(int position){
        if(isActivityStop){
            return;
        }
        if(mImageFloders!=null){
            // A completed scan with no folders shows the empty title and leaves the grid
            // unchanged.
            if(mImageFloders.size()==0){
                textTitleShowCreate.setText("暂无照片");
                return;
            }
            textTitleShowCreate.setText(mImageFloders.get(position).getName());
            File[] files =null;
            String dir= mImageFloders.get(position).getDir();
            LogUtil.b_Log().e("mImageFloders.List="+dir);
            String[] dirArray = dir.split(",");
            for (int i = 0; i < dirArray.length; i++) {
                mImageFloder = new File(dirArray[i]);
                String absolutePath1 = mImageFloder.getAbsolutePath() + "/";
                LogUtil.b_Log().d("文件夹图片：" + absolutePath1);
                // ArrayUtils.addAll returns a copy of the second array when the first is null, and
                // null when both are, so a directory that cannot be listed adds nothing.
                files = (File[]) ArrayUtils.addAll(files, mImageFloder.listFiles(new FileFilter() {
                    @Override
                    public boolean accept(File pathname) {
                        String filename = pathname.getName().toLowerCase();
                        // File names containing this marker are skipped even if they have an image
                        // extension.
                        if (filename.contains("meideni")) {
                            return false;
                        }
                        // The name was lowercased, so .JPG and .Png also match.
                        if (filename.endsWith(".png")
                                || filename.endsWith(".jpg")
                                || filename.endsWith(".jpeg")) {
                            return true;
                        }
                        return false;
                    }
                }));
            }
            if (files != null) {
                // Arrays.asList is backed by files, so sorting temp also reorders files.
                List<File> temp = Arrays.asList(files);
                Collections.sort(temp, new FileComparator());
                String[] imageList = new String[files.length];
                for (int i = 0; i < temp.size(); i++) {
                    imageList[i] = temp.get(i).getAbsolutePath();
                }
                String absolutePath = mImageFloder.getAbsolutePath();
                imagePaths = Arrays.asList(imageList);
                LogUtil.b_Log().i("imagePaths="+imagePaths.size());
                moduleDispathSelectPicAdapter.setData(imagePaths, absolutePath + File.separatorChar);
                // Posting to the crop view queues the preview behind the work already pending on
                // the main thread; an empty list leaves the preview unchanged.
                String path = imagePaths.isEmpty() ? null : imagePaths.get(0);
                cropView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (path != null) {
                            cropView.setImagePath(path);
                        }
                    }
                });
            } else {
                // Reached when no directory could be listed; an existing but empty directory
                // yields an empty array and takes the branch above.
                LogUtil.b_Log().i("setPhotoData: 数据为null");
            }
        }
     }
    /**
     * Orders files newest first: modification times 200 and 100 give compare(200, 100) = -1, so
     * 200 sorts first.
     */
    private class FileComparator implements Comparator<File> {

        @Override
        public int compare(File o1, File o2) {
            if (o1.lastModified() < o2.lastModified()) {
                return 1;
            }
            else if (o1.lastModified() == o2.lastModified()) {
                return 0;
            }
            else {
                return -1;
            }
        }
    }
}
