/*
 * Builds the dialog content as a composable lambda over the caller's MutableState holders. Because
 * the values are read inside the lambda, a change to any of them recomposes the text. The two
 * click handlers and the button content are other function objects, constructed during each
 * composition from the parameters passed through. The close icon gets open and mainActivity; the
 * button gets the scope, both list states, the number states, open and dailyverse. wrapContentSize
 * lets the column's height follow its content rather than fill the dialog.
 */
package com.velrovan.rsvbible

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.popupimageEntity_viewmodel
import kotlinx.coroutines.CoroutineScope

// The body of the daily-verse dialog: close icon, slot title, verse, its reference and the
// read-chapter button, laid out like MainActivityNotficationAlertClosure3x1.
fun MainActivityDailyversealertClosure3x1(
    open: MutableState<Boolean>,
    mainActivity: MainActivity,
    versestitle: MutableState<String>,
    popupImageViewModel: popupimageEntity_viewmodel,
    dailyverse: MutableState<String>,
    bookDetails: MutableState<String>,
    schemeColor: Int,
    scope: CoroutineScope,
    booknum: MutableState<Int>,
    chapernumL: MutableState<Int>,
    themefiveLazyRowstate: LazyListState,
    pagerStateforlazycolumn: LazyListState,
    bookNumber: MutableState<String>,
    chapterNumber: MutableState<String>,
    verseNumber: MutableState<String>
): @Composable () -> Unit = {
        Column(
            modifier = Modifier.wrapContentSize(),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The box spans the full width so that the icon's TopEnd alignment puts it at the
            // right edge, 15 dp in.
            Box(modifier = Modifier.fillMaxWidth().padding(top = 10.dp, end = 15.dp), contentAlignment = Alignment.TopStart) {
                // The click handler is built from open and mainActivity on every composition of
                // this lambda.
                Icon(
                    painter = painterResource(id = R.drawable.cancel),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.TopEnd)
                        .clickable(onClick = MainActivityDailyversealertClosure3x1x1x1x1(open, mainActivity))
                )
            }
            // The title uses the bold utils.textcontent size; the verse and reference below use
            // utils.default_fontSize.
            Text(text = versestitle.value, modifier = Modifier.padding(top = 9.dp), color = Color.Black,
                fontSize = utils.textcontent.nonScaledSp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
            Text(text = dailyverse.value, modifier = Modifier.padding(9.dp), color = Color.Black,
                fontSize = utils.default_fontSize.nonScaledSp, textAlign = TextAlign.Center)
            // Prefixes a hyphen and right-aligns the line: if bookDetails holds X, the line reads
            // -X, 12 dp from the end.
            Text(text = "-" + bookDetails.value, modifier = Modifier.fillMaxWidth().padding(end = 12.dp), color = Color.Black,
                fontSize = utils.default_fontSize.nonScaledSp, textAlign = TextAlign.End)
            // A full-width box, so Alignment.Center centres the button horizontally.
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                // A new handler object is created each time this lambda recomposes; what a click
                // does is in MainActivityDailyversealertClosure3x1x1x4x1.
                Button(
                    onClick = MainActivityDailyversealertClosure3x1x1x4x1(
                        scope, mainActivity, booknum, chapernumL, themefiveLazyRowstate, pagerStateforlazycolumn,
                        open, dailyverse, bookNumber, chapterNumber, verseNumber
                    ),
                    modifier = Modifier.align(Alignment.Center).padding(top = 8.dp, bottom = 10.dp),
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color(schemeColor)),
                    content = MainActivityDailyversealertClosure3x1x1x4x2(mainActivity)
                )
            }
        }
}
