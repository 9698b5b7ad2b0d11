/*
 * Decodes a picked image into a Bitmap, renders it through six GPUImage filters to build a preview
 * list, and writes a chosen filtered Bitmap out as a JPEG. The steps share only the Context. Each
 * getImagesFilters call makes one GPUImage and reuses it for all six previews.
 */
package com.velrovan.rsvbible.repository

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.velrovan.rsvbible.Entity.imagefilter.ImageFilter
import com.velrovan.rsvbible.view.EditImageRepository
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

/**
 * The image editor's repository (bound in dependence/Reposi_toryModule.kt): reads the picked
 * image, makes one GPUImage preview per filter, and saves the filtered bitmap in the app's files.
 */
class EditImageRepositoryImpl(private val context: Context) : EditImageRepository {

    override suspend fun prepareImagePreview(imageUri: Uri): Bitmap {
        val inputStream = context.contentResolver.openInputStream(imageUri)
            ?: throw FileNotFoundException(imageUri.toString())
        // use closes the stream even when decoding fails. A null from decodeStream, meaning the
        // data is not an image, becomes the same FileNotFoundException as a missing stream.
        return inputStream.use { BitmapFactory.decodeStream(it) }
            ?: throw FileNotFoundException(imageUri.toString())
    }

    override suspend fun getImagesFilters(image: Bitmap): List<ImageFilter> {
        val gpuImage = GPUImage(context).apply { setImage(image) }
        val filters = listOf(
            "Normal" to GPUImageFilter(),
            "Grayscale" to GPUImageGrayscaleFilter(),
            "Sepia" to GPUImageSepiaToneFilter(),
            "Sketch" to GPUImageSketchFilter(),
            "Invert" to GPUImageColorInvertFilter(),
            "Vignette" to GPUImageVignetteFilter()
        )
        // The filter is set just before its preview is read, so each ImageFilter pairs its name
        // with that filter's bitmap. The shared GPUImage ends up holding Vignette.
        return filters.map { (name, filter) ->
            gpuImage.setFilter(filter)
            ImageFilter(name = name, filter = filter, filterPreview = gpuImage.bitmapWithFilterApplied)
        }
    }

    override suspend fun saveFilteredImage(filteredBitmap: Bitmap): Uri? {
        return try {
            // The millisecond stamp gives each save its own file in internal storage. The image is
            // written as JPEG at quality 100, the highest setting. Any failure is printed and
            // returned as null rather than thrown.
            val file = File(context.filesDir, "filtered_${System.currentTimeMillis()}.jpg")
            FileOutputStream(file).use { filteredBitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            Uri.fromFile(file)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
