/*
 * Builds one tile of a reading-plan grid as an object that callers construct and then invoke as a
 * composable function. The tile reads the plan at index from the list held in the Ref, so that
 * list must already contain index when the tile composes. Every size, inset and font choice
 * branches on utils.isTabDevice, and text colour follows the dark flag read from
 * utils.sharedHelper on each composition. The cover is drawn by PlanImageContent with the same
 * list and index, so image and text describe the same plan.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingPlan_planDetails
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils
import kotlin.jvm.internal.Ref

/**
 * One reading-plan item: a card with the plan cover ([PlanImageContent]),
 * followed by the plan name and its day count. Phones show the day count in a
 * Column, tablets in a Box.
 */
class ReadingPlanItemContent(
    private val mainActivity: MainActivity,
    private val itemSize: Dp,
    private val planList: Ref.ObjectRef<MutableList<readingPlan_planDetails>>,
    private val index: Int
) : @Composable () -> Unit {

    /**
     * Implementing the function type's invoke lets the instance be passed wherever a composable
     * lambda is expected; it reads planList.element rather than a copy, so replacing the list
     * inside the Ref changes what later compositions show.
     */
    @Composable
    override fun invoke() {

        // Outer height is fixed at 320 dp on tablets and 192 dp on phones, with width itemSize
        // from the caller; SpaceEvenly shares any leftover height between the card and the text
        // block, and only phones get a 2 dp bottom inset.
        Column(
            modifier = Modifier.height(if (utils.isTabDevice(mainActivity)) 320.dp else 192.dp).width(itemSize).padding(
                start = 0.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = if (utils.isTabDevice(mainActivity)) 0.dp else 2.dp
            ),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {


            // Card height is 195 dp on tablets or 120 dp on phones, leaving 320 - 195 = 125 dp or
            // 192 - 120 - 2 = 70 dp for the text block below; PlanImageContent is constructed and
            // then invoked at once inside the card.
            Card(
                modifier = Modifier.height(if (utils.isTabDevice(mainActivity)) 195.dp else 120.dp).width(itemSize),

                shape = RoundedCornerShape(10.dp),
                content = { PlanImageContent(planList, index)() }
            )


            // fillMaxSize here takes the height left after the card within the fixed outer column,
            // not the whole tile.
            Column(
                modifier = Modifier.fillMaxSize().padding(5.dp),
                verticalArrangement = Arrangement.SpaceEvenly, horizontalAlignment = Alignment.Start
            ) {

                // Plan name, capped at two lines with an ellipsis, inset 8 dp per side on tablets
                // and 3 dp on phones, at 17 or 12 nonScaledSp.
                Text(
                    text = planList.element[index].planName,

                    modifier = Modifier.fillMaxWidth()

                        .padding(
                            start = if (utils.isTabDevice(mainActivity)) 8.dp else 3.dp,

                            end = if (utils.isTabDevice(mainActivity)) 8.dp else 3.dp
                        ),

                    color = if (
                        utils.sharedHelper.getBoolean(mainActivity, utils.dark)
                    ) Color.White else Color.Black,
                    fontSize = if (utils.isTabDevice(mainActivity)) 17.nonScaledSp else 12.nonScaledSp,

                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(
                        Font(R.font.regular)

                    ),
                    textAlign = TextAlign.Justify,


                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2

                )

                // Padding of 4 dp on every side gives this empty spacer a total height of 8 dp
                // between the name and the day count.
                Spacer(modifier = Modifier.padding(4.dp))

                // Joins the day count and the localized suffix with one space; a count of 30 with
                // a suffix reading days gives "30 days".
                val daysCount = "${planList.element[index].planDaysCount} ${mainActivity.resources.getString(R.string.daysplan)}"

                // Phones stack the count and the trailing text vertically, while tablets put both
                // in one row at opposite ends through Box alignment.
                if (!utils.isTabDevice(mainActivity)) {
                    // Inside this branch isTabDevice is false, so the repeated conditionals below
                    // resolve to 3 dp insets and 10 sp text.
                    Column(
                        modifier = Modifier.fillMaxWidth()
                            .padding(
                                start = if (utils.isTabDevice(mainActivity)) 8.dp else 3.dp,

                                end = if (utils.isTabDevice(mainActivity)) 8.dp else 3.dp
                            ),
                        verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start
                    ) {

                        Text(
                            text = daysCount,

                            modifier = Modifier,
                            color = if (
                                utils.sharedHelper.getBoolean(mainActivity, utils.dark)
                            ) Color.White else Color.Black,
                            fontSize = if (utils.isTabDevice(mainActivity)) 13.nonScaledSp else 10.nonScaledSp,

                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(
                                Font(R.font.regular)

                            ),
                        )

                        // Lighter second line given an empty string, so it shows nothing but still
                        // takes one line of height at 10 sp below the count.
                        Text(
                            text = "",

                            modifier = Modifier,

                            color = if (
                                utils.sharedHelper.getBoolean(mainActivity, utils.dark)
                            ) Color.White else Color.Black,
                            fontSize = if (utils.isTabDevice(mainActivity)) 13.nonScaledSp else 10.nonScaledSp,

                            fontWeight = FontWeight.Light,
                            fontFamily = FontFamily(
                                Font(R.font.regular)

                            ),
                        )

                    }

                }
                else {
                    // Inside this branch isTabDevice is true, so the conditionals resolve to 8 dp
                    // insets and 13 sp text; the Box is as tall as its taller child.
                    Box(
                        modifier = Modifier.fillMaxWidth()
                            .padding(
                                start = if (utils.isTabDevice(mainActivity)) 8.dp else 3.dp,

                                end = if (utils.isTabDevice(mainActivity)) 8.dp else 3.dp
                            ),
                        contentAlignment = Alignment.TopStart
                    ) {

                        // CenterStart pins the count to the left edge, vertically centred in the
                        // Box.
                        Text(
                            text = daysCount,

                            modifier = Modifier.align(Alignment.CenterStart),
                            color = if (
                                utils.sharedHelper.getBoolean(mainActivity, utils.dark)
                            ) Color.White else Color.Black,
                            fontSize = if (utils.isTabDevice(mainActivity)) 13.nonScaledSp else 10.nonScaledSp,

                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(
                                Font(R.font.regular)

                            ),
                        )

                        // CenterEnd places this empty text at the right edge of the same row, so
                        // on tablets it adds no extra line, unlike the phone layout.
                        Text(
                            text = "",

                            modifier = Modifier.align(Alignment.CenterEnd),

                            color = if (
                                utils.sharedHelper.getBoolean(mainActivity, utils.dark)
                            ) Color.White else Color.Black,
                            fontSize = if (utils.isTabDevice(mainActivity)) 13.nonScaledSp else 10.nonScaledSp,

                            fontWeight = FontWeight.Light,
                            fontFamily = FontFamily(
                                Font(R.font.regular)

                            ),
                        )

                    }
                }


            }


        }


    }
}
