/*
 * Runs the login screen: it pre-fills the form from saved preferences, sends the typed credentials
 * and device details to LoginViewModel, and opens NearByDevicesActivity once a login response
 * arrives or a localization download fails. The observers registered in init react to the view
 * model's loading, error and response LiveData, while setListener wires up the buttons.
 * oldPrefixIndex is recorded on each login click, so gotoNext can tell whether the stored server
 * prefix has changed and reload the Koin modules before leaving. process skips the form when the
 * preferences already mark the user as logged in. Labels come from the language object and are
 * refreshed whenever another language is picked.
 */
package com.galdero.dashboardapp.ui.login

import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import com.galdero.dashboardapp.R
import com.galdero.dashboardapp.base.BaseActivity
import com.galdero.dashboardapp.base.model.ErrorModel
import com.galdero.dashboardapp.databinding.ActivityLoginBinding
import com.galdero.dashboardapp.di.appModule
import com.galdero.dashboardapp.dialogs.AppAlertDialog
import com.galdero.dashboardapp.extensions.isNetworkAvailable
import com.galdero.dashboardapp.extensions.setOnSingleClickListener
import com.galdero.dashboardapp.extensions.showAlertDialog
import com.galdero.dashboardapp.extensions.showException
import com.galdero.dashboardapp.extensions.startActivity
import com.galdero.dashboardapp.localization.Language
import com.galdero.dashboardapp.network.ApiConstant
import com.galdero.dashboardapp.network.di.apiRemoteServiceModules
import com.galdero.dashboardapp.network.di.remoteModules
import com.galdero.dashboardapp.network.di.remoteServiceModules
import com.galdero.dashboardapp.network.utils.UrlPrefixUtils
import com.galdero.dashboardapp.sharedPreference.di.sharedPrefModule
import com.galdero.dashboardapp.ui.forgotpassword.ForgotPasswordActivity
import com.galdero.dashboardapp.ui.login.model.LoginViewModel
import com.galdero.dashboardapp.ui.nearbydevices.NearByDevicesActivity
import com.galdero.dashboardapp.utils.AppInfoUtils
import com.galdero.dashboardapp.utils.Constants

class LoginActivity : BaseActivity<ActivityLoginBinding>(true) {
    private val viewModel: LoginViewModel by viewModel()
    /**
     * Prefix index seen at the last login click. When gotoNext runs without a click, as in the
     * auto-login in process, it is still -1, so doOnServerChanged reloads the modules unless the
     * stored index also equals -1.
     */
    private var oldPrefixIndex = -1

    override fun getLayout(): Int =
        R.layout.activity_login

    override fun init() {
        val appVersion = AppInfoUtils.getAppVersion(this)
        binding.txtAppVersion.text = "v$appVersion"
        viewModel.isLoadingLiveData.observe(this) { isLoading: Boolean ->
            setLoading(
                isLoading
            )
        }
        // An error whose tag is not the localization URL opens an error dialog whose OK button
        // only dismisses it, and a null message is shown as empty text.
        viewModel.errorMessageLiveData.observe(this) { errorModel: ErrorModel ->
            // a failed localization download does not block the login flow
            if (errorModel.tag != null && errorModel.tag == ApiConstant.URL.LOCALIZATION_DOWNLOAD) {
                gotoNext()
            } else {
                showAlertDialog(
                    AppAlertDialog.AlertTypeError,
                    errorModel.message ?: "",
                    false,
                    language?.get(Language.K.OKAY, Language.V.OKAY),
                    { dialog, which -> dialog.dismiss() }
                )
            }
        }
        // The emitted value is never read: any emission counts as success. The localization file
        // is reloaded before navigating so the next screen can use it.
        viewModel.loginResponseLiveData.observe(this) {
            setLoading(false)
            language?.reload(this@LoginActivity, "dashboard_localization.json")
            gotoNext()
        }
        setLocalization()
    }

    // reloads the Koin modules when the selected server prefix changed since the login attempt
    private fun doOnServerChanged() {
        try {
            // Example: a click recorded index 0 and the preference now holds 2, so the same five
            // modules are unloaded and then loaded again, which recreates their definitions after
            // the change. Unloading comes first so the load starts from a clean set.
            if (oldPrefixIndex != profilePref.getPrefixIndex()) {
                unloadKoinModules(
                    listOf(
                        appModule,
                        sharedPrefModule,
                        remoteServiceModules,
                        remoteModules(false),
                        apiRemoteServiceModules
                    )
                )
                loadKoinModules(
                    listOf(
                        appModule,
                        sharedPrefModule,
                        remoteServiceModules,
                        remoteModules(false),
                        apiRemoteServiceModules
                    )
                )
            }
        } catch (e: Exception) {
            // A failed reload is only reported; gotoNext still opens the next screen.
            e.showException()
        }
    }

    /**
     * Reached from three places: a failed localization download, a successful login response, and
     * the already-logged-in check in process.
     */
    private fun gotoNext() {
        doOnServerChanged()
        val intent = Intent(this, NearByDevicesActivity::class.java)
        startActivity(intent, Constants.ActivityTransition.RIGHT_OPEN)
        // Finishing removes the login screen, so pressing back from the next screen does not
        // return to it.
        finish()
    }


    override fun setListener() {
        // Returning true consumes the long press, and the Android ID stays visible until the
        // activity is recreated.
        binding.txtAppVersion.setOnLongClickListener {
            binding.txtAndroidId.visibility = View.VISIBLE
            binding.txtAndroidId.text = AppInfoUtils.getAndroidId(this)
            true
        }
        binding.txtChooseLanguage.setOnClickListener { view: View? -> changeLanguage() }

        binding.btnLogin.setOnClickListener {
            if (isNetworkAvailable()) {
                // Taken before the request is sent, so the prefix in effect for this attempt can
                // later be compared with the stored one.
                oldPrefixIndex = profilePref.getPrefixIndex()
                viewModel.validateForm(
                    binding.etUsername.text.toString().trim(),
                    binding.etPassword.text.toString().trim(),
                    AppInfoUtils.getWifiMacAddress(this),
                    AppInfoUtils.getJsonString(
                        this,
                        null,
                        null
                    ),
                    binding.chkRememberMe.isChecked
                )
            } else {
                // If language is null, the message cannot be built and the click handler returns
                // without showing any dialog.
                showAlertDialog(
                    AppAlertDialog.AlertTypeError,
                    language?.get(
                        Language.K.NetworkIssue,
                        Language.V.NetworkIssue
                    ) ?: return@setOnClickListener,
                    false,
                    language?.get(Language.K.OKAY, Language.V.OKAY),
                    { dialog: DialogInterface, which: Int -> dialog.dismiss() }
                )
            }
        }
        binding.txtForgotPassword.setOnSingleClickListener {
            val intent = Intent(this@LoginActivity, ForgotPasswordActivity::class.java)
            startActivity(intent, Constants.ActivityTransition.RIGHT_OPEN)
        }
    }

    override fun process() {
        // The username is shown combined with the prefix name for the saved prefix index, and the
        // saved password is filled in as well.
        binding.chkRememberMe.isChecked = profilePref.isRememberMe()
        if (profilePref.isRememberMe()) {
            binding.etUsername.setText(
                UrlPrefixUtils.getUserNameWithPrefixName(
                    profilePref.getUserName(),
                    profilePref.getPrefixIndex()
                )
            )
            binding.etPassword.setText(profilePref.getPassword())
        }
        // A user marked as logged in bypasses the form entirely, whether or not remember-me is
        // set.
        if (profilePref.getIsUserLoggedIn()) {
            gotoNext()
        }
    }


    override fun setLoading(isLoading: Boolean) {
        binding.isLoading = isLoading
    }

    private fun setLocalization() {
        binding.txtInputUserName.hint = language?.get(Language.K.Username, Language.V.Username)
        binding.txtInputPassword.hint = language?.get(Language.K.Password, Language.V.Password)
        binding.btnLogin.text = language?.get(Language.K.Login, Language.V.Login)
        binding.chkRememberMe.text = language?.get(Language.K.RememberMe, Language.V.RememberMe)
        binding.txtForgotPassword.text = language?.get(Language.K.ForgotPassword, Language.V.ForgotPassword)
        // The language button shows the stored language name instead of a localized label.
        binding.txtChooseLanguage.text = appPrefService.getLanguageName()
    }

    private fun changeLanguage() {
        try {
            val languageNameList = language!!.languageNameList
            val length = languageNameList!!.size
            // default selected position
            var pos = -1
            for (i in 0 until length) {
                // Empty entries are skipped and the first match wins. Example: for ["English",
                // "Deutsch"] with current "Deutsch", pos becomes 1.
                if (!TextUtils.isEmpty(languageNameList[i])) {
                    if (languageNameList[i] == language!!.currentLanguageName) {
                        pos = i
                        break
                    }
                }
            }
            val builder = AlertDialog.Builder(this)
            builder.setTitle(language?.get(Language.K.ChangeLanguage, Language.V.ChangeLanguage))
            // Picking an item closes the dialog, switches the language object, then updates and
            // persists the label before relabeling every field through setLocalization.
            builder.setSingleChoiceItems(languageNameList, pos) { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
                language!!.setCurrentLanguageName(
                    applicationContext,
                    languageNameList[which]
                )
                binding.txtChooseLanguage.text = languageNameList[which]
                appPrefService.setLanguageName(binding.txtChooseLanguage.text.toString())
                setLocalization()
            }
            builder.show()
        } catch (e: Exception) {
            // Any failure here, including a null language or list hitting a !!, is only printed,
            // and no dialog appears.
            e.printStackTrace()
        }
    }
}
