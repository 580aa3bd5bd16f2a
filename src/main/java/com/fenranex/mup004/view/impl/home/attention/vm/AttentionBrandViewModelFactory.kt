/*
 * Lets a ViewModelProvider build AttentionBrandViewModel, whose constructor needs the two ids,
 * which pass through unchanged; asking for any other class throws IllegalArgumentException.
 */
package com.fenranex.mup004.view.impl.home.attention.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Makes the AttentionBrandViewModel of whose brands (uid) and who looks (loginUid).
 */
class AttentionBrandViewModelFactory(private val uid: String, private val loginUid: String) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of AttentionBrandViewModel.
        if (modelClass.isAssignableFrom(AttentionBrandViewModel::class.java)) {
            return AttentionBrandViewModel(uid, loginUid) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
