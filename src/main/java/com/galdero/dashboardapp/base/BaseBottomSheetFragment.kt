/*
 * Base for data-bound bottom sheets that fixes the order of subclass hooks: initViewModel runs in
 * onCreate, setView builds the binding in onCreateView, then init, setListener and process run in
 * that order once the view exists. Alert and permission dialogs are passed to the host activity
 * when it is a BaseActivity. When the dialog is shown, the sheet is sized and expanded, and
 * full-screen mode subtracts a multiple of the action bar height from the screen height.
 */
package com.galdero.dashboardapp.base

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.ViewDataBinding

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galdero.dashboardapp.dialogs.AppAlertDialog
import com.galdero.dashboardapp.extensions.getActionbarHeight
import com.galdero.dashboardapp.extensions.getScreenHeight
import com.galdero.dashboardapp.extensions.showAlertDialog
import com.galdero.dashboardapp.localization.Language

abstract class BaseBottomSheetFragment<K : ViewDataBinding> : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: K
    private var isInFullScreen: Boolean = false
    /**
     * The number of action bar heights taken off the screen height in full-screen mode.
     */
    private var multiplier: Int = 2
    /**
     * Read only when the dialog is shown, so it must be set before showing to take effect.
     */
    fun setIsInFullScreen(isInFullScreen: Boolean) {
        this.isInFullScreen = isInFullScreen
    }
    /**
     * May be null, which is why the default button text uses a safe call.
     */
    val language = Language.getInstance()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    abstract fun initViewModel()

    abstract fun setView(inflater: LayoutInflater, container: ViewGroup?): K

    abstract fun init()

    abstract fun setListener()

    abstract fun process()

    fun onBackPressed(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = setView(inflater, container)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setListener()
        process()
    }

    abstract fun isLoading(isLoading: Boolean)

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        handleOnConfigurationChanged()
    }

    abstract fun handleOnConfigurationChanged()

    /**
     * Shows nothing and returns null when the host activity is not a BaseActivity.
     */
    fun showAlertDialog(
        alertType: Int = 0,
        message: String,
        isCancelable: Boolean = true,
        positiveBtn: String? = language?.get(Language.K.OKAY, Language.V.OKAY),
        onPositiveClickListener: DialogInterface.OnClickListener? = null,
        onNegativeClickListener: DialogInterface.OnClickListener? = null,
        negativeBtn: String = "",
        isAutoDismiss: Boolean = false,
    ): AppAlertDialog? = if (activity is BaseActivity<*>)
        (activity as BaseActivity<*>).showAlertDialog(
            alertType,
            message,
            isCancelable,
            positiveBtn,
            onPositiveClickListener,
            onNegativeClickListener,
            negativeBtn,
            isAutoDismiss,
        )
    else null

    fun showPermissionDenyDialog(message: String, requestCode: Int) {
        if (activity is BaseActivity<*>)
            (activity as BaseActivity<*>).showPermissionDenyDialog(
                message,
                requestCode
            )
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Sizing waits until the dialog is shown, so it uses the isInFullScreen and multiplier
        // values current at that time.
        dialog.setOnShowListener { dialogInterface ->
            setupFullHeight(dialogInterface as BottomSheetDialog)
        }
        return dialog
    }

    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams
        // Example: a 2000 px screen, a 100 px action bar and a multiplier of 2 give 2000 - 200 =
        // 1800 px; otherwise the sheet wraps its content.
        layoutParams.height = if (isInFullScreen)
            getScreenHeight() - (activity as BaseActivity<*>).getActionbarHeight()
                .times(multiplier) else ViewGroup.LayoutParams.WRAP_CONTENT
        bottomSheet.layoutParams = layoutParams
        // Forces the expanded state so the sheet opens at the height set above.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun setHeightMultiplier(multiplier: Int) {
        this.multiplier = multiplier
    }
}
