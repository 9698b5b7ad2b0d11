/*
 * Converts htmlString with toAnnotatedString and draws it as a single Text in the given colour and
 * font. Layout results go to HtmlTextHtmlTextsClosure.
 */
package com.velrovan.rsvbible.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily

// Text given as HTML, drawn as Compose text (used where a WebView cannot be captured, e.g. while sharing).
@Composable
fun HtmlTexts(modifier: Modifier = Modifier, htmlString: String, color: Color, fontFamily: FontFamily) {
    Text(text = htmlString.toAnnotatedString(), modifier = modifier, color = color, fontFamily = fontFamily,
        onTextLayout = HtmlTextHtmlTextsClosure)
}
