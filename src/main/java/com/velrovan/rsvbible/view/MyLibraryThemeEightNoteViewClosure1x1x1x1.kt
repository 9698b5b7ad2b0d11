/*
 * Composable callable that draws a 25 dp delete icon with no content description, tinted white
 * when isDark is true and themeColor otherwise.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.R

// Delete icon of the theme-eight note view, white in dark mode, theme colour otherwise
internal class MyLibraryThemeEightNoteViewClosure1x1x1x1(
    private val isDark: Boolean,
    private val themeColor: Color
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            painter = painterResource(id = R.drawable.alarm_deleteicon),
            contentDescription = null, modifier = Modifier.size(25.dp),
            tint = if (isDark)
                Color.White
            else
                themeColor
        )
    }
}
