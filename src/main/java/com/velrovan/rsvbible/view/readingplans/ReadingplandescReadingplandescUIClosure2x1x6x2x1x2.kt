/*
 * Draws one tile for the plan at position index in planList: a fixed-size column with a rounded
 * Card on top and the plan's name and day count below it. The Card's content comes from a
 * ReadingplandescReadingplandescUIClosure2x1x6x2x1x2x1x1 built with the same list and index. Every
 * size switches between a tablet and a phone value through utils.isTabDevice. Every text color
 * switches on the dark flag read through utils.sharedHelper. The class implements a composable
 * function type, so an instance can be passed wherever a content lambda is expected.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import com.velrovan.rsvbible.Entity.ApiEntity.reading_plan.relatedPlan.Data
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

/**
 * The three constructor values are kept in fields and only read inside invoke. index must be a
 * valid position in planList, because each planList.get(index) call throws otherwise.
 */
internal class ReadingplandescReadingplandescUIClosure2x1x6x2x1x2(
    private val mainActivity: MainActivity,
    private val planList: ArrayList<Data>,
    private val index: Int
) : @Composable () -> Unit {
    /**
     * The device check and the dark flag are read again on every run of this body, so a change to
     * either shows only when invoke runs again.
     */
    @Composable
    override fun invoke() {
        // The tile has a fixed size: 370 by 320 dp on a tablet and 180 by 192 dp on a phone. The
        // Card below takes 195 dp of height on a tablet, leaving 125 dp for the text. On a phone
        // it takes 120 dp, leaving 72 dp.
        Column(
            modifier = Modifier
                .height(if (com.velrovan.rsvbible.view.utils.isTabDevice(mainActivity)) 320.dp else 192.dp)
                .width(if (com.velrovan.rsvbible.view.utils.isTabDevice(mainActivity)) 370.dp else 180.dp)
                .padding(
                    if (com.velrovan.rsvbible.view.utils.isTabDevice(mainActivity)) 0.dp else 0.dp
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // The Card fills the tile's width at a fixed height, with 10 dp rounded corners. Its
            // content constructs a new closure instance and invokes it at once, passing the same
            // list and index.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(if (com.velrovan.rsvbible.view.utils.isTabDevice(mainActivity)) 195.dp else 120.dp),
                shape = RoundedCornerShape(10.dp),
                content = { ReadingplandescReadingplandescUIClosure2x1x6x2x1x2x1x1(planList, index)() }
            )
            // Column hands each child only the height still left, so fillMaxSize here takes the
            // remainder under the Card, for example 72 dp on a phone. SpaceEvenly then spreads the
            // spare height evenly around the title, the spacer and the day-count block.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(5.dp),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.Start,
            ) {

                // The plan name is capped at two lines and ends with an ellipsis when cut. It is
                // white when the dark flag is set and black otherwise, at 17 on a tablet and 12 on
                // a phone.
                Text(
                    text = planList.get(index).planName,
                    modifier = Modifier.fillMaxWidth(),
                    color = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark))
                        Color.White else Color.Black
                    ,
                    fontSize = if (com.velrovan.rsvbible.view.utils.isTabDevice(mainActivity)) 17.nonScaledSp else 12.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Justify,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    fontFamily = FontFamily(
                        Font(
                            R.font.regular
                        )
                    )
                )

                // Padding on an empty Spacer becomes its size, giving a 10 by 10 dp gap on top of
                // the SpaceEvenly gaps.
                Spacer(
                    modifier = Modifier
                        .padding(5.dp)
                )
                // Phones show only the day count; tablets add a second, lighter line below it.
                if (!com.velrovan.rsvbible.view.utils.isTabDevice(mainActivity)) {
                    // In this branch isTabDevice has already returned false, so each conditional
                    // inside resolves to its phone value, for example a font size of 10.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = if (com.velrovan.rsvbible.view.utils.isTabDevice(mainActivity)) 0.dp else 0.dp,
                                top = 0.dp,
                                bottom = 0.dp,
                                end = if (com.velrovan.rsvbible.view.utils.isTabDevice(mainActivity)) 0.dp else 0.dp
                            ),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The label joins the day count, one space and the daysplan string
                        // resource. A count of 30 gives "30 " followed by that resource's text.
                        Text(
                            text =
                            planList.get(index).planDaysCount.toString() + " " + mainActivity.resources
                                .getString(R.string.daysplan)
                            ,
                            color = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark))
                                Color.White else Color.Black
                            ,
                            modifier = Modifier,
                            fontSize = (if (com.velrovan.rsvbible.view.utils.isTabDevice(mainActivity)) 13 else 10).nonScaledSp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(
                                Font(
                                    R.font.regular
                                )
                            )
                        )
                    }
                } else {
                    // In this branch isTabDevice is true, so the start and end padding resolve to
                    // 8 dp. Top arrangement stacks the day count, a gap and a second line from the
                    // top of the block.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = if (com.velrovan.rsvbible.view.utils.isTabDevice(
                                        mainActivity
                                    )
                                ) 8.dp else 3.dp,
                                top = 0.dp,
                                bottom = 0.dp,
                                end = if (com.velrovan.rsvbible.view.utils.isTabDevice(
                                        mainActivity
                                    )
                                ) 8.dp else 3.dp
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // This builds the same label as the phone branch. Here it resolves to the
                        // tablet size of 13.
                        Text(
                            text =
                            planList.get(index).planDaysCount.toString() + " " + mainActivity.resources
                                .getString(R.string.daysplan)
                            ,
                            color = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark))
                                Color.White else Color.Black
                            ,
                            modifier = Modifier,
                            fontSize = if (com.velrovan.rsvbible.view.utils.isTabDevice(mainActivity)) 13.nonScaledSp else 10.nonScaledSp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(
                                Font(
                                    R.font.regular
                                )
                            )
                        )
                        // A 4 dp padding on the empty Spacer makes an 8 dp gap between the two
                        // lines.
                        Spacer(
                            modifier = Modifier
                                .padding(4.dp)
                        )
                        // This line keeps the day count's size and color rule but uses Light
                        // weight, so it reads as secondary to the bold label above.
                        Text(
                            text = "",
                            color = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark))
                                Color.White else Color.Black
                            ,
                            modifier = Modifier,
                            fontSize = if (com.velrovan.rsvbible.view.utils.isTabDevice(mainActivity)) 13.nonScaledSp else 10.nonScaledSp,
                            fontWeight = FontWeight.Light,
                            fontFamily = FontFamily(
                                Font(
                                    R.font.regular
                                )
                            )
                        )

                    }
                }
            }
        }
    }
}
