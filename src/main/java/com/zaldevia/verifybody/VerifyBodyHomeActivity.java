/*
 * Entry screen for body measurement, reachable through the ARouter path in its @Route annotation.
 * It places the back button and a report image around the status bar, then asks the server whether
 * a report exists. The report image is shown only when the response contains a report. That stored
 * report supplies the extras for VerifyBodyWebViewActivity, and the start button opens
 * VerifyBodyBaseInfoActivity. A result code of 1 in onActivityResult routes on to the skin-quality
 * home screen.
 */
package com.zaldevia.verifybody;

import com.alibaba.android.arouter.facade.annotation.Route;
import BelvaRia.BelvaRia_2;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.branetro.common.activity.base.BaseActivity;
import com.branetro.common.base.BaseBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.ScreenUtil;
import com.branetro.common.util.ToastUtil;
import com.zaldevia.verifybody.bean.BodyReportHomeBean;
import com.zaldevia.verifybody.bean.BodyReportListBean;
import com.zaldevia.verifybody.utils.VerifyBodyServiceAPI;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

@Route(path = "/verifybody/VerifyBodyHomeActivity")
public class VerifyBodyHomeActivity extends BaseActivity {

    /**
     * Null until the report request returns a report; until then a tap on the report image does
     * nothing.
     */
    private BodyReportListBean reportHomeBean;
    private ImageView reportImage;

    /**
     * Request parameters set once in onCreate: the device info from UserMsgBean, and the UID
     * passed through BelvaRia_2.encryptUID together with that device info.
     */
    private String belvaRiaUId,belvaRiaDeviceInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_verify_body_home);

        RelativeLayout backLeftImage = findViewById(R.id.back_left_image_layout);
        reportImage = findViewById(R.id.report_image);

        // With a reported status bar height of 0, the back button gets a dp_30 top margin and the
        // report image dp_35 top and dp_16 right. Otherwise they get dp_15 top, and dp_25 top with
        // dp_15 right. In both cases the back button is dp_30 square and the report image dp_55 by
        // dp_16.
        if (ScreenUtil.getStatusBarHeight(this) == 0){

            int right = DensityUtil.dpToPx(this,DensityUtil.getDimensDp(mContext,R.dimen.dp_30));
            int right2 = DensityUtil.dpToPx(this,DensityUtil.getDimensDp(mContext,R.dimen.dp_35));
            int right3 = DensityUtil.dpToPx(this,DensityUtil.getDimensDp(mContext,R.dimen.dp_55));
            int right4 = DensityUtil.dpToPx(this,DensityUtil.getDimensDp(mContext,R.dimen.dp_16));

            // New LayoutParams replace any rules set in the layout file, which is why the report
            // image adds ALIGN_PARENT_RIGHT again.
            RelativeLayout.LayoutParams  layoutParams = new RelativeLayout.LayoutParams(right,right);
            layoutParams.setMargins(0,right,0,0);
            backLeftImage.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams  layoutParams2 = new RelativeLayout.LayoutParams(right3,right4);
            layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams2.setMargins(0,right2,right4,0);
            reportImage.setLayoutParams(layoutParams2);
        } else {

            int right = DensityUtil.dpToPx(this,DensityUtil.getDimensDp(mContext,R.dimen.dp_30));
            int right22 = DensityUtil.dpToPx(this,DensityUtil.getDimensDp(mContext,R.dimen.dp_15));
            int right33 = DensityUtil.dpToPx(this,DensityUtil.getDimensDp(mContext,R.dimen.dp_25));

            int right2 = DensityUtil.dpToPx(this,DensityUtil.getDimensDp(mContext,R.dimen.dp_55));
            int right4 = DensityUtil.dpToPx(this,DensityUtil.getDimensDp(mContext,R.dimen.dp_16));

            RelativeLayout.LayoutParams  layoutParams = new RelativeLayout.LayoutParams(right,right);
            layoutParams.setMargins(0,right22,0,0);
            backLeftImage.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams  layoutParams2 = new RelativeLayout.LayoutParams(right2,right4);
            layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams2.setMargins(0,right33,right22,0);
            reportImage.setLayoutParams(layoutParams2);
        }

        // The status bar colour is set twice and the transparent one, set last, stays in effect.
        // The full-screen layout draws under it, with dark status bar icons.
        getWindow().setStatusBarColor(getColor(R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(getColor(R.color.trans));

        TextView measureBodyStart = findViewById(R.id.measure_body_start);
        // Same id as backLeftImage, so both fields refer to the one back button.
        RelativeLayout backLeftImageLayout = findViewById(R.id.back_left_image_layout);

        reportImage.setOnClickListener(view -> {


            if (reportHomeBean != null) {
                Intent intent = new Intent(this, VerifyBodyWebViewActivity.class);
                // The stored report's id, visibility and version go out as the imageId, isVisible
                // and flag extras.
                intent.putExtra("imageId", reportHomeBean.getId());
                intent.putExtra("isVisible", reportHomeBean.getVisible());
                intent.putExtra("flag",reportHomeBean.getVersion());
                startActivity(intent);
            }
        });

        measureBodyStart.setOnClickListener(view -> {
            startActivity(new Intent(this,VerifyBodyBaseInfoActivity.class));
        });

        backLeftImageLayout.setOnClickListener(view -> {
            finish();
        });

        belvaRiaDeviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        // Both fields must be set before requestIsReport, which sends them.
        belvaRiaUId = BelvaRia_2.encryptUID(belvaRiaDeviceInfo, UserMsgBean.getInstance().getUID());

        requestIsReport();
    }

    private void requestIsReport(){

        // Results are observed on the main thread because onNext changes view visibility.
        RetrofitUtil.getInstance().getApi(VerifyBodyServiceAPI.class)
                .getIsReportData(belvaRiaUId,belvaRiaDeviceInfo,5)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<BodyReportHomeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<BodyReportHomeBean> baseReportBean) {

                        BodyReportHomeBean result = baseReportBean.getData();

                        // A null outer result and a null inner report both hide the image. Only a
                        // non-null inner report shows it and is kept for the click handler.
                        if (result != null){

                            if (result.getData() == null){

                                reportImage.setVisibility(View.GONE);
                            } else {

                                reportImage.setVisibility(View.VISIBLE);
                                reportHomeBean = result.getData();
                            }
                        } else {

                            reportImage.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                        // A failure only shows the throwable's text in a warning toast; the image
                        // visibility and reportHomeBean stay as they were.
                        ToastUtil.toastWarning(t.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 1 navigates to /skinquality/QualitySkinHomeActivity; the callbacks just
        // log whether the route was found, lost, reached or intercepted.
        if (resultCode == 1 ){

            ARouter.getInstance()
                    .build("/skinquality/QualitySkinHomeActivity")
                    .navigation(this, new NavigationCallback() {
                        @Override
                        public void onFound(Postcard postcard) {
                            // 这里是找到目标之后的回调
                            Log.d("ARouter", "找到了目标");
                        }

                        @Override
                        public void onLost(Postcard postcard) {
                            // 这里是找不到目标之后的回调
                            Log.d("ARouter", "未找到目标");
                        }

                        @Override
                        public void onArrival(Postcard postcard) {
                            // 这里是路由到达之后的回调
                            Log.d("ARouter", "到达目标");
                        }

                        @Override
                        public void onInterrupt(Postcard postcard) {
                            // 这里是路由被拦截之后的回调
                            Log.d("ARouter", "被拦截了");
                        }
                    });
        }
    }
}
