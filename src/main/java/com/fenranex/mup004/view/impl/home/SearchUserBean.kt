/*
 * Models a user-search response: a paged payload, an untyped error message and a success flag.
 */
package com.fenranex.mup004.view.impl.home

data class SearchUserBean(
    val `data`: SearchUserBeanData,
    val errorMessage: Any,
    val success: Boolean
)
