/*
 * Shows the Popular Verses category screen: a top bar with a back arrow, then either a
 * connectivity notice, a spinner, a list or grid of category cards, or a "No Data Found" message.
 * The screen fetches categories through popularversecategoryApiCall, which stores the reply in the
 * top-level popularversecategoryresponse and flips a remembered loader state; that flip recomposes
 * the screen, which then reads the stored reply. The top-level refresh_for_popular_verse flag
 * decides whether a visit fetches or reuses the stored reply. Showing non-empty data clears the
 * flag, and the back arrow sets it again. Tapping a card navigates to the verses route for that
 * category.
 */
package com.velrovan.rsvbible.view.Popularverse

import android.graphics.Color as AndroidColor
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed as gridItemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.velrovan.rsvbible.Entity.ApiEntity.popular_verse.category.popularversecategorModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.popular_verse.category.popularversecategoryModelClassData
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.commonUI.ScreenOreientation
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.commonComponent.no_networkstatus
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.prayerVM
import java.net.SocketException
import java.net.SocketTimeoutException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Composable
fun popularverse_category(mainActivity: MainActivity, navController: NavHostController) {

    // The activity doubles as the Context for connectivity checks, shared preferences and
    // orientation lookup.
    val context = mainActivity

    // The returned Boolean is passed on as isLanscape, where true selects the two-column grid
    // instead of the single list.
    val orientation = ScreenOreientation(context)

    // Connectivity is checked once, when the screen first composes. It is checked again only when
    // the offline view's refresh button writes a new value, and that write recomposes the screen.
    var network_status =
        remember { mutableStateOf(checkForInternet(mainActivity)) }

    // Read from shared preferences on every composition; it picks every background and bar colour
    // below.
    val isDarkTheme = utils.sharedHelper.getBoolean(context, utils.dark)

    // The name reads backwards: false means the request is still pending and shows the spinner,
    // and true means the request has settled, whether it succeeded or failed. It starts false on
    // each entry to the screen.
    val isloading = remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                if (isDarkTheme) {
                    Color(AndroidColor.parseColor("#414141"))
                } else {
                    Color(AndroidColor.parseColor("#f6f6f6"))
                }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The bar and its inner box use the same colour: black in dark mode, otherwise the theme
        // colour string saved in preferences. Only the bottom corners are rounded, by 10dp.
        TopAppBar(
            modifier = Modifier.clip(
                RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomEnd = 10.dp,
                    bottomStart = 10.dp
                )
            ),
            backgroundColor = Color(
                AndroidColor.parseColor(
                    if (isDarkTheme)
                        "#000000"
                    else
                        utils.sharedHelper.getString(
                            context,
                            utils.theme
                        )
                )
            ),
            content = {
                Box(
                    Modifier
                        .fillMaxSize()
                        .background(
                            Color(
                                AndroidColor.parseColor(
                                    if (isDarkTheme)
                                        "#000000"
                                    else
                                        utils.sharedHelper.getString(
                                            context,
                                            utils.theme
                                        )
                                )
                            )
                        ),
                    contentAlignment = Alignment.TopStart
                ) {

                    Icon(
                        imageVector = Icons.Default.KeyboardArrowLeft,
                        contentDescription = "",
                        modifier = Modifier
                            .size(utils.iconfortopbar.dp)
                            .align(
                                Alignment.CenterStart
                            )
                            .noRippleClickable {
                                // When the flag is true the categories have not been shown yet,
                                // so the screen is simply left.
                                if (refresh_for_popular_verse){
                                    navController.popBackStack()
                                }else{
                                    // Otherwise the flag is reset, so the next visit refetches
                                    // fresh categories, and the screen is left for the one before.
                                    refresh_for_popular_verse = true
                                    navController.popBackStack()
                                }
                            },
                        tint = Color.White
                    )
                    // The title is centred in the bar and padded 20dp on each side so it clears
                    // the back arrow. Text longer than two lines ends in an ellipsis.
                    Text(
                        text = stringResource(id = R.string.Popular_Verses_title),
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(horizontal = 20.dp, vertical = 0.dp),
                        color = Color.White,
                        fontSize = utils.fontsizefortoppar.nonScaledSp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                }
            }
        )

        // The offline view replaces all content below the bar until a refresh finds a connection;
        // then the else branch runs and starts the fetch.
        if (!(network_status.value)) {

            no_networkstatus(onClickRefreshButton = {
                network_status.value = checkForInternet(mainActivity)
            })

        } else {

            // Categories are fetched only until they have been shown once
            if (refresh_for_popular_verse) {
                // The request starts during composition. Its callbacks later set isloading to
                // true, and that write recomposes this function into the else branch at the
                // content check.
                popularversecategoryApiCall(mainActivity, isloading)
            } else {
                // On a revisit with the flag cleared, the reply stored on an earlier visit is
                // still in the top-level variable. Loading is marked done at once, without a
                // network call.
                isloading.value = true
            }

            // A full-screen spinner stays up until either callback flips the loader.
            if (isloading.value == false) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            if (isDarkTheme) Color(AndroidColor.parseColor("#414141")) else Color(
                                AndroidColor.parseColor("#ffffff")
                            )
                        ),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CircularProgressIndicator()
                }
            } else {

                // Both a null reply and an empty list fall through to the message. For example,
                // data = [] gives isNotEmpty() false and shows "No Data Found".
                if (popularversecategoryresponse?.data != null && popularversecategoryresponse?.data?.isNotEmpty() == true) {
                    // Clearing the flag here means later compositions, and later visits, skip the
                    // request and reuse this reply. Only the back arrow sets the flag again.
                    refresh_for_popular_verse = false

                    PopularCategoryUI(
                        Items = { index, popularVerseCategory ->
                            CategoryItem(
                                mainActivity,
                                navController,
                                popularVerseCategory,
                                index
                            )
                        },
                        isDark = isDarkTheme,
                        isLanscape = orientation
                    )
                } else {
                    // This branch is also reached after a failed or unsuccessful request when no
                    // earlier reply was stored.
                    Box(
                        Modifier
                            .fillMaxSize()
                            .background(if (isDarkTheme) Color(0xFF454545) else Color.White),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "No Data Found ...",
                            color = if (isDarkTheme) Color.White else Color.Black,
                            fontSize = (17.nonScaledSp),
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                    }
                }

            }

        }

    }

    BackHandler(enabled = false) {
        navController.popBackStack()
    }

}

/**
 * Lays out every category in the stored reply. In landscape, or whenever isLanscape is true, it
 * uses a fixed two-column grid; otherwise it uses a vertical list. The card for each entry comes
 * from the Items lambda, which gets the entry's position and data. Items are read straight from
 * the top-level popularversecategoryresponse, not passed in, so the caller must have checked that
 * a reply is stored.
 */
@Composable
fun PopularCategoryUI(Items: @Composable ((Int,popularversecategoryModelClassData) -> Unit), isDark: Boolean, isLanscape: Boolean) {

    val isDarkTheme = isDark
    val orientation = isLanscape


    if (orientation) {

        // The grid uses 10dp content padding, while the list pads its whole container by 15dp
        // horizontally and 20dp vertically.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Color(
                        AndroidColor.parseColor(
                            if (!(isDarkTheme))
                                "#FFFFFF"
                            else
                                "#414141"
                        )
                    )
                ),
            contentPadding = PaddingValues(10.dp)
        ) {

            // With no reply stored, the let block is skipped and the grid stays empty.
            popularversecategoryresponse?.let {
                it.data.let {
                    gridItemsIndexed(it) { index, catitem ->
                        Items(index,catitem)
                    }
                }


        }

        }

    } else {


        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Color(
                        AndroidColor.parseColor(
                            if (!(isDarkTheme))
                                "#FFFFFF"
                            else
                                "#414141"
                        )
                    )
                )
                .padding(horizontal = 15.dp, vertical = 20.dp)
        ) {


            // Either a missing reply or a null data list leaves the list empty rather than
            // failing.
            popularversecategoryresponse?.let { it ->
                it.data?.let {
                    itemsIndexed(it) { index, catitem ->
                        Items(index,catitem)
                    }

                }


            }
        }

    }
}

/**
 * Draws one tappable category card. The category image is cropped to fill the card, a translucent
 * scrim is laid over it, and the name is centred in white on top. The Box draws its children in
 * order, so the text lands above the scrim and the scrim above the image. The index picks a
 * fallback tint for the image area.
 */
@Composable
fun CategoryItem(
    mainActivity: MainActivity,
    navController: NavHostController,
    it: popularversecategoryModelClassData,
    index: Int
) {

    Column(
        modifier = Modifier
            .padding(5.dp)
    ) {

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(if (utils.isTabDevice(context = mainActivity)) 250.dp else 150.dp)
                .clip(RoundedCornerShape(utils.size10.dp))
                .noRippleClickable {
                    // This flag is set before navigating so that it is already true when the
                    // destination screen composes.
                    popularapiinitial =true
                    // The name and id are appended as path segments. For a category named Hope
                    // with id 4, the destination is Screen.popularverse.route followed by
                    // "/Hope/4".
                    navController.navigate(Screen.popularverse.route + "/" + it.category_name + "/" + it.category_id )
                },
            contentAlignment = Alignment.Center
        ) {
            Card(
                modifier = Modifier
                    .fillMaxSize(),
                elevation = 0.dp
            ) {
                // The tint behind the image cycles through utils.color_popup_highlight by index.
                // With five colours, index 7 gives 7 % 5 = 2, the third colour. The tint shows
                // while the image loads, or wherever the image leaves the area uncovered.
                AsyncImage(
                    model = it.category_image,
                    contentDescription = "",
                    modifier = Modifier
                        .padding(0.dp)
                        .background(
                            color = Color(
                                AndroidColor.parseColor(
                                    utils.color_popup_highlight[index % utils.color_popup_highlight.size]
                                )
                            )
                        ),
                    contentScale = ContentScale.Crop
                )
            }

            // The box is empty on purpose. It only paints the standard bottom-sheet scrim colour
            // over the image, so the white name stays readable on bright pictures.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = ModalBottomSheetDefaults.scrimColor
                    ),
                contentAlignment = Alignment.TopStart
            ) {

            }
            Text(
                text = it.category_name,
                modifier = Modifier,
                color = Color.White,
                fontSize = (utils.size21.nonScaledSp),
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular)),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3
            )
        }
        // In a Column, padding of 5dp on each side gives this spacer a 10dp height, which
        // separates one card from the next.
        Spacer(modifier = Modifier.padding(5.dp))

    }

}

/**
 * Starts an asynchronous fetch of the categories and returns at once. The outcome arrives later,
 * in one of the two callbacks, on Retrofit's callback thread, which is the main thread on Android.
 * Each path that completes normally sets loader to true, and that recomposes whichever screen
 * passed the state in. Any reply body is kept in the top-level popularversecategoryresponse, not
 * returned.
 */
fun popularversecategoryApiCall(
    mainActivity: MainActivity,
    loader: MutableState<Boolean>
) {

    // The app id is stored in preferences as an Int, but the request takes it as a String.
    val pfc_ctgs_appid =
        utils.sharedHelper.getInt(mainActivity, "POPULARVERSEAPPID").toString()

    // The provider is scoped to the activity, so repeated calls reuse one prayerVM instance
    // instead of creating a new one each time.
    val modalapicall = ViewModelProvider(mainActivity).get(prayerVM::class.java)

    try {

        val popularversecategoryApiCall =
            modalapicall.popular_verse_category(pfc_ctgs_appid, "")

        popularversecategoryApiCall!!.enqueue(object :
            Callback<popularversecategorModelClass?> {
            override fun onResponse(
                call: Call<popularversecategorModelClass?>,
                response: Response<popularversecategorModelClass?>
            ) {
                try {
                    // For an unsuccessful HTTP status, loading ends without replacing the stored
                    // reply. The screen then shows whatever an earlier visit stored, or the "No
                    // Data Found" message.
                    if (!response.isSuccessful) {
                        loader.value = true
                        return
                    }
                    // The reply is stored before the loader is flipped. The recomposition that the
                    // flip triggers must find the data, because the stored reply is not Compose
                    // state and its change alone would not redraw anything.
                    popularversecategoryresponse = response.body()
                    // Both branches end loading the same way, so the result code does not change
                    // what the screen shows; the content check decides that from the data list
                    // alone.
                    if (popularversecategoryresponse!!.result == "1") {
                        loader.value = true
                    } else {
                        loader.value = true
                    }
                } catch (e: SocketTimeoutException) {
                    e.printStackTrace()
                }catch (e: SocketException){
                    e.printStackTrace()
                }
                catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(
                call: Call<popularversecategorModelClass?>,
                t: Throwable
            ) {
                try {

                    // A network failure also ends the spinner, so the screen falls back to any
                    // stored reply or to the "No Data Found" message.
                    loader.value = true

                } catch (e: SocketTimeoutException) {
                    e.printStackTrace()
                }catch (e: SocketException){
                    e.printStackTrace()
                }
                 catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

    } catch (e: SocketException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

/**
 * Process-wide cache of the last category reply. It is written only by the fetch and read by both
 * composables, and it outlives navigation away from the screen.
 */
var popularversecategoryresponse: popularversecategorModelClass? = null
/**
 * True means the next composition of the screen fetches. It is cleared once non-empty categories
 * are displayed, and set again by the top bar's back arrow.
 */
var refresh_for_popular_verse = true
