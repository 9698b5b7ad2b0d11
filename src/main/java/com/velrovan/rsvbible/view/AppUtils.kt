/*
 * Note text step: decrypt returns its input unchanged, including null, and ignores the context.
 */
package com.velrovan.rsvbible.view

import android.content.Context

object AppUtils {
    // A note's text is stored as the user typed it (nothing in the app encrypts a note), so it is
    // handed on unchanged.
    fun decrypt(text: String?, context: Context): String? = text
}
