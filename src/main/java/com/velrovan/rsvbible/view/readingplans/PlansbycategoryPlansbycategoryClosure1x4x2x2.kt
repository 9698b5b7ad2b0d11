/*
 * Draws one reading-plan tile: a fixed-height column with a rounded card on top, whose content
 * comes from PlansbycategoryPlansbycategoryClosure1x4x2x2x1x1, and the plan's name and day-count
 * label below it. The class is a composable function object, so a caller builds it with the
 * activity, tile width, plan list and position, then invokes it to emit the UI. Heights, font
 * sizes and padding depend on utils.isTabDevice. Text colour comes from the dark flag read through
 * utils.sharedHelper on every composition. The day-count label sits in a Box on tablets and in a
 * stacked Column on other devices.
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

/**
 * index must be a valid position in planList, because planList[index] is read during composition
 * and an out-of-range value throws. itemSize sets the width of both the outer column and the card,
 * so the two always line up.
 */
internal class PlansbycategoryPlansbycategoryClosure1x4x2x2 (
    private val mainActivity: MainActivity,
    private val itemSize: Dp,
    private val planList: List<readingPlan_planDetails>,
    private val index: Int
) : @Composable () -> Unit  {

    @Composable
    override   fun invoke() {
        // The tile has a fixed height of 320dp on tablets and 192dp otherwise. The card below
        // takes 195dp or 120dp of that, which leaves 125dp or 72dp for the text column. Both
        // branches of the padding give 0dp.
        Column(
            modifier = Modifier
                .height(if (utils.isTabDevice(mainActivity)) 320.dp else 192.dp)
                .width(itemSize)
                .padding(if (utils.isTabDevice(mainActivity)) 0.dp else 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally) {
            // The card's inner content is built from the same list and index, so the image area
            // and the text below describe the same plan.
            Card(
                modifier = Modifier
                    .height(if (utils.isTabDevice(mainActivity)) 195.dp else 120.dp)
                    .width(itemSize),
                shape = RoundedCornerShape(10.dp),
                content = { PlansbycategoryPlansbycategoryClosure1x4x2x2x1x1(planList, index)() }
            )
            // fillMaxSize lets this column take only the height left under the card, and
            // SpaceEvenly spreads the name, spacer and label across that space.
            Column(modifier = Modifier
                .fillMaxSize()
                .padding(5.dp),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.Start) {

                // The name is held to one line and cut with an ellipsis, so long names cannot push
                // the label out of the short text area. It is white when the stored dark flag is
                // true and black otherwise, at 17 nonScaledSp on tablets and 12 elsewhere.
                Text(text = planList[index].planName,
                    modifier = Modifier.fillMaxWidth(),
                    color = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) Color.White else Color.Black,
                    fontSize = if (utils.isTabDevice(mainActivity)) 17.nonScaledSp else 12.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Justify,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                // A Spacer has no content, so padding(4.dp) alone gives it an 8dp size. That puts
                // an 8dp gap between the name and the label.
                Spacer(modifier = Modifier.padding(4.dp))

                // Day count followed by the localized "days plan" label
                val daysPlanText = "${planList[index].planDaysCount} " + mainActivity.resources.getString(R.string.daysplan)

                // Inside this branch the device is known to be a tablet, so the repeated
                // isTabDevice checks below always choose 8dp padding and 13 nonScaledSp. In the
                // else branch they always choose 3dp and 10 nonScaledSp.
                if (utils.isTabDevice(mainActivity)) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = if (utils.isTabDevice(mainActivity)) 8.dp else 3.dp,
                                end = if (utils.isTabDevice(mainActivity)) 8.dp else 3.dp
                            ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // For a plan with planDaysCount 30, this shows "30 " followed by the
                        // localized daysplan string, pinned to the box's vertical centre at the
                        // start edge.
                        Text(
                            text = daysPlanText,
                            modifier = Modifier.align(Alignment.CenterStart),
                            color = if (utils.sharedHelper.getBoolean(
                                    mainActivity,
                                    utils.dark
                                )
                            ) Color.White else Color.Black,
                            fontSize = if (utils.isTabDevice(mainActivity)) 13.nonScaledSp else 10.nonScaledSp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )

                        Text(
                            text = "",
                            modifier = Modifier.align(Alignment.CenterEnd),
                            color = if (utils.sharedHelper.getBoolean(
                                    mainActivity,
                                    utils.dark
                                )
                            ) Color.White else Color.Black,
                            fontSize = if (utils.isTabDevice(mainActivity)) 13.nonScaledSp else 10.nonScaledSp,
                            fontWeight = FontWeight.Light,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                    }

                }
                else{
                    // On non-tablet devices the texts stack vertically from the start edge instead
                    // of sharing one row.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = if (utils.isTabDevice(mainActivity)) 8.dp else 3.dp,
                                end = if (utils.isTabDevice(mainActivity)) 8.dp else 3.dp
                            ),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = daysPlanText,
                            modifier = Modifier,
                            color = if (utils.sharedHelper.getBoolean(
                                    mainActivity,
                                    utils.dark
                                )
                            ) Color.White else Color.Black,
                            fontSize = if (utils.isTabDevice(mainActivity)) 13.nonScaledSp else 10.nonScaledSp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )

                        Text(
                            text = "",
                            modifier = Modifier,
                            color = if (utils.sharedHelper.getBoolean(
                                    mainActivity,
                                    utils.dark
                                )
                            ) Color.White else Color.Black,
                            fontSize = if (utils.isTabDevice(mainActivity)) 13.nonScaledSp else 10.nonScaledSp,
                            fontWeight = FontWeight.Light,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                    }
                }
            }
        }

    }
}
