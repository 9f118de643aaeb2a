package auth

import android.content.Context
import login.LoginApplication

object LoginChecker {
    /** True when the app requires sign-in and holds no member token. */
    fun shouldLogin(): Boolean {
        val preferences = LoginApplication.getInstance().getSharedPreferences("login", Context.MODE_PRIVATE)
        return preferences.getBoolean("required", false) && preferences.getString("token", null) == null
    }
}
