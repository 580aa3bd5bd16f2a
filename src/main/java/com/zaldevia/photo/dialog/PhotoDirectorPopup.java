/*
 * Bottom popup that shows one ID photo spec (name, file requirement, size in mm and pixels,
 * remark) and the background colors allowed for it. On create it fills the labels, disables both
 * action buttons and requests the full color list. The response is filtered down to the spec's
 * color ids, passed to the listener, stored in IdPhotoDataBean and shown in a horizontal list, and
 * only then are the buttons enabled. Either button asks for camera, audio and storage permissions,
 * then opens the shooting screen or the photo picker. A failed color request shows a warning and
 * closes the popup.
 */
package com.zaldevia.photo.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.fenranex.post.send.activity.SelectPhotoActivity;
import com.branetro.common.base.BaseListObserver;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.util.PermissionInterceptor;
import com.branetro.common.util.ToastUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.zaldevia.photo.R;
import com.zaldevia.photo.activity.ShootingPictureActivity;
import com.zaldevia.photo.bean.PhotoColorBean;
import com.zaldevia.photo.bean.PhotoQueryListBean;
import com.zaldevia.photo.service.IdPhoneHomeServiceApi;
import com.zaldevia.photo.util.IdPhotoDataBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PhotoDirectorPopup extends BottomPopupView {
    /**
     * Activity used for the permission request, for starting the next screens and as the Glide
     * context.
     */
    Activity context;
    TextView directName, directFile, directInch, directPixel, btnPicture, btnSelectPicture;
    private ColorDataListener colorDataListener;
    private RecyclerView mRecyclerViewBg;
    private ImageView popClose;
    private TextView popOtherText;
    private DirectBgColorAdapter colorAdapter;
    /**
     * Filtered colors for this spec; the same list is handed to the listener, the adapter and
     * IdPhotoDataBean.
     */
    private List<PhotoColorBean> newBeanArrayList = new ArrayList<>();
    /**
     * Spec being shown; its color field lists the allowed color ids.
     */
    PhotoQueryListBean beanData;

    public void setListener(ColorDataListener colorDataListener) {
        this.colorDataListener = colorDataListener;
    }

    /**
     * beanData must be non-null, since onCreate reads it without a check.
     */
    public PhotoDirectorPopup(Activity context, PhotoQueryListBean beanData) {
        super(context);
        this.context = context;
        this.beanData = beanData;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.photo_direct_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        popOtherText = findViewById(R.id.pop_other_text);
        popClose = findViewById(R.id.pop_close);
        directFile = findViewById(R.id.direct_file);
        directInch = findViewById(R.id.direct_inch);
        directPixel = findViewById(R.id.direct_pixel);
        directName = findViewById(R.id.pop_title);
        mRecyclerViewBg = findViewById(R.id.recycler_view_bg);
        btnPicture = findViewById(R.id.btn_picture);
        btnSelectPicture = findViewById(R.id.btn_select_picture);
        popClose.setOnClickListener(v -> dismiss());
        btnPicture.setOnClickListener(v -> setJump(1));
        btnSelectPicture.setOnClickListener(v -> setJump(2));
        // A null or empty file requirement shows a fixed placeholder text instead.
        if (beanData.getFileData() != null && !TextUtils.isEmpty(beanData.getFileData())) {
            directFile.setText(beanData.getFileData());
        } else {
            directFile.setText("无要求");
        }
        // Width 25 and height 35 are shown as "25x35 mm"; the pixel line is built the same way
        // with " px".
        directInch.setText(beanData.getWidth() + "x" + beanData.getHeight() + " mm");
        directPixel.setText(beanData.getPixelX() + "x" + beanData.getPixelY() + " px");
        // An empty or null remark leaves the remark line blank.
        if (!TextUtils.isEmpty(beanData.getRemark())) {
            popOtherText.setText(beanData.getRemark());
        } else {
            popOtherText.setText("");
        }
        directName.setText(beanData.getName());
        // Buttons stay disabled until the background colors have loaded
        btnSelectPicture.setEnabled(false);
        btnSelectPicture.setClickable(false);
        btnPicture.setEnabled(false);
        btnPicture.setClickable(false);
        // The response is delivered on the main thread, which is still running onCreate, so
        // colorAdapter is already set when onSuccess uses it.
        getColorData();
        colorAdapter = new DirectBgColorAdapter();
        mRecyclerViewBg.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerViewBg.setAdapter(colorAdapter);
    }

    /**
     * type 1 opens the shooting screen, any other value opens the photo picker; both need every
     * one of the four permissions.
     */
    private void setJump(int type) {
        XXPermissions.setCheckMode(false);
        XXPermissions.with(context)
                .permission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                // 设置权限请求拦截器（局部设置）
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is false when only some permissions were granted; then neither
                        // screen opens and a warning is shown.
                        if (all) {
                            if (type == 1) {
                                Intent intent = new Intent(context, ShootingPictureActivity.class);
                                // The buttons are only enabled after onSuccess, so the list stored
                                // here is already filtered.
                                IdPhotoDataBean.getInstance().setPhotoColorBeans(newBeanArrayList);
                                IdPhotoDataBean.getInstance().setPhotoQueryListBean(beanData);
                                context.startActivity(intent);
                            } else {
                                SelectPhotoActivity.startAct(context, true);
                            }
                        } else {
                            ToastUtil.toastWarning("授权失败，请手动开启相机权限");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Only a permanent denial gets a response: a warning and the system
                        // permission page; an ordinary denial does nothing.
                        if (never) {
                            ToastUtil.toastWarning("永久授权拒绝，请手动开启相机权限");
                            XXPermissions.startPermissionActivity(context, permissions);
                        }
                    }
                });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
    }

    /**
     * Fetches every background color on the io scheduler and handles the result on the main
     * thread.
     */
    private void getColorData() {
        RetrofitUtil.getInstance().getApi(IdPhoneHomeServiceApi.class).getColorData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseListObserver<PhotoColorBean>() {

            @Override
            public void onSuccess(boolean isSuccess, List<PhotoColorBean> data, long pageIndex, long pageSize) {
                // Clearing first keeps the list free of entries from an earlier response.
                newBeanArrayList.clear();
                // Keep only the colors whose ids are listed for this photo spec, in that order
                String[] split = beanData.getColor().split(",");
                // With color "3,1" and data ids 1, 2, 3 the result is [color 3, color 1]; an id
                // missing from data adds nothing, a repeated id adds the bean twice, and a piece
                // that is not a number makes parseInt throw NumberFormatException.
                for (int i = 0; i < split.length; i++) {
                    for (int j = 0; j < data.size(); j++) {
                        if (Integer.parseInt(split[i]) == data.get(j).getId()) {
                            newBeanArrayList.add(data.get(j));
                        }
                    }
                }
                // Expects a listener registered through setListener by the time the colors arrive,
                // as it is called without a null check.
                colorDataListener.onColorClick(newBeanArrayList);
                IdPhotoDataBean.getInstance().setPhotoColorBeans(newBeanArrayList);
                colorAdapter.setNewData(newBeanArrayList);
                // Enabled only here, so neither button works unless the color request succeeded.
                btnSelectPicture.setEnabled(true);
                btnSelectPicture.setClickable(true);
                btnPicture.setEnabled(true);
                btnPicture.setClickable(true);
            }

            @Override
            public void onError(boolean isSuccess, String error) {
                // On failure the popup closes with the buttons still disabled.
                ToastUtil.toastWarning("获取证件照颜色数据失败，请稍后再试");
                dismiss();
            }
        });
    }

    @Override
    protected boolean onBackPressed() {
        // Returning true marks the back press as handled after dismissing.
        dismiss();
        return true;
    }

    /**
     * Binds each allowed color by loading its image URL into the row's item_image view.
     */
    public class DirectBgColorAdapter extends BaseQuickAdapter<PhotoColorBean, BaseViewHolder> {

        public DirectBgColorAdapter() {
            super(R.layout.item_id_photo_direct_bg_color);
        }

        @Override
        protected void convert(BaseViewHolder helper, PhotoColorBean item) {
            ImageView imItemBgColor = helper.getView(R.id.item_image);
            GlideUtil.load(context, item.getUrl(), imItemBgColor);
        }
    }

    /**
     * Receives the filtered color list once it has loaded, before the buttons are enabled.
     */
    public interface ColorDataListener {
        void onColorClick(List<PhotoColorBean> photoColorBean);
    }
}
