/*
 * Lays out rule text rows from a tree bean. Bold rows act as headings with an extra top gap,
 * except at the first position. All other rows are shown as plain text with leading and trailing
 * line breaks removed by cleanString.
 */
package com.fenranex.welfare.home.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.welfare.R;
import com.fenranex.welfare.bean.WelfareRuleChildBean;

public class WelfareRuleAdapter extends BaseQuickAdapter<WelfareRuleChildBean.WelfareRuleChildTreeBean, BaseViewHolder> implements LoadMoreModule {
    Context mContext;
    public WelfareRuleAdapter(Context context) {
        super(R.layout.item_welfare_rule);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, WelfareRuleChildBean.WelfareRuleChildTreeBean item) {
        TextView itemTextView = holder.getView(R.id.item_text);
        // Typeface and top margin are reset on every bind because holders are recycled; otherwise
        // a holder last used for a heading would keep its bold text and 25dp gap on a plain row.
        itemTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) itemTextView.getLayoutParams();
        lp.topMargin = 0;
        itemTextView.setLayoutParams(lp);
        // getFontWeight() must not be null or this throws; any value other than "bold" is treated
        // as plain text.
        if (item.getFontWeight().equals("bold")){
            itemTextView.setText(item.getLiteral());
            itemTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            if (holder.getAdapterPosition()!=0){
                // 获取 TextView 的布局参数
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) itemTextView.getLayoutParams();

                // 转换 25dp 到 像素
                float density = mContext.getResources().getDisplayMetrics().density;
                // The 25dp gap is converted to pixels and truncated; at density 3.0 it is 75 px.
                int marginTopInPixels = (int) (25 * density);

                // 设置顶部边距
                params.topMargin = marginTopInPixels;

                // 应用新的布局参数
                itemTextView.setLayoutParams(params);

            }

        }else {
            itemTextView.setText(cleanString(item.getLiteral()));
        }

    }



    /**
     * Trims only \r and \n at both ends, leaving spaces and tabs. "\r\nRule A\n" gives start 2 and
     * end 7, so the result is "Rule A".
     */
    public String cleanString(String str) {
        if (str != null && !str.isEmpty()) {
            int start = 0;
            int end = str.length() - 1;

            // 从开头检查并去除所有的 \r 和 \n
            while (start < str.length() && (str.charAt(start) == '\r' || str.charAt(start) == '\n')) {
                // A string made only of breaks, such as "\n\n", ends with start 2 and end 1, and
                // substring(2, 2) returns an empty string.
                start++;
            }

            // 从末尾检查并去除所有的 \r 和 \n
            while (end > start && (str.charAt(end) == '\r' || str.charAt(end) == '\n')) {
                // The end > start guard stops this loop from crossing the start index.
                end--;
            }

            // 截取并返回处理后的字符串
            return str.substring(start, end + 1);
        }
        // Null and empty input are returned unchanged.
        return str;
    }
}
