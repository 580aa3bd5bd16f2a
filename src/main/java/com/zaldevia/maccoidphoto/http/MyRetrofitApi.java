/*
 * An empty Retrofit service interface that the no-argument getApi() turns into a proxy.
 */
package com.zaldevia.maccoidphoto.http;

public interface MyRetrofitApi {

}
