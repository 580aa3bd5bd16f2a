/*
 * Renders rule text entries, one per row. Entries whose font weight is "bold" become bold headings
 * and get a 25 dp top gap unless they are in the first row. Every other entry is shown in normal
 * weight, with leading and trailing carriage returns and line feeds trimmed by cleanString.
 */
package com.fenranex.mup004.main.welfare.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.mup004.R;
import com.fenranex.welfare.bean.WelfareRuleChildBean;

@Deprecated
public class WelfareRuleAdapter extends BaseQuickAdapter<WelfareRuleChildBean.WelfareRuleChildTreeBean, BaseViewHolder> implements LoadMoreModule {
    Context mContext;

    public WelfareRuleAdapter(Context context) {
        super(R.layout.item_welfare_rule);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, WelfareRuleChildBean.WelfareRuleChildTreeBean item) {
        // 查找TextView
        TextView itemText = holder.getView(R.id.item_text);
        // Typeface and top margin are reset at the start of every bind, so a recycled heading row
        // does not carry bold text or its gap into a plain row.
        itemText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) itemText.getLayoutParams();
        lp.topMargin = 0;
        itemText.setLayoutParams(lp);

        // 检查fontWeight属性
        if (item.getFontWeight().equals("bold")) {
            // 如果为加粗，则设置文本并加粗
            itemText.setText(item.getLiteral());
            itemText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            // 如果不是第一个元素，设置25dp margin
            if (holder.getAdapterPosition() != 0) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) itemText.getLayoutParams();
                // Converts dp to px. At density 3.0, 25 dp becomes 75 px. The int cast drops
                // fractions, so at density 2.625 the result 65.625 becomes 65.
                int marginPx = (int) (25 * mContext.getResources().getDisplayMetrics().density); // dp转px
                params.topMargin = marginPx;
                itemText.setLayoutParams(params);
            }
        } else {
            // 如果不是加粗，则清理多余的 \r 和 \n
            itemText.setText(cleanString(item.getLiteral()));
        }
    }

    // 清理首尾 \r 和 \n
    public String cleanString(String input) {
        // Null and empty input are returned unchanged.
        if (input == null || input.isEmpty()) {
            return input; // 如果输入为空或null，直接返回
        }

        int start = 0;
        int end = input.length() - 1;

        // 去掉开头的所有 \r 和 \n
        while (start < input.length() && (input.charAt(start) == '\r' || input.charAt(start) == '\n')) {
            start++;
        }

        // 去掉结尾的所有 \r 和 \n
        while (end > start && (input.charAt(end) == '\r' || input.charAt(end) == '\n')) {
            // end must stay above start. For "\r\n", start moves to 2 while end stays 1, giving
            // substring(2, 2), an empty string. For "a\r\n" the result is "a". Line breaks in the
            // middle of the text are kept.
            end--;
        }

        // 提取清理后的字符串
        return input.substring(start, end + 1);
    }


}
