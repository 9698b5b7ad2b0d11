/*
 * Bundles a GPUImage filter with its display name and a preview Bitmap.
 */
package com.velrovan.rsvbible.Entity.imagefilter

import android.graphics.Bitmap

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

data class ImageFilter(
    val name: String = "",
    val filter: GPUImageFilter,
    val filterPreview: Bitmap
)
