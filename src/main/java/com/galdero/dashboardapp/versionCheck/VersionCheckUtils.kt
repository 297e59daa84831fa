/*
 * Turns a version-check response into an update prompt. parseResponse shows a non-cancelable
 * AppUpdateDialog only when apiVersionResponse is OPTIONAL or FORCE and a download link is
 * present, and it reports whether it did so. The update button opens the link with an ACTION_VIEW
 * intent and calls doLogout(true) on FORCE. Both buttons dismiss the dialog and invoke the
 * callback with true.
 */
package com.galdero.dashboardapp.versionCheck

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.galdero.dashboardapp.base.BaseActivity
import com.galdero.dashboardapp.dialogs.AppUpdateDialog
import com.galdero.dashboardapp.localization.Language
import com.galdero.dashboardapp.versionCheck.model.VersionCheckResponse

class VersionCheckUtils {
    /**
     * These codes are matched against apiVersionResponse; IGNORE, or any other value, shows no
     * dialog.
     */
    companion object {
        const val IGNORE: Int = 0

        const val OPTIONAL: Int = 1

        const val FORCE: Int = 2
    }

    /**
     * Returns true only when the dialog is shown. The callback runs later, on a button press,
     * never directly from this call.
     */
    fun parseResponse(
        activity: BaseActivity<*>,
        language: Language?,
        versionCheckResponse: VersionCheckResponse,
        versionCheckCallBack: ((Boolean) -> Unit)
    ): Boolean {
        var isVersionUpdateAvailable: Boolean = false
        // A null or empty link suppresses the prompt even for FORCE. For example,
        // apiVersionResponse 2 with an empty downloadLink returns false and never calls the
        // callback.
        if ((versionCheckResponse.apiVersionResponse == OPTIONAL || versionCheckResponse.apiVersionResponse == FORCE) && !versionCheckResponse.downloadLink.isNullOrEmpty()) {
            isVersionUpdateAvailable = true
            showAlertDialog(
                activity,
                versionCheckResponse.apiVersionResponse,
                versionCheckResponse.text,
                language?.get(Language.K.UpdateApp, Language.V.UpdateApp),
                language?.get(Language.K.UpdateAppLater, Language.V.UpdateAppLater),
                { dialog: DialogInterface, which: Int ->
                    dialog.dismiss()
                    if (versionCheckResponse.downloadLink != null) {
                        var url: String = versionCheckResponse.downloadLink!!
                        if (!versionCheckResponse.downloadLink!!.startsWith("http://") && !versionCheckResponse.downloadLink!!.startsWith(
                                "https://"
                            )
                        ) url = "https://${versionCheckResponse.downloadLink}"
                        activity.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(url)
                            )
                        )
                        // On FORCE, doLogout(true) runs right after the view intent is started.
                        if (versionCheckResponse.apiVersionResponse == FORCE) {
                            activity.doLogout(true)
                        }
                    }
                    versionCheckCallBack.invoke(true)
                }, { dialog: DialogInterface, which: Int ->
                    dialog.dismiss()
                    // Choosing later also reports true to the callback, the same as the update
                    // button.
                    versionCheckCallBack.invoke(true)
                })
        }
        return isVersionUpdateAvailable
    }

    private fun showAlertDialog(
        activity: BaseActivity<*>,
        updateType: Int,
        title: String?,
        updateButtonLabel: String?,
        updateLaterButtonLabel: String?,
        positiveClickListener: DialogInterface.OnClickListener? = null,
        negativeClickListener: DialogInterface.OnClickListener
    ) {
        AppUpdateDialog().apply {
            setUpdateType(updateType)
            setTitle(title)
            setUpdateButtonLabel(updateButtonLabel)
            setUpdateLaterButtonLabel(updateLaterButtonLabel)
            setAutoDismissed(false)
            setOnPositiveClickListener(positiveClickListener)
            setOnNegativeClickListener(negativeClickListener)
            // Making the DialogFragment non-cancelable blocks back-press and outside-touch
            // dismissal, so the dialog closes through the button listeners' dismiss() calls.
            isCancelable = false
            show(activity.supportFragmentManager, AppUpdateDialog.TAG)
        }
    }
}
