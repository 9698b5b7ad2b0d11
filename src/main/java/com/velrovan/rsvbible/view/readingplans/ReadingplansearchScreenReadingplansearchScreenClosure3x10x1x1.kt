/*
 * Draws one entry of a list of reading plans as a Compose row, with a fixed-size rounded card on
 * the left and a column of text on the right, and makes the whole row clickable. The instance is
 * invoked as a composable lambda, and the row it shows is chosen by the index field. A separate
 * closure handles clicks; it is built from the same atomic references, the index and the
 * navigation controller. Another closure fills the card and receives only the index. Sizes,
 * paddings and fonts switch between two sets depending on isTabDevice, and text colour follows the
 * dark flag read through sharedHelper.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingplan_recent_view
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils.Companion.dark
import com.velrovan.rsvbible.view.utils.Companion.isTabDevice
import com.velrovan.rsvbible.view.utils.Companion.sharedHelper
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readingBiblerecentlySearch_viewmodel

import java.util.concurrent.atomic.AtomicReference

/**
 * Implements the composable () -> Unit function type, so an instance can be passed wherever a
 * composable lambda is expected. The two AtomicReference holders are passed on to the click
 * closure as holders, without being unwrapped here.
 */
internal class ReadingplansearchScreenReadingplansearchScreenClosure3x10x1x1(
    private val getAllRecentSearchviewdatas: AtomicReference<List<readingplan_recent_view>?>,
    private val index: Int,
    private val readingPlanrecentlySearch_viewModel_obj: AtomicReference<readingBiblerecentlySearch_viewmodel?>,
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The clickable modifier sits on the row itself, so a tap anywhere on the card or the text
        // goes to the single onClick closure. A new handler object is created on every
        // recomposition.
        Row(
            Modifier
                .fillMaxWidth()
                .clickable(
                    onClick = ReadingplansearchScreenReadingplansearchScreenClosure3x10x1x1x1(
                        getAllRecentSearchviewdatas,
                        index,
                        readingPlanrecentlySearch_viewModel_obj,
                        navController
                    )
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Card size depends on the device class: 155 by 105 dp on a tablet, and 150 by 100 dp
            // otherwise. The content lambda invokes a closure constructed with only the index.
            Card(
                shape = RoundedCornerShape(10.dp),
                modifier = Modifier

                    .height(if (isTabDevice(mainActivity)) 105.dp else 100.dp)
                    .width(if (isTabDevice(mainActivity)) 155.dp else 150.dp),
                content = { ReadingplansearchScreenReadingplansearchScreenClosure3x10x1x1x2x1(index)() },
            )


            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,

                modifier = Modifier.padding(
                    start = (if (isTabDevice(mainActivity)) 8.dp else 3.dp),
                    end = (if (isTabDevice(mainActivity)) 8.dp else 3.dp)

                ),
            ) {
                // The plan name and the day count below are both read from searchvaluelist at this
                // same index, so index must be within that list's bounds or the lookup throws.
                val plan_name = searchvaluelist[index].planName
                // Long plan names are cut to two lines and end with an ellipsis. The font size
                // goes through nonScaledSp: 17 on a tablet and 14 otherwise.
                Text(
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    fontSize = (if (isTabDevice(mainActivity)) 17 else 14).nonScaledSp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    textAlign = TextAlign.Justify,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 5.dp, end = 5.dp),
                    text = plan_name,
                    color = if (sharedHelper.getBoolean(mainActivity, dark)) Color.White else Color.Black
                )
                // Sets the vertical gap between the name and the day count. Padding applies to
                // every side of the spacer, so a tablet gets 9 dp around it and other devices get
                // 4 dp.
                Spacer(modifier = Modifier.padding(if (isTabDevice(mainActivity)) 9.dp else 4.dp))
                // The box lets two texts share one line, one aligned to its start edge and one to
                // its end edge. End padding is 1 dp larger than start padding in both size sets.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = if (isTabDevice(mainActivity)) 10.dp else 5.dp,
                            end = if (isTabDevice(mainActivity)) 11.dp else 6.dp
                        )) {

                    // Builds the label by joining the day count, a space and the daysplan string
                    // resource; for example, a count of 30 gives "30 " followed by that resource's
                    // text.
                    Text(
                        text = searchvaluelist[index].planDaysCount.toString() + " " + mainActivity.resources.getString(
                            R.string.daysplan
                        ),

                        fontFamily = FontFamily(Font(R.font.regular)),
                        fontSize = (if (isTabDevice(mainActivity)) 13 else 10).nonScaledSp,

                        modifier = Modifier
                            .align(Alignment.CenterStart),
                        color = if (sharedHelper.getBoolean(mainActivity, dark)) Color.White else Color.Black
                    )

                    Text(
                        text = "",
                        fontFamily = FontFamily(Font(R.font.regular)),
                        fontWeight = FontWeight.Light,

                        fontSize = (if (isTabDevice(mainActivity)) 13 else 10).nonScaledSp,
                        modifier = Modifier
                            .align(Alignment.CenterEnd),
                        color = if (sharedHelper.getBoolean(mainActivity, dark)) Color.White else Color.Black
                    )


                }

            }
        }
    }

}
