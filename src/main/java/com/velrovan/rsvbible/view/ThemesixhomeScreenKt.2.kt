package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.home.chapernum
import com.velrovan.rsvbible.view.home.noRippleClickable


// Full-width label that stores the current book/chapter, closes the open sheets and popups,
// and navigates to the home screen at the selected verse.
@Composable
fun readchapterbutton(
    mainActivity: MainActivity,
    navController: NavController,
    counter: MutableState<Boolean>
){
    // Order inside onClick: values are read into locals first, then saved to shared preferences,
    // then the sheet and popup flags are cleared around navigate, so the home screen starts with
    // book and chapter saved and the TTS verse reset to 0.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .fillMaxWidth()
            .noRippleClickable(
                onClick = {
                    val bnum=(utils.booknum.value as Number).toInt()
                    val cnum=chapernum.value
                    val versenumber=themesixversenumer
                    utils.sharedHelper.putInt(mainActivity, utils.tts_currentverse,0)
                    utils.sharedHelper.putBoolean(mainActivity, "THEMESIXHOMESCREENBOOKSHOWPOPUPONETIMESHOW",true)
                    utils.sharedHelper.putInt(mainActivity,utils.booknum_key,bnum)
                    utils.sharedHelper.putInt(mainActivity,utils.chapternum,cnum)
                    counter.value=false
                    bookshowingSheet.value=false
                    utils.libearyChapterNo = cnum

                    navController.navigate(Screen.home.route+"/"+bnum+" /"+ cnum +" /Gensis /"+versenumber)
                    opendailyversepopup.value=false
                    verseofthedaybottomsheet.value=false
                }
            ),
        content = {
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                // Text uses nonScaledSp, so its 19 size is not meant to follow the system font
                // scale; it is centered in a Box that fills the column.
                Text(
                    text = mainActivity.resources.getString(R.string.read_full_chapter),
                    fontSize = 19.nonScaledSp,
                    fontWeight = FontWeight.ExtraBold,
                    modifier = Modifier.align(Alignment.Center),
                    fontFamily = FontFamily(Font(R.font.regular)),
                )
            }
        }
    )
}
