/*
 * Supplies the profile item of a lazy list and emits nothing while the user is logged out.
 * Otherwise it shows UserProfileView, and a null name, mail ID or image URL becomes an empty
 * string.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

internal class NewSettingScreenNewSettingScreenClosure5x2x1x2x1 (
    private val isUserLoggedIn: Boolean,
    private val isDark: MutableState<Boolean>,
    private val themeColor: Color,
    private val userName: String?,
    private val userMailId: String?,
    private val profileImageUrl: String?,
): @Composable (LazyItemScope) -> Unit {
    @Composable
    override operator fun invoke(item: LazyItemScope) {
        if (isUserLoggedIn) {
            // Reading the state here recomposes the item when dark mode changes.
            val isDark = isDark.value
            UserProfileView(
                isDark,
                themeColor,
                userName ?: "",
                userMailId ?: "",
                profileImageUrl ?: "")
        }
    }
}
