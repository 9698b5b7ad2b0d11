/*
 * Renders one row of a lazy font list: the font's name fills the remaining width and is followed
 * by a status mark. The mark is chosen in order: a progress indicator while the row's download
 * flag is set, otherwise a download icon if fontisExist reports the font missing, otherwise a
 * theme-colored dot with a white center when the font's name equals selectedFont, else an empty
 * grey ring. Tapping the row, with no ripple, hands the item and the shared alert, selection,
 * download and font-family states to FontSelectAction.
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
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.Entity.ApiEntity.fontFamilyApi.Data
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.home.noRippleClickable

import java.util.concurrent.atomic.AtomicReference

/**
 * Captures the list holder and screen-level states so the lazy list can call it once per index;
 * every row shares the same MutableState objects.
 */
internal class FontDecorationScreenFontFamilyComponetsClosure1x1x1x1x2(
    private val fontFamilyList: AtomicReference<List<Data>?>,
    private val mainActivity: MainActivity,
    private val alert: MutableState<Boolean>,
    private val selectedFont: MutableState<String>,
    private val fontFamilyType: MutableState<FontFamily>,
    private val fontColor: Color,
    private val isDark: Boolean,
    private val themeColor: Color,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        it: LazyItemScope,
        index: Int
    ) {
        // Shared with the click action, which flags the font as downloading
        val downloading = AtomicReference<MutableState<Boolean>?>()
        // remember keeps one flag per row across recompositions; the holder is rebuilt on each
        // pass but always points at that remembered state.
        downloading.set(remember { mutableStateOf(false) })
        // Requires the list to be non-null and index to be within its bounds, otherwise this
        // throws.
        val model =
            fontFamilyList.get()!![index]
        Row(
            Modifier
                .noRippleClickable(
                    onClick = FontSelectAction(
                        mainActivity,
                        model,
                        alert,
                        selectedFont,
                        downloading.get()!!,
                        fontFamilyType
                    )
                )
                .fillMaxWidth()
                .padding(10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = model.font_name,
                modifier = Modifier.weight(1f),
                color = fontColor
            )
            // Reading value here makes the row recompose when the click action changes the flag.
            if (downloading.get()!!.value) {
                FontdownloadCircular(Modifier.padding(end = 4.dp))
            }
            else {
                // Evaluated again on each recomposition of the row.
                if (!fontisExist(mainActivity, model.font_name)) {
                    Icon(
                        painter = painterResource(id = R.drawable.download),
                        contentDescription = null,
                        modifier = Modifier,
                        tint = if (isDark) Color.White else Color.Black
                    )
                }
                else{
                    // Selection is matched by font name, so two entries with the same name would
                    // both show as selected.
                    if (selectedFont.value == model.font_name) {
                        // An 18 dp theme-colored disc whose white shadowed center is drawn by the
                        // onDraw object.
                        Canvas(
                            modifier = Modifier
                                .size(18.dp)
                                .background(color = themeColor, shape = CircleShape),
                            onDraw = FontDecorationScreenFontFamilyComponetsClosure1x1x1x1x4x2x1
                        )
                    } else {
                        // Uses the same 18 dp footprint as the selected dot, so names line up
                        // across rows.
                        Spacer(
                            modifier = Modifier
                                .size(18.dp)
                                .border(
                                    width = 1.dp, color = Color(0xFF6F6F73),
                                    shape = CircleShape
                                )
                        )
                    }
                }
            }

        }


    }
}
