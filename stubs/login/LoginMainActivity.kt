// Stand-in for the app's sign-in screen, outside this code (sign-in is not rebuilt).
package login

import android.app.Activity

class LoginMainActivity : Activity()
