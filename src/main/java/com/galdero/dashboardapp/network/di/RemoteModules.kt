/*
 * Builds the Koin modules for the network stack: one OkHttp client with a connectivity
 * interceptor, a basic interceptor and debug-only body logging, one Moshi instance with a date
 * adapter, and Retrofit instances bound to per-environment base URLs. Every Retrofit definition
 * resolves Moshi and OkHttpClient from the container through get(), so those unqualified
 * definitions must be in the same Koin graph.
 */
package com.galdero.dashboardapp.network.di

import com.bugfender.sdk.MyBugfender
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.galdero.dashboardapp.network.interceptor.BasicInterceptor
import com.galdero.dashboardapp.network.interceptor.NetworkConnectionInterceptor
import com.galdero.dashboardapp.network.utils.Config
import com.galdero.dashboardapp.network.utils.MoshiUtil
import com.galdero.dashboardapp.network.utils.UrlPrefixUtils
import com.galdero.dashboardapp.sharedPreference.services.ProfilePrefService
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

fun remoteModules(debug: Boolean) = module {
    factory {
        HttpLoggingInterceptor().apply {
            level = if (debug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }
    }
    factory { NetworkConnectionInterceptor(get()) }
    factory { BasicInterceptor() }
    factory {
        // The date adapter is added before the reflective KotlinJsonAdapterFactory, which is
        // placed last, so Moshi uses the date adapter first for the type it handles.
        Moshi.Builder()
            .add(MoshiUtil.dateAdapter)
            .addLast(KotlinJsonAdapterFactory())
            .build()
    }

    factory(qualifier = named("vision")) {
        Retrofit.Builder()
            .baseUrl(Config.getBaseURL(androidContext(), UrlPrefixUtils.PrefixIndex.VISION_IOT))
            .addConverterFactory(MoshiConverterFactory.create(get()))
            .client(get()).build()
    }

    // Unlike the other environments, the QA Retrofit is a single: it is built once and cached. The
    // factory definitions build a new Retrofit, with a new OkHttpClient, on each injection.
    single(qualifier = named("QA")){
        Retrofit.Builder()
            .baseUrl(Config.getBaseURL(androidContext(), UrlPrefixUtils.PrefixIndex.PRODUCTION_QA))
            .addConverterFactory(MoshiConverterFactory.create(get()))
            .client(get()).build()
    }

    factory (qualifier = named("Swire-QA")) {
        Retrofit.Builder()
            .baseUrl(Config.getBaseURL(androidContext(), UrlPrefixUtils.PrefixIndex.SWIRE_QA))
            .addConverterFactory(MoshiConverterFactory.create(get()))
            .client(get()).build()
    }
    factory (qualifier = named("Swire-Prod")) {
        Retrofit.Builder()
            .baseUrl(Config.getBaseURL(androidContext(), UrlPrefixUtils.PrefixIndex.SWIRE_PROD))
            .addConverterFactory(MoshiConverterFactory.create(get()))
            .client(get()).build()
    }
    factory (qualifier = named("Prod")) {
        Retrofit.Builder()
            .baseUrl(Config.getBaseURL(androidContext(), UrlPrefixUtils.PrefixIndex.PRODUCTION))
            .addConverterFactory(MoshiConverterFactory.create(get()))
            .client(get()).build()
    }
    factory  {
        // All three timeouts are 120 seconds. Application interceptors run in the order they are
        // added, so the connectivity check runs before BasicInterceptor.
        val httpClient =  OkHttpClient.Builder()
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .addInterceptor(get<NetworkConnectionInterceptor>())
            .addInterceptor(get<BasicInterceptor>())
        // In release builds the logging interceptor is never added, not just set to NONE. As a
        // network interceptor it logs the request after the application interceptors have changed
        // it.
        if (debug) {
            httpClient.addNetworkInterceptor(get<HttpLoggingInterceptor>())
        }
        httpClient.build()
    }
}

fun dashboardRemoteModule() = module {
    // Base URL follows the environment prefix index stored in the profile preferences
    factory(qualifier = named("Single")) {
        // Because this is a factory, the prefix index is read again on each injection. A changed
        // preference applies to the next Retrofit that is resolved.
        val baseURL = Config.getBaseURL(androidContext(), get<ProfilePrefService>().getPrefixIndex())
        MyBugfender.Log.d("dashboardRemoteModule","PrefixIndex "+get<ProfilePrefService>().getPrefixIndex()+" | BaseURL -> "+baseURL)
        Retrofit.Builder()
            .baseUrl(baseURL)
            .addConverterFactory(MoshiConverterFactory.create(get()))
            .client(get()).build()
    }
}
