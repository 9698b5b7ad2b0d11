/*
 * Draws a top app bar as a callable composable object, with an empty title and a navigation icon
 * produced by invoking VersecompareVersecompareClosure1x1x1 with the shared openBibleList
 * reference and navController. The bar's own colour is black in dark mode and theme otherwise.
 */
package com.velrovan.rsvbible.view.versecompare

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.view.utils
import java.util.concurrent.atomic.AtomicReference

internal class VersecompareVersecompareClosure1x1(
    private val isDark: Boolean,
    private val theme: Color,
    private val openBibleList: AtomicReference<MutableState<Boolean>?>,
    private val navController: NavHostController,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The background modifier comes before clip, so the APPTHEME 8 grey fills the full
        // rectangle behind the bar. Only the bar's own backgroundColor gets the 8 dp rounded
        // bottom corners.
        TopAppBar(
            title = {},
            modifier = Modifier
                .background(
                    color = if (utils.APPTHEME == 8) Color(0xFF454545) else Color.Transparent
                ).shadow(0.dp)
                .clip(
                    shape = RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomStart = 8.dp,
                        bottomEnd = 8.dp
                    )
                ),
            navigationIcon = { VersecompareVersecompareClosure1x1x1(openBibleList, navController)() },
            backgroundColor = if (isDark) Color.Black else theme,
            elevation = 0.dp
        )
    }
}
