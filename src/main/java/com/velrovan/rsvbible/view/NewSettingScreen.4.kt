package com.velrovan.rsvbible.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.nonScaledSp

// A clickable settings row with an optional icon, a title, and a trailing toggle or arrow.
@Composable
fun MenuCompoent(onClick: () -> Unit, item: SettingMenuHandler, switchObject: @Composable (() -> Unit)? = null, RowModifier: Modifier = Modifier, isDark: Boolean, themeColor:Color) {
    // Row clicks are disabled when the item has a toggle, so taps go only to the switch and
    // onClick never fires for toggle rows.
    Row(modifier = RowModifier.clickable(enabled = item.isToggleAvilable()==false){onClick()}, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start){
        Box(modifier = Modifier.padding(horizontal = 0.dp, vertical = 10.dp).clip(RoundedCornerShape(10.dp))
            .background(if (isDark) Color(0xFF383838) else Color(0xFFF4F4F4)), contentAlignment = Alignment.Center){

            // icons ------
            if (item.imageId != null) {
                // A drawable resource id wins over imageVector; when both are null the tinted box
                // still draws but shows no icon.
                Icon(
                    painter = painterResource(id = item.imageId!!),
                    contentDescription = null,
                    modifier = Modifier.padding(8.dp).size(26.dp),
                    tint = if (isDark) Color.White else themeColor
                )
            }else{
                // icons ------
                if (item.imageVector != null) {
                    Icon(
                        imageVector = item.imageVector!!,
                        contentDescription = null,
                        modifier = Modifier.padding(8.dp).size(26.dp),
                        tint = if (isDark) Color.White else themeColor
                    )
                }
            }
        }
        // weight(1f) lets the title take the remaining width, pushing the switch or arrow to the
        // end of the row.
        Text(text = item.titleName, modifier = Modifier.weight(1f).padding(horizontal = 10.dp), color = if (isDark) Color(0xFFEBEBEB) else Color(
            0xFF3F3F3F
        ),fontSize = 18.nonScaledSp)
        // A toggle row with a null switchObject shows nothing at the end and, since its click is
        // disabled, has no action.
        if (item.isToggleAvilable()){
            switchObject?.invoke()
        }else{
            // The arrow marks rows that respond to onClick.
            Icon(imageVector = Icons.Default.KeyboardArrowRight, contentDescription = null, tint = Color(0xFFAEBAC8))
        }
    }
}
