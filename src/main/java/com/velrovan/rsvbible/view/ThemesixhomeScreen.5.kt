package com.velrovan.rsvbible.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.roomEntity.dailyverseEntity
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.dailyversePopupImage
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.ui.theme.shadow
import com.velrovan.rsvbible.view.commonComponent.NoRippleEffectButton
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.viewModel.dailyverse_viewmodel
import com.velrovan.rsvbible.viewModel.popupimageEntity_viewmodel
import java.text.SimpleDateFormat
import java.util.Calendar


@Composable
fun verseofthedaypopupview(mainActivity: MainActivity, navController: NavHostController) {
    if (opendailyversepopup.value) {
        // Dark mode uses black, otherwise the saved theme colour or the app type's default colour
        val statuebarColor = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) {
            android.graphics.Color.parseColor("#000000")
        } else {
            val savedTheme: CharSequence? = utils.sharedHelper.getString(mainActivity, utils.theme)
            if (!savedTheme.isNullOrEmpty()) {
                android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme))
            } else {
                android.graphics.Color.parseColor(
                    if (utils.APPTYPE == 1) if (utils.APPTHEME == 5) "#043153" else "#3e54af" else "#009000"
                )
            }
        }
        val dailyverseViewmodel = ViewModelProvider(mainActivity).get(dailyverse_viewmodel::class.java)
        val todaydetails: dailyverseEntity? = dailyverseViewmodel.getTodayverse(
            SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().timeInMillis)
        )
        var popupimageEntity_viewmodelobj =
            ViewModelProvider(mainActivity).get(popupimageEntity_viewmodel::class.java)

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(shadow)
        ) {
            Card(
                modifier = Modifier
                    .align(Alignment.Center)
                    .wrapContentHeight()
                    .width(320.dp),
                backgroundColor = Color.White
            ) {
                Column(
                    modifier = Modifier.wrapContentSize(),
                    verticalArrangement = Arrangement.SpaceEvenly,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp, end = 15.dp)
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.cancel),
                            contentDescription = "",
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .noRippleClickable {
                                    opendailyversepopup.value = false
                                }
                        )
                    }
                    Text(
                        text = mainActivity.getString(R.string.Verse_of_the_Day),
                        modifier = Modifier.padding(top = 9.dp),
                        color = Color.Black,
                        fontSize = utils.textcontent.nonScaledSp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Center
                    )
                    Box(modifier = Modifier.fillMaxWidth()) {
                        dailyversePopupImage(
                            mainActivity,
                            Modifier.align(Alignment.Center),
                            popupimageEntity_viewmodelobj
                        )
                    }
                    if (todaydetails != null) {
                        var verseindex by remember { mutableStateOf(0) }
                        var versestart by remember { mutableStateOf(0) }
                        var verseend by remember { mutableStateOf(0) }
                        var isfirstload by remember { mutableStateOf(true) }
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 5.dp, end = 5.dp)
                                .height(150.dp)
                        ) {
                            verseoftheday_content(
                                mainActivity,
                                Modifier,
                                { _, index, isfirst ->
                                    if (isfirstload) {
                                        verseindex = index
                                        versestart = index
                                        verseend = index
                                        isfirstload = isfirst
                                    }
                                },
                                false
                            )
                        }
                        Box(modifier = Modifier.fillMaxWidth()) {
                            NoRippleEffectButton(
                                content = {
                                    Text(
                                        text = mainActivity.getString(R.string.Read_More),
                                        color = Color.White,
                                        textAlign = TextAlign.Center
                                    )
                                },
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .padding(top = 8.dp, bottom = 10.dp),
                                onClick = {
                                    verseindex = 0
                                    versestart = 0
                                    verseend = 0
                                    isfirstload = true
                                    opendailyversepopup.value = false
                                },
                                roundedCornerShape = RoundedCornerShape(10.dp),
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor = Color(statuebarColor)
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
