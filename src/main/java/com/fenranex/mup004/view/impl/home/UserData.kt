/*
 * Wraps a list of UserDataX entries under a capitalised Data property.
 */
package com.fenranex.mup004.view.impl.home

data class UserData(
    val Data: List<UserDataX>
)
