/*
 * Home screen of the skin test: it places the back button and a report button around the status
 * bar, asks for camera and storage permissions before opening the shooting screen, and checks on
 * each resume whether the server holds a report for this user. onCreate builds the device info and
 * the encrypted user id once. requestIsReport, called from onResume, sends both ids and stores any
 * report in reportData. The report button's click handler reads reportData to open the web view.
 * Because onResume runs after onCreate, both id fields are set before the first request.
 */
package com.zaldevia.skinquality;

import com.alibaba.android.arouter.facade.annotation.Route;
import BelvaRia.BelvaRia_2;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.branetro.common.base.BaseBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.PermissionInterceptor;
import com.branetro.common.util.ScreenUtil;
import com.branetro.common.util.ToastUtil;
import com.zaldevia.verifyskin.bean.SkinReportHomeBean;
import com.zaldevia.verifyskin.bean.SkinReportListBean;
import com.zaldevia.skinquality.service.QualityServiceAPI;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

@Route(path = "/skinquality/QualitySkinHomeActivity")
public class QualitySkinHomeActivity extends Activity {
    /**
     * Latest report from the server, and null until requestIsReport gets one. While it is null, a
     * tap on the report image does nothing.
     */
    private SkinReportListBean reportData;
    private ImageView reportImage;
    /**
     * Device info, and the id derived from it together with the user's UID. Both are built in
     * onCreate and are the two ids sent with every getIsReportData call.
     */
    private String belvaRiaDeviceInfo;
    private String belvaRiaUId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_skin_home);

        RelativeLayout backLeftImageLayout = findViewById(R.id.back_left_image_layout);
        reportImage = findViewById(R.id.report_image);

        // The window is laid out fullscreen below, so content starts under the status bar. When
        // the reported status-bar height is 0, the buttons get larger top margins (30 and 35 dp)
        // than otherwise (15 and 25 dp).
        if (ScreenUtil.getStatusBarHeight(this) == 0) {
            int dp_30 = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_30));
            int dp_35 = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_35));
            int dp_55 = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_55));
            int dp_16 = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_16));

            // New LayoutParams replace whatever the layout file set, so an XML rule that is not
            // re-added here is dropped. Only ALIGN_PARENT_RIGHT is restored, for the report image.
            RelativeLayout.LayoutParams backLeftLayoutParams = new RelativeLayout.LayoutParams(dp_30, dp_30);
            backLeftLayoutParams.setMargins(0, dp_30, 0, 0);
            backLeftImageLayout.setLayoutParams(backLeftLayoutParams);

            RelativeLayout.LayoutParams reportLayoutParams = new RelativeLayout.LayoutParams(dp_55, dp_16);
            reportLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            reportLayoutParams.setMargins(0, dp_35, dp_16, 0);
            reportImage.setLayoutParams(reportLayoutParams);
        } else {
            int dp_30 = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_30));
            int dp_15 = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_15));
            int dp_25 = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_25));
            int dp_55 = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_55));
            int dp_16 = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_16));

            RelativeLayout.LayoutParams backLeftLayoutParams = new RelativeLayout.LayoutParams(dp_30, dp_30);
            backLeftLayoutParams.setMargins(0, dp_15, 0, 0);
            backLeftImageLayout.setLayoutParams(backLeftLayoutParams);

            RelativeLayout.LayoutParams reportLayoutParams = new RelativeLayout.LayoutParams(dp_55, dp_16);
            reportLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            reportLayoutParams.setMargins(0, dp_25, dp_15, 0);
            reportImage.setLayoutParams(reportLayoutParams);
        }
        getWindow().setStatusBarColor(getColor(R.color.white));
        // SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN lets the layout draw behind the status bar, and
        // LIGHT_STATUS_BAR turns the status icons dark. The later setStatusBarColor call replaces
        // the first, so the bar ends up with R.color.trans.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(getColor(R.color.trans));

        reportImage.setOnClickListener(v -> {
            if (reportData != null) {
                try {
                    // The report's id, visibility and version go to the web view under the extra
                    // names reportId, isVisible and flag. Any exception from building or starting
                    // the intent is only printed.
                    Intent intent = new Intent(this, QualitySkinWebViewActivity.class);
                    intent.putExtra("reportId", reportData.getId());
                    intent.putExtra("isVisible", reportData.getVisible());
                    intent.putExtra("flag", reportData.getVersion());
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        TextView measureSkinStart = findViewById(R.id.measure_skin_start);
        measureSkinStart.setOnClickListener(v -> {
                // Camera and both storage permissions are requested together, and the shooting
                // screen opens only when every one is granted.
                XXPermissions.setCheckMode(false);
                XXPermissions.with(this)
                        .permission(Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // all is false when only part of the request was granted. The user
                                // then gets a warning toast and stays on this screen.
                                if (all) {
                                    Intent intent = new Intent(QualitySkinHomeActivity.this, QualitySkinShootingActivity.class);
                                    QualitySkinHomeActivity.this.startActivity(intent);
                                } else {
                                    ToastUtil.toastWarning("授权失败，请手动开启相机权限");
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // A permanent refusal shows the toast and then opens the
                                // permission settings page for the denied permissions. An ordinary
                                // refusal does nothing.
                                if (never) {
                                    ToastUtil.toastWarning("永久授权拒绝，请手动开启相机权限");
                                    XXPermissions.startPermissionActivity(QualitySkinHomeActivity.this, permissions);
                                }
                            }
                        });
        });

        belvaRiaDeviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        belvaRiaUId = BelvaRia_2.encryptUID(belvaRiaDeviceInfo, UserMsgBean.getInstance().getUID());

        backLeftImageLayout.setOnClickListener(v -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Querying on every resume, not only in onCreate, lets the report button pick up a report
        // created while another screen was on top.
        requestIsReport();
    }

    private void requestIsReport() {
        // Results are moved to the main thread because onNext changes the report image's
        // visibility.
        RetrofitUtil.getInstance().getApi(QualityServiceAPI.class).getIsReportData(belvaRiaUId,
                belvaRiaDeviceInfo, 3).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<BaseBean<SkinReportHomeBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<SkinReportHomeBean> stringBaseBean) {
                SkinReportHomeBean data = stringBaseBean.getData();
                // The button is shown only when both the wrapper and the inner report are
                // non-null, and hidden otherwise. reportData keeps any report stored by an earlier
                // response.
                if (data != null && data.getData() != null) {
                    reportImage.setVisibility(View.VISIBLE);
                    reportData = data.getData();
                } else {
                    reportImage.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failure only shows the exception text as a toast, and the button keeps its
                // previous visibility.
                ToastUtil.toastWarning(e.toString());
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
