/*
 * Draws a static skeleton of the fifth theme page out of plain rounded boxes and cards, with no
 * text, images or click handling. The three closure classes take their values in the constructor
 * and ignore the LazyItemScope they are invoked with, so a lazy list can call them as its items in
 * order: header, verse card, then menu title. The two plain composables supply the grid cells and
 * the closing row. Only isDark and the widths passed in change what is drawn.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Preview pieces of the fifth theme page (themefive), a mock of the theme-six home: grey shapes in
// place of the verse-of-the-day header, its two lines, the menu grid and the last row.

/** Header: a wide card and two text lines, widths from the screen width. */
internal class ThemeschangeThemefiveClosure1x1x1x1(private val firstbox: Int, private val secondbox: Int, private val thirdbox: Int) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The three Int widths are used directly as dp while the heights are fixed at 150, 20 and
        // 20 dp, so only the widths adapt; firstbox = 340 gives a card 340 dp wide. The 10 dp top
        // padding spaces each line under the one above.
        Column(Modifier.padding(5.dp)) {
            Box(Modifier.width(firstbox.dp).height(150.dp).background(Color.LightGray, RoundedCornerShape(10.dp)))
            Box(Modifier.padding(top = 10.dp).width(secondbox.dp).height(20.dp).background(Color.LightGray, RoundedCornerShape(10.dp)))
            Box(Modifier.padding(top = 10.dp).width(thirdbox.dp).height(20.dp).background(Color.LightGray, RoundedCornerShape(10.dp)))
        }
    }
}

/** The verse-of-the-day card. */
internal class ThemeschangeThemefiveClosure1x1x1x2(private val isDark: Boolean) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The content lambda is empty, so the card is only a filled shape; dark mode swaps the
        // light fill for DarkGray.
        Card(Modifier.fillMaxWidth().height(120.dp).padding(5.dp), RoundedCornerShape(10.dp), if (isDark) Color.DarkGray else Color(0xFFF2F2F2)) { }
    }
}

/** The menu title line. */
internal class ThemeschangeThemefiveClosure1x1x1x3(private val isDark: Boolean) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Box(Modifier.padding(10.dp).width(150.dp).height(20.dp).background(if (isDark) Color.DarkGray else Color.LightGray, RoundedCornerShape(10.dp)))
    }
}

/** One cell of the two-column menu grid. */
@Composable
fun themefiveGrid() {
    // Padding is applied before size, so each cell takes 170 by 160 dp and two cells need 340 dp
    // of width. Unlike the verse card, it keeps the light fill in dark mode.
    Card(Modifier.padding(5.dp).size(160.dp, 150.dp), RoundedCornerShape(10.dp), Color(0xFFF2F2F2)) { }
}

/** The row under the grid. */
@Composable
fun themefiveLast() {
    Box(Modifier.fillMaxWidth().height(80.dp).padding(5.dp).background(Color(0xFFF2F2F2), RoundedCornerShape(10.dp)))
}

/** Header of the third theme page, as tall as the gap its list card leaves above itself. */
@Composable
fun topsmallbox() {
    // The height is utils.cardsize250 taken as dp, and it is read each time the box composes.
    Box(Modifier.fillMaxWidth().height(utils.cardsize250.dp).background(Color(0xFFF2F2F2)))
}
