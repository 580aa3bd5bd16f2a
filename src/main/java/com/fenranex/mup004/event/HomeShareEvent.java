package com.fenranex.mup004.event;

/**
 * Posted when the share panel opened from the home's follow feed ("首页关注") closes.
 */
public class HomeShareEvent {
}
