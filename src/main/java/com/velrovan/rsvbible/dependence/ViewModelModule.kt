/*
 * Koin module declaring EditImageViewModel, whose constructor argument the container resolves
 * through get().
 */
package com.velrovan.rsvbible.dependence

import com.velrovan.rsvbible.view.EditImageViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module{
    viewModel {EditImageViewModel(get())}

}
