/*
 * Serializable holder of one boolean flag, true unless a caller clears it.
 */
package com.fenranex.mup004.main.bundle;

import java.io.Serializable;

public class NativeHomeActivityBundle implements Serializable{
    /**
     * 是否显示 广告页面 默认显示
     */
    public boolean isShowAdvertise=true;
}
