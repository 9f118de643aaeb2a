package com.nineyi.base.utils

import android.content.Context

/** Keeps a link to open after sign-in. */
class LinkRouter(private val context: Context) {
    fun savePendingLink(link: String) {
        context.getSharedPreferences("link_router", Context.MODE_PRIVATE).edit()
            .putString("pending_link", link).apply()
    }
}
