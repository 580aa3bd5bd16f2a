/*
 * Binds record cards whose title is the result description. The body text is cut to two lines
 * ending in an ellipsis and an arrow icon when it would run longer. The card type picks the line
 * and corner images for types 0, 1 and 3, and type 5 hides the card. A tap on the body reports the
 * item id, the current adapter position and the type to the listener set through setListener.
 * Truncation measures the text with StaticLayout once the view has a width, then drops one
 * character at a time until text, ellipsis and icon fit in two lines.
 */
package com.fenranex.mine.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.mine.R;
import com.branetro.common.bean.FindNewResultBean;

public class MineRecordCardAdapter extends BaseQuickAdapter<FindNewResultBean, BaseViewHolder> implements LoadMoreModule {
    Context mContext;
    private MineRecordCardAdapter.MineRecordCardListener listener;

    /**
     * The listener is optional: without one, body taps do nothing.
     */
    public void setListener(MineRecordCardAdapter.MineRecordCardListener listener) {
        this.listener = listener;
    }

    public MineRecordCardAdapter(Context context) {
        super(R.layout.item_record_card);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, FindNewResultBean item) {
        RelativeLayout root = (RelativeLayout) holder.getView(R.id.root_view);
        TextView title = (TextView) holder.getView(R.id.item_type);
        ImageView item_flag = (ImageView) holder.getView(R.id.item_right_flag);
        ImageView item_line = (ImageView) holder.getView(R.id.item_line);
        title.setText(item.getResultDesc());

        TextView content = (TextView) holder.getView(R.id.item_content);
        // Truncation runs only for a non-empty description. Otherwise the content text is cleared
        // in this bind.
        if (!TextUtils.isEmpty(item.getDescription())) {
            truncateTextWithImageArrow(content, item.getDescription());
        } else {
            content.setText("");
        }

        // 复用的item可能之前被隐藏过
        root.setVisibility(View.VISIBLE);
        if (item.getType() == 1) {
            item_line.setImageResource(R.mipmap.icon_mine_color_line);
            item_flag.setImageResource(R.mipmap.icon_mine_color_right_top);
        } else if (item.getType() == 0) {
            item_line.setImageResource(R.mipmap.icon_mine_face_line);
            item_flag.setImageResource(R.mipmap.icon_mine_face_right_top);
        } else if (item.getType() == 3) {
            item_line.setImageResource(R.mipmap.icon_mine_skin_line);
            item_flag.setImageResource(R.mipmap.icon_mine_skin_right_top);
        } else if (item.getType() == 5) {
            // A type 5 card keeps its slot in the data set, but its root is hidden.
            root.setVisibility(View.GONE);
        }

        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at click time, so it reflects moves and removals since
                    // binding. A value of -1 means the holder no longer has a position, and the
                    // tap is ignored.
                    int position = holder.getAdapterPosition();
                    if (position != -1) {
                        listener.onRecordCardListener(item.getId(), position, item.getType());
                    }
                }
            }
        });
    }


    /**
     * Receives the clicked item's id, its adapter position at click time, and its type.
     */
    public interface MineRecordCardListener {
        void onRecordCardListener(int id, int position, int type);
    }

    private void truncateTextWithImageArrow(TextView textView, String originalText) {
        // Posting defers the measurement until after the pending layout pass, when getWidth
        // returns the real width. A zero width means no text is set by this call.
        textView.post(() -> {
            TextPaint textPaint = textView.getPaint();
            int width = textView.getWidth();
            if (width <= 0) return; // TextView还未准备好

            // 创建StaticLayout来计算文本
            StaticLayout staticLayout = StaticLayout.Builder.obtain(originalText, 0, originalText.length(), textPaint, width)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setLineSpacing(0, 1)
                    .setIncludePad(false)
                    .build();

            // Text that fits in two lines or fewer is shown unchanged.
            if (staticLayout.getLineCount() > 2) {
                // 获取图标的Drawable对象
                Drawable drawable = ContextCompat.getDrawable(textView.getContext(), R.mipmap.icon_mine_more_new);
                if (drawable == null) return;

                // 按文字行高缩放图标
                Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
                int lineHeight = fm.descent - fm.ascent;
                // The icon is scaled to the font's line height and keeps its aspect ratio: a 48 by
                // 36 drawable with a 42 px line becomes 56 by 42.
                int iconWidth = drawable.getIntrinsicWidth() * lineHeight / drawable.getIntrinsicHeight();
                drawable.setBounds(0, 0, iconWidth, lineHeight);

                // 创建一个自定义ImageSpan对象
                BottomAlignImageSpan imageSpan = new BottomAlignImageSpan(drawable);

                // 取前两行的文本，逐字缩短直到加上省略号和图标后不超过两行
                int endOfLine = staticLayout.getLineEnd(1); // 包括第二行
                // getLineEnd(1) is the offset just past the second line, so the search starts from
                // exactly the characters that fit in two lines without the suffix.
                String textUpToSecondLine = originalText.substring(0, endOfLine);
                while (textUpToSecondLine.length() > 0) {
                    // Trailing whitespace is trimmed before the ellipsis so the suffix sits right
                    // after the last visible character.
                    String candidateText = textUpToSecondLine.trim() + "… ";

                    // 在文字末尾添加占位符并设置图标
                    SpannableStringBuilder candidateTextToCheck = new SpannableStringBuilder(candidateText + " ");
                    // The extra trailing space is the placeholder character that the image span
                    // draws as the icon.
                    candidateTextToCheck.setSpan(imageSpan, candidateTextToCheck.length() - 1, candidateTextToCheck.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The candidate is laid out with the same paint, width, alignment, spacing and
                    // padding as the first pass, so the two line counts are comparable.
                    StaticLayout staticLayoutToCheck = StaticLayout.Builder.obtain(candidateTextToCheck, 0, candidateTextToCheck.length(), textPaint, width)
                            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                            .setLineSpacing(0, 1)
                            .setIncludePad(false)
                            .build();

                    // The first candidate that fits is used, so the result keeps the longest
                    // prefix that fits in two lines with the ellipsis and icon.
                    if (staticLayoutToCheck.getLineCount() <= 2) {
                        textView.setText(candidateTextToCheck);
                        break;
                    }

                    // Drops one character per pass and lays the text out again. If the prefix runs
                    // empty, the loop ends without setting any text.
                    textUpToSecondLine = textUpToSecondLine.substring(0, textUpToSecondLine.length() - 1);
                }
            } else {
                textView.setText(originalText);
            }
        });
    }
}
