/*
 * Composes a saved church's card from a churchFav. Its click handlers are separate classes built
 * from the same item. The remove handler also gets the activity and the refresh state passed to
 * this card.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.Entity.roomEntity.churchFav
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R

/**
 * A saved church's card (themes other than 8): its name with the heart that removes it, its address, its web
 * address (a tap opens it), today's opening time and the share button.
 */
internal class NearbychurchfunctionsMylibararyNearbyChurhcClosure3x1x6x2(
    private val mainActivity: MainActivity,
    private val item: churchFav,
    private val isDark: Boolean,
    private val refresh: MutableState<Long>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // One colour serves every text on the card.
        val textColor = if (isDark) Color.White else Color.Black
        // Computed once per composition and used twice: it is shown on the card and handed to the
        // share handler.
        val datatime = openingTiming_Fav(item)
        Column(modifier = Modifier.padding(10.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the name all remaining width, so the heart stays at the row's
                // end and a long name wraps instead of pushing it out.
                Text(text = item.chruch_name, color = textColor, modifier = Modifier.weight(1f))
                // The heart's handler receives refresh, the MutableState<Long> given to this card,
                // along with the item and the activity.
                Image(
                    painter = painterResource(id = R.drawable.saved),
                    contentDescription = "remove from favourites",
                    colorFilter = ColorFilter.tint(Color.Red),
                    modifier = Modifier
                        .size(30.dp)
                        .padding(3.dp)
                        .clickable(onClick = NearbychurchfunctionsMylibararyNearbyChurhcClosure3x1x6x2x1x1x1(refresh, item, mainActivity))
                )
            }
            Text(text = item.chruch_address, color = textColor)
            // With an empty URL the line is left out entirely, so there is no blank tap target.
            if (item.church_url.isNotEmpty()) {
                Text(
                    text = item.church_url,
                    color = textColor,
                    modifier = Modifier.clickable(onClick = NearbychurchfunctionsMylibararyNearbyChurhcClosure3x1x6x2x1x3x1(item))
                )
            }
            // An empty opening time draws no line.
            if (datatime.isNotEmpty()) {
                Text(text = datatime, color = textColor)
            }
            // The share button is always drawn. Its handler gets the opening time, the phone
            // number and the whole item, even when the first two are empty.
            IconButton(
                onClick = NearbychurchfunctionsMylibararyNearbyChurhcClosure3x1x6x2x1x8x1x1x1(datatime, item.phone_number, item),
                content = { NearbychurchfunctionsMylibararyNearbyChurhcClosure3x1x6x2x1x8x1x2(isDark)() }
            )
        }
    }
}
