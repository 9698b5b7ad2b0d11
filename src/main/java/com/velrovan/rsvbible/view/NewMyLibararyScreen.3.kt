package com.velrovan.rsvbible.view

import android.content.Context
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
import androidx.compose.runtime.livedata.observeAsState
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
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.ui.theme.fer
import com.velrovan.rsvbible.view.image.wallpaper_newDesign
import com.velrovan.rsvbible.viewModel.wallpaperfavourite_viewmodel


/**
 * Shows one of three states, checked in order: offline notice, empty-list placeholder, or the
 * wallpaper grid. Being offline takes priority, so even cached favourites stay hidden until a
 * check succeeds.
 */
@Composable
fun wallpaperList(
    mainActivity: MainActivity,
    navController: NavHostController,
    favwall: wallpaperfavourite_viewmodel,
    onCommonPopupValueAsign: (String) -> Unit,
    isLanscape: Boolean
) {
    // Observe the list of wallpapers from the view model.
    val getalldata = favwall.getalldata.observeAsState(initial = emptyList())
    // Built on each recomposition; it is used only by the empty-state label.
    var fontFamily = FontFamily(Font(R.font.regular))
    // The activity is also the Context for the shared preference reads and the connectivity check
    // below.
    val context = mainActivity as Context
    // Create a column to hold the wallpaper list.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Connectivity is read on every recomposition; the Retry button's write to network_status
        // is what triggers another pass, since nothing here observes the network.
        if(!checkForInternet(context) ){
            Column(
                modifier = Modifier
                    .fillMaxSize(), verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // ------- Internet alert -----

                Box(modifier = Modifier.fillMaxWidth().height(150.dp), contentAlignment = Alignment.TopStart) {

                    // --- no wifi icon
                    Image(painter = painterResource(id = R.drawable.nowifi),
                        contentDescription = "",
                        modifier = Modifier
                            .size(40.dp)
                            .align(Alignment.TopCenter) )

                    // Inside a Box every child is placed by its own align, so this spacer does not
                    // push the text below the icon. The gap comes from the 150dp box height, with
                    // the icon at the top, the text centred and the button at the bottom.
                    Spacer(Modifier.padding(10.dp))

                    // --- Internet not available
                    Text(
                        mainActivity.resources.getString(R.string.internetchechk),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp)
                            .align(Alignment.Center)
                        ,
                        color = ComposeColor(Color.parseColor(
                            if (utils.sharedHelper
                                    .getBoolean(context,utils.dark)
                            ) "#FFFFFF"
                            else "#000000"
                        )
                        ),
                        fontSize = utils.default_fontSize.nonScaledSp,
                        textAlign = TextAlign.Center
                    )

                    // ------- refresh button ----------

                    androidx.compose.material.OutlinedButton(
                        onClick = {
                            network_status.value = checkForInternet(mainActivity as Context)
                        },
                        Modifier.align(alignment = Alignment.BottomCenter),
                        shape = RoundedCornerShape(20.dp),
                        border = BorderStroke(2.dp, color = fer)
                    ) {
                        // With a single Icon and Text, this Row just sets the order: icon first,
                        // then the Retry label.
                        Row(
                            modifier = Modifier, verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // Tinted with the same theme colour as the border and label, so the
                            // button keeps one colour in light and dark mode.
                            Icon(
                                painterResource(id = R.drawable.refresh),
                                contentDescription = "", modifier = Modifier.padding(end = 4.dp),
                                tint = fer
                            )
                            // Read through resources instead of stringResource, which keeps this
                            // label tied to the activity's configuration, the same as the offline
                            // message above.
                            Text(
                                mainActivity.resources.getString(R.string.feedbace_Retry),
                                color = fer,
                                fontSize = utils.default_fontSize.nonScaledSp
                            )
                        }
                    }

                }

            }
        }



        else {
            // Check if the list is empty.
            if (getalldata.value.isEmpty()) {

                // If the list is empty, display a "no data found" message.
                Column(modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ){
                    // The image is centred and the label is pinned 100dp above the bottom edge. On
                    // short or landscape screens the 250dp image can overlap the label.
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                        // The empty description means screen readers skip this decorative image;
                        // the label below carries the message.
                        Image(painter = painterResource(id = R.drawable.nowallpapers),
                            contentDescription = "",
                            modifier = Modifier
                                .size(250.dp)
                                .align(Alignment.Center))

                        // This covers both a list that is really empty and the first frame, when
                        // observeAsState starts from emptyList() before the LiveData delivers its
                        // data.
                        Text(
                            stringResource(id = R.string.label_No_data_found),
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .padding(bottom = 100.dp),
                            color =when (utils.sharedHelper
                                .getBoolean(context,utils.dark)){
                                // The dark flag is read from shared preferences rather than the
                                // Compose theme, so the text colour follows the app's own setting.
                                true -> ComposeColor.White
                                else -> ComposeColor.Black
                            },
                            fontSize = utils.fontsizefortoppar.nonScaledSp,
                            fontFamily = fontFamily,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            } else {
                // If the list is not empty, display the list of wallpapers.
                wallpaper_newDesign(navController,mainActivity, getalldata.value,
                    onCommonPopupValueAsign,
                    isLanscape)
            }
        }


    }
}
