/*
 * Shows a no-connection message as one item of a lazy list: a crossed-out network icon, a
 * description string and an outlined retry-style button. All three sit in one box of fixed 150dp
 * height and are placed by their own alignment. The button's click handler is built from the
 * shared networkStatus state and the activity, so a click can read or change that state. Its label
 * comes from a separate content object.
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

// List item shown in place of the plans when there is no network connection.
internal class NoInternetItem(
    private val mainActivity: MainActivity,
    private val networkStatus: MutableState<Boolean>
) {
    /**
     * The operator form lets a caller use an instance like a composable function inside a lazy
     * list. itemScope is accepted but not read, so the item takes no size from the list.
     */
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // Box children overlap rather than flow, so the icon, text and button keep their
            // places only through align. The icon is at the top, the text in the centre and the
            // button at the bottom of the 150dp height.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(150.dp),
            ) {
                Image(
                    painter = painterResource(R.drawable.nowifi),
                    contentDescription = "",
                    modifier = Modifier
                        .size(40.dp)
                        .align(Alignment.TopCenter)
                )

                Spacer(modifier = Modifier.padding(10.dp))
                Text(
                    text = stringResource(id = R.string.no_internet_desc),
                    fontFamily = FontFamily(Font(R.font.regular)),
                    color = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) Color.White else Color.Black,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center),
                )
                // A new handler object is created on each recomposition, and it receives the same
                // networkStatus instance that this item holds.
                OutlinedButton(
                    onClick = ReadingplanshomeReadingplanshomeClosure1x1x3x2x1x1x1(networkStatus, mainActivity),
                    modifier = Modifier.align(Alignment.BottomCenter),
                    shape = RoundedCornerShape(20.dp),
                    border = BorderStroke(2.dp, fer),
                ) {
                    // this is the button's content scope, which is passed on so the label
                    // composable can lay itself out inside the button's row.
                    ReadingplanshomeReadingplanshomeClosure1x1x3x2x1x1x2(mainActivity)(this)
                }
            }
        }
    }
}
