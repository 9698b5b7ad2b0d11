/*
 * Draws one row of a lazy list from items[index] inside a Column with 10dp horizontal padding. A
 * heading entry becomes Heading with its title, and any other entry becomes a MenuCompoent tinted
 * by isDark and themeColor. The index must fall within items, because items[index] throws
 * otherwise; SettingsListContent meets this by passing items.size as the count.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class SettingMenuItemContent(
    private val items: List<SettingMenuHandler>,
    private val isDark: MutableState<Boolean>,
    private val themeColor: Color,
    private val openLogOutDialog: MutableState<Boolean>,
    private val openDelete: MutableState<Boolean>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val settingMenuData = items[index]
        Column(
            modifier = Modifier.padding(horizontal = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                if (settingMenuData.isHeading) {
                    Heading(settingMenuData.titleName, isDark.value)
                } else {
                    // remember keyed on settingMenuData keeps one handler object across
                    // recompositions. It builds a new one only when settingMenuData no longer
                    // equals the remembered key, so MenuCompoent gets a stable onClick.
                    val handlerCallbacks =
                        remember(
                            settingMenuData,
                        ) {
                            NewSettingScreenNewSettingScreenClosure5x2x1x2x3x1x1x1(
                                settingMenuData,
                                openLogOutDialog,
                                openDelete,
                            )
                        }
                    MenuCompoent(
                        onClick = handlerCallbacks,
                        item = settingMenuData,
                        isDark = isDark.value,
                        themeColor = themeColor,
                    )
                }
            },
        )
    }
}
