/*
 * Renders one search result as a composable: it takes the verse at index in
 * mainviewmodel.allBooksContent, shows its text with the searched word highlighted, then a bold
 * reference line, then a row of three icon buttons. All inputs arrive through the constructor and
 * are read again on each recomposition. Two buttons get their click handler and icon from sibling
 * closure classes built from the same values. The third writes the verse into top-level share
 * state (contenttest, bitmaptest, customShare and the ad view) after hiding the keyboard.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.mainviewmodel
import com.velrovan.rsvbible.view.home.readName

import java.util.Locale

import kotlinx.coroutines.CoroutineScope

internal class ThemeFivePagerThemeFivePagerClosure2x3x2x1x1x5(private val mainviewmodel: mainviewmodel,
                                     private val index : Int,
                                     private val isLanscape:Boolean,
                                     private val mainActivity: MainActivity,
                                     private val fonterFamily: FontFamily,
                                     private val word: TextFieldValue,
                                     private val scope: CoroutineScope,
                                     private val navController:NavHostController,
                                     private val  keyboardController :SoftwareKeyboardController?
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {

        // When index is not below the list size nothing is emitted, so a stale index after the
        // list shrinks draws an empty slot instead of reading past the end.
        if (mainviewmodel.allBooksContent.size  > index) {

            Column(
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                val content = mainviewmodel.allBooksContent[index].content

                // Highlight the searched word inside the verse text
                val start = content.uppercase(Locale.ROOT).indexOf(word.text.uppercase(Locale.ROOT))
                // Both strings are upper-cased with Locale.ROOT, so the match ignores case and
                // only the first occurrence counts. For example, content "In the beginning" and
                // word "the" give start 3 and end 6.
                val end = start + word.text.length
                var annotatedText: AnnotatedString = buildAnnotatedString {
                    append(content)
                    // The span colours the matched range red on yellow, and each bound is clamped
                    // to be no lower than zero before it is applied.
                    addStyle(
                        style = SpanStyle(
                            color = Color.Red,
                            background = Color.Yellow
                        ), start = if (start < 0) 0 else start, end = if (end < 0) 0 else end
                    )
                }
                // In landscape the text fills the width so that the centred alignment below spans
                // the whole row. In portrait it keeps its natural width and is justified.
                val contentModifier = Modifier.then(
                    if (isLanscape)
                        Modifier.fillMaxWidth()
                    else Modifier
                )
                val textJust = if (isLanscape)
                    TextAlign.Center
                else TextAlign.Justify
                // Reading direction comes from the isarabic string resource, and only the exact
                // text "true" switches to right-to-left.
                val srtingIsarabic = mainActivity.getString(R.string.isarabic)
                val isArabic = srtingIsarabic == "true"
                val style = TextStyle(

                    textDirection =
                    if (isArabic)
                        TextDirection.Rtl
                    else TextDirection.Ltr
                )
                Text(
                    text = annotatedText,
                    modifier = contentModifier.padding(20.dp),
                    color =  Color.Black,
                    fontSize = utils.textcontent.nonScaledSp,
                    fontFamily = fonterFamily,
                    textAlign = textJust,
                    style = style,
                )
                // The book title is found by matching book_num in readName, so a missing entry
                // leaves title null.
                val title = readName.find { it.book_num == mainviewmodel.allBooksContent[index].book_num }

                // Chapter and verse numbers are stored zero-based and shown one-based, so
                // chapter_num 2 and verse_num 0 display as "3:1". When utils.APPTYPE is 2 the
                // chapter part is empty and only the verse follows the colon.
                Text(
                    text = "- ${title?.title}  ${if (utils.APPTYPE == 2) "" else mainviewmodel.allBooksContent [index].chapter_num + 1}" + ":" + "${mainviewmodel.allBooksContent[index].verse_num + 1}",
                    modifier = Modifier.then(
                        if (isLanscape)
                            Modifier.fillMaxWidth()
                        else Modifier
                    ).padding(20.dp),
                    color =  Color.Black,
                    fontSize = utils.textcontent.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.End,
                    fontFamily = fonterFamily,
                )
                // Each of the three buttons has weight 1f, so they split the row width equally.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    // The icon closure is constructed and invoked inside the content lambda, so it
                    // composes within the button's content scope.
                    IconButton(
                        onClick = ThemeFivePagerThemeFivePagerClosure2x3x2x1x1x5x1x2x1(mainviewmodel, index, mainActivity),
                        modifier = Modifier.weight(1f),
                        content = { ThemeFivePagerThemeFivePagerClosure2x3x2x1x1x5x1x2x2(mainActivity)() }
                    )

                    IconButton(
                        onClick = ThemeFivePagerThemeFivePagerClosure2x3x2x1x1x5x1x2x3(mainActivity, mainviewmodel, index, scope, navController),
                        modifier = Modifier.weight(1f),
                        content = { ThemeFivePagerThemeFivePagerClosure2x3x2x1x1x5x1x2x4(mainActivity)() }
                    )

                    // Hides the soft keyboard first, then builds the share text as "title chapter
                    // : verse", a blank line and the verse body. It clears bitmaptest, sets
                    // customShare.targetState to true and nulls the ad view reference, all of
                    // which are shared top-level state.
                    IconButton(
                        onClick = {
                            keyboardController?.hide()
                            val title1 =
                                readName.find {
                                    it.book_num == mainviewmodel.allBooksContent[index].book_num
                                }?.title
                            contenttest = "$title1 ${if (utils.APPTYPE == 2) "" else mainviewmodel.allBooksContent[index].chapter_num + 1} : ${mainviewmodel.allBooksContent[index].verse_num + 1}\n\n${mainviewmodel.allBooksContent[index].content}"
                            bitmaptest = null
                            customShare.targetState = true
                            adView_CollapsibleBannerAds_CustomShare = null
                        },
                        modifier = Modifier.weight(1f)
                    ) {
                        // Icon size depends on utils.isTabDevice: 25dp on tablets and 20dp
                        // otherwise. The spacer below uses the same check with 10dp and 5dp.
                        Icon(
                            painter = painterResource(R.drawable.share),
                            contentDescription = null,
                            modifier = Modifier.size(if (utils.isTabDevice(mainActivity)) 25.dp else 20.dp)
                        )
                    }

                }
                Spacer(modifier = Modifier.padding(if (utils.isTabDevice(mainActivity)) 10.dp else 5.dp))
            }
        }
    }
}
