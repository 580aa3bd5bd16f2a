/*
 * Models a user-list response: a UserData payload, an error message and a success flag.
 */
package com.fenranex.mup004.view.impl.home

data class UserListBean(
    val data: UserData,
    val errmsg: String,
    val isSuccess: Boolean
)
