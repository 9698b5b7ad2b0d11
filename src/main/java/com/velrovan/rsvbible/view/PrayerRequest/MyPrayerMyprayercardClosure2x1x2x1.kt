/*
 * Builds one outlined, pill-shaped tag chip in a lazy list for each tag attached to a prayer post.
 * Invoking it with a LazyListScope splits the post's comma-separated tag ids and keeps the entries
 * of prayertaglist whose id appears among them. It then adds one item per kept tag, with the
 * border and text sharing one colour chosen by isDark.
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

import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.TagModelClassData
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.myprayerModelClassData
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

/**
 * Implements the function type, so an instance can be passed straight to a lazy list as its
 * content builder.
 */
internal class MyPrayerMyprayercardClosure2x1x2x1(
    private val post: myprayerModelClassData,
    private val isDark: Boolean,
    private val mainActivity: MainActivity,
) : (LazyListScope) -> Unit {


    override fun invoke(scope: LazyListScope) {

        // split does no trimming: "3,7" gives ["3","7"], but "3, 7" gives ["3"," 7"], and " 7"
        // matches no tag id.
        var taglist = post.tags_ids.split(",")

        // only the tags whose ids are attached to this post
        var tagnamelist: List<TagModelClassData> = prayertaglist.filter { taglist.contains(it.id) }

        // The filter walks prayertaglist once, so chips follow its order rather than the order in
        // tags_ids. An id repeated in tags_ids still yields a single chip.
        scope.items(
            count = tagnamelist.count()
        ) { tagno ->
            Card(
                modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 10.dp, bottom = 0.dp),
                shape = RoundedCornerShape(50.dp),
                backgroundColor = Color.Transparent,
                border =
                BorderStroke(
                    1.dp,
                    Color(
                        android.graphics.Color.parseColor(

                            if(isDark)"#ffffff"  else utils.sharedHelper.getString(
                                mainActivity,
                                utils.theme
                            )
                        )
                    )
                ),
                elevation =0.dp,
            ) {
                // Uses the same colour rule as the border: white when isDark, otherwise the theme
                // colour string from sharedHelper. parseColor throws IllegalArgumentException if
                // that string is not a colour it accepts.
                Text(
                    text = tagnamelist[tagno].tags_name,

                    modifier = Modifier.padding(utils.size5.dp),
                    color = Color(
                        android.graphics.Color.parseColor(
                          if(isDark)"#ffffff"  else utils.sharedHelper.getString(
                                mainActivity,
                                utils.theme
                            )
                        )
                    ),
                    fontSize = utils.size10.nonScaledSp,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Justify,
                )
            }
        }
    }
}
