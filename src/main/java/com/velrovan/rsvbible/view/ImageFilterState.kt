/*
 * UI state for image filters: a loading flag, the loaded list and an optional error.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.Entity.imagefilter.ImageFilter

data class ImageFilterState(
    val isLoading: Boolean = false,
    val imageFilters: List<ImageFilter> = emptyList(),
    val error: String? = null
)
