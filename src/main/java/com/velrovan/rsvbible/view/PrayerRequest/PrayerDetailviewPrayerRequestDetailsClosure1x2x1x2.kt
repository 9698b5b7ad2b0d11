/*
 * Renders one lazy-list item with the post's text and, when any tags are selected, a wrapping row
 * of outlined pill labels for them. Text colour follows isDark. Pill borders and labels are white
 * in dark mode; otherwise they use a colour string read through utils.sharedHelper under the
 * utils.theme key. Reading update_post_text and tag state here makes the item recompose when
 * either changes.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

internal class PrayerDetailviewPrayerRequestDetailsClosure1x2x1x2(private val update_post_text: MutableState<String>, private val isDark: Boolean, private val tag: MutableState<List<String>>, private val mainActivity: MainActivity): @Composable (LazyItemScope) -> Unit {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        Text(text = update_post_text.value, modifier = Modifier.padding(horizontal = 15.dp, vertical = 20.dp), color = when (isDark) {true -> Color.White else -> Color.Black}, fontSize = utils.size15to20.nonScaledSp, fontFamily = FontFamily(Font(R.font.regular)), textAlign = TextAlign.Justify)
        // An empty tag list skips the FlowRow entirely, so no empty row or its vertical padding is
        // drawn.
        if (tag.value.isNullOrEmpty().not()) {
            // At most four pills share a row, so six tags give rows of four and two, or more rows
            // if the width runs out first.
            FlowRow(modifier = Modifier.padding(vertical = 15.dp), maxItemsInEachRow = 4) {
                // Only the tags selected for this post, in the order of the full tag list
                var tagnamelist = prayertaglist.filter { tag.value.contains(it.id) }
                // Indexes tagnamelist, not tag.value, so selected ids with no match in
                // prayertaglist produce no pill.
                for (tagno in 0 until tagnamelist.size) {
                    // The stored theme value must be a string that
                    // android.graphics.Color.parseColor accepts, such as "#RRGGBB"; dark mode
                    // bypasses it with "#ffffff".
                    Card(modifier = Modifier.padding(end = 10.dp, bottom = 20.dp), shape = RoundedCornerShape(50.dp), backgroundColor = Color.Transparent, border = BorderStroke(1.dp, Color(android.graphics.Color.parseColor(when (isDark) {true -> "#ffffff" else -> utils.sharedHelper.getString(mainActivity, utils.theme)}))), elevation = 0.dp) {
                        Text(text = tagnamelist[tagno].tags_name, modifier = Modifier.padding(utils.size5.dp), color = Color(android.graphics.Color.parseColor(when (isDark) {true -> "#ffffff" else -> utils.sharedHelper.getString(mainActivity, utils.theme)})), fontSize = utils.size14.nonScaledSp, fontFamily = FontFamily(Font(R.font.regular)), textAlign = TextAlign.Justify)
                    }
                }
            }
        }
    }
}
