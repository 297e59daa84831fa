/*
 * Registers Koin factories that build Retrofit service proxies, each looking up a Retrofit
 * instance bound under the same qualifier name it is registered with. A caller must ask for the
 * interface with a matching qualifier, and a Retrofit for that name must be defined in another
 * loaded module, or resolution fails when injected.
 */
package com.galdero.dashboardapp.network.di

import com.galdero.dashboardapp.network.ApiInterface
import com.galdero.dashboardapp.network.AuthApiInterface
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Factory scope builds a new proxy on every injection, while each Retrofit keeps whatever scope
 * its own definition gives it.
 */
val remoteServiceModules = module {
    factory<AuthApiInterface>(qualifier = named("QA")) {
        get<Retrofit>(qualifier = named("QA"))
            .create(AuthApiInterface::class.java)
    }
    factory<AuthApiInterface>(qualifier = named("vision")) {
        get<Retrofit>(qualifier = named("vision"))
            .create(AuthApiInterface::class.java)
    }

    factory<AuthApiInterface>(qualifier = named("Swire-QA")) {
        get<Retrofit>(qualifier = named("Swire-QA"))
            .create(AuthApiInterface::class.java)
    }
    factory<AuthApiInterface>(qualifier = named("Swire-Prod")) {
        get<Retrofit>(qualifier = named("Swire-Prod"))
            .create(AuthApiInterface::class.java)
    }
    factory<AuthApiInterface>(qualifier = named("Prod")) {
        get<Retrofit>(qualifier = named("Prod"))
            .create(AuthApiInterface::class.java)
    }
}
/**
 * Here ApiInterface is bound only under the "Single" qualifier.
 */
val apiRemoteServiceModules = module {
    factory<ApiInterface>(qualifier = named("Single")) {
        get<Retrofit>(qualifier = named("Single"))
            .create(ApiInterface::class.java)
    }
}
