/*
 * Dismisses the delete confirmation dialog without touching the post.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.runtime.MutableState

internal class PrayerDetailviewPrayerRequestDetailsClosure1x2x3x1x2x1(private val deletealert: MutableState<Boolean>): () -> Unit {
    override fun invoke() {
        deletealert.value = false
    }
}
