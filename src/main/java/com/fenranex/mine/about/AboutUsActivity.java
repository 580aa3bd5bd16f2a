/*
 * Screen behind the "/my/aboutUs" route. The click listeners in initView finish the screen, open
 * AboutWechatActivity, open MineAgreementActivity with a hash-route path, or start
 * AboutViewModel.checkUpdate. observe() watches the view model's update state. A CONTENT state
 * with isUpdate set sends a market intent chosen from the device brand, and an ERROR state shows
 * its message as a warning toast. initData writes into the version view that initView looks up, so
 * initView has to run first.
 */
package com.fenranex.mine.about;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.TextView;

import com.fenranex.mine.R;
import com.fenranex.mine.activity.AboutWechatActivity;
import com.fenranex.mine.common.MineUiState;
import com.branetro.common.activity.mvvm.BaseViewModelActivity;
import com.branetro.common.util.AppInfoUtil;
import com.branetro.common.util.ToastUtil;

import java.util.Locale;

/**
 * Shows the app version, opens the agreements and the WeChat page, and when the update check
 * finds a newer version opens this app's page in the device market.
 */
@Route(path = "/my/aboutUs")
public final class AboutUsActivity extends BaseViewModelActivity<AboutViewModel> {
    /**
     * Looked up in initView and filled in initData; it stays null until initView runs.
     */
    private TextView version;

    @Override protected int initLayout() { return R.layout.mine_about_activity_us; }

    @Override protected void initView() {
        version = findViewById(R.id.mine_about_version);
        findViewById(R.id.mine_about_back).setOnClickListener(view -> finish());
        findViewById(R.id.mine_about_wechat).setOnClickListener(view ->
            startActivity(new Intent(this, AboutWechatActivity.class)));
        // Both agreement buttons pass their hash-route string unchanged as the "param" extra built
        // in openAgreement.
        findViewById(R.id.mine_about_privacy).setOnClickListener(view -> openAgreement("#/zaldeviaAgreement"));
        findViewById(R.id.mine_about_service).setOnClickListener(view -> openAgreement("#/mycenter/myagreement"));
        // Only starts the request; the outcome comes back through updateState() to the observer
        // set in observe().
        findViewById(R.id.mine_about_update).setOnClickListener(view -> mViewModel.checkUpdate());
    }

    @Override protected Class<AboutViewModel> viewModelClass() { return AboutViewModel.class; }

    @Override protected void initData() {
        // The version name from AppInfoUtil is shown after a fixed text prefix and a space.
        version.setText("美的你 " + AppInfoUtil.getInstance().getVersionName(this));
    }

    @Override protected void observe() {
        super.observe();
        mViewModel.updateState().observe(this, state -> {
            if (state.getStatus() == MineUiState.Status.CONTENT) {
                // A successful check with isUpdate false does nothing, and states other than
                // CONTENT and ERROR, such as loading or empty, fall through with no effect.
                if (state.getData().isUpdate) {
                    openAppInMarket();
                }
            } else if (state.getStatus() == MineUiState.Status.ERROR) {
                // The message is never null or empty here, because AboutViewModel substitutes a
                // default text.
                ToastUtil.toastWarning(state.getMessage());
            }
        });
    }

    private void openAgreement(String url) {
        Intent intent = new Intent(this, MineAgreementActivity.class);
        intent.putExtra("param", url);
        startActivity(intent);
    }

    /**
     * A brand missing from the list gets no market page at all. For listed brands the intent is
     * sent to that brand's market package.
     */
    private void openAppInMarket() {
        // Example: a Build.BRAND of "Redmi" upper-cases to "REDMI" and maps to com.xiaomi.market.
        String type = getBrandType();
        if ("OTHER".equals(type)) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
            intent.setPackage(type);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            ToastUtil.toastWarning("您的手机暂无应用市场，请下载后重试");
        }
    }

    private String getBrandType() {
        // Upper-casing makes the match ignore case, so "Xiaomi", "xiaomi" and "XIAOMI" all hit the
        // same case.
        switch (Build.BRAND.toUpperCase(Locale.getDefault())) {
            case "OPPO":
                return "com.oppo.market";
            case "XIAOMI":
            case "REDMI":
                return "com.xiaomi.market";
            case "HUAWEI":
            case "HONOR":
                return "com.huawei.appmarket";
            case "MEIZU":
                return "com.meizu.mstore";
            case "VIVO":
                return "com.bbk.appstore";
            case "SAMSUNG":
                return "com.sec.android.app.samsungapps";
            default:
                // This value is a sentinel that openAppInMarket checks, not a package name.
                return "OTHER";
        }
    }
}
