/*
 * Declares suspending image-editing steps: load a preview bitmap from a Uri, build filters for a
 * bitmap, then save a filtered bitmap.
 */
package com.velrovan.rsvbible.view

import android.graphics.Bitmap
import android.net.Uri
import com.velrovan.rsvbible.Entity.imagefilter.ImageFilter
import java.io.FileNotFoundException

interface EditImageRepository {
    @Throws(FileNotFoundException::class)
    suspend fun prepareImagePreview(imageUri: Uri): Bitmap

    suspend fun getImagesFilters(image: Bitmap): List<ImageFilter>

    /**
     * The Uri is nullable, so a save can return no Uri.
     */
    suspend fun saveFilteredImage(filteredBitmap: Bitmap): Uri?

}
