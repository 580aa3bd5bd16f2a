/*
 * Maps a welfare order bean onto a small set of display states and derives the text, colour,
 * order-type code and payment countdown that order screens show. resolve collapses the
 * after-sales, payment and shipping fields into one of PENDING, SHIPPED, REFUND or UNPAID.
 * getStatusText(bean) first checks finer after-sales and cancellation cases, then falls back to
 * the text of the resolved state. The int-based helpers take those state constants, and ALL only
 * ever reaches their default branches.
 */
package com.fenranex.mup004.view.impl.welfare;

import android.text.TextUtils;

import com.fenranex.welfare.bean.WelfareOrderBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class OrderStatus {

    public static final int ALL = -1;
    public static final int PENDING = 0;
    public static final int SHIPPED = 1;
    public static final int REFUND = 2;
    public static final int UNPAID = 10;

    private OrderStatus() {
    }

    /**
     * Any positive after_sales wins before payment is checked. For points-plus-cash orders,
     * payment_status 0 or 1 gives UNPAID, 2, 4 or 5 gives REFUND, 3 defers to shipping, and any
     * other value gives PENDING. Shipping counts as done when Status is 1 or an express number is
     * present. A null bean yields PENDING.
     */
    public static int resolve(WelfareOrderBean bean) {
        if (bean == null) {
            return PENDING;
        }
        if (bean.after_sales > 0) {
            return REFUND;
        }
        if (bean.isPointsPlusCash()) {
            if (bean.payment_status == 0 || bean.payment_status == 1) {
                return UNPAID;
            }
            if (bean.payment_status == 2 || bean.payment_status == 4 || bean.payment_status == 5) {
                return REFUND;
            }
            if (bean.payment_status == 3) {
                return bean.Status == 1 || !TextUtils.isEmpty(bean.ExpressNO) ? SHIPPED : PENDING;
            }
            return PENDING;
        }
        return bean.Status == 1 || !TextUtils.isEmpty(bean.ExpressNO) ? SHIPPED : PENDING;
    }

    public static String getStatusText(WelfareOrderBean bean) {
        if (bean == null) {
            return "";
        }
        // after_sales values 1 to 5 each get their own text. Any other positive value, say 6,
        // falls through to resolve, becomes REFUND and shows the refunded text.
        if (bean.after_sales == 1 || bean.after_sales == 4) {
            return "退款中";
        }
        if (bean.after_sales == 2) {
            return "已退款";
        }
        if (bean.after_sales == 3) {
            return "退款失败";
        }
        if (bean.after_sales == 5) {
            return "退款被拒";
        }
        // payment_status 4 has no text of its own here, so it resolves to REFUND and shows the
        // refunded text.
        if (bean.isPointsPlusCash()) {
            if (bean.payment_status == 5) {
                return "已取消";
            }
            if (bean.payment_status == 2) {
                return "交易关闭";
            }
        }
        return getStatusText(resolve(bean));
    }

    public static String getRemainPayTip(String expireTime) {
        long remainMs = getRemainPayMillis(expireTime);
        if (remainMs <= 0) {
            return "支付已超时";
        }
        // Minutes are not wrapped into hours: 125500 ms gives 125 s, shown as 02:05, and 3700 s is
        // shown as 61:40.
        long totalSeconds = remainMs / 1000;
        long minutes = totalSeconds / 60;
        long seconds = totalSeconds % 60;
        return String.format(Locale.getDefault(), "剩余支付时间 %02d:%02d", minutes, seconds);
    }

    /**
     * The patterns are tried in order, and the first parse that returns a date wins; parsing uses
     * the device's default time zone. A past expiry gives a negative value, and empty or
     * unparseable input gives 0; getRemainPayTip treats both as timed out.
     */
    public static long getRemainPayMillis(String expireTime) {
        if (TextUtils.isEmpty(expireTime)) {
            return 0;
        }
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss"};
        for (String pattern : patterns) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
                Date date = format.parse(expireTime);
                if (date != null) {
                    return date.getTime() - System.currentTimeMillis();
                }
            } catch (ParseException ignored) {
            }
        }
        return 0;
    }

    public static int getStatusColor(int status) {
        switch (status) {
            case UNPAID:
                return 0xFFFF6B4A;
            case PENDING:
                return 0xFFFF8A4C;
            case SHIPPED:
                return 0xFF5BA8E0;
            // REFUND and ALL have no case here and share the grey default.
            default:
                return 0xFF999999;
        }
    }

    public static String getStatusText(int status) {
        switch (status) {
            case PENDING:
                return "待发货";
            case UNPAID:
                return "待支付";
            case SHIPPED:
                return "已发货";
            case REFUND:
                return "已退款";
            default:
                return "";
        }
    }

    /**
     * ALL and any unknown state map to 1.
     */
    public static int toOrderType(int status) {
        switch (status) {
            case UNPAID:
                return 2;
            case PENDING:
                return 3;
            case SHIPPED:
                return 4;
            case REFUND:
                return 5;
            default:
                return 1;
        }
    }
}
