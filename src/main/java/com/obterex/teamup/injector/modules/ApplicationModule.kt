/*
 * Lets any Context request receive the Application passed to the component builder.
 */
package com.obterex.teamup.injector.modules

import android.app.Application
import android.content.Context

import dagger.Binds
import dagger.Module

@Module
abstract class ApplicationModule {

  @Binds
  abstract fun bindContext(application: Application): Context
}
