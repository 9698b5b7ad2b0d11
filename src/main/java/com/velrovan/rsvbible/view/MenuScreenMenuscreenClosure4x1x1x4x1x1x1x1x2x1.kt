/*
 * Draws one numbered cell for the book at position index in readName, tinted to show whether it is
 * the book currently saved under utils.booknum_key in shared preferences.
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

/**
 * Composable lambda object; mainActivity is needed only as the context for the preference read.
 */
class MenuScreenMenuscreenClosure4x1x1x4x1x1x1x1x2x1(
    private val mainActivity: MainActivity,
    private val index: Int
) : @Composable () -> Unit {
    /**
     * The preference is read on every composition, so the highlight follows the saved book
     * whenever this cell recomposes; a match gives #FCC2D0 and anything else gives #C0FAF6. Clip
     * comes before padding, so the rounded 10dp shape spans the full cell and the fill is drawn
     * 2dp inside it.
     */
    @Composable
    override fun invoke() {
        // highlights the currently selected book
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(10.dp))
                .padding(2.dp)
                .background(
                    if (utils.sharedHelper.getInt(
                            mainActivity,
                            utils.booknum_key
                        ) == readName[index].book_num
                    ) Color(
                        android.graphics.Color.parseColor("#FCC2D0")
                    ) else Color(android.graphics.Color.parseColor("#C0FAF6"))
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Shows the one-based position, so index 0 is labelled 1.
            Text(
                text = (index + 1).toString(),
                modifier = Modifier.align(Alignment.Center),
                color = Color.Black,
                fontSize = 20.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.regular)),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )

        }
    }
}
