/*
 * Koin setup block invoked with the KoinApplication. It first binds the application as the Android
 * context, then registers the repository and view-model modules together in a single modules call.
 */
package com.velrovan.rsvbible.Utils

import com.velrovan.rsvbible.dependence.repositoryModule
import com.velrovan.rsvbible.dependence.viewModelModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication

internal class MyApplicationOnCreateClosure3x1(private val application: MyApplication
) : (KoinApplication) -> Unit {
    override fun invoke(koinApplication: KoinApplication) {
        koinApplication.androidContext(application)
        val modulesToLoad = listOf(
            repositoryModule, viewModelModule
        )
        koinApplication.modules(modulesToLoad)
    }
}
