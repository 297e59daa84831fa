/*
 * Shared Android view-model base that gives subclasses error and loading LiveData to post to and a
 * Koin-injected preference service. It also has helpers that turn status codes and thrown
 * exceptions into localized messages through the Language lookup. The result can be wrapped in an
 * ErrorModel for the error LiveData.
 */
package com.galdero.dashboardapp.base

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.galdero.dashboardapp.base.model.ErrorModel
import com.galdero.dashboardapp.localization.Language
import com.galdero.dashboardapp.network.ApiConstant
import com.galdero.dashboardapp.sharedPreference.services.AppPrefService
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import okhttp3.internal.http2.StreamResetException
import org.koin.java.KoinJavaComponent
import retrofit2.HttpException

open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Resolved lazily through Koin on first access, so the AppPrefService binding must be in the
     * started Koin modules before this is read.
     */
    val appPref: AppPrefService by KoinJavaComponent.inject(AppPrefService::class.java)

    val errorMessageLiveData: MutableLiveData<ErrorModel> = MutableLiveData()

    val isLoadingLiveData: MutableLiveData<Boolean> = MutableLiveData()

    var language = Language.getInstance()

    fun getString(@StringRes stringResId: Int): String {
        return getApplication<Application>().getString(stringResId)
    }


    fun getContext(): Application {
        return getApplication()
    }

    /**
     * Only BAD_REQUEST maps to a localized message; every other code yields an empty string, not
     * null, and subclasses may override to map more codes.
     */
    open fun getErrorMessage(code: Int): String? {
        if (code == ApiConstant.StatusCode.BAD_REQUEST)
            return language?.get(Language.K.msgBadRequest, Language.V.msgBadRequest)
        return ""
    }

    /**
     * Builds a fresh ErrorModel with the response left null; the defaults here (empty tag, status
     * 0) differ from the model's own (null, -1).
     */
    fun getErrorModel(
        message: String,
        tag: String = "",
        statusCode: Int = 0
    ): ErrorModel {
        val errorModel = ErrorModel()
        errorModel.message = message
        errorModel.tag = tag
        errorModel.statusCode = statusCode
        return errorModel
    }

    fun getErrorMessage(e: Throwable?): String? {
        return when (e) {
            null -> {
                language?.get(Language.K.msgSomethingWentWrong, Language.V.msgSomethingWentWrong).toString()
            }
            // ConnectException is a SocketException: it is matched first.
            is StreamResetException,
            is SSLException,
            is ConnectException -> {
                language?.get(Language.K.msgSomethingWentWrong, Language.V.msgSomethingWentWrong).toString()
            }
            is UnknownHostException,
            is SocketException -> {
                language?.get(Language.K.msgHostNotFound, Language.V.msgHostNotFound).toString()
            }
            is SocketTimeoutException -> {
                language?.get(Language.K.msgSomethingWentWrong, Language.V.msgSomethingWentWrong).toString()
            }
            is HttpException -> {
                when {
                    this.language == null -> {
                        "Invalid username and password"
                    }
                    else -> {
                        val errMsg = (language?.get(Language.K.InvalidUser, Language.V.InvalidUser))
                        errMsg?.toString() ?: "Invalid username and password"
                    }
                }

            }
            else -> {
                // Any other throwable shows its own message, e.g. IllegalStateException("Token
                // missing") yields "Token missing".
                if (e.message != null) {
                    e.message
                } else {
                    language?.get(Language.K.msgSomethingWentWrong, Language.V.msgSomethingWentWrong).toString()
                }
            }
        }
    }

}
