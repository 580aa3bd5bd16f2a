/*
 * Shows the drafts stored in shared preferences under the key "ShowListMap" as a swipeable list.
 * loadDatas reads the list once before the views are built. Each onResume reads it again, sorts it
 * by each entry's "time" value and gives it to the adapter. Each onPause passes the current list
 * back to SharedPreferenceUntil.putList under the same key. Tapping a row opens an editor chosen
 * by the draft's "type". Swiping a row right reveals a delete button, which asks for confirmation
 * before removing the entry. The empty layout takes the list's place when there are no drafts.
 */
package com.fenranex.mup004.view.impl.myprofile.newmy;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenranex.mup004.R;
import com.fenranex.mup004.activity_anim.ActivityAnimation;
import com.fenranex.mup004.adapter.myprofile.ModuleDraftsAdapter;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.decorator.LinearDividerItemDecoration;
import com.fenranex.mup004.dialog.IosSheetDialog;
import com.fenranex.mup004.library.storage.SharedPreferenceUntil;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.view.impl.home.dispatch.ModuleDisPathContentsActivity;
import com.fenranex.mup004.view.impl.home.dispatch.ModuleDispathSlideContentsActivity;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class MyDraftActivity extends BaseActivity implements View.OnClickListener {

    Space space;
    ImageView back;
    TextView title;
    View lineSpace;
    LinearLayout emptylayout;
    ImageView emptyIv;
    TextView emptyTv;
    SwipeRecyclerView mRecyclerView;
    private SharedPreferenceUntil tyySp;
    /**
     * Each map is one draft. The code reads "type" (an int, 0 to 2), "time" (a String in
     * "yyyy-MM-dd HH:mm") and, for type 2, "videoPath".
     */
    List<Map> mDataList; //草稿数据

    ModuleDraftsAdapter mAdapter;

    /**
     * Adds one delete item to the right-hand menu of every row. The item is 70dp wide (from the
     * dp_70 dimension) and as tall as the row. No left menu is built, so only right swipes show
     * anything.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
            SwipeMenuItem deleteItem = new SwipeMenuItem(MyDraftActivity.this)
                    .setBackground(R.color.pink)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setTextSize(10)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            swipeRightMenu.addMenuItem(deleteItem);// 添加菜单到右侧。
        }
    };

    /**
     * Menu系列回调
     */
    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) { // 每一个Item在RecyclerView的Position
            // The menu is closed before the dialog opens, so the row is not left open behind the
            // sheet, even if the deletion is then cancelled.
            menuBridge.closeMenu(); // 关闭被点击的菜单
            int direction = menuBridge.getDirection();
            menuBridge.getPosition();

            // Only the right menu (direction -1, SwipeRecyclerView.RIGHT_DIRECTION) opens the
            // delete confirmation; a left one is ignored.
            if (direction == -1) {
                onShowDeleteMenu(adapterPosition);

            }
        }
    };


    /**
     * loadDatas has to run before initUI. initUI builds the adapter from mDataList and uses the
     * list's size to choose between the list and the empty layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutmy_menulayout);
        loadDatas();//加载数据
        initUI();
        addListeners();

    }

    //加载数据
    @Override
    public void loadDatas() {
        tyySp = new SharedPreferenceUntil();
        // This can return null when nothing is stored. initUI and onResume both check for that
        // case.
        mDataList = SharedPreferenceUntil.getList(this, "ShowListMap");
    }

    @Override
    public void addListeners() {
        back.setOnClickListener(this);

    }

    @Override
    public void initUI() {
        //状态栏占位高度
        space = findViewById(R.id.space);
        // Makes the spacer as tall as the status bar, using statusBarHeight from BaseActivity, so
        // the title bar sits below the status bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, statusBarHeight);
        space.setLayoutParams(layoutParams);
        back = findViewById(R.id.back);
        title = findViewById(R.id.title);
        title.setText("我的草稿");
        lineSpace = findViewById(R.id.empty_space_title);
        lineSpace.setVisibility(View.VISIBLE);

        emptylayout = findViewById(R.id.emptylayout_mymenulayout);
        emptyIv = findViewById(R.id.emptyIv_mymenulayout);
        emptyTv = findViewById(R.id.emptyTv_mymenulayout);
        //设置专属草稿
        emptyIv.setImageResource(R.drawable.empty_draft);
        emptyTv.setText("草稿箱空空如也～");

        mRecyclerView = findViewById(R.id.rv_mymenulayout);
        mRecyclerView.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // In a reversed layout, adapter position 0 is drawn at the far end. After the ascending
        // time sort in onResume, the latest draft therefore comes first on screen.
        layoutManager.setStackFromEnd(true);
        layoutManager.setReverseLayout(true);

        // The adapter gets the list exactly as loaded, before the null substitution below.
        // onResume later gives it the freshly read list through onSetData.
        mAdapter = new ModuleDraftsAdapter(this, mDataList);

        // A null list is replaced with an empty one so the size check and later removals have a
        // list to work on. With no entries, the empty layout is shown instead of the list.
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        if (mDataList.size() > 0) {
            emptylayout.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            emptylayout.setVisibility(View.VISIBLE);
        }

        mRecyclerView.setLayoutManager(layoutManager);
        LinearDividerItemDecoration decoration = new LinearDividerItemDecoration(this, LinearLayoutManager.VERTICAL, 10, 1, Color.parseColor("#E1E1E1"));
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        mRecyclerView.setOnItemMenuClickListener(mMenuItemClickListener);
        mRecyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                LogUtil.b_Log().d("点击了：" + position);

                // The tapped position indexes the sorted mDataList that onResume built.
                onSwitchType(position);


            }
        });
        mRecyclerView.setAdapter(mAdapter);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finishActivity();
                break;
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passes the list, including any deletions made on this screen, back under the same key
        // that loadDatas and onResume read.
        SharedPreferenceUntil.putList(mDataList, "ShowListMap");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading the list on every resume picks up drafts changed by the editor screens this list
        // opens. The sort runs only on a non-null list. The list and empty-layout visibility are
        // then recomputed from the new contents.
        mDataList = SharedPreferenceUntil.getList(this, "ShowListMap");
        if (mDataList != null)
            ListSort(mDataList);
        mAdapter.onSetData(mDataList);
        boolean hasDrafts = mDataList != null && mDataList.size() > 0;
        mRecyclerView.setVisibility(hasDrafts ? View.VISIBLE : View.GONE);
        emptylayout.setVisibility(hasDrafts ? View.GONE : View.VISIBLE);
    }

    //点击Item跳转
    private void onSwitchType(int position) {
        // "type" must hold an Integer. Type 0 opens ModuleDisPathContentsActivity, type 1 opens
        // the slide editor, and type 2 opens the slide editor with a "video" extra of 2 and the
        // draft's videoPath. Any other type does nothing. In each case "fromFlag" carries the list
        // position.
        int type = (int) mDataList.get(position).get("type");

        switch (type) {
            case 0:
                startActivity(new Intent(this, ModuleDisPathContentsActivity.class)
                        .putExtra("fromFlag", position));
                break;
            case 1:
                startActivity(new Intent(this, ModuleDispathSlideContentsActivity.class)
                        .putExtra("fromFlag", position));
                break;
            case 2:
                startActivity(new Intent(this, ModuleDispathSlideContentsActivity.class)
                        .putExtra("fromFlag", position)
                        .putExtra("video", 2)
                        .putExtra("videoPath", (String) mDataList.get(position).get("videoPath")));
                break;
            default:
                break;
        }
    }


    /**
     * Shows a sheet with one red confirm item and a cancel row, and it can be dismissed by tapping
     * outside. Only the confirm item removes anything; dismissing the sheet in any other way
     * leaves the list unchanged.
     */
    private void onShowDeleteMenu(final int adapterPosition) {

        new IosSheetDialog(this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setCancelTvMsg("取消")
                .setCancelTvColor(Color.parseColor("#FF0076FF"))
                .setCancelTvSize(11)
                .setLineColor(Color.parseColor("#E1E1E1"))
                .setLineHeight(1)
                .setItemHeight(33)
                .setCancelHeight(38)
                .addSheetItem("确认删除", Color.parseColor("#FE3824"),
                        11, new IosSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // The entry is removed from the activity's list, then the adapter
                                // is told which position went. Removing the last draft brings up
                                // the empty layout.
                                mDataList.remove(adapterPosition);
                                mAdapter.onRefreshData(adapterPosition);

                                if(mDataList.size()==0){
                                    emptylayout.setVisibility(View.VISIBLE);
                                }


                            }
                        }).show();



    }


    /**
     * Sorts the list in place, earliest first, by parsing each "time" with the "yyyy-MM-dd HH:mm"
     * pattern. For example, a draft at 09:30 sorts before one at 10:15 on the same day. If either
     * value fails to parse, the exception is printed and the pair compares as equal.
     */
    private static void ListSort(List<Map> timeList) {
        Collections.sort(timeList, new Comparator<Map>() {

            @Override
            public int compare(Map lhs, Map rhs) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                Date date1;
                Date date2;
                try {
                    date1 = format.parse((String) lhs.get("time"));
                    date2 = format.parse((String) rhs.get("time"));
                    if (date1.getTime() > date2.getTime()) {
                        return 1;
                    } else if (date1.getTime() < date2.getTime()) {
                        return -1;
                    } else {
                        return 0;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return 0;
            }
        });
    }

    /**
     * Called only from the back button. It clears the application's chosen-makeup flag, finishes,
     * and then plays the shared exit animation.
     */
    private void finishActivity() {
        MyApplication.getInstance().setChosen_MakeUp(false);
        finish();
        ActivityAnimation.activityExitAnim(MyDraftActivity.this);

    }
}
