/*
 * Builds a lazy-list item lambda that, for logged-in users, draws a full-width pill-shaped row
 * with an icon, a "Logout" label and a trailing arrow, and calls onLogoutButtonClick when tapped.
 * Colors depend on isDark: dark mode uses a black background with white icon and text, otherwise
 * the background is themeColor at 10% alpha with a themeColor icon and black text.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.home.noRippleClickable

// Logout row, shown only for logged-in users.
internal fun NewSettingScreenSettingMenuListViewClosure1x4(
    isUserLoggedIn: Boolean,
    onLogoutButtonClick: () -> Unit,
    isDark: Boolean,
    themeColor: Color
): @Composable LazyItemScope.() -> Unit = {
    if (isUserLoggedIn) {
        // Modifier order matters here: the 8 dp padding comes first, so the tap area excludes it,
        // and clip comes after the click handler, so the circle shape bounds only the background
        // drawn after it, not the tap area.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
                .noRippleClickable { onLogoutButtonClick() }
                .clip(CircleShape)
                .background(
                    if (isDark) Color.Black
                    else themeColor.copy(alpha = 0.1f)
                )
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.loginicon),
                    contentDescription = "",
                    modifier = Modifier.size(25.dp),
                    tint = if (isDark) Color.White else themeColor
                )
                // Padding on all four sides of an empty Spacer gives it a 12 dp width, which
                // separates the icon from the label.
                Spacer(
                    modifier = Modifier.padding(6.dp)
                )
                // weight(1f) gives the label all remaining width, which pushes the arrow icon to
                // the end of the row.
                Text(
                    text = "Logout",
                    modifier = Modifier.weight(1f),
                    color = if (isDark) Color.White else Color.Black,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamily(
                        Font(R.font.regular)
                    )
                )
                Icon(
                    imageVector = Icons.Rounded.KeyboardArrowRight,
                    contentDescription = null,
                    modifier = Modifier.padding(7.dp),
                    tint = Color(0xFFAEBAC8)
                )
            }
        }
    }
}
