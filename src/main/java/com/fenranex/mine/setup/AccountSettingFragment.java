/*
 * Shows the account settings screen: four bindable rows (phone, WeChat, QQ, Weibo), a
 * cache-clearing row and an account cancellation row. initData asks the view model for the current
 * bindings, and observe fills in each row whose entry is present, which switches the row to its
 * bound look. Taps come back through BindItemPanel.OnListener. A row holding a tag opens an unbind
 * popup, and a row without one starts that platform's authorization. The result of that
 * authorization is sent to the view model and pushed back to the tapped row through bindCallback.
 */
package com.fenranex.mine.setup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.fenranex.mine.R;
import com.fenranex.mine.activity.MineContainerActivity;
import com.fenranex.mine.activity.PhoneChangeActivity;
import com.fenranex.mine.dialog.CancellationDialog;
import com.fenranex.mine.fragment.QQCallBackListener;
import com.fenranex.mine.popup.RelieveBindTipsPopup;
import com.fenranex.mine.setup.view.BindItemPanel;
import com.fenranex.mine.setup.view.ClearCachePanel;
import com.fenranex.mine.vm.AccountSettingViewModel;
import com.branetro.common.AppConfig;
import com.branetro.common.BaseApplication;
import com.branetro.common.activity.mvvm.BaseViewModelFragment;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.util.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;
import com.tencent.connect.UserInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountSettingFragment extends BaseViewModelFragment<AccountSettingViewModel> implements BindItemPanel.OnListener {

    private RelativeLayout mCancellation;
    private BindItemPanel  phone,wechat,qqLayout,weiBo;
    private ClearCachePanel mClearCachePanel;
    /**
     * Set only from the bind list, and only when its Mobile is non-empty. onBind uses it to choose
     * between changing the existing number and binding a new one.
     */
    private String phoneNum;
    private Tencent mTencent;  //qq登录对象
    private QQCallBackListener qqLoginListener;//主要QQ callback
    private String openid_qq;


    @Override
    protected Class viewModelClass() {
        return AccountSettingViewModel.class;
    }

    @Override
    protected void initData() {
        // The result arrives later on bindData, which observe subscribes to.
        mViewModel.getBindList();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_account_setting;
    }

    @Override
    protected void initView() {
        // getView() is null until the fragment's view has been created, so these lookups depend on
        // initView being called after that point.
        phone = getView().findViewById(R.id.as_phone);
        wechat = getView().findViewById(R.id.as_wechat);
        qqLayout = getView().findViewById(R.id.as_qq);
        weiBo = getView().findViewById(R.id.as_weibo);

        mCancellation=(RelativeLayout) getView().findViewById(R.id.cancellation_fragment_account_setting);
        mCancellation.setOnClickListener(this::clickCancellation);
        mClearCachePanel = (ClearCachePanel) getView().findViewById(R.id.clear_cache_panel_account_setting);
        // Clearing resets the size label to "0K" inside clearCache before the success toast is
        // shown.
        mClearCachePanel.setOnClickListener(view1 -> {
            mClearCachePanel.clearCache();
            ToastUtil.toastSuccess("清除成功");
        });
        // All four rows report taps to this fragment, so onBind and onTips tell them apart by view
        // ID or by the panel passed in.
        phone.setListener(this);
        wechat.setListener(this);
        qqLayout.setListener(this);
        weiBo.setListener(this);
        // Created only once per fragment instance; the same instance is passed to
        // QQCallBackListener and used by updateUserInfo.
        if (mTencent == null) {

            mTencent = Tencent.createInstance("QQ_APP_ID", mActivity);   //腾讯   qq

        }

        AuthInfo mAuthInfo=new AuthInfo(getActivity(),"WEIBO_APP_KEY",
                "https://api.weibo.com/oauth2/default.html","");//微博

    }

    @Override
    protected void observe() {
        super.observe();
        mViewModel.bindData.observe(this, getBindListBean -> {

            // The phone row gets a null tag, so tapping it always goes to onBind rather than
            // onTips; that is why onBind's phone branch handles changing an existing number.
            if (getBindListBean.Mobile!=null&&getBindListBean.Mobile.length()>0) {
                phoneNum=getBindListBean.Mobile;
                phone.setItemValue(""+phoneNum,null);

            }
            // The "" + concatenation turns a null NickName or ID into the text "null". Any
            // non-null entry therefore leaves a non-empty tag, and the row then offers unbinding.
            if (getBindListBean.QQ!=null) {
                qqLayout.setItemValue(""+getBindListBean.QQ.NickName,""+getBindListBean.QQ.ID);

            }
            if (getBindListBean.WeChat!=null) {
                wechat.setItemValue(""+getBindListBean.WeChat.NickName,""+getBindListBean.WeChat.ID);
            }
            if (getBindListBean.WeiBo!=null) {
                weiBo.setItemValue(""+getBindListBean.WeiBo.NickName,""+getBindListBean.WeiBo.ID);
            }

        });



    }

    @Override
    public void onTips(BindItemPanel panel, String tag) {
        // The popup receives the row's tag, which is the bound account ID set in observe or
        // bindCallback.
        RelieveBindTipsPopup relieveBindTipsPopup = (RelieveBindTipsPopup)new RelieveBindTipsPopup(getActivity(), tag, new RelieveBindTipsPopup.CallBack() {
            @Override
            public void onRefresh() {
                // Clearing the row's tag here makes the next tap on this row start binding again.
                panel.setItemValuesGone( );
                ToastUtil.toastSuccess("解绑成功");

            }

        });
        new XPopup.Builder(getActivity()).
                asCustom(relieveBindTipsPopup).show();

    }

    @Override
    public void onBind(BindItemPanel panel) {
        //微信
        if ((panel.getId())==R.id.as_wechat) {
            // WeChat: the shared AppConfig.WX_TYPE is set before the request is sent. The
            // authorization code comes back later as a CODE_WX_BIND MessageEvent, which dealEvent
            // handles.
            IWXAPI api = WXAPIFactory.createWXAPI(mActivity, "WECHAT_APP_ID", true);
            AppConfig.WX_TYPE=1;
            // Without the WeChat client only a toast is shown and no request is sent, but the
            // bindCallback observer below is still registered.
            if (!api.isWXAppInstalled()) {
                Toast.makeText(getActivity(), "您的设备未安装微信客户端！",Toast.LENGTH_SHORT).show( );
            }else {
                //sdk登陆
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";

                api.sendReq(req);
            }

        }else if ((panel.getId())==R.id.as_qq){
            // A new listener is made on every tap. It binds the current user's UID to the returned
            // openId with platform type "1".
            qqLoginListener= new QQCallBackListener(mTencent,getActivity(), new QQCallBackListener.CallBack() {
                @Override
                public void onMessage(String nickName,String openId) {
                    mViewModel.onToBind(UserMsgBean.getInstance().getUID()+"",openId,"1",nickName,"");
                }

            });
            mTencent.login(getActivity(), "all", qqLoginListener);

        }else if ((panel.getId())==R.id.as_weibo){
            // mContext is cast to Activity, so this branch needs the fragment's context to be an
            // Activity. On success the uid and token go to onWeiBo; errors and cancellations are
            // only logged.
            BaseApplication.mWBAPI.authorize((Activity) mContext, new WbAuthListener() {
                @Override
                public void onComplete(Oauth2AccessToken token) {
                    mViewModel.onWeiBo(token.getUid(),token.getAccessToken());

                    Log.d("BaseApplication-----", "onComplete: 授权成功,uid:"+token.getUid());
                }

                @Override
                public void onError(UiError e) {
                    Log.d("BaseApplication-----", "onError: 授权错误，errorMessage:"+e.errorMessage);

                }

                @Override
                public void onCancel() {
                    Log.d("BaseApplication-----", "onCancel: 授权取消");

                }
            });
        }else if ((panel.getId())==R.id.as_phone){
            // An existing number opens PhoneChangeActivity with the number under the "phone" key;
            // otherwise the container activity opens the bind fragment.
            if (phoneNum!=null&&phoneNum.length()>0) {
                Bundle bundle = new Bundle();
                bundle.putString("phone",phoneNum);
                startActivity(PhoneChangeActivity.class,bundle);
            }else {
                MineContainerActivity.startActivity(mActivity,"","MineConfig_CONTAINER_BIND_FRAGMENT_TAG", null);
            }
        }
        // Removing the earlier observers keeps a single observer tied to the panel just tapped.
        // Otherwise each tap would add another observer, and one bind result would be written into
        // every previously tapped row.
        mViewModel.bindCallback.removeObservers(this);
        mViewModel.bindCallback.observe(this ,map -> {
            // Only a result with a non-empty "tag" updates the row. Clearing the map means that if
            // bindCallback replays its last value to the next observer, as LiveData does, the
            // emptied map fails this check and is not applied to another row.
            if (map.get("tag")!=null && map.get("tag").toString().length()>0) {
                panel.setItemValue(""+map.get("nickName").toString(),""+map.get("tag").toString());
                map.clear();
            }
        });




    }


    @Override
    protected void dealEvent(MessageEvent messageEvent) {
        super.dealEvent(messageEvent);
        // A WeChat code arrives through this event; an empty or null code is ignored, and a
        // non-empty one is exchanged in the view model.
        if(messageEvent.getCode()== MessageEvent.CODE_WX_BIND){
            String code = (String) messageEvent.getObject();
            if (!TextUtils.isEmpty(code)) {
                mViewModel.onGetWxAccessToken(code);
            }
        }
        // An event with code 6987 reloads the bind list, which refreshes every row through
        // observe.
        if(messageEvent.getCode()== 6987){
            mViewModel.getBindList();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void clickCancellation(View view) {
        CancellationDialog cancellationDialog=new CancellationDialog();
        // The child fragment manager ties the dialog to this fragment's lifecycle.
        cancellationDialog.show(getChildFragmentManager(),"CancellationDialog");
    }
    /**
     * Runs only when isSessionValid() returns false. It requests the QQ profile with the current
     * token, then binds openid_qq under the nickname from the response.
     */
    private void updateUserInfo() {
        /**如果session无效，则获取用户信息并绑定**/
        if (!mTencent.isSessionValid()) {
            IUiListener listener = new IUiListener() {

                @Override
                public void onError(com.tencent.tauth.UiError arg0) {

                }

                @Override
                public void onComplete(final Object response) {
                    try {
                        JSONObject jo = (JSONObject) response;
                        String nickName =  jo.getString("nickname");

                        mViewModel.onToBind(UserMsgBean.getInstance().getUID()+"",openid_qq,"1",nickName,"");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancel() {

                }
            };
            UserInfo mInfo = new UserInfo(getActivity(), mTencent.getQQToken());
            mInfo.getUserInfo(listener);

        }

    }


}
