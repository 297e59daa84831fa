/*
 * Collects the app's Koin modules into one list for startup: the app module, shared preferences
 * and the remote service modules, with remoteModules given false and dashboardRemoteModule built
 * by calling it.
 */
package com.galdero.dashboardapp.di

import com.galdero.dashboardapp.network.di.apiRemoteServiceModules
import com.galdero.dashboardapp.network.di.dashboardRemoteModule
import com.galdero.dashboardapp.network.di.remoteModules
import com.galdero.dashboardapp.network.di.remoteServiceModules
import com.galdero.dashboardapp.sharedPreference.di.sharedPrefModule
import java.util.ArrayList
import org.koin.core.module.Module

val appComponent: ArrayList<Module> = arrayListOf(
    appModule,
    sharedPrefModule,
    remoteServiceModules,
    remoteModules(false),
    dashboardRemoteModule(),
    apiRemoteServiceModules
)
