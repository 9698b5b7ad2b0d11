/*
 * Koin module that binds EditImageRepository to EditImageRepositoryImpl, built with the Android
 * context; factory creates a new instance on every injection.
 */
package com.velrovan.rsvbible.dependence

import com.velrovan.rsvbible.repository.EditImageRepositoryImpl
import com.velrovan.rsvbible.view.EditImageRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val repositoryModule = module {
    factory<EditImageRepository> { EditImageRepositoryImpl(androidContext()) }

}
