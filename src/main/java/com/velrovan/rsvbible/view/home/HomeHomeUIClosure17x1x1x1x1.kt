/*
 * Composable header drawn as a full-width Box on a white background parsed from "#FFFFFF". It
 * shows bookTitle in bold black, centred text in the font held by fonterFamily. A black cancel
 * icon sits at the right end, and tapping it sends the CLOSE chapter-count popup event to the view
 * model. The title size is 25 nonScaledSp when utils.isTabDevice reports a tablet and 20
 * otherwise.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

/**
 * fonterFamily is read through .value inside the composition, so changing its value recomposes the
 * title. mainActivity is used only for the tablet check, and homeViewmodelObj only receives the
 * close event.
 */
internal class HomeHomeUIClosure17x1x1x1x1(
    private val fonterFamily: MutableState<FontFamily>,

    private val mainActivity: MainActivity,
    private val homeViewmodelObj: homeViewmodel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The Text fills the box with 12dp top padding and centres itself through TextAlign, while
        // the icon is pinned to CenterEnd over it. The icon's clickable comes after padding(5.dp)
        // and size(utils.size25.dp) in the chain, so the tap area is the sized icon and not the
        // outer 5dp padding.
        Box(
            Modifier.fillMaxWidth()
                .background(Color(android.graphics.Color.parseColor("#FFFFFF"))),
            contentAlignment = Alignment.TopStart,
            content = {
                Text(
                    bookTitle,
                    Modifier.fillMaxSize()
                        .align(Alignment.CenterStart)
                        .padding(top = 12.dp),
                    color = Color.Black,
                    fontSize = if (utils.isTabDevice(mainActivity)) 25.nonScaledSp else 20.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = fonterFamily.value,
                    textAlign = TextAlign.Center
                )
                Icon(
                    painterResource(R.drawable.cancel),
                    "arrow Down",
                    modifier = Modifier.padding(5.dp)
                        .size(utils.size25.dp)
                        .align(Alignment.CenterEnd)
                        .clickable(
                            onClick = {
                                homeViewmodelObj.ChapterCountPopupEvent(PopUpOpenCloseEvent.CLOSE)
                            }
                        ),
                    tint = Color.Black
                )
            }
        )
    }
}
