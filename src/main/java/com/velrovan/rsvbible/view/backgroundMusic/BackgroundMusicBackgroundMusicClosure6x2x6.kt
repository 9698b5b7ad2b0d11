/*
 * Builds a lazy-list item that shows an empty state for the music list: a placeholder image, a
 * message and, while offline, a retry button. The message and the button both read networkStatus.
 * When the retry click writes a new value there, the item recomposes with either the offline text
 * and button or the no-music text and no button.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.ui.theme.fer
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils

/**
 * The background is applied after the top padding, so the 30 dp gap above the column stays
 * uncoloured. isDark picks a dark grey or white fill here and white or black text below.
 */
internal fun BackgroundMusicBackgroundMusicClosure6x2x6(isDark: Boolean, networkStatus: MutableState<Boolean>, mainActivity: MainActivity): @Composable LazyItemScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxSize()
            .padding(start=0.dp, top=30.dp, end=0.dp, bottom=0.dp)
            .background(
                if (isDark) Color(0xFF454545) else Color.White
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Image(
            painter = painterResource(R.drawable.background_music_placeholder),
            contentDescription = "place holder",
            modifier = Modifier.size(utils.size200to300.dp)
        )

        // A false networkStatus means offline and shows the no-internet resource string, while
        // true shows the fixed no-music message.
        Text(
            text = if(!networkStatus.value) stringResource(R.string.no_internet_desc) else "No music available right now. Please check again later!",
            modifier = Modifier
                .padding(start =0.dp, top =10.dp, end =0.dp, bottom=10.dp),
            color = if (isDark) Color.White else Color.Black,
            fontSize = 15.nonScaledSp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily(Font(R.font.regular)),
            textAlign = TextAlign.Center
        )
        // The button exists only while offline. Once a retry stores true in networkStatus, it
        // leaves the composition.
        if(!networkStatus.value){
            OutlinedButton(
                onClick = {
                    networkStatus.value = checkForInternet(mainActivity )
                },
                shape = RoundedCornerShape(20.dp), border = BorderStroke(2.dp, fer),
                interactionSource = utils.interactionSource,
                content = ComposableSingletonsBackgroundMusicKtClosure2)
        }


    }

}
