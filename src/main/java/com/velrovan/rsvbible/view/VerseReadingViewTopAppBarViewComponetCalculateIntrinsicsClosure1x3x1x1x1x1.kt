/*
 * Builds text-layout intrinsics for the current book name, padded with one space on each side. It
 * must run inside composition, because density and the font resolver come from composition locals.
 * The font size is whatever shrunkFontSize holds at the moment of the call; the weight is
 * SemiBold, the text is centred and the line height is fixed at 80 non-scaled sp.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.viewModel.BibleViewModel
import java.util.concurrent.atomic.AtomicReference

internal class VerseReadingViewTopAppBarViewComponetCalculateIntrinsicsClosure1x3x1x1x1x1(
    private val vm: BibleViewModel,
    private val shrunkFontSize: AtomicReference<TextUnit?>
) : @Composable () -> ParagraphIntrinsics {

  @Composable override operator fun invoke(): androidx.compose.ui.text.ParagraphIntrinsics {

    // The book number is read from utils.booknum on every call, so the result follows the
    // currently selected book.
    val text = " ${vm.getBookname(utils.booknum.value.toInt())} "
    return ParagraphIntrinsics(
            text = text,
            style = TextStyle(
                fontSize = shrunkFontSize.get()!!,
                fontWeight =FontWeight.SemiBold,
                fontFamily = FontFamily(Font(R.font.regular)),
                textAlign = TextAlign.Center,
                lineHeight = 80.nonScaledSp
            ),
            density = LocalDensity.current,
            fontFamilyResolver = createFontFamilyResolver(LocalContext.current)
        )
  }
}
