/*
 * Builds a lazy-list item lambda that shows a SubscriptionCard with every argument passed through
 * unchanged, or emits nothing when the stored flag is not "1".
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal fun NewSettingScreenSettingMenuListViewClosure1x2(
    subItem: SettingMenuHandler,
    themeColor: Color,
    isDark: Boolean,
    switchObject: @Composable (Int) -> Unit,
    onClickMenuView: () -> Unit,
    moreAppsNavigation: () -> Unit
): @Composable LazyItemScope.() -> Unit = {
    // The subscription card is shown only when the stored flag enables it
    if (utils.sharedHelper.getString(utils.activity!!, "SUBSCRIPTIONISENABLE") == "1") {
        // utils.activity must be non-null when this item composes, or the !! in the check above
        // throws.
        SubscriptionCard(
            subItem,
            themeColor,
            isDark,
            switchObject,
            onClickMenuView,
            moreAppsNavigation
        )
    }
}
