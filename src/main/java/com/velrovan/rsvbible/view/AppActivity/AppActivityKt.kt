/*
 * Builds Compose pieces for a streak and reminder screen: two streak cards whose counts come from
 * `utils.sharedHelper`, a row of page dots, popup bodies in white text, and small helpers for
 * boolean state and offset math. `StreakCount` reads four stored integers and hands each pair,
 * with colors picked by `isDark`, to `StreakItem`. `StreakItem` and the tappable sizes switch
 * between phone and tablet values through `utils.isTabDevice`. The two `Pop2` overloads share a
 * name but differ in parameters: one lays out reminder settings, the other a streak badge. Text
 * sizes come from `utils` constants turned into units by `nonScaledSp`.
 */
package com.velrovan.rsvbible.view.AppActivity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.subscription.SharedTextComponent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import com.velrovan.rsvbible.view.utils.Companion.size10
import com.velrovan.rsvbible.view.utils.Companion.size12
import com.velrovan.rsvbible.view.utils.Companion.size20
import com.velrovan.rsvbible.view.utils.Companion.size25

/**
 * The cast to `State` always succeeds because `MutableState` extends `State`. Reading `value`
 * inside a composition records a snapshot read, so the caller recomposes when the flag changes.
 */
private fun readFlag(state: MutableState<Boolean>): Boolean {
    return (state as State<Boolean>).value
}

/**
 * Assigning `value` writes the snapshot state, which schedules recomposition of every composable
 * that read it through `readFlag` or directly.
 */
internal fun writeFlag(state: MutableState<Boolean>, z: Boolean) {
    state.value = z
}

// Shows the app streak and the refresh streak side by side.
@Composable
fun StreakCount(
    isDark: Boolean,
    mainActivity: MainActivity,
    bestCardColor: Color,
    commonTextModeColor: Color
) {
    // `SpaceEvenly` splits the leftover width into equal gaps before, between and after the two
    // cards. Each card's own width comes from its background image in `StreakItem`.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = utils.size20.dp,
                bottom = utils.size20.dp
            ),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {

        // The app streak reads the preference keys `appstreak` and `appbest`. The circle gets a
        // light fill with an amber border. In dark mode the best-count text is white and the card
        // tint black; in light mode they are grey `0xFF616161` and `#F7F8FA`. `parseColor` throws
        // on a malformed string, but these literals are fixed.
        StreakItem(
            mainActivity,
            R.drawable.fire,
            R.string.App_Streak,
            utils.sharedHelper.getInt(mainActivity, "appstreak"),
            utils.sharedHelper.getInt(mainActivity, "appbest"),
            Color(android.graphics.Color.parseColor("#FFF7E6")),
            Color(android.graphics.Color.parseColor("#FFB401")),
            bestCardColor,
            commonTextModeColor,
            if(isDark)Color.White else Color(0xFF616161),
            Color(android.graphics.Color.parseColor( if(isDark)"#000000" else "#F7F8FA"))
        )
        // Same layout as the app streak, but reading `rstreak` and `rbest` and using a pale blue
        // fill with a blue border. The theme-dependent text and card colors are chosen exactly as
        // for the first card.
        StreakItem(
            mainActivity,
            R.drawable.thunder,
            R.string.Refresh_Streak,
            utils.sharedHelper.getInt(mainActivity, "rstreak"),
            utils.sharedHelper.getInt(mainActivity, "rbest"),
            Color(android.graphics.Color.parseColor("#F1F6FF")),
            Color(android.graphics.Color.parseColor("#196BFD")),
            bestCardColor,
            commonTextModeColor,
            if(isDark)Color.White else Color(0xFF616161),
            Color(android.graphics.Color.parseColor( if(isDark)"#000000" else "#F7F8FA"))
        )
    }
}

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

    // Every size below has a tablet and a phone value. On a phone, for example, the circle is
    // 70dp, the tinted background is 155dp square pushed 12dp down, and the name gets 10dp above
    // and below. On a tablet these become 120dp, 250dp, 22dp and 25dp.
    val isTab = utils.isTabDevice(mainActivity)
    val cardSize = if(isTab) 120 else 70
    val topPadding = if(isTab) 25 else 10
    val sizeVal = if(isTab) 250 else 155
    val topPadding2 = if(isTab) 22 else 12
    // A `Box` stacks its children in order, so the background image is drawn first and the
    // `Column` paints over it. Both children are anchored at the top centre.
    Box (
        modifier = Modifier,
        contentAlignment = Alignment.TopCenter,

        ){
        // `ColorFilter.tint` uses `SrcIn` by default, so the drawable keeps its shape but every
        // opaque pixel takes `appCardColor`. This is what lets one resource serve both themes.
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

            // `CircleShape` on a square `Card` gives a circle of diameter `cardSize`. The 2dp
            // border is drawn in `streakBorderColor` on top of the `streakCircleColor` fill.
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
                    // Only this icon is sized for the device, 25dp on tablets and 20dp on phones.
                    // The same resource in the best-count row keeps its intrinsic size.
                    Image(
                        painter = painterResource(id = streakImage),
                        contentDescription = "streak",
                        modifier = Modifier
                            .size(if (utils.isTabDevice(mainActivity)) 25.dp else 20.dp)
                    )
                    // The count is drawn in a fixed dark color rather than a theme color, because
                    // both callers pass a light circle fill in either theme.
                    SharedTextComponent(text = maintainingStreak.toString(),
                        modifier = Modifier.padding(start = 3.dp),
                        color = Color(0xFF272727),
                        fontSize = utils.size18.nonScaledSp)

                }
            }
            // `topPadding` is applied above and below the name, so on a phone it sits 10dp from
            // the circle and 10dp from the best-count pill.
            SharedTextComponent(
                text = stringResource(id = streakName),
                modifier = Modifier.padding(top = topPadding.dp, bottom = topPadding.dp),
                color = streakNameColor,
                fontSize = utils.size16.nonScaledSp,
                fontWeight = FontWeight.Bold
            )

            // `clip` comes before `background` so the fill is cut to the 20dp rounded shape. In
            // the reverse order the background would paint a plain rectangle.
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(20.dp))
                    .background(bestcardcolor),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,

            ) {

                // The label and the number use unequal horizontal padding: 10dp on the outer edges
                // and 5dp or 3dp towards the icon. This keeps the pill's rounded ends clear of the
                // text.
                SharedTextComponent(text = "Best : ",
                    modifier = Modifier.padding(start=10.dp, top=3.dp, end=5.dp, bottom = 3.dp),
                    color = bestStreakColor,
                    fontSize = utils.size13.nonScaledSp
                )

                // With no size modifier the image is measured at the drawable's intrinsic size.
                // The row aligns it to the vertical centre of the texts.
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

/**
 * Draws `totalDots` small circles in a lazily composed row and highlights the one at
 * `selectedIndex`. A `totalDots` of zero renders nothing, and a `selectedIndex` outside `0 until
 * totalDots` leaves every dot unselected.
 */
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
        // `items(totalDots)` supplies indices from 0 up to `totalDots - 1`, and each is compared
        // with `selectedIndex` to pick the branch.
        items(totalDots) { index ->
            if (index == selectedIndex) {
                // Animate size and color properties
                val color by animateColorAsState(selectedColor, label = "")
                // The animation target is a constant 5dp, so the size never moves. Only the color
                // animates, when `selectedColor` changes between compositions.
                val size by animateDpAsState(5.dp, label = "")
                // A selected dot takes 2dp padding around a 5dp surface, so its slot is 9dp. This
                // matches the unselected branch, and the row does not shift as the selection
                // moves.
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
                // The modifier order matters here. The 2dp padding comes first, then the 5dp size,
                // then `clip` and `background`, so only the inner 5dp square is filled and
                // rounded.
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



/**
 * Lays out a popup body of a bold title over smaller body text, both white in the `regular` font.
 * It sits 43dp from the top with 17dp between the two texts and `size10` padding on each side.
 */
@Composable
fun Pop1(title: String, content: String) {
    Column(modifier = Modifier.padding(start = size10.dp, end = size10.dp)) {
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

        // `lineHeight` of `size20` against a font size of `size12` opens up the spacing between
        // wrapped lines of the body.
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






/**
 * Shows the reminder popup: a title and description from string resources, then two bordered
 * selectors labelled frequency and time. It ends with a full-width notification image and the
 * output of `Img()`. Every value shown comes from string resources, so nothing here reads or
 * changes a setting.
 */
@Composable
fun Pop2(appViewModel: AppViewModel) {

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


            // The two selector columns sit side by side with a 21dp gap. Each has an 11dp top
            // spacer, a grey bold label, a 2dp gap and a bordered box.
            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
            ) {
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
                    // The border has an 8dp rounded shape and no background, so only the outline
                    // shows. The 10dp padding on the text inside keeps it away from that outline.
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
                        // The frequency arrow is tinted white, while the time arrow further down
                        // uses the same orange as its text. Both icons are fixed at 10dp square.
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
                        // Shows the morning time string in the same orange as the frequency value,
                        // so both selectors read as current choices.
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

            // `fillMaxWidth` stretches the image across the column inside its 10dp side padding.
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

        // `Img()` is composed last, below a 25dp full-width spacer.
        Img()

    }

}





/**
 * x and y are converted from dp to pixels using the density parameter. Example:
 * DpOffset(10.dp, 4.dp) gives Offset(20f, 8f) at density 2.
 */
fun DpOffset.toOffset(density: Density): Offset = with(density) {
    // Inside `with(density)` the plain receiver is the `Density`, so `this@toOffset` is needed to
    // reach the `DpOffset`'s `x` and `y` before `toPx` converts them.
    Offset(x = this@toOffset.x.toPx(), y = this@toOffset.y.toPx())
}

/**
 * Each axis is coerced on its own into the range set by `min` and `max`. For example, `Offset(15f,
 * -3f)` with `min` `(0, 0)` and `max` `(10, 10)` becomes `(10f, 0f)`. `coerceIn` throws
 * `IllegalArgumentException` when a `min` coordinate exceeds the matching `max` coordinate.
 */
private fun Offset.clamp(
    min: Offset,
    max: Offset
) = Offset(
    x = this.x.coerceIn(min.x, max.x),
    y = this.y.coerceIn(min.y, max.y)
)

/**
 * Draws a streak badge: a bordered circle holding an image and a count,
 * followed by a streak title and a centred caption.
 */
@Composable
fun Pop2(img:Int,streakname:Int,content:Int,borderColor:String,modifier:Modifier,streakImgModifier: Modifier){
    // The badge is centred, with `size30` padding on both sides so the caption wraps inside that
    // margin.
    Column(
        modifier = Modifier.padding(start =utils.size30.dp, top =0.dp, end =utils.size30.dp,bottom=0.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(13.dp))
        // The caller's `modifier` sets the circle's size, while `streakImgModifier` sizes the
        // image inside it. The circle's fill is always the pale blue `#F1F6FF`.
        Card(modifier = modifier,
            shape = CircleShape,
            backgroundColor = Color(android.graphics.Color.parseColor("#F1F6FF")),
            border = BorderStroke(2.dp, Color(android.graphics.Color.parseColor(borderColor)))) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center) {
                Image (
                    painter = painterResource(id = img ),
                    contentDescription = "fire",streakImgModifier)
                // The count beside the image is the fixed text `1`, in dark `0xFF272727` to stay
                // readable on the pale fill.
                Text(text = "1", color = Color(0xFF272727), fontSize =utils.size20to25.nonScaledSp ,fontWeight = FontWeight.Bold, fontFamily = FontFamily(Font(R.font.regular)),modifier = Modifier.padding(start=3.dp))
            }

        }
        Spacer(modifier = Modifier.height(10.dp))
        Text(text = stringResource(id = streakname), color = Color.White, fontSize =utils.size25.nonScaledSp ,fontWeight = FontWeight.Bold, fontFamily = FontFamily(Font(R.font.regular)))
        Spacer(modifier = Modifier.height(10.dp))
        // The caption is centred and uses `size20` line height over `size12` text, matching the
        // body style of `Pop1`.
        Text(text = stringResource(id = content), color = Color.White, fontSize = utils.size12.nonScaledSp ,fontWeight = FontWeight.Normal, fontFamily = FontFamily(Font(R.font.regular)),textAlign = TextAlign.Center,
            lineHeight=utils.size20.nonScaledSp)
    }
}
