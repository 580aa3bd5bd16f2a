/*
 * Declares the remote calls for topics: a paged list of the topics an owner follows, paged
 * recommended topics narrowed by integer flags, and a follow change keyed by keyNo. Each call is
 * an RxJava Observable wrapped in BaseBean.
 */
package com.fenranex.mine.follow

import com.fenranex.mine.common.MinePage
import com.branetro.common.base.BaseBean
import io.reactivex.Observable

interface FollowTopicDataSource {
    fun getFollowTopics(
        page: Int,
        pageSize: Int,
        typeId: Int,
        ownerUid: String,
        loginUid: String
    ): Observable<BaseBean<MinePage<FollowTopicItem>>>

    fun getRecommendedTopics(
        page: Int,
        pageSize: Int,
        isPublish: Int,
        isSend: Int,
        source: Int,
        uid: String,
        introduce: Int,
        follow: Int
    ): Observable<BaseBean<MinePage<FollowTopicItem>>>

    fun changeFollow(
        operation: String,
        keyNo: String,
        typeId: Int,
        uid: String
    ): Observable<BaseBean<Int>>
}
