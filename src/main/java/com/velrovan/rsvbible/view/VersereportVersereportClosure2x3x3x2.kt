/*
 * Shows, as a lazy-list item, a bold question about the verse with a separately coloured asterisk,
 * followed by a dropdown for picking an answer from reasonList. The chosen text goes into the
 * caller-owned verseReason state, and the card inside the dropdown box is built from that state.
 * Whether the menu is open is held in a remembered expanded flag, which the box, the card, the
 * menu and every menu item all read or reset.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp

/**
 * verseReason belongs to the caller, and this class writes it only when a menu item is clicked, so
 * readers outside this item see each new choice; reasonList order sets the menu order.
 */
internal class VersereportVersereportClosure2x3x3x2(
    private val verseReason: MutableState<String>,
    private val reasonList: List<String>
) : @Composable (LazyItemScope) -> Unit {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        Row {
            Text(
                "What is wrong in the above verse ? ",
                modifier = Modifier.padding(bottom = 20.dp),
                color = Color.Black,
                fontSize = utils.size16.nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular))
            )
            // The asterisk is its own Text so it can take a different colour while matching the
            // question's size, weight, font and bottom padding.
            Text(
                "*",
                modifier = Modifier.padding(bottom = 20.dp),
                color = Color(4294918979L),
                fontSize = utils.size16.nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular))
            )
        }
        // remember keeps the open flag across recompositions of this item; it starts closed and is
        // created again if the item leaves and re-enters composition.
        val expanded = remember { mutableStateOf(false) }
        // Dropdown for picking the reason the verse is reported
        ExposedDropdownMenuBox(
            expanded = expanded.value,
            onExpandedChange = remember { VersereportVersereportClosure2x3x3x2x2x1(expanded) },
            modifier = Modifier.padding(bottom = 20.dp)
        ) {
            // The card receives both the current selection and the open flag, so it is rebuilt
            // from the latest verseReason on each recomposition.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(5.dp),
                border = BorderStroke(1.5.dp, Color(4291480266L)),
                elevation = 0.dp,
                content = { VersereportVersereportClosure2x3x3x2x3x1(verseReason, expanded)() }
            )
            // Menu visibility reads the same flag as the box, so setting it false anywhere hides
            // the menu.
            ExposedDropdownMenu(
                expanded = expanded.value,
                onDismissRequest = remember { VersereportVersereportClosure2x3x3x2x3x2x1(expanded) },
                modifier = Modifier.background(Color(4294967295L))
            ) {
                // One item per entry: duplicate strings give duplicate items, and an empty list
                // gives an empty menu.
                for (element in reasonList) {
                    // A click closes the menu and stores the element as the reason; both writes
                    // take effect in the same recomposition.
                    DropdownMenuItem(
                        onClick = {
                            expanded.value = false
                            verseReason.value = element
                        }
                    ) {
                        Text(
                            element,
                            modifier = Modifier.weight(1f),
                            color = Color.Black,
                            fontSize = utils.size14.nonScaledSp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                    }
                }
            }
        }
    }
}
