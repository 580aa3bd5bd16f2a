package com.fenranex.mine.message.home

import android.content.Context
import android.content.Intent

/** The intent that opens a message detail screen of a route, with the route's extras. */
object MessageHomeDetailIntentFactory {

    fun create(context: Context, route: MessageHomeRoute): Intent {
        val screen = when (route.path) {
            MessageHomeNavigation.SYSTEM -> SystemOfficialMsgActivity::class.java
            // The official messages, whichever of the two names the route uses.
            else -> AuthorityMessageActivity::class.java
        }
        val intent = Intent(context, screen)
        for ((key, value) in route.extras) {
            when (value) {
                is Int -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                else -> intent.putExtra(key, value.toString())
            }
        }
        return intent
    }
}
