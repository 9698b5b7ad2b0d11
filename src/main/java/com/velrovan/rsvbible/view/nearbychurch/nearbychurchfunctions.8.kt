package com.velrovan.rsvbible.view.nearbychurch

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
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
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.roomEntity.churchFav
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.chrchFav_viewmodel


// My Library screen: lists saved churches, newest first, or an empty-state view.
@Composable
fun mylibararyNearbyChurhc(mainActivity: MainActivity, navController: NavHostController) {
    val isDarkMode =
        utils.sharedHelper.getBoolean(mainActivity as Context, utils.dark)

    // parseColor throws IllegalArgumentException if the stored theme string is not a valid colour
    // such as "#RRGGBB".
    val theme_color = Color(
        android.graphics.Color.parseColor(
            utils.sharedHelper.getString(
                mainActivity as Context,
                utils.theme
            )
        )
    )
    // showpopup holds a Long instead of a Boolean so that writing a new value changes the key of
    // the LaunchedEffect below and restarts it.
    val showpopup  = remember{mutableStateOf(0L)}
    val viewModel = ViewModelProvider(mainActivity as ViewModelStoreOwner)
        .get(chrchFav_viewmodel::class.java)
    // The view model is stored in a shared field each time this runs, so other code reading
    // utils.chrchFav_viewmodel gets the instance scoped to mainActivity.
    utils.chrchFav_viewmodel = viewModel
    // Phones use 13.dp of side padding and tablets use 20.dp.
    var l1padding = if (!utils.TabDevice(mainActivity as Context))
        13.dp
    else
        20.dp

    // Phones use 18.dp of top text padding and tablets use 20.dp.
    var textpadding = if (!utils.TabDevice(mainActivity as Context))
        18.dp
    else
        20.dp


    val textModifier = Modifier.padding(start = l1padding, top = textpadding, end = l1padding, bottom = 0.dp)

    // Higher p_id sorts first, so for ids [3, 7, 5] the rows show 7, 5, 3. The list is re-sorted
    // on every recomposition, and an empty result switches to the empty-state branch.
    val churchList = viewModel.allChruchFav.sortedByDescending {
        it.p_id
    }
    if (churchList.isNotEmpty()) {
        LaunchedEffect(showpopup.value) {

        }
        LazyColumn(modifier = Modifier
            .fillMaxSize()
            .background(
                if (isDarkMode) Color(
                    0XFF454545
                ) else Color.White
            )) {
            // The same churchList is passed twice, along with the dark-mode flag, theme colour,
            // popup state and text padding, so every row reads the sorted order used for its
            // index.
            items(
                churchList.size,
                itemContent = NearbychurchfunctionsMylibararyNearbyChurhcInvokeInlinedItemsDefaultClosure3x4(
                    churchList,
                    isDarkMode,
                    theme_color,
                    churchList,
                    mainActivity,
                    showpopup,
                    navController,
                    textModifier
                )
            )

            // A single extra item follows the church rows, built only from mainActivity.
            item(content = NearbychurchfunctionsMylibararyNearbyChurhcClosure3x2(mainActivity))

        }
    }
    else{
        Column (
            modifier = Modifier
                .fillMaxSize()
                .background(
                    if (isDarkMode) Color(
                        android.graphics.Color.parseColor("#454545")
                    ) else Color.White
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        )
        {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        if (isDarkMode) Color(
                            android.graphics.Color.parseColor("#454545")
                        ) else Color.White
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                androidx.compose.foundation.Image(
                    painter = painterResource(id = R.drawable.nochurch_found_in_mylibrary),
                    contentDescription = "",
                    modifier = Modifier
                        .size(250.dp)
                        .align(Alignment.Center)
                )
                // The empty-state label reads the dark flag again instead of using isDarkMode,
                // giving white text on the #454545 background or black text on white.
                Text(
                    stringResource(id = R.string.label_No_data_found),
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 100.dp),
                    color = if (utils.sharedHelper.getBoolean(
                            mainActivity as Context,
                            utils.dark
                        )
                    ) Color.White else Color.Black,
                    fontSize = utils.fontsizefortoppar.nonScaledSp
                    , fontFamily = FontFamily(Font(R.font.regular))
                    , textAlign = TextAlign.Center
                )
            }
        }
    }

}
