/*
 * Item content for a lazy list of settings, rendering a SettingCard for the item at index i and
 * rendering nothing for disabled items. The item with id 17 also gets a highlight background
 * driven by a remembered Animatable.
 */
package com.velrovan.rsvbible.view

import androidx.compose.animation.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class NewSettingScreenSettingMenuListViewInvokeInlinedItemsDefaultClosure1x4(private val items: List<SettingMenuHandler>,
                               private val menuHighLighterIsEnable: String,
                              private val isDark: Boolean,
                               private val themeColor: Color,
                              private val onClickMenuView: () -> Unit,
                              private val menuHighLighter: () -> Unit,
                              private val switchObject: @Composable (Int) -> Unit
    ): @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        i: Int
    ){
        // An index outside items throws IndexOutOfBoundsException.
        val item = items[i]
        if(item.isEnable){
            if(item.id == 17){
                // The Animatable starts at Color.Gray and is kept across recompositions of this
                // item.
                val highLighter = remember {  Animatable(Color.Gray) }
                // The effect below runs only while the flag is "OPEN". Because its key is Unit, it
                // starts once each time this branch enters composition.
                if (menuHighLighterIsEnable == "OPEN") {
                    // In dark mode the start color is parsed from a fixed hex string. Otherwise it
                    // is themeColor at 60% alpha.
                    val initialColor = if (isDark) Color(android.graphics.Color.parseColor("#454545")) else (themeColor.copy(alpha = 0.6f) )
                    LaunchedEffect(Unit, NewSettingScreenSettingMenuListViewClosure1x3x1x1(highLighter, initialColor, themeColor, menuHighLighter))
                }
                // The background is shown only while the flag is "OPEN" and the animated color
                // differs from themeColor at 10% alpha. Once the two are equal, the card has no
                // background. Items with a toggle get enable = false, and switchObject receives
                // the item id.
                SettingCard(item = item, themeColor, isDark, onClickMenuView = onClickMenuView, enable = !item.isToggleAvilable, CardModifier = Modifier
                    .then(
                        if (highLighter.value != themeColor.copy(alpha = 0.1f) && menuHighLighterIsEnable == "OPEN")
                            Modifier.background(highLighter.value)
                        else Modifier
                    ),
                    switchObject = { switchObject(item.id) }
                )
            } else {
                SettingCard(item = item, themeColor, isDark, onClickMenuView = onClickMenuView, enable = !item.isToggleAvilable, switchObject = { switchObject(item.id) })
            }
        }
    }

}
