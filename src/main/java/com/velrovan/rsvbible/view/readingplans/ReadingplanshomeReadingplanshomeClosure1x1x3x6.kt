/*
 * Shows a no-internet placeholder as a lazy list item: an icon, a description and a rounded
 * outlined button, all placed inside one 150dp box. The text colour comes from a stored boolean
 * flag read through utils.sharedHelper. The button's click handler is built from networkStatus and
 * mainActivity, and its content is built from mainActivity alone, so this class only composes the
 * layout and hands the state it holds on to them.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.ui.theme.fer
import com.velrovan.rsvbible.view.utils

// List item shown when there is no network connection, with a retry button.
internal class  ReadingplanshomeReadingplanshomeClosure1x1x3x6 (
    private val mainActivity: MainActivity,
    private val networkStatus: MutableState<Boolean>
        ) {
            /**
             * Takes the LazyItemScope so an instance can serve as the body of a lazy list item.
             */
            @Composable
            operator fun invoke(item: LazyItemScope) {

                // The column fills the width, so the box below is centred horizontally within it.
                Column(modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,  // Vertically centers
                    horizontalAlignment = Alignment.CenterHorizontally // Horizontally centers
                ) {



                    // A Box stacks its children, so each child below is placed only by its own
                    // align modifier: image at the top, text in the middle and button at the
                    // bottom of the 150dp height.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(150.dp),
                         contentAlignment = Alignment.TopStart,

                    ) {



                        // The empty contentDescription gives accessibility services no label for
                        // the icon.
                        Image(
                            contentDescription = "",
                            modifier = Modifier
                                .size(40.dp)
                                .align(Alignment.TopCenter),
                            painter = painterResource(id = R.drawable.nowifi)

                        )

                        Spacer(modifier = Modifier.padding(10.dp))
                        // When the flag stored under utils.dark is true the text is white, and
                        // otherwise black. The text fills the width so that TextAlign.Center
                        // centres its lines.
                        Text(text =stringResource(R.string.no_internet_desc), modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.Center)
                          , color = if(utils.sharedHelper.getBoolean(mainActivity, utils.dark)) Color.White else Color.Black, fontFamily = FontFamily(Font(R.font.regular)), textAlign = TextAlign.Center)

                        // The border is 2dp wide in colour fer. The click handler receives
                        // networkStatus, the MutableState this item was given.
                        OutlinedButton(modifier = Modifier.align(Alignment.BottomCenter),
                            shape = RoundedCornerShape(20.dp),
                            border = BorderStroke(2.dp, fer),
                            onClick = ReadingplanshomeReadingplanshomeClosure1x1x3x2x1x1x1(networkStatus, mainActivity)) {
                            // The label content is invoked with the button's RowScope as its
                            // argument.
                            ReadingplanshomeReadingplanshomeClosure1x1x3x2x1x1x2(mainActivity)(this)
                        }
                    }
                }
            }
        }
