/*
 * Renders the localized Recently Viewed heading as a single item of a lazy list. Size, padding and
 * text color are worked out from the activity at each composition. Tablets get larger text and
 * padding, and the stored dark flag picks white or black text.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

internal class ReadingplansearchScreenReadingplansearchScreenClosure3x9x1(mainActivity: MainActivity) : @Composable (LazyItemScope) -> Unit {

    private val mainActivity: MainActivity

    init {
        this.mainActivity = mainActivity
    }

    /**
     * Shows the Recently Viewed header.
     * [p1] is the receiver scope which is used by [androidx.compose.foundation.lazy.LazyListScope.item].
     */
    @Composable
    override fun invoke(p1: LazyItemScope) {
        val clearsearchview =
            mainActivity.getString(R.string.recently_viewed)
        val fontWeight = FontWeight.Bold

        // For example, on a tablet with the dark flag set, the heading is 18 nonScaledSp with 5.dp
        // padding and white text. On a phone without the flag, it is 15 nonScaledSp with 3.dp
        // padding and black text.
        Text(
            text = clearsearchview,
            modifier = Modifier.padding(
                if (utils.isTabDevice(
                        mainActivity
                    )
                ) 5.dp else 3.dp
            ),
            fontSize = if (utils.isTabDevice(mainActivity)) 18.nonScaledSp else 15.nonScaledSp,
            fontWeight = fontWeight,
            fontFamily = FontFamily(Font(R.font.regular)),
            color = if (utils.sharedHelper.getBoolean(
                    mainActivity, utils.dark
                )
            ) Color.White else Color.Black
        )
    }
}
