/*
 * Renders one lazy-list row of up to two cards, each filled by a further closure that gets this
 * object's activity, theme and view model and is invoked at once. The first card appears only when
 * utils.churchNameHomeScreen is non-empty; the second always does. Spacers before the row and
 * between its children are sized by utils.TabDevice.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.nearbychutch.nearbychurchApi_viewmodel

internal class DescriptionPageDescriptionUIClosure2x3x4x2x1(
    private val mainActivity: MainActivity,
    private val theme: Color,
    private val nearbychurchApiViewmodel: nearbychurchApi_viewmodel
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(
        scope: LazyItemScope
    ) {
        // Padding applies on every side of an empty Spacer, so 4.dp on tablets gives an 8 by 8 dp
        // gap and 2.dp gives a 4 by 4 dp gap.
        Spacer(
            Modifier.padding(
                if (utils.TabDevice(mainActivity)) 4.dp
                else 2.dp
            )
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Spacer(
                Modifier.padding(
                    if (utils.TabDevice(mainActivity)) 4.dp
                    else 2.dp
                )
            )

            // With an empty name the row holds only the leading spacer, the middle spacer and the
            // second card.
            if (utils.churchNameHomeScreen.isNotEmpty()) {
                run {
                    // Theme 8 tints the card with the theme colour at 10% alpha over white, each
                    // channel being 0.1 × theme + 0.9 × 1; for example, pure red gives (1.0, 0.9,
                    // 0.9). Other themes use the fixed light grey F5F5F5.
                    val cardColour = if (utils.APPTHEME == 8)
                        theme.copy(alpha = 0.1f)
                            .compositeOver(Color.White) else Color(0xFFF5F5F5)

                    // wrapContentSize lets the card shrink to fit its content rather than fill the
                    // row.
                    Card(

                        modifier = Modifier.wrapContentSize(),
                        shape = RoundedCornerShape(10.dp),
                        backgroundColor = cardColour,
                        content = { DescriptionPageDescriptionUIClosure2x3x4x2x1x1x1(
                            mainActivity,
                            theme,
                            nearbychurchApiViewmodel
                        )() }
                    )
                }
            }

            Spacer(
                Modifier.padding(
                    if (utils.TabDevice(mainActivity)) 4.dp
                    else 2.dp
                )
            )
            run {
                // Same colour rule as the first card, worked out again here so both cards match.
                val cardColour = if (utils.APPTHEME == 8)
                    theme.copy(alpha = 0.1f)
                        .compositeOver(Color.White) else Color(0xFFF5F5F5)
                Card(
                    modifier = Modifier.wrapContentSize(),
                    shape = RoundedCornerShape(10.dp),
                    backgroundColor = cardColour,
                    content = { DescriptionPageDescriptionUIClosure2x3x4x2x1x1x2(
                        mainActivity,
                        theme,
                        nearbychurchApiViewmodel
                    )() }
                )
            }
        }
    }
}
