package com.velrovan.rsvbible.view.AppActivity

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils.Companion.size10
import com.velrovan.rsvbible.view.utils.Companion.size12
import com.velrovan.rsvbible.view.utils.Companion.size20
import com.velrovan.rsvbible.view.utils.Companion.size25

@Composable
fun DotsIndicator(
    totalDots: Int,
    selectedIndex: Int,
    selectedColor: Color,
    unSelectedColor: Color
) {
    LazyRow(
        modifier = Modifier
            .wrapContentWidth()
            .wrapContentHeight(),
    ) {
        // One item per dot. A totalDots of zero or less renders nothing, and a selectedIndex
        // outside 0 until totalDots leaves every dot unselected.
        items(totalDots) { index ->
            if (index == selectedIndex) {
                // Animate size and color properties
                val color by animateColorAsState(selectedColor, label = "")
                // The target is constant at 5.dp, so the animation starts at 5.dp and has no
                // earlier value to move from. The selected dot keeps the same size as unselected
                // ones.
                val size by animateDpAsState(5.dp, label = "")
                // Height comes from the animated size, while width follows the inner Box. Both
                // stay at 5.dp so the surface stays a circle matching the unselected dots.
                Surface(modifier = Modifier
                    .padding(2.dp)
                    .height(size), shape = CircleShape, color = color) {
                    Box(
                        modifier = Modifier
                            .size(size)
                            .padding(1.dp)
                    ) {
                        // Interior of the dot

                    }
                }


            } else {
                // Unselected dots use the same 2.dp outer padding and 5.dp size as the selected
                // one, so the row width does not shift when the selection moves.
                Box(
                    modifier = Modifier
                        .padding(2.dp)
                        .size(5.dp)
                        .clip(CircleShape)
                        .background(unSelectedColor), // non selected color
                )
            }
        }
    }
}



@Composable
fun Pop1(title: String, content: String) {
    Column(modifier = Modifier.padding(start = size10.dp, end = size10.dp)) {
        // Pop1 and Pop2 start with the same 43.dp top gap and 17.dp title-to-body gap, so title
        // and body line up when switching between the two pages.
        Spacer(modifier = Modifier.height(43.dp))
        Text(
            text = title,
            fontFamily = FontFamily(
                Font(R.font.regular)
            ),
            fontSize = size25.nonScaledSp,
            fontWeight = FontWeight.Bold,
            color = Color.White
        )
        Spacer(modifier = Modifier.height(17.dp))

        Text(
            text = content,
            fontFamily = FontFamily(
                Font(R.font.regular)
            ),
            fontSize =  size12.nonScaledSp,
            lineHeight = size20.nonScaledSp,
            fontWeight = FontWeight.Normal,
            color = Color.White
        )
    }
}






@Composable
fun Pop2(appViewModel: AppViewModel) {

    // The 10.dp side padding matches size10 used in Pop1, keeping both pages' text at the same
    // inset.
    Column(
        modifier = Modifier.padding(start = 10.dp, top = 0.dp, bottom = 0.dp, end = 10.dp),

        ) {
        Spacer(modifier = Modifier.height(43.dp))
        Text(
            text = stringResource(id = R.string.rememberance),
            style = TextStyle(
                fontFamily = FontFamily(
                    Font(R.font.regular)
                ),
                fontSize = size25.nonScaledSp,
                fontWeight = FontWeight.Bold,
                color = Color.White
            )
        )
        Spacer(modifier = Modifier.height(17.dp))
        Text(
            text = stringResource(id = R.string.rememberance_description),
            style = TextStyle(
                fontFamily = FontFamily(
                    Font(R.font.regular)
                ),
                fontSize =  size12.nonScaledSp,
                lineHeight = size20.nonScaledSp,
                fontWeight = FontWeight.Normal,
                color = Color.White
            )
        )
        Spacer(modifier = Modifier.height(15.dp))
        Box(
            modifier = Modifier.wrapContentWidth()
        ) {


            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
            ) {
                // Each picker column repeats the same label, 2.dp gap and bordered value row, so
                // the two pickers line up at the same height side by side.
                Column(
                    modifier = Modifier
                        .wrapContentWidth(),
                    verticalArrangement = Arrangement.Center
                ) {
                    Spacer(modifier = Modifier.height(11.dp))
                    Text(
                        text = stringResource(id = R.string.reminder_frequency),
                        style = TextStyle(
                            fontFamily = FontFamily(
                                Font(R.font.regular)
                            ),
                            fontSize =size12.nonScaledSp,
                            fontWeight = FontWeight.Bold,
                            color = Color(0xFFA5A5A5)
                        ), modifier = Modifier
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    Row(
                        modifier = Modifier
                            .wrapContentWidth()
                            .border(
                                width = 1.dp,
                                color = Color(0xFFA5A5A5),
                                shape = RoundedCornerShape(size = 8.dp)
                            ),
                        verticalAlignment = Alignment.CenterVertically ,
                        horizontalArrangement = Arrangement.Center

                    ) {
                        // The "each day" and "morning" values are fixed string resources. This row
                        // shows the reminder choices but holds no state or click handling.
                        Text(
                            text = stringResource(id = R.string.each_day),
                            style = TextStyle(
                                fontFamily = FontFamily(
                                    Font(R.font.regular)
                                ),
                                fontSize =  size12.nonScaledSp,
                                fontWeight = FontWeight.Normal,
                                textAlign = TextAlign.Center,
                                color = Color(0xFFF1A83C)
                            ), modifier = Modifier.padding(all = 10.dp)
                        )
                        // The down arrow here is tinted white, while the one beside the reminder
                        // time uses the accent colour.
                        Icon(
                            painterResource(id = R.drawable.down), "",
                            tint = Color.White, modifier = Modifier
                                .width(10.dp)
                                .height(10.dp)
                        )
                    }

                }
                Spacer(modifier = Modifier.width(21.dp))
                Column(
                    modifier = Modifier
                        .wrapContentWidth(),
                    verticalArrangement = Arrangement.Center
                ) {
                    Spacer(modifier = Modifier.height(11.dp))
                    Text(
                        text = stringResource(id = R.string.reminder_time),
                        style = TextStyle(
                            fontFamily = FontFamily(
                                Font(R.font.regular)
                            ),
                            fontSize = size12.nonScaledSp,
                            fontWeight = FontWeight.Bold,
                            color = Color(0xFFA5A5A5)
                        ), modifier = Modifier
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    Row(
                        modifier = Modifier
                            .wrapContentWidth()
                            .border(
                                width = 1.dp,
                                color = Color(0xFFA5A5A5),
                                shape = RoundedCornerShape(size = 8.dp)
                            ),
                        verticalAlignment = Alignment.CenterVertically ,
                        horizontalArrangement = Arrangement.Center

                    ) {
                        Text(
                            text = stringResource(id = R.string.time_morning),
                            style = TextStyle(
                                fontFamily = FontFamily(
                                    Font(R.font.regular)
                                ),
                                fontSize =  size12.nonScaledSp,
                                fontWeight = FontWeight.Normal,
                                textAlign = TextAlign.Center,
                                color = Color(0xFFF1A83C)
                            ), modifier = Modifier.padding(all = 10.dp)
                        )
                        Icon(
                            painterResource(id = R.drawable.down), "",
                            tint = Color(0xFFF1A83C),
                            modifier = Modifier
                                .width(10.dp)
                                .height(10.dp)
                        )
                    }

                }

            }
        }
        Spacer(modifier = Modifier.height(31.dp))

            // fillMaxWidth with no fixed height lets the notification image take its height from
            // the drawable's aspect ratio at full width.
            Image(
                painterResource(id = R.drawable.notification_icon), "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(0.dp)
                    .onGloballyPositioned {
                    })
        Spacer(
            modifier = Modifier
                .height(25.dp)
                .fillMaxWidth()
        )

        // Img() is drawn last, below the 25.dp spacer that follows the notification image.
        Img()

    }

}





/**
 * Despite the density parameter, x and y are the raw dp values, not converted to pixels. Example:
 * DpOffset(10.dp, 4.dp) gives Offset(10f, 4f) on every screen density.
 */
fun DpOffset.toOffset(density: Density): Offset = with(density) {
    Offset(x = this@toOffset.x.value, y = this@toOffset.y.value)
}

/**
 * Each axis is clamped on its own, so min must not exceed max on either axis; coerceIn throws
 * IllegalArgumentException if min.x > max.x or min.y > max.y. Example: (15, -3) clamped to (0,
 * 0)..(10, 10) gives (10, 0).
 */
private fun Offset.clamp(
    min: Offset,
    max: Offset
) = Offset(
    x = this.x.coerceIn(min.x, max.x),
    y = this.y.coerceIn(min.y, max.y)
)
