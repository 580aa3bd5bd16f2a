/*
 * Shows a bottom-anchored popup that lists brands in a RecyclerView, lets the user mark brands,
 * and publishes the selection. The constructor does all the setup. It inflates the layout, sizes
 * the window, clears every passed item's selection flag, and fetches the first page from the
 * presenter only when the passed list is empty. Later pages are requested as the list scrolls to
 * its end and are appended to the same list the confirm button reads. Callers construct the popup,
 * then call onShowPopupWindow to display it and onCanclePopupWindo to close it.
 */
package com.fenranex.mup004.view.impl.fitting.makeup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.home.AllProductBean;
import com.fenranex.mup004.customview.recyclerView.PullUpRecycleViewOnScrollListener;
import com.fenranex.mup004.event.ModuleCameraSelectBrandsBean;
import com.fenranex.mup004.event.ModuleSingleStrBeanEvent;
import com.fenranex.mup004.library.network.volley.PagerResponseCallback;
import com.fenranex.mup004.library.storage.ACache;
import com.fenranex.mup004.presenter.impl.home.ModuleGlobalBrandActivityPreImpl;
import com.fenranex.mup004.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class ModuleCameraPopupWindow {
    PopupWindow popupWindow;

    TextView tvCancel;
    TextView tvSure;

    ModuleCameraBrandListAdapter moduleCameraBrandListAdapter;
    /**
     * Total page count reported by the server; it is overwritten by each successful response.
     */
    int pageAmount=0;
    /**
     * Last page number requested; it is incremented before each load-more check.
     */
    private int pageC=1;
    RecyclerView recyclerView;
    ModuleGlobalBrandActivityPreImpl moduleGlobalBrandActivityPre;
    List<AllProductBean> list_AllProduct;
    ACache aCache;

    public ModuleCameraPopupWindow(final Context mContext, List<AllProductBean> list, int PageCount, int pageAmount) {
        pageC = PageCount;
        this.pageAmount=pageAmount;
        // A new instance always has a null popupWindow here, so this whole setup runs on every
        // construction.
        if (popupWindow == null) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.module_camera_popwindow_layout, null);
            DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
            int height = dm.heightPixels;
            int width = dm.widthPixels;

            // Height is computed as 47/50 of the screen, multiplying before dividing; for a 2000
            // px screen, 2000*47/50 = 1880 px.
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, (height * 47) / 50);
            popupWindow.setOutsideTouchable(false);
            popupWindow.setFocusable(true);
            // A colour value of 0x00 is fully transparent ARGB, so no visible backdrop is drawn
            // behind the popup's own layout.
            ColorDrawable dw = new ColorDrawable(0x00);
            //设置弹窗的背景
            popupWindow.setBackgroundDrawable(dw);
            // mContext must be an Activity or this cast throws. The background is dimmed when the
            // popup is built and again when it is shown, and the dismiss listener sets it back to
            // full opacity.
            backgroundAlpha((Activity) mContext,0.5f);

            //弹窗关闭时恢复背景
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    backgroundAlpha((Activity) mContext, 1f);
                }
            });
            recyclerView = view.findViewById(R.id.recyclerView);
            tvCancel=view.findViewById(R.id.tv_cancel);
            tvSure=view.findViewById(R.id.tv_sure);
            // Returning false lets every touch reach the popup's views unchanged.
            popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return false;
                }
            });

            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The cache is created on the first confirm and reused afterwards.
                    if (aCache == null) {
                        aCache = ACache.get(mContext);
                    }
                    // The bean carries the whole shared list, including paged-in items, plus the
                    // current page and total, so a receiver can restore the paging state.
                    ModuleCameraSelectBrandsBean moduleCameraSelectBrandsBean = new ModuleCameraSelectBrandsBean(list_AllProduct,pageC,ModuleCameraPopupWindow.this.pageAmount);
                    aCache.put("brand", moduleCameraSelectBrandsBean);
                    org.greenrobot.eventbus.EventBus.getDefault().post(moduleCameraSelectBrandsBean);
                    // The selected brand numbers are joined with a trailing comma; for selected 12
                    // and 30 the result is "12,30,", and with none selected it stays empty.
                    String brandNo ="";
                    for(int i=0;i<list_AllProduct.size();i++){
                        if(list_AllProduct.get(i).isSelect()){
                            brandNo+=(list_AllProduct.get(i).getBrandNO()+",");
                        }
                    }
                    aCache.put("brandNo",brandNo);
                    org.greenrobot.eventbus.EventBus.getDefault().post(new ModuleSingleStrBeanEvent(brandNo));
                    popupWindow.dismiss();
                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                }
            });
            // The new ArrayList is replaced at once. The field then refers to the caller's list,
            // so the flag reset below and later appends change that list. The list must not be
            // null.
            list_AllProduct = new ArrayList<>();
            list_AllProduct = list;
            for(int i=0;i<list_AllProduct.size();i++){
                list_AllProduct.get(i).setSelect(false);
            }
            moduleGlobalBrandActivityPre = new ModuleGlobalBrandActivityPreImpl(mContext);
            moduleCameraBrandListAdapter = new ModuleCameraBrandListAdapter(mContext);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(moduleCameraBrandListAdapter);
            moduleCameraBrandListAdapter.addData(list_AllProduct);
            // Only an empty starting list triggers a request, and it asks for page PageCount
            // rather than page 1.
            if (list_AllProduct.size() <= 0) {
                moduleGlobalBrandActivityPre.getGlobalBrandInfoList(PageCount, MyApplication.getInstance().getSingleID());
            }
            // Responses are routed by tag: "fail" shows a toast, and the brand tag appends data
            // and updates paging.
            moduleGlobalBrandActivityPre.setResponseCallback(new PagerResponseCallback() {

                @Override
                public void getResponse(Object response, Integer amount, Integer page, String tag) throws JSONException {
                    switch (tag) {

                        case "fail":
                            ToastUtil.showToast("刷新失败,请稍后重试");

                            break;
                        case "ModuleGlobalBrandActivity"://获取品牌数据;
                            List<AllProductBean> responses = (List<AllProductBean>) response;
                            ModuleCameraPopupWindow.this.pageAmount=amount;
                            if (responses.size() > 0) {
                                list_AllProduct.addAll(responses);
                            }
                            // When the total is at or below the current page, for example a total
                            // of 3 with pageC at 3, the footer is hidden and the end-of-list info
                            // is shown.
                            if(ModuleCameraPopupWindow.this.pageAmount<=pageC){
                                moduleCameraBrandListAdapter.setFooterVisibility(false);
                                moduleCameraBrandListAdapter.setShowInfo(true);
                            }
                            // The whole accumulated list is handed to the adapter again, not just
                            // the new page.
                            moduleCameraBrandListAdapter.addData(list_AllProduct);
                            break;

                    }
                }
            });
            recyclerView.addOnScrollListener(new PullUpRecycleViewOnScrollListener() {
                @Override
                public void onLoadMore() {
                    moduleCameraBrandListAdapter.setFooterVisibility(true);//显示加载更多的视图
                    // Example: with a total of 2 and pageC at 2, pageC becomes 3, which exceeds
                    // the total, so no request is made and the end state is shown. Each further
                    // scroll keeps raising pageC.
                    pageC++;
                    if (pageC <= ModuleCameraPopupWindow.this.pageAmount) {
                            moduleGlobalBrandActivityPre.getGlobalBrandInfoList(pageC, MyApplication.getInstance().getSingleID());
                    } else {
                        moduleCameraBrandListAdapter.setFooterVisibility(false);//隐藏加载更多的视图
                        moduleCameraBrandListAdapter.setShowInfo(true);
                    }
                }
            });
        }
    }

    public  void onCanclePopupWindo(){
        if(popupWindow!=null){
            popupWindow.dismiss();
        }
    }

    public  void onShowPopupWindow(View view, Activity activity){
        if(popupWindow!=null){
            // The popup is placed at the bottom of the window that holds the given view, and the
            // activity is dimmed again.
            popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            backgroundAlpha(activity, 0.5f);;
        }
    }
    //设置屏幕背景透明效果
    public void backgroundAlpha(Activity activity,float bgAlpha) {
        // The activity window's opacity is set to the given alpha with the dim-behind flag. A
        // value of 0.5 dims it, and the dismiss listener passes 1 to restore it.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }
}
