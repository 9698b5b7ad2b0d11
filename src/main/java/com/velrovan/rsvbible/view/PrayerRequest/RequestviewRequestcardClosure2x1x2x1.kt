/*
 * Shows the tags of one prayer request as a row of outlined pill chips inside a lazy list. The
 * post's tags_ids string is split on commas, the shared prayertaglist is filtered to the tags
 * whose id is in that list, and one Card holding the tag name is emitted per match. Border and
 * text share one colour, which is white in dark mode and otherwise the theme colour string read
 * through utils.sharedHelper.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.prayerreqpostModelClassData
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

internal class RequestviewRequestcardClosure2x1x2x1(
                private val post: prayerreqpostModelClassData,
                private val isDark: Boolean,
                private val mainActivity: MainActivity
        ): Function1<LazyListScope, Unit> {
        override fun invoke(p1: LazyListScope) {
                // Ids are compared as exact strings, so "3,7" gives ["3","7"], but "3, 7" gives "
                // 7", which matches no tag; an empty tags_ids gives [""].
                var selected_tagnames = post.tags_ids.split(",")
                // Only the tags whose id is listed in the post's comma-separated tag ids
                var gettagname = prayertaglist.filter { selected_tagnames.contains(it.id) }

                // Chips follow prayertaglist order, not tags_ids order, and an id listed twice
                // still yields one chip; items passes each index as it, which reads
                // gettagname[it].
                p1.items(gettagname.size) {
                        // parseColor throws IllegalArgumentException unless the stored theme value
                        // is a colour string such as "#RRGGBB", so in light mode that preference
                        // must hold one.
                        Card(
                                modifier = Modifier.padding(end = 10.dp),
                                shape = RoundedCornerShape(50.dp),
                                elevation = 0.dp,
                                backgroundColor = Color.Transparent,
                                border = BorderStroke(
                                        1.dp,
                                        Color(android.graphics.Color.parseColor(if (isDark) "#ffffff" else utils.sharedHelper.getString(mainActivity,
                                                utils.theme)))
                                )
                        ) {
                                Text(
                                        text = gettagname[it].tags_name,
                                        modifier = Modifier.padding(utils.size5.dp),
                                        color =  Color(android.graphics.Color.parseColor(if (isDark) "#ffffff" else utils.sharedHelper.getString(mainActivity,
                                                utils.theme))),
                                        fontSize = utils.size10.nonScaledSp,
                                        fontFamily = FontFamily(Font(R.font.regular)),
                                        textAlign =  TextAlign.Justify,
                                )
                        }
                }
        }
}
