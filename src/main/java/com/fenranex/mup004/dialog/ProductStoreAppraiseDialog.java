/*
 * A dialog fragment anchored to the bottom of the screen for reviewing a product. It holds a star
 * rating with a text label, a message field, two mutually exclusive toggle images, an image that
 * opens the album picker, and a ViewPager that is hidden while the soft keyboard is up.
 * onCreateView inflates and binds the layout, falls back to getActivity() when no Activity was
 * passed in, and then initUI attaches every listener. onStart sizes and places the window. buyFlag
 * holds the toggle state: 0 for neither, 1 for ivGoBuy, 2 for ivNoBuy. When the dialog is
 * dismissed, the host activity is told if it implements OnDismissListener.
 */
package com.fenranex.mup004.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.fenranex.mup004.customview.TextEditTextView;
import com.fenranex.mup004.customview.ratingbar.CustomAnimRatingBar;
import com.fenranex.mup004.util.SoftKeyBoardListener;
import com.fenranex.mup004.util.screen.ScreenUtil;
import com.fenranex.mup004.view.impl.home.show.ShowAlbumActivity;

@SuppressLint("ValidFragment")
public class ProductStoreAppraiseDialog extends DialogFragment {

    private static final String TAG = "ProductStoreAppraiseDia";
    @Bind(R.id.iv_go_buy)
    ImageView ivGoBuy;
    @Bind(R.id.iv_no_buy)
    ImageView ivNoBuy;
    @Bind(R.id.et_message)
    TextEditTextView etMessage;
    @Bind(R.id.rb_star)
    CustomAnimRatingBar rbStar;
    @Bind(R.id.tv_marked_name)
    TextView tvMarkedName;
    @Bind(R.id.tv_send)
    TextView tvSend;
    @Bind(R.id.iv_pic_flag)
    ImageView ivPicFlag;
    @Bind(R.id.iv_face_flag)
    ImageView ivFaceFlag;
    @Bind(R.id.view_page)
    ViewPager viewPage;
    /**
     * The inflated root, used by onShowView and onViewPageShow to look up the pager.
     */
    View view;

    /**
     * Always 0, 1 or 2, and changed only by onSelectPic.
     */
    int buyFlag = 0;
    /**
     * Set by the one-argument constructor or in onCreateView, then used for the keyboard listener
     * and the screen width.
     */
    Activity activity;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; in that
     * case activity is filled in onCreateView.
     */
    public ProductStoreAppraiseDialog() {
    }

    @SuppressLint("ValidFragment")
    public ProductStoreAppraiseDialog(Activity activity) {
        this.activity = activity;
    }

    private void initUI() {
        rbStar.setmOnStarChangeListener(new CustomAnimRatingBar.onStarChangedListener() {
            @Override
            public void onStarChange(CustomAnimRatingBar ratingBar, float starCount) {
                // The float is cast to int, so 3.5 stars shows the 3-star label; a count outside 0
                // to 5 leaves the label unchanged.
                switch ((int) starCount) {
                    case 0:
                        tvMarkedName.setText("");
                        break;
                    case 1:
                        tvMarkedName.setText("超级烂");
                        break;
                    case 2:
                        tvMarkedName.setText("不太喜欢");
                        break;
                    case 3:
                        tvMarkedName.setText("一般般");
                        break;
                    case 4:
                        tvMarkedName.setText("还不错");
                        break;
                    case 5:
                        tvMarkedName.setText("超赞");
                        break;
                }
            }
        });

        ivPicFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ShowAlbumActivity.class);
                // These extras are passed as they are for ShowAlbumActivity to read.
                intent.putExtra("type", "myshow");
                intent.putExtra("canCount", 4);
                intent.putExtra("ProductAppraise", "ProductAppraise");
                getActivity().startActivity(intent);
            }
        });

        ivGoBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSelectPic(1);
            }
        });

        ivNoBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSelectPic(2);
            }
        });

        // When the keyboard closes the pager is shown, and when it opens the pager is hidden; this
        // listener is registered on activity, which is why activity must be non-null by now.
        SoftKeyBoardListener.setListener(activity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardHide(int height) {
                try {
                    onViewPageShow(true);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void keyBoardShow(int height) {
                try {
                    onViewPageShow(false);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });

        // A key-driven hide reported by the message field also hides the pager.
        etMessage.setOnKeyBoardHideListener(new TextEditTextView.OnKeyBoardHideListener() {
            @Override
            public void onKeyHide(int keyCode, KeyEvent event) {
                try {
                    onViewPageShow(false);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Trace for type 1: from 0 it selects ivGoBuy and sets 1; from 1 it deselects it and returns
     * to 0; from 2 it swaps both images and sets 1. Type 2 mirrors this, so at most one image is
     * selected at a time, and any other type does nothing.
     */
    private void onSelectPic(int type) {
        switch (type) {
            case 1:
                if (buyFlag == 1) {
                    ivGoBuy.setBackgroundResource(R.mipmap.module_dialog_product_remake_go_buy_presse);
                    buyFlag = 0;
                } else if (buyFlag == 0) {
                    ivGoBuy.setBackgroundResource(R.mipmap.module_dialog_product_remake_go_buy_pressed);
                    buyFlag = 1;

                } else if (buyFlag == 2) {
                    ivGoBuy.setBackgroundResource(R.mipmap.module_dialog_product_remake_go_buy_pressed);
                    ivNoBuy.setBackgroundResource(R.mipmap.module_dialog_product_remake_no_buy_presse);
                    buyFlag = 1;

                }
                break;
            case 2:
                if (buyFlag == 1) {
                    ivNoBuy.setBackgroundResource(R.mipmap.module_dialog_product_remake_no_buy_pressed);
                    ivGoBuy.setBackgroundResource(R.mipmap.module_dialog_product_remake_go_buy_presse);
                    buyFlag = 2;
                } else if (buyFlag == 0) {
                    ivNoBuy.setBackgroundResource(R.mipmap.module_dialog_product_remake_no_buy_pressed);
                    buyFlag = 2;

                } else if (buyFlag == 2) {
                    ivNoBuy.setBackgroundResource(R.mipmap.module_dialog_product_remake_no_buy_presse);
                    buyFlag = 0;

                }
                break;
        }

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated with no parent, so the root's own layout params are not applied; the window
        // size is set in onStart instead.
        view = inflater.inflate(R.layout.module_product_store_dialog_item, null);
        ButterKnife.bind(this, view);
        // This must come before initUI, which passes activity to SoftKeyBoardListener.
        if (activity == null) {
            activity = getActivity();
        }
        initUI();
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields once the fragment's view is gone.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        FragmentActivity activity = getActivity();
        // Passes the dismissal on to the host when it listens for it.
        if (activity instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) activity).onDismiss(dialog);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window sits at the bottom and spans the full screen width as measured from activity.
        lp.gravity = Gravity.BOTTOM;
        lp.width = ScreenUtil.getScreenWidth(activity);
        window.setAttributes(lp);
        // The transparent window background lets only the inflated layout's own drawing show.
        window.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.color.transparent_background));
        window.setWindowAnimations(R.style.Dialog_Product_Store_Appraise_Size);
        // Asks for the keyboard to be shown when the window opens and pans the window rather than
        // resizing it, so the layout keeps its size.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * Gives the pager a fixed height only while it has no laid-out height (below 1 px, for example
     * before the first layout pass), so a pager that already has a size is left alone.
     */
    public void onShowView(int viewPageHeight) {
        viewPage = (ViewPager) view.findViewById(R.id.view_page);
        if (viewPage != null) {
            if (viewPage.getHeight() < 1) {
                ViewGroup.LayoutParams layoutParams = viewPage.getLayoutParams();
                layoutParams.height = viewPageHeight;
                viewPage.setLayoutParams(layoutParams);
            }
        }
    }

    public void onViewPageShow(boolean isShow) throws InterruptedException {
        // Waits 100 ms on the calling thread before changing visibility; the checked
        // InterruptedException is why every caller wraps this call in try/catch.
        Thread.sleep(100);
        // The pager is looked up again from the root rather than read from the bound field, and
        // the null check skips the change when the id is not found.
        viewPage = (ViewPager) view.findViewById(R.id.view_page);
        if (viewPage != null) {
            if (isShow) {
                viewPage.setVisibility(View.VISIBLE);
            } else {
                // GONE rather than INVISIBLE, so the pager also gives up its space in the layout
                // while the keyboard is shown.
                viewPage.setVisibility(View.GONE);
            }

        }
    }


}
