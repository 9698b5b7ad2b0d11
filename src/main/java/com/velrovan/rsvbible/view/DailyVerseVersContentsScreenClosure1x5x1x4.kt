/*
 * Draws the header and body of one daily verse entry, chosen by index from dailyversedatas. The
 * entry's created_at timestamp is read once and used both by a small white card showing its
 * two-digit day of month and by a centered heading from dailyverseHeading. Below that row,
 * Dailyversecontent receives the same index along with the activity, shared state flags,
 * navigation controller, coroutine scope and dark flag.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import java.text.SimpleDateFormat
import kotlinx.coroutines.CoroutineScope

internal class DailyVerseVersContentsScreenClosure1x5x1x4(
    private val index: Int,
    private val mainActivity: MainActivity,
    private val toast: MutableState<Boolean>,
    private val loadIssueHandler: MutableState<Boolean>,
    private val navController: NavHostController,
    private val scope: CoroutineScope,
    private val isDark: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Reading the timestamp once keeps the day number and the heading tied to the same
            // entry value.
            val timeStamp =
                dailyversedatas[index].created_at

            // Box overlays its children, so the card at the start edge and the centered heading
            // share one row; only the heading's 20dp padding keeps them apart.
            Box(modifier = Modifier.fillMaxWidth()) {
                // Modifier order sets the geometry: size fixes the card at 60dp, the start and top
                // padding inside that leaves a 50dp by 50dp area, and the 5dp black border is
                // drawn around that padded area rather than the full 60dp.
                Card(
                    modifier = Modifier
                        .size(60.dp)
                        .padding(start = 10.dp, top = 10.dp)
                        .border(
                            5.dp,
                            Color.Black
                        )
                        .align(Alignment.CenterStart),
                    shape = RoundedCornerShape(10.dp),
                    backgroundColor = Color.White
                ) {
                    // Day of the month shown inside the card
                    val simpleDateFormat = SimpleDateFormat("dd").format(timeStamp)
                    // The text fills the card, and the 15dp top padding pushes the horizontally
                    // centered day number down toward the middle of the card.
                    Text(
                        text = simpleDateFormat,
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(
                                top = 15.dp
                            ),
                        color = Color.Black,
                        fontSize = utils.default_fontSize.nonScaledSp,
                        textAlign = TextAlign.Center,
                        fontWeight = FontWeight.ExtraBold,
                        fontFamily = FontFamily(
                            Font(
                                R.font.regular
                            )
                        )
                    )
                }

                Text(
                    modifier =
                        Modifier
                            .padding(20.dp)
                            .align(
                                Alignment.Center
                            ),
                    text =
                        dailyverseHeading(
                            index,
                            timeStamp
                        ),
                    fontSize = utils.textcontent.nonScaledSp,
                    color = Color.Black,
                    fontWeight = FontWeight.Bold,
                    fontFamily =
                        FontFamily(
                            Font(R.font.regular)
                        )
                )
            }
            // The body comes after the Box, so the Column stacks it below the header row, and it
            // gets the same index, so header and body describe one entry.
            Dailyversecontent(
                index,
                mainActivity,
                toast,
                loadIssueHandler,
                navController,
                scope,
                isDark
            )
        }
    }
}
