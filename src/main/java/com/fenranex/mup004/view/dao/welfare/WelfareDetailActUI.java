package com.fenranex.mup004.view.dao.welfare;

/**
 * The welfare detail screen as its presenter knows it. The presenter answers through
 * ResponseCallback and calls nothing on the screen itself, so nothing is declared here.
 */
public interface WelfareDetailActUI {
}
