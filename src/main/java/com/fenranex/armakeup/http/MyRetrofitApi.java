/*
 * Empty marker interface extended by service interfaces such as MakeupServiceAPI.
 */
package com.fenranex.armakeup.http;

public interface MyRetrofitApi {
}
