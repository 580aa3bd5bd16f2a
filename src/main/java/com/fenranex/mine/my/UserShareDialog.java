/*
 * Shows a bottom share dialog for a user's profile page. The five-argument constructor fixes the
 * target user id, avatar, name and the WeChat and Tencent clients, and setCoverData supplies the
 * counters and description used by the first WeChat option. initData builds one ShareMessage
 * pointing at the profile link and hands it to the share panel: most buttons post that message on
 * EventBus under a share-type key and close the dialog, while the first WeChat button asks the
 * view model to generate a cover instead. For another user it requests that user's info to decide
 * whether the block button adds or removes a block, and wires report; for one's own id those
 * controls are hidden.
 */
package com.fenranex.mine.my;

import BelvaRia.BelvaRia_2;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenranex.mine.R;
import com.fenranex.mine.my.vm.UserShareDialogViewModel;
import com.fenranex.mine.popup.AddBlackUserTipsPopup;
import com.fenranex.mine.popup.RemoveBlackTipsPopups;
import com.branetro.common.BaseApplication;
import com.branetro.common.activity.mvvm.BaseViewModelDialogFragment;
import com.branetro.common.base.BaseObserver;
import com.branetro.common.bean.UserInfoBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.dialog.ReportDialog;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.ActUtil;
import com.branetro.common.util.SpUtils;
import com.branetro.common.util.ToastUtil;
import com.branetro.common.widget.ShareMessage;
import com.branetro.common.widget.ShareViewDarkPanel;
import com.branetro.common.widget.ShareViewPanelListener;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import com.xingin.xhssharesdk.XhsShareSdkTools;
import com.xingin.xhssharesdk.model.other.VersionCheckResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class UserShareDialog extends BaseViewModelDialogFragment<UserShareDialogViewModel>{
    private String nickname;
    private String avatar;
    private String userId;
    private ImageView logo;
    private TextView moreName;
    private ShareViewDarkPanel mSharePanel;
    private UserInfoBean bean;
    private String belvaRiaDeviceInfo;
    private String belvaRiaUId;
    private Activity mContext;
    private int IsShield;

    private String mFans ;
    private String mPosts ;
    private String mZans;
    private String mDesc ;

    private IWXAPI mWeChatApi;
    private final Tencent mTencent;
    private Bitmap bitmap;

    /**
     * Only stores the values; they are read when onWeChat1 fires, so call this before the dialog
     * is shown or generateCover receives null strings.
     */
    public void setCoverData(String Fans,String Posts,String Zans,String desc){
        mFans = Fans;
        mPosts = Posts;
        mZans = Zans;
        mDesc = desc;
    }

    /**
     * Used by the system when it recreates the fragment. The user is not restored, so the dialog
     * closes itself in that case.
     */
    public UserShareDialog() {
        mTencent = null;
    }

    /**
     * A null or empty uId falls back to the logged-in uid as a string, so initData later treats
     * the dialog as one's own profile and hides block and report; a null or empty avatar falls
     * back to a fixed image URL.
     */
    public UserShareDialog(Activity context, String uId, int IsShield, String avatar, String name) {
        mContext = context;
        if (uId!=null&&uId.length()>0){
            userId=uId;
        }else {
            userId=UserMsgBean.getInstance().getUID()+"";
        }

        if (avatar!=null&&avatar.length()>0){
            this.avatar=avatar;
        }else {
            this.avatar="https://file.example/headimage.png";
        }

        nickname =name;
        this.IsShield=IsShield;
        mWeChatApi = WXAPIFactory.createWXAPI(BaseApplication.context,"YOUR_WECHAT_APP_ID",true);
        // The Tencent instance is bound to the activity that ActUtil.scanForActivity finds for the
        // given context, while the WeChat client uses the application context and is later passed
        // to generateCover.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", ActUtil.scanForActivity(context));
        SpUtils.getInstance().setStringValue("SHARE_INFO_ID", "");
    }

    @Override
    protected void initView() {

    }

    @Override
    protected Class<UserShareDialogViewModel> viewModelClass() {
        return UserShareDialogViewModel.class;
    }

    @Override
    protected void initData() {
        // mContext is set only by the five-argument constructor, so returning here before any view
        // lookup keeps the listeners below from capturing a null context.
        if (mContext == null) {
            dismiss();
            return;
        }
        belvaRiaDeviceInfo= UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        // The encryptUID result and the raw device info become the first two arguments of
        // onGetUserInfoNew below.
        belvaRiaUId = BelvaRia_2.encryptUID(belvaRiaDeviceInfo,UserMsgBean.getInstance().getUID());
        logo = findViewById(R.id.popup_more_logo);
        moreName = findViewById(R.id.popup_more_name);
        ShareMessage message = new ShareMessage();
        // The host activity's simple class name fills currentTag, which onRedBook requires to be
        // non-empty or it throws.
        message.currentTag = getActivity().getClass().getSimpleName();
        message.from = "userCenter";
        message.title = "@" +nickname+" 美的你的个人主页，快点开来看看吧！";
        message.content = "来美的你和我一起分享变美心得吧";
        // The copy button builds the same profile URL again, so the two must be kept in step.
        message.path = "https://m.example/my_center.html?uid=" + userId;
        message.image =avatar;
        message.keyNo = "";
        message.isShareH5 = true;


        mSharePanel = findViewById(R.id.share_popup_more);
        // Apart from onWeChat1 and onRedBook, each handler posts the same message under its own
        // MessageEvent key and then dismisses.
        mSharePanel.setListener(new ShareViewPanelListener() {
            @Override
            public void onWeChat1() {
                mViewModel.generateCover(mWeChatApi,mContext,avatar,mPosts,mFans,mZans,nickname,mDesc,nickname,userId+"");
                // Dismissal follows the call at once, so the cover work gets mContext rather than
                // relying on this fragment staying open.
                UserShareDialog.this.dismiss();
            }
            @Override
            public void onWeChat2() {
                EventBus.getDefault().post(new MessageEvent("MessageEvent_SHARE_TYPE_2", message));
                UserShareDialog.this.dismiss();
                Log.d("TAG", "onWeChat2: ");
            }

            @Override
            public void onWeiBo() {
                EventBus.getDefault().post(new MessageEvent("MessageEvent_SHARE_TYPE_5", message));
                UserShareDialog.this.dismiss();
            }

            @Override
            public void onRedBook() {
                if (message == null || TextUtils.isEmpty(message.currentTag)) {
                    throw new NullPointerException("分享CurrentTag为空，应该在分享前添加当前Activity的class名称");
                }
                // Checks run in order: installed, then the SDK version check; codes -1 and -2 warn
                // and return without dismissing, so the panel stays open for another choice.
                if(!XhsShareSdkTools.isXhsInstalled(mContext)){
                    ToastUtil.toastWarning("请安装小红书后再试");
                    return;
                }

                VersionCheckResult versionCheckResult = XhsShareSdkTools.isSupportShareNote(mContext);
                if(versionCheckResult.checkResultCode == -1){
                    //小红书未安装
                    ToastUtil.toastWarning("小红书未安装");
                    return;
                }

                if(versionCheckResult.checkResultCode == -2){
                    // 小红书版本号不满足要求
                    ToastUtil.toastWarning("小红书版本号不满足要求");
                    return;
                }


                // Any result code other than 0, -1 or -2 posts nothing, yet the dialog is still
                // dismissed below.
                if(versionCheckResult.checkResultCode == 0){
                    //小红书安装，且版本支持分享笔记功能
                    EventBus.getDefault().post(new MessageEvent("MessageEvent_SHARE_TYPE_6", message));
                }


                UserShareDialog.this.dismiss();
            }

            @Override
            public void onQQ1() {
                EventBus.getDefault().post(new MessageEvent("MessageEvent_SHARE_TYPE_3", message));
                UserShareDialog.this.dismiss();
            }

            @Override
            public void onQQ2() {
                EventBus.getDefault().post(new MessageEvent("MessageEvent_SHARE_TYPE_4", message));
                UserShareDialog.this.dismiss();
            }
        });


        //自己的不处理
        if (userId!=null&&userId.length()>0&&!userId.equals(UserMsgBean.getInstance().getUID()+"")){
            //普通用户身份 显示 拉黑 和 举报
            logo.setVisibility(View.VISIBLE);
            moreName.setVisibility(View.VISIBLE);
            // Both the logo and the label are shown before the request returns; onError hides them
            // again if it fails.
            Map<String, Object> map = new HashMap<>();
            map.put("UUID", userId);
            map.put("UID", UserMsgBean.getInstance().getUID() + "");
            //获取用户黑名单信息
            String _UUID = userId;
            if (userId.equals("")) {
                _UUID = "0";
            }
            // The id is parsed as an int, so a non-numeric or out-of-range userId throws
            // NumberFormatException here, before the request is sent.
            RetrofitUtil.getInstance().getApi()
                    .onGetUserInfoNew(belvaRiaUId, belvaRiaDeviceInfo, Integer.parseInt(_UUID))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<UserInfoBean>() {
                        @Override
                        public void onSuccess(boolean isSuccess, UserInfoBean bean1) {
                            bean = bean1;
                            // The block button gets its label and click handler only when the
                            // response arrives: IsShield 0 opens the add popup, 1 the remove
                            // popup, and any other value leaves the button without a handler.
                            if (bean.IsShield==0){
                                moreName.setText("黑名单");
                                findViewById(R.id.more_black_user).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        //加入黑名单
                                        new XPopup.Builder(mContext).
                                                asCustom(new AddBlackUserTipsPopup(mContext,userId)).show();
                                        dismiss();
                                    }
                                });

                            }else if (bean.IsShield==1){
                                moreName.setText("取消拉黑");
                                findViewById(R.id.more_black_user).setOnClickListener(v->{
                                    //取消拉黑
                                    new XPopup.Builder(mContext).asCustom(new RemoveBlackTipsPopups(mContext,userId)).show();
                                    dismiss();

                                });
                            }

                        }

                        @Override
                        public void onError(boolean isSuccess) {
                            // On failure only the block controls are hidden; report stays wired.
                            logo.setVisibility(View.GONE);
                            moreName.setVisibility(View.GONE);
                        }
                    });
            // Report is wired right away, whatever the outcome of the request.
            findViewById(R.id.more_report).setOnClickListener(v-> {
                new XPopup.Builder(mContext).asCustom(new ReportDialog(mContext)).show();
                dismiss();
            });

        } else {
            // For one's own id the block logo, its label and the report button are all hidden.
            logo.setVisibility(View.GONE);
            moreName.setVisibility(View.GONE);
            findViewById(R.id.more_report).setVisibility(View.GONE);
        }
        // Copy is offered for every target, including oneself; the dialog closes before the
        // success toast appears.
        findViewById(R.id.more_copy).setOnClickListener(v->{
            ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setText("https://m.example/my_center.html?uid="+userId);
            dismiss();
            ToastUtil.toastSuccess("链接复制成功,快去分享吧");

        });

    }

    //动画
    @Override
    protected int initStyle() {
        return R.style.BottomAnimStyle;
    }

    //布局
    @Override
    protected int getLayoutId() {
        return R.layout.popup_more;
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

   //是否将外部点击取消
    @Override
    protected boolean canCancel() {
        return true;
    }


}
