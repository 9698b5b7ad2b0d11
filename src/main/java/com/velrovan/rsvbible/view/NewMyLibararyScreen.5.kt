package com.velrovan.rsvbible.view

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.roomEntity.NoteEntity
import com.velrovan.rsvbible.Entity.roomEntity.calendar_notes
import com.velrovan.rsvbible.Entity.roomEntity.favourite
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.ui.theme.fer
import com.velrovan.rsvbible.view.image.faviourteImageQuotes
import com.velrovan.rsvbible.viewModel.favourite_viewModel

    /**
     * Shows one of three states for saved image quotes: an offline notice with a retry button, an
     * empty-state message when nothing is saved, or the saved list. The connectivity check comes
     * first, so an empty list is never reported while offline.
     */
    @SuppressLint("SuspiciousIndentation")
    @Composable
    fun imageQuotesList(
        mainActivity: MainActivity,
        navController: NavHostController,
        favmodel: favourite_viewModel,
        onCommonPopupValueAsign: (String) -> Unit,
        isLanscape: Boolean
    ) {

        val typeface = Font(R.font.regular)
        val fontFamily = FontFamily(typeface)

        lateinit var list: List<favourite>
        // Loaded on every recomposition, not remembered, so each redraw reflects the current saved
        // favourites.
        list = favmodel.getallimages_List()
        // Checked synchronously on each recomposition; the screen switches out of the offline
        // state only when something triggers recomposition, such as the retry button updating
        // network_status.
        if (!checkForInternet(mainActivity)) {

            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The fixed 150.dp box stacks icon, message and button by alignment (TopCenter,
                // Center, BottomCenter) rather than in a column, so the height sets the spacing
                // between them.
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .height(150.dp), contentAlignment = Alignment.TopStart) {
                    Image(
                        painter = painterResource(id = R.drawable.nowifi),
                        contentDescription = "",
                        modifier = Modifier
                            .size(40.dp)
                            .align(Alignment.TopCenter)

                    )
                    // Inside a Box this spacer does not push later children down; positioning
                    // comes from each child's align modifier.
                    Spacer(modifier =Modifier.padding(10.dp))
                    // No internet connection message
                        var title = mainActivity.resources?.getString(R.string.internetchechk)
                        // title comes from mainActivity.resources with a safe call, then is forced
                        // with !!, so a null resources object throws here.
                        Text(
                            text = title!!,
                            Modifier
                                .padding(8.dp)
                                .fillMaxWidth()
                                .align(Alignment.Center),
                            color = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark))
                                ComposeColor(Color.parseColor("#FFFFFF"))
                            else
                                ComposeColor(Color.parseColor("#000000")),
                            fontSize = utils.default_fontSize.nonScaledSp,
                            textAlign = TextAlign.Center
                        )
                        // "Retry" button
                        OutlinedButton(
                            onClick = {
                                network_status.value = checkForInternet(mainActivity)
                            },
                            modifier = Modifier
                                .align(Alignment.BottomCenter),
                            shape = RoundedCornerShape(20.dp),
                            border = BorderStroke(2.dp, fer)
                        ) {
                            Row(
                                verticalAlignment = Alignment.Top,
                                horizontalArrangement = Arrangement.Start
                            ) {
                                Icon(
                                    painter = painterResource(id = R.drawable.refresh),
                                    contentDescription = "",
                                    modifier = Modifier.padding(end = 4.dp),
                                    tint = fer
                                )
                                Text(
                                    text = mainActivity.resources.getString(R.string.feedbace_Retry),
                                    color = fer,
                                    fontSize = utils.default_fontSize.nonScaledSp
                                )
                            }
                        }



                }

            }
            }
        else {

            when {
                list.isEmpty() -> {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                            Image(painter = painterResource(id = R.drawable.noimgqutes),
                                contentDescription = "",
                                modifier = Modifier
                                    .size(250.dp)
                                    .align(Alignment.Center)
                            )
                            // Uses stringResource here while the offline branch uses
                            // mainActivity.resources; both resolve the same string table.
                            val title = stringResource(id = R.string.label_No_data_found)

                            Text(
                                text = title,
                                color = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)
                                ) ComposeColor.White
                                else ComposeColor.Black,
                                fontSize = utils.fontsizefortoppar.nonScaledSp,
                                fontFamily = fontFamily,
                                modifier = Modifier
                                    .align(Alignment.BottomCenter)
                                    .padding(bottom = 100.dp),
                                textAlign = TextAlign.Center
                            )
                        }

                    }

                }

                else->{
                    // Reached only when online and at least one saved image exists.
                    faviourteImageQuotes(navController,list,onCommonPopupValueAsign,isLanscape)

                }
            }


        }

    }


