/*
 * Gives the content transform for an AnimatedContent keyed on a Boolean, so the old and new
 * content cross-fade.
 */
package com.velrovan.rsvbible.view.bibleProduct

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween

object ProductFavouriteProductFavouriteUIClosure1x3x3 : (AnimatedContentTransitionScope<Boolean>) -> ContentTransform {
    override fun invoke(transitionScope: AnimatedContentTransitionScope<Boolean>): ContentTransform {
        // The transition scope is ignored, so both directions use the same 800 ms fade-in and
        // fade-out, run together.
        return fadeIn(tween(800)) togetherWith fadeOut(tween(800))
    }
}
