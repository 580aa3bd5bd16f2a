package com.fenranex.mup004.util.fragmentback;

/**
 * Lets a fragment take the back press before its activity.
 */
public interface FragmentBackHandler {
    /**
     * 返回 true 为 fragment 自己处理返回事件，不需要 activity 处理，否则由 activity 统一处理
     */
    boolean onBackPressed();
}
