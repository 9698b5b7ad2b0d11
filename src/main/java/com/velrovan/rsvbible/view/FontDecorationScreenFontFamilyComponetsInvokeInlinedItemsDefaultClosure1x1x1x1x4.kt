/*
 * Serves as the item content lambda of a lazy list and is called once per index with that row's
 * LazyItemScope. Each call fetches the fontsetter at the index and draws it as a clickable
 * full-width row. It compares the item's text with the shared selectedFont state to choose the
 * indicator. A click reaches onClickRadioButton through a separate closure object bound to that
 * item. Because selectedFont is a MutableState read during composition, changing its value
 * recomposes the rows.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.Entity.roomEntity.fontsetter
import com.velrovan.rsvbible.view.home.noRippleClickable

// One row of the font family list: the font name drawn in its own font, plus a
// filled circle when it is the selected font or an outlined circle otherwise.
class FontDecorationScreenFontFamilyComponetsInvokeInlinedItemsDefaultClosure1x1x1x1x4(
    private val items: List<fontsetter>,
    private val onClickRadioButton: (fontsetter) -> Unit,
    private val fontColor: Color,
    private val selectedFont: MutableState<String>,
    private val themeColor: Color
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index comes from the lazy list and must lie within the bounds of items, or this
        // lookup throws IndexOutOfBoundsException.
        val item = items[index]
        Row(
            modifier = Modifier
                .noRippleClickable(
                    onClick = FontDecorationScreenFontFamilyComponetsClosure1x1x1x1x4x1(onClickRadioButton, item)
                )
                .fillMaxWidth()
                .padding(10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The weight of 1f gives the name all the width left after the 18dp indicator, so the
            // circle sits at the end of the row.
            Text(
                text = item.text,
                modifier = Modifier.weight(1f),
                color = fontColor,
                fontFamily = item.fontStyle
            )
            // Selection is matched by display text, so two items with equal text would both show
            // the filled circle.
            if (selectedFont.value == item.text) {
                Canvas(
                    modifier = Modifier
                        .size(18.dp)
                        .background(color = themeColor, shape = CircleShape),
                    onDraw = FontDecorationScreenFontFamilyComponetsClosure1x1x1x1x4x2x1
                )
            } else {
                // This spacer has the same 18dp size as the filled circle, so the row layout is
                // the same whether or not the item is selected.
                Spacer(
                    modifier = Modifier
                        .size(18.dp)
                        .border(
                            width = 1.dp,
                            color = Color(0xFF6F6F73),
                            shape = CircleShape
                        )
                )
            }
        }
    }
}
