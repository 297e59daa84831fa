/*
 * A base fragment that inflates a data-bound layout, then either runs a version check first or
 * goes straight to the subclass flow. In onCreate it calls initViewModel and registers the
 * version-check observers. onViewCreated decides whether to run the version check. Every path ends
 * in loadUI, which may log out on an expired session or else call init, setListener and process in
 * that order. Loading, dialogs, session checks and logout are handed to the host BaseActivity.
 */
package com.galdero.dashboardapp.base

import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.droidnet.DroidListener
import com.droidnet.DroidNet
import com.galdero.dashboardapp.dialogs.AppAlertDialog
import com.galdero.dashboardapp.extensions.isNetworkAvailable
import com.galdero.dashboardapp.extensions.popChildFragment
import com.galdero.dashboardapp.extensions.showAlertDialog
import com.galdero.dashboardapp.localization.Language
import com.galdero.dashboardapp.sharedPreference.services.AppPrefService
import com.galdero.dashboardapp.sharedPreference.services.ProfilePrefService
import com.galdero.dashboardapp.versionCheck.VersionCheckUtils
import com.galdero.dashboardapp.versionCheck.model.VersionCheckViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * When isCheckVersion is false, no version observers are registered and no version API call is
 * made, so loadUI runs as soon as the view exists.
 */
abstract class BaseFragment<K : ViewDataBinding>(private val isCheckVersion: Boolean = false) : Fragment(),
    DroidListener {

    abstract fun setView(inflater: LayoutInflater, container: ViewGroup?): K

    lateinit var binding: K

    protected var mTf: Typeface? = null
    protected var tfLight: Typeface? = null

    protected val profilePref: ProfilePrefService by inject()
    protected val appPrefService: AppPrefService by inject()
    abstract fun init()

    abstract fun setListener()

    abstract fun process()

    abstract fun initViewModel()

    private val versionCheckViewModel by viewModel<VersionCheckViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mTf = Typeface.createFromAsset(context?.assets, "OpenSans-Regular.ttf")
        tfLight = Typeface.createFromAsset(activity?.assets, "OpenSans-Light.ttf")
        initViewModel()
        versionCheckObserver()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The subclass inflates the layout here. Setting the lifecycle owner lets LiveData bound
        // in the layout update the views.
        binding = setView(inflater, container)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The version check runs only when it is enabled and the network is available. Otherwise
        // loadUI runs straight away. On the version path, loadUI is triggered later by the
        // observers in versionCheckObserver.
        if (isCheckVersion && context?.isNetworkAvailable() == true) {
            // Run version api
            callVersionCheck()
        } else {
            // run Flow
            loadUI()
        }
    }

    private fun loadUI() {
        // The session is checked only for a user who is not logged out. An expired session calls
        // logout and returns, so init, setListener and process never run.
        if (!profilePref.isLogout()) {
            val isSessionExpired = isSessionExpired()
            if (isSessionExpired) {
                callLogout()
                return
            }
        }
        //run Flow
        init()
        setListener()
        process()
    }

    /**
     * show or hide progress bar
     *
     * @param isLoading
     */
    fun setLoading(isLoading: Boolean) {
        // If the host is not a BaseActivity, nothing happens.
        if (activity is BaseActivity<*>) (activity as BaseActivity<*>).setLoading(isLoading)
    }

    fun showAlertDialog(
        alertType: Int,
        message: String,
        isCancelable: Boolean = false,
        positiveBtnTitle: String = "${language?.get(Language.K.OKAY, Language.V.OKAY)}",
        positiveClickListener: DialogInterface.OnClickListener? = null,
        negativeBtnTitle: String = "",
        negativeClickListener: DialogInterface.OnClickListener? = null,
        isAutoDismiss: Boolean = false,
    ): AppAlertDialog? {
        // If the host is not a BaseActivity, no dialog is shown and null is returned. Callers must
        // handle the null.
        if (activity is BaseActivity<*>)
            return (activity as BaseActivity<*>).showAlertDialog(
                alertType,
                message,
                isCancelable,
                positiveBtnTitle,
                negativeText = negativeBtnTitle,
                negativeListener = negativeClickListener,
                positiveListener = positiveClickListener,
                isAutoDismiss = isAutoDismiss
            )
        return null
    }

    fun showPermissionDenyDialog(
        message: String,
        requestCode: Int,
        onActivityResult: ((requestCode: Int) -> Unit)? = null,
    ): AppAlertDialog? {
        if (activity is BaseActivity<*>)
            return (activity as BaseActivity<*>).showPermissionDenyDialog(
                message= message,
                requestCode= requestCode,
                onActivityResult= onActivityResult
            )
        return null
    }

    fun removePermissionSettingsCallback() {
        if (activity is BaseActivity<*>)
            (activity as BaseActivity<*>).removePermissionSettingsCallback()
    }

    /**
     * Hides the loader, then returns the negation of popChildFragment().
     */
    open fun onBackPressed(): Boolean {
        setLoading(false)
        return !popChildFragment()
    }

    override fun onDestroy() {
        setLoading(false)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Only removal is automatic, and it happens on every pause. Registration happens only when
        // addInternetConnectivityListener is called.
        removeInternetConnectivityListener()
    }

    open fun onNetworkConnectivityChanged(isConnected: Boolean) {}

    private val mDroidNet = DroidNet.getInstance()
    var language = Language.getInstance()

    fun addInternetConnectivityListener() {
        mDroidNet.addInternetConnectivityListener(this)
    }

    override fun onInternetConnectivityChanged(isConnected: Boolean) {
        //region NetworkConnectivityChanged
        onNetworkConnectivityChanged(isConnected)
        //endregion
    }

    private fun removeInternetConnectivityListener() {
        mDroidNet.removeInternetConnectivityChangeListener(this)
    }

    /**
     * The host is cast without a check, so this throws if the host is not a BaseActivity.
     * callLogout and baseActivity do the same.
     */
    fun isSessionExpired(): Boolean {
        return (activity as BaseActivity<*>).isSessionExpired()
    }

    fun callLogout() {
        (activity as BaseActivity<*>).callLogout()
    }

    val baseActivity: BaseActivity<*>
        get() = activity as BaseActivity<*>

    //region VersionCheck
    /**
     * Observes the version check loading state, result and errors
     **/
    private fun versionCheckObserver() {
        if (isCheckVersion) {
            // These observers use the fragment as lifecycle owner. They are registered in
            // onCreate, before callVersionCheck can run in onViewCreated.
            versionCheckViewModel.isLoadingLiveData.observe(this) {
                setLoading(it)
            }
            versionCheckViewModel.getVersionCheckLiveData().observe(this) {
                // parseResponse receives loadUI as a callback. If it returns false, loadUI runs at
                // once here. If it returns true, loadUI runs only if parseResponse calls the
                // callback.
                VersionCheckUtils().parseResponse(
                    requireActivity() as BaseActivity<*>,
                    language,
                    it,
                    versionCheckCallBack = { loadUI() }
                ).let {
                    if (!it) loadUI()
                }
            }
            versionCheckViewModel.errorMessageLiveData.observe(this) {
                // A 401 or 422 error stores the session-expired flag before loadUI runs, so the
                // flag is already set when loadUI checks the session. Any other error just
                // continues to loadUI.
                if (it.statusCode == 401 || it.statusCode == 422) {
                    profilePref.setSessionExpired(true)
                }
                loadUI()
            }
        }
    }

    private fun callVersionCheck() {
        // The network is checked again here. If it is unavailable at this point, no API call is
        // made.
        if (context?.isNetworkAvailable() == true)
            versionCheckViewModel.callVersionCheckAPI()
    }
    //endregion VersionCheck
}
