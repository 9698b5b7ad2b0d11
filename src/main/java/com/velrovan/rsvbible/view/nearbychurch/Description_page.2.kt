package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.ui.theme.Fer
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.chrchFav_viewmodel

// Shows an offline screen with a retry button until a connection is available,
// then hands over to the church description list.
@Composable
fun description_page(mainActivity: MainActivity,navHostController: NavHostController){

    // Both preferences are read on every recomposition of this function rather than remembered, so
    // a theme change is picked up the next time the screen recomposes.
    var isDark=utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    var theme_color = utils.sharedHelper.getString(mainActivity, utils.theme)
    // parseColor throws IllegalArgumentException if the stored theme string is null-free but not a
    // valid colour such as "#RRGGBB", so the preference must always hold a parseable colour.
    val themeColor= Color(android.graphics.Color.parseColor(theme_color))

    // The view model is scoped to the activity, so every screen fetching it through
    // ViewModelProvider(mainActivity) shares the same instance; storing it in utils lets
    // description2 and other code reach it without a provider.
    utils.chrchFav_viewmodel= ViewModelProvider(mainActivity).get(chrchFav_viewmodel::class.java)

// The connectivity check runs once per composition entry; remember keeps it from re-querying on
// every recomposition, so the screen only changes when Retry updates this state.
var isInternetconnected by remember {
    mutableStateOf( checkForInternet(mainActivity))
}

    if (!isInternetconnected)
        Column (modifier = Modifier.fillMaxSize()){
            Row(modifier = Modifier
                .fillMaxWidth()
                .background(
                    if (isDark)
                        Color.Black
                else
                    themeColor,)
                .height(65.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {

                IconButton(onClick = { navigateBack(navHostController) },
                    modifier = Modifier.size(  if (utils.TabDevice(mainActivity)) 45.dp else 25.dp)) {
                    Icon(
                        imageVector = ImageVector.vectorResource(id= R.drawable.backiconnew),
                        contentDescription = "",
                        modifier = Modifier.size(40.dp),
                        tint = Color.White
                    )
                }




                // weight(1f) makes the title take the width left after the back button, so
                // centring is relative to that remaining space, not the full bar.
                Text(
                    text = "Nearby Churches",
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    color = Color.White,
                    fontSize = (utils.default_fontSize + 5).nonScaledSp,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Center,

                )



            }

            Column (verticalArrangement = Arrangement.Center,horizontalAlignment = Alignment.CenterHorizontally,  modifier = Modifier
                .fillMaxSize()
                .background(if (isDark) Color(0xFF454545) else Color.White)){
                Image(painter = painterResource(id = R.drawable.nowifi
                ), contentDescription = "",
                    modifier= Modifier
                        .size(40.dp)
                )
                Spacer(modifier = Modifier.padding(6.dp))
                mainActivity.resources.getString(R.string.internetchechk).let {
                    Text(
                        text =it,
                        modifier = Modifier
                            .padding(start = 10.dp, end = 10.dp)
                            .fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        color =  if (isDark) Color.White else Color.Black
                    )
                }

                Spacer(modifier = Modifier.padding(6.dp))


                // Retry re-checks the connection and writes the result into the remembered state;
                // a true result recomposes this function into the else branch and shows
                // description2, while a false result stays here and only shows a toast.
                OutlinedButton(onClick = {
                    isInternetconnected=checkForInternet(mainActivity)
                    if(!isInternetconnected)
                        utils.ToastMessage(mainActivity, "Please check Internet Connectiom")},
                    modifier = Modifier,
                    shape = RoundedCornerShape(20.dp),
                    border = BorderStroke(2.dp, Fer)){
                    Row(verticalAlignment = Alignment.Top) {
                        Icon(Icons.Rounded.Refresh, "", modifier = Modifier.padding(end = 4.dp), tint = Fer)
                        Text(text = mainActivity.resources.getString(R.string.feedbace_Retry),
                            modifier = Modifier,
                            color=Fer,
                            fontSize = utils.default_fontSize.nonScaledSp
                        )
                    }
                }

            }
    }
    else{
        // Passes the preference key utils.dark, not the isDark value read above, so description2
        // receives the key name and resolves the flag itself.
        description2(navHostController, mainActivity, themeColor, utils.dark)
    }

}
