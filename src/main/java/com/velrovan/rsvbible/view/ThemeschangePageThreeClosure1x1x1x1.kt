/*
 * Supplies a lazy grid's content with placeholder tiles that have no data behind them. The 10dp
 * padding comes before the 80dp size, so each tile takes a 100dp square, and the rounded grey fill
 * covers only the inner 80dp.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object ThemeschangePageThreeClosure1x1x1x1 : (LazyGridScope) -> Unit {
    override fun invoke(lazyVerticalGrid: LazyGridScope) {
        // Always 13 grid cells, each a grey square.
        lazyVerticalGrid.items(13, itemContent = { Box(Modifier.padding(10.dp).size(80.dp).background(Color.LightGray, RoundedCornerShape(10.dp))) })
    }
}
