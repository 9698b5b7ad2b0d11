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
class MainActivityDailyversealertClosure3x1(
    private val open: MutableState<Boolean>,
    private val mainActivity: MainActivity,
    private val versestitle: MutableState<String>,
    private val popupImageViewModel: popupimageEntity_viewmodel,
    private val dailyverse: MutableState<String>,
    private val bookDetails: MutableState<String>,
    private val schemeColor: Int,
    private val scope: CoroutineScope,
    private val booknum: MutableState<Int>,
    private val chapernumL: MutableState<Int>,
    private val themefiveLazyRowstate: LazyListState,
    private val pagerStateforlazycolumn: LazyListState,
    private val bookNumber: MutableState<String>,
    private val chapterNumber: MutableState<String>,
    private val verseNumber: MutableState<String>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.wrapContentSize(),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(modifier = Modifier.fillMaxWidth().padding(top = 10.dp, end = 15.dp), contentAlignment = Alignment.TopStart) {
                Icon(
                    painter = painterResource(id = R.drawable.cancel),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.TopEnd)
                        .clickable(onClick = MainActivityDailyversealertClosure3x1x1x1x1(open, mainActivity))
                )
            }
            Text(text = versestitle.value, modifier = Modifier.padding(top = 9.dp), color = Color.Black,
                fontSize = utils.textcontent.nonScaledSp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
            Text(text = dailyverse.value, modifier = Modifier.padding(9.dp), color = Color.Black,
                fontSize = utils.default_fontSize.nonScaledSp, textAlign = TextAlign.Center)
            Text(text = "-" + bookDetails.value, modifier = Modifier.fillMaxWidth().padding(end = 12.dp), color = Color.Black,
                fontSize = utils.default_fontSize.nonScaledSp, textAlign = TextAlign.End)
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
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
}
