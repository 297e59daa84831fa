/*
 * Registers the preference layer with Koin: one SecuredSharedPrefManager built from the
 * application context, and the app and profile services, each built from that manager.
 */
package com.galdero.dashboardapp.sharedPreference.di

import com.galdero.dashboardapp.sharedPreference.SecuredSharedPrefManager
import com.galdero.dashboardapp.sharedPreference.serviceImp.AppPrefServiceImp
import com.galdero.dashboardapp.sharedPreference.serviceImp.ProfilePrefServiceImp
import com.galdero.dashboardapp.sharedPreference.services.AppPrefService
import com.galdero.dashboardapp.sharedPreference.services.ProfilePrefService
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Both preference services share one manager, so they read and write the same store.
 */
val sharedPrefModule = module {
    // single keeps one instance per Koin container, so the get() calls below resolve this same
    // instance.
    single { SecuredSharedPrefManager(androidContext()) }
    single<AppPrefService> { AppPrefServiceImp(get()) }
    single<ProfilePrefService> { ProfilePrefServiceImp(get()) }
}
