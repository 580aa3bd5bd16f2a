/*
 * Starts the skin check flow from the route /verifyskin/VerifySkinHomeActivity. It places the
 * header according to whether a status bar height is reported, asks for camera and storage
 * permissions before opening the shooting screen, and shows a report button when the server
 * returns a report item. onCreate computes the user identifier once, and every onResume sends a
 * report query with it. The answer sets both the report image's visibility and the bean that the
 * image's click forwards to the web view screen. One subscription is kept at a time and is
 * disposed in onDestroy.
 */
package com.zaldevia.verifyskin.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import BelvaRia.BelvaRia_2;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.branetro.common.activity.base.BaseActivity;
import com.branetro.common.base.BaseBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.PermissionInterceptor;
import com.branetro.common.util.ScreenUtil;
import com.branetro.common.util.ToastUtil;
import com.zaldevia.verifyskin.R;
import com.zaldevia.verifyskin.VerifySkinCheckShootActivity;
import com.zaldevia.verifyskin.bean.SkinReportHomeBean;
import com.zaldevia.verifyskin.bean.SkinReportListBean;
import com.zaldevia.verifyskin.service.VerifyServiceAPI;
import com.zaldevia.verifyskin.utils.ViewUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

@Route(path = "/verifyskin/VerifySkinHomeActivity")
public class VerifySkinHomeActivity extends BaseActivity {

    /**
     * Assigned in onCreate, so it holds the most recently created instance; cleared when that
     * instance is destroyed.
     */
    public static VerifySkinHomeActivity skinHomeActivity;
    private NestedScrollView nestedScrollView;
    private ImageView reportImage;
    private Typeface typeFace;
    /**
     * Device info read from UserMsgBean and the encrypted UID derived from it in onCreate; both
     * are sent with each report request.
     */
    private String belvaRiaDeviceInfo, belvaRiaUId;
    /**
     * Last non-null report item from the server; it is kept across later responses that hide the
     * image.
     */
    private SkinReportListBean reportHomeBean;
    /**
     * Subscription of the most recent report request; it is replaced on each new request and
     * disposed in onDestroy.
     */
    private Disposable reportDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_skin_new);
        skinHomeActivity = this;

        RelativeLayout backLeftLayout = (RelativeLayout) findViewById(R.id.back_left_image_layout);
        reportImage = (ImageView) findViewById(R.id.report_image);

        // A reported status bar height of zero selects larger top offsets: the back button sits 30
        // dp from the top and the report image 35 dp, against 15 dp and 25 dp otherwise.
        if (ScreenUtil.getStatusBarHeight(VerifySkinHomeActivity.this) == 0) {
            // Each size is read as a dp value from a dimension resource and converted to pixels
            // for this screen's density.
            int backLeftLayoutSize = DensityUtil.dpToPx(VerifySkinHomeActivity.this, DensityUtil.getDimensDp(mContext, R.dimen.dp_30));
            int reportImageTopMargin = DensityUtil.dpToPx(VerifySkinHomeActivity.this, DensityUtil.getDimensDp(mContext, R.dimen.dp_35));
            int reportImageWidth = DensityUtil.dpToPx(VerifySkinHomeActivity.this, DensityUtil.getDimensDp(mContext, R.dimen.dp_55));
            int reportImageHeight = DensityUtil.dpToPx(VerifySkinHomeActivity.this, DensityUtil.getDimensDp(mContext, R.dimen.dp_16));
            RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(backLeftLayoutSize, backLeftLayoutSize);
            backParams.setMargins(0, backLeftLayoutSize, 0, 0);
            backLeftLayout.setLayoutParams(backParams);

            RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(reportImageWidth, reportImageHeight);
            imageParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            // The right margin here reuses the 16 dp image height, while the other branch uses 15
            // dp.
            imageParams.setMargins(0, reportImageTopMargin, reportImageHeight, 0);
            reportImage.setLayoutParams(imageParams);

        } else {
            int backLeftLayoutSize = DensityUtil.dpToPx(VerifySkinHomeActivity.this, DensityUtil.getDimensDp(mContext, R.dimen.dp_30));
            int backLeftLayoutTopMargin = DensityUtil.dpToPx(VerifySkinHomeActivity.this, DensityUtil.getDimensDp(mContext, R.dimen.dp_15));
            int reportImageTopMargin = DensityUtil.dpToPx(VerifySkinHomeActivity.this, DensityUtil.getDimensDp(mContext, R.dimen.dp_25));
            int reportImageWidth = DensityUtil.dpToPx(VerifySkinHomeActivity.this, DensityUtil.getDimensDp(mContext, R.dimen.dp_55));
            int reportImageHeight = DensityUtil.dpToPx(VerifySkinHomeActivity.this, DensityUtil.getDimensDp(mContext, R.dimen.dp_16));
            RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(backLeftLayoutSize, backLeftLayoutSize);
            backParams.setMargins(0, backLeftLayoutTopMargin, 0, 0);
            backLeftLayout.setLayoutParams(backParams);

            RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(reportImageWidth, reportImageHeight);
            imageParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            imageParams.setMargins(0, reportImageTopMargin, backLeftLayoutTopMargin, 0);
            reportImage.setLayoutParams(imageParams);
        }

        // The later call sets the final color, so the status bar ends up with R.color.trans; the
        // flags draw the layout under the status bar and request dark status bar icons.
        getWindow().setStatusBarColor(getColor(R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(getColor(R.color.trans));
        typeFace = Typeface.createFromAsset(getAssets(), "fonts/SourceHanSansTC-Medium.otf");
        nestedScrollView = (NestedScrollView) findViewById(R.id.nested_scrollview);

        TextView measureSkinStart = (TextView) findViewById(R.id.measure_skin_start);
        measureSkinStart.setTypeface(typeFace);
        measureSkinStart.setOnClickListener(v -> {
            // Repeated taps caught by ViewUtils.checkDoubleClick are ignored.
            if (!ViewUtils.checkDoubleClick()) {
                XXPermissions.setCheckMode(false);
                XXPermissions.with(this)
                        .permission("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                                "android.permission.WRITE_EXTERNAL_STORAGE")
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // all is true only when every requested permission was granted; a
                                // partial grant shows a warning and stays on this screen.
                                if (all) {
                                    Intent intent = new Intent(VerifySkinHomeActivity.this, VerifySkinCheckShootActivity.class);
                                    VerifySkinHomeActivity.this.startActivity(intent);
                                } else {
                                    ToastUtil.toastWarning("授权失败，请手动开启相机权限");
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // A denial that is not permanent does nothing, so the user can tap
                                // again; a permanent one shows a warning and opens the system
                                // permission settings for the denied permissions.
                                if (never) {
                                    ToastUtil.toastWarning("永久授权拒绝，请手动开启相机权限");
                                    //跳转到系统权限设置页面
                                    XXPermissions.startPermissionActivity(VerifySkinHomeActivity.this, permissions);
                                }
                            }
                        });
            }
        });

        reportImage.setOnClickListener(v -> {
            // Does nothing until a report response has filled reportHomeBean; after that it
            // forwards the report's id, visibility, version and HTML URL.
            if(reportHomeBean != null){
                Intent intent = new Intent(VerifySkinHomeActivity.this, VerifySkinWebViewActivity.class);
                intent.putExtra("imageId",reportHomeBean.getId());
                intent.putExtra("isVisible",reportHomeBean.getVisible());
                intent.putExtra("flag",reportHomeBean.getVersion());
                intent.putExtra("htmlUrl",reportHomeBean.getHtmlUrl());
                startActivity(intent);
            }
        });

        backLeftLayout.setOnClickListener(v -> finish());

        // Read once in onCreate and reused by every request made from onResume.
        belvaRiaDeviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        belvaRiaUId = BelvaRia_2.encryptUID(belvaRiaDeviceInfo , UserMsgBean.getInstance().getUID());

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the report button's visibility is refreshed
        // each time.
        requestIsReport();
    }

    private void requestIsReport(){
        // Results arrive on the main thread because onNext changes view visibility; the last
        // argument 1 is sent as given.
        RetrofitUtil.getInstance().getApi(VerifyServiceAPI.class).getIsReportData(belvaRiaUId, belvaRiaDeviceInfo,1).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<SkinReportHomeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Disposing the previous subscription keeps at most one request live, so
                        // an older, slower response cannot overwrite a newer one.
                        if (reportDisposable != null) {
                            reportDisposable.dispose();
                        }
                        reportDisposable = d;
                    }

                    @Override
                    public void onNext(BaseBean<SkinReportHomeBean> skinReportHomeBeanBaseBean) {
                        SkinReportHomeBean skinReportHomeBean = skinReportHomeBeanBaseBean.getData();
                        // Both the wrapper and its nested item must be non-null for the image to
                        // show; otherwise the image is hidden, but reportHomeBean keeps any
                        // earlier value.
                        if(skinReportHomeBean != null && skinReportHomeBean.getData() != null){
                            reportImage.setVisibility(View.VISIBLE);
                            reportHomeBean = skinReportHomeBean.getData();
                        }else{
                            reportImage.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only show the exception text as a toast; the image's visibility
                        // is left as it was.
                        ToastUtil.toastWarning(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Stops a pending request so its callbacks do not touch views after destruction.
        if (reportDisposable != null) {
            reportDisposable.dispose();
            reportDisposable = null;
        }
        // The identity check leaves a newer instance's reference intact when an older instance is
        // destroyed later.
        if (skinHomeActivity == this) {
            skinHomeActivity = null;
        }
        super.onDestroy();
    }
}
