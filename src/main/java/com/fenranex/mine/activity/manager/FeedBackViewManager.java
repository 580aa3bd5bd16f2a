/*
 * Drives the feedback form: the user picks one of three problem tags, types up to 300 characters
 * and may add contact details, then commit hands everything to a listener. setTagView records the
 * choice in mType and restyles the tags, while the text watcher caps the length, updates the
 * counter and enables commit only when text exists. onClick validates the input and fills one
 * FeedBackBundle that is created in initView and overwritten on each submission. initView must run
 * first, and setListener must be called before a commit, because onListener is called without a
 * null check; setBtn re-enables commit after submission disabled it.
 */
package com.fenranex.mine.activity.manager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenranex.mine.R;
import com.fenranex.mine.bundle.FeedBackBundle;
import com.fenranex.mine.listener.FeedBackListener;
import com.fenranex.mine.selector.view.FeedBackSelectImages;
import com.branetro.common.activity.CommonContentViewManager;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.util.ToastUtil;

public class FeedBackViewManager extends CommonContentViewManager {


    View bar;//状态栏占位
    TextView title;//标题
    EditText et;//输入
    LinearLayout etLayout;//输入框父布局
    Button commit;//确认提交按钮
    EditText contactInformation;//联系方式
    TextView remainingWords;//剩余字数
    RelativeLayout tagOneLayout;
    TextView tagOneText;
    ImageView tagOneImg;

    RelativeLayout tagTwoLayout;
    TextView tagTwoText;
    ImageView tagTwoImg;


    RelativeLayout tagThreeLayout;
    TextView tagThreeText;
    ImageView tagThreeImg;

    /**
     * Public so code outside this manager can reach the picker bound in initView.
     */
    public FeedBackSelectImages mSelectImage;

    private FeedBackBundle mBundle;
    /**
     * 0 means no tag has been chosen and blocks submission; setTagView sets 1, 2 or 3.
     */
    private int mType = 0;//问题类型
    private FeedBackListener mListener;


    /**
     * Caps the feedback text at 300 characters: onTextChanged keeps the latest text, and
     * afterTextChanged updates the counter, trims any overflow and toggles the commit button.
     */
    private TextWatcher edTextChanged = new TextWatcher() {
        //记录输入框当前的内容
        private CharSequence enterWords;
        //所剩余的可输入字数
        private int enteredWords;
        //需求:输入字数大于一定数量后,不再允许输入(能够点击删除键删除)
        //这个属性需求是限制超过輸入的数量的字符数
        final int wordLimitNum = 300;
        // 光标的开始位置
        private int selectionStart;
        // 光标的结束位置
        private int selectionEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {


        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            enterWords = s;

        }

        @Override
        public void afterTextChanged(Editable s) {
            //输入完成后所剩的可输入的字数
            enteredWords = wordLimitNum - s.length();

            //输入字数显示
            remainingWords.setText(wordLimitNum - enteredWords + "/300");
            // 拿到输入框中光标选中
            selectionStart = et.getSelectionStart();
            selectionEnd = et.getSelectionEnd();
            // 如果enterWords输入数目超过wordLimitNum，则删除刚输入的字符
            if (enterWords.length() > wordLimitNum) {
                //删除掉多余的限额之内的字符数
                int excess = enterWords.length() - wordLimitNum;
                // Deletes the characters past the limit, counting back from the cursor: after a
                // paste leaves 305 characters with the cursor at 200, excess is 5 and the range
                // 195 to 200 is removed, leaving 300.
                int deleteStart = selectionStart - excess;
                s.delete(deleteStart, selectionEnd);
                // 光标停在删除的位置
                int cursor = deleteStart;
                // setText re-enters this watcher, but the text is now at the limit, so this branch
                // is skipped on that pass; the selection is set afterwards so the cursor lands
                // where the deleted characters were.
                et.setText(s);
                et.setSelection(cursor);
            }

            //填写了内容才能点提交
            if (et.getText().toString().length() > 0) {
                commit.setEnabled(true);
                commit.setBackground(mActivity.getDrawable(R.drawable.bg_feedback_ed_select));
            } else {
                commit.setEnabled(false);
                commit.setBackground(mActivity.getDrawable(R.drawable.bg_feedback_ed_normal));
            }

        }
    };


    @Override
    public int initLayout() {
        return R.layout.activity_user_feed_back_text;
    }

    @Override
    public void initView() {
        setBarStyle(R.color.color_26262c, false);
        addOnClickListener(R.id.commit_userfankui, R.id.tag_one_layout, R.id.tag_two_layout, R.id.tag_three_layout);

        bar = getView(R.id.feed_back_bar);//顶部状态栏占位
        title = getView(R.id.tv_head_title);
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        et = getView(R.id.et_userfankui);//反馈内容
        etLayout = getView(R.id.etLayout_userfankui);//反馈父布局
        commit = getView(R.id.commit_userfankui);
        contactInformation = getView(R.id.contact_information);//联系方式
        remainingWords = getView(R.id.remaining_words);

        tagOneLayout = getView(R.id.tag_one_layout);
        tagOneText = getView(R.id.tag_one_text);
        tagOneImg = getView(R.id.tag_one_img);

        tagTwoLayout = getView(R.id.tag_two_layout);
        tagTwoText = getView(R.id.tag_two_text);
        tagTwoImg = getView(R.id.tag_two_img);

        tagThreeLayout = getView(R.id.tag_three_layout);
        tagThreeText = getView(R.id.tag_three_text);
        tagThreeImg = getView(R.id.tag_three_img);

        mSelectImage = getView(R.id.selectImage_add);


        //EditText输入内容+数字  限定
        et.addTextChangedListener(edTextChanged);


        // Touching anywhere in the input's parent layout toggles the soft keyboard and focuses the
        // text field; returning false lets the touch go on to other handlers.
        etLayout.setOnTouchListener((view, motionEvent) -> {
            InputMethodManager inputMethodManager = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            et.setFocusable(true);//获取焦点
            et.setFocusableInTouchMode(true);
            et.requestFocus();
            return false;
        });

        title.setText("意见反馈");

        mBundle = new FeedBackBundle();
    }

    public void setListener(FeedBackListener mFeedBackListener) {
        this.mListener = mFeedBackListener;
    }

    public void setBtn() {
        commit.setEnabled(true);
        commit.setBackground(mActivity.getDrawable(R.drawable.bg_feedback_ed_select));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tag_one_layout) {
            setTagView(1);
        } else if (v.getId() == R.id.tag_two_layout) {
            setTagView(2);
        } else if (v.getId() == R.id.tag_three_layout) {
            setTagView(3);
        } else if (v.getId() == R.id.commit_userfankui) {//未选类型或反馈内容为空不让提交
            // Checks run in order, first the tag and then the text; each failure shows a warning
            // and leaves the button enabled.
            if (mType == 0) {
                ToastUtil.toastWarning("请选择反馈问题类型");
                return;
            }
            // Removes every space, not just the ends, so "a b" is sent as "ab" and text made only
            // of spaces counts as empty.
            String feedBackInfo = et.getText().toString().replace(" ", "");

            if (TextUtils.isEmpty(feedBackInfo)) {
                ToastUtil.toastWarning("请填写反馈内容！");
                return;
            }

            // Disabled before the listener is called so repeated taps do not submit again; setBtn
            // turns it back on.
            commit.setEnabled(false);
            commit.setBackground(mActivity.getDrawable(R.drawable.bg_feedback_ed_normal));

            // UID and type are stored as strings, and the contact field is only trimmed, so it may
            // be empty.
            mBundle.UID = "" + UserMsgBean.getInstance().getUID();
            mBundle.Type = "" + mType;//问题类型
            mBundle.Content = feedBackInfo;//反馈内容
            mBundle.Mobile = contactInformation.getText().toString().trim();

            // The same bundle instance is passed on every submission.
            mListener.onListener(mBundle);
        }
    }

    /**
     * Highlights the chosen tag with white text and the select background, and resets the other
     * two to grey text and the normal background; every tag image is hidden in all three cases.
     * Any value other than 1 to 3 still sets mType but changes no views.
     */
    private void setTagView(int type) {
        mType = type;
        if (type == 1) {
            tagOneText.setTextColor(Color.parseColor("#FFFFFF"));
            tagOneImg.setVisibility(View.INVISIBLE);
            tagOneLayout.setBackgroundResource(R.drawable.bg_feed_back_tag_select);

            tagTwoText.setTextColor(Color.parseColor("#CCCCCC"));
            tagTwoImg.setVisibility(View.INVISIBLE);
            tagTwoLayout.setBackgroundResource(R.drawable.bg_feed_back_tag_normal);

            tagThreeText.setTextColor(Color.parseColor("#CCCCCC"));
            tagThreeImg.setVisibility(View.INVISIBLE);
            tagThreeLayout.setBackgroundResource(R.drawable.bg_feed_back_tag_normal);
        } else if (type == 2) {
            tagTwoText.setTextColor(Color.parseColor("#FFFFFF"));
            tagTwoImg.setVisibility(View.INVISIBLE);
            tagTwoLayout.setBackgroundResource(R.drawable.bg_feed_back_tag_select);

            tagOneText.setTextColor(Color.parseColor("#CCCCCC"));
            tagOneImg.setVisibility(View.INVISIBLE);
            tagOneLayout.setBackgroundResource(R.drawable.bg_feed_back_tag_normal);

            tagThreeText.setTextColor(Color.parseColor("#CCCCCC"));
            tagThreeImg.setVisibility(View.INVISIBLE);
            tagThreeLayout.setBackgroundResource(R.drawable.bg_feed_back_tag_normal);
        } else if (type == 3) {
            tagThreeText.setTextColor(Color.parseColor("#FFFFFF"));
            tagThreeImg.setVisibility(View.INVISIBLE);
            tagThreeLayout.setBackgroundResource(R.drawable.bg_feed_back_tag_select);

            tagOneText.setTextColor(Color.parseColor("#CCCCCC"));
            tagOneImg.setVisibility(View.INVISIBLE);
            tagOneLayout.setBackgroundResource(R.drawable.bg_feed_back_tag_normal);

            tagTwoText.setTextColor(Color.parseColor("#CCCCCC"));
            tagTwoImg.setVisibility(View.INVISIBLE);
            tagTwoLayout.setBackgroundResource(R.drawable.bg_feed_back_tag_normal);
        }
    }
}
