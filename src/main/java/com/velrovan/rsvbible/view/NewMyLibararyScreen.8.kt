package com.velrovan.rsvbible.view

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velrovan.rsvbible.Entity.roomEntity.Bookmarks
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.viewModel.BibleSecondViewModel
import com.velrovan.rsvbible.viewModel.verses_viewModel

// Draws one bookmarked verse as a card with its verse text, reference and action buttons.
@Composable
fun BookmarkItem(
    size: Int,
    item: Bookmarks,
    mainActivity: MainActivity,
    versecondModel: verses_viewModel?,
    BibleSecondViewModels: BibleSecondViewModel?,
    verseCopyButtonOnClick: () -> Unit,
    verseReadButtonOnClick: () -> Unit,
    verseShareButtonOnClick:() -> Unit,
    bookname: String?,
    versecontent: String?,
    fontSize: TextUnit,
    onCommonPopupValueAsign: (String) -> Unit
) {
    // Stored chapter and verse numbers are zero-based, so one is added for display;
    // item.chapternum 0 and item.versenum 4 show as "1:5". When utils.APPTYPE is 2 the chapter is
    // blank, so the reference reads ":5".
    val vChapter=if(utils.APPTYPE==2) ""else(item.chapternum+1)
    val vVerse = (item.versenum+1)

    // The string resource is compared with the literal "true"; any other value, including a
    // missing translation override, falls back to left-to-right.
    val textDirection = when(mainActivity.getString(R.string.isarabic)){
        "true" ->{TextDirection.Rtl}
        else ->{TextDirection.Ltr }
    }
    Card(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(start = 15.dp, end = 15.dp, top = 10.dp, bottom = 10.dp),
        backgroundColor = libararyBackGroundColorList[size],
    ) {

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            //Small clickable card aligned to the end
            Box(modifier = Modifier.fillMaxWidth()) {
                Card(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .shadow(0.dp)
                        .padding(start = 1.dp, top = 4.dp, end = 4.dp, bottom = 2.dp)
                        .clickable(
                            onClick = remember(onCommonPopupValueAsign, item) {
                                // remember keys on the callback and the bookmark, so the click
                                // handler is rebuilt only when one of them changes, not on every
                                // recomposition.
                                NewMyLibararyScreenBookmarkItemClosure1x1x1x1x1(
                                    onCommonPopupValueAsign,
                                    item
                                )
                            }
                        )
                        .width(20.dp)
                        .height(25.dp),
                    shape = RoundedCornerShape(0),
                    backgroundColor = Color.Transparent,
                    elevation = 0.dp,

                    ) {

                }
            }

                //Book with Verse Text Design
                Box(modifier=Modifier.fillMaxWidth()) {
                    // A null or empty versecontent renders as an empty line, keeping the card
                    // layout the same height.
                    Text(
                        text = if (!versecontent.isNullOrEmpty()) versecontent else "",
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(start = 10.dp, end = 10.dp),
                        color = Color.Black,
                        fontSize = fontSize,
                        textAlign = TextAlign.Center,
                        fontWeight = FontWeight(400),
                        lineHeight =  25.sp,
                        style = TextStyle(
                            textDirection = textDirection
                        )
                    )
                }

            Spacer(modifier = Modifier.padding(9.dp))

            //Book with Chapter & Verse Design
            Box(modifier=Modifier.fillMaxWidth()) {
                // With no book name the reference still renders, starting with a space, e.g. "
                // 1:5".
                Text(
                    text = "${if (!bookname.isNullOrEmpty()) bookname else ""} $vChapter:$vVerse",
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(end = 10.dp),
                    color = Color.Black,
                    fontSize = fontSize,
                    fontWeight = FontWeight(700),
                    textAlign = TextAlign.Center
                )
            }

            //Show dashed line, verse and reference only for app theme 3
             if ((utils.APPTHEME == 3)) {
                // The verse is looked up again here rather than reusing versecontent, and this
                // branch is only entered when utils.APPTHEME is 3. versecondModel and
                // BibleSecondViewModels are nullable parameters but are force-unwrapped, so a
                // caller using theme 3 must pass both or this throws.
                val verseText =
                    versecondModel!!.getverse(item.booknum, item.chapternum, item.versenum)

                // The dashed separator and the repeated verse and reference appear only when the
                // lookup returns text; otherwise the theme 3 block draws nothing.
                if(!verseText.isNullOrEmpty()){
                    // The dash pattern is 10 pixels drawn then 10 pixels skipped, starting at
                    // phase 0, with a 2 pixel stroke.
                    val dashedStroke = Stroke(
                        width = 2f,
                        pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
                    )

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 5.dp, end = 5.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Canvas(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .padding(top = 7.dp, bottom = 6.dp),
                            onDraw = NewMyLibararyScreenBookmarkItemClosure1x1x4x1(dashedStroke)
                        )

                        // This calls getverse a second time with the same arguments instead of
                        // reusing verseText, so it depends on the lookup returning the same value
                        // both times.
                        Text(
                            text = versecondModel.getverse(item.booknum, item.chapternum, item.versenum),
                            modifier = Modifier.padding(5.dp),
                            textAlign = TextAlign.Center,
                            color = Color(android.graphics.Color.parseColor("#000000")),
                            fontSize = fontSize,
                        )
                    }
                    Box(modifier=Modifier.fillMaxWidth()) {
                        // This reference takes the book name from BibleSecondViewModels by book
                        // number rather than from the bookname parameter, so the two references
                        // can differ.
                        Text(
                            text = "${BibleSecondViewModels!!.getBookname(item.booknum)} $vChapter:$vVerse",
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(3.dp),
                            color = Color(android.graphics.Color.parseColor("#000000")),
                            fontSize = fontSize,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
            }
                Spacer(modifier = Modifier.padding(12.dp))

                // The copy, read and share actions are passed straight through; this card does not
                // handle them itself.
                BookmarkbuttonsNew(bookname, versecontent, item, mainActivity,verseCopyButtonOnClick,
                    verseReadButtonOnClick,
                    verseShareButtonOnClick)

        }
    }
}
