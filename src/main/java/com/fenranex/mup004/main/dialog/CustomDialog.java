/*
 * Shows a centred dialog built from a DialogTipsBean, with a cover image loaded by Glide, a close
 * button and a "don't show again" button. The bean is stored as JSON in the fragment arguments and
 * parsed back in initData, so the data is there whether the fragment came from the two-argument
 * constructor or was recreated through the empty one. Tapping the cover runs clickCover. That
 * method picks a destination from the bean's like type and custom type, then routes through
 * ARouter, starts an activity or prompts for an app update.
 */
package com.fenranex.mup004.main.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.BannerProductJson;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.main.bean.DialogTipsBean;
import com.fenranex.mup004.main.vm.CustomViewModel;
import com.fenranex.mup004.view.impl.beauty.LimitHtmlActivity;
import com.branetro.common.activity.mvvm.BaseViewModelDialogFragment;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.util.GlideUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import org.greenrobot.eventbus.EventBus;

public class CustomDialog extends BaseViewModelDialogFragment<CustomViewModel> {

    private ImageView mCoverView;
    private Activity mActivity;
    private DialogTipsBean mData;

    /**
     * Serialises the bean into the "data" argument; initData reads it from there rather than
     * relying on the mData assigned here.
     */
    public CustomDialog(Activity activity, DialogTipsBean data) {
        mActivity = activity;
        mData = data;
        Bundle args = new Bundle();
        args.putString("data", GsonUtil.beanToString(data));
        setArguments(args);
    }

    public CustomDialog(){}

    @Override
    protected Class<CustomViewModel> viewModelClass() {
        return CustomViewModel.class;
    }

    @Override
    protected void initData() {

        // Replaces mData with the copy parsed from the arguments, so the "data" argument set by
        // the two-argument constructor must be present.
        mData = GsonUtil.stringToBean(getArguments().getString("data"), DialogTipsBean.class);

        mCoverView = (ImageView) findViewById(R.id.cover_custom_dialog);

        findViewById(R.id.dismiss_custom_dialog)
                .setOnClickListener(v -> {
                    dismiss();
                });
        findViewById(R.id.no_show_custom_dialog)
                .setOnClickListener(v -> {
                    mViewModel.getCustomNotShow(mData.getId());
                    dismiss();
                });

        GlideUtil.load(getContext(), mData.getCover(), mCoverView);
        mCoverView.setOnClickListener(this::clickCover);

    }




    /**
     * Branches on getCustomLikeType: 1 leaves the dialog open and does nothing, 2 dispatches on
     * getCustomType, 10 opens LimitHtmlActivity with getCustomLikeUrl as the "Param" extra, and
     * any other value shows an update prompt; every path except like type 1 ends by dismissing.
     */
    public void clickCover(View view) {

        if (mData.getCustomLikeType() == 1) {
            // 只显示内容，点击封面不做处理
            return;
        } else if (mData.getCustomLikeType() == 2) {
                switch (mData.getCustomType()) {
                    case 1://只显示内容
                        dismiss();
                        break;
                    case 6: //时光机
                        int customRelateId = mData.getCustomRelateId();
                        // The custom JSON is parsed as a BannerProductJson; an info_type of "2"
                        // opens the video screen with the creator id and item id, anything else
                        // opens the post detail screen keyed by customRelateId turned into a
                        // string.
                        BannerProductJson bannerProductBean = GsonUtil.stringToBean(mData.getCustomJson(),BannerProductJson.class);
                        if (bannerProductBean.getInfo_type().equals("2")) {
                            ARouter.getInstance().build("/post/VideoViewActivity")
                                    .withString("creatorID", bannerProductBean.getCreatorId())
                                    .withString("id", bannerProductBean.getId())
                                    .navigation();
                        } else {
                            ARouter.getInstance().build("/post/PostInfoActivity")
                                    .withString("ROUTER_INFO_ID", customRelateId + "")
                                    .navigation();
                        }
                        break;
                    case 9: //编辑推荐
                        // Only the first entry of BannerList is read, so this case and case 10
                        // need the list to hold at least one item.
                        ARouter.getInstance().build("/zaldevia/EditorPickActivity")
                                .withInt("pickId", mData.BannerList.get(0).relateid)
                                .navigation();
                        break;
                    case 10: //主题
                        ARouter.getInstance().build("/zaldevia/ModuleNewTagActivity")
                                .withInt("tagIdR", mData.BannerList.get(0).relateid)
                                .navigation();
                        break;
                }
        } else if (mData.getCustomLikeType() == 10){
            Intent intent = new Intent(getContext(), LimitHtmlActivity.class);
            intent.putExtra("Param", mData.getCustomLikeUrl());
            startActivity(intent);
            dismiss();
            return;
        } else {
            // Confirming does not navigate by itself; it posts HOME_UPDATE_APP on the default
            // EventBus for whichever subscriber handles updates.
            new XPopup.Builder(getContext())
                    .isDestroyOnDismiss(true)
                    .asConfirm(null, "该功能不可用，请更新版本", "取消",
                            "去更新", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    EventBus.getDefault().post(new MessageEvent(MessageEvent.HOME_UPDATE_APP));
                                }
                            }, null,false)
                    .show();
        }
        // Reached for like type 2, including custom types with no matching case, and after the
        // update prompt has been shown.
        dismiss();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_home_welf;
    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int initStyle() {
        return R.style.IOSAnimStyle;
    }
}
