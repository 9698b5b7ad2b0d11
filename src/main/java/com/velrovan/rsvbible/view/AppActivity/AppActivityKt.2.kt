package com.velrovan.rsvbible.view.AppActivity

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.subscription.SharedTextComponent
import com.velrovan.rsvbible.view.utils

// Streak card: a circle with the streak image and count, the streak name,
// and a row with the best count.

@Composable
fun StreakItem(mainActivity: MainActivity,
               streakImage:Int,
               streakName:Int,
               maintainingStreak:Int,
               bestCount:Int,
               streakCircleColor:Color,
               streakBorderColor:Color,
               bestcardcolor:Color,
               streakNameColor:Color,
               bestStreakColor:Color,
               appCardColor:Color){

    // Every size below has two values, one for tablets and one for phones. Phone and tablet
    // layouts change together through this flag.
    val isTab = utils.isTabDevice(mainActivity)
    val cardSize = if(isTab) 120 else 70
    val topPadding = if(isTab) 25 else 10
    // Square card background: 155 dp on phones and 250 dp on tablets. The circle, name and best
    // row have to fit inside this size, so any change here needs matching changes to cardSize and
    // topPadding.
    val sizeVal = if(isTab) 250 else 155
    val topPadding2 = if(isTab) 22 else 12
    Box (
        modifier = Modifier,
        contentAlignment = Alignment.TopCenter,

        ){
        // Drawn first, so it sits behind the Column that follows. The 12 dp (phone) or 22 dp top
        // padding moves the card down, which lets the circle overlap its top edge.
        Image(
            painter = painterResource(id = R.drawable.appactcard),
            contentDescription = "card",
            modifier = Modifier
                .padding(top = topPadding2.dp)
                .size(sizeVal.dp),
            colorFilter = ColorFilter.tint(appCardColor)
        )
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.SpaceEvenly,
        ) {

            // The circle's diameter is cardSize (70 dp or 120 dp). It is always drawn at the top
            // of the Column, above the card image.
            Card(
                modifier = Modifier
                    .size(cardSize.dp),
                shape = CircleShape,
                backgroundColor = streakCircleColor,
                border = BorderStroke(2.dp, streakBorderColor),

                ) {
                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center,
                ) {
                    Image(
                        painter = painterResource(id = streakImage),
                        contentDescription = "streak",
                        modifier = Modifier
                            .size(if (utils.isTabDevice(mainActivity)) 25.dp else 20.dp)
                    )
                    // The count is shown as a plain integer with no upper bound. Large values
                    // widen the Row inside the fixed-size circle and can be clipped.
                    SharedTextComponent(text = maintainingStreak.toString(),
                        modifier = Modifier.padding(start = 3.dp),
                        color = Color(0xFF272727),
                        fontSize = utils.size18.nonScaledSp)

                }
            }
            // The same topPadding is applied above and below, so the name stays evenly spaced
            // between the circle and the best row.
            SharedTextComponent(
                text = stringResource(id = streakName),
                modifier = Modifier.padding(top = topPadding.dp, bottom = topPadding.dp),
                color = streakNameColor,
                fontSize = utils.size16.nonScaledSp,
                fontWeight = FontWeight.Bold
            )

            // Clipping happens before background, so the fill is drawn only inside the rounded
            // pill shape.
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(20.dp))
                    .background(bestcardcolor),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,

            ) {

                // This label is a literal string, not a string resource, so it is never
                // translated.
                SharedTextComponent(text = "Best : ",
                    modifier = Modifier.padding(start=10.dp, top=3.dp, end=5.dp, bottom = 3.dp),
                    color = bestStreakColor,
                    fontSize = utils.size13.nonScaledSp
                )

                // No size modifier is applied, so this icon draws at the drawable's own size. That
                // differs from the circle icon, which is fixed at 20 dp or 25 dp.
                Image(
                    painter = painterResource(id = streakImage),
                    contentDescription = "streaker"
                )

                SharedTextComponent(text = bestCount.toString(),
                    modifier = Modifier.padding(start=3.dp, top=3.dp, end=10.dp, bottom = 3.dp),
                    color = bestStreakColor,
                    fontSize = utils.size13.nonScaledSp
                )

            }
        }

    }
}
