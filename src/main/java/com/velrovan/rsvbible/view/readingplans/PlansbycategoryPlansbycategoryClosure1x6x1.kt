/*
 * Renders one entry of a lazy list of reading plans as a clickable card showing the plan's image,
 * name and day count, reading the plan at the given index from a shared AtomicReference whenever
 * it composes. The class is itself a composable function of (LazyItemScope, Int), so an instance
 * can serve as item content and be invoked per index. Clicks go to a separate handler built from
 * the same reference, index and NavHostController, and the image area is drawn by another closure
 * given the reference and index. Sizes, paddings and fonts switch between two sets on
 * utils.isTabDevice, and colors follow a stored dark-mode boolean.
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
import androidx.compose.foundation.lazy.LazyItemScope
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

import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingPlan_planDetails
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

import java.util.concurrent.atomic.AtomicReference

// Item content of the plans-by-category list: a clickable card with the plan image, name and day count
internal class PlansbycategoryPlansbycategoryClosure1x6x1(
    private val mainActivity: MainActivity,
    private val liveplansByCategorys: AtomicReference<List<readingPlan_planDetails>?>,
    private val navController: NavHostController
) : @Composable (LazyItemScope, Int) -> Unit {
    /**
     * Precondition: the reference must hold a non-null list with an entry at index, or the !! or
     * the list lookup throws during composition; itemScope is not read.
     */
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        // The handler receives the reference rather than the plan itself, so it can read whatever
        // list is stored in the reference.
        val modifier = Modifier
            .clickable(onClick = PlansbycategoryPlansbycategoryClosure1x6x1x1(liveplansByCategorys, index, navController))
            .height(if (utils.isTabDevice(mainActivity)) 105.dp else 100.dp)
        // Padding comes after height in the chain, so the fixed height includes it: on a phone,
        // 100.dp minus 3.dp top and 4.dp bottom leaves 93.dp for the card.
        val modifier1 = modifier.padding(
            start = 5.dp,
            top = (if (utils.isTabDevice(mainActivity)) 4 else 3).dp,
            end = 5.dp,
            bottom = 4.dp
        )

        // Background is black when the stored dark flag is true, otherwise white; every Text below
        // picks the opposite color, so text always contrasts with the card.
        Card(
            modifier = modifier1,
            shape = RoundedCornerShape(10.dp),
            backgroundColor =  if (utils.sharedHelper
                    .getBoolean(mainActivity, utils.dark)
            ) Color(android.graphics.Color.parseColor("#000000")) else Color.White,
            elevation = 10.dp
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Image card reuses the outer heights (105.dp or 100.dp) and is 155.dp wide on
                // tablets or 115.dp on phones; its content comes from a closure given the same
                // reference and index.
                Card(
                    modifier = Modifier
                        .height(if (utils.isTabDevice(mainActivity)) 105.dp else 100.dp)
                        .width(if (utils.isTabDevice(mainActivity)) 155.dp else 115.dp),
                    shape = RoundedCornerShape(10.dp),

                    content = { PlansbycategoryPlansbycategoryClosure1x6x1x2x1x1(liveplansByCategorys, index)() }
                )
                Column(
                    modifier = Modifier.padding(
                        start = if (utils.isTabDevice(mainActivity)) 8.dp else 3.dp,
                        top = 0.dp,
                        end = if (utils.isTabDevice(mainActivity)) 8.dp else 3.dp,
                        bottom = 0.dp
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Name is taken straight from the list entry at index; nothing here caches it
                    // between compositions.
                    val text = liveplansByCategorys.get()!![index].planName
                    val fontFamily = FontFamily(
                        Font(
                            R.font.regular
                        )
                    )
                    val fontWeight = FontWeight.Bold
                    // Tablets get 17 and phones 14 for the title; the day-count lines below use 13
                    // and 10.
                    val fontSize = (if (utils.isTabDevice(mainActivity)) 17 else 14).nonScaledSp
                    val modifier6 = Modifier
                        .padding(horizontal =5.dp,)
                        .fillMaxWidth()
                    // Names longer than two lines are cut off with an ellipsis instead of growing
                    // the fixed-height row.
                    Text(
                        text = text,
                        modifier = modifier6,
                        color = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) Color.White else Color.Black,
                        fontSize = fontSize,
                        fontWeight = fontWeight,
                        fontFamily = fontFamily,
                        textAlign = TextAlign.Justify,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )

                    // Padding on an empty Spacer adds to both sides, so the gap is twice the
                    // value: 8.dp on a phone, 18.dp on a tablet.
                    Spacer(modifier = Modifier.padding(  if (utils.isTabDevice(mainActivity)) 9.dp else 4.dp))
                    // Both texts below share this Box, one pinned to the start and one to the end,
                    // so they sit on one line without a Row.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(  start = if (utils.isTabDevice(mainActivity)) 10.dp else 5.dp,
                                end =if (utils.isTabDevice(mainActivity)) 11.dp else 6.dp ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Day count is joined with a space to the daysplan string resource: a plan
                        // with planDaysCount 30 yields "30 " followed by that resource text.
                        val text = liveplansByCategorys.get()!![index].planDaysCount.toString() + " " + mainActivity.getResources()
                            .getString(R.string.daysplan)
                        val fontFamily = FontFamily(
                            Font(
                                R.font.regular
                            )
                        )
                        val fontWeight = FontWeight.Bold
                        val fontSize = (if (utils.isTabDevice(mainActivity)) 13 else 10).nonScaledSp
                        Text(
                            text = text,
                            modifier = Modifier.align(Alignment.CenterStart),
                            color = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) Color.White else Color.Black,
                            fontSize = fontSize,
                            fontWeight = fontWeight,
                            fontFamily = fontFamily
                        )
                        val text2 = ""
                        val fontFamily2 = FontFamily(
                            Font(
                                R.font.regular
                            )
                        )
                        val fontWeight2 = FontWeight.Light
                        val fontSize2 = (if (utils.isTabDevice(mainActivity)) 13 else 10).nonScaledSp
                        // Light weight and end alignment set this apart from the bold count at the
                        // start, at the same 13/10 size.
                        Text(
                            text = text2,
                            modifier = Modifier.align(Alignment.CenterEnd),
                            color = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) Color.White else Color.Black,
                            fontSize = fontSize2,
                            fontWeight = fontWeight2,
                            fontFamily = fontFamily2
                        )
                    }
                }
            }
        }
    }
}
