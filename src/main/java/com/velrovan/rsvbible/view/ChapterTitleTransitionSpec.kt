package com.velrovan.rsvbible.view

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith

/**
 * Slides the chapter title vertically, with the direction set by how the new title compares to the
 * old one.
 */
internal class ChapterTitleTransitionSpec : (AnimatedContentTransitionScope<String>) -> ContentTransform {

    override fun invoke(scope: AnimatedContentTransitionScope<String>): ContentTransform = with(scope)
    {
        // The titles are compared as Strings, so the order is lexicographic: "10" sorts before
        // "9".
        if (targetState > initialState) {
            // Larger target: the new content enters from above while the old content slides out downward.
            slideInVertically { height -> -height } togetherWith slideOutVertically { height -> height }
        } else {
            // Otherwise: the new content enters from below while the old content slides out upward.
            slideInVertically { height -> height } togetherWith slideOutVertically { height -> -height }
        }
    }

}
