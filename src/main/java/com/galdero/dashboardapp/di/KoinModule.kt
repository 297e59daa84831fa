/*
 * Registers the app's Koin dependency graph: each view model is built from the Application and its
 * repository, and each repository from API interfaces looked up by qualifier name. Those API
 * interfaces and the Application are not defined here and must be registered by another loaded
 * module. Every binding is a factory, so each injection creates a fresh view model and repository.
 */
package com.galdero.dashboardapp.di

import android.app.Application
import com.galdero.dashboardapp.network.ApiInterface
import com.galdero.dashboardapp.network.AuthApiInterface
import com.galdero.dashboardapp.ui.detail.model.DetailViewModel
import com.galdero.dashboardapp.ui.detail.repository.DetailRepository
import com.galdero.dashboardapp.ui.forgotpassword.model.ForgotPasswordViewModel
import com.galdero.dashboardapp.ui.forgotpassword.repository.ForgotPasswordRepository
import com.galdero.dashboardapp.ui.login.model.LoginViewModel
import com.galdero.dashboardapp.ui.login.repository.LoginRepository
import com.galdero.dashboardapp.ui.nearbydevices.model.NearByDevicesModel
import com.galdero.dashboardapp.ui.nearbydevices.repository.LogoutRepository
import com.galdero.dashboardapp.ui.summary.model.SummaryViewModel
import com.galdero.dashboardapp.ui.summary.repository.SummaryRepository
import com.galdero.dashboardapp.versionCheck.model.VersionCheckViewModel
import com.galdero.dashboardapp.versionCheck.repository.VersionCheckRepository
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * appModule covers the login, nearby-devices, detail, summary, forgot-password and version-check
 * screens.
 */
val appModule = module {
    factory { LoginViewModel(get<Application>(), get<LoginRepository>()) }
    factory { NearByDevicesModel(get<Application>(), get<LogoutRepository>()) }
    factory { DetailViewModel(get<Application>(), get<DetailRepository>()) }
    factory { SummaryViewModel(get<Application>(), get<SummaryRepository>()) }
    factory { ForgotPasswordViewModel(get<Application>(), get<ForgotPasswordRepository>()) }
    // Unlike the other view models, this constructor takes the repository first and the
    // Application second.
    factory { VersionCheckViewModel(get<VersionCheckRepository>(), get<Application>()) }

    // Single-backend repositories all resolve the ApiInterface registered under the name "Single".
    factory { get<ApiInterface>(qualifier = named("Single")).let { VersionCheckRepository(it) } }
    factory { get<ApiInterface>(qualifier = named("Single")).let { LogoutRepository(it) } }

    factory {
        // Arguments are positional, so the order QA, vision, Swire-QA, Swire-Prod, Prod must match
        // the constructor parameters; swapping two names silently swaps environments.
        LoginRepository(
            get<AuthApiInterface>(qualifier = named("QA")),
            get<AuthApiInterface>(qualifier = named("vision")),
            get<AuthApiInterface>(qualifier = named("Swire-QA")),
            get<AuthApiInterface>(qualifier = named("Swire-Prod")),
            get<AuthApiInterface>(qualifier = named("Prod"))
        )
    }

    factory {
        // Uses the same five named AuthApiInterface instances, in the same order, as
        // LoginRepository.
        ForgotPasswordRepository(
            get<AuthApiInterface>(qualifier = named("QA")),
            get<AuthApiInterface>(qualifier = named("vision")),
            get<AuthApiInterface>(qualifier = named("Swire-QA")),
            get<AuthApiInterface>(qualifier = named("Swire-Prod")),
            get<AuthApiInterface>(qualifier = named("Prod"))
        )
    }

    factory { get<ApiInterface>(qualifier = named("Single")).let { DetailRepository(it) } }
    factory { get<ApiInterface>(qualifier = named("Single")).let { SummaryRepository(it) } }
}

/**
 * Repeats only appModule's version-check and nearby-devices bindings, with identical definitions.
 */
val dashboardAppModule = module {
    factory { VersionCheckViewModel(get<VersionCheckRepository>(), get<Application>()) }
    factory { NearByDevicesModel(get<Application>(), get<LogoutRepository>()) }

    factory { get<ApiInterface>(qualifier = named("Single")).let { VersionCheckRepository(it) } }
    factory { get<ApiInterface>(qualifier = named("Single")).let { LogoutRepository(it) } }
}
