package com.velrovan.rsvbible.view

import android.content.Context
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.Entity.roomEntity.textfavourite
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.alerttoast
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.ui.theme.fer
import com.velrovan.rsvbible.view.image.Textquotes
import com.velrovan.rsvbible.view.image.refreshobject
import com.velrovan.rsvbible.view.utils.Companion.dark
import com.velrovan.rsvbible.view.utils.Companion.default_fontSize
import com.velrovan.rsvbible.view.utils.Companion.fontsizefortoppar
import com.velrovan.rsvbible.view.utils.Companion.sharedHelper
import com.velrovan.rsvbible.viewModel.textFavouriteviewmodel

// Lists the favourite text quotes, or shows a notice when there are none
// or when there is no internet connection.
@Composable
fun textQuotesList(mainActivity: MainActivity, favouriteviewmodel: textFavouriteviewmodel) {
    val lato = FontFamily(
        Font(R.font.regular)
    )

    // The key reads refreshobject.value during composition. If that value is Compose state,
    // changing it recomposes this function, and the favourites list below is fetched again. The
    // effect body itself does nothing.
    LaunchedEffect(refreshobject.value) {
    }
    // This is not remembered, so the view model is queried on every recomposition. The list shown
    // is always the latest result.
    var list: List<textfavourite> = favouriteviewmodel.AlltextAfterDelete()

    // This flag is shared by alerttoast and Textquotes. Whatever Textquotes sets here decides what
    // alerttoast shows.
    val state = remember { mutableStateOf(false) }
    alerttoast(state, mainActivity)
    val context: Context = mainActivity
    // Add Textquotes to the view based on conditions
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The connection is checked on every composition. The offline notice replaces the whole
        // list, even when favourites are stored locally.
        if (!checkForInternet(context))
        {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Everything in the notice is placed inside this fixed 150dp box. The icon sits at
                // the top, the message in the centre and the retry button at the bottom. Shrinking
                // the height can make them overlap.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(150.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.nowifi),
                        contentDescription = "",
                        modifier = Modifier.size(40.dp).align(Alignment.TopCenter)
                    )
                    // Box stacks its children rather than laying them out in sequence, so this
                    // spacer does not push the text down. Spacing comes only from each child's
                    // align.
                    Spacer(modifier = Modifier.padding(10.dp))
                    Text(
                        mainActivity.resources.getString(R.string.internetchechk),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp)
                            .align(Alignment.Center),
                        color =Color(android.graphics.Color.parseColor( if (sharedHelper.getBoolean(context, dark))"#FFFFFF" else "#000000" )),
                        fontSize = default_fontSize.nonScaledSp,
                        textAlign = TextAlign.Center
                    )
                    val shape = RoundedCornerShape(20.dp)
                    val border = BorderStroke(2.dp, fer)
                    // The retry only writes network_status and does not change which branch is
                    // shown. The notice disappears only when a later recomposition runs the check
                    // above again and it succeeds.
                    OutlinedButton(onClick = {
                        network_status.value = checkForInternet(context)
                    },
                        modifier = Modifier.align(Alignment.BottomCenter),
                        shape = shape,
                        border = border
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.refresh),
                                contentDescription = "",
                                tint = fer,
                                modifier = Modifier.padding(end = 4.dp)
                            )
                            Text(
                                text = mainActivity.resources.getString(R.string.feedbace_Retry),
                                color = fer,
                                fontSize = default_fontSize.nonScaledSp,
                            )

                        }
                    }
                }
            }
        }
        else
        {   if (list != null && list.isNotEmpty()) {
            // Only non-empty lists reach Textquotes. The same state flag is passed on so it can
            // trigger the toast.
            Textquotes(
                activity = mainActivity,
                state = state,
                viewModel = favouriteviewmodel,
                list
            )
        }
        else
        {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This box fills the screen. The illustration is centred, and the caption is
                // pinned to the bottom with 100dp of padding to keep it clear of the image.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.notextquotes),
                        contentDescription = "",
                        modifier = Modifier
                            .size(250.dp)
                            .align(Alignment.Center)
                    )
                    Text(
                        text = stringResource(id = R.string.label_No_data_found),
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(bottom = 100.dp),
                        color = if (sharedHelper.getBoolean(context, dark)) Color.White else Color.Black,
                        fontSize = fontsizefortoppar.nonScaledSp,
                        fontFamily = lato,
                        textAlign = TextAlign.Center

                    )
                }
            }
        }
        }
    }

}
