/*
 * Opens the first quote's card with its row's third button, then tells the shadow content resolver
 * where the next MediaStore insert's bytes should go. It taps the card's first new button and
 * checks that a JPEG arrived, that the card closed, and that the insert carried the expected
 * relative path.
 */
package com.velrovan.rsvbible.quotes

import android.Manifest
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.editor.click
import com.velrovan.rsvbible.editor.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File

/** Text-quote cards: a quote's download button opens its card, whose save button writes the card as a JPEG into the gallery (MediaStore, DCIM/<app>/Image) and closes it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the save draws the card's view into a bitmap
class TextQuoteSaveTest {

    @Test
    fun cardSaveWritesTheImageToTheGallery() {
        val activity = openTextQuotes()
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES) // the save asks for it first
        // The row's button ids are kept so the card's own buttons can be told apart as the ones
        // not seen before.
        val listed = buttons().map { it.id }.toSet()
        buttons()[2].click()
        val card = { buttons().filter { it.id !in listed } } // the card's save and menu buttons
        waitUntil { card().isNotEmpty() }

        val resolver = shadowOf(activity.contentResolver)
        val saved = ByteArrayOutputStream()
        // These two lines make the save's insert resolve to the Uri whose output stream is
        // registered, so the written bytes land in saved.
        resolver.setNextDatabaseIdForInserts(0)
        resolver.registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), saved)
        // The card's buttons are sorted top to bottom and then left to right, so the first one is
        // its save button.
        card()[0].click()
        waitUntil { saved.size() > 0 && card().isEmpty() } // saved, and the card has closed
        assertEquals(listOf(0xFF.toByte(), 0xD8.toByte()), saved.toByteArray().take(2)) // a JPEG
        // The folder name is the app name with its spaces removed, under DCIM and followed by
        // Image.
        assertEquals(Environment.DIRECTORY_DCIM + File.separator + activity.getString(R.string.app_name).replace(" ", "") + File.separator + "Image",
            resolver.insertStatements.last().contentValues.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
    }
}
