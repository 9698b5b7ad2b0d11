/*
 * Composable content for a single lazy list item that renders one text label and ignores its item
 * scope. The string is read from the activity's resources on each recomposition. The dark mode
 * flag is fixed when the object is built, so changing the theme needs a new instance.
 */
package com.velrovan.rsvbible.view.commentryBible

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R

// Header item showing the localized "Verse" label (R.string.verse),
// white in dark mode and black otherwise.
class CommentryBibleCommentrybiblefunctionClosure3x2x1x1(
    private val mainActivity: MainActivity,
    private val darkmode: Boolean
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
            // Wrapping the resource in a string template returns the same text. Both colors are
            // fully opaque ARGB values.
            Text(
                text = "${mainActivity.resources.getString(R.string.verse)}",
                color = if (darkmode) Color(0xFFFFFFFF) else Color(0xFF000000),
                )
            }
        }
