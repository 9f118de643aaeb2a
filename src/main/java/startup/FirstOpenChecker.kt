package startup

import android.content.Context

object FirstOpenChecker {
    /** False on a fresh install's first open, true after. */
    fun hasOpenedBefore(context: Context): Boolean {
        val preferences = context.getSharedPreferences("first_open", Context.MODE_PRIVATE)
        val opened = preferences.getBoolean("opened", false)
        if (!opened) preferences.edit().putBoolean("opened", true).apply()
        return opened
    }
}
