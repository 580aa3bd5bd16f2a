package com.fenranex.mup004;

import com.fenranex.mup004.application.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = ShadowARouterClassUtils.class)
public class TmpDebugTest {
    @Test
    public void dbg() throws Exception {
        System.out.println("CLASSES " + com.alibaba.android.arouter.utils.ClassUtils.getFileNameByPackageName(org.robolectric.RuntimeEnvironment.getApplication(), "com.alibaba.android.arouter.routes"));
        Class<?> w = Class.forName("com.alibaba.android.arouter.core.Warehouse");
        java.lang.reflect.Field f = w.getDeclaredField("groupsIndex");
        f.setAccessible(true);
        System.out.println("GROUPS " + f.get(null));
    }
}
