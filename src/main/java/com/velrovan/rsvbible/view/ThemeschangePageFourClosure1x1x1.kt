/*
 * Draws a theme preview: a flat 65dp header bar stacked above a 200dp-wide vertical list whose
 * rows come from ThemeschangePageFourClosure1x1x1x1x1. Both parts change colour with isDark. In
 * light mode the header takes the passed theme colour.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class ThemeschangePageFourClosure1x1x1(private val isDark: Boolean, private val theme: Color) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column {
            // With zero corner radius and zero elevation the header is a plain square-edged strip
            // with no shadow. It is black in dark mode.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(65.dp),
                shape = RoundedCornerShape(0.dp),
                backgroundColor = if (isDark) Color.Black else theme,
                elevation = 0.dp,
                content = { }
            )
            // The background is applied before the padding, so the grey or white fill covers the
            // full 200dp width. The 7dp start and end padding leave 186dp for the rows.
            LazyColumn(
                modifier = Modifier
                    .background(if (isDark) Color(android.graphics.Color.parseColor("#454545")) else Color.White)
                    .fillMaxHeight()
                    .width(200.dp)
                    .padding(start = 7.dp, end = 7.dp),
                content = ThemeschangePageFourClosure1x1x1x1x1
            )
        }
    }
}
