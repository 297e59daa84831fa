/*
 * Shows a non-cancellable, full-width prompt asking the user to update the app, with an update
 * button and an optional update-later control. Callers set the title, labels, listeners and update
 * type before showing, because onCreateDialog reads them once. The update button gets the positive
 * listener. The update-later control appears only when updateType equals
 * VersionCheckUtils.OPTIONAL, and even then it gets a handler only when a negative listener is
 * set.
 */
package com.galdero.dashboardapp.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.galdero.dashboardapp.databinding.DialogAppUpdateBinding
import com.galdero.dashboardapp.extensions.setOnSingleClickListener
import com.galdero.dashboardapp.versionCheck.VersionCheckUtils

class AppUpdateDialog : DialogFragment() {
    private var onPositiveClickListener: DialogInterface.OnClickListener? = null
    private var onNegativeClickListener: DialogInterface.OnClickListener? = null
    /**
     * The nullable labels start empty and are copied to the views unchanged.
     */
    private var title: String? = ""
    private var updateButtonLabel: String? = ""
    private var updateLaterButtonLabel: String? = ""

    private var isAutoDismiss: Boolean = false
    /**
     * Compared only against VersionCheckUtils.OPTIONAL; every other value hides the update-later
     * control.
     */
    private var updateType = 0

    fun setOnPositiveClickListener(onPositiveClickListener: DialogInterface.OnClickListener?) {
        this.onPositiveClickListener = onPositiveClickListener
    }

    fun setOnNegativeClickListener(onNegativeClickListener: DialogInterface.OnClickListener?) {
        this.onNegativeClickListener = onNegativeClickListener
    }

    fun setAutoDismissed(isAutoDismiss: Boolean) {
        this.isAutoDismiss = isAutoDismiss
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    fun setUpdateButtonLabel(updateButtonLabel: String?) {
        this.updateButtonLabel = updateButtonLabel
    }

    fun setUpdateLaterButtonLabel(updateLaterButtonLabel: String?) {
        this.updateLaterButtonLabel = updateLaterButtonLabel
    }

    fun setUpdateType(updateType: Int) {
        this.updateType = updateType
    }

    /**
     * Builds the dialog the same way as the other dialogs in this package: no title bar,
     * transparent background, content set after the feature request, and width widened to
     * MATCH_PARENT.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        val dialogBinding = DialogAppUpdateBinding.inflate(layoutInflater, null, false)

        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.setContentView(dialogBinding.root)
        dialog.setCanceledOnTouchOutside(false) // Disable touch outside
        isCancelable = false // Disable cancel on back press; the fragment applies it to the dialog

        dialogBinding.tvMessage.text = title
        dialogBinding.btnUpdateApp.text = updateButtonLabel
        dialogBinding.tvUpdateLater.text = updateLaterButtonLabel


        val params = dialog.window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT

        dialog.window?.attributes = params

        // With auto-dismiss off, tapping update leaves the dialog open, and only the listener
        // decides what happens next.
        if (null != onPositiveClickListener) {
            dialogBinding.btnUpdateApp.setOnSingleClickListener {
                if (isAutoDismiss) {
                    dialog.dismiss()
                }
                onPositiveClickListener?.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
            }
        }

        // Optional update: the later control stays visible, but a click does nothing unless a
        // negative listener was supplied.
        if (updateType == VersionCheckUtils.OPTIONAL){
            if (null != onNegativeClickListener) {
                dialogBinding.tvUpdateLater.setOnSingleClickListener {
                    if (isAutoDismiss) {
                        dialog.dismiss()
                    }
                    onNegativeClickListener?.onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
                }
            }
        }else{
            // For any non-optional update the later control is removed, leaving the update button
            // as the only wired control in a dialog that cannot be cancelled.
            dialogBinding.tvUpdateLater.visibility = View.GONE
        }


        return dialog
    }

    companion object {
        const val TAG = "AppUpdateDialog"
    }
}
