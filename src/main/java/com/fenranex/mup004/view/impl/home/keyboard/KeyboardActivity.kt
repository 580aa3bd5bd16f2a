package com.fenranex.mup004.view.impl.home.keyboard

/**
 * 解析评论 ID（去除首尾空白），无法解析时返回 0。
 */
fun parseCommentIdForSend(value: String?): Int = value?.trim()?.toIntOrNull() ?: 0
