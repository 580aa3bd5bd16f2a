/*
 * Pairs the local network-error code 501 with the prompt text shown for it.
 */
package com.branetro.common.net;

/**
 * 返回弹框提示语（和code区分的情况）
 */


public interface CodeState {
    int CODE_NET_ERROR    = 501;                // 网络错误
    String CODE_NET_ERROR_MSG    = "网络错误，请检查网络设置";                // 网络错误提示语
}
