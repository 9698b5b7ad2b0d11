package com.velrovan.rsvbible.view

import androidx.lifecycle.ViewModel

/**
 * The image editor's view model, made by Koin (dependence/ViewModelModule.kt) with the
 * EditImageRepository of repositoryModule.
 */
class EditImageViewModel(private val editImageRepository: EditImageRepository) : ViewModel()
