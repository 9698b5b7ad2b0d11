/*
 * Lets the user pick the app's theme colour from a grid. The screen reads the dark flag and the
 * stored colour and keeps the stored colour and the status bar colour in remembered state. On each
 * composition it paints the window's status bar from that state. Each grid cell is a card filled
 * with one colour string. The tap handler and the check-icon composable are built from the same
 * selectedThemeColor state, so a change to it redraws the marks.
 */
package com.velrovan.rsvbible.view

import android.graphics.Color
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.home.theme
import androidx.compose.ui.graphics.Color as ComposeColor

/**
 * Theme colour screen: a top bar and a grid of the colours of utils.color_popup; a tap stores the colour under
 * utils.theme (ThemeColorSelectScreenThemeColorSelectScreenClosure3x1).
 */
@Composable
fun themeColorSelectScreen(mainActivity: MainActivity, navHostController: NavHostController) {
    // Read from preferences on every composition rather than remembered, so a dark-mode change
    // shows at the next recomposition.
    val isDark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    val selectedThemeColor = remember { mutableStateOf(utils.sharedHelper.getString(mainActivity, utils.theme) ?: "") }
    // Remembered once and handed to the top bar and tap handlers to change. In light mode the
    // stored string must be a colour parseColor accepts, or it throws.
    val themeStatusbar = remember { mutableStateOf(if (isDark) Color.parseColor("#000000") else Color.parseColor(selectedThemeColor.value)) }
    // Runs during composition, so every recomposition after themeStatusbar changes repaints the
    // status bar.
    mainActivity.window.setStatusBarColor(themeStatusbar.value)
    Scaffold(
        topBar = {
            TopAppBar(content = { ThemeColorSelectScreenThemeColorSelectScreenClosure2x1(isDark, themeStatusbar, navHostController)(this) })
        },
        backgroundColor = if (isDark) ComposeColor(0xFF454545) else ComposeColor.White
    ) { padding ->
        ThemeColorScreenVerticalGrid(
            utils.color_popup,
            ThemeColorSelectScreenThemeColorSelectScreenClosure3x1(isDark, mainActivity, selectedThemeColor, themeStatusbar),
            if (utils.isTabDevice(mainActivity)) 120.dp else 90.dp,
            { ThemeColorSelectScreenThemeColorSelectScreenClosure3x2(mainActivity, selectedThemeColor)(it) },
            Modifier.padding(padding)
        )
    }
}

/**
 * Lays out one grid item per colour string and gives each item the tap handler, the cell size and
 * the check-icon composable.
 */
@Composable
fun ThemeColorScreenVerticalGrid(
    items: List<String>,
    onClickColor: (String) -> Unit,
    size: Dp,
    showSelectedCheckIcon: @Composable (color: String) -> Unit,
    modifier: Modifier
) {
    // Each column is at least size + 20 dp wide, which is the cell plus its 10 dp padding on both
    // sides: a 360 dp wide phone with 90 dp cells gets 360 / 110 = 3 columns.
    LazyVerticalGrid(columns = GridCells.Adaptive(size + 20.dp), modifier = modifier) {
        items(
            items.size,
            contentType = ThemeColorSelectScreenThemeColorScreenVerticalGridInvokeInlinedItemsDefaultClosure1x1x4(
                ThemeColorSelectScreenThemeColorScreenVerticalGridInvokeInlinedItemsDefaultClosure1x1x1, items
            ),
            itemContent = { p1 -> ThemeColorSelectScreenThemeColorScreenVerticalGridInvokeInlinedItemsDefaultClosure1x1x5(items, onClickColor, size, showSelectedCheckIcon)(this, p1) }
        )
    }
}

/** One colour cell; the check icon of the selected colour is drawn in its middle. */
@Composable
fun ColorThemeItem(onClickColor: (String) -> Unit, color: String, size: Dp, showSelectedCheckIcon: @Composable (color: String) -> Unit) {
    // The padding sits outside the clickable square, so only the size-by-size card reacts to taps;
    // parseColor throws for any string in items it cannot read.
    Card(
        shape = RoundedCornerShape(5.dp),
        modifier = Modifier
            .padding(10.dp)
            .size(size)
            .clickable { onClickColor(color) },
        backgroundColor = ComposeColor(Color.parseColor(color))
    ) {
        Box(contentAlignment = Alignment.Center) {
            showSelectedCheckIcon(color)
        }
    }
}
