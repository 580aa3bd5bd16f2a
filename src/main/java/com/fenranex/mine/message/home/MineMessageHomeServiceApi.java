package com.fenranex.mine.message.home;

import com.fenranex.mine.common.MinePage;
import com.branetro.common.base.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The message centre: its home list (official senders and the system notices, each with its unread
 * count), the unread counts of likes, followers and comments, and the official and system messages.
 * Pages count from 1.
 */
public interface MineMessageHomeServiceApi {

    @GET("CommonApi/notify/appAllOfficial")
    Observable<BaseBean<MinePage<MessageHomeItem>>> getMessageHome(@Query("UID") String uid,
                                                                   @Query("PageSize") int pageSize,
                                                                   @Query("PageIndex") int page);

    @GET("UserApi/MessageCount")
    Observable<BaseBean<MessageCount>> getMessageCount(@Query("UID") String uid,
                                                       @Query("DeviceToken") String deviceToken);

    /** The messages of one official sender (RUID, empty for all of them); listing them reads them. */
    @GET("CommonApi/notify/appOfficialNotify")
    Observable<BaseBean<MinePage<AuthorityMessageItem>>> getOfficialMessages(@Query("UID") String uid,
                                                                            @Query("RUID") String ruid,
                                                                            @Query("PageIndex") int page,
                                                                            @Query("PageSize") int pageSize);

    /** The system notices; listing them reads them. */
    @GET("CommonApi/notify/appSystemCommList")
    Observable<BaseBean<MinePage<SystemMessageItem>>> getSystemMessages(@Query("UID") String uid,
                                                                       @Query("PageIndex") int page,
                                                                       @Query("PageSize") int pageSize);
}
