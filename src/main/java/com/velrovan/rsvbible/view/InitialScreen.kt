/*
 * Builds the app's first screen in Jetpack Compose: a lazy column whose single item holds a
 * pill-shaped menu bar above the Dailyverse component. The menu bar derives one tint from red and
 * hands it to each of three icon-and-label entries, which take their icons from drawable resources
 * and draw their labels through the shared text composable. The Dailyverse component overlays a
 * row of white-on-translucent-black chips on a fixed-height card. None of the composables hold
 * state; each reads only its parameters and constants.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.subscription.SharedTextComponent

@Composable
fun InitialScreen(modifier: Modifier = Modifier) {

    LazyColumn {

        // Both components share one item, so the list composes and recycles them as a single
        // entry.
        item{
            MenuCompoent(
                modifier = Modifier.fillMaxWidth().padding(12.dp)
            )

            DailyverseComponent()
        }

    }
}

@Composable
fun MenuCompoent(modifier: Modifier) {

    val themeColor = Color.Red
    val themeColor2 = Color.Red.copy(alpha = 0.1f)
    // compositeOver blends 10% red over white into an opaque colour: the green channel becomes
    // 0×0.1 + 1×0.9 = 0.9, giving roughly (1.0, 0.9, 0.9), so nothing behind the card shows
    // through.
    val compositeColor = themeColor2.compositeOver(Color.White)

    Card(
        modifier = modifier,
        shape = CircleShape,
        backgroundColor = compositeColor,// Circular
        elevation = 0.dp// No elevation
    ) {
        // spacedBy(33.dp) puts a fixed gap between all five children, spacers included, so each
        // spacer adds 10.dp plus 33.dp of inset at its end of the bar.
        Row(
            modifier = Modifier.padding(10.dp),
            verticalAlignment = Alignment.CenterVertically, // Vertical center
            horizontalArrangement = Arrangement.spacedBy(33.dp)
        ) {

            // A spacer carrying only padding measures 10.dp wide, 5.dp on each side.
            Spacer(
                modifier = Modifier.padding(5.dp)
            )

            MenuIcon(Icon = R.drawable.search, Name = "Search", themeColor)

            MenuIcon(Icon = R.drawable.n_bible, Name = "Bible", themeColor)

            MenuIcon(Icon = R.drawable.rateus_calendarfeature, Name = "Calendar", themeColor)

            Spacer(
                modifier = Modifier.padding(5.dp)
            )
        }
    }
}

/**
 * Icon is a drawable resource id, and the same themeColor tints both the icon and its label.
 */
@Composable
fun MenuIcon(Icon: Int, Name: String, themeColor: Color) {
    Column(
        modifier = Modifier.padding(5.dp),
        horizontalAlignment = Alignment.CenterHorizontally, // Center align
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // contentDescription is null, so accessibility services announce only the text label
        // beneath.
        Icon(
            painter = painterResource(Icon),
            contentDescription = null,
            modifier = Modifier.size(30.dp),
            tint = themeColor
        )

        SharedTextComponent(
            text = Name,
            color = themeColor,
            fontSize = 10.nonScaledSp
        )
    }
}

@Composable
fun DailyverseComponent(modifier: Modifier = Modifier) {
    // Box draws its children in order, so the Column below is painted over the card, both anchored
    // at top-start.
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart // Ensures content starts at the top
    ) {

        // The empty card only reserves space: at full width and 250.dp high it sets the Box's
        // size, and the chips sit over its top edge.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(250.dp)
        ) {
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                modifier = Modifier.padding(10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {

                // weight(1f) gives this row all the width left after the settings chip, which
                // moves that chip to the row's right end.
                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(10.dp)
                ) {

                    // Clipping before background makes the translucent fill circular; padding
                    // comes last so it insets the content inside that fill.
                    Row(
                        modifier = Modifier.clip(CircleShape)
                            .background( color = Color.Black.copy(alpha = 0.1f))
                            .padding(horizontal = 5.dp, vertical = 3.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(5.dp)

                    ) {
                        // This card has no size modifier and no content, so it takes whatever size
                        // its parent row allows.
                        Card(
                            shape = CircleShape
                        ) {
                        }
                        SharedTextComponent(text = "Login", color = Color.White)
                    }
                }

                Row(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background( color = Color.Black.copy(alpha = 0.1f))
                        .padding(horizontal = 5.dp, vertical = 3.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    Icon(
                        imageVector = Icons.Filled.Settings,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = Color.White
                    )

                    // ColorFilter.tint recolours the bell drawable white to match the settings
                    // icon beside it.
                    Image(
                        painter = painterResource(R.drawable.notification_bell),
                        contentDescription = "",
                        modifier = Modifier.size(20.dp),
                        colorFilter = ColorFilter.tint(Color.White)
                    )
                }

            }

        }

    }
}
