package com.fenranex.mup004.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.branetro.common.util.SpUtils;
import com.fenranex.mup004.ShadowARouterClassUtils;
import com.fenranex.mup004.ShadowEmptyViewAnimator;
import com.fenranex.mup004.application.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The press-back-twice exit: the first press shows the hint and stays, a second press at once
 * leaves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
public class ToastUtilTest {

    @Test
    public void theFirstBackAfterAnotherToastShowsTheHintAndStays() {
        // a later launch: the guide was shown, so the full start runs
        SpUtils.getInstance().putSpFileNameData("com.fenranex.mup004_sp_post", "WelcomeGuide", true);
        MyApplication.getInstance().init();
        ToastUtil.showToast("保存成功");
        assertFalse(ToastUtil.showToast());
        assertEquals("再按一次退出！", ShadowToast.getTextOfLatestToast());
        assertTrue(ToastUtil.showToast());
    }
}
