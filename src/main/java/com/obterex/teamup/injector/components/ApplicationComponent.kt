/*
 * Builds the app-wide graph from the listed modules, with Singleton bindings created once per
 * component. Every screen subcomponent in ActivityBindingModule is its child. The builder needs
 * application() before build(), or build() throws; ApplicationModule then exposes that Application
 * as the Context returned here.
 */
package com.obterex.teamup.injector.components

import android.app.Application
import android.content.Context

import com.obterex.teamup.application.ObteRexApplication
import com.obterex.teamup.injector.modules.ActivityBindingModule
import com.obterex.teamup.injector.modules.ApplicationModule
import com.obterex.teamup.network.module.MainServiceModule
import com.obterex.teamup.network.module.OkHttpModule
import com.obterex.teamup.network.module.RetrofitModule
import com.obterex.teamup.network.service.IMeFunctionApi

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

@Singleton
@Component(
        modules = [
            ApplicationModule::class,
            ActivityBindingModule::class,
            AndroidSupportInjectionModule::class,
            OkHttpModule::class,
            RetrofitModule::class,
            MainServiceModule::class
        ]
)
interface ApplicationComponent : AndroidInjector<ObteRexApplication> {
    override fun inject(instance: ObteRexApplication)
    val context: Context
    /**
     * Compiles only if IMeFunctionApi can be resolved from the listed modules or an Inject
     * constructor.
     */
    fun getMainFunctionApi(): IMeFunctionApi

    @Component.Builder
    interface Builder {
        fun build(): ApplicationComponent
        @BindsInstance
        fun application(application: Application): Builder
    }
}
