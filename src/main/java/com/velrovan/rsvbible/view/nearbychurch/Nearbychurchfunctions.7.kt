package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils

// Full-screen scrim with a card asking the user to allow location access,
// offering "don't allow" and "allow" actions.

@Composable
fun LocationRedirectPermissionDialog(mainActivity: MainActivity,theme: Color) {

    // The whole scrim is clickable, so a tap outside the card runs the first closure.
    Box(modifier = Modifier
        .fillMaxSize()
        .clickable(
            onClick = NearbychurchfunctionsLocationRedirectPermissionDialogClosure
        )
        .background(ModalBottomSheetDefaults.scrimColor)) {

        // Width comes before padding, so the padding eats into it: on a phone the card takes 380dp
        // of space, but its visible surface is 360dp wide (10dp each side). On a tablet, 580dp
        // becomes 560dp.
        Card(modifier = Modifier
            .width(
                if (utils.isTabDevice(mainActivity)) {
                    580.dp

                } else {
                    380.dp
                }
            )
            .align(Alignment.Center)
            .padding(10.dp),
            shape = RoundedCornerShape(6.dp)
        ) {

            Column(
                modifier = Modifier
                    .wrapContentSize()
                    .background(Color(0xFFE2E9F7)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // A Spacer with padding(x) and no size of its own ends up 2x tall, so this gap is
                // 30dp on a tablet and 16dp on a phone.
                Spacer(modifier = Modifier.padding(if (utils.TabDevice(mainActivity)) 15.dp  else 8.dp))

                Text(
                    text = "We need access to your location to show you relevant search result?",
                    modifier = Modifier
                        .padding(start = 10.dp,end = 10.dp),
                    style = TextStyle(
                        color = Color(0xFF000000),
                        fontSize = if (utils.TabDevice(mainActivity)) 18.nonScaledSp  else 14.nonScaledSp,
                        fontWeight = FontWeight(700), fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Center
                    )
                )

                // Together with the next Spacer, this gives two stacked gaps. On a phone that is
                // 16dp + 24dp = 40dp above the buttons.
                Spacer(modifier = Modifier.padding(if (utils.TabDevice(mainActivity)) 10.dp  else 8.dp))


                // The padding is 15dp + 2dp = 17dp on each side, so this gap is 34dp tall on a
                // tablet and 24dp on a phone.
                Spacer(modifier = Modifier.padding(
                    if (utils.isTabDevice(mainActivity)) {
                        15.dp + 2.dp

                    } else {
                        10.dp + 2.dp
                    }
                ))

                // Arrangement.End pushes both actions to the right edge, with the "don't allow"
                // label placed first.
                Row(modifier = Modifier
                    .fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically) {


                    // Padding is applied before clickable, so the 12dp (phone) or 22dp (tablet)
                    // side margins lie outside the tap area. Only the text itself responds to
                    // taps.
                    Text(
                        text = stringResource(id = R.string.label_dont_allow),
                        modifier = Modifier
                            .padding(
                                start = if (utils.isTabDevice(mainActivity)) {
                                    20.dp + 2.dp

                                } else {
                                    10.dp + 2.dp
                                },
                                end = if (utils.isTabDevice(mainActivity)) {
                                    20.dp + 2.dp

                                } else {
                                    10.dp + 2.dp
                                }
                            )
                            .clickable(
                                onClick = NearbychurchfunctionsLocationRedirectPermissionDialogClosure2x1x1x1x1
                            ),

                        color = theme,
                        fontSize = if (utils.isTabDevice(mainActivity)) {
                            19.nonScaledSp

                        } else {
                            15.nonScaledSp
                        },
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Center
                    )

                    // This spacer adds 20dp (phone) or 40dp (tablet) between the two labels, on
                    // top of each label's own side padding.
                    Spacer(modifier = Modifier.padding(if (utils.isTabDevice(mainActivity)) 20.dp else 10.dp))

                    Text(
                        text = stringResource(id = R.string.allow),
                        modifier = Modifier
                            .padding(
                                start = if (utils.isTabDevice(mainActivity)) {
                                    20.dp + 2.dp

                                } else {
                                    10.dp + 2.dp
                                },
                                end = if (utils.isTabDevice(mainActivity)) {
                                    20.dp + 2.dp

                                } else {
                                    10.dp + 2.dp
                                }
                            )
                            .clickable(
                                onClick = NearbychurchfunctionsLocationRedirectPermissionDialogClosure2x1x1x1x2(mainActivity)
                            ),
                        color = theme,
                        fontSize = if (utils.isTabDevice(mainActivity)) {
                            19.nonScaledSp

                        } else {
                            15.nonScaledSp
                        },
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Center
                    )


                }

                // This bottom gap matches the top one: 30dp on a tablet and 16dp on a phone.
                Spacer(modifier = Modifier.padding(if (utils.TabDevice(mainActivity)) 15.dp  else 8.dp))

            }

        }
    }

}
