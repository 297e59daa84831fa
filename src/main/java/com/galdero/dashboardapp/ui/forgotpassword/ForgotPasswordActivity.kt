/*
 * Forgot-password screen that takes a username, submits it through ForgotPasswordViewModel and
 * reports each outcome in an alert dialog. On each submit click, setListener checks connectivity
 * and passes the username text to validateForm. The observers registered in init then react to the
 * loading flag, to error messages and to the forgot-password response. Labels and dialog texts
 * come from the optional language lookup, with fallback values supplied for each key.
 */
package com.galdero.dashboardapp.ui.forgotpassword

import android.util.Log
import com.galdero.dashboardapp.R
import com.galdero.dashboardapp.base.BaseActivity
import com.galdero.dashboardapp.databinding.ActivityForgotPasswordBinding
import com.galdero.dashboardapp.dialogs.AppAlertDialog
import com.galdero.dashboardapp.extensions.isNetworkAvailable
import com.galdero.dashboardapp.extensions.setOnSingleClickListener
import com.galdero.dashboardapp.extensions.showAlertDialog
import com.galdero.dashboardapp.localization.Language
import com.galdero.dashboardapp.ui.forgotpassword.model.ForgotPasswordViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgotPasswordActivity :
    BaseActivity<ActivityForgotPasswordBinding>() {

    companion object {
        private const val TAG = "ForgotPasswordActivity"
    }

    private val viewModel by viewModel<ForgotPasswordViewModel>()

    override fun getLayout() = R.layout.activity_forgot_password
    override fun init() {
        binding.txtInputUserName.hint = language?.get(Language.K.Username, Language.V.Username)
        binding.btnSubmit.text = language?.get(Language.K.Submit, Language.V.Submit)
        // These observers are bound to this activity's lifecycle, so they stop receiving values
        // once it is destroyed.
        viewModel.isLoadingLiveData.observe(this) {
            setLoading(it)
        }
        viewModel.errorMessageLiveData.observe(this) {
            showAlertDialog(
                AppAlertDialog.AlertTypeError,
                it.message ?: "",
                positiveText = language?.get(Language.K.OKAY, Language.V.OKAY),
                positiveListener = { dialog, _ -> dialog.dismiss() }
            )
        }

        // Any response ends loading and opens a dialog; dismissing it also closes the screen
        // whatever the success flag says, since that flag is only logged.
        viewModel.forgotPasswordResponseLiveData.observe(this) {
            setLoading(false)
            Log.d(TAG,"init: success => ${it.success}")
            showAlertDialog(
                AppAlertDialog.AlertTypeError,
                it.info,
                positiveText = language?.get(Language.K.OKAY, Language.V.OKAY),
                positiveListener = { dialog, _ ->
                    dialog.dismiss()
                    finish()
                })
        }
    }

    override fun process() {

    }

    override fun setListener() {
        binding.btnSubmit.setOnSingleClickListener {
            if (isNetworkAvailable()) {
                viewModel.validateForm(binding.etUsername.text.toString())
            } else {
                // If language is null, the let block is skipped and no offline dialog is shown.
                language?.get(Language.K.NetworkIssue, Language.V.NetworkIssue)?.let { message ->
                    showAlertDialog(
                        AppAlertDialog.AlertTypeError,
                        message,
                        positiveText = language?.get(Language.K.OKAY, Language.V.OKAY),
                        positiveListener = { dialog, _ -> dialog.dismiss() }
                    )
                }
            }
        }
    }

    /**
     * Only sets the binding's isLoading variable; the layout decides how the loading state is
     * displayed.
     */
    override fun setLoading(isLoading: Boolean) {
        binding.isLoading = isLoading
    }
}
