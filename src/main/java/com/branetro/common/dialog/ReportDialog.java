/*
 * Bottom popup listing five report reasons as rows, each with an icon. Tapping a row marks its
 * icon selected and the other four unchecked. It also swaps the reportCommit view for
 * reportCommit1, so the submit action appears only after a reason has been picked. Submitting
 * closes the popup and shows a success toast. The chosen index is reflected only in the icons and
 * is not kept in a field.
 */
package com.branetro.common.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.branetro.common.R;
import com.branetro.common.util.ToastUtil;
import com.lxj.xpopup.core.BottomPopupView;

public class ReportDialog extends BottomPopupView {

    /**
     * Paired by number: ll1 holds img1 and so on, and row n (1-5) reports type n-1.
     */
    private LinearLayout ll1, ll2, ll3, ll4, ll5;
    private ImageView img1, img2, img3, img4, img5;

    public ReportDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_report;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ll1 = (LinearLayout) findViewById(R.id.ll1);
        img1 = (ImageView) findViewById(R.id.img1);
        ll2 = (LinearLayout) findViewById(R.id.ll2);
        img2 = (ImageView) findViewById(R.id.img2);
        ll3 = (LinearLayout) findViewById(R.id.ll3);
        img3 = (ImageView) findViewById(R.id.img3);
        ll4 = (LinearLayout) findViewById(R.id.ll4);
        img4 = (ImageView) findViewById(R.id.img4);
        ll5 = (LinearLayout) findViewById(R.id.ll5);
        img5 = (ImageView) findViewById(R.id.img5);

        // Rows map to types 0-4 in order.
        ll1.setOnClickListener(view -> onReportType(0));

        ll2.setOnClickListener(view -> onReportType(1));

        ll3.setOnClickListener(view -> onReportType(2));

        ll4.setOnClickListener(view -> onReportType(3));

        ll5.setOnClickListener(view -> onReportType(4));

        // Closes first, then toasts; the toast does not need the popup to still be shown.
        findViewById(R.id.reportCommit1).setOnClickListener(view -> {
            dismiss();
            ToastUtil.toastSuccess("举报成功");
        });

        // Closes with no report and no toast.
        findViewById(R.id.reportBack).setOnClickListener(v -> dismiss());
    }

    /**
     * Each call resets all five icons, so only one reason is ever shown selected. Example: type 2
     * sets img3 selected and img1, img2, img4 and img5 unchecked. The submit buttons are swapped
     * on every call; an out-of-range type still swaps them but leaves the icons as they were.
     */
    public void onReportType(int type) {
        findViewById(R.id.reportCommit).setVisibility(View.GONE);
        findViewById(R.id.reportCommit1).setVisibility(View.VISIBLE);
        switch (type) {
            case 0:
                img1.setImageResource(R.mipmap.recort_select);
                img2.setImageResource(R.mipmap.report_unchecked);
                img3.setImageResource(R.mipmap.report_unchecked);
                img4.setImageResource(R.mipmap.report_unchecked);
                img5.setImageResource(R.mipmap.report_unchecked);
                break;
            case 1:
                img1.setImageResource(R.mipmap.report_unchecked);
                img2.setImageResource(R.mipmap.recort_select);
                img3.setImageResource(R.mipmap.report_unchecked);
                img4.setImageResource(R.mipmap.report_unchecked);
                img5.setImageResource(R.mipmap.report_unchecked);
                break;
            case 2:
                img1.setImageResource(R.mipmap.report_unchecked);
                img2.setImageResource(R.mipmap.report_unchecked);
                img3.setImageResource(R.mipmap.recort_select);
                img4.setImageResource(R.mipmap.report_unchecked);
                img5.setImageResource(R.mipmap.report_unchecked);
                break;
            case 3:
                img1.setImageResource(R.mipmap.report_unchecked);
                img2.setImageResource(R.mipmap.report_unchecked);
                img3.setImageResource(R.mipmap.report_unchecked);
                img4.setImageResource(R.mipmap.recort_select);
                img5.setImageResource(R.mipmap.report_unchecked);
                break;
            case 4:
                img1.setImageResource(R.mipmap.report_unchecked);
                img2.setImageResource(R.mipmap.report_unchecked);
                img3.setImageResource(R.mipmap.report_unchecked);
                img4.setImageResource(R.mipmap.report_unchecked);
                img5.setImageResource(R.mipmap.recort_select);
                break;
            default:
        }
    }
}
