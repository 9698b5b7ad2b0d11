/*
 * Composable header bar for a popup: a white full-width box with the book title centred in bold
 * and a close icon at its trailing edge. The title is read from the shared booktitle_toalerttop
 * value, and its size comes from utils.default_fontSize through nonScaledSp. The icon flips the
 * counter state that the caller passes in and reads back.
 */
package com.velrovan.rsvbible.view

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.nonScaledSp

/**
 * Keeps only the visibility flag, and each icon tap inverts it, so true becomes false and a second
 * tap restores true.
 */
internal class MenuScreenHomeMenuscreenHomeClosure10x1x1x1x1(
    private val counter: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(AndroidColor.parseColor("#FFFFFF")))
        ) {
            // fillMaxSize with TextAlign.Center centres the title across the whole bar, and the 12
            // dp top padding moves it down from the box's upper edge.
            Text(
                text = booktitle_toalerttop,
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.CenterStart)
                    .padding(top = 12.dp),
                color = Color.Black,
                fontSize = utils.default_fontSize.nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(com.velrovan.rsvbible.R.font.regular)),
                textAlign = TextAlign.Center
            )
            // Close icon toggles the popup visibility
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = "arrow Down",
                modifier = Modifier
                    .padding(5.dp)
                    .align(Alignment.CenterEnd)
                    .clickable { counter.value = !counter.value },
                tint = Color.Black
            )
        }
    }
}
