/*
 * Login screen that binds the view inflated from login_activity and fills its background list with
 * a LoginBgAdapter.
 */
package com.fenranex.login

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenranex.login.adapter.LoginBgAdapter
import com.fenranex.login.databinding.LoginActivityBinding
import com.branetro.common.activity.mvvm.BaseViewModelActivity

class LoginActivity : BaseViewModelActivity<LoginViewModel>() {

    override fun initLayout(): Int = R.layout.login_activity

    /**
     * The getter reads binding on every access, so using it before initView runs throws for an
     * uninitialized lateinit.
     */
    private val listLoginActivity: RecyclerView
        get() = binding.listLoginActivity
    private lateinit var binding: LoginActivityBinding

    override fun initView() {
        // Takes the first child of the content frame, which must be the login_activity root for
        // bind to find its views.
        val rootView = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        binding = LoginActivityBinding.bind(rootView)

        listLoginActivity.adapter = LoginBgAdapter()
    }

    override fun initData() {

    }

    override fun viewModelClass(): Class<LoginViewModel> = LoginViewModel::class.java
}
