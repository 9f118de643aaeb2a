/*
 * Stores itself statically on creation for code without a Context; getInstance before onCreate
 * throws, since the field is lateinit.
 */
package login

import android.app.Application

class LoginApplication : Application() {
    val loginManager = LoginManager(LoginMainActivity::class.java)

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        private lateinit var instance: LoginApplication

        fun getInstance() = instance
    }
}
