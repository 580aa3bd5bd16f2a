/*
 * Backs the three top cards of the home screen with photo specs. When a card is tapped, it stores
 * that card's spec in IdPhotoDataBean and requests camera and storage permission before opening
 * ShootingPictureActivity. The ID-card spec is built locally in the constructor. The one-inch and
 * two-inch slots stay null until applyCommonCategoryList gets a spec list, while bindCategories
 * only records the matching category id for getCommonCategoryId. The ID-card card also needs
 * bindWhiteColor to have found a white color. An accepted tap locks further taps for 1.5 seconds.
 */
package com.zaldevia.photo.util;

import android.app.Activity;
import android.content.Intent;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.branetro.common.util.PermissionInterceptor;
import com.branetro.common.util.ToastUtil;
import com.zaldevia.photo.activity.ShootingPictureActivity;
import com.zaldevia.photo.bean.IdPhoneHomeBean;
import com.zaldevia.photo.bean.PhotoColorBean;
import com.zaldevia.photo.bean.PhotoQueryListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页顶部照片卡：规格配置、接口绑定与跳转。
 */
public final class IdPhotoTopBannerSpecHelper {

    /**
     * These indices are both the positions in specs and the bannerIndex values passed to
     * onTopBannerClick.
     */
    public static final int INDEX_ONE_INCH = 0;
    public static final int INDEX_TWO_INCH = 1;
    public static final int INDEX_ID_CARD = 2;

    private static final String CATEGORY_COMMON_NAME = "通用寸照";

    /**
     * Slot INDEX_ID_CARD is filled in the constructor, and the other two slots stay null until
     * applyCommonCategoryList runs.
     */
    private final PhotoQueryListBean[] specs = new PhotoQueryListBean[3];
    private PhotoColorBean whiteColorBean;
    /**
     * Stays at -1 until bindCategories finds a matching name, and goes back to -1 on each bind
     * that finds none.
     */
    private int commonCategoryId = -1;
    /**
     * Set when a tap is accepted and cleared by the delayed post at the end of onTopBannerClick.
     */
    private boolean clickLocked;

    public IdPhotoTopBannerSpecHelper() {
        specs[INDEX_ID_CARD] = buildIdCardSpec();
    }

    public PhotoQueryListBean getSpec(int bannerIndex) {
        // An out-of-range index yields null, and onTopBannerClick then returns without any toast,
        // because the toast is only for the one-inch and two-inch indices.
        if (bannerIndex < 0 || bannerIndex >= specs.length) {
            return null;
        }
        return specs[bannerIndex];
    }

    public int getCommonCategoryId() {
        return commonCategoryId;
    }

    /**
     * 从颜色列表中准备证件照背景色（白色）。
     */
    public void bindWhiteColor(List<PhotoColorBean> colors) {
        whiteColorBean = findWhiteColor(colors);
        // The white color id is written into the ID-card spec here and again in
        // prepareIdCardBackground, so a later bind with a different list still takes effect on
        // click.
        if (whiteColorBean != null && specs[INDEX_ID_CARD] != null) {
            specs[INDEX_ID_CARD].setColor(String.valueOf(whiteColorBean.getId()));
        }
    }

    public boolean isIdCardWhiteColorReady() {
        return whiteColorBean != null;
    }

    /**
     * 从分类列表中定位「通用寸照」。
     */
    public void bindCategories(List<IdPhoneHomeBean> categories) {
        // Resetting first means a list with no match leaves -1 instead of a stale id. Names match
        // by substring, and the first matching category wins.
        commonCategoryId = -1;
        if (categories == null) {
            return;
        }
        for (IdPhoneHomeBean category : categories) {
            String name = category.getCategoryName();
            if (name != null && name.contains(CATEGORY_COMMON_NAME)) {
                commonCategoryId = category.getId();
                break;
            }
        }
    }

    /**
     * 从通用寸照规格列表中解析一寸、二寸。
     */
    public void applyCommonCategoryList(List<PhotoQueryListBean> list) {
        // Both slots are overwritten on each call, so a null list, or a list with no match, clears
        // them back to null.
        specs[INDEX_ONE_INCH] = findOneInchSpec(list);
        specs[INDEX_TWO_INCH] = findTwoInchSpec(list);
    }

    /**
     * 顶部卡片点击：写入当前规格并请求相机权限。
     */
    public void onTopBannerClick(Activity activity, int bannerIndex) {
        if (clickLocked || activity == null) {
            return;
        }
        PhotoQueryListBean spec = getSpec(bannerIndex);
        if (spec == null) {
            if (bannerIndex == INDEX_ONE_INCH || bannerIndex == INDEX_TWO_INCH) {
                ToastUtil.toastWarning("数据加载中，请稍后再试");
            }
            return;
        }
        // The ID card proceeds only once a white color is known. Otherwise it warns and returns
        // before the lock is set.
        if (bannerIndex == INDEX_ID_CARD && !prepareIdCardBackground()) {
            ToastUtil.toastWarning("背景色加载中，请稍后再试");
            return;
        }
        // The lock is set before the permission request and released 1.5 seconds later through the
        // decor view, whatever the permission outcome.
        clickLocked = true;
        // The spec is stored before the permission result arrives, so it stays set even if the
        // user then denies.
        IdPhotoDataBean.getInstance().setPhotoQueryListBean(spec);
        XXPermissions.setCheckMode(false);
        XXPermissions.with(activity)
                .permission("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE")
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean granted) {
                        if (granted) {
                            // The flag is true only when every requested permission was granted,
                            // so a partial grant shows the warning instead of opening the camera.
                            activity.startActivity(new Intent(activity, ShootingPictureActivity.class));
                        } else {
                            ToastUtil.toastWarning("授权失败，请手动开启相机权限");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // Only a permanent denial gets a toast and a jump to the settings page. An
                        // ordinary denial is silent.
                        if (doNotAskAgain) {
                            ToastUtil.toastWarning("永久授权拒绝，请手动开启相机权限");
                            XXPermissions.startPermissionActivity(activity, permissions);
                        }
                    }
                });
        activity.getWindow().getDecorView().postDelayed(() -> clickLocked = false, 1_500L);
    }

    private boolean prepareIdCardBackground() {
        if (specs[INDEX_ID_CARD] == null || whiteColorBean == null) {
            return false;
        }
        specs[INDEX_ID_CARD].setColor(String.valueOf(whiteColorBean.getId()));
        // Stores a one-item list holding a copy marked as selected, so the helper's own
        // whiteColorBean keeps its select flag unchanged.
        List<PhotoColorBean> colors = new ArrayList<>(1);
        PhotoColorBean copy = copyColorBean(whiteColorBean);
        copy.setSelect(true);
        colors.add(copy);
        IdPhotoDataBean.getInstance().setPhotoColorBeans(colors);
        return true;
    }

    /**
     * The ID-card dimensions, pixel size and template are fixed here rather than taken from the
     * server.
     */
    private static PhotoQueryListBean buildIdCardSpec() {
        PhotoQueryListBean spec = new PhotoQueryListBean();
        spec.setName("身份证");
        spec.setWidth(26);
        spec.setHeight(32);
        spec.setPixelX(358);
        spec.setPixelY(448);
        spec.setTemplate("8");
        return spec;
    }

    private static PhotoColorBean findWhiteColor(List<PhotoColorBean> colors) {
        if (colors == null || colors.isEmpty()) {
            return null;
        }
        // A name containing the white character returns immediately, while a hex match is only a
        // fallback and the last hex match wins. For example, with [blue-named "#fff", white-named]
        // the second bean is returned.
        PhotoColorBean byHex = null;
        for (PhotoColorBean color : colors) {
            String name = color.getName();
            if (name != null && name.contains("白")) {
                return color;
            }
            String hex = color.getHex();
            if (hex != null) {
                // Strips the # and trims, so "#ffffff" and " FFF" both match without regard to
                // case.
                String normalized = hex.replace("#", "").trim();
                if ("FFFFFF".equalsIgnoreCase(normalized) || "FFF".equalsIgnoreCase(normalized)) {
                    byHex = color;
                }
            }
        }
        return byHex;
    }

    private static PhotoColorBean copyColorBean(PhotoColorBean source) {
        // Copies field by field, so changing the copy's select flag leaves the source bean
        // untouched.
        PhotoColorBean copy = new PhotoColorBean();
        copy.setId(source.getId());
        copy.setType(source.getType());
        copy.setName(source.getName());
        copy.setHex(source.getHex());
        copy.setStart(source.getStart());
        copy.setEnd(source.getEnd());
        copy.setStartHex(source.getStartHex());
        copy.setEndHex(source.getEndHex());
        copy.setUrl(source.getUrl());
        copy.setSelectUrl(source.getSelectUrl());
        copy.setState(source.getState());
        copy.setSelect(source.isSelect());
        return copy;
    }

    private static PhotoQueryListBean findOneInchSpec(List<PhotoQueryListBean> list) {
        if (list == null) {
            return null;
        }
        for (PhotoQueryListBean bean : list) {
            String name = bean.getName();
            // Names that also contain the two character are skipped, so a combined one-and-two
            // inch name is not taken as one inch. The first name that passes wins.
            if (name != null && name.contains("一寸") && !name.contains("二")) {
                return bean;
            }
        }
        return null;
    }

    private static PhotoQueryListBean findTwoInchSpec(List<PhotoQueryListBean> list) {
        if (list == null) {
            return null;
        }
        for (PhotoQueryListBean bean : list) {
            String name = bean.getName();
            // The first name containing the two-inch text wins, including combined names that
            // findOneInchSpec rejects.
            if (name != null && name.contains("二寸")) {
                return bean;
            }
        }
        return null;
    }
}
