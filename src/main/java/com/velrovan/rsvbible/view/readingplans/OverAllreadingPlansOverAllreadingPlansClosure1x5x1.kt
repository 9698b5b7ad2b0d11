/*
 * Draws one reading plan as a row in a lazy list: a rounded card that holds an image card on the
 * left and, on the right, the plan's name above its length in days. Tapping the card runs a
 * separate click closure built from the same planList, index and navController. The image card's
 * content comes from another per-index closure. Each colour choice reads the dark-mode flag from
 * shared preferences through utils, and each size choice calls utils.isTabDevice, so both are read
 * again on every recomposition. The index is trusted to be a valid position in planList.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.foundation.clickable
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

/**
 * Implements the composable item-content function type, taking a LazyItemScope and an Int, so an
 * instance can be passed directly as a lazy list's item lambda. The scope argument is never used,
 * and planList[index] throws if index falls outside 0 until planList.size.
 */
internal class OverAllreadingPlansOverAllreadingPlansClosure1x5x1(
    private val mainActivity: MainActivity,
    private val planList: List<readingPlan_planDetails>,
    private val navController: NavHostController
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // clickable comes first in the modifier chain, so the tap area covers the whole card,
        // including the padding added after it.
        Card(
            shape = RoundedCornerShape(10.dp),
            backgroundColor = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) {
                // In dark mode the card background is black and both Text colours switch to white,
                // keeping the text readable against it.
                Color(android.graphics.Color.parseColor("#000000"))
            } else Color.White,
            elevation = 10.dp,
            modifier = Modifier
                .clickable(
                    onClick = OverAllreadingPlansOverAllreadingPlansClosure1x5x1x1(planList, index, navController)
                )
                .height(
                    (if (utils.isTabDevice(mainActivity)) {
                        // The padding is applied after the height, so content gets what is left
                        // after the vertical padding. On a tablet that is 105 - 4 - 10 = 91 dp,
                        // and on a phone 100 - 3 - 10 = 87 dp.
                        105
                    } else {
                        100
                    }).dp
                )
                .padding(
                    start = 5.dp,
                    end = 5.dp,
                    top = (if (utils.isTabDevice(mainActivity)) {
                        4
                    } else 3).dp,
                    bottom = 10.dp
                ),
            content = {
                Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth(), content = {
                    Card(
                        shape = RoundedCornerShape(10.dp),
                        modifier = Modifier
                            .height(
                                (if (utils.isTabDevice(mainActivity)) {
                                    // The inner card asks for the same 105 or 100 dp as the outer
                                    // card. Because height() does not override the incoming
                                    // constraints, it ends up at the 91 or 87 dp the outer padding
                                    // leaves.
                                    105
                                } else {
                                    100
                                }).dp
                            )
                            .width(
                                (if (utils.isTabDevice(mainActivity)) {
                                    // The image card has a fixed width of 155 dp on a tablet or
                                    // 115 dp on a phone, and the text column after it takes what
                                    // remains of the row.
                                    155
                                } else {
                                    115
                                }).dp
                            ),
                        content = { OverAllreadingPlansOverAllreadingPlansClosure1x5x1x2x1x1(planList, index)() }
                    )
                    Column(
                        modifier = Modifier.padding(
                            end = if (utils.isTabDevice(mainActivity)) 8.dp else 3.dp,
                            start = if (utils.isTabDevice(mainActivity)) 8.dp else 3.dp
                        )
                    ) {
                        // The title uses 17 on a tablet and 14 on a phone, while the details line
                        // below uses 13 and 10.
                        val fontSize = if (utils.isTabDevice(mainActivity)) {
                            17.nonScaledSp
                        } else {
                            14.nonScaledSp
                        }

                        // maxLines = 2 with an ellipsis caps a long plan name, so it cannot push
                        // the details line out of the card's fixed height.
                        Text(
                            text = planList[index].planName,
                            color = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) {
                                Color.White
                            } else Color.Black,
                            fontSize = fontSize,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.regular)),
                            maxLines = 2,
                            textAlign = TextAlign.Justify,
                            overflow = TextOverflow.Ellipsis,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 5.dp, end = 5.dp)
                        )

                        /** Plan details  **/
                        Spacer(modifier = Modifier.padding(if (utils.isTabDevice(mainActivity)) {
                            // Padding on an empty Spacer applies to every side, so the gap under
                            // the title is twice the value: 18 dp on a tablet and 8 dp on a phone.
                            9.dp
                        } else {
                            4.dp
                        }
                        ))
                        // A Box is used so its children can be positioned with align(), which
                        // places this line of text at the vertical centre of the start edge.
                        Box(
                            contentAlignment = Alignment.TopStart,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = if (utils.isTabDevice(mainActivity)) {
                                        10.dp
                                    } else {
                                        5.dp
                                    },
                                    end = if (utils.isTabDevice(mainActivity)) {
                                        11.dp
                                    } else {
                                        6.dp
                                    }
                                )
                        ) {

                            val style = FontFamily(Font(R.font.regular))
                            // The count and the localized resource string are joined with a single
                            // space. For example, a planDaysCount of 30 gives "30 " followed by
                            // the text of R.string.daysplan, read from the activity's resources.
                            val date = buildString {
                                append(planList[index].planDaysCount.toString())
                                append(" ")
                                append(mainActivity.resources.getString(R.string.daysplan))
                            }

                            val fontSize3 = if (utils.isTabDevice(mainActivity)) {
                                13.nonScaledSp
                            } else {
                                10.nonScaledSp
                            }
                            // This Text is bold at the smaller fontSize3, so the day count reads
                            // as secondary to the plan name above it.
                            Text(
                                text = date,
                                color = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) {
                                    Color.White
                                } else Color.Black,
                                fontSize = fontSize3,
                                fontWeight = FontWeight.Bold,
                                fontFamily = style,
                                modifier = Modifier.align(Alignment.CenterStart),
                            )

                            var status = ""
                            Text(
                                text = status,
                                color = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) {
                                    Color.White
                                } else Color.Black,
                                fontSize = fontSize3,
                                fontWeight = FontWeight.Light,
                                fontFamily = style,

                                modifier = Modifier
                                    .align(Alignment.CenterEnd),
                            )
                        }
                    }
                })
            }
        )
    }

}
