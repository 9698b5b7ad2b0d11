/*
 * Renders one row of a lazy list as a 100dp card. The card holds a grey rounded panel with a lock
 * icon next to a bold success title and a restore message. The list calls it for each item with
 * the item scope and position. Only isDark changes the row's look, switching the outer card
 * between black and white.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velrovan.rsvbible.R

internal class ThemeschangePageOneClosure1x1x1x1(private val isDark: Boolean) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int
    ) {
        // The 5dp padding comes before the height, so the card itself is 100dp tall and its whole
        // slot in the list is 110dp.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(5.dp)
                .height(100.dp),
            backgroundColor = if (isDark) Color.Black else Color.White,
            elevation = 7.dp
        ) {
            // The background and the border use the same 10dp radius, so the grey fill lines up
            // with its outline. The 15dp padding then insets the icon and text from that edge.
            Row(
                modifier = Modifier
                    .background(Color.Gray, shape = RoundedCornerShape(10.dp))
                    .border(
                        width = 2.dp,
                        shape = RoundedCornerShape(10.dp),
                        color = Color.Gray
                    )
                    .padding(15.dp)
                    .height(80.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The lock icon is fixed at 25dp, and its 7dp end padding spaces it from the text
                // column.
                Image(
                    imageVector = Icons.Default.Lock,
                    contentDescription = "Success Image",
                    modifier = Modifier
                        .padding(end = 7.dp)
                        .size(25.dp)
                )
                // weight(1f) gives the text column all the row width left after the icon.
                // Arrangement.Center keeps the two lines centred vertically.
                Column(
                    modifier = Modifier
                        .weight(1f),
                    verticalArrangement = Arrangement.Center,
                ) {
                    // The title is read through stringResource, so it follows the device's
                    // resource configuration. The subtitle below is a literal and stays as
                    // written.
                    Text(stringResource(R.string.success), style = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Bold))
                    Text("All changes/bookmarks restored", fontSize = 10.sp, color = Color.Gray)
                }
            }
        }
    }
}
