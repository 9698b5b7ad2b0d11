/*
 * Renders one verse as a top-left aligned Column for the reading screen, choosing its text colour
 * and font metrics. A saved colour from verseColorSaver_viewModel is used when that verse has one;
 * otherwise the text is black in light mode and white in dark mode. Non-empty verse content goes
 * to ColorChangeText with the reader's size, spacing and line-height settings. Empty content shows
 * a padded dash in the same colour.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.core.graphics.toColorInt

import com.velrovan.rsvbible.Entity.roomEntity.eng_verse
import com.velrovan.rsvbible.Entity.roomEntity.verse
import com.velrovan.rsvbible.view.home.startIndex
import com.velrovan.rsvbible.viewModel.verseColorSaver_viewModel

class VerseReadingViewNewDesignReadingScreenViewClosure1x3x2(
    private val vercolorChanger: verseColorSaver_viewModel,
    private val verse: verse,
    private val darkmode: Boolean,
    private val index: Int,
    private val sliderPosition: Float,
    private val fontSpacing: Float,
    private val lineheight: Float,
    private val fonterFamily: FontFamily,
    private val versesecondvalue: List<eng_verse>,
    private val versesvalue: List<String>,
    private val listofverses: List<verse>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // Looks up a saved colour by the triple of book, chapter and verse number, so two
            // verses share a colour only if all three numbers match.
            val verseSelected = vercolorChanger.check(
                verse.book_num, verse.chapter_num, verse.verse_num
            )

            var colornew = if (verseSelected) {
                vercolorChanger.getColor(
                    verse.book_num, verse.chapter_num, verse.verse_num
                )
            } else {
                // With no saved colour, the text follows the theme: "#000000" on a light
                // background and "#FFFFFF" in dark mode.
                if (!darkmode) "#000000" else "#FFFFFF"
            }

            // toColorInt parses the string the way Color.parseColor does, so a saved colour must
            // be in a form it accepts, such as "#RRGGBB".
            var finalveresioncolor = Color(colornew.toColorInt())

            if (verse.content.length > 0) {
                // The Float settings are truncated by toInt, so a slider value of 17.8 is passed
                // as 17. Green overrides any saved colour when utils.libearyChapterNo equals this
                // verse's chapter and startIndex holds this row's index.
                ColorChangeText(
                    sliderPosition.toInt(),
                    fontSpacing.toInt(),
                    lineheight.toInt(),
                    fonterFamily,
                    verse.content,
                    if ((utils.libearyChapterNo == verse.chapter_num) && (startIndex.intValue == index)) Color.Green else finalveresioncolor
                )
            } else {
                Text(
                    "-",
                    modifier = Modifier.padding(10.dp),
                    color = finalveresioncolor
                )
            }

            if (!versesecondvalue.isNullOrEmpty()) {
            }
        }
    }
}
