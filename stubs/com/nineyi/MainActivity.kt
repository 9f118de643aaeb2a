// Stand-in for the app's home screen, outside this code: the welcome page hands its link on to it.
package com.nineyi

import android.app.Activity

class MainActivity : Activity()
