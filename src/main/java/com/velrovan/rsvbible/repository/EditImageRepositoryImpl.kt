package com.velrovan.rsvbible.repository

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.core.content.FileProvider
import com.velrovan.rsvbible.Entity.imagefilter.ImageFilter
import com.velrovan.rsvbible.view.EditImageRepository
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

/**
 * The image editor's repository (bound by dependence/Reposi_toryModule.kt): reads the picked image,
 * makes the filter previews with GPUImage and saves the filtered image in the cache, shared through
 * the app's FileProvider.
 */
class EditImageRepositoryImpl(private val context: Context) : EditImageRepository {

    @Throws(FileNotFoundException::class)
    override suspend fun prepareImagePreview(imageUri: Uri): Bitmap =
        context.contentResolver.openInputStream(imageUri)?.use { BitmapFactory.decodeStream(it) }
            ?: throw FileNotFoundException(imageUri.toString())

    override suspend fun getImagesFilters(image: Bitmap): List<ImageFilter> {
        val gpuImage = GPUImage(context).apply { setImage(image) }
        return listOf(
            "Normal" to GPUImageFilter(),
            "Grayscale" to GPUImageGrayscaleFilter(),
            "Sepia" to GPUImageSepiaToneFilter()
        ).map { (name, filter) ->
            gpuImage.setFilter(filter)
            ImageFilter(name, filter, gpuImage.bitmapWithFilterApplied)
        }
    }

    override suspend fun saveFilteredImage(filteredBitmap: Bitmap): Uri? = try {
        val file = File(context.cacheDir, "filtered_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { filteredBitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        FileProvider.getUriForFile(context, "com.velrovan.rsvbible", file)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
