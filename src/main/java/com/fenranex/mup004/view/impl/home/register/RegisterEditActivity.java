/*
 * Lets a signed-in user set a nickname, birth date and skin type, and uploads an avatar picture
 * chosen on another screen. onCreate reads the UID from preferences, finds the views, wires the
 * click listeners and fills the skin-type list. The date and option pickers fill the text views.
 * The finish button checks the fields and hands them to RegisterEditPre, whose result comes back
 * through updateDataSuccess and the handler. Separately, onResume takes a picked avatar path from
 * MyApplication, updateImg posts it through VolleyHelper, and onResponse shows it once the server
 * reports success.
 */
package com.fenranex.mup004.view.impl.home.register;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.dialog.LoadingDialog;
import com.fenranex.mup004.library.network.volley.VolleyHelper;
import com.fenranex.mup004.main.activity.NativeHomeNewNewActivity;
import com.fenranex.mup004.presenter.impl.home.RegisterEditPre;
import com.fenranex.mup004.util.Constant_url;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.graphic.BitmapUtil;
import com.fenranex.mup004.util.system.SystemUtil;
import com.fenranex.mup004.view.impl.beauty.HtmlActivity;
import com.branetro.common.util.SharedPreferencesUtil;
import com.branetro.common.widget.CircleImageView;

import java.io.File;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.entity.mime.content.StringBody;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class RegisterEditActivity extends Activity implements View.OnClickListener, VolleyHelper.VSuccessCallback, RegisterEditIView {
    CircleImageView picture;
    EditText name;
    TextView dateTv;
    TextView fuzhi;
    TextView editFinish;
    ImageView back;
    SharedPreferencesUtil sp;
    RegisterEditPre registerEditPre;
    /**
     * User ID stored under "UID", or "-1" when none is saved; sent with the profile update and
     * used to build the avatar upload key.
     */
    String myUID;
    List<String> optionsItems;
    /**
     * Path of the last picked avatar file, set in onResume; null until a picture is picked. Glide
     * loads it after a successful upload, and onDestroy deletes it.
     */
    String imgPath = null;
    /**
     * Static, so it holds the dialog built by the most recent initUI call; both the profile update
     * and the avatar upload dismiss it.
     */
    public static LoadingDialog dialog_loading;
    /**
     * Brings the profile-update result back to the thread that created the activity. What 0 shows
     * the success toast and 1 the failure toast, and both close the screen; the loading dialog is
     * dismissed for any message.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                Toast.makeText(RegisterEditActivity.this, "编辑资料成功", Toast.LENGTH_SHORT).show();
                finish();
            } else if (msg.what == 1) {
                Toast.makeText(RegisterEditActivity.this, "编辑资料失败", Toast.LENGTH_SHORT).show();
                finish();
            }
            if (dialog_loading != null) {
                dialog_loading.dismiss();
            }
        }
    };


    /**
     * Row that opens the user agreement page in HtmlActivity.
     */
    LinearLayout layout_agreenment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_edit);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        sp = new SharedPreferencesUtil(this);
        registerEditPre = new RegisterEditPre(this);
        // The cast assumes the value was saved as a String.
        myUID = (String) sp.get("UID", "-1");

        // addListeners attaches to views looked up in initUI, so initUI must run first.
        initUI();
        addListeners();

        initDatas();
    }

    /**
     * The option picker shows these entries in this order, and its callback maps the chosen index
     * back to this list, so index 3 gives the fourth entry.
     */
    private void initDatas() {
        optionsItems = new ArrayList<>();
        optionsItems.add("干性肤质");
        optionsItems.add("油性肤质");
        optionsItems.add("中性肤质");
        optionsItems.add("混合性肤质");
        optionsItems.add("敏感性肤质");
    }

    View space;

    public void initUI() {
        space = findViewById(R.id.edit_space);
        // Sizes the spacer to the status-bar height held statically by NativeHomeNewNewActivity,
        // so content starts below the bar that ImmersionBar styles.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, NativeHomeNewNewActivity.statusBarHeight);
        space.setLayoutParams(lp);
        back = (ImageView) findViewById(R.id.edit_back);
        layout_agreenment = findViewById(R.id.layout_agreenment);
        picture = (CircleImageView) findViewById(R.id.edit_img);
        name = (EditText) findViewById(R.id.edit_name);
        dateTv = (TextView) findViewById(R.id.edit_date);
        fuzhi = (TextView) findViewById(R.id.edit_pifu);
        editFinish = (TextView) findViewById(R.id.edit_finish);

        dialog_loading = new LoadingDialog(this, R.style.NormalDialog);

        name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Any edit to the nickname switches it to 14sp and the dark grey that the date and
            // skin-type fields get once they hold a value.
            @Override
            public void afterTextChanged(Editable s) {
                name.setTextSize(14);
                name.setTextColor(Color.parseColor("#5A5A5F"));
            }
        });
    }

    public void addListeners() {
        back.setOnClickListener(this);
        picture.setOnClickListener(this);
        dateTv.setOnClickListener(this);
        fuzhi.setOnClickListener(this);
        editFinish.setOnClickListener(this);
        layout_agreenment.setOnClickListener(this);
    }

    public void loadDatas() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit_back:
                this.finish();
                break;
            case R.id.edit_date:
                // Hides the soft keyboard first so it does not cover the picker.
                SystemUtil.hideKeyBoard(this);
                onYearMonthDayPicker();
                break;
            case R.id.edit_pifu:
                SystemUtil.hideKeyBoard(this);
                initCustomOptionPicker();
                break;
            case R.id.edit_finish:
                // Checks run in the order nickname, date, skin type, and only the first empty
                // field is reported; the request is sent only when all three hold text.
                if (TextUtils.isEmpty(name.getText().toString())) {
                    Toast.makeText(RegisterEditActivity.this, "请输入昵称", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(dateTv.getText().toString())) {
                    Toast.makeText(RegisterEditActivity.this, "请选择生辰", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(fuzhi.getText().toString())) {
                    Toast.makeText(RegisterEditActivity.this, "请选择肤质", Toast.LENGTH_SHORT).show();
                } else {
                    // Dismissed by the handler after updateDataSuccess posts a result.
                    dialog_loading.show();
                    registerEditPre.upData(myUID, name.getText().toString(), dateTv.getText().toString(), fuzhi.getText().toString());
                }
                break;
            case R.id.layout_agreenment:
                Intent intent = new Intent(this, HtmlActivity.class);
                // Route handed to HtmlActivity under the "Param" extra.
                intent.putExtra("Param", "#/mycenter/myagreement");
                startActivity(intent);
                break;
        }
    }

    /**
     * 年月日时间选择器
     */
    public void onYearMonthDayPicker() {
        TimePickerBuilder pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                try {
                    // The date is formatted to whole seconds and parsed back, so it can be
                    // compared with the current time in milliseconds. A date later than now, such
                    // as tomorrow, shows a toast and leaves dateTv unchanged.
                    SimpleDateFormat formatter01 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    long now = System.currentTimeMillis();
                    String selectDateStr = formatter01.format(date);
                    long selectDate = formatter01.parse(selectDateStr).getTime();
                    if (selectDate > now) {
                        ToastUtil.makeText(RegisterEditActivity.this, "所选日期不符");
                        return;
                    }
                    // Only the day part is shown and later sent as the birth date, for example
                    // 1995-06-01.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    dateTv.setText(formatter.format(date));
                    dateTv.setTextSize(14);
                    dateTv.setTextColor(Color.parseColor("#5A5A5F"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        })
                .setSubmitColor(Color.parseColor("#FF4A83"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#FF4A83"))//取消按钮文字颜色
                .setContentTextSize(18)
                .setTitleBgColor(0xFFFFFFFF)
                .setOutSideCancelable(false);

        TimePickerView pd = pvTime.build();
        pd.show();
    }

    /**
     * Builds a new picker on each tap. setSelectOptions(3) preselects index 3, the fourth skin
     * type.
     */
    private void initCustomOptionPicker() {//条件选择器初始化
        //条件选择器
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = optionsItems.get(options1).toString();
                fuzhi.setText(tx);
                fuzhi.setTextSize(14);
                fuzhi.setTextColor(Color.parseColor("#5A5A5F"));
            }
        })
                .setSubmitColor(Color.parseColor("#FF4A83"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#FF4A83"))//取消按钮文字颜色
                .setTitleBgColor(0xFFFFFFFF)
                .setOutSideCancelable(false)
                .setSelectOptions(3)
                .build();

        pvCustomOptions.setPicker(optionsItems);//条件选择器
        pvCustomOptions.show();

    }

    @Override
    protected void onResume() {
        super.onResume();

        //在MyApplication用来存放用户头像文件
        String pickedPath = MyApplication.getInstance().getTouxiang_pic();
        if (pickedPath != null) {
            imgPath = pickedPath;
            updateImg();
            //清空文件路径
            MyApplication.getInstance().setTouxiang_pic(null);
        }
    }

    /**
     * Decodes the file at imgPath, scales it with BitmapUtil and sends it as a multipart POST. The
     * form holds UserAvatar (the image bytes), imgJson (a fixed image description) and keyNO
     * ("User" plus the UID, for example User42). The reply arrives in onResponse under tag
     * UploadAvatar. An exception while building the request is logged and shown as a toast, and no
     * request is sent.
     */
    public void updateImg() {
        String url = Constant_url.UploadAvatar;

        String keyNo = "User" + myUID;
        try {
            //压缩图片
            Bitmap editBitmap = BitmapFactory.decodeFile(new File(imgPath).getAbsolutePath());
            editBitmap = BitmapUtil.scaleBitmap(editBitmap);
            //压缩完之后进行Bitmap字节数组的转换
            ByteArrayBody byteArrayBody = BitmapUtil.bitmap2ByteArrayBody(editBitmap);

            //创建表单
            MultipartEntity mentity = new MultipartEntity();

            //添加图片参数
            mentity.addPart("UserAvatar", byteArrayBody);

            //添加图片参数
            StringBody stringBody = new StringBody("{\"UserAvatar\":{\"ImageTypeID\":13,\"Width\":10,\"Height\":10,\"change\":1}}", Charset.forName("UTF-8"));
            mentity.addPart("imgJson", stringBody);

            //添加keyno参数
            StringBody sb = new StringBody(keyNo, Charset.forName("UTF-8"));
            mentity.addPart("keyNO", sb);

            VolleyHelper.getInstance(this).createMutiRequest(Request.Method.POST, url, mentity, "UploadAvatar", 1, 1, this);
        } catch (Exception e) {
            LogUtil.b_Log().d("Exception::" + e.getMessage());
            Toast.makeText(this, "头像上传失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResponse(String result, String tag) throws JSONException {
        // Only isSuccess is read; getBoolean throws JSONException if the key is missing. On
        // success the local file, not a server URL, is shown, with the default avatar as
        // placeholder.
        JSONObject resultJson = new JSONObject(result);
        boolean isSuccess = resultJson.getBoolean("isSuccess");
        if (isSuccess) {
            Glide.with(this).load(imgPath).placeholder(R.drawable.avater).dontAnimate().into(picture);

        } else {
            Toast.makeText(this, "头像上传失败", Toast.LENGTH_SHORT).show();
        }
        if (dialog_loading != null) {
            dialog_loading.dismiss();
        }
    }

    /**
     * Removes the picked avatar file from storage. The result of delete is not checked, so a
     * missing file is not reported.
     */
    public void deletePic() {
        // 删除文件
        if (imgPath != null) {
            File file = new File(imgPath);
            file.delete();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after any finish, including the one the handler triggers, so the local avatar file
        // is gone once the screen closes.
        deletePic();
    }

    /**
     * Success is judged by errmsg alone: an empty string posts 0, any other text posts 1. If the
     * JSON cannot be parsed, or isSuccess or errmsg is missing, the JSONException is only printed
     * and no message is posted.
     */
    @Override
    public void updateDataSuccess(String result) {
        JSONObject obj;
        try {
            obj = new JSONObject(result);
            final boolean isSuccess = obj.getBoolean("isSuccess");
            String errmsg = obj.getString("errmsg");
            if (errmsg.equals("")) {
                handler.sendEmptyMessage(0);
            } else {
                handler.sendEmptyMessage(1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateDataFail() {

    }
}
