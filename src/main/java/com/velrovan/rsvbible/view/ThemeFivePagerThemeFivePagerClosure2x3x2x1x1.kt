/*
 * Draws one row of a lazy search-result list, using the row index into
 * mainviewmodel.allBooksContent. It may first emit an ad view, then picks a layout from
 * utils.APPTHEME. Theme 8 builds a highlighted verse text and a reference and passes them, with
 * three per-row callback objects, to themeEightSearchContentView. Any other theme wraps a
 * delegated closure in a colored Card. The constructor values are only read here and passed down
 * to those child closures.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.mainviewmodel
import com.velrovan.rsvbible.view.home.readName
import kotlinx.coroutines.CoroutineScope

/**
 * Its function type is the same as LazyItemScope.(Int) -> Unit, so an instance can serve as an
 * item content lambda that receives the row index.
 */
internal class ThemeFivePagerThemeFivePagerClosure2x3x2x1x1(
    private val mainActivity: MainActivity,
    private val subScription: Boolean,
    private val isDark: Boolean,
    private val mainviewmodel: mainviewmodel,
    private val theme: Color,
    private val colosList: List<Color>,
    private val word: TextFieldValue,
    private val coroutineScope: CoroutineScope,
    private val navController: NavHostController,
    private val keyboardController: SoftwareKeyboardController?,
    private val isLanscape: Boolean,
    private val fonterFamily: FontFamily
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        lazyItem: LazyItemScope,
        index: Int
    ) {
        // Picks the card color for non-theme-8 rows: indexes up to 5 are used as they are and
        // larger ones wrap with % 5, so index 7 gives 2 and index 10 gives 0. colosList therefore
        // needs at least six entries.
        val color = if (index > 5) index % 5 else index
        // Show a search-result ad on every fifth item
        if (checkForInternet(mainActivity)) {
            // The ad appears only when online and not subscribed, at index 5, 10, 15 and so on;
            // index 0 never gets one even though 0 % 5 is 0.
            if (!subScription)
                if (index >= 5)
                    if (index % 5 == 0)
                        searchresultView(isDark = isDark)
        }
        if (utils.APPTHEME == 8) {
            // Skips the row when allBooksContent has fewer entries than this index, for instance
            // while a new search has just cleared it.
            if (mainviewmodel.allBooksContent.size > index) {
                val HightlteWord = buildAnnotatedString {
                    // Both strings are uppercased, so matching ignores case, and only the first
                    // occurrence gets the red-on-yellow style.
                    val startIndex =
                        mainviewmodel.allBooksContent[index].content.uppercase().indexOf(
                            word.text.uppercase()
                        )
                    val endIndex = startIndex + word.text.length
                    append(mainviewmodel.allBooksContent[index].content)
                    addStyle(
                        style = SpanStyle(
                            color = Color.Red,
                            background = Color.Yellow
                        ),
                        start = if (startIndex < 0) 0 else startIndex,
                        end = if (endIndex >= 0) endIndex else 0
                    )
                }
                val bookname = readName.find {
                    it.book_num == mainviewmodel.allBooksContent[index].book_num
                }?.title
                // Chapter and verse numbers are stored zero-based, so chapter_num 2 and verse_num
                // 15 render as "3:16". When APPTYPE is 2 the chapter is left out, which gives
                // ":16".
                val chapter =
                    "${if (utils.APPTYPE == 2) "" else mainviewmodel.allBooksContent[index].chapter_num + 1}:${mainviewmodel.allBooksContent[index].verse_num + 1}"
                themeEightSearchContentView(
                    theme,
                    "",
                    "- $bookname" + "  " + chapter,
                    HightlteWord,
                    mainActivity,
                    ThemeFivePagerThemeFivePagerClosure2x3x2x1x1x2(
                        mainviewmodel,
                        index,
                        mainActivity
                    ),
                    ThemeFivePagerThemeFivePagerClosure2x3x2x1x1x3(
                        mainActivity,
                        mainviewmodel,
                        index,
                        coroutineScope,
                        navController
                    ),
                    ThemeFivePagerThemeFivePagerClosure2x3x2x1x1x4(
                        keyboardController,
                        mainviewmodel,
                        index
                    ),
                    utils.isTabDevice(mainActivity)
                )
            }
        } else {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp),
                backgroundColor = colosList[color],
                elevation = 10.dp,
                content = { ThemeFivePagerThemeFivePagerClosure2x3x2x1x1x5(
                    mainviewmodel,
                    index,
                    isLanscape,
                    mainActivity,
                    fonterFamily,
                    word,
                    coroutineScope,
                    navController,
                    keyboardController
                )() }
            )
        }
    }
}
