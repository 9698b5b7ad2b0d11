/*
 * Opens the editor on the first verse and checks the text written on the picture. It then opens
 * the font settings and taps "+", which moves the letter spacing from 0 to 1 while the other shown
 * value stays 24.
 */
package com.velrovan.rsvbible.editor

import com.velrovan.rsvbible.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The image editor writes the verse on the picture; its customize tool steps the letter spacing. */
@RunWith(RobolectricTestRunner::class)
class VerseImageEditTest {

    @Test
    fun theEditorWritesTheVerseAndStepsItsSpacing() {
        val (activity, verse) = openEditor()
        // The written text starts with the verse, a newline and " -", and ends with " 1: 1", even
        // though chapter and verse were passed as index 0.
        assertTrue(texts().toString(), texts().any { it.startsWith("$verse\n -") && it.endsWith(" 1: 1") })

        clickText(activity.getString(R.string.fontsettings))
        assertTrue(texts().toString(), texts().containsAll(listOf("0", "24")))
        clickText("+") // the letter spacing's
        assertTrue(texts().toString(), texts().containsAll(listOf("1", "24")))
    }
}
