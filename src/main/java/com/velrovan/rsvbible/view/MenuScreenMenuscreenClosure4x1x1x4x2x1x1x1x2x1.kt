/*
 * Draws one square tile labelled with a 1-based number inside a rounded, tinted box. Its
 * background depends on the stored book number matching the book_num of readName[index]. Because
 * that comparison is against the entry at index, all tiles drawn for the same index share one
 * colour.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.home.readName

internal class MenuScreenMenuscreenClosure4x1x1x4x2x1x1x1x2x1(private val mainActivity: MainActivity,private val index: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The box is clipped before padding and background are applied, so the 2 dp padding shows
        // as a margin inside the rounded clip. The preference is read again on every
        // recomposition.
        Box(
            // The currently selected book gets a pink background
            modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(10.dp)).padding(2.dp).background(Color(if (utils.sharedHelper.getInt(mainActivity, utils.booknum_key) == readName[index].book_num) android.graphics.Color.parseColor("#FCC2D0") else android.graphics.Color.parseColor("#C0FAF6")))
        ) {
            Text(
                text = (index + 1).toString(),
                modifier = Modifier.align(Alignment.Center),
                color = Color.Black,
                fontSize = 20.nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular)),
                textAlign = TextAlign.Center
            )
        }
    }
}
