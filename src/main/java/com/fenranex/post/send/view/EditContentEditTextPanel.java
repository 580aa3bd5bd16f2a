/*
 * Edit text that keeps a list of mentioned users (AtUserBean) for text written as '@nickname ' and
 * colors those runs blue. A TextWatcher works in three steps that share fields. beforeTextChanged
 * notes a single space about to be removed, and onTextChanged notes the '@' and space of a mention
 * just closed by typing a space. afterTextChanged consumes those marks: it deletes a whole mention
 * whose trailing space was removed and colors a newly closed one if its nickname is in the list.
 * Users enter the list through insertAllText, insertTextForAtIndex and replace, and
 * onSelectionChanged keeps the cursor out of mention interiors.
 */
package com.fenranex.post.send.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;

import com.fenranex.post.send.entity.EditContentEditTextEntity;
import com.branetro.common.entity.post.AtUserBean;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @Description: 自定义输入框，支持@用户
 */
public class EditContentEditTextPanel extends AppCompatEditText {
    private static final String TAG = "EditContentEditTextPanel";
    private ArrayList<String[]> mSaveIndex;
    /**
     * Optional callback run at the end of every afterTextChanged, after mentions have been deleted
     * or colored.
     */
    private InputExchangeListener inputlistener;

    public void setInputListener(InputExchangeListener listener) {
        this.inputlistener = listener;
    }

    public interface InputExchangeListener {
        void inputExchangeListener();
    }

    /**
     * Users currently mentioned; contains() removes an entry when its mention is deleted, and
     * getAtUser hands out this same list.
     */
    private ArrayList<AtUserBean> mUserBean;
    /**
     * Holds the plain text, refreshed on every change in afterTextChanged.
     */
    private EditContentEditTextEntity mData;

    public EditContentEditTextPanel(Context context) {
        super(context);
        init();
    }

    public EditContentEditTextPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditContentEditTextPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Position of a single space about to be deleted or replaced, set in beforeTextChanged and
     * reset to -1 once afterTextChanged reads it.
     */
    private int mEndFlagIndex = -1;
    /**
     * Index of the '@' and of the closing space of a mention just completed by typing a space; -1
     * when none is pending.
     */
    private int mAtStart = -1, mAtEnd = -1;

    private void init() {
        if (mSaveIndex == null) {
            mSaveIndex = new ArrayList<>();
        }
        if (mUserBean == null) {
            mUserBean = new ArrayList<>();
        }
        if (mData == null) {
            mData = new EditContentEditTextEntity();
        }
        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // count == 1 means exactly one existing character at start is about to be removed
                // or replaced, as with a backspace.
                if (count == 1) {
                    char c = s.charAt(start);
                    // Removing any space drops a pending mention end, and removing any '@' drops
                    // the whole pending mention, so afterTextChanged will not color it.
                    if (c == ' ' && mAtEnd > 0) {
                        mAtEnd = -1;
                    }
                    if (c == '@' && mAtStart > 0) {
                        mAtStart = -1;
                        mAtEnd = -1;
                    }
                    if (c == ' ') {
                        mEndFlagIndex = start;
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This simplifies to start, the position of the inserted character, where the
                // backward scan begins.
                int index = s.toString().length() - (s.toString().length() - start);
                // Only a single inserted character is considered, so a paste or multi-character
                // insert never marks a mention.
                if (count == 1) {
                    char c = s.charAt(start);
                    if (c == ' ') {
                        boolean isStop = false;
                        int end = -1;
                        int at = -1;
                        // Scans back from the new space; each space seen before an '@' overwrites
                        // end, so end lands on the space nearest after that '@'. Typing a space at
                        // 7 in 'hi @bob' gives end 7 and at 3. Index 0 is never read because the
                        // loop stops at index > 0.
                        while (index > 0) {
                            if (!isStop) {
                                char cs = s.charAt(index);
                                if (cs == ' ') {
                                    end = index;
                                }
                                if (cs == '@') {
                                    at = index;
                                }
                                // Once both are found the marks are fixed; the loop keeps counting
                                // down but records nothing more.
                                if (end != -1 && at != -1) {
                                    mAtEnd = end;
                                    mAtStart = at;
                                    isStop = true;
                                }
                            }
                            index--;
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The nested change caused by s.delete below runs this watcher again, so the
                // content ends up holding the text after the deletion.
                mData.setContent(getText().toString());
                if (mEndFlagIndex != -1) {
                    int index = mEndFlagIndex;
                    int last = -1;
                    // Searches left of the removed space for the nearest '@'; if the space was at
                    // 0, the pre-decrement reaches -1 and the loop ends at once.
                    while (--index != -1) {
                        if (s.charAt(index) == '@') {
                            last = index;
                            break;
                        }
                    }
                    // Cleared before s.delete because that delete re-enters this watcher, which
                    // would otherwise process the same mark again.
                    int flag = mEndFlagIndex;
                    mEndFlagIndex = -1;
                    if (last != -1) {
                        // flag + 1 makes contains() test the text between the '@' and the old
                        // space. Deleting the space at 7 of 'hi @bob ' finds '@' at 3 and tests
                        // 'bob'; on a match, deleting 3..7 leaves 'hi '.
                        if (contains(last, flag + 1)) {
                            //说明空格前是@位
                            s.delete(last, flag);
                        }
                    }
                }


                if (mAtStart != -1 && mAtEnd != -1) {
                    Log.d(TAG, "afterTextChanged: " + mAtStart + "," + mAtEnd);
                    // Copied and reset first because setSpan and the listener call can lead to
                    // this watcher running again.
                    int start = mAtStart, end = mAtEnd;
                    mAtEnd = -1;
                    mAtStart = -1;
                    // With marks 3 and 7 in 'hi @bob ', this yields 'bob'.
                    String NickName = s.toString().substring(start + 1, end);
                    if (mUserBean != null && mUserBean.size() > 0) {
                        for (int index = 0; index < mUserBean.size(); index++) {
                            // Only a nickname already in the list is colored; '@someone ' typed by
                            // hand stays plain.
                            if (mUserBean.get(index).NickName.equals(NickName)) {
                                ForegroundColorSpan mSpanColor = new ForegroundColorSpan(Color.parseColor("#5e92e2"));
                                // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out of the
                                // blue span.
                                s.setSpan(mSpanColor, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                    }

                }
                if (inputlistener != null) {
                    inputlistener.inputExchangeListener();
                }
            }
        });
    }

    /**
     * Compares the text from start+1 to end-1 with each nickname and, on the first match, removes
     * that user from the list, so this is not only a query. It returns false when the list is
     * empty.
     */
    private boolean contains(int start, int end) {
        boolean isContains = false;
        for (int i = 0; i < mUserBean.size(); i++) {
            if (mUserBean.get(i).NickName.equals(getText().toString().substring(start + 1, end - 1))) {
                isContains = true;
                mUserBean.remove(i);
                break;
            }
        }
        return isContains;
    }

    private AtListener listener;


    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        try {
            // A mention is an '@' plus the shortest run up to the next space; the group holds
            // both, so substring strips one character from each end.
            Pattern pattern = Pattern.compile("(@(.*?) )");
            Matcher matcher = pattern.matcher(getText().toString());
            while (matcher.find()) {
                String user = matcher.group().substring(1, matcher.group().length() - 1);
                int start = matcher.start();
                int end = matcher.end();
                // Needed because the list only exists once init runs, after the superclass
                // constructor.
                if (mUserBean != null && mUserBean.size() > 0) {
                    for (int index = 0; index < mUserBean.size(); index++) {
                        if (!isStop) {
                            if (mUserBean.get(index).NickName.equals(user)) {
                                // If the cursor lies strictly inside a known mention, it jumps
                                // past the trailing space. setSelection re-enters this method, but
                                // with the cursor at end the strict test fails, so the recursion
                                // stops.
                                if (start < selStart && end > selStart) {
                                    isStop = false;
                                    setSelection(end);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // On any failure the cursor goes to the end of the text.
            setSelection(getText().length());
        }
    }


    public void insertAllText(String showText, List<AtUserBean> userBean) {
        mUserBean.addAll(userBean);
        // Clears any pending mention so that the watcher run by setText does not act on old marks.
        mAtStart = -1;
        mAtEnd = -1;
        Log.d(TAG, "insertAllText: " + showText);
        SpannableString spannableString = new SpannableString(showText);
        Pattern pattern = Pattern.compile("(@(.*?) )");
        Matcher matcher = pattern.matcher(showText);
        while (matcher.find()) {
            for (int index = 0; index < mUserBean.size(); index++) {
                if (mUserBean.get(index).NickName.equals(matcher.group().substring(1, matcher.group().length() - 1))) {
                    mUserBean.get(index).setRange(matcher.start(), matcher.group().length());
                }
            }
            ForegroundColorSpan mSpanColor = new ForegroundColorSpan(Color.parseColor("#5e92e2"));
            spannableString.setSpan(mSpanColor, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(spannableString);
    }

    public void insertTextForAtIndex(String NickName, String UserId) {
        // Records the mention at the cursor with length name + 2 for the '@' and the space. 'amy'
        // gives '@amy ' and length 5, and the span covers only '@amy' (0..4).
        AtUserBean atUserBean = new AtUserBean(NickName, UserId, getSelectionStart(), NickName.length() + 2);
        mUserBean.add(atUserBean);
        SpannableString spannableString = new SpannableString("@" + NickName + " ");
        ForegroundColorSpan mSpanColor = new ForegroundColorSpan(Color.parseColor("#5e92e2"));
        spannableString.setSpan(mSpanColor, 0, NickName.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getText().insert(getSelectionStart(), spannableString);
    }


    public void replace(String NickName, String UserId, int startIndex, int atCurrentIndex) {
        if (startIndex != -1 && atCurrentIndex != -1) {
            // Removes from one character before startIndex up to atCurrentIndex, then inserts the
            // mention at the cursor position left by that removal. Nothing happens when either
            // index is -1.
            getText().delete(startIndex - 1, atCurrentIndex);
            AtUserBean atUserBean = new AtUserBean(NickName, UserId, getSelectionStart(), NickName.length() + 2);
            mUserBean.add(atUserBean);
            SpannableString spannableString = new SpannableString("@" + NickName + " ");
            ForegroundColorSpan mSpanColor = new ForegroundColorSpan(Color.parseColor("#5e92e2"));
            spannableString.setSpan(mSpanColor, 0, NickName.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            getText().insert(getSelectionStart(), spannableString);
        }

    }


    /**
     * Returns the live list, not a copy, so changes made by the caller affect mention tracking.
     */
    public List<AtUserBean> getAtUser() {
        if (mUserBean == null) {
            return new ArrayList<>();
        }
        return mUserBean;
    }

    public interface AtListener {
        void triggerAt();
    }

    public void setListener(AtListener listener) {
        this.listener = listener;
    }

    private boolean isStop = false;
}
