/*
 * Edits one post held in the shared PostDataBean singleton: a picture strip or a video cover, a
 * title, body text with @ mentions and emoji, and the chosen products and topics. initView finds
 * the views, fills title and body from the singleton and sets visibility from its flags. initData
 * registers the keyboard and focus listeners. initDatas runs from onResume while flagPermission is
 * 1 and rebuilds the picture, product and topic lists from whatever other screens left in the
 * singleton. Keyboard height and body focus both feed showKeyBoardLayout, which swaps the bottom
 * toolbars and scrolls. Leaving goes through sendPost, the backTips popups, save or giveUp, which
 * write the singleton, edit the PostCacheBean draft list and post EventBus events.
 */
package com.fenranex.mup004.post;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.fenranex.armakeup.utils.MyEventBus;
import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.fitting.VpClassFragmentAdapter;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.main.activity.NativeHomeNewNewActivity;
import com.fenranex.mup004.util.LegacyValueRule;
import com.fenranex.mup004.view.impl.home.keyboard.FacePageFragment;
import com.fenranex.post.comment.FollowListActivity;
import com.fenranex.post.component.PostRuleHintGuideComponent;
import com.fenranex.post.component.ProductGuideComponent;
import com.fenranex.post.component.TopicGuideComponent;
import com.fenranex.post.dialog.LoadPostResDialog;
import com.fenranex.post.popup.EditSelectCoverPopup;
import com.fenranex.post.popup.TipsCachePopup;
import com.fenranex.post.popup.TipsDeleteVideoPopup;
import com.fenranex.post.popup.TipsSaveDraftPopup;
import com.fenranex.post.popup.TipsSavePopup;
import com.fenranex.post.send.PostAbsActivity;
import com.fenranex.post.send.PostActivityManager;
import com.fenranex.post.send.activity.BeautifyPicActivity;
import com.fenranex.post.send.activity.ProductListActivity;
import com.fenranex.post.send.activity.SelectNewsPicActivity;
import com.fenranex.post.send.activity.TopicListActivity;
import com.fenranex.post.send.adapter.EditPostListAdapter;
import com.fenranex.post.send.adapter.SelectProductListAdapter;
import com.fenranex.post.send.adapter.SelectTopicListAdapter1;
import com.fenranex.post.send.keyboardlistener.GlobalLayoutListener;
import com.fenranex.post.send.view.EditContentEditTextPanel;
import com.fenranex.post.send.view.EditInputBoxPopup;
import com.fenranex.post.util.FileUtil;
import com.fenranex.post.util.OnRecyclerItemClickListener;
import com.branetro.common.util.PermissionInterceptor;
import com.fenranex.post.video.VideoMessageEvent;
import com.fenranex.post.view.EditPostTitleInputView;
import com.example.home.vm.PostViewModel;
import com.fenranex.post.widget.CustomSnapHelper;
import com.branetro.common.PostStorage;
import com.branetro.common.bean.RelateMainTagBean;
import com.branetro.common.bean.post.PostCacheBean;
import com.branetro.common.config.PostConfig;
import com.branetro.common.entity.post.EditPostDataBean;
import com.branetro.common.entity.post.PostDataBean;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.manager.ThreadPoolManager;
import com.branetro.common.util.ClickUtils;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.util.HandlerUtil;
import com.branetro.common.util.SharedPreferencesUtil;
import com.branetro.common.util.SpUtils;
import com.branetro.common.util.ToastUtil;
import com.branetro.common.widget.NoSlideViewpager;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reachable through ARouter under this path. It is its own callback for the save popup (save,
 * giveUp), the title view (titleInputExchangeListener), the body panel (onStartAtActivity,
 * inputExchangeListener) and the input box panel. initData and initDatas read fields that initView
 * assigns, such as mContainerLayout, inputContext and picList, so initView has to run first.
 */
@Route(path = "/zaldevia/EditPostActivity")
public class EditPostActivity extends PostAbsActivity<PostViewModel> implements TipsSavePopup.TipsSavePopupCallBack,
        EditPostTitleInputView.TitleInputExchangeListener, EditContentEditTextPanel.AtListener,
        EditContentEditTextPanel.InputExchangeListener, EditInputBoxPopup.EditInputBoxPanelListener {
    private ImageView back;
    private RelativeLayout mContainerLayout;
    private EditInputBoxPopup mKeyboardView;
    /**
     * Last keyboard height reported by GlobalLayoutListener. showKeyBoardLayout adds it to the
     * toolbar's bottom padding.
     */
    private int mKeyboardHeight;
    /**
     * Kept as fields together with mPicLongPressListener so that a later initDatas run can detach
     * the old pair before it attaches a new one.
     */
    private ItemTouchHelper mItemTouchHelper;
    private OnRecyclerItemClickListener mPicLongPressListener;
    private TextView sendPost;
    private LinearLayout cachePost;
    private int postSize;
    /**
     * Request code for FollowListActivity. onActivityResult inserts a mention only for this code
     * with RESULT_OK.
     */
    public final int REQUEST_CODE_A = 1;
    private SelectProductListAdapter selectProductListAdapter;
    private RecyclerView selectProductList;
    private TextView productTv;
    private SelectTopicListAdapter1 selectTopicListAdapter;
    private TextView topicTv;
    private RecyclerView selectTopicList;
    private RelativeLayout topicLayout;
    private RecyclerView picList;
    private RelativeLayout videoContainer;
    private NestedScrollView nestedScrollview;
    private RelativeLayout edPostMediaContainer;
    private ImageView videoLogo;
    private View editPostLine5;
    private View editPostLine3;
    private EditPostTitleInputView titleInputBox;
    private EditContentEditTextPanel inputContext;
    private RelativeLayout productLayout;
    private ImageView topicAddIcon;
    private ImageView productAddIcon;
    private TextView mComplete;
    private TextView mAtViewTv;
    private TextView tvEmoji;
    private ImageView ivEmoji;
    private ImageView mAtView;
    private LinearLayout editBottomLayout;
    /**
     * The keyboard toolbar appears only while this and mInputBoxKeyBoardIsShow are both true. This
     * one follows the body's focus; the other follows the layout listener.
     */
    private boolean mInputBoxIsFocus = false;
    private boolean mInputBoxKeyBoardIsShow = false;
    /**
     * Scroll target used by runnable. It is set to the media container's height while the toolbar
     * shows and to 0 otherwise.
     */
    private int containerHeight;
    /**
     * Becomes false once sendPost passes every check. From then on, taps on the product bar and
     * the topic bar do nothing.
     */
    private boolean isClick = true;
    /**
     * Created at the end of initDatas. save and the onResume background task read "UID" from it,
     * and the first onResume runs initDatas before that task, so it is set by then.
     */
    private SharedPreferencesUtil spUtils;
    /**
     * Number of trailing non-picture entries in pathList: 1 while the add entry is present and 0
     * at 18 or more pictures. A long press on index size - slideNum starts no drag. Example: 5
     * pictures plus the add entry gives size 6, so index 5 is excluded.
     */
    private int slideNum = 1;
    private LinearLayout editBottomNewLayout;
    private NoSlideViewpager emojiVp;
    private TextView mAtViewTvNew;
    private TextView mCompleteNew;
    private ImageView mAtViewNew;
    private TextView tvEmojiNew;
    private ImageView ivEmojiNew;
    /**
     * 1 by default and after onStop, 2 once a permission callback has fired. onResume rebuilds the
     * lists only at 1, so the resume that follows the permission dialog does not rebuild them.
     */
    private int flagPermission = 1;
    /**
     * Separate bean that collects the title, body and mentions while MyApplication's crash-save
     * flag is on. The title and body listeners and onResume fill it.
     */
    private EditPostDataBean instancePost;
    private boolean isEmoji = false;

    /**
     * Whenever the system recreates this screen from saved state, the bundle is cleared, the home
     * route is opened and every post activity is finished. An edit is never resumed from a
     * restore.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            savedInstanceState.clear();
            ARouter.getInstance().build("/zaldevia/NativeHomeNewNewActivity").navigation();
            PostActivityManager.getAppManager().finishAllActivity();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Marker entry. onCreate treats any non-null saved bundle as a restore, whatever it
        // contains.
        outState.putInt("editor", 0);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Stores the current singleton under "storage_draft" and starts a fresh instancePost. When an
     * existing picture post is being edited, it shows LoadPostResDialog. Both listeners registered
     * here call showKeyBoardLayout after they update their own flag.
     */
    @Override
    protected void initData() {
        insertData("storage_draft", PostDataBean.getInstance());
        instancePost = new EditPostDataBean();
        PostDataBean instance = PostDataBean.getInstance();
        if (instance.isEdit && !instance.isVideo) {
            new LoadPostResDialog().show(getSupportFragmentManager(), "LoadPostResDialog");
        }
        mContainerLayout.getViewTreeObserver()
                .addOnGlobalLayoutListener(new GlobalLayoutListener(this, mContainerLayout,
                        (keyboardIsShow, keyboardHeight, d, mInputBoxIsShowFlow) -> {
                            mKeyboardHeight = keyboardHeight;
                            mInputBoxKeyBoardIsShow = keyboardIsShow;
                            showKeyBoardLayout();
                        }));
        inputContext.setOnFocusChangeListener((v, hasFocus) -> {
            mInputBoxIsFocus = hasFocus;
            showKeyBoardLayout();
        });
    }

    @Override
    protected Class<PostViewModel> viewModelClass() {
        return PostViewModel.class;
    }

    /**
     * Reruns on each resume while flagPermission is 1, so pictures picked, beautified or reordered
     * elsewhere, and products and topics chosen in their list screens, show up when the user
     * returns. Video posts get a cover and a thumbnail. Picture posts get the strip with tap,
     * delete and long-press drag handlers.
     */
    protected void initDatas() {
        PostDataBean instance = PostDataBean.getInstance();
        if (PostDataBean.getInstance().isVideo) {
            // Only a new post whose pathList holds exactly one entry gets a generated cover. An
            // edited video keeps its existing cover.
            if (PostDataBean.getInstance().pathList.size() == 1 && !PostDataBean.getInstance().isEdit) {
                MediaMetadataRetriever media = new MediaMetadataRetriever();
                Uri videoPath = null;
                if (PostDataBean.getInstance().pathList != null && PostDataBean.getInstance().pathList.size() == 1) {
                    videoPath = Uri.parse(PostDataBean.getInstance().pathList.get(0).uri);
                } else {
                    videoPath = Uri.parse(PostDataBean.getInstance().pathList.get(1).uri);
                }
                // Reads a frame from the video and saves it as a new JPG whose path becomes the
                // post's video cover. release sits in its own try so that a failure there does not
                // stop the cover from being saved.
                media.setDataSource(mContext, videoPath);
                Bitmap bitmap = media.getFrameAtTime();
                try {
                    media.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String fileName = FileUtil.getInstance().getJPGPath();
                com.branetro.common.util.FileUtil.getInstance().onSaveBitmap(bitmap, fileName);
                PostDataBean.getInstance().setVideoCoverImg(fileName);
            }
            // The thumbnail is loaded from the first path entry for edited and new video posts
            // alike.
            GlideUtil.load(mContext, PostDataBean.getInstance().pathList.get(0).uri, videoLogo);
        } else {
            // 18 is the picture cap. At 18 or more the add entry is removed so that no extra slot
            // shows; below that it is put back. slideNum is set to match.
            if (instance.pathList.size() >= 18) {
                instance.removeAddItemIcon();
                slideNum = 0;
            } else {
                instance.setAddItemIcon();
                slideNum = 1;
            }
            EditPostListAdapter editPicListAdapter = new EditPostListAdapter();
            picList.setAdapter(editPicListAdapter);
            // A tap on the last index opens the picker when that entry's uri is "add" or the list
            // is shorter than 9; any other tap opens BeautifyPicActivity at the tapped index.
            // Example: 4 pictures plus add gives size 5, and a tap on 4 opens the picker. With 18
            // pictures and no add entry, a tap on 17 finds neither condition true and opens the
            // editor.
            editPicListAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (position == PostDataBean.getInstance().pathList.size() - 1) {
                    if (PostDataBean.getInstance().pathList
                            .get(PostDataBean.getInstance().pathList.size() - 1).uri
                            .equals("add") || PostDataBean.getInstance().pathList.size() < 9) {
                        XXPermissions.with(this)
                                .permission(Manifest.permission.CAMERA)
                                .permission(Permission.Group.STORAGE)
                                .permission(Manifest.permission.RECORD_AUDIO)
                                .interceptor(new PermissionInterceptor())
                                .request(new OnPermissionCallback() {

                                    @Override
                                    public void onGranted(List<String> permissions, boolean allGranted) {
                                        // Set in both callbacks so that the onResume after the
                                        // system dialog skips initDatas.
                                        flagPermission = 2;
                                        if (allGranted) {
                                            // The add entry is removed first so that the count
                                            // handed to PostConfig is the number of real pictures
                                            // already chosen.
                                            PostDataBean.getInstance().removeAddItemIcon();
                                            PostConfig.getInstance().setCurrentPostImgNumber(
                                                    PostDataBean.getInstance().pathList.size()
                                            );
                                            PostConfig.mPostNum = 0;
                                            PostViewModel.isStartHome = false;
                                            startActivity(new Intent(mContext, SelectNewsPicActivity.class));
                                        } else {
                                            ToastUtil.toastWarning("被永久拒绝授权，请手动授予权限");
                                        }
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                        flagPermission = 2;
                                        ToastUtil.toastWarning("被永久拒绝授权，请手动授予权限");
                                        // Sends the user to the app's permission settings for the
                                        // denied permissions.
                                        XXPermissions.startPermissionActivity(EditPostActivity.this, permissions);
                                    }
                                });
                    } else {
                        // Before the editor opens, the add entry is dropped and the count is
                        // zeroed. The next initDatas puts the add entry back.
                        PostConfig.getInstance().setCurrentPostImgNumber(0);
                        PostDataBean.getInstance().removeAddItemIcon();
                        PostConfig.isClear = false;
                        BeautifyPicActivity.startAct(mContext, position);
                    }
                } else {
                    PostConfig.getInstance().setCurrentPostImgNumber(0);
                    PostDataBean.getInstance().removeAddItemIcon();
                    PostConfig.isClear = false;
                    BeautifyPicActivity.startAct(mContext, position);
                }

            });
            // Child clicks fire only for registered view ids, so the delete icon has to be
            // registered before its handler can run.
            editPicListAdapter.addChildClickViewIds(R.id.item_edit_post_pic_delete);
            editPicListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    if (view.getId() == R.id.item_edit_post_pic_delete) {
                        // A size above 2 means at least two pictures plus the add entry, or a full
                        // list without it. Example: 2 pictures plus add (size 3) can lose one; 1
                        // picture plus add (size 2) shows the warning popup instead. After a
                        // delete the add entry is restored, which is why slideNum goes back to 1.
                        if (instance.pathList != null && instance.pathList.size() > 2) {
                            PostDataBean.getInstance().removePicList(position);
                            PostDataBean.getInstance().setAddItemIcon();
                            editPicListAdapter.setList(PostDataBean.getInstance().pathList);
                            slideNum = 1;
                        } else {
                            showTipsDeleteVideo("至少要有一张图片哦");
                        }
                    }
                }
            });
            editPicListAdapter.setList(PostDataBean.getInstance().pathList);
            // A rerun on resume first takes off the long-press listener and drag helper of the
            // last run, so one long press starts one drag.
            if (mItemTouchHelper != null) {
                picList.removeOnItemTouchListener(mPicLongPressListener);
                mItemTouchHelper.attachToRecyclerView(null);
            }
            // Only long presses are handled here. A plain tap is left to the adapter's item click
            // listener.
            mPicLongPressListener = new OnRecyclerItemClickListener(picList) {
                @Override
                public void onItemClick(RecyclerView.ViewHolder vh) {
                }

                @Override
                public void onItemLongClick(RecyclerView.ViewHolder vh) {
                    if (vh.getLayoutPosition() != PostDataBean.getInstance().pathList.size() - slideNum) {
                        // Drag starts only from this path, because isLongPressDragEnabled returns
                        // false. The 70 ms vibration marks the start of the drag.
                        mItemTouchHelper.startDrag(vh);
                        Vibrator vib = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
                        vib.vibrate(70);
                    }
                }
            };
            picList.addOnItemTouchListener(mPicLongPressListener);
            mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
                @Override
                public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                    // Items can be dragged left and right only.
                    final int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                    final int swipeFlags = ItemTouchHelper.END;
                    return makeMovementFlags(dragFlags, swipeFlags);
                }

                @Override
                public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                    int fromPosition = viewHolder.getAdapterPosition();
                    int toPosition = target.getAdapterPosition();

                    // A drop target at the last index is ignored, which keeps the add entry at the
                    // end. When there is no add entry (18 pictures), the last picture is not a
                    // target either. Returning true in every case lets the drag continue.
                    if (toPosition != PostDataBean.getInstance().pathList.size() - 1) {
                        // Moves the item by adjacent swaps so that the others shift by one.
                        // Example: from 1 to 3 swaps (1,2) then (2,3); the dragged item ends at 3
                        // and the old items 2 and 3 move to 1 and 2.
                        if (fromPosition < toPosition) {
                            for (int i = fromPosition; i < toPosition; i++) {
                                Collections.swap(PostDataBean.getInstance().pathList, i, i + 1);
                            }
                        } else {
                            for (int i = fromPosition; i > toPosition; i--) {
                                Collections.swap(PostDataBean.getInstance().pathList, i, i - 1);
                            }
                        }
                        editPicListAdapter.notifyItemMoved(fromPosition, toPosition);
                    }
                    return true;
                }

                @Override
                public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

                }

                @Override
                public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
                    super.onSelectedChanged(viewHolder, actionState);
                }

                // After the drop, the background is reset and the whole list is rebound from the
                // singleton, so every holder matches the reordered pathList.
                @Override
                public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                    super.clearView(recyclerView, viewHolder);
                    viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
                    editPicListAdapter.setList(PostDataBean.getInstance().pathList);
                }

                @Override
                public boolean isLongPressDragEnabled() {
                    return false;
                }
            });
            mItemTouchHelper.attachToRecyclerView(picList);
        }

        // While the body can still scroll either way, the parent is told not to intercept until
        // the finger lifts, so dragging inside the text scrolls the text and not the page.
        // Returning false leaves the touch to the EditText itself.
        inputContext.setOnTouchListener((v, event) -> {
            if (inputContext.canScrollVertically(1) || inputContext.canScrollVertically(-1)) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            return false;
        });
        selectProductListAdapter = new SelectProductListAdapter();
        selectProductList.setAdapter(selectProductListAdapter);
        selectProductListAdapter.addChildClickViewIds(R.id.item_select_product_list_delete);
        // Removes the product at the tapped index and, when related tags exist, the tag at the
        // same index, then rebuilds the tag JSON. The two lists are treated as index-aligned, so
        // anything that adds to one must add to the other in the same order.
        selectProductListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.item_select_product_list_delete) {
                    PostDataBean.getInstance().productList.remove(position);
                    if (PostDataBean.getInstance().getRelateMainList().size() > 0) {
                        PostDataBean.getInstance().getRelateMainList().remove(position);
                        Gson gson = new Gson();
                        String relateTagJson = gson.toJson(PostDataBean.getInstance().getRelateMainList());
                        PostDataBean.getInstance().setRelateTagJson(relateTagJson);
                    }
                    if (PostDataBean.getInstance().productList != null && PostDataBean.getInstance().productList.size() == 0) {
                        selectProductList.setVisibility(View.GONE);
                        // The label gets 15dp vertical margins when no product is shown and 10dp
                        // when the list is visible, and always 24dp on the left.
                        RelativeLayout.LayoutParams mFrameP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                        mFrameP.topMargin = DensityUtil.dpToPx(mContext, DensityUtil.getDimensDp(mContext, R.dimen.dp_15));
                        mFrameP.bottomMargin = DensityUtil.dpToPx(mContext, DensityUtil.getDimensDp(mContext, R.dimen.dp_15));
                        mFrameP.leftMargin = DensityUtil.dpToPx(mContext, DensityUtil.getDimensDp(mContext, R.dimen.dp_24));
                        productTv.setLayoutParams(mFrameP);
                    } else {
                        RelativeLayout.LayoutParams mFrameP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                        mFrameP.topMargin = DensityUtil.dpToPx(mContext, DensityUtil.getDimensDp(mContext, R.dimen.dp_10));
                        mFrameP.bottomMargin = DensityUtil.dpToPx(mContext, DensityUtil.getDimensDp(mContext, R.dimen.dp_10));
                        mFrameP.leftMargin = DensityUtil.dpToPx(mContext, DensityUtil.getDimensDp(mContext, R.dimen.dp_24));
                        productTv.setLayoutParams(mFrameP);
                        selectProductList.setVisibility(View.VISIBLE);
                    }
                    selectProductListAdapter.setList(PostDataBean.getInstance().productList);
                }
            }
        });
        // Same margin rule as the delete handler: 10dp above and below while products are listed,
        // 15dp when the list is hidden. Here the label uses WRAP_CONTENT.
        if (PostDataBean.getInstance().productList != null && PostDataBean.getInstance().productList.size() > 0) {
            if (selectProductListAdapter != null) {
                RelativeLayout.LayoutParams mFrameP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                mFrameP.topMargin = DensityUtil.dpToPx(mContext, DensityUtil.getDimensDp(mContext, R.dimen.dp_10));
                mFrameP.bottomMargin = DensityUtil.dpToPx(mContext, DensityUtil.getDimensDp(mContext, R.dimen.dp_10));
                mFrameP.leftMargin = DensityUtil.dpToPx(mContext, DensityUtil.getDimensDp(mContext, R.dimen.dp_24));
                productTv.setLayoutParams(mFrameP);
                selectProductList.setVisibility(View.VISIBLE);
                selectProductListAdapter.setList(PostDataBean.getInstance().productList);
            }
        } else {
            RelativeLayout.LayoutParams mFrameP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            mFrameP.topMargin = DensityUtil.dpToPx(mContext, DensityUtil.getDimensDp(mContext, R.dimen.dp_15));
            mFrameP.bottomMargin = DensityUtil.dpToPx(mContext, DensityUtil.getDimensDp(mContext, R.dimen.dp_15));
            mFrameP.leftMargin = DensityUtil.dpToPx(mContext, DensityUtil.getDimensDp(mContext, R.dimen.dp_24));
            productTv.setLayoutParams(mFrameP);
            selectProductList.setVisibility(View.GONE);
        }
        // Shows the most recently added product.
        selectProductList.scrollToPosition(selectProductListAdapter.getItemCount() - 1);
        selectTopicListAdapter = new SelectTopicListAdapter1();
        selectTopicList.setAdapter(selectTopicListAdapter);
        // Topics follow the product layout rule. This screen has no delete handler for topics.
        if (PostDataBean.getInstance().topicList != null && PostDataBean.getInstance().topicList.size() > 0) {
            if (selectTopicListAdapter != null) {
                RelativeLayout.LayoutParams mFrameP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                mFrameP.topMargin = DensityUtil.dpToPx(mContext, DensityUtil.getDimensDp(mContext, R.dimen.dp_10));
                mFrameP.bottomMargin = DensityUtil.dpToPx(mContext, DensityUtil.getDimensDp(mContext, R.dimen.dp_10));
                mFrameP.leftMargin = DensityUtil.dpToPx(mContext, DensityUtil.getDimensDp(mContext, R.dimen.dp_24));
                topicTv.setLayoutParams(mFrameP);
                selectTopicList.setVisibility(View.VISIBLE);
                selectTopicListAdapter.setList(PostDataBean.getInstance().topicList);
            }
        } else {
            RelativeLayout.LayoutParams mFrameP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            mFrameP.topMargin = DensityUtil.dpToPx(mContext, DensityUtil.getDimensDp(mContext, R.dimen.dp_15));
            mFrameP.bottomMargin = DensityUtil.dpToPx(mContext, DensityUtil.getDimensDp(mContext, R.dimen.dp_15));
            mFrameP.leftMargin = DensityUtil.dpToPx(mContext, DensityUtil.getDimensDp(mContext, R.dimen.dp_24));
            topicTv.setLayoutParams(mFrameP);
            selectTopicList.setVisibility(View.GONE);
        }

        sendPost.setOnClickListener(this::sendPost);

        // One-time guide. The flag is cleared and POST_GUIDE is stored, then guideType 1 starts
        // the chain in observe: product bar, topic bar, rules popup.
        if (PostConfig.getInstance().getPostGuideState()) {
            SpUtils.getInstance().putSpFileNameData("com.fenranex.mup004_sp_post", "POST_GUIDE", true);
            PostConfig.getInstance().setPostGuideState(false);
            mViewModel.guideType.setValue(1);
        }
        spUtils = new SharedPreferencesUtil(this);
    }

    @Override
    public void onBackPressed() {
        backTips(null);
    }

    /**
     * Binds every view and click target. The emoji pager holds a single FacePageFragment. The
     * picture strip or the video container is shown according to isVideo.
     */
    @Override
    protected void initView() {
        onShowBar(R.color.color_1A1A1F, false);
        mContainerLayout = findViewById(R.id.container_activity_post);
        editBottomLayout = findViewById(R.id.edit_bottom_layout);
        editBottomNewLayout = findViewById(R.id.edit_bottom_new_layout);
        emojiVp = findViewById(R.id.view_page);
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new FacePageFragment());
        VpClassFragmentAdapter adapter = new VpClassFragmentAdapter(getSupportFragmentManager(), fragments);
        emojiVp.setAdapter(adapter);
        emojiVp.setCurrentItem(0);
        tvEmoji = findViewById(R.id.tv_emoji_edit_input_box_panel);
        ivEmoji = findViewById(R.id.iv_emoji_edit_input_box_panel);
        tvEmojiNew = findViewById(R.id.tv_emoji_edit_input_box_new_panel);
        ivEmojiNew = findViewById(R.id.iv_emoji_edit_input_box_new_panel);
        // The emoji buttons in the emoji panel (the "New" views) go back to the keyboard. The ones
        // in the keyboard toolbar open the panel.
        ivEmojiNew.setOnClickListener(this::onclickEmojiNew);
        tvEmojiNew.setOnClickListener(this::onclickEmojiNew);
        ivEmoji.setOnClickListener(this::onclickEmoji);
        tvEmoji.setOnClickListener(this::onclickEmoji);
        mComplete = findViewById(R.id.complete_edit_input_box_panel);
        mComplete.setOnClickListener(this::completeMethod);
        mCompleteNew = findViewById(R.id.complete_edit_input_box_new_panel);
        mCompleteNew.setOnClickListener(this::completeMethodNew);
        mAtView = findViewById(R.id.at_edit_input_box_panel);
        mAtViewNew = findViewById(R.id.at_edit_input_box_new_panel);
        mAtView.setOnClickListener(this::remindFriend);
        mAtViewNew.setOnClickListener(this::remindFriend);
        mAtViewTv = findViewById(R.id.tv_at_edit_input_box_panel);
        mAtViewTvNew = findViewById(R.id.tv_at_edit_input_box_new_panel);
        mAtViewTv.setOnClickListener(this::remindFriend);
        mAtViewTvNew.setOnClickListener(this::remindFriend);
        nestedScrollview = findViewById(R.id.nested_scrollview);
        edPostMediaContainer = findViewById(R.id.edPost_mediaContainer);
        editPostLine5 = findViewById(R.id.edit_post_line_5);
        editPostLine3 = findViewById(R.id.edit_post_line_3);
        back = findViewById(R.id.iv_head_back);
        back.setOnClickListener(this::backTips);
        picList = findViewById(R.id.editPost_picList);
        videoContainer = findViewById(R.id.editPost_videoContainer);
        View deleteVideo = findViewById(R.id.edit_post_delete_video);
        deleteVideo.setOnClickListener(v -> {
            showTipsDeleteVideo("至少要有一段视频哦");
        });
        videoLogo = findViewById(R.id.edit_post_video_logo);
        videoLogo.setOnClickListener(this::selectCover);
        if (PostDataBean.getInstance().isVideo) {
            picList.setVisibility(View.GONE);
            videoContainer.setVisibility(View.VISIBLE);
        } else {
            picList.setVisibility(View.VISIBLE);
            videoContainer.setVisibility(View.GONE);
        }
        productLayout = findViewById(R.id.edit_post_product_bar_layout);
        productTv = findViewById(R.id.icon_edit_post_product_tv);
        productAddIcon = findViewById(R.id.activity_edit_post_product_add_icon);
        cachePost = findViewById(R.id.edit_post_cache);
        // INVISIBLE and not GONE, so the draft button's space stays in the header when a cached
        // post is edited.
        if (PostDataBean.getInstance().isPostCache) {
            cachePost.setVisibility(View.INVISIBLE);
        } else {
            cachePost.setVisibility(View.VISIBLE);
        }
        // Asks for confirmation, then runs save().
        cachePost.setOnClickListener(v -> {
            TipsSaveDraftPopup tipsSaveDraftPopup = new TipsSaveDraftPopup(mContext, () -> save());
            new XPopup.Builder(mContext).asCustom(tipsSaveDraftPopup).show();
        });
        titleInputBox = findViewById(R.id.edit_post_title_input_box_view);
        String title = "";
        // A null or empty title becomes "", so setTitleText never receives null.
        if (!TextUtils.isEmpty(PostDataBean.getInstance().title)) {
            title = PostDataBean.getInstance().title;
        }
        titleInputBox.setTitleText(title);
        titleInputBox.setInputListener(this);
        inputContext = findViewById(R.id.edit_post_content_input);
        inputContext.setListener(this);
        inputContext.setInputListener(this);
        setEditTextInputSpace(inputContext);
        if (TextUtils.isEmpty(PostDataBean.getInstance().content)) {
            inputContext.insertAllText("", PostDataBean.getInstance().AtUsers);
        } else {
            inputContext.insertAllText(PostDataBean.getInstance().content + "", PostDataBean.getInstance().AtUsers);
        }
        // With isStartProduct false the add icon is hidden and no click listener is set, so the
        // bar is read-only. isNullProduct alone decides whether the bar and its divider show at
        // all.
        if (!PostDataBean.getInstance().isStartProduct) {
            productAddIcon.setVisibility(View.INVISIBLE);
            if (PostDataBean.getInstance().isNullProduct) {
                productLayout.setVisibility(View.GONE);
                editPostLine3.setVisibility(View.GONE);
            } else {
                productLayout.setVisibility(View.VISIBLE);
                editPostLine3.setVisibility(View.VISIBLE);
            }
        } else {
            if (PostDataBean.getInstance().isNullProduct) {
                productLayout.setVisibility(View.GONE);
                editPostLine3.setVisibility(View.GONE);
            } else {
                productLayout.setVisibility(View.VISIBLE);
                editPostLine3.setVisibility(View.VISIBLE);
            }
            productAddIcon.setVisibility(View.VISIBLE);
            productLayout.setOnClickListener(v -> {
                if (isClick) {
                    // At most 5 products. The fast-click check, keyed on the bar's id, stops a
                    // double tap from opening the list twice.
                    if (PostDataBean.getInstance().productList != null && PostDataBean.getInstance().productList.size() < 5) {
                        if (ClickUtils.isFastClick(R.id.edit_post_product_bar_layout)) {
                            return;
                        }
                        ProductListActivity.startAct(mContext);
                    } else {
                        ToastUtil.toastWarning("最多选择5个产品");
                    }
                }
            });
        }
        selectProductList = findViewById(R.id.edit_post_product_select_list);
        topicTv = findViewById(R.id.icon_edit_post_topic_tv);
        CustomSnapHelper snapHelper = new CustomSnapHelper();
        snapHelper.attachToRecyclerView(selectProductList);
        // Turns off nested scrolling for the horizontal product list so the outer NestedScrollView
        // is not driven by it.
        selectProductList.setNestedScrollingEnabled(false);
        topicLayout = findViewById(R.id.edit_post_topic_bar_layout);
        selectTopicList = findViewById(R.id.edit_post_topic_select_list);
        topicAddIcon = findViewById(R.id.activity_edit_post_topic_add_icon);
        if (!PostDataBean.getInstance().getIsStartTopic()) {
            topicAddIcon.setVisibility(View.INVISIBLE);
        } else {
            topicAddIcon.setVisibility(View.VISIBLE);
            // The tap target is the whole topic row. The fast-click check is keyed on the add
            // icon's id.
            findViewById(R.id.edit_post_topic_layout).setOnClickListener(v -> {
                if (isClick) {
                    if (ClickUtils.isFastClick(R.id.activity_edit_post_topic_add_icon)) {
                        return;
                    }
                    TopicListActivity.startTopicListActivity(mContext);
                }
            });
        }
        sendPost = findViewById(R.id.edit_post_send_post);
        postSize = PostCacheBean.getInstance().getCache().size();
    }

    private void onViewPageShow(boolean isShow) {
        if (isShow) {
            editBottomNewLayout.setVisibility(View.VISIBLE);
        } else {
            editBottomNewLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped right after a permission callback. onStop sets the flag back to 1, so returning
        // from the picker or any other screen rebuilds the lists.
        if (flagPermission == 1)
            initDatas();
        if (MyApplication.getInstance().isCrashIsSavePost()) {
            // Runs on a pool thread and copies the mentions, topic flag, time and UID into
            // instancePost. The add entry is removed from that bean.
            ThreadPoolManager.getInstance().execute(() -> {
                Log.d("Test-=------", "首先保存一下草稿");
                instancePost.AtUsers = inputContext.getAtUser();
                instancePost.isStartTopic = PostDataBean.getInstance().getIsStartTopic();
                instancePost.removeAddItemIcon();
                instancePost.createTime();
                instancePost.setId(spUtils.get("UID", "-1").toString());
            });
        }
    }

    @Override
    protected void observe() {
        super.observe();
        // Guide steps: cases 1 and 2 pass 2 and 3 to showGuideView1 with the product bar and then
        // the topic bar, and case 3 shows the post rules popup.
        mViewModel.guideType.observe(this, type -> {
            switch (type) {
                case 1:
                    // Queued on the view so the guide is placed after the view has been laid out.
                    productLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            mViewModel.showGuideView1(productLayout, new ProductGuideComponent(), mContext, 2);
                        }
                    });
                    break;
                case 2:
                    productLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            mViewModel.showGuideView1(topicLayout, new TopicGuideComponent(), mContext, 3);
                        }
                    });
                    break;
                case 3:
                    new XPopup.Builder(mContext)
                            .asCustom(new PostRuleHintGuideComponent(mContext))
                            .show();
                    break;
            }
        });
    }

    /**
     * Order: fast-click guard, brand tag, title check, whitespace-only body check, body check,
     * mentions, add-entry removal for pictures, product scoring check, then submit. Any failed
     * check shows a warning and returns with the screen still open.
     */
    public void sendPost(View view) {
        if(ClickUtils.isFastClick(R.id.edit_post_send_post)) return;
        // When the brand flag is "01", a type "4" tag for the brand is added to the related tags
        // and the tag JSON is rebuilt.
        if (LegacyValueRule.hasValue(PostDataBean.getInstance().getBrandFlag()) && PostDataBean.getInstance().getBrandFlag().equals("01")) {
            RelateMainTagBean relateMainTagBean = new RelateMainTagBean();
            relateMainTagBean.setType("4");
            relateMainTagBean.setName(PostDataBean.getInstance().getBrandName());
            relateMainTagBean.setRelatedID(PostDataBean.getInstance().getBrandId());
            PostDataBean.getInstance().addRelateMainTag(relateMainTagBean);
            Gson gson = new Gson();
            String relateTagJson = gson.toJson(PostDataBean.getInstance().getRelateMainList());
            PostDataBean.getInstance().setRelateTagJson(relateTagJson);
        }

        // setTitle returns false when it rejects the title, and that stops the send.
        if (!PostDataBean.getInstance().setTitle(titleInputBox.getTitleText())) {
            ToastUtil.toastWarning("标题不能为空哦");
            return;
        }
        // A body of only spaces or newlines is rejected here, before setContent sees it.
        if (TextUtils.isEmpty(inputContext.getText().toString().trim())) {
            ToastUtil.toastWarning("内容不能为空哦");
            return;
        }
        if (!PostDataBean.getInstance().setContent(inputContext.getText().toString())) {
            ToastUtil.toastWarning("内容不能为空哦");
            return;
        }
        PostDataBean.getInstance().setAtUser(inputContext.getAtUser());
        if (!PostDataBean.getInstance().isVideo) {
            // Removes the add entry so that pathList holds only media when the post is handed on.
            PostDataBean.getInstance().removeAddItemIcon();
        }
        if (!PostDataBean.getInstance().isProductScoring()) {
            ToastUtil.toastWarning("说说感受评个分呗");
            return;
        } else {
            isClick = false;
            // An edited video is handed back through a sticky event, which a subscriber registered
            // later still receives, and this screen closes. Every other post opens home with code
            // 37 and posts MessageEvent 37.
            if (PostDataBean.getInstance().isVideo && PostDataBean.getInstance().isEdit) {
                EventBus.getDefault().postSticky(new VideoMessageEvent("VideoConfig_EVENTBUS_VIDEO_EDIT_POST"));
                this.finish();
            } else {
                NativeHomeNewNewActivity.startNativeHomeActivity(this,37);
                EventBus.getDefault().post(new MessageEvent(37));
            }
        }
    }

    public void selectCover(View view) {
        // Cover choice is offered only for video posts whose isEditOut is false. Everything else
        // gets a warning.
        if (PostDataBean.getInstance().isEditOut || !PostDataBean.getInstance().isVideo) {
            ToastUtil.toastWarning("不能再编辑了哦");
        } else {
            EditSelectCoverPopup selectCoverPopup = new EditSelectCoverPopup(mContext);
            new XPopup.Builder(mContext).asCustom(selectCoverPopup).show();
        }
    }

    /**
     * A post opened from the draft cache gets TipsCachePopup, whose confirm resets postCrash to -1
     * and routes by the stored send tag. Any other post gets TipsSavePopup, which calls back
     * save() or giveUp().
     */
    private void backTips(View v) {
        if (PostDataBean.getInstance().isPostCache) {
            TipsCachePopup tipsCachePopup = new TipsCachePopup(mContext, () -> {
                Log.d("PostDataBean---", "backTips   postCrashPosition==-1");
                SpUtils.getInstance().putInt("postCrash", -1);
                if (MyApplication.getInstance().isCrashIsSavePost()) {
                    if (!PostDataBean.getInstance().isPostCache) {
                        if (PostCacheBean.getInstance().getCache().size() == 0) {
                            return;
                        }
                        PostCacheBean.getInstance().deleteCache(PostCacheBean.getInstance().getCache().size() - 1);
                    }
                }
                // Coming from VideoViewActivity: only this screen closes, the data is cleared and
                // the tag is reset to the home route. Any other tag closes every post activity.
                // With no tag, the data is cleared and home opens.
                if (PostStorage.getInstance().getSendPostTag() != null) {
                    if (PostStorage.getInstance().getSendPostTag().equals("/post/VideoViewActivity")) {
                        finish();
                        PostDataBean.getInstance().clearData();
                        PostStorage.getInstance().setSendPostTag("/zaldevia/NativeHomeNewNewActivity");
                    } else {
                        PostActivityManager.getAppManager().finishAllActivity();
                    }
                } else {
                    PostDataBean.getInstance().clearData();
                    ARouter.getInstance().build("/zaldevia/NativeHomeNewNewActivity").navigation();
                }
            });
            new XPopup.Builder(mContext).asCustom(tipsCachePopup).show();
        } else {
            TipsSavePopup tipsSavePopup = new TipsSavePopup(mContext, this);
            new XPopup.Builder(mContext).asCustom(tipsSavePopup).show();
        }

    }

    /**
     * Leaves the emoji panel for the keyboard toolbar and asks the keyboard to show for the body.
     */
    private void onclickEmojiNew(View view) {
        editBottomNewLayout.setVisibility(View.GONE);
        editBottomLayout.setVisibility(View.VISIBLE);
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(inputContext, 0);
    }

    /**
     * When the keyboard is active it is hidden and the emoji panel appears 200 ms later. Otherwise
     * the keyboard is requested and the panel is hidden 200 ms later. The delay matters because
     * the keyboard change triggers showKeyBoardLayout, which hides the panel, and a panel shown at
     * once would be hidden again.
     */
    private void onclickEmoji(View view) {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager.isActive()) {
            manager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            HandlerUtil.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onViewPageShow(true);
                }
            }, 200);
        } else {
            manager.showSoftInput(view, 0);
            HandlerUtil.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onViewPageShow(false);
                }
            }, 200);
        }
    }

    private void completeMethod(View view) {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only hides the keyboard. The layout listener then sees the keyboard gone and hides the
        // toolbar through showKeyBoardLayout.
        manager.hideSoftInputFromWindow(mComplete.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void completeMethodNew(View view) {
        editBottomNewLayout.setVisibility(View.GONE);
    }

    /**
     * Both @ icons and their labels open the follow list. The chosen user comes back through
     * onActivityResult.
     */
    private void remindFriend(View view) {
        startActivityForResult(new Intent(this, FollowListActivity.class), REQUEST_CODE_A);
    }

    public void showTipsDeleteVideo(String title) {
        TipsDeleteVideoPopup deleteVideoPopup = new TipsDeleteVideoPopup(mContext, title);
        new XPopup.Builder(mContext).asCustom(deleteVideoPopup).show();
    }

    /**
     * Drops the last cache entry and posts the draft event at once, then writes the edited fields
     * into the singleton and stores it with setCache on a pool thread. So the event goes out
     * before the new draft is stored. With PostConfig.jump at 1 it posts "finishAr" and closes;
     * otherwise it opens home.
     */
    @Override
    public void save() {
        Log.d("PostDataBean---", "save   postCrashPosition==-1");
        SpUtils.getInstance().putInt("postCrash", -1);
        PostCacheBean.getInstance().deleteCache(PostCacheBean.getInstance().getCache().size() - 1);
        EventBus.getDefault().post(new MessageEvent(MessageEvent.MINE_DRAFT_EVENT));
        ThreadPoolManager.getInstance().execute(() -> {
            PostDataBean.getInstance().setTitle(titleInputBox.getTitleText());
            PostDataBean.getInstance().setContent(inputContext.getText().toString());
            PostDataBean.getInstance().AtUsers = inputContext.getAtUser();
            PostDataBean.getInstance().isStartTopic = PostDataBean.getInstance().getIsStartTopic();
            // The add entry is removed so the stored draft holds only media.
            PostDataBean.getInstance().removeAddItemIcon();
            PostDataBean.getInstance().createTime();
            PostDataBean.getInstance().setId(spUtils.get("UID", "-1").toString());
            PostCacheBean.getInstance().setCache(PostDataBean.getInstance());
        });
        ToastUtil.toastSuccess("保存成功");
        if (PostConfig.jump == 1) {
            EventBus.getDefault().post(new MyEventBus("finishAr"));
            finish();
        } else {
            ARouter.getInstance().build("/zaldevia/NativeHomeNewNewActivity").navigation();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_edit_post;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Sets the flag back to 1 so the next onResume rebuilds the lists.
        flagPermission = 1;
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * When the cache is empty, every post activity is finished. Otherwise postCrash is reset and
     * the last cache entry is deleted, and this method closes no screen.
     */
    @Override
    public void giveUp() {
        if (PostCacheBean.getInstance().getCache().size() == 0) {
            PostActivityManager.getAppManager().finishAllActivity();
        } else {
            Log.d("PostDataBean---", "giveUp   postCrashPosition==-1");
            SpUtils.getInstance().putInt("postCrash", -1);
            PostCacheBean.getInstance().deleteCache(PostCacheBean.getInstance().getCache().size() - 1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stores the singleton under "storage_temporary" as the screen is destroyed.
        insertData("storage_temporary", PostDataBean.getInstance());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks must pass before data is read. FollowListActivity returns "name" and "uid",
        // which go to the body panel as a mention.
        if (requestCode == REQUEST_CODE_A && resultCode == RESULT_OK) {
            String name = data.getStringExtra("name");
            String uid = data.getStringExtra("uid");
            inputContext.insertTextForAtIndex(name, uid);
        }
    }

    @Override
    public void onStartAtActivity() {
        startActivityForResult(new Intent(this, FollowListActivity.class), REQUEST_CODE_A);
    }

    /**
     * The toolbar shows only while the keyboard is up and the body has focus. Its bottom padding
     * is the keyboard height plus 60 px; example: 800 gives 860. Both branches hide the emoji
     * panel. 200 ms later the page scrolls to containerHeight + 45; example: media height 300
     * gives 345, and with no toolbar it gives 45.
     */
    public void showKeyBoardLayout() {
        containerHeight = edPostMediaContainer.getHeight();
        editPostLine5.setVisibility(View.GONE);
        if (mInputBoxKeyBoardIsShow && mInputBoxIsFocus) {
            editBottomLayout.setVisibility(View.VISIBLE);
            editBottomNewLayout.setVisibility(View.GONE);
            editBottomLayout.setPadding(0, 0, 0, mKeyboardHeight + 60);
            editPostLine5.setVisibility(View.VISIBLE);
        } else {
            editBottomLayout.setVisibility(View.GONE);
            editBottomNewLayout.setVisibility(View.GONE);
            editPostLine5.setVisibility(View.GONE);
            containerHeight = 0;
        }
        HandlerUtil.postDelayed(runnable, 200);
    }

    /**
     * One shared instance for every showKeyBoardLayout call. It reads containerHeight when it
     * runs, not when it is posted.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            nestedScrollview.smoothScrollTo(0, (containerHeight + 45));
        }
    };

    /**
     * Receives String events on the main thread. "del" is replayed as a key down and a key up of
     * KEYCODE_DEL, so the panel's own delete handling, including mentions, runs. Any other string
     * is appended to the end of the body, not at the cursor.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String situation) {
        if (situation.equals("del")) {
            KeyEvent keyEventDown = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
            KeyEvent keyEventUp = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
            inputContext.onKeyDown(KeyEvent.KEYCODE_DEL, keyEventDown);
            inputContext.onKeyUp(KeyEvent.KEYCODE_DEL, keyEventUp);
        } else {
            SpannableString spannableString = new SpannableString(situation);
            inputContext.append(spannableString.toString());
        }
    }

    // Blocks line breaks from being typed or pasted as a single newline
    public void setEditTextInputSpace(EditText editText) {
        // Only a source that is exactly "\n" is replaced with ""; returning null keeps any other
        // input as typed. setFilters replaces every filter the view already had, including a
        // maxLength filter from XML.
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String ee = source.toString();
                editText.getText().toString();
                if (ee.equals("\n")) {
                    return "";
                }
                return null;
            }
        }});
    }

    @Override
    public void inputExchangeListener() {
        if (MyApplication.getInstance().isCrashIsSavePost()) {
            if (instancePost != null) {
                instancePost.setContent(inputContext.getText().toString());
            }
        }
    }

    @Override
    public void titleInputExchangeListener() {
        if (MyApplication.getInstance().isCrashIsSavePost()) {
            if (instancePost != null) {
                instancePost.setTitle(titleInputBox.getTitleText());
            }
        }
    }

    @Override
    public void triggerAt() {
    }
}
