/*
 * Shows a dialog that collects a recipient's name, phone, city and street address and submits them
 * to a server endpoint. The avatar is loaded in the background when the dialog is created. The
 * city comes from a separate CityDialog opened from the city field. The static isFirst flag is
 * shared with that dialog so only one picker opens at a time. The page name chosen at construction
 * picks the prompt text, the submit URL, and whether the callback also gets a "dismiss" notice.
 * Closing passes the last server response, or "-1", to the registered callback.
 */
package com.fenranex.mup004.dialog;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenranex.mup004.R;
import com.branetro.common.base.BaseDialog;
import com.fenranex.mup004.network.AddressAvatarTask;
import com.fenranex.mup004.network.AddressTask;
import com.fenranex.mup004.util.Constant_url;
import com.branetro.common.widget.CircleImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

@Deprecated
public class AddressDialog extends BaseDialog implements View.OnClickListener {

    private ImageButton imageButton_submit;
    private LinearLayout layout_dialog_address, layout_city;
    private TextView textView_prompt, textView_name, textView_phone, textView_address;
    private TextView textView_city, textView_city_edit;
    private EditText editText_name, editText_phone, editText_address;
    private Context mContext;
    public AddressDialogCallback callback;
    private int screen_width, screen_height;
    private ImageLoader loader;
    private DisplayImageOptions options;
    /**
     * Shared by all instances and by CityDialog. Tapping the city field sets it false when it
     * shows a picker. Dismissing either dialog sets it back to true, so repeated taps cannot stack
     * several pickers.
     */
    public static boolean isFirst = true;
    private String pageName = null;
    /**
     * Stays "-1" until a non-null submit response arrives. dismiss hands it to the callback, so
     * closing without a successful submit reports "-1".
     */
    private String mresponse = "-1";
    private CircleImageView user_avatar;
    private TextView shadow_bg;//半透明背景_防止点击到页面其他部位
    private String activityID;

    public AddressDialog(Context context, int theme,String activityID, String pageName) {
        super(context, theme);
        loader = ImageLoader.getInstance();
        this.mContext = context;
        this.activityID = activityID;
        this.pageName = pageName;

    }

    /**
     * Only this constructor sets shadow_bg. onBackPressed hides it when the page name is the
     * activity-detail literal.
     */
    public AddressDialog(Context context, int theme,String activityID, String pageName, TextView shadow_bg) {
        super(context, theme);
        loader = ImageLoader.getInstance();
        this.mContext = context;
        this.activityID = activityID;
        this.pageName = pageName;
        this.shadow_bg = shadow_bg;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_address);
        initUI();
        measureScreen();
        loaderAvatar();
        addListeners();
    }

    @Override
    public void initUI() {
        imageButton_submit = (ImageButton) findViewById(R.id.imagebutton_submit);
        user_avatar = (CircleImageView) findViewById(R.id.circleImageView);
        layout_dialog_address = (LinearLayout) findViewById(R.id.layout_dialog_address);
        textView_prompt = (TextView) findViewById(R.id.textview_prompt);
        textView_name = (TextView) findViewById(R.id.textview_name);
        textView_phone = (TextView) findViewById(R.id.textview_phone);
        textView_city = (TextView) findViewById(R.id.textview_city);
        textView_address = (TextView) findViewById(R.id.textview_address);
        textView_city_edit = (TextView) findViewById(R.id.textview_city_edit);
        layout_city = (LinearLayout) findViewById(R.id.city_layout);
        editText_name = (EditText) findViewById(R.id.edittext_name);
        editText_phone = (EditText) findViewById(R.id.edittext_phone);
        editText_address = (EditText) findViewById(R.id.edittext_address);

        // The same literal is compared again when submitting and on back press. It decides the
        // endpoint and whether an extra "dismiss" callback is sent.
        if (pageName.equals("活动详情页面")){
            textView_prompt.setText("Tip:  请填写确认您的收件信息完成本次活动。我们将根据活动规则在活动结束后，根据中奖情况发送奖品至您的收件地址。");

        } else {
            textView_prompt.setText("Tip:  请完善您的资料完成本次活动。我们将根据活动规则在活动结束后，根据中奖情况发送奖品至您的收件地址。");
        }

        editText_name.setText("");
        editText_phone.setText("");
        editText_address.setText("");
        textView_city_edit.setText("");
    }

    /**
     * Stores the default display size in pixels. Only the city picker sizing in onClick uses it.
     */
    private void measureScreen() {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screen_width = size.x;
        screen_height = size.y;
    }

    /**
     * The same placeholder drawable covers loading, an empty URI and a failure. The loaded image
     * is cached in memory and on disk. The task fetches user details, and its callback loads the
     * returned avatar URL into the circular view.
     */
    private void loaderAvatar() {
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.img_default_bg_loading)// 设置图片下载期间显示的图片
                .showImageForEmptyUri(R.drawable.img_default_bg_loading)// 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.drawable.img_default_bg_loading)// 设置图片加载或解码过程中发生错误显示的图片
                .cacheInMemory(true)// 设置下载的图片是否缓存在内存中
                .cacheOnDisk(true)// 设置下载的图片是否缓存在SD卡中
                .considerExifParams(true)// 是否考虑JPEG图像EXIF参数（旋转，翻转）
                .build();

        AddressAvatarTask avatarTask = new AddressAvatarTask(mContext);
        avatarTask.setCallback(new AddressAvatarTask.AddressAvatarCallback() {
            @Override
            public void addressAvatarComplete(final String AvatarUrl) {
                loader.displayImage(AvatarUrl, user_avatar, options);
            }
        });
        avatarTask.execute(Constant_url.FETCHUSERDETAIL);
    }

    @Override
    public void addListeners() {
        textView_city_edit.setOnClickListener(this);
        imageButton_submit.setOnClickListener(this);
        layout_dialog_address.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textview_city_edit:
                final CityDialog cityDialog = new CityDialog(mContext, R.style.NormalDialog);
                cityDialog.setCallback(new CityDialog.CityDialogCallback() {
                    @Override
                    public void getCity(String city) {
                        textView_city_edit.setText(city);
                    }
                });

                // The picker window is configured before show so it opens at the bottom. It is
                // full screen width and 38% of screen height, truncated: on a 1080x1920 screen
                // that is 1080 wide and (int)729.6 = 729 tall.
                Window windows = cityDialog.getWindow();
                WindowManager.LayoutParams params = windows.getAttributes();
                windows.setGravity(Gravity.BOTTOM);


                Rect mRect = new Rect();
                windows.getDecorView().getWindowVisibleDisplayFrame(mRect);

                params.x = 0;
                params.y = 0;
                params.width = screen_width;
                params.height = (int) (screen_height * 0.38);

                params.alpha = 1.0f;
                windows.setAttributes(params);
                // Shows the picker only when no other picker is open. CityDialog.dismiss resets
                // the flag.
                if (isFirst) {
                    cityDialog.show();
                    isFirst = false;
                }
                break;
            case R.id.imagebutton_submit:
                String address = null;
                String name = editText_name.getText().toString();
                String phone = editText_phone.getText().toString();
                String city = textView_city_edit.getText().toString();
                String addr = editText_address.getText().toString();

                // Fields are checked in the order name, phone, city, address. The first empty one
                // shows its toast and returns before any request is built.
                if (name == null || name.length() == 0) {
                    Toast.makeText(mContext, "请填写收件人", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (phone == null || phone.length() == 0) {
                    Toast.makeText(mContext, "请填写手机", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (city == null || city.length() == 0) {
                    Toast.makeText(mContext, "请填写城市名", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (addr == null || addr.length() == 0) {
                    Toast.makeText(mContext, "请填写地址", Toast.LENGTH_SHORT).show();
                    return;
                }
                AddressTask task = new AddressTask(name, phone, city, addr,activityID, mContext);
                task.setCallback(new AddressTask.AddressTaskCallback() {
                    @Override
                    public void addressTaskComplete(String response) {
                        // A null response leaves the dialog open and mresponse unchanged, so the
                        // user can submit again.
                        if (response == null) {
                            return;
                        }
                        mresponse = response;
                        // dismiss first reports the response through the callback. On pages other
                        // than the activity-detail page, the callback is then called a second time
                        // with "dismiss".
                        dismiss();

                        if (!pageName.equals("活动详情页面")) {
                            if (callback != null) {
                                callback.callback("dismiss");
                            }
                        }
                    }
                });
                // The activity-detail page posts to the join-activity user-info URL. Every other
                // page posts to the prize-info URL.
                if (pageName.equals("活动详情页面")) {
                    address = Constant_url.ADDJOINACTIVITYUSERINFO;
                } else {
                    address = Constant_url.WRITEPRIZEINFOURL;
                }
                task.execute(address);
                break;

            default:
                break;
        }
    }

    @Override
    public void show() {
        getWindow().setWindowAnimations(R.style.main_menu_animstyle_setactivity);
        super.show();
    }

    @Override
    public void dismiss() {
        // Resets the shared picker flag so a later address dialog can open the city picker.
        isFirst = true;

        Window window = getWindow();
        if (callback != null) {
            // The callback receives the stored response on every dismiss, including closes from
            // the back key.
            callback.callback(mresponse);
        }
        window.setWindowAnimations(R.style.main_menu_animstyle_setactivity);
        System.gc();
        super.dismiss();

    }

    @Override
    public void onBackPressed() {
        // Dialog.onBackPressed cancels a cancelable dialog, which runs dismiss, so the callback
        // first gets mresponse. On non-detail pages it then also gets "dismiss". On the detail
        // page the external shadow view is hidden instead.
        super.onBackPressed();
        if (!pageName.equals("活动详情页面")) {
            if (callback != null) {
                callback.callback("dismiss");
            }

        } else {
            shadow_bg.setVisibility(View.GONE);
        }
    }

    public void setCallback(AddressDialogCallback callback) {
        this.callback = callback;
    }

    /**
     * Receives a server response string, "-1" when closed without one, or the literal "dismiss".
     */
    public interface AddressDialogCallback {
        void callback(String response);
    }
}
