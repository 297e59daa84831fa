/*
 * Runs a login flow that checks the form fields, calls the login endpoint through the repository,
 * then looks up localization data and, if the server's language version is newer than the stored
 * one, downloads and saves the language file. Each stage reports through LiveData from
 * BaseViewModel: errors go to errorMessageLiveData, progress to isLoadingLiveData, and completion
 * to loginResponseLiveData. Each network stage starts its own coroutine in viewModelScope and the
 * next stage from inside it, so they run in order: login, then localization lookup, then download.
 * Once login has succeeded, every later branch, including failures, still posts completion.
 */
package com.galdero.dashboardapp.ui.login.model

import android.app.Application
import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bugfender.sdk.MyBugfender
import com.galdero.dashboardapp.base.BaseViewModel
import com.galdero.dashboardapp.base.model.ErrorModel
import com.galdero.dashboardapp.extensions.convertInputStreamToString
import com.galdero.dashboardapp.extensions.getLanguageBaseFolderPath
import com.galdero.dashboardapp.extensions.showException
import com.galdero.dashboardapp.localization.Language
import com.galdero.dashboardapp.network.ApiConstant
import com.galdero.dashboardapp.network.model.NetworkResponse
import com.galdero.dashboardapp.network.utils.UrlPrefixUtils
import com.galdero.dashboardapp.ui.login.repository.LoginRepository
import com.galdero.dashboardapp.utils.Constants

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import retrofit2.Response

class LoginViewModel(
        application: Application,
        private val mRepository: LoginRepository) : BaseViewModel(application) {

    /**
     * Only ever gets an empty string, posted when the post-login localization step ends, whichever
     * branch it takes.
     */
    val loginResponseLiveData = MutableLiveData<Any>()

    fun validateForm(
            username: String,
            password: String,
            gateway: String,
            appInfo: String,
            isRememberMe: Boolean
    ) {
        // Username is checked before password, so if both are empty only the username message is
        // posted; with a null language the message itself is null.
        if (username.isEmpty()) {
            errorMessageLiveData.postValue(
                    ErrorModel(message = language?.get(Language.K.msgEnterUserName, Language.V.msgEnterUserName)))
        } else if (password.isEmpty()) {
            errorMessageLiveData.postValue(
                    ErrorModel(message = language?.get(Language.K.msgEnterPassword, Language.V.msgEnterPassword)))
        } else {

            // The same prefix index goes to every later repository call in this chain, including
            // the localization lookup and the file download.
            val prefixIndex = UrlPrefixUtils.getValidPrefixIndex(username)
            val validUserName = UrlPrefixUtils.getUserNameWithoutPrefix(username)
            callLoginAPI(prefixIndex, validUserName, password, isRememberMe, gateway, appInfo)
        }
    }

    private fun callLoginAPI(
            prefixIndex: Int,
            userName: String,
            password: String,
            isRememberMe: Boolean,
            gateway: String,
            appInfo: String
    ) {
        // Set false here only on the login failure paths; on success it stays true and the later
        // stages post true again.
        isLoadingLiveData.postValue(true)
        viewModelScope.launch {
            try {
                val result = mRepository.login(prefixIndex, userName, password, isRememberMe, gateway, appInfo)
                MyBugfender.Log.d("Call Login API", "Login Response ===> $result")
                when (result) {
                    is NetworkResponse.Success -> {
                        // Login API called successfully
                        downloadLocalizationFile(prefixIndex)
                    }
                    is NetworkResponse.Error -> {
                        errorMessageLiveData.postValue(result.getErrorModel(ApiConstant.URL.LOGIN))
                        isLoadingLiveData.postValue(false)
                    }
                }
            } catch (exception: Exception) {
                exception.showException()
                errorMessageLiveData.postValue(
                        ErrorModel(tag = ApiConstant.URL.LOGIN, message = getErrorMessage(exception)))
                isLoadingLiveData.postValue(false)
            }
        }
    }

    /**
     * Though marked suspend, it only launches a new coroutine and returns at once, so the caller's
     * try/catch never sees failures from inside it; the launch below catches its own.
     */
    private suspend fun downloadLocalizationFile(prefixIndex: Int) {
        // Call get Localization URL API

        isLoadingLiveData.postValue(true)
        viewModelScope.launch {
            try {
                val result = mRepository.getLocalizationURL(prefixIndex, Constants.APP_ID)
                MyBugfender.Log.d("Call Localization API", "Localization Response ===> $result")
                when (result) {
                    is NetworkResponse.Success -> {
                        // Example: server version 5 with stored version 3 starts a download;
                        // stored version 5 or higher posts completion with no download.
                        val data = result.data
                        // file downloading
                        if (data.version > appPref.getLanguageVersion()) {
                            // Need to download from server; the version is kept once the file is saved
                            val fileUrl = data.fileUrl
                            downloadFile(prefixIndex, fileUrl, data.version)
                        } else {
                            // No need to download. Language data is updated
                            loginResponseLiveData.postValue("")
                        }
                    }
                    is NetworkResponse.Error -> {
                        // A failed lookup posts no error message and ends the flow as if the
                        // language data were current.
                        loginResponseLiveData.postValue("")
                    }
                }
            } catch (exception: Exception) {
                exception.showException()
                loginResponseLiveData.postValue("")
            }
        }
    }

    private fun downloadFile(prefixIndex: Int, fileUrl: String, version: Int) {
        isLoadingLiveData.postValue(true)
        viewModelScope.launch {
            try {
                val body = mRepository.downloadFile(prefixIndex,fileUrl)
                val path = getContext().applicationContext.saveFile(body, fileUrl)

                // saveFile returns an empty string on any failure, so the stored path and version
                // stay as they were and the next login compares against the old version again.
                if (path.isNotEmpty()) {
                    appPref.setLanguagePath(path)
                    appPref.setLanguageVersion(version)
                }
                Log.d("downloadFile", "downloadFile: successfully path => ${appPref.getLanguagePath()}")
            } catch (exception: Exception) {
                // A failed download ends the login flow like a failed lookup, and is tried again
                // at the next login.
                exception.showException()
            }
            // Outside the try, so completion is posted after both a saved file and a failed
            // download.
            loginResponseLiveData.postValue("")
        }
    }

    private fun Context.saveFile(body: Response<ResponseBody>, fileName: String): String {
        var outputStream: FileOutputStream? = null
        try {
            // Keeps the text after the last '/', so "a/b/en.json" gives "en.json"; with no slash
            // lastIndexOf is -1 and the whole string is kept.
            val name = fileName.substring(fileName.lastIndexOf('/') + 1, fileName.length)
            val baseFolderPath = getLanguageBaseFolderPath(this)

            // mkdir creates only the last folder and returns false if it already exists; that
            // result is not checked.
            File(baseFolderPath).mkdir() // Create Directory

            // The name is joined straight onto the base path, so that path must already end with a
            // separator.
            val file = File("$baseFolderPath$name")
            // If the file already exists this returns false, and the FileOutputStream below
            // truncates it, so the old content is replaced.
            file.createNewFile() // Create empty file

            outputStream = FileOutputStream(file)
            // A null response body makes the !! throw, which the catch below turns into an empty
            // return; the text is re-encoded with Kotlin's default UTF-8.
            outputStream.write(body.body()?.byteStream()?.let { convertInputStreamToString(it) }?.toByteArray()!!)

            MyBugfender.Log.d("SaveFile", "DownloadedLanguageFile => ${file.absolutePath}", 4)

            return file.absolutePath
        } catch (e: Exception) {
            e.showException()
        } finally {
            // Runs on success and on failure, and the null check covers failures before the stream
            // was opened.
            outputStream?.close()
        }
        return ""
    }
}
