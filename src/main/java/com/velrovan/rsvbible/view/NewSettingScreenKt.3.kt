package com.velrovan.rsvbible.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.home.noRippleClickable
import java.util.Calendar

// Draws one tappable settings row with an icon, a title and an arrow.
@Composable
fun SettingCard(
    item: SettingMenuHandler,
    themeColor: Color,
    isDark: Boolean,
    onClickMenuView: () -> Unit,
    enable: Boolean = true,
    CardModifier: Modifier = Modifier,
) {
    // The click lambda is remembered per onClickMenuView, so recomposition keeps the same instance
    // unless the action itself changes. When enable is false, taps do nothing and no new id is
    // stamped.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .noRippleClickable(
                onClick = remember(onClickMenuView) {
                    {
                        // Start a new survey id before running the menu action
                        TEMPSURVAYID = Calendar.getInstance().getTimeInMillis().toString()
                        // The id is written before the menu action runs, so anything the action
                        // opens already sees the new value; swapping the two lines would hand it
                        // the previous id.
                        onClickMenuView()
                    }
                },
                enabled = enable
            )
            .background(if (isDark) Color.Black else themeColor.copy(alpha = 0.1f)),
        contentAlignment = Alignment.TopStart
    ) {
        // CardModifier is applied to the inner row, not the outer box, so a caller's padding or
        // size sits inside the background fill.
        Row(modifier = CardModifier
            .fillMaxWidth()
            .padding(5.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start) {
            // A drawable resource id wins over an image vector when both are set; if neither is
            // set, no icon is drawn and the title starts right after the spacer.
            item.ImageId?.let {
                Icon(painter = painterResource(id = it), contentDescription = "",
                    modifier = Modifier.size(25.dp),
                    tint = if (isDark) Color.White else themeColor)
            } ?:run {
                item.imageVector?.let {
                    Icon(imageVector = it, contentDescription = "",
                        modifier = Modifier.size(25.dp),
                        tint = if (isDark) Color.White else themeColor)
                }
            }
            Spacer(modifier = Modifier.padding(6.dp))
            Text(
                text = item.titleName,
                modifier = Modifier.weight(1f),
                color = if (isDark) Color.White else Color.Black,
                fontSize = 18.sp, fontWeight = FontWeight.Medium,
                fontFamily = FontFamily(Font(R.font.regular))
            )
            // Trailing arrow
            Icon(
                imageVector = Icons.Rounded.KeyboardArrowRight,
                contentDescription = null,
                modifier = Modifier.padding(7.dp),
                tint = Color(0xFFAEBAC8)
            )
        }
    }
}
