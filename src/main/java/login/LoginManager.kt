/*
 * Holds the activity class used as the sign-in screen; LoginApplication passes LoginMainActivity.
 */
package login

import android.app.Activity

class LoginManager(val loginMainClass: Class<out Activity>)
