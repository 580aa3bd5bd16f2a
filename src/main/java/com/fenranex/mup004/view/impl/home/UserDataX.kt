/*
 * Holds one user's img, name and three integer fields. All are var, so they can change after
 * parsing.
 */
package com.fenranex.mup004.view.impl.home

data class UserDataX(
    var img: String,
    var name: String,
    var tieziNums: Int,
    var fasNums: Int,
    var attention: Int
)
