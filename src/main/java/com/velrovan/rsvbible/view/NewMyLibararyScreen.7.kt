package com.velrovan.rsvbible.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.roomEntity.NoteEntity
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import kotlinx.coroutines.CoroutineScope

// Card that shows a note with a delete action, its book/chapter/verse reference and an OK button.
@Composable
fun NotesShowaAlert(
    mainActivity: MainActivity,
    item: NoteEntity,
    bookname: String,
    themeColor: Color,
    navController: NavHostController,
    okbuttononClick: () -> Unit,
    verse: String,
    toast: MutableState<Boolean>,
    scope: CoroutineScope,
    onCommonPopupValueAsign: (String) -> Unit
) {
    val family = FontFamily(
        Font(R.font.regular)
    )

    Card(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = Color.White,
        elevation = 10.dp
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // Transparent, zero-elevation card used as a 20x25 dp tap target at the top end;
                // tapping it passes the note and the toast flag to the delete closure, which
                // reports through onCommonPopupValueAsign.
                Card(
                    modifier = Modifier
                        .shadow(0.dp)
                        .padding(1.dp, 4.dp, 4.dp, 2.dp)
                        .align(Alignment.CenterEnd)
                        .clickable(
                            onClick = NewMyLibararyScreenNotesShowaAlertClosure1x1x1x1(
                                onCommonPopupValueAsign, item, toast
                            )
                        )
                        .width(20.dp)
                        .height(25.dp),
                    shape = RoundedCornerShape(0),
                    backgroundColor = Color.Transparent,
                    elevation = 0.dp
                ){
                    Icon(
                        painter = painterResource(id = R.drawable.ic_delete),
                        contentDescription = "",
                        modifier = Modifier
                            .size(20.dp)
                    )
                }
            }

            // A null or empty note falls back to "", so the Text always receives a non-null
            // string.
            val notesText = if (item.Note.isNullOrEmpty()) "" else item.Note


            Text(
                text = notesText,
                modifier = Modifier
                    .padding(10.dp, end = 10.dp),
                color = Color.Black,
                fontSize = 16.nonScaledSp,
                fontWeight = FontWeight(400),
                fontFamily = family,
                textAlign = TextAlign.Justify
            )


            // Chapter numbers are shown 1-based, so the stored index gets 1 added; when
            // utils.APPTYPE is 2 the chapter is left out and the reference reads "book : verse".
            val chap = if(utils.APPTYPE != 2) item.chapternum + 1 else ""
            // Verse is also stored 0-based, e.g. chapternum 2 and versenum 4 give "Genesis 3 : 5"
            // when the book name is Genesis.
            val noteVerse = "$bookname $chap : ${item.versenum + 1}"
            // The reference is underlined and clickable; tapping it hands the book name, note
            // position, scope and NavHostController to a closure that can navigate away from the
            // library.
            Text(
                text = noteVerse,
                modifier = Modifier
                    .clickable(
                        onClick = NewMyLibararyScreenNotesShowaAlertClosure1x1x2(
                            mainActivity, item, scope, navController, bookname
                        )
                    ),
                color = themeColor,
                fontSize = 16.nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = family,
                textDecoration = TextDecoration.Underline,
                lineHeight = 25.sp
            )

            // Spacers use padding rather than height, so each one adds the given amount on every
            // side.
            Spacer(modifier = Modifier.padding(8.dp))

            Text(
                text = verse,
                modifier = Modifier
                    .padding(7.dp, end = 7.dp),
                color = Color(4278190080),
                fontSize = 15.sp,
                fontWeight = FontWeight(400),
                textAlign = TextAlign.Center,
                lineHeight = 25.sp
            )

            Spacer(modifier = Modifier.padding(12.dp))

            // OK only runs the caller's callback; closing the card is up to okbuttononClick.
            Button(
                onClick = okbuttononClick,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = themeColor
                )
            ) {
                Text(
                    text = "OK",
                    color = Color.White,
                    fontSize = 16.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = family
                )
            }

            Spacer(modifier = Modifier.padding(15.dp))

        }
    }
}
