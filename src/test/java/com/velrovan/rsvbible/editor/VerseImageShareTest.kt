/*
 * Drives the editor's save popup through to the share chooser and checks what the chooser was
 * given. It uses openEditor, openSavePopup, clickText and waitUntil from the same package. The
 * popup must be open before its second entry is clicked, and the Share as image text is only
 * looked up after that click.
 */
package com.velrovan.rsvbible.editor

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The editor popup's share menu, "Share as image", sends the verse picture as a JPEG through the app's file provider. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the capture draws the popup's view into a bitmap
class VerseImageShareTest {

    @Test
    fun shareAsImageSendsTheVersePicture() {
        val (activity, _) = openEditor()
        openSavePopup()[1].click()
        clickText("Share as image")

        var sent: Intent? = null
        // The chooser wraps the real send intent in EXTRA_INTENT, so the wait reads started
        // activities until one carries that inner intent. The wait ends as soon as sent is
        // non-null.
        waitUntil { sent = shadowOf(activity).nextStartedActivity?.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java); sent != null }
        assertEquals("image/*", sent!!.type)
        assertEquals("com.velrovan.rsvbible", sent!!.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.authority)
        // The check reads the file named Image.jpg in the external cache, so the test expects the
        // capture to be written there before the chooser starts.
        assertEquals(listOf(0xFF.toByte(), 0xD8.toByte()), File(activity.externalCacheDir, "Image.jpg").readBytes().take(2)) // a JPEG
    }
}
