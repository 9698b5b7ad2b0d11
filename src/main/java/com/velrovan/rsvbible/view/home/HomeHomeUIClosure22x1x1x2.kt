/*
 * Fills a lazy grid with one 90 dp colour swatch per entry of utils.color_popup, each tinted by
 * parsing that entry as a colour string. The swatch that matches the current theme value gets its
 * click handler and contents from separate closure classes. Every other swatch, when tapped
 * outside night mode, becomes the theme, recolours the status bar and is saved.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.graphics.toColorInt

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils

class HomeHomeUIClosure22x1x1x2(
    val mainActivity: MainActivity,
    isDark:MutableState<Boolean>,
    themeStatusBar: MutableIntState
):(LazyGridScope)->Unit {

    val isDark=isDark
    val themeStatusBar=themeStatusBar
    override fun invoke(gridScope: LazyGridScope) {
        // The index runs over utils.color_popup, so the same index picks both a swatch's colour
        // and the value a tap stores.
        gridScope.items(utils.color_popup.size) { index ->
            if (theme.value == utils.color_popup.get(index)) {
                Card(
                    shape = RoundedCornerShape(5.dp),
                    modifier = Modifier
                        .padding(10.dp)
                        .size(90.dp)
                        .clickable(onClick = HomeHomeUIClosure22x1x1x2x1x1(mainActivity, index, isDark)),
                    backgroundColor = Color(color = utils.color_popup.get(index).toColorInt()),
                    content = { HomeHomeUIClosure22x1x1x2x1x2(mainActivity)() }
                )

            } else {
                // Unselected swatches have an empty body and handle taps inline.
                Card(
                    shape = RoundedCornerShape(5.dp),
                    modifier = Modifier
                        .padding(10.dp)
                        .size(90.dp)
                        .clickable(onClick = {

                            // The theme color can't be changed while night mode is on
                            if (isDark.value) {
                                utils.ToastMessage(
                                    mainActivity,
                                    mainActivity.resources.getString(R.string.you_can_not_change_the_theme_color_if_you_are_in_night_mode)
                                )
                            } else {
                                // Writing the shared theme state causes recomposition, so the
                                // selected mark moves to this swatch.
                                theme.value = utils.color_popup.get(index)
                                if (isDark.value) {
                                    themeStatusBar.intValue = "#000000".toColorInt()
                                } else {
                                    // The status bar takes the newly chosen theme colour, parsed
                                    // with toColorInt.
                                    themeStatusBar.intValue = theme.value.toColorInt()
                                }

                                // The raw colour string is stored under the utils.theme key, so
                                // the choice can be read back later.
                                utils.sharedHelper.putString(mainActivity, utils.theme, utils.color_popup.get(index))
                            }

                        }
                        ),
                    backgroundColor = Color(color = utils.color_popup.get(index).toColorInt()),
                    content ={

                    }
                )

            }
        }
    }

}
