/*
 * Lets the user pick pictures from the device albums and routes the picks according to the launch
 * options. Launch extras set the selection limit, whether picks go on to
 * MinePictureHandleActivity, the request code, a routing string and an optional makeupKey. Either
 * the grid item callback or the Next button first checks the picked paths. It then forwards them,
 * stores the first one in a shared singleton, or returns the list to the caller. A successful
 * result from the next screen closes this one too.
 */
package com.fenranex.mine.selector.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.utils.TextUtils;
import com.fenranex.mine.R;
import com.fenranex.mine.selector.adapter.MineSelectorMediaChildListAdapter;
import com.fenranex.mine.selector.adapter.MineSelectorMediaFatherListAdapter;
import com.fenranex.selector_media.internal.ui.AlbumMediaAdapter;
import com.branetro.common.BaseApplication;
import com.branetro.common.activity.base.BaseSelectorMediaActivity;
import com.branetro.common.entity.post.PostDataBean;
import com.branetro.common.util.ClickUtils;
import com.branetro.common.util.PhotoTransitBean;
import com.branetro.common.util.ToastUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineSelectPicActivity extends BaseSelectorMediaActivity {

    /**
     * These fields are filled from the launch extras in initChildListAdapter and read later by the
     * click handlers, so they hold launch values only after that method has run.
     */
    private boolean isCrop;
    private int result;
    private String stringIntent;
    private String makeupKey;


    /**
     * Both launchers use result as the request code and also store it, so a later
     * MinePictureHandleActivity launch reuses the same number.
     */
    public static void startActivity(
            Activity activity, int result, int num, boolean isCrop, String stringIntent) {
        Intent intent = new Intent(activity, MineSelectPicActivity.class);
        Bundle bundle = new Bundle();

        bundle.putInt("num", num);
        bundle.putBoolean("isCrop", isCrop);
        bundle.putInt("result", result);
        bundle.putString("intent", stringIntent);

        intent.putExtras(bundle);
        activity.startActivityForResult(intent, result);
    }

    /**
     * Works like startActivity but also stores makeupKey. A non-empty key makes a single tap on an
     * image proceed at once and changes what the back control does.
     */
    public static void startActivityNew(
            Activity activity, int result, int num, boolean isCrop, String stringIntent ,String makeupKey) {
        Intent intent = new Intent(activity, MineSelectPicActivity.class);
        Bundle bundle = new Bundle();

        bundle.putInt("num", num);
        bundle.putBoolean("isCrop", isCrop);
        bundle.putInt("result", result);
        bundle.putString("intent", stringIntent);
        bundle.putString("makeupKey", makeupKey);

        intent.putExtras(bundle);
        activity.startActivityForResult(intent, result);
    }




    @Override
    protected void initFatherListAdapter() {
        // The back control reads makeupKey at click time. When the key is set, it raises the
        // application-wide flag for showing the ID photo popup before closing.
        findViewById(R.id.back_select_image_fragment_tab_panel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选中了美妆头像
                if(!TextUtils.isEmpty(makeupKey)){
                    BaseApplication.getInstance().setShowIdPhotoPop(true);
                }
                finish();
            }
        });


        this.mFatherAdapter = new MineSelectorMediaFatherListAdapter(mContext);

    }

    @Override
    protected void initChildListAdapter() {
        // These keys match the ones written by the two launchers. startActivity never stores
        // "makeupKey".
        int num = getInt("num");
        isCrop = getBoolean("isCrop");
        result = getInt("result");
        stringIntent = getString("intent");
        makeupKey = getString("makeupKey");
        this.mChildAdapter = new MineSelectorMediaChildListAdapter(
                mContext, this.mChildList, this.mSelectedCollection, num,makeupKey);
        // The child adapter calls this with position 0 right after adding an image when makeupKey
        // is set. The position is ignored, because the current selection is read from the
        // collection instead.
        mChildAdapter.setOnItemClickListener(new AlbumMediaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ArrayList<String> picturePath = (ArrayList<String>) mSelectedCollection.asListOfString();
                // Any null path stops the flow with a warning before routing, so the branches
                // below only ever see non-null entries.
                for (int i = 0; i < picturePath.size(); i++) {
                    if (picturePath.get(i) == null) {
                        ToastUtil.toastWarning("该资源不可用，换一个试试吧");
                        return;
                    }
                }
                if (isCrop) {
                    MinePictureHandleActivity.startActivity((Activity) mContext, picturePath, result, stringIntent);
                } else {
                    // When cropping is off, "confirmSeDetail" stores only the first path in
                    // PostDataBean and "IdPhoto" stores only the first path in PhotoTransitBean.
                    // Any other value returns the whole list under "list" as result code 1, which
                    // equals Activity.RESULT_FIRST_USER.
                    if (stringIntent.equals("confirmSeDetail")) {
                        if(picturePath.get(0)== null){
                            ToastUtil.toastWarning("请重新选择");
                            return;
                        }
                        PostDataBean.getInstance().setPicList(picturePath.get(0));
                        finish();
                    } else if (stringIntent.equals("IdPhoto")) {
                        PhotoTransitBean.getInstance().setImagePath((picturePath.get(0)));
                        finish();
                    }
                    else {
                        Bundle bundle = new Bundle();
                        bundle.putStringArrayList("list", picturePath);
                        Intent intent = new Intent();
                        intent.putExtras(bundle);
                        MineSelectPicActivity.this.setResult(1, intent);
                        finish();
                    }
                }
            }
        });

        // Repeats the item callback's checks and routing, except that there is no "IdPhoto"
        // branch, so here that value returns the list as a result. ClickUtils.isFastClick drops
        // rapid repeat taps.
        mNextBtn.setOnClickListener((v) -> {
            if (ClickUtils.isFastClick(R.id.next_base_selector_media_activity)) {
                return;
            }
            ArrayList<String> picturePath = (ArrayList<String>) mSelectedCollection.asListOfString();
            for (int i = 0; i < picturePath.size(); i++) {
                if (picturePath.get(i) == null) {
                    ToastUtil.toastWarning("该资源不可用，换一个试试吧");
                    return;
                }
            }
            if (isCrop) {
                MinePictureHandleActivity.startActivity((Activity) mContext, picturePath, result, stringIntent);
            } else {
                if (stringIntent.equals("confirmSeDetail")) {
                    if(picturePath.get(0)==null){
                        ToastUtil.toastWarning("请重新选择");
                        return;
                    }
                    PostDataBean.getInstance().setPicList(picturePath.get(0));
                    finish();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("list", picturePath);
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(1, intent);
                    finish();
                }
            }

        });

    }

    /**
     * Runs on the main thread for each Bundle event delivered to this subscriber and shows the
     * event's "key" text as a warning.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTipsEvent(Bundle bundle) {
        ToastUtil.toastWarning(bundle.getString("key"));
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result from a screen this one started, such as MinePictureHandleActivity,
        // closes the picker too.
        if (resultCode == Activity.RESULT_OK) {
            finish();
        }

    }


}
