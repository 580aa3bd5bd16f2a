/*
 * Builds FollowTopicViewModel instances for ViewModelProvider from the owner uid, the login uid
 * and a data source. The data source comes from a provider lambda that is called on each create.
 * By default the provider asks RetrofitUtil for a MineFollowServiceApi and casts it to
 * FollowTopicDataSource, and tests can supply their own lambda.
 */
package com.fenranex.mine.follow.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.fenranex.mine.follow.FollowTopicDataSource
import com.fenranex.mine.follow.FollowTopicViewModel
import com.fenranex.mine.follow.MineFollowServiceApi
import com.branetro.common.net.RetrofitUtil

class FollowTopicViewModelFactory(
    private val ownerUid: String,
    private val loginUid: String,
    private val followApiProvider: () -> FollowTopicDataSource = ::defaultFollowTopicDataSource
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts FollowTopicViewModel or any of its supertypes, such as ViewModel; every other
        // requested class throws.
        if (!modelClass.isAssignableFrom(FollowTopicViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        }
        // The check above guarantees that T is a supertype of FollowTopicViewModel, so the cast
        // cannot fail.
        @Suppress("UNCHECKED_CAST")
        return FollowTopicViewModel(
            followApiProvider(),
            ownerUid,
            loginUid
        ) as T
    }

    companion object {
        /**
         * The cast throws ClassCastException if the Retrofit API object does not implement
         * FollowTopicDataSource.
         */
        @JvmStatic
        fun defaultFollowTopicDataSource(): FollowTopicDataSource =
            RetrofitUtil.getInstance().getApi(MineFollowServiceApi::class.java) as FollowTopicDataSource
    }
}
