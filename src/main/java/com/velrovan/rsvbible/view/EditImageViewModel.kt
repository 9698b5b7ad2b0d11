/*
 * Keeps the filter-preview state of the image editor. A request first marks the state as loading,
 * then runs the repository off the main thread, and finally posts either the filter list or the
 * error message.
 */
package com.velrovan.rsvbible.view

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The image editor's view model, made by Koin (dependence/ViewModelModule.kt) with the
 * EditImageRepository of repositoryModule. The verse editor (verseeditor/Imageeditingpage.kt)
 * observes the filter previews of its background image.
 */
class EditImageViewModel(private val editImageRepository: EditImageRepository) : ViewModel() {

    private val imageFiltersDataState = MutableLiveData<ImageFilterState>()
    val imageFiltersUiState: LiveData<ImageFilterState> get() = imageFiltersDataState

    fun loadImageFilters(originalImage: Bitmap) {
        // Set with value on the calling thread, so observers see loading before the background
        // work starts; value needs a main-thread caller.
        imageFiltersDataState.value = ImageFilterState(isLoading = true)
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val filters = editImageRepository.getImagesFilters(originalImage)
                imageFiltersDataState.postValue(ImageFilterState(imageFilters = filters))
            } catch (e: Exception) {
                // Any exception ends in an error state carrying its message, which may be null.
                imageFiltersDataState.postValue(ImageFilterState(error = e.message))
            }
        }
    }
}
