/*
 * Bottom popup that shows one photo specification: its name, file requirement, size in mm and
 * pixels, and its allowed background colours. onCreate binds the views, fills the texts from the
 * bean and starts getColorData. getColorData fetches the colour list on an IO thread and, back on
 * the main thread, keeps only the colours whose id appears in the bean's comma-separated colour
 * string, then hands them to the adapter. The shoot button sends the bean and that filtered list
 * to ShootingPictureActivity, so the list it receives depends on whether the fetch has returned.
 * The album button only shows a warning toast.
 */
package com.zaldevia.maccoidphoto.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.zaldevia.maccoidphoto.R;
import com.zaldevia.maccoidphoto.activity.ShootingPictureActivity;
import com.zaldevia.photo.bean.PhotoColorBean;
import com.zaldevia.photo.bean.PhotoQueryListBean;
import com.zaldevia.maccoidphoto.http.BaseListObserver;
import com.zaldevia.maccoidphoto.http.MyRetrofitUtil;
import com.zaldevia.maccoidphoto.service.IdPhoneHomeServiceApiMy;
import com.zaldevia.maccoidphoto.utils.GlideUtil;
import com.zaldevia.maccoidphoto.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 证件照规格弹窗
 */
public class PhotoDirectorPopup extends BottomPopupView {
    /*上下文啊 --- 上下文*/
    Context context;
    /**
     * Specification on display; it supplies the texts, the allowed colour ids and the extras for
     * the shooting screen.
     */
    PhotoQueryListBean bean;

    //控件声明
    private ImageView popClose;

    TextView directFile;
    TextView directInch;
    TextView directPixel;
    TextView directName;
    TextView btnPicture;
    TextView btnSelectPicture;
    private RecyclerView mRecyclerViewBg;

    private DirectBgColorAdapter colorAdapter;
    public PhotoDirectorPopup(Context context, PhotoQueryListBean bean) {
        super(context);
        this.context = context;
        this.bean = bean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.photo_direct_pop;
    }

    /**
     * Colours allowed by the bean, in the order of its colour ids; refilled on each successful
     * fetch and sent as an extra by the shoot button.
     */
    private List<PhotoColorBean> newBeanArrayList = new ArrayList<>();

    @Override
    protected void onCreate() {
        super.onCreate();
        popClose = findViewById(R.id.pop_close);
        directFile = findViewById(R.id.direct_file);
        directInch = findViewById(R.id.direct_inch);
        directPixel = findViewById(R.id.direct_pixel);
        directName = findViewById(R.id.pop_title);
        mRecyclerViewBg = findViewById(R.id.recycler_view_bg);
        btnPicture = findViewById(R.id.btn_picture);
        btnSelectPicture = findViewById(R.id.btn_select_picture);

        popClose.setOnClickListener(view -> {
            dismiss();
        });

        btnPicture.setOnClickListener(view -> {
            Intent intent = new Intent(context, ShootingPictureActivity.class);
            intent.putExtra("queryListBeanList", bean);
            // The ArrayList is passed as Serializable; it is still empty if the colour fetch has
            // not returned yet.
            intent.putExtra("newBeanArrayList", (Serializable) newBeanArrayList);
            context.startActivity(intent);
            PhotoDirectorPopup.this.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, 1000);
        });

        btnSelectPicture.setOnClickListener(view -> {
            ToastUtil.toastWarning("暂时不支持相册");

        });

        // A null or empty file requirement is shown as 无要求.
        if (bean.getFileData() != null && !TextUtils.isEmpty(bean.getFileData())) {
            directFile.setText(bean.getFileData());
        } else {
            directFile.setText("无要求");
        }
        // For example, a width of 35 and a height of 45 display as "35x45 mm"; the pixel line
        // follows the same pattern with "px".
        directInch.setText(bean.getWidth() + "x" + bean.getHeight() + " mm");
        directPixel.setText(bean.getPixelX() + "x" + bean.getPixelY() + " px");
        directName.setText(bean.getName());
        // The fetch starts before the adapter is created, but its result is delivered on the main
        // thread after onCreate returns, so colorAdapter is already set when onSuccess runs.
        getColorData();
        colorAdapter = new DirectBgColorAdapter();
        mRecyclerViewBg.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        mRecyclerViewBg.setAdapter(colorAdapter);

    }

    @Override
    protected void onShow() {
        super.onShow();
    }


    private void getColorData() {
        MyRetrofitUtil.getInstance().getApi(IdPhoneHomeServiceApiMy.class).getColorData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListObserver<PhotoColorBean>() {
                    @Override
                    public void onSuccess(boolean success, List<PhotoColorBean> listData, long sum, long total) {
                        // Clearing first keeps a repeated fetch from adding the same colours
                        // again.
                        newBeanArrayList.clear();
                        String colorStr = bean.getColor();
                        // For a colour string "1,3" and fetched ids 1, 2 and 3, the list becomes
                        // the colours with ids 1 and 3, in the string's order. An id listed twice
                        // adds its colour twice, and a non-numeric entry makes parseInt throw.
                        String[] colorArr = colorStr.split(",");
                        for (int i = 0; i < colorArr.length; i++) {
                            for (int j = 0; j < listData.size(); j++) {
                                if (Integer.parseInt(colorArr[i]) == listData.get(j).getId()) {
                                    newBeanArrayList.add(listData.get(j));
                                }
                            }
                        }
                        colorAdapter.setNewData(newBeanArrayList);
                    }

                    @Override
                    public void onError(boolean success, String e) {
                    }
                });
    }


    @Override
    protected boolean onBackPressed() {
        dismiss();
        return true;
    }

    @Override
    protected void onDismiss() {
    }

    public class DirectBgColorAdapter extends BaseQuickAdapter<PhotoColorBean, BaseViewHolder> {

        public DirectBgColorAdapter() {
            super(R.layout.item_id_photo_direct_bg_color);
        }

        @Override
        protected void convert(BaseViewHolder helper, PhotoColorBean item) {
            // Each item shows only the colour's image, loaded from its URL.
            ImageView imageView = helper.getView(R.id.item_image);
            GlideUtil.load(PhotoDirectorPopup.this.context, item.getUrl(), imageView);

        }
    }
}
