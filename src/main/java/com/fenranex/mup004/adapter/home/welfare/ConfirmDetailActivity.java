/*
 * Shows an order-confirmation screen: product picture, name and price from the intent, a
 * horizontal RecyclerView fed by PlateFormAdapter, and a vertical one of per-platform ConfirmBean
 * rows fed by PlateContentAdapter. plateList, taken from the intent in initUI, is the shared
 * state: ConfirmEvent adds or removes types, and each rebuild turns every entry other than "1"
 * into a row. An image picked elsewhere comes back through MyApplication's showImages, which
 * onResume reads and then clears. onResume places that image using the position and type a prior
 * ConfirmTypeEvent recorded, and onDestroy resets this app-wide state and leaves EventBus.
 */
package com.fenranex.mup004.adapter.home.welfare;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.welfare.ConfirmBean;
import com.branetro.common.widget.RoundImageView;
import com.fenranex.mup004.event.ConfirmEvent;
import com.fenranex.mup004.event.ConfirmTypeEvent;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.view.ActivityManager;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.util.GlideUtil;
import com.fenranex.mup004.util.NewLogUtils;
import com.fenranex.mup004.util.StringUtils;
import com.fenranex.mup004.view.impl.home.dispatch.DispatchHomeActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;

/**
 * 下单详情界面
 */

public class ConfirmDetailActivity extends BaseActivity implements ResponseCallback {

    /**
     * Must stay bound before onCreate passes it to ImmersionBar; ButterKnife.bind fills it.
     */
    @Bind(R.id.status_bar_view)
    View statusBarView;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.ll_remark_top_title)
    LinearLayout llRemarkTopTitle;
    @Bind(R.id.img_remark_card)
    RoundImageView imgRemarkCard;
    @Bind(R.id.tv_confirm_title)
    TextView tvConfirmTitle;
    @Bind(R.id.tv_confirm_price)
    TextView tvConfirmPrice;
    @Bind(R.id.rc_confirm)
    RecyclerView rcConfirm;
    @Bind(R.id.rc_plateform)
    RecyclerView rcPlateform;
    /**
     * Reused for every rebuild: it is cleared first, refilled with one ConfirmBean per plateList
     * entry other than "1", then handed to plateContentAdapter.setNewData.
     */
    private List<ConfirmBean> confirmBeanList = new ArrayList<>();
    private PlateContentAdapter plateContentAdapter;
    /**
     * Holds the latest showImages value read in onResume; getClickType attaches this same list to
     * every row it rebuilds.
     */
    List<String> imgPath;
    private List<String> plateList;
    private PlateFormAdapter plateFormAdapter;

    /**
     * Stays -1 until a ConfirmTypeEvent arrives; onResume only writes into imgList when it is zero
     * or more.
     */
    private int typePosition = -1;// 获取点击的item类型位置
    /**
     * Set from ConfirmTypeEvent; in onResume only rows whose type equals it get an image.
     */
    private String typeString = "";
    /**
     * Seeded with three empty slots by setImgListSize; onResume adds empty slots when more are
     * needed.
     */
    private List<String> imgList = new ArrayList<>();

    /**
     * Gives imgList an initial size of three so that onResume can overwrite a slot.
     */
    private void setImgListSize() {
        imgList.add("");
        imgList.add("");
        imgList.add("");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getClickType(ConfirmEvent event) {
        // A delete with a non-empty list removes the type from plateList; anything else, including
        // a delete while plateList is empty, appends the type, so duplicates can build up.
        // Example: plateList ["2"] with delete "false" and type "2" becomes ["2","2"] and yields
        // two rows.
        if (event.getDelete().equals("true") && plateList.size() != 0) {
            for (int i = 0; i < plateList.size(); i++) {
                if (plateList.get(i).equals(event.getType())){
                    plateList.remove(event.getType());
                }
            }

        }else{
            plateList.add(event.getType());
        }
        // Rows are rebuilt only when the adapter exists; type "1" never becomes a row.
        confirmBeanList.clear();
        if (plateContentAdapter != null) {
            for (int i = 0; i < plateList.size(); i++) {
                if (!plateList.get(i).equals("1")) {
                    ConfirmBean confirmBean = new ConfirmBean();
                    confirmBean.setType(plateList.get(i));
                    confirmBean.setImgPath(imgPath);
                    confirmBean.setTitle(StringUtils.getPlateText(plateList.get(i)));
                    confirmBeanList.add(confirmBean);
                }
            }
            plateContentAdapter.setNewData(confirmBeanList);
        }
        NewLogUtils.getNewLogUtils().e("ConfirmDetailActivity", plateFormAdapter.getTypeList().size()+"  typelist");
        // 重置showImages
        MyApplication.getInstance().setShowImages(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTypeForP(ConfirmTypeEvent event) {
        // Records which slot and type the next image pick belongs to; onResume reads both once the
        // user comes back.
        typePosition = event.getPosition();
        typeString = event.getType();
        MyApplication.getInstance().setImageSize(0);// 初始化
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resizes the window when the soft keyboard opens, instead of drawing over it.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(R.layout.activity_confirm);
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarView(statusBarView).init();
        // initUI reads the bound views, so it must run after ButterKnife.bind.
        initUI();
    }

    @Override
    public void loadDatas() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the app-wide flag, image count and images, so a later confirm screen does not
        // inherit this one's picks.
        MyApplication.getInstance().setFlagToActivity("");
        MyApplication.getInstance().setImageSize(0);
        MyApplication.getInstance().setShowImages(null);
        EventBus.getDefault().unregister(this);
        // This drops every sticky event on the default bus, not only ones this activity used.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the flag reads "PlateContentAdapter", DispatchHomeActivity is closed through
        // ActivityManager.
        if (MyApplication.getInstance().getFlagToActivity().equals("PlateContentAdapter")) {
            ActivityManager.getAppInstance().finishActivity(DispatchHomeActivity.class);
        }
        // 获取对改元素重新设置值并刷新adapter
        imgPath = MyApplication.getInstance().getShowImages();
        confirmBeanList.clear();
        if (imgPath != null) {
            // imgList needs a slot for typePosition and for every plateList index.
            while (imgList.size() <= Math.max(typePosition, plateList.size() - 1))
                imgList.add("");
            // With typePosition 4 and two plateList entries, the loop above grows imgList from 3
            // to 5 slots, so set(4) stays in range; only the first returned image is kept.
            if(typePosition>=0)
                imgList.set(typePosition, imgPath.get(0));
            // The image count recorded for the app is the size of the returned list, not of
            // imgList.
            MyApplication.getInstance().setImageSize(imgPath.size());
            for (int i = 0; i < plateList.size(); i++) {
                if (!plateList.get(i).equals("1")) {
                    ConfirmBean confirmBean = new ConfirmBean();
                    confirmBean.setType(plateList.get(i));
                    // Only the row whose type matches the clicked type gets an image. It reads
                    // imgList at its plateList index.
                    if (plateList.get(i).equals(typeString)) {
                        confirmBean.setImgPath(Collections.singletonList(imgList.get(i)));
                    }
                    confirmBean.setTitle(StringUtils.getPlateText(plateList.get(i)));
                    confirmBeanList.add(confirmBean);
                    // setNewData runs after each added row, so the adapter sees the list grow and
                    // ends with the full set.
                    plateContentAdapter.setNewData(confirmBeanList);
                }
            }
        } else {
            // Here imgPath is null, so each rebuilt row gets a null image list.
            if (plateContentAdapter != null) {
                for (int i = 0; i < plateList.size(); i++) {
                    if (!plateList.get(i).equals("1")) {
                        ConfirmBean confirmBean = new ConfirmBean();
                        confirmBean.setType(plateList.get(i));
                        confirmBean.setImgPath(imgPath);
                        confirmBean.setTitle(StringUtils.getPlateText(plateList.get(i)));
                        confirmBeanList.add(confirmBean);
                    }
                }
                plateContentAdapter.setNewData(confirmBeanList);
            }
        }
        NewLogUtils.getNewLogUtils().e("ConfirmDetailActivity","imglist:     "+imgList.size());
        // 重置showImages
        MyApplication.getInstance().setShowImages(null);
    }

    @Override
    public void initUI() {
        if (getIntent() != null) {
            // Product image, name and price come from the "imgUrl", "name" and "price" extras.
            GlideUtil.loadPicOSS(getIntent().getStringExtra("imgUrl"), imgRemarkCard, this);
            tvConfirmTitle.setText(getIntent().getStringExtra("name"));
            tvConfirmPrice.setText(getIntent().getStringExtra("price"));
        }
        rcConfirm.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        rcPlateform.setLayoutManager(new LinearLayoutManager(this));
        plateContentAdapter=new PlateContentAdapter(this);
        // A missing "plateform" extra gives ["1"], which yields no content rows; otherwise one "1"
        // is removed, e.g. ["1","3"] becomes ["3"].
        plateList = getIntent().getStringArrayListExtra("plateform");
        NewLogUtils.getNewLogUtils().e("ConfirmDetailActivity",plateList==null?"true":"false");
        // Runs once here, giving imgList the three slots onResume builds on.
        setImgListSize();
        if (plateList == null) {
            NewLogUtils.getNewLogUtils().e("ConfirmDetailActivity","----------");
            plateList = new ArrayList<>();
            plateList.add("1");
        }else {
            if (plateList.contains("1"))
                plateList.remove("1");
        }
        // PlateFormAdapter is handed the same plateList object that getClickType later changes.
        plateFormAdapter=new PlateFormAdapter(this,plateList);
        rcPlateform.setAdapter(plateContentAdapter);
        rcConfirm.setAdapter(plateFormAdapter);
        // Registered last, so events arrive only after plateList and both adapters exist;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    public void addListeners() {

    }

    /**
     * Responses arriving through ResponseCallback are ignored here.
     */
    @Override
    public void getResponse(Object response, String requestCode) throws JSONException {

    }
}
