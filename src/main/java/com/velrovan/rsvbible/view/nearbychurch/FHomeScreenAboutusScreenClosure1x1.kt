/*
 * Renders the description of the entry at utils.selectedImagePosition in utils.homeScreenList as a
 * lazy-list item, reading that shared selection from utils on every composition rather than taking
 * it as a parameter. Text colour comes from isDark and size from utils.TabDevice(mainActivity).
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

internal class FHomeScreenAboutusScreenClosure1x1(
    private val mainActivity: MainActivity,
    private val isDark: Boolean
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // An out-of-range selectedImagePosition throws; it must be valid whenever this item composes.
        val description =
            utils.homeScreenList[utils.selectedImagePosition].chruch_description
        // A new FontFamily is built on each composition because nothing here remembers it.
        val themeFont = FontFamily(Font(R.font.regular))
        Text(
            text = description,
            style = TextStyle(
                color = if (isDark) Color.White else Color.Black,
                fontSize = if (utils.TabDevice(mainActivity)) {
                    19.nonScaledSp
                } else {
                    15.nonScaledSp
                },
                fontFamily = themeFont,
                fontWeight = FontWeight.W400
            )
        )
    }
}
