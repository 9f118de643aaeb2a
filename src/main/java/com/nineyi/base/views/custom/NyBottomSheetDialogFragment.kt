/*
 * Shows its dialog pinned to the bottom at full width and content height, then from onStart posts
 * an ActionRunnable that, as ActionRunnableTest shows, grows the dialog to full height once the
 * main looper runs it.
 */
package com.nineyi.base.views.custom

import android.app.Dialog
import android.app.DialogFragment
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.activity.ActionRunnable

/** A dialog at the bottom of the screen that opens fully expanded once shown. */
open class NyBottomSheetDialogFragment : DialogFragment() {

    class BottomSheetDialog(context: Context) : Dialog(context) {
        init {
            window?.setGravity(Gravity.BOTTOM)
            window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
        }

        fun expand() {
            window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        }
    }

    /**
     * Null before onCreateDialog has run; the nullable cast throws if the dialog is of any other
     * class.
     */
    val bottomSheetDialog: BottomSheetDialog?
        get() = dialog as BottomSheetDialog?

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(activity)

    override fun onStart() {
        super.onStart()
        Handler(Looper.getMainLooper()).post(ActionRunnable(this))
    }
}
