/*
 * Shows the user's profile (avatar, nickname, birthday, sex, address, occupation, signature) and
 * lets each row be edited. initView binds six item panels and one shared picker to this fragment
 * as their callback, and it computes the encoded UID that initData sends with the device info to
 * fetch user info and the address library. observe fills the rows when data arrives and copies the
 * signature, avatar and nickname into the UserMsgBean singleton. Row taps either open
 * ModifyMessageActivity with a type code or show a picker. Picker results come back through
 * onTime, onSingle and onAddress, which update the row at once and send a one-key map to
 * onModifyUserInfo.
 */
package com.fenranex.mine.fragment;

import BelvaRia.BelvaRia_2;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.fenranex.mine.R;
import com.fenranex.mine.activity.ModifyMessageActivity;
import com.fenranex.mine.fragment.view.PersonalItemPanel;
import com.fenranex.mine.vm.PersonalDataViewModel;
import com.branetro.common.util.PermissionInterceptor;
import com.branetro.common.activity.mvvm.BaseViewModelFragment;
import com.branetro.common.bean.AddressBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.picture.PictrueListActivity;
import com.branetro.common.picture.model.PictrueBundle;
import com.branetro.common.util.ClickUtils;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.util.ToastUtil;
import com.branetro.common.widget.CustomTimePicker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * description 个人信息
 */

public class PersonalDataFragment extends BaseViewModelFragment<PersonalDataViewModel> implements PersonalItemPanel.PersonalCallBack, CustomTimePicker.CustomTimeCallBack {

    private PersonalItemPanel personalName;
    private PersonalItemPanel personalBirthDay;
    private PersonalItemPanel personalSex;
    private PersonalItemPanel personalAddress;
    private PersonalItemPanel personalOccupy;
    private PersonalItemPanel personalSignature;
    private ImageView logo;
    private CustomTimePicker picker;
    /**
     * Address library taken from provinceData in observe; it stays null until that data arrives,
     * and the address row ignores taps while it is null.
     */
    private AddressBean mAddressBean;
    private RelativeLayout logoUploadLayout;
    /**
     * Computed once in initView by BelvaRia_2.encryptUID from the stored device info and UID, then
     * passed with the device info to onGetUserInfo.
     */
    private String belvaRiaUId;
    private String belvaRiaDeviceInfo;

    @Override
    protected Class<PersonalDataViewModel> viewModelClass() {
        return PersonalDataViewModel.class;
    }

    @Override
    protected void initView() {

        logoUploadLayout = getView().findViewById(R.id.updata_logo);
        logo = getView().findViewById(R.id.personal_data_logo);

        personalName = getView().findViewById(R.id.personal_item_name);
        personalName.setCallBack(this);

        personalBirthDay = getView().findViewById(R.id.personal_item_birthDay);
        personalBirthDay.setCallBack(this);

        personalSex = getView().findViewById(R.id.personal_item_sex);
        personalSex.setCallBack(this);

        personalAddress = getView().findViewById(R.id.personal_item_address);
        personalAddress.setCallBack(this);

        personalOccupy = getView().findViewById(R.id.personal_item_occupy);
        personalOccupy.setCallBack(this);

        personalSignature = getView().findViewById(R.id.personal_item_signature);
        personalSignature.setCallBack(this);

        // One picker instance serves the birthday, sex, occupation and address rows, and all of
        // its results return to this fragment, so onSingle has to tell sex from occupation by the
        // chosen value.
        picker = CustomTimePicker.getInstance();
        picker.setCallBack(this);

        belvaRiaDeviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        belvaRiaUId = BelvaRia_2.encryptUID(belvaRiaDeviceInfo,  UserMsgBean.getInstance().getUID());
    }

    @Override
    protected void initData() {
        // Reads belvaRiaUId and belvaRiaDeviceInfo, so initView must already have set them.
        mViewModel.onGetUserInfo(belvaRiaUId,belvaRiaDeviceInfo);
        //获取地址库
        mViewModel.getAddressLib();
        logoUploadLayout.setOnClickListener(v -> {
            XXPermissions.with(mContext)
                    .permission(Permission.Group.STORAGE)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // The picture list opens only when every permission in the storage
                            // group is granted; a partial grant opens nothing.
                            if (all) {
                                PictrueBundle bundle = new PictrueBundle();
                                bundle.type = 2;
                                PictrueListActivity.start(getActivity(),bundle);
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // A permanent denial shows this warning and opens the system settings
                            // page for the denied permissions.
                            if (never) {
                                ToastUtil.toastWarning("被永久拒绝授权，请手动授予权限");
                                //跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(mContext, permissions);
                            }
                        }
                    });

        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_data;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void observe() {
        super.observe();
        // Only caches the address library here; the address picker reads it later, on tap.
        mViewModel.provinceData.observe(this, addressBean -> mAddressBean = addressBean);
        mViewModel.userInfoData.observe(this, userInfoBean -> {
            GlideUtil.loadRoundAvatar(getActivity(),userInfoBean.getAvatar(),logo);
            personalName.setItemValue(userInfoBean.getNickName());
            personalBirthDay.setItemValue(userInfoBean.BirthDay);
            // Sex "1" shows 男 and any other non-null value shows 女; a null Sex leaves the row as
            // it was.
            if (userInfoBean.Sex != null){
                if (userInfoBean.Sex.equals("1")){
                    personalSex.setItemValue("男");
                }else {
                    personalSex.setItemValue("女");
                }
            }
            personalAddress.setItemValue(userInfoBean.Address);
            personalOccupy.setItemValue(userInfoBean.Occupy);
            personalSignature.setItemValue(userInfoBean.Signature);

            // String concatenation turns a null Signature into the text "null" in UserMsgBean.
            UserMsgBean.getInstance().setDesc(userInfoBean.Signature+"");
            UserMsgBean.getInstance().setAvatar(userInfoBean.getAvatar());
            UserMsgBean.getInstance().setNickName(userInfoBean.getNickName());
        });

    }

    @Override
    public void onClick(PersonalItemPanel itemPanel) {

        // The name and signature rows both open ModifyMessageActivity, told apart by type "1" or
        // "2"; the other rows re-initialise the shared picker for their own content before showing
        // it.
        if (itemPanel.getId() == R.id.personal_item_name) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "1");
            startActivity(ModifyMessageActivity.class, bundle);
        }else if (itemPanel.getId() == R.id.personal_item_birthDay) {
            picker.initCustomTimePicker(getActivity());
            picker.Show();
        }else if (itemPanel.getId() == R.id.personal_item_sex) {
            picker.initCustomSinglePicker(getActivity(),getSex());
            picker.onSingleShow();
        }else if (itemPanel.getId() == R.id.personal_item_address) {
            // A fast repeat tap on the address row is dropped, and so is any tap made before the
            // address library has loaded.
            if (ClickUtils.isFastClick(R.id.personal_item_address)){
                return;
            }
            if (mAddressBean != null) {
                picker.initCustomAddressPicker(getActivity(), mAddressBean);
                picker.onAddressShow();
            }

        }else if (itemPanel.getId() == R.id.personal_item_occupy) {
            picker.initCustomSinglePicker(getActivity(),getOccupation());
            picker.onSingleShow();
        }else if (itemPanel.getId() == R.id.personal_item_signature) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "2");
            startActivity(ModifyMessageActivity.class, bundle);
        }

    }

    @Override
    public void onAddress(String province, String city, String district) {
        String address;
        // Province A, city B and an empty district give "A-B"; a non-empty district C gives
        // "A-B-C".
        if (TextUtils.isEmpty(district)){
            address = province + "-" + city;
        }else {
            address = province + "-" + city + "-" + district;
        }
        personalAddress.setItemValue(address);

        HashMap<String, Object> stringHashMap = new HashMap<>();
        // The saved value matches the displayed value.
        stringHashMap.put("Address", address);
        mViewModel.onModifyUserInfo(stringHashMap);

    }

    @Override
    public void onTime(String date) {
        // The row shows the picked date right away, before the view model has saved it.
        personalBirthDay.setItemValue(date);
        HashMap<String, Object> strings = new HashMap<>();
        strings.put("BirthDay", date);
        mViewModel.onModifyUserInfo(strings);
    }

    @Override
    public void onSingle(String single) {
        HashMap<String, Object> stringHashMap = new HashMap<>();
        // Sex and occupation share this callback; no occupation equals 男 or 女, so the value alone
        // decides which field changes. 男 is sent as Sex 1 and 女 as 0, the same mapping observe
        // reads back from Sex "1".
        if (single.equals("男") || single.equals("女")){
            if (single.equals("男")){
                stringHashMap.put("Sex", 1);
            }else {
                stringHashMap.put("Sex", 0);
            }

            personalSex.setItemValue(single);
        }else {
            stringHashMap.put("Occupy", single);
            personalOccupy.setItemValue(single);
        }

        mViewModel.onModifyUserInfo(stringHashMap);
    }

    /**
     * Choices for the occupation picker; any new entry must differ from 男 and 女, or onSingle would
     * save it as Sex.
     */
    public List<String> getOccupation(){
        ArrayList<String> list = new ArrayList<>();
        list.add("学生");
        list.add("白领");
        list.add("白富美");
        list.add("自由职业者");
        list.add("苦逼没工作");
        return list;
    }

    /**
     * Display labels only; onSingle turns them into 1 and 0 when saving.
     */
    public List<String> getSex(){
        ArrayList<String> list = new ArrayList<>();
        list.add("男");
        list.add("女");
        return list;
    }

}
