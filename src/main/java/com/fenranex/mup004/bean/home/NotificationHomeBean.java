/*
 * Declares an empty type with no fields or behavior, so its instances carry no data.
 */
package com.fenranex.mup004.bean.home;

public class NotificationHomeBean {

}
