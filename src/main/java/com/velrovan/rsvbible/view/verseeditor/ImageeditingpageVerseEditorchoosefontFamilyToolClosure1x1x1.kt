/*
 * Builds the grid content for the font picker, with one button per fontsetter entry whose label is
 * drawn in that entry's own font family. Tapping a button writes the entry's fontStyle into the
 * shared selectedFont state. Each button also reads that state for its colour, so the selected
 * button turns green and the rest stay white. Every label is black, centred, and sized by
 * fontsize.
 */
package com.velrovan.rsvbible.view.verseeditor

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.Entity.roomEntity.fontsetter
import com.velrovan.rsvbible.nonScaledSp

internal class ImageeditingpageVerseEditorchoosefontFamilyToolClosure1x1x1 (private val fonts: List<fontsetter>,
private val selectedFont: MutableState<FontFamily?>
) : (LazyGridScope) -> Unit {
    override fun invoke(gridScope: LazyGridScope) {
        // Each cell reads fonts by its index, and an empty list produces no cells.
        gridScope.items(fonts.size) { index ->
            val buttonmodifier  = Modifier.padding(
                start = 5.dp,
                top = 0.dp,
                end = 5.dp,
                bottom = 0.dp
            )
            // The highlight test compares FontFamily values by equality, so two entries with the
            // same fontStyle light up together.
            Button(
                onClick = {
                    selectedFont.value = fonts[index].fontStyle
                }, buttonmodifier,
                colors = ButtonDefaults.buttonColors(
                    if (selectedFont.value == fonts[index].fontStyle) Color(
                        android.graphics.Color.parseColor(
                            "#87c15d"
                        )
                    ) else Color(
                        android.graphics.Color.parseColor(
                            "#FFFFFF"
                        )
                    )
                )
            ) {
                // Setting fontFamily to the entry's fontStyle makes each label a preview of the
                // font it selects.
                Text(
                    fonts[index].text,
                    modifier = Modifier.padding(0.dp),
                    Color.Black,
                    fontSize = fontsize.nonScaledSp,
                    fontFamily = fonts[index].fontStyle,
                    textAlign = if (selectedFont.value == fonts[index].fontStyle) TextAlign.Center else TextAlign.Center,
                )

            }
        }

    }
}
