/*
 * Opens the editor, grants READ_MEDIA_IMAGES and prepares the shadow ContentResolver so that the
 * image row's URI is known and whatever is written to it is captured. The test then taps save,
 * checks that the captured bytes begin like a JPEG, and checks that the inserted display name ends
 * in ".jpg".
 */
package com.velrovan.rsvbible.editor

import android.Manifest
import android.net.Uri
import android.provider.MediaStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream

/** The verse image's save button (done, in the editor's popup) writes the picture with the verse into the gallery through MediaStore. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the capture draws the popup's view into a bitmap
class VerseImageSaveTest {

    @Test
    fun saveWritesTheVerseImageToTheGallery() {
        val (activity, _) = openEditor()
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val resolver = shadowOf(activity.contentResolver)
        val saved = ByteArrayOutputStream()
        // Fixes the ids given to inserts, so the new image's content URI is known in advance. The
        // stream registered for that URI collects what the save writes.
        resolver.setNextDatabaseIdForInserts(0)
        resolver.registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), saved)

        // The popup's left button, index 0, is save.
        openSavePopup()[0].click()
        waitUntil { saved.size() > 0 }
        assertEquals(listOf(0xFF.toByte(), 0xD8.toByte()), saved.toByteArray().take(2)) // a JPEG
        // The last insert into the resolver is the gallery row, and its DISPLAY_NAME ends in
        // ".jpg".
        assertTrue(resolver.insertStatements.last().contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).endsWith(".jpg"))
    }
}
