/*
 * Renders the note popup for one verse. It shows a heading with the book, chapter and verse, the
 * verse text in a fixed 150 dp box, an outlined field for the note, and the action entries. The
 * field shows the caller's `note` and sends each edit through notePopupEventHandler, so typed text
 * appears only after the caller passes the new string back in. Save, delete and "Not now" each
 * hand the constructor's collaborators to their own click objects. Chapter and verse come from the
 * shared chapernum and verseIndex values, not from constructor arguments.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.AutoResizeText
import com.velrovan.rsvbible.view.loginscreen.LoginApis
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Note_viewModel

/**
 * Holds the popup's inputs as fixed constructor values, while invoke() reads the current chapter,
 * verse and utils settings each time it composes.
 */
internal class HomePopupShowClosure2x1(
    private val bookname: String,
    private val fonterFamily: FontFamily,
    private val note: String,
    private val notePopupEventHandler: (String) -> Unit,
    private val statuebarColor: Int,
    private val noter: Note_viewModel,
    private val mainActivity: MainActivity,
    private val loginApisObj: LoginApis,
    private val showSnacBarShow: () -> Unit,
    private val homeViewmodelObj: homeViewmodel,
    private val darkmode: Boolean,
) {
    /**
     * Calling the instance like a function composes the popup, so it can sit wherever a composable
     * lambda is expected.
     */
    @Composable
    operator fun invoke() {
        // The column wraps its content height, so the popup grows by one entry when the delete
        // option is present.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // app type 2 shows no chapter number
            val books = if (utils.APPTYPE.equals(2)) "" else chapernum.intValue + 1
            // Chapter and verse indexes are zero-based, so both get 1 added: chapernum 2 and
            // verseIndex 0 give "<bookname> 3 : 1". When books is empty, the heading still keeps
            // the spaces around it.
            Text(
                text = "${bookname} ${books} : ${verseIndex.intValue + 1}",
                modifier = Modifier
                    .padding(10.dp),
                fontSize = utils.textcontent.nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular)),
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(150.dp),
                contentAlignment = Alignment.TopStart
            )
            {
                // The font size is bounded to 5..18 sp, or 5..25 sp on a tablet. Text runs right
                // to left only when the isarabic string resource is exactly "true".
                AutoResizeText(
                    text = verseContent.value,
                    fontSizeRange = FontSizeRange(
                        5.nonScaledSp,
                        (if (utils.isTabDevice(mainActivity)) 25 else 18).nonScaledSp
                    ),
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(6.dp),
                    color = Color.Black,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        textDirection = if (mainActivity.getString(R.string.isarabic).equals("true")) TextDirection.Rtl else TextDirection.Ltr
                    )
                )
            }
            // The note field uses the caller's font family at utils.fontsizefortoppar size, unlike
            // the fixed regular font used elsewhere in the popup.
            val fontSizeOne = utils.fontsizefortoppar
            val fontSize = fontSizeOne.nonScaledSp
            val noteFontComposit = TextStyle(fontSize = fontSize, fontFamily = fonterFamily)
            val noteCompot = TextFieldDefaults.outlinedTextFieldColors(
                focusedBorderColor = Color.Gray,
                unfocusedBorderColor = Color.LightGray
            );
            // Keyed on the handler, so the change listener is reused across recompositions and
            // rebuilt only when a different handler arrives.
            val valueChanger = remember(notePopupEventHandler) { HomePopupShowClosure2x1x1x2x1(notePopupEventHandler) };
            val conetenr: @Composable (() -> Unit)? = { Text(text = utils.typeanote) };
            // There is no local text state here; if the handler ignores an edit, the field keeps
            // showing the old note.
            OutlinedTextField(
                value = note,
                onValueChange = valueChanger,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(150.dp)
                    .padding(start = 20.dp, end = 20.dp),
                textStyle = noteFontComposit,
                placeholder = conetenr,
                colors = noteCompot
            )
            // The save button that follows gets the current note text and its collaborators, takes
            // its background from statuebarColor as an ARGB int, and draws its label through
            // HomePopupShowClosure2x1x1x4 in the button's row scope.
            Spacer(modifier = Modifier.padding(7.dp))
            // save btn
            Button(
                onClick = HomePopupShowClosure2x1x1x3(note, mainActivity, noter, loginApisObj, showSnacBarShow, homeViewmodelObj, darkmode, notePopupEventHandler),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color(statuebarColor)),
                content = { HomePopupShowClosure2x1x1x4(noter, mainActivity)(this) }
            )
            // The delete entry appears only when a note exists at this position. Chapter and verse
            // are passed here as raw zero-based indexes, without the +1 used in the heading.
            if (noter.NoteChecker(utils.booknum.value, chapernum.intValue, verseIndex.intValue)) {
                // delete btn
                Text(
                    text = mainActivity.resources.getString(R.string.delete_note),
                    modifier = Modifier
                        .padding(10.dp)
                        .clickable(onClick = HomePopupShowClosure2x1x1x5(mainActivity, notePopupEventHandler, noter, showSnacBarShow, homeViewmodelObj, darkmode)),
                    color = Color.Red, fontSize = utils.fontsizefortoppar.nonScaledSp,
                    fontFamily = FontFamily(Font(R.font.regular)),
                )
            }
            // not as of now btn
            Text(
                text = "Not now",
                modifier = Modifier
                    .padding(10.dp)
                    .clickable(onClick = HomePopupShowClosure2x1x1x6(notePopupEventHandler, homeViewmodelObj)),
                style = TextStyle(
                    color = Color(0xFFAEBAC8),
                    fontSize = 14.nonScaledSp,
                    fontWeight = FontWeight(500),
                    fontFamily = FontFamily(Font(R.font.regular)),
                )
            )
        }
    }
}
