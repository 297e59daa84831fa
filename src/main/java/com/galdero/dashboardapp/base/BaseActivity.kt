/*
 * Base screen that binds the layout, asks for the Bluetooth or location permissions that the SDK
 * level needs, can run a server version check, and only then hands control to the subclass.
 * Session state read from profilePref decides whether loadUI lets the subclass start or logs the
 * user out first. Logout goes through nearByDevicesModel: callLogout calls the server, and its
 * observers end in doLogout, which clears the session and opens LoginActivity. A denied permission
 * leads to a dialog that sends the user to system settings, and the return comes back through
 * onActivityResult to an optional callback.
 */
package com.galdero.dashboardapp.base

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.galdero.dashboardapp.R
import com.galdero.dashboardapp.dialogs.AppAlertDialog
import com.galdero.dashboardapp.extensions.isNetworkAvailable
import com.galdero.dashboardapp.extensions.showAlertDialog
import com.galdero.dashboardapp.extensions.startActivity
import com.galdero.dashboardapp.localization.Language
import com.galdero.dashboardapp.sharedPreference.services.AppPrefService
import com.galdero.dashboardapp.sharedPreference.services.ProfilePrefService
import com.galdero.dashboardapp.ui.login.LoginActivity
import com.galdero.dashboardapp.ui.nearbydevices.model.NearByDevicesModel
import com.galdero.dashboardapp.utils.Constants
import com.galdero.dashboardapp.versionCheck.VersionCheckUtils
import com.galdero.dashboardapp.versionCheck.model.VersionCheckViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Lifecycle order for subclasses: the layout from getLayout() is bound in onCreate, then, after the
 * version check when isCheckVersion is set, init, setListener and process run in that order.
 */
abstract class BaseActivity<B : ViewDataBinding>(private val isCheckVersion: Boolean = false) :
    AppCompatActivity() {

    /**
     * Set in onCreate before init runs, so subclasses may use it from init, setListener and
     * process but not from property initialisers.
     */
    lateinit var binding: B

    abstract fun getLayout(): Int

    abstract fun init()

    abstract fun setListener()

    abstract fun process()

    /**
     * show or hide progress bar
     */
    abstract fun setLoading(isLoading: Boolean)

    protected val profilePref: ProfilePrefService by inject()
    protected val appPrefService: AppPrefService by inject()
    var language = Language.getInstance()

    private val versionCheckViewModel by viewModel<VersionCheckViewModel>()
    private val nearByDevicesModel by viewModel<NearByDevicesModel>()

    /**
     * Request code of the last settings screen opened from showPermissionDenyDialog. It is -1
     * until then, so onActivityResult matches nothing before the dialog has been shown.
     */
    private var permissionSettingsRequestCode = -1
    private var onPermissionSettingsResult: ((requestCode: Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayout())
        binding.lifecycleOwner = this
        // The request is made on every onCreate while any permission is missing, rotation
        // included. The answer arrives in onRequestPermissionsResult.
        if (!hasALLPermissionGranted()) {
            ActivityCompat.requestPermissions(this, permissions(), Constants.RequestCode.ALL_PERMISSION)
        }
        // Same flow as BaseFragment: the version check, when requested and online, ends in
        // loadUI() through its observers. It sends the session's token to the session's server,
        // so it is skipped while there is no session (no server is chosen before the first login).
        if (isCheckVersion && isNetworkAvailable() && !profilePref.isLogout()) {
            // The observers are registered before the call, so the loading state, the response and
            // the error of this call all reach them.
            versionCheckObserver()
            versionCheckViewModel.callVersionCheckAPI()
        } else {
            loadUI()
        }
    }

    /**
     * With a saved session that has expired, logout starts and init, setListener and process never
     * run on this screen. With no session at all, the subclass starts as usual.
     */
    private fun loadUI() {
        if (!profilePref.isLogout()) {
            if (isSessionExpired()) {
                callLogout()
                return
            }
        }
        init()
        setListener()
        process()
    }

    /**
     * On API 31 (S) and newer the runtime Bluetooth scan and connect permissions are requested; on
     * API 30 and older, only fine location.
     */
    private fun permissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        else arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * True only when every permission in the list for this SDK level is granted. A single denied
     * entry makes it false.
     */
    fun hasALLPermissionGranted(): Boolean = permissions().all {
        ActivityCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any denied entry in the ALL_PERMISSION answer opens the settings dialog. An empty
        // grantResults, as when the request is cancelled, shows nothing because any on an empty
        // array is false.
        if (requestCode == Constants.RequestCode.ALL_PERMISSION &&
            grantResults.any { it != PackageManager.PERMISSION_GRANTED }
        ) {
            showPermissionDenyDialog(
                language?.get(Language.K.msgRequiredDenyPermission, Language.V.msgRequiredDenyPermission)
                    ?: Language.V.msgRequiredDenyPermission,
                Constants.RequestCode.PERMISSION_SETTINGS
            )
        }
    }

    /**
     * Okay opens this app's system settings; onActivityResult is called with requestCode when the
     * user comes back.
     */
    fun showPermissionDenyDialog(
        message: String,
        requestCode: Int,
        onActivityResult: ((requestCode: Int) -> Unit)? = null,
    ): AppAlertDialog? {
        // Stored before the dialog shows so that onActivityResult can match the code. A later call
        // replaces both the code and the callback.
        permissionSettingsRequestCode = requestCode
        onPermissionSettingsResult = onActivityResult
        return showAlertDialog(
            AppAlertDialog.AlertTypeError,
            message,
            false,
            language?.get(Language.K.OKAY, Language.V.OKAY),
            { dialog, _ ->
                dialog.dismiss()
                startActivityForResult(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", packageName, null)
                    ), requestCode
                )
            }
        )
    }

    fun removePermissionSettingsCallback() {
        onPermissionSettingsResult = null
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the stored code triggers the callback, and resultCode and data are not passed on.
        if (requestCode == permissionSettingsRequestCode) onPermissionSettingsResult?.invoke(requestCode)
    }

    /**
     * Marked expired (a refused token), or past the end time that login saved.
     */
    fun isSessionExpired(): Boolean {
        // Example: with a saved end time of 1000 ms and a clock at 1001 ms, the session counts as
        // expired even when the flag is false.
        return profilePref.isSessionExpired() || System.currentTimeMillis() > profilePref.getSessionEndTime()
    }

    /**
     * Logs out on the server, then locally through doLogout.
     */
    fun callLogout() {
        // Offline, no logout request is sent and the session stays. When language is null, the
        // dialog is skipped and the method just returns.
        if (!isNetworkAvailable()) {
            showAlertDialog(
                AppAlertDialog.AlertTypeError,
                language?.get(Language.K.NetworkIssue, Language.V.NetworkIssue) ?: return,
                positiveText = language?.get(Language.K.OKAY, Language.V.OKAY),
                positiveListener = { dialog, _ -> dialog.dismiss() }
            )
            return
        }
        // The three observers are added only on the first call on this activity, keyed on the
        // logout observer. Repeated logout attempts reuse them instead of stacking copies that
        // would each call doLogout.
        if (!nearByDevicesModel.logoutResponseLiveData.hasObservers()) {
            nearByDevicesModel.isLoadingLiveData.observe(this) { setLoading(it) }
            // A logout the server refuses (an ended token) still ends the session here.
            nearByDevicesModel.errorMessageLiveData.observe(this) {
                setLoading(false)
                showAlertDialog(
                    AppAlertDialog.AlertTypeError,
                    getMessage(it.message) ?: "",
                    positiveText = language?.get(Language.K.OKAY, Language.V.OKAY),
                    positiveListener = { dialog, _ -> dialog.dismiss(); doLogout(true) }
                )
            }
            nearByDevicesModel.logoutResponseLiveData.observe(this) {
                setLoading(false)
                doLogout(true)
            }
        }
        // The result reaches the observers above, which end in doLogout(true) on both success and
        // error.
        nearByDevicesModel.callLogoutAPI()
    }

    /**
     * Clears the session and opens the login screen; with clearTask every other screen closes too.
     */
    fun doLogout(clearTask: Boolean) {
        // The local session is cleared before LoginActivity starts, so that screen sees a
        // logged-out state.
        profilePref.logout()
        val intent = Intent(this, LoginActivity::class.java)
        // Without clearTask only this activity finishes, and earlier screens stay in the back
        // stack.
        if (clearTask) intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent, Constants.ActivityTransition.RIGHT_CLOSE)
        finish()
    }

    fun setLogoInToolbarTitle(toolbar: Toolbar, subtitle: String?, title: String? = "") {
        setSupportActionBar(toolbar)
        toolbar.setLogo(R.drawable.ic_inner_logo)
        supportActionBar?.title = title
        supportActionBar?.subtitle = subtitle
    }

    /**
     * The message itself, or the generic error text when it is null or empty.
     */
    fun getMessage(message: String?): String? {
        // An empty string counts like null, so a blank server message still shows the generic
        // text. The result is null only when language is null.
        return if (message.isNullOrEmpty())
            language?.get(Language.K.msgSomethingWentWrong, Language.V.msgSomethingWentWrong)
        else message
    }

    //region VersionCheck
    private fun versionCheckObserver() {
        versionCheckViewModel.isLoadingLiveData.observe(this) {
            setLoading(it)
        }
        versionCheckViewModel.getVersionCheckLiveData().observe(this) {
            // When parseResponse returns false, loadUI runs here. When it returns true, loadUI
            // runs only if parseResponse calls the lambda passed to it.
            VersionCheckUtils().parseResponse(this, language, it) { loadUI() }.let {
                if (!it) loadUI()
            }
        }
        versionCheckViewModel.errorMessageLiveData.observe(this) {
            // A 401 or 422 marks the session expired, so the loadUI call below sees
            // isSessionExpired and starts callLogout instead of the subclass setup. Any other
            // error still lets the screen load.
            if (it.statusCode == 401 || it.statusCode == 422) {
                profilePref.setSessionExpired(true)
            }
            loadUI()
        }
    }
    //endregion VersionCheck
}
