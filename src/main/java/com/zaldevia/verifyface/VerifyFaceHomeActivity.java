/*
 * Shows the face-check home screen: it lays out the back and report buttons, starts the shooting
 * screen once permissions are granted, and asks the server whether a report exists. onCreate
 * builds the views and computes the encoded UID and device info once, and onResume reuses those
 * fields each time it queries the report status. The server answer decides whether the report
 * button is shown and fills reportListBean, which the report button's click handler then reads.
 * Subscriptions are collected in compositeDisposable and disposed when the activity is destroyed.
 */
package com.zaldevia.verifyface;

import com.alibaba.android.arouter.facade.annotation.Route;
import BelvaRia.BelvaRia_2;

import android.Manifest;
import android.app.Activity;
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
import com.branetro.common.base.BaseBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.PermissionInterceptor;
import com.branetro.common.util.ScreenUtil;
import com.branetro.common.util.ToastUtil;
import com.zaldevia.verifyface.bean.FaceReportHomeBean;
import com.zaldevia.verifyface.bean.FaceReportListBean;
import com.zaldevia.verifyface.service.VerifyServiceAPI;
import com.zaldevia.verifyface.utils.ViewUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

@Route(path = "/verifyface/VerifyFaceHomeActivity")
public class VerifyFaceHomeActivity extends Activity {
    private NestedScrollView nestedScrollView;
    private ImageView reportImage;
    /**
     * Last report returned by the server; it is set only when a response carries report data, and
     * is never cleared when a later response hides the button.
     */
    private FaceReportListBean reportListBean;
    /**
     * Computed once in onCreate by BelvaRia_2.encryptUID from the device info and the user UID,
     * then sent with every report-status request.
     */
    private String belvaRiaUId;
    private String belvaRiaDeviceInfo;
    /**
     * Holds each request subscription so onDestroy can cancel them all together.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_face_home);
        RelativeLayout backLeftImageLayout = findViewById(R.id.back_left_image_layout);
        reportImage = findViewById(R.id.report_image);
        // The two branches differ only in the top and right margins, and the branch is chosen by
        // whether a status bar height is reported.
        if (ScreenUtil.getStatusBarHeight(this) == 0) {
            int backLeftImageWidth = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_30));
            int reportImageMarginTop = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_35));
            int reportImageWidth = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_55));
            int reportImageHeight = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_16));
            RelativeLayout.LayoutParams backLeftImageParams = new RelativeLayout.LayoutParams(backLeftImageWidth, backLeftImageWidth);
            // With no status bar, the back button's top margin equals its own side length; for
            // example, if 30dp converts to 90px, the button is 90x90px and sits 90px from the top.
            backLeftImageParams.setMargins(0, backLeftImageWidth, 0, 0);
            backLeftImageLayout.setLayoutParams(backLeftImageParams);
            RelativeLayout.LayoutParams reportImageParams = new RelativeLayout.LayoutParams(reportImageWidth, reportImageHeight);
            reportImageParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            // Here the right margin reuses the report button's converted height (the 16dp value)
            // rather than a separate margin value.
            reportImageParams.setMargins(0, reportImageMarginTop, reportImageHeight, 0);
            reportImage.setLayoutParams(reportImageParams);
        } else {
            int backLeftImageWidth = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_30));
            int backLeftImageMarginTop = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_15));
            int reportImageMarginTop = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_25));
            int reportImageWidth = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_55));
            int reportImageHeight = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_16));
            RelativeLayout.LayoutParams backLeftImageParams = new RelativeLayout.LayoutParams(backLeftImageWidth, backLeftImageWidth);
            backLeftImageParams.setMargins(0, backLeftImageMarginTop, 0, 0);
            backLeftImageLayout.setLayoutParams(backLeftImageParams);
            RelativeLayout.LayoutParams reportImageParams = new RelativeLayout.LayoutParams(reportImageWidth, reportImageHeight);
            reportImageParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            // The right margin reuses the back button's 15dp top margin, so the report button sits
            // that same distance from the right edge.
            reportImageParams.setMargins(0, reportImageMarginTop, backLeftImageMarginTop, 0);
            reportImage.setLayoutParams(reportImageParams);
        }
        getWindow().setStatusBarColor(getColor(R.color.white));
        // Drawing under the status bar with dark status icons needs the transparent color set on
        // the next line, which replaces the white set just above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(getColor(R.color.trans));
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/SourceHanSansTC-Medium.otf");
        nestedScrollView = findViewById(R.id.nested_scrollview);
        TextView measureFaceStartView = findViewById(R.id.measure_face_start);
        measureFaceStartView.setTypeface(tf);
        backLeftImageLayout.setOnClickListener(v -> finish());
        reportImage.setOnClickListener(v -> {
            try {
                Intent intent = new Intent(VerifyFaceHomeActivity.this, VerifyWebViewAIActivity.class);
                // Passes the id, visibility and version of the last loaded report to the web view
                // screen; any exception while building or starting the intent is printed, not
                // rethrown.
                intent.putExtra("imageId", reportListBean.getId());
                intent.putExtra("isVisible", reportListBean.getVisible());
                intent.putExtra("flag", reportListBean.getVersion());
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        measureFaceStartView.setOnClickListener(v -> {
            // A tap is ignored when ViewUtils.checkDoubleClick() returns true, so fast repeated
            // taps do not fire several permission requests.
            if (!ViewUtils.checkDoubleClick()) {
                XXPermissions.setCheckMode(false);
                XXPermissions.with(VerifyFaceHomeActivity.this).permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissionList, boolean allGranted) {
                        // Opens the shooting screen only when every requested permission was
                        // granted; a partial grant shows a warning and stays on this screen.
                        if (allGranted) {
                            Intent intent = new Intent(VerifyFaceHomeActivity.this, VerifyFaceShootingNewActivity.class);
                            startActivity(intent);
                        } else {
                            ToastUtil.toastWarning("授权失败，请手动开启相机权限");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissionList, boolean hasPermanentDenied) {
                        // A denial that is not permanent does nothing, so the user can just tap
                        // again; a permanent denial also opens the permission settings page for
                        // the denied permissions.
                        if (hasPermanentDenied) {
                            ToastUtil.toastWarning("永久授权拒绝，请手动开启相机权限");
                            XXPermissions.startPermissionActivity(VerifyFaceHomeActivity.this, permissionList);
                        }
                    }
                });
            }
        });

        belvaRiaDeviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        belvaRiaUId = BelvaRia_2.encryptUID(belvaRiaDeviceInfo, UserMsgBean.getInstance().getUID());
    }

    @Override
    protected void onResume() {
        // Calling this on every resume refreshes the report button after the user comes back from
        // another screen, for example after taking a photo.
        super.onResume();
        requestIsReport();
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops pending responses from reaching views of a
        // destroyed activity.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    private void requestIsReport() {
        // The trailing 0 is passed to the API as given; only delivery of results is moved to the
        // main thread here, and the request's own thread is left to the service call.
        RetrofitUtil.getInstance().getApi(VerifyServiceAPI.class).getIsReportData(belvaRiaUId, belvaRiaDeviceInfo, 0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<FaceReportHomeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseBean<FaceReportHomeBean> baseBean) {
                        FaceReportHomeBean faceReportHomeBean = baseBean.getData();
                        // The button is shown only when both the outer data and its nested data
                        // are non-null; either null hides it.
                        if (faceReportHomeBean != null) {
                            if (faceReportHomeBean.getData() != null) {
                                reportImage.setVisibility(View.VISIBLE);
                                reportListBean = faceReportHomeBean.getData();
                            } else {
                                reportImage.setVisibility(View.GONE);
                            }
                        } else {
                            reportImage.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error text is shown as is, and the button's visibility and
                        // reportListBean keep their previous values.
                        ToastUtil.toastWarning(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
