// Stand-in for AndroidX Activity: the members ActionRunnable calls.
package androidx.activity

import android.app.Activity
import android.util.Log

open class ComponentActivity : Activity() {
    fun invalidateMenu() {
        invalidateOptionsMenu()
    }
}

class ComponentDialog {
    companion object {
        fun a(dialog: ComponentDialog?) {
            Log.d("ComponentDialog", "a")
        }
    }
}
