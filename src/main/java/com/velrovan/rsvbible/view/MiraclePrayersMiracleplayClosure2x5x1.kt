/*
 * Draws one lazy-list entry as a card: from its stored dark flag and theme colour it picks a
 * background, then hands the item index to two closure objects, one for the click (with the
 * navigation controller) and one for the card body.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import kotlin.jvm.internal.Lambda

// Item content of the miracle prayers list: a clickable card for the prayer at the given index.
internal class MiraclePrayersMiracleplayClosure2x5x1(
    private val isDark: Boolean,
    private val theme: Color,
    private val navHostController: NavHostController
) :
    Lambda<Unit>(4),
    @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // Below line is used to set the shape of card.
        val mCardShape = RoundedCornerShape(5.dp)

        // Dark mode uses a fixed parsed colour, while light mode tints white with the theme
        // colour.
        val color = if (isDark) {
            Color(android.graphics.Color.parseColor("#BDBDBD"))
        } else {
            // Laying a 10% theme layer over white gives an opaque tint; for example, pure red
            // becomes (1.0, 0.9, 0.9).
            theme.copy(alpha = 0.1f)
                .compositeOver(background = Color.White)
        }

        // Padding comes after height, so the 93dp slot leaves 71dp of visible, clickable card once
        // the 6dp top and 16dp bottom are taken.
        Card(
            modifier = Modifier
                .height(93.dp)
                .fillMaxWidth()
                .padding(start = utils.size10Padding.dp, end = utils.size10Padding.dp, top = 6.dp, bottom = 16.dp)
                .clickable(onClick = MiraclePrayersMiracleplayClosure2x5x1x1(navHostController, index)),
            shape = mCardShape,
            backgroundColor = color,
            content = { MiraclePrayersMiracleplayClosure2x5x1x2(index)() }
        )
    }
}
