/*
 * Builds the text measurement for the top bar's book name as a composable function object.
 * Invoking it inside composition returns ParagraphIntrinsics for the name padded with one space on
 * each side. It uses the current density and a font family resolver made from the current context.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.ExperimentalTextApi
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

import java.util.concurrent.atomic.AtomicReference

@OptIn(ExperimentalTextApi::class)
internal class VerseReadingViewTopAppBarViewComponetCalculateIntrinsicsClosure3x1x6x1(
    private val bookname: String,
    private val shrunkFontSize: AtomicReference<TextUnit?>
) : @Composable () -> ParagraphIntrinsics {
    @Composable
    override fun invoke(): ParagraphIntrinsics {
        // Except for colour, the style matches the book-name Text in
        // VerseReadingViewTopAppBarViewComponetClosure3x1x6x2, so measured widths agree with what
        // is drawn. shrunkFontSize must already hold a value, since get()!! throws on null.
        return ParagraphIntrinsics(
            text = " $bookname ",
            style = TextStyle(
                fontSize = shrunkFontSize.get()!!,

                fontWeight = FontWeight.SemiBold,
                lineHeight = 80.nonScaledSp,
               textAlign =  TextAlign.Center,
                fontFamily = FontFamily(Font(R.font.regular))
            ),
            density = LocalDensity.current,
            fontFamilyResolver = createFontFamilyResolver(LocalContext.current)
        )
    }
}
