/*
 * Shows a full-width alert dialog with a message, an optional status icon and up to two action
 * buttons, configured through setters before it is shown. All settings live in plain fields that
 * onCreateDialog reads only when the dialog is built, so they must be set before show.
 * onCreateDialog prepares a borderless Dialog and hands it to setDialogCommonBinding, which fills
 * the layout, picks the icon from alertType and wires each button only when its listener is
 * non-null. When just one button is wired, its constraints are rewritten so it stands alone at a
 * fixed width.
 */
package com.galdero.dashboardapp.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.galdero.dashboardapp.R
import com.galdero.dashboardapp.databinding.DialogCommonBinding
import com.galdero.dashboardapp.extensions.setOnSingleClickListener

class AppAlertDialog : DialogFragment() {
    /**
     * Values for alertType; AlertTypeNormal hides the icon, and each other value selects its own
     * icon drawable.
     */
    companion object {
        const val AlertTypeNormal = 0
        const val AlertTypeSuccess = 1
        const val AlertTypeError = 2
        const val AlertTypeAccountSuccess = 3
    }

    /**
     * A null listener means the matching button is never made visible or given a click handler.
     */
    private var onPositiveClickListener: DialogInterface.OnClickListener? = null
    private var onNegativeClickListener: DialogInterface.OnClickListener? = null
    private var positiveText: String = ""
    private var negativeText: String = "0"
    private var message: String? = null
    private var alertIcon: Int = R.drawable.ic_error_dialog

    /**
     * When true, a button click dismisses the dialog before the listener runs, so the listener
     * sees an already-dismissed dialog.
     */
    private var isAutoDismiss: Boolean = false
    /**
     * Public so callers can assign it directly; it is read only inside setDialogCommonBinding, so
     * later changes do not affect a dialog that is already built.
     */
    var alertType: Int = AlertTypeNormal

    fun setOnPositiveClickListener(
        positiveText: String,
        onPositiveClickListener: DialogInterface.OnClickListener?,
    ) {
        this.positiveText = positiveText
        this.onPositiveClickListener = onPositiveClickListener
    }

    fun setOnNegativeClickListener(
        negativeText: String,
        onNegativeClickListener: DialogInterface.OnClickListener?,
    ) {
        this.negativeText = negativeText
        this.onNegativeClickListener = onNegativeClickListener
    }

    fun setMessage(message: String?) {
        this.message = message
    }

    fun setAlertIcon(alertIcon: Int) {
        this.alertIcon = alertIcon
    }

    fun setAutoDismissed(isAutoDismiss: Boolean) {
        this.isAutoDismiss = isAutoDismiss
    }

    /**
     * requestFeature must run before setContentView, because Android rejects window features once
     * content has been added.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        val dialogBinding = DialogCommonBinding.inflate(layoutInflater, null, false)

        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.setContentView(dialogBinding.root)
        // Both outside-touch and back-press cancelling follow the fragment's isCancelable, so
        // callers control them with one flag.
        dialog.setCanceledOnTouchOutside(isCancelable)
        dialog.setCancelable(isCancelable)

        // The width is set to MATCH_PARENT and the attributes are assigned back to the window,
        // which makes the transparent window span the screen width.
        val params = dialog.window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT

        dialog.window?.attributes = params

        setDialogCommonBinding(dialogBinding, dialog)

        return dialog
    }

    /**
     * Copies message and type into the binding, sets the icon, then lays out the positive and
     * negative buttons in that order; the negative block checks the positive listener again to
     * decide whether the negative button stands alone.
     */
    private fun setDialogCommonBinding(dialogBinding: DialogCommonBinding, dialog: Dialog) {
        dialogBinding.message = message
        dialogBinding.alertType = alertType

        // A Normal alert has no icon, so the label's start margin is cleared to let the text start
        // at the edge.
        if (alertType == AlertTypeNormal) {
            (dialogBinding.txtLabel.layoutParams as MarginLayoutParams).marginStart = 0
            dialogBinding.imgStatus.visibility = View.GONE
        }
        // The icon is still set for Normal alerts even though it is hidden; any unlisted type,
        // such as 7, falls back to ic_error_alert.
        dialogBinding.imgStatus.setImageResource(
            when (alertType) {
                AlertTypeError -> R.drawable.ic_error_alert
                AlertTypeSuccess -> R.drawable.ic_success_alert
                AlertTypeAccountSuccess -> R.drawable.ic_account_success
                else -> R.drawable.ic_error_alert
            },
        )

        // Pinning the label's bottom to the positive button keeps the message above the buttons.
        if (null != onPositiveClickListener) {
            (dialogBinding.txtLabel.layoutParams as ConstraintLayout.LayoutParams).bottomToTop =
                R.id.btnPositive
            dialogBinding.btnPositive.visibility = View.VISIBLE
            dialogBinding.btnPositive.text = positiveText
            dialogBinding.btnPositive.setOnSingleClickListener {
                if (isAutoDismiss) {
                    dialog.dismiss()
                }
                onPositiveClickListener?.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
            }

            // Positive-only layout: the button is anchored to the parent start, given a fixed
            // size_160 width with constrainedWidth off, and loses its side margins.
            if (null == onNegativeClickListener) {
                (dialogBinding.btnPositive.layoutParams as ConstraintLayout.LayoutParams).startToStart =
                    ConstraintLayout.LayoutParams.PARENT_ID
                (dialogBinding.btnPositive.layoutParams as ConstraintLayout.LayoutParams).constrainedWidth =
                    false
                dialogBinding.btnPositive.layoutParams.width =
                    resources.getDimensionPixelOffset(R.dimen.size_160)
                (dialogBinding.btnPositive.layoutParams as MarginLayoutParams).marginStart =
                    0
                (dialogBinding.btnPositive.layoutParams as MarginLayoutParams).marginEnd = 0
            }
        }

        if (null != onNegativeClickListener) {
            dialogBinding.btnNegative.visibility = View.VISIBLE
            dialogBinding.btnNegative.text = negativeText
            dialogBinding.btnNegative.setOnSingleClickListener {
                if (isAutoDismiss) {
                    dialog.dismiss()
                }
                onNegativeClickListener?.onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
            }

            // Negative-only layout mirrors the positive case, anchoring to the parent end instead
            // of the start.
            if (null == onPositiveClickListener) {
                (dialogBinding.btnNegative.layoutParams as ConstraintLayout.LayoutParams).endToEnd =
                    ConstraintLayout.LayoutParams.PARENT_ID
                (dialogBinding.btnNegative.layoutParams as ConstraintLayout.LayoutParams).constrainedWidth =
                    false
                dialogBinding.btnNegative.layoutParams.width =
                    resources.getDimensionPixelOffset(R.dimen.size_160)
                (dialogBinding.btnNegative.layoutParams as MarginLayoutParams).marginEnd =
                    0
                (dialogBinding.btnNegative.layoutParams as MarginLayoutParams).marginStart =
                    0
            }
        }
    }
}
