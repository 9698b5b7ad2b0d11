/*
 * Shows the praises home screen: a themed top bar over either an offline notice or a grid of
 * category cards. Praises_homeScreen reads the theme colour and dark-mode flag from shared
 * preferences, checks connectivity, and hands one loader state to ContentViewParsis.
 * ContentViewParsis starts categoryListByAppId only while the top-level parisesCategoryList is
 * empty, shows a spinner while the loader is set, and otherwise lays out ParisesCategoryComponent
 * cards sized from the screen width. categoryListByAppId enqueues a Retrofit call and reports back
 * only through its two callbacks.
 */
package com.velrovan.rsvbible.view.praises

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.ApiEntity.parises.categoryListbyAppid.Data
import com.velrovan.rsvbible.Entity.ApiEntity.parises.categoryListbyAppid.categoryList
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.commonUI.NoInternetOfflineComponent
import com.velrovan.rsvbible.commonUI.ScreenOreientation
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.subscription.SharedTextComponent
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.parises_viewmodel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Composable
fun Praises_homeScreen(mainActivity: MainActivity, navController: NavHostController) {
    val parisesviewmodelObj: parises_viewmodel = viewModel()
    // The stored theme string must be a colour that Android's parseColor accepts, such as
    // "#RRGGBB", or parsing throws; dark mode then replaces it with black for the top bar.
    var theme = Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme)))
    val isdarkmode = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    if (isdarkmode) {
        theme = Color.Black
    }
    // Connectivity is checked once, on first composition, and kept across recompositions, so it
    // changes only when this state object is written.
    val checkForInternetConnection = remember { mutableStateOf(checkForInternet(mainActivity)) }
    val modeBackgroundColor = if (isdarkmode) {
        Color(0xFF454545)
    } else {
        Color.White
    }
    Scaffold(
        topBar = {
            TopAppBar(
                backgroundColor = theme,
                content = { PraisesHomescreenPraisesHomeScreenClosure1x1(theme, navController)(this) }
            )
        },
        content = { _ ->
            val loader = remember { mutableStateOf(false) }
            if (!checkForInternetConnection.value) {
                // The offline component receives the same loader and connectivity state objects
                // used by this screen, so writes to them from there drive the branch chosen here.
                NoInternetOfflineComponent(
                    PraisesHomescreenPraisesHomeScreenClosure2x1(mainActivity, loader, checkForInternetConnection),
                    isdarkmode,
                    modeBackgroundColor
                )
            } else {
                // Only reached while the connectivity flag is true; the loader created above is
                // shared so this content can show its spinner.
                ContentViewParsis(
                    navController,
                    parisesviewmodelObj,
                    isdarkmode,
                    mainActivity,
                    modeBackgroundColor,
                    loader
                )
            }
        }
        )
}

/**
 * Top-level state, so loaded categories outlive this screen and are seen by every composition of
 * ContentViewParsis; while it holds any item, no new fetch is started.
 */
var parisesCategoryList = mutableStateOf<List<Data>>(listOf())
@Composable
fun ContentViewParsis(
    navController: NavHostController,
    parisesviewmodelObj: parises_viewmodel,
    isDark: Boolean,
    mainActivity: MainActivity,
    modeBackgroundColor: Color,
    loader: MutableState<Boolean>
) {
    val configuration = LocalConfiguration.current
    val screenwidth = configuration.screenWidthDp
    // The fetch is launched only while the list is empty, and the constant key makes it run once
    // each time this branch enters composition, not on every recomposition.
    if (parisesCategoryList.value.isEmpty()) {
        LaunchedEffect(true) {
            // Set before the request so the when below shows the spinner rather than "No Data
            // Found..." while the fetch is in flight.
            loader.value = true
            // The app id is stored as an int in preferences and sent to the API as its decimal
            // string.
            categoryListByAppId(
                parisesviewmodelObj,
                utils.sharedHelper.getInt(mainActivity, "THOUSANR_PARISES_APP_ID").toString(),
                onresponce = PraisesHomescreenContentViewParsisClosure1x1(loader),
                onFailure = PraisesHomescreenContentViewParsisClosure1x2(loader)
            )
        }
    }
    val isPortrait = ScreenOreientation(mainActivity)
    val isTab = utils.isTabDevice(mainActivity)
    // Orientation is tested before device type, so any portrait screen gets 4 columns, a landscape
    // tablet 3 and a landscape phone 2.
    val columnCount = when{
        isPortrait -> 4
        isTab -> 3
        else -> 2
    }
    // Spacing grows with the column count: 4 columns subtract 20 dp from each cell, 2 columns
    // subtract 10 dp.
    val horizontalspacing = columnCount * 5 // Adjust this value as needed
    // Integer dp arithmetic; for a 360 dp portrait screen, 360 / 4 = 90, minus 20 gives 70 dp per
    // card.
    val width = (screenwidth / columnCount) - horizontalspacing
    // Cards keep a 2:3 aspect ratio; 70 dp wide gives 105 dp tall, truncated to an int.
    val height = (width * 1.5).toInt()
    val theme = if (isDark) {
        Color.White
    } else {
        Color.Black
    }
    val cardcolor = if (isDark) {
        Color.Black
    } else {
        Color.White
    }
    when {
        // The loader is checked first, so during a fetch the spinner wins even though the list is
        // still empty.
        loader.value -> {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(modeBackgroundColor),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        }

        // Reached when loading has finished with no categories, whether the call failed or
        // returned none.
        parisesCategoryList.value.isEmpty() -> {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(modeBackgroundColor),
                contentAlignment = Alignment.Center
            ) {
                Text(text = "No Data Found...", color = theme)
            }
        }
        else -> {
            val padding = 5
            // Column count is fixed per orientation and device type, while card size comes from
            // the width computed above.
            LazyVerticalGrid(
                columns = GridCells.Fixed(columnCount),
                modifier = Modifier
                    .fillMaxSize()
                    .background(modeBackgroundColor)
                    .padding(start = padding.dp, end = padding.dp),
                contentPadding = PaddingValues(padding.dp)
            ) {
                val categories = parisesCategoryList.value
                // Arguments are positional: item count, null key and null span so the grid's
                // defaults apply, a content-type lambda, then the per-index card content.
                items(
                    categories.size,
                    null,
                    null,
                    PraisesHomescreenContentViewParsisInvokeInlinedItemsDefaultClosure4x4(
                        PraisesHomescreenContentViewParsisInvokeInlinedItemsDefaultClosure4x1,
                        categories
                    ),
                    { index ->
                    PraisesHomescreenContentViewParsisInvokeInlinedItemsDefaultClosure4x5(
                        categories,
                        width,
                        height,
                        cardcolor,
                        theme,
                        isTab,
                        navController
                    )(this, index)
                    }
                )
            }
        }
    }
}

@Composable
fun ParisesCategoryComponent(
    imageUrl: String,
    name: String,
    itemWidth: Int,
    itemHeight: Int,
    onClick: () -> Unit,
    cardColor: Color,
    textColor: Color,
    isTab: Boolean) {
    // Height reserved for the title; the image card gets the rest, so a 105 dp phone card leaves
    // 55 dp for the image.
    val titlebox = if(isTab) 65 else 50 // Adjusted height for the title portion
    val padding = 5
    // Padding is applied before the fixed size, so the margin comes out of each item's grid cell
    // around the card; the same 5 value is reused as elevation.
    Card(
            modifier = Modifier
                .padding(padding.dp)
                .clickable(onClick = onClick)
                .width(itemWidth.dp)
                .height(itemHeight.dp),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = cardColor,
        elevation = padding.dp

    ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
            // Inner card holds the image and fills the card's width above the title box.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .height((itemHeight - titlebox).dp),
                content = { PraisesHomescreenParisesCategoryComponentClosure1x1x1(imageUrl)() }
            )

               Column(
                   modifier = Modifier
                       .fillMaxWidth()
                       .padding(start = 5.dp, end = 5.dp)
                       .height(titlebox.dp)
                       .background(cardColor),
                   verticalArrangement = Arrangement.Center,
                   horizontalAlignment = Alignment.CenterHorizontally
               ) {
                   val textAlign = TextAlign.Center
                   val overflow = TextOverflow.Ellipsis
                   // Tablets get a larger title; two lines with ellipsis keep long names inside
                   // the fixed title box height.
                   val fontSize = if (isTab) 21.nonScaledSp else 18.nonScaledSp

                   SharedTextComponent(
                       name,
                       color = textColor,
                       fontSize = fontSize,
                       textAlign = textAlign,
                       overflow = overflow,
                       maxLines = 2)
               }

        }
    }
}

//------------ Api Call -------------
fun categoryListByAppId(
    parisesviewmodelObj: parises_viewmodel,
    appid :String,
    onresponce:(data:categoryList) -> Unit,
    onFailure:(error: String) -> Unit)
{
    val call : Call<categoryList> = parisesviewmodelObj.getCategoryListbyAppId(appid,"")
    // The call runs asynchronously, so this function returns at once and results arrive only
    // through the callbacks.
    call.enqueue(object : Callback<categoryList> {
        override fun onResponse(call: Call<categoryList>, response: Response<categoryList>) {
            // A non-successful HTTP status reports a fixed message and returns before the body is
            // read.
            if (!response.isSuccessful) {
                onFailure("Responce Not Successfull")
                return
            }

            val data = response.body()

            // A successful response hands its parsed body to onresponce.
            onresponce(data!!)

        }

        override fun onFailure(call: Call<categoryList>, t: Throwable) {
            // Network failures pass the throwable's message, or an empty string when it has none.
            onFailure(t.message ?: "")
        }
    })
}
