/*
 * Builds the content of a lazy list item that shows the description text of the currently selected
 * favourite church, styled for a dark or light theme and for tablet or phone screens.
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
import com.velrovan.rsvbible.Entity.roomEntity.churchFav
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

/**
 * The returned lambda reads favSelectedItem each time it composes, and shows empty text when that
 * is null. Tablets get a 19 nonScaledSp font and other devices get 15.
 */
internal fun NearbychurchfunctionsAboutusScreenForFavClosure1x1(
    mainActivity: MainActivity,
    isDark: Boolean
): @Composable LazyItemScope.() -> Unit = {
    val getfavSelectedItems: churchFav? = favSelectedItem

    Text(
        text = getfavSelectedItems?.chruch_description ?: "",
        style = TextStyle(
            color = if(isDark) Color.White else Color.Black,
            fontSize = if (utils.TabDevice(mainActivity)) 19.nonScaledSp else 15.nonScaledSp,  // Set font size
            fontWeight = FontWeight(400),  // Set font weight
            fontFamily = FontFamily(Font(R.font.regular))  // Use custom font
        )
    )
}
