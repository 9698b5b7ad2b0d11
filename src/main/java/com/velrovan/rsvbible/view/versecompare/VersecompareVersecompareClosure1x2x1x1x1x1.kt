/*
 * Draws a verse header card: a full-width box with a vertical gradient, four copies of one corner
 * ornament, and a centred column of three white texts. The texts show bibleAppName, the selected
 * verse, and a reference built from bookname plus the shared chapernum and verseIndex states.
 * Those two indices are zero-based and are shown one higher. Ornament sizes, padding, minimum
 * height and font sizes each pick a tablet or phone value through utils.isTabDevice(mainActivity).
 */
package com.velrovan.rsvbible.view.versecompare

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.home.chapernum
import com.velrovan.rsvbible.view.home.verseIndex
import com.velrovan.rsvbible.view.utils

/**
 * The class holds the values the card needs and is itself invoked as a composable lambda.
 * mainActivity is used only as the argument to utils.isTabDevice.
 */
internal class VersecompareVersecompareClosure1x2x1x1x1x1(
    private val isDark: Boolean,
    private val theme: Color,
    private val mainActivity: MainActivity,
    private val bibleAppName: String?,
    private val selectedverse: String?,
    private val bookname: String?,
    ) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // In dark mode the gradient runs from top to bottom between two fixed blues. Otherwise it
        // runs from theme at 98% alpha down to the opaque theme colour.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            if (isDark) Color(android.graphics.Color.parseColor("#163C85"))
                            else theme.copy(alpha = 0.98f),
                            if (isDark) Color(android.graphics.Color.parseColor("#0F2257"))
                            else theme
                        )
                    )
                )
        ){
            // Decorative corner ornaments
            Image(
                painter = painterResource(R.drawable.verseeditorcorner),
                contentDescription = "",
                modifier = Modifier
                    .size(
                        if (utils.isTabDevice(mainActivity)) 75.dp else 55.dp
                    )
                    .align(Alignment.TopStart)
            )
            // Rotating by 90 degrees turns this copy a quarter turn from the unrotated TopStart
            // copy, so the ornament faces the top-right corner.
            Image(
                painter = painterResource(R.drawable.verseeditorcorner),
                contentDescription = "",
                modifier = Modifier
                    .rotate(90f)
                    .size(
                        if (utils.isTabDevice(mainActivity)) 75.dp else 55.dp
                    )
                    .align(Alignment.TopEnd)
            )
            // Here size comes before rotate, while the other rotated copies apply rotate first.
            // Rotation only changes drawing, so the 55 or 75 dp layout box is the same either way.
            Image(
                painter = painterResource(R.drawable.verseeditorcorner),
                contentDescription = "",
                modifier = Modifier
                    .size(
                        if (utils.isTabDevice(mainActivity)) 75.dp else 55.dp
                    )
                    .rotate(-90f)
                    .align(Alignment.BottomStart)
            )
            // This copy uses 185 degrees, which turns the ornament five degrees past a half turn
            // from the TopStart copy.
            Image(
                painter = painterResource(R.drawable.verseeditorcorner),
                contentDescription = "",
                modifier = Modifier
                    .rotate(185f)
                    .align(Alignment.BottomEnd)
                    .size(
                        if (utils.isTabDevice(mainActivity)) 75.dp else 55.dp
                    )
            )

            // The minimum height is 250 dp on tablets or 200 dp on phones, so short verses still
            // get a full card. The 30000 dp maximum lets long verse text grow the box, since the
            // outer box wraps its content height.
            Box(modifier = Modifier.align(Alignment.Center)
                .heightIn(if (utils.isTabDevice(mainActivity)) 250.dp else 200.dp,30000.dp)
            ){

                Column(
                    modifier = Modifier.align(Alignment.Center),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ){
                    // A Spacer with 6 dp padding on every side takes 12 dp, which sets the gap
                    // above and between the texts.
                    Spacer(modifier = Modifier.padding(6.dp))
                    // When bibleAppName is null, the fallback is whatever capitalizeWords returns
                    // for an empty string.
                    Text(
                        text = bibleAppName ?: capitalizeWords(""),
                        color = Color.White,
                        fontSize = (if (utils.isTabDevice(mainActivity))
                                23
                            else 20).nonScaledSp
                    )

                    Spacer(modifier = Modifier.padding(6.dp))

                    // Start and end padding of 10 dp on tablets or 5 dp on phones keeps the
                    // centred verse text off the card edges.
                    Text(
                        text = selectedverse.toString(),
                        modifier = Modifier.padding(
                            start = if (utils.isTabDevice(mainActivity)) 10.dp else 5.dp,
                            end = if (utils.isTabDevice(mainActivity)) 10.dp else 5.dp
                        ),
                        color = Color.White,
                        fontSize = (if (utils.isTabDevice(mainActivity))
                                21
                            else 18).nonScaledSp,
                        textAlign = TextAlign.Center
                    )

                    Spacer(modifier = Modifier.padding(6.dp))

                    // Both indices are shown one higher. For example, bookname John with chapernum
                    // 2 and verseIndex 15 reads "John 3:16".
                    Text(
                        text = bookname + " " + (chapernum.intValue + 1) +
                                ":" + (verseIndex.value + 1),
                        color = Color.White,
                        fontSize = (if (utils.isTabDevice(mainActivity))
                                16
                            else 14).nonScaledSp,
                        fontWeight = FontWeight.Normal,
                    )
                    // This trailing spacer gives the bottom of the column the same 12 dp gap as
                    // the top.
                    Spacer(modifier = Modifier.padding(6.dp))
                }
            }
        }
    }
}
