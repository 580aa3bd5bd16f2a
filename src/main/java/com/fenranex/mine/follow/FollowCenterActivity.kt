/*
 * Shows a two-tab follow center with user and topic pages, each given an owner uid and a login
 * uid. onCreate first lets ARouter inject routedOwnerUid from the intent, then resolves identity,
 * falling back to the logged-in uid, and only then builds the pager. The lazy pages list reads
 * identity, so it must not be touched before that step. The companion functions choose which
 * identity field each tab receives; the user fragment takes login uid first, while the topic
 * factory takes owner uid first.
 */
package com.fenranex.mine.follow

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.fenranex.mine.databinding.MineFollowActivityCenterBinding
import com.fenranex.mine.fragment.FollowUserFragment
import com.branetro.common.bean.UserMsgBean

/**
 * 关注中心页面 - 使用 ViewPager + TabLayout 实现"用户"/"话题"两标签切换
 */
open class FollowCenterActivity : AppCompatActivity() {

    data class FollowIdentity(val ownerUid: String, val loginUid: String)

    private lateinit var binding: MineFollowActivityCenterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before resolveIdentity, which reads the injected routedOwnerUid.
        ARouter.getInstance().inject(this)
        identity = resolveIdentity(routedOwnerUid, UserMsgBean.getInstance().uid.toString())
        binding = MineFollowActivityCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.mineFollowCenterBack.setOnClickListener { finish() }
        // The adapter's first getCount or getItem call triggers the lazy pages list, which is
        // after identity is set.
        binding.mineFollowCenterPager.adapter = object : FragmentPagerAdapter(
            supportFragmentManager,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getItem(position: Int): Fragment = pages[position]
            override fun getCount(): Int = pages.size
            override fun getPageTitle(position: Int): CharSequence {
                // Any position other than 0 gets the topic title.
                return if (position == 0) "用户" else "话题"
            }
        }
        // TabLayout 与 ViewPager 联动
        binding.mineFollowCenterTabs.setupWithViewPager(binding.mineFollowCenterPager)
    }

    /** 延迟初始化 Fragment 列表 */
    private val pages: List<Fragment> by lazy {
        val currentIdentity = identity
        listOf(
            FollowUserFragment(
                userTabLoginUid(currentIdentity),
                userTabOwnerUid(currentIdentity)
            ),
            FollowTopicFragment.newInstance(
                topicTabOwnerUid(currentIdentity),
                topicTabLoginUid(currentIdentity)
            )
        )
    }

    private lateinit var identity: FollowIdentity

    @JvmField
    var routedOwnerUid: String? = null

    companion object {
        @JvmStatic
        fun resolveIdentity(ownerUid: String?, loginUid: String): FollowIdentity {
            // Null or blank owner uid means viewing one's own follows: with owner "  " and login
            // "42", the result is ("42", "42").
            val resolvedOwnerUid = if (ownerUid.isNullOrBlank()) loginUid else ownerUid
            return FollowIdentity(resolvedOwnerUid, loginUid)
        }

        @JvmStatic
        fun userTabOwnerUid(identity: FollowIdentity): String = identity.ownerUid

        @JvmStatic
        fun userTabLoginUid(identity: FollowIdentity): String = identity.loginUid

        @JvmStatic
        fun topicTabOwnerUid(identity: FollowIdentity): String = identity.ownerUid

        @JvmStatic
        fun topicTabLoginUid(identity: FollowIdentity): String = identity.loginUid
    }
}
