/*
 * Draws the content of the next-story button as one of two arrow drawables. It uses the same bound
 * test as the navigation closure, so the arrow shows whether a press will advance or only report
 * the end of the list.
 */
package com.velrovan.rsvbible.view.bible_story

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.velrovan.rsvbible.R

// Content of the "next" button: an enabled or disabled arrow depending on whether another story follows.
internal class SearchPageSearchpageDesign0Closure2x1x1x5x2(private val sampleindex: MutableState<Int>) {

    @Composable
    operator fun invoke(p1: RowScope) {
        // With 5 results the enabled arrow shows for indexes 0 to 3, and index 4 gets the disabled
        // one.
        if (store.size > sampleindex.value + 1) {
            Icon(
                painter = painterResource(id = R.drawable.next2),
                contentDescription = "right arrow",
                tint = Color.Black
            )
        } else {
            // This drawable only changes the image; it does not block clicks.
            Icon(
                painter = painterResource(id = R.drawable.next_story),
                contentDescription = "left disabled arrow",
                tint = Color.Black
            )
        }
    }

}
