/*
 * Filters edits to a verse-correction field, storing a new value in correctVerse only when it is
 * short enough.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState

internal class VersereportVersereportClosure2x3x3x3x1x1x1(
    private val correctVerse: MutableState<String>
) : (String) -> Unit {
    // Input longer than 400 characters is ignored
    override fun invoke(value: String) {
        // A 400-character value is stored, but a 401-character value leaves the previous text
        // unchanged.
        if (value.length <= 400) {
            correctVerse.value = value
        }
    }
}
