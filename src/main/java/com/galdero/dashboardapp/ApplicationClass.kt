/*
 * Sets up process-wide state at app start: it stores this Application in a companion field for
 * static access, starts Koin with the app modules, then initialises the SDK, Language and DroidNet
 * with this context.
 */
package com.galdero.dashboardapp

import android.app.Application
import android.content.pm.ApplicationInfo

import androidx.annotation.StringRes

import com.droidnet.DroidNet
import com.zendeto.androidlelibrary.init.SDKInsigma
import com.galdero.dashboardapp.di.appComponent
import com.galdero.dashboardapp.localization.Language

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class ApplicationClass : Application() {

    companion object {


        private const val TAG = "ApplicationClass"
        const val DeviceSerial = "3047025"
        const val SmartDeviceTypeId = 68
        private lateinit var INSTANCE: ApplicationClass
        const val LIGHT_ENABLE = false
        const val PLANOGRAM_ENABLE = false


        const val TEST_MODE = false


        /**
         * Valid only after onCreate has assigned INSTANCE; an earlier call throws because the
         * field is lateinit.
         */
        fun getInstance(): ApplicationClass {
            return INSTANCE
        }

        fun getString(@StringRes stringResId: Int): String {
            return INSTANCE.getString(stringResId)
        }

    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first so that code started later in onCreate can already use getInstance or
        // getString.
        INSTANCE = this
        initKoin()

        // Release builds initialise the SDK in production mode
        val isDebuggable = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0


        SDKInsigma.init(this, "YOUR_SDK_KEY", !isDebuggable)
        Language.init(applicationContext, Language.AppId.DASHBOARD)


        DroidNet.init(this)
    }

    private fun initKoin() {
        startKoin {
            androidContext(this@ApplicationClass)
            modules(appComponent)
        }
    }
}
