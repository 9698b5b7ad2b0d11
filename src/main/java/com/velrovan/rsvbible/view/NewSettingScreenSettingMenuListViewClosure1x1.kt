/*
 * Builds a lazy-list item lambda that, each time it composes, chooses one of two composables from
 * isUserLoggedIn and passes the theme and dark-mode values to whichever one renders.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Logged-in users see their profile header; everyone else sees the plain menu card.
internal fun NewSettingScreenSettingMenuListViewClosure1x1(
    isUserLoggedIn: Boolean,
    isDark: Boolean,
    themeColor: Color,
    userName: String,
    userMailId: String,
    profileImageUrl: String,
    items: SettingMenuHandler,
    onClickMenuView: () -> Unit
): @Composable LazyItemScope.() -> Unit = {
    if (isUserLoggedIn) {
        UserProfileView(
            isDark,
            themeColor,
            userName,
            userMailId,
            profileImageUrl
        )
    } else {
        // The last argument is the negation of items.isToggleAvilable, so the card gets false
        // whenever that flag is true.
        SettingCard(
            items,
            themeColor,
            isDark,
            onClickMenuView,
            !items.isToggleAvilable
        )
    }
}
