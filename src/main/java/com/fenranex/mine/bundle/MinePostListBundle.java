/*
 * Serializable holder for one userId string, which stays null until assigned.
 */
package com.fenranex.mine.bundle;

import java.io.Serializable;

public class MinePostListBundle implements Serializable {
    public String userId;
}
