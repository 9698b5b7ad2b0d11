package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.reportModelClassData
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.home.chapernum
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.home.verseIndex
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.view.versecomment.versecommentreportApiCall
import kotlinx.coroutines.launch

/**
 * Shared list that the report popup renders as its options. It is a plain list rather than Compose
 * state, so the popup shows whatever it holds when it recomposes. If it is empty, only the
 * trailing text row appears.
 */
var reportlist = mutableListOf<reportModelClassData>()


@Composable
fun reportpop(mainActivity: MainActivity, app_id: String, user_id: String, isDark: Boolean, themecolor: Color, report: MutableTransitionState<Boolean>, fromcomment: Int, comment_id: MutableState<String>, reply_id: MutableState<String>) {
    val coroutinescope = rememberCoroutineScope()
    //rememberCoroutineScope is a Composable function that returns a [CoroutineScope] bound to the point of composition
    var bg_color = Modifier.background(color = ModalBottomSheetDefaults.scrimColor)
    // This full-screen scrim sits behind the sheet. A tap anywhere outside the sheet closes the
    // popup and clears both target ids.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .noRippleClickable {
                // Tapping the scrim closes the popup
                coroutinescope.launch {
                    // Clearing the ids on close means the next opening starts without a stale
                    // comment or reply target.
                    report.targetState = false
                    comment_id.value = ""
                    reply_id.value = ""
                }
            }
            .then(bg_color),
        contentAlignment = Alignment.TopStart
    ) {
        // The empty click handler consumes taps on the sheet itself, so they never reach the
        // scrim's close handler behind it.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .noRippleClickable {}
                .clip(shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                .background(if (isDark) Color(0xFF464646) else Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start

        ) {
            Box(
                modifier = Modifier
                    .padding(start = 0.dp, end = 10.dp, top = 10.dp, bottom = 15.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopEnd
            ) {

                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.Report),
                    fontSize = utils.fontsizefortoppar.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Center,
                    color = if (isDark) Color.White else Color.Black
                )
                // Rotated "add" icon acts as the close button
                Icon(
                    imageVector = Icons.Filled.AddCircle,
                    contentDescription = "Subscription Icon",
                    modifier = Modifier
                        .rotate(45f)
                        .size(utils.size25.dp)
                        .clickable {
                            coroutinescope.launch {
                                report.targetState = false
                                comment_id.value = ""
                                reply_id.value = ""
                            }
                        },
                    tint = if (isDark) Color.White else Color(0xFFB9BBBD)
                )

            }

            var otherclick = remember {
                mutableStateOf(false)
            }

            // Holds the chosen reason as a string and is passed to reportItem. An empty string
            // means nothing is chosen, which greys out Submit and makes it do nothing.
            var selectreportindex = remember {
                mutableStateOf("")
            }


            var reporttext = remember {
                mutableStateOf("")
            }

            LazyColumn(
                modifier = Modifier.padding(start = 0.dp, end = 0.dp, top=0.dp,bottom=10.dp),
            ) {
                // Each row gets the whole list and its index, plus the shared selection states.
                itemsIndexed(reportlist) { index, _ ->
                    reportItem(index, reportlist, otherclick, selectreportindex, isDark, themecolor)
                }

                item {

                    Text(
                        text = "Submit Report",
                        modifier = Modifier.padding(8.dp),
                        color = if (isDark && selectreportindex.value == "") Color.White else Color.Black,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        fontSize = utils.size10.nonScaledSp,
                        textAlign = TextAlign.Justify
                    )



                }




            }

            Box(modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 20.dp),
                contentAlignment = Alignment.Center){
                // Starts as true and is handed to both the comment and the verse-comment report
                // calls.
                var lll = remember { mutableStateOf(true) }
                // The colours follow the selection. With no reason chosen, the button is black in
                // dark mode and light grey in light mode. Once a reason is chosen, it turns white
                // in dark mode or takes themecolor in light mode.
                Card(
                    modifier = Modifier
                        .padding(start = 0.dp, end = 10.dp, top = 0.dp, bottom = 0.dp)
                        .noRippleClickable {

                            // The connectivity check runs first. When offline, only a toast
                            // appears: the popup stays open and the selection is kept.
                            if (checkForInternet(mainActivity))
                            {
                                // With no reason chosen, tapping does nothing and gives no
                                // message.
                                if(selectreportindex.value!="")
                                {


                                    if(fromcomment==1) // 1: post report, 2: comment report, else: verse comment report
                                    {
                                        // Post reports target clickedpostid, so comment_id and
                                        // reply_id play no part in this branch.
                                        updatepoststatusApiCall(
                                            mainActivity,
                                            app_id, user_id, clickedpostid, "3",
                                            selectreportindex.value,
                                            ""
                                        )
                                    }
                                    else if(fromcomment==2){
                                        // The ids go in as state holders rather than plain
                                        // strings. The comment/reply type string is computed now,
                                        // before the ids are cleared below.
                                        reportcommentApiCall(
                                            context = mainActivity,
                                            lll,
                                            app_id, user_id, comment_id, reply_id,
                                            if (reply_id.value == "") "1" else "2", // 1 => comment ,  2 => reply
                                            selectreportindex.value, "", 0, 0
                                        )

                                    }
                                    else
                                    {

                                        // The verse location is read from the shared book, chapter
                                        // and verse state at the moment of the tap.
                                        versecommentreportApiCall(
                                            mainActivity,
                                            lll,
                                            app_id, user_id, utils.booknum.value.toString(), chapernum.intValue.toString(), verseIndex.value.toString(),
                                            comment_id, reply_id,
                                            if (reply_id.value == "") "1" else "2", // 1 => comment ,  2 => reply
                                            selectreportindex.value, "", 0, 0
                                        )

                                    }

                                    // The popup closes and the ids are cleared right after the
                                    // call is made. Nothing here checks the call's result before
                                    // closing.
                                    comment_id.value = ""
                                    reply_id.value = ""
                                    report.targetState = false

                                }
                            }
                            else{
                                val message = mainActivity.resources.getString(R.string.no_internet_desc)
                                utils.ToastMessage(context = mainActivity, message)
                            }

                        },
                    shape = RoundedCornerShape(50.dp),
                    backgroundColor =
                    if (isDark && selectreportindex.value =="") Color.Black
                    else if(isDark && selectreportindex.value !="")Color.White
                    else if(!isDark && selectreportindex.value =="") Color(0xFFD9D9D9)
                    else themecolor) {


                    Text(
                        text = "Submit Report",
                        modifier = Modifier.padding(8.dp),
                        fontSize = utils.size10.nonScaledSp,
                        color = if (isDark && selectreportindex.value == "") Color.White
                        else if (isDark && selectreportindex.value != "") Color.Black
                        else if (!isDark && selectreportindex.value == "") Color.Black
                        else Color.White,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Justify
                    )


                }
            }
        }
    }

}
