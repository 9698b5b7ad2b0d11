/*
 * Renders the detail body for the favourite church in favSelectedItem as one lazy-list item: a
 * header card, an optional members card and the church's short description. The header card's
 * content comes from the NearbychurchfunctionsOverScreenForFavClosure1x1x1x1 closure, and the
 * members card's content from NearbychurchfunctionsOverScreenForFavClosure1x1x1x2. The members
 * list is rebuilt on every composition by splitting the item's three comma-separated member
 * fields. The padding, spacer sizes and font size all switch on utils.TabDevice, giving larger
 * values on tablets.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.long_lat_church.Members
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

/**
 * Implements a composable function type taking LazyItemScope, so an instance can be passed
 * directly as lazy item content; the scope argument p1 is not used.
 */
internal class NearbychurchfunctionsOverScreenForFavClosure1x1(
    private val mainActivity: MainActivity,
    private val isDark: Boolean
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        // Horizontal padding is 25dp on tablets and 10dp on other devices.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = if (utils.TabDevice(mainActivity)) 25f.dp else 10f.dp,
                    end = if (utils.TabDevice(mainActivity)) 25f.dp else 10f.dp,
                ), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            // The header card is always shown, even when favSelectedItem is null.
            Card(
                modifier = Modifier
                    .fillMaxWidth(),
                shape = RoundedCornerShape(5f.dp),
                backgroundColor = if (isDark) Color.Black else Color(0xFFF8F8F8),
                elevation = 5f.dp,
                content = { NearbychurchfunctionsOverScreenForFavClosure1x1x1x1(mainActivity, isDark)() }
            )

            // Members are stored as parallel comma-separated lists.
            var listMembers = ArrayList<Members>()
            // listMembers is created fresh just above, so only the null check on favSelectedItem
            // decides whether parsing runs.
            if (favSelectedItem != null && listMembers.isEmpty()) {
                // Each of the three fields goes through !!, so a null field throws
                // NullPointerException here.
                val arr_list_designation =
                    favSelectedItem?.member_designation!!.split(",")
                val arr_list_name =
                    favSelectedItem?.member_name!!.split(",")
                val arr_list_number =
                    favSelectedItem?.member_number!!.split(",")

                if (arr_list_designation.isNotEmpty()) {
                    // The loop stops at the shortest of the three lists, so unmatched entries are
                    // ignored. Example: "Pastor,Elder" with names "A" gives only the first entry.
                    for (i in 0 until minOf(arr_list_designation.size, arr_list_name.size, arr_list_number.size)) {
                        // Entries with an empty name are skipped. For example, names "A,,B" keep
                        // positions 0 and 2, and an empty member_name splits to a single empty
                        // string, which yields no members.
                        if (arr_list_name[i].isNotEmpty()) {
                            listMembers.add(
                                Members(
                                    arr_list_designation[i],
                                    arr_list_name[i], arr_list_number[i]
                                )
                            )
                        }
                    }
                }
            }

            Spacer(
                modifier = Modifier.padding(
                    if (utils.TabDevice(mainActivity)) {
                        20f.dp
                    } else {
                        10f.dp
                    }
                )
            )

            // The members card appears only when at least one named member was parsed.
            if (listMembers.isNotEmpty()) {
                Card(
                    modifier = Modifier
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(5f.dp),
                    backgroundColor = if (isDark) Color.Black else Color(0xFFF8F8F8),
                    elevation = 5f.dp,
                    content = { NearbychurchfunctionsOverScreenForFavClosure1x1x1x2(
                        mainActivity,
                        isDark,
                        listMembers
                    )() }
                )
                // Together with the spacers before and after, this leaves a larger gap around the
                // members card than when it is absent.
                Spacer(modifier = Modifier.padding(10f.dp))
            }

            Spacer(
                modifier = Modifier.padding(
                    if (utils.TabDevice(mainActivity)
                    ) {
                        20f.dp
                    } else {
                        10f.dp
                    }
                )
            )

            // An empty string is shown when no item is selected or the description is null.
            var text_description = favSelectedItem?.chruch_short_description ?: ""
            Text(
                text_description,
                style = TextStyle(
                    fontFamily = FontFamily(Font(R.font.regular)),
                    fontWeight = FontWeight(400),
                    fontSize = (if (utils.TabDevice(
                            mainActivity
                        )
                    ) {
                        // The text is 20 on tablets and 16 otherwise, using nonScaledSp.
                        20
                    } else {
                        16
                    }).nonScaledSp,
                    color = if (isDark) {
                        Color.White
                    } else {
                        Color.Black
                    },
                    textAlign = TextAlign.Justify
                )
            )
        }
    }
}
