package com.velrovan.rsvbible.view

import androidx.lifecycle.ViewModel

/**
 * The image editor's view model (bound by dependence/ViewModelModule.kt) over its repository.
 */
class EditImageViewModel(private val editImageRepository: EditImageRepository) : ViewModel()
