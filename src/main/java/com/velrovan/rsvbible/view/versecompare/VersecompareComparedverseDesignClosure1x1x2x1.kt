/*
 * Renders one compared verse as a row: a narrow spacer, then a column holding the verse text with
 * its book, chapter and verse reference beneath. Colours follow isDark. Dark mode uses transparent
 * backgrounds and white text. Light mode tints each background with the theme colour at 2% alpha.
 * Text sizes and the gap switch to larger values when utils.isTabDevice reports a tablet for the
 * activity.
 */
package com.velrovan.rsvbible.view.versecompare

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

/**
 * Holds the values the composable reads, and mainActivity serves as the Context for the tablet
 * check.
 */
internal class VersecompareComparedverseDesignClosure1x1x2x1(
    private val isDark: Boolean,
    private val theme: Color,
    private val item: selectedVerseDetails,
    private val mainActivity: MainActivity
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier
                .shadow(0.dp)
                .background(if (isDark) Color.Transparent else theme.copy(alpha = 0.02f)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A fixed 10 dp by 20 dp block indents the column from the row's start.
            Spacer(
                modifier = Modifier
                    .height(20.dp)
                    .width(10.dp)
                    .background(if (isDark) Color.Transparent else theme.copy(alpha = 0.02f))
                    .shadow(0.dp)
            )

            // Row, spacer and column each draw the same light-mode tint, so the translucent layers
            // stack and the column area ends up darker than one layer would be.
            Column(
                modifier = Modifier
                    .background(if (isDark) Color.Transparent else theme.copy(alpha = 0.02f)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val context: Context = mainActivity
                // Null or empty verse text falls back to an error message. The reference line
                // below uses the same test, so it is hidden in exactly that case.
                Text(
                    text = item.versecontent?.takeIf { it.isNotEmpty() }
                        ?: "Something went wrong. Please try Again",
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = if (isDark) Color.White else Color.Black,
                    fontSize = if (utils.isTabDevice(context)) 21.nonScaledSp else 18.nonScaledSp

                )
                // Padding on an otherwise empty Spacer makes a gap twice the value on each axis:
                // 14 dp on tablets and 8 dp otherwise.
                Spacer(modifier = Modifier.padding(if (utils.isTabDevice(context)) 7.dp else 4.dp))
                // The reference line is only shown when there is verse text
                if (!item.versecontent.isNullOrEmpty())
                    Text(
                        text = "- " + item.bookname + " " + (item.chapternum + 1) + ":" + (item.versenum + 1),
                        modifier = Modifier
                            .fillMaxWidth(),

                        textAlign = TextAlign.End,
                        color = if (isDark) Color.White else Color(android.graphics.Color.parseColor("#636363")),
                        fontSize = if (utils.isTabDevice(context)) 16.nonScaledSp else 14.nonScaledSp
                    )

            }

        }
    }
}
