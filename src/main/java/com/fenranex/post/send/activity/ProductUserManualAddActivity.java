/*
 * Collects a new product's name, brand, category, optional link and optional picture, then hands
 * them to the view model for submission. initData asks the view model for the category list, and
 * its observer fills the picker's labels; picking a label writes it into the category field. Two
 * text watchers and onSingle keep the submit button enabled only while name, brand and category
 * are all filled. The picture path goes through the UserMsgBean singleton: it is cleared at start
 * and on destroy, and read back in onResume. Keyboard height reports and field focus together
 * decide whether a spacer is shown and the scroll view moved.
 */
package com.fenranex.post.send.activity;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.fenranex.post.R;
import com.fenranex.post.send.entity.ProductViewBundle;
import com.fenranex.post.send.keyboardlistener.GlobalLayoutListener;
import com.fenranex.post.vm.ProductViewModel;
import com.branetro.common.activity.mvvm.BaseViewModelActivity;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.bean.post.ProductFatherListBean;
import com.branetro.common.picture.PictrueListActivity;
import com.branetro.common.picture.model.PictrueBundle;
import com.branetro.common.util.ClickUtils;
import com.branetro.common.util.FileUtil;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.util.HandlerUtil;
import com.branetro.common.util.PermissionInterceptor;
import com.branetro.common.util.ToastUtil;
import com.branetro.common.widget.CustomTimePicker;
import com.branetro.common.widget.RoundImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 使用手册产品添加
 */
public class ProductUserManualAddActivity extends BaseViewModelActivity<ProductViewModel> implements CustomTimePicker.CustomTimeCallBack {

    /**
     * Scrolled by the delayed runnable while the keyboard is up over a focused link or brand
     * field.
     */
    private NestedScrollView scrollView;
    /**
     * Category labels in the same order as mListBeans, handed to the picker; cleared before each
     * refill so repeated list emissions do not duplicate entries.
     */
    List<String> stringList = new ArrayList<>();

    public EditText productName, productBrand, productLink;
    public ImageView leftBack;
    private Button commit;
    private RoundImageView img;
    private TextView classification;
    private CustomTimePicker picker;
    private LinearLayout classlayout;
    /**
     * Category beans from the view model; commit maps the chosen label back to an id through this
     * list.
     */
    private List<ProductFatherListBean> mListBeans;
    /**
     * Created once in initData and filled field by field on each submit; the link is only
     * overwritten when non-blank.
     */
    private ProductViewBundle mBundle;
    private LinearLayout containerLayout;

    /**
     * Last keyboard height from the layout listener, reused when a field gains focus after the
     * keyboard is already open.
     */
    private int mKeyboardHeight;
    /**
     * Target scroll offset, read by runnable when it runs, so the latest call to
     * showKeyBoardLayout decides the position.
     */
    private int newHeight;
    /**
     * Path of the chosen picture, refreshed in onResume; empty until a picture is picked, and sent
     * as-is as qrFile.
     */
    private String productImage = "";
    /**
     * Spacer shown only while the keyboard is up and a tracked field has focus, hidden otherwise.
     */
    private View view;

    /**
     * ViewModel 类
     */
    @Override
    protected Class<ProductViewModel> viewModelClass() {
        return ProductViewModel.class;
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        mBundle = new ProductViewBundle();
        // The result arrives through fatherBean in observe; until then the picker has no labels.
        mViewModel.getFatherList();
    }

    /**
     * 布局layout的Id
     */
    @Override
    protected int initLayout() {
        return R.layout.activity_product_user_manual_add;
    }

    /**
     * 初始化布局
     */
    @Override
    protected void initView() {
        onShowBar(R.color.color_26262c, false);
        containerLayout = findViewById(R.id.container_layout);
        scrollView = findViewById(R.id.scroll_view);
        view = findViewById(R.id.view_default);

        leftBack = findViewById(R.id.left_back);
        commit = findViewById(R.id.right_commit);

        img = findViewById(R.id.product_pic);
        productName = findViewById(R.id.product_name);
        classification = findViewById(R.id.product_class);
        classlayout = findViewById(R.id.product_class_layout);
        productBrand = findViewById(R.id.product_brand);
        productLink = findViewById(R.id.product_link);
        // The shared picker gets this activity as its callback, so the chosen category comes back
        // through onSingle.
        picker = CustomTimePicker.getInstance();
        picker.setCallBack(this);
        // Clears any picture path left in the shared singleton so onResume does not show a stale
        // picture.
        UserMsgBean.getInstance().setProductImage("");

        addListener();

    }

    private void addListener() {
        // The listener reports whether the keyboard is shown and its height; both are stored
        // before showKeyBoardLayout runs so it sees current values.
        containerLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new GlobalLayoutListener(ProductUserManualAddActivity.this,containerLayout,
                        (mInputBoxKeyBoardIsShow, mKeyboardHeight, width, height) -> {

                    this.mKeyboardHeight=mKeyboardHeight;
                    this.mInputBoxKeyBoardIsShow = mInputBoxKeyBoardIsShow;
                    showKeyBoardLayout(mKeyboardHeight);

                }));

        // Link scrolls by the full keyboard height, brand by half; productName has no focus
        // listener of its own.
        productLink.setOnFocusChangeListener((v, hasFocus) -> {
            this.mInputBoxIsFocus = hasFocus;
            showKeyBoardLayout(mKeyboardHeight );
        });

        productBrand.setOnFocusChangeListener((v, hasFocus) -> {
            this.mInputBoxIsFocus = hasFocus;
            showKeyBoardLayout(mKeyboardHeight/2);
        });

        // Ignores repeated taps, hides the keyboard, then asks for camera and storage together;
        // the picture list opens only when every requested permission is granted.
        img.setOnClickListener(v -> {
            if (ClickUtils.isFastClick(R.id.product_pic)) {
                return;
            }
            hideKeyboard(commit);
            XXPermissions.with(mContext)
                    .permission(Permission.CAMERA)//照相机
                    .permission(Permission.Group.STORAGE)//文件
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                PictrueBundle pictrueBundle = new PictrueBundle();
                                pictrueBundle.type = 3;
                                PictrueListActivity.start(ProductUserManualAddActivity.this, pictrueBundle);
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // A plain denial does nothing; only a permanent denial shows a warning
                            // and opens the app's permission settings page.
                            if (never) {
                                ToastUtil.toastWarning("被永久拒绝授权，请手动授予权限");
                                XXPermissions.startPermissionActivity((Context) mContext, permissions);
                            }
                        }
                    });


        });

        // Checks run in the order name, category, brand, and the first empty one shows its warning
        // and stops; name and brand are judged after trimming, so whitespace-only input counts as
        // empty.
        commit.setOnClickListener(v -> {
            if (ClickUtils.isFastClick(R.id.right_commit)) {
                return;
            }
            hideKeyboard(commit);
            // 检查是否可以提交产品信息
            if (TextUtils.isEmpty(productName.getText().toString().trim())) {
                ToastUtil.toastWarning("请输入产品名称");
                return;
            }
            if (TextUtils.isEmpty(classification.getText().toString())) {
                ToastUtil.toastWarning("请选择品类");
                return;
            }
            if (TextUtils.isEmpty(productBrand.getText().toString().trim())) {
                ToastUtil.toastWarning("请输入产品品牌");
                return;
            }
            // 添加产品名称、品牌、分类ID 到 mBundle
            mBundle.productCName = productName.getText().toString().trim();
            // Brand is stored untrimmed, unlike the name.
            mBundle.brandCName = productBrand.getText().toString();
            // Maps the label back to its id by comparing descriptions; the loop does not stop on a
            // match, so if two categories share a description the later one's id is used.
            for (int i = 0; i < mListBeans.size(); i++) {
                if (mListBeans.get(i).getDescription().equals(classification.getText().toString())) {
                    mBundle.categoryId = mListBeans.get(i).getId();
                }
            }
            // 链接不为空时才设置
            if (!TextUtils.isEmpty(productLink.getText().toString().trim())) {
                // Written only when the link is non-blank; otherwise mBundle.link keeps whatever
                // it already held.
                mBundle.link = productLink.getText().toString().trim();
            }
            // Empty string when no picture was picked.
            mBundle.qrFile = productImage;

            // 提交操作
            mViewModel.addProduct(mBundle);
        });

        // Opens the single-choice picker filled in observe; the choice comes back through
        // onSingle.
        classlayout.setOnClickListener(v -> {
            hideKeyboard(commit);
            // 选择品类
            picker.onSingleShow();
        });

        // 返回
        leftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(commit);
                finish();

            }
        });

        // Enables the button only when this text is non-empty and brand and category are
        // non-blank; the name is tested by raw length here, so a name of spaces enables the button
        // and the commit check then rejects it.
        productName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0
                        && !TextUtils.isEmpty(productBrand.getText().toString().trim())
                        && !TextUtils.isEmpty(classification.getText().toString().trim())) {
                    commit.setEnabled(true);
                    commit.setTextColor(Color.parseColor("#FFFFFF"));
                    commit.setBackground(getResources().getDrawable(R.drawable.bg_product_selectt_btn));
                } else {
                    commit.setEnabled(false);
                    commit.setTextColor(Color.parseColor("#666666"));
                    commit.setBackground(getResources().getDrawable(R.drawable.bg_product_default_btn));
                }
            }
        });

        // Same rule as the name watcher with the roles of brand and name swapped.
        productBrand.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0
                        && !TextUtils.isEmpty(productName.getText().toString().trim())
                        && !TextUtils.isEmpty(classification.getText().toString().trim())) {
                    commit.setEnabled(true);
                    commit.setTextColor(Color.parseColor("#FFFFFF"));
                    commit.setBackground(getResources().getDrawable(R.drawable.bg_product_selectt_btn));
                } else {
                    commit.setEnabled(false);
                    commit.setTextColor(Color.parseColor("#666666"));
                    commit.setBackground(getResources().getDrawable(R.drawable.bg_product_default_btn));
                }
            }
        });
    }




    /**
     * Set by the link and brand focus listeners; both this and the keyboard flag must be true for
     * the spacer to show.
     */
    private boolean mInputBoxIsFocus = false;
    private boolean mInputBoxKeyBoardIsShow = false;
    /**
     * One shared instance that reads newHeight when it runs rather than when it is posted.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            scrollView.smoothScrollTo(0, newHeight);
        }
    };

    /**
     * Example: with an 800 px keyboard and brand focused, 400 is passed, so 200 ms later the view
     * scrolls to y=400; if either flag is false the spacer is hidden and no scroll is posted.
     */
    private void showKeyBoardLayout(int keyboardHeight) {
        newHeight=keyboardHeight;
        if (mInputBoxKeyBoardIsShow && mInputBoxIsFocus) {
            view.setVisibility(View.VISIBLE);
            HandlerUtil.postDelayed(runnable, 200);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * 观察者模式刷新
     */
    @Override
    protected void observe() {
        super.observe();

        // Runs on each emission: replaces the bean list, rebuilds the labels and reinitializes the
        // picker with them.
        mViewModel.fatherBean.observe(this, listBeans -> {
            mListBeans = listBeans;
            stringList.clear();
            for (int i = 0; i < listBeans.size(); i++) {
                stringList.add(listBeans.get(i).getDescription());
            }
            picker.initCustomSingleClassPicker(ProductUserManualAddActivity.this, stringList);
        });

        // The Boolean's value is not read, so any emission shows the success toast and closes the
        // page.
        mViewModel.mLoading.observe(this, aBoolean -> {
            // 添加成功，关闭当前页面
            ToastUtil.toastSuccess("提交成功");
            finish();
        });
    }

    @Override
    public void onSingle(String classific) {
        if (!TextUtils.isEmpty(productBrand.getText().toString().trim())
                && !TextUtils.isEmpty(productName.getText().toString().trim())) {
            commit.setEnabled(true);
            commit.setTextColor(Color.parseColor("#FFFFFF"));
            commit.setBackground(getResources().getDrawable(R.drawable.bg_product_selectt_btn));
        } else {
            commit.setEnabled(false);
            commit.setTextColor(Color.parseColor("#666666"));
            commit.setBackground(getResources().getDrawable(R.drawable.bg_product_default_btn));
        }
        classification.setText(classific);
    }

    /**
     * Required by CustomTimePicker.CustomTimeCallBack; this screen uses only the single-choice
     * picker.
     */
    @Override
    public void onTime(String year) {

    }

    @Override
    public void onAddress(String province, String city, String area) {

    }

    //退出时清理产品图片及缓存文件
    @Override
    protected void onDestroy() {
        // Clears the shared picture path and hands UserMsgBean's file path, when one is set, to
        // FileUtil.deleteAllFiles.
        super.onDestroy();
        UserMsgBean.getInstance().setProductImage("");
        File filePath = UserMsgBean.getInstance().getFilePath();
        if (filePath != null) {
            FileUtil.getInstance().deleteAllFiles(filePath);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on every return to this screen, re-reading the shared path and
        // loading it only when non-empty.
        productImage = UserMsgBean.getInstance().getProductImage();
        if (!TextUtils.isEmpty(productImage)) {
            GlideUtil.loadRoundNew(mContext, productImage, img);
        }

    }
}
