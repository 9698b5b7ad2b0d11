/*
 * Shows a screen listing miracle prayers fetched over the network, with a collapsible banner ad
 * pinned below the list. Miracleplay reads an app id from shared preferences, takes an
 * activity-scoped view model, and starts a fetch through MiraclePrayerApiCall whenever the
 * file-level MiraclePrayer_data list is null or empty. MiraclePrayerApiCall enqueues a Retrofit
 * call and sends each outcome to one of two handlers, which are built from the same loadingState
 * the screen reads. The screen then shows one of four things: a spinner, a "No data Found..."
 * message, an offline retry component or the list.
 */
package com.velrovan.rsvbible.view

import android.content.Context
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.ApiEntity.miracle_prayer.Data
import com.velrovan.rsvbible.Entity.ApiEntity.miracle_prayer.miracleprayer
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.commonUI.NoInternetOfflineComponent
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.miracle_prayer_viewmodel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Top-level state, so it outlives any single composition. Once it holds a non-empty list,
 * returning to the screen skips the fetch. Miracleplay only reads it, and those reads make it
 * recompose when the value changes.
 */
val MiraclePrayer_data: MutableState<List<Data>?> = mutableStateOf(null)

@Composable
fun MiraclePrayers(mainActivity: MainActivity, navHostController: NavHostController) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) lets this column take the height left after the ad box is measured, which
        // keeps the ad at the bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Miracleplay(mainActivity, navHostController)
        }
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            ads_Controller().CollapsibleBannerAdView_MiraclePrayer_Main(
                mainActivity,
                BannerAdStaus.MutipleBanner
            )
        }
    }
}

@Composable
fun Miracleplay(mainActivity: MainActivity, navHostController: NavHostController) {
    // The id is sent to the API as its decimal string, for example 7 becomes "7".
    val appid = utils.sharedHelper.getInt(mainActivity as Context, "MIRACLE_PRAYER_APPID")
    // The state object itself is passed to the handler closures so the network callbacks can
    // change it. Loading is a delegate over the same state.
    val loadingState = remember { mutableStateOf(false) }
    var Loading by loadingState
    val isDark = utils.sharedHelper.getBoolean(
        mainActivity as Context, utils.dark
    )
    // Using the activity as the ViewModelStoreOwner returns the same instance across
    // recompositions and across screens of that activity.
    val miracle_prayer_viewmodel_obj = (mainActivity as ViewModelStoreOwner).let {
        ViewModelProvider(it).get(miracle_prayer_viewmodel::class.java)
    }
    // Connectivity is checked once, at first composition. After that only the offline component's
    // retry lambda updates it.
    var checkFormNetwork by remember { mutableStateOf(checkForInternet(mainActivity as Context)) }
    if (MiraclePrayer_data.value.isNullOrEmpty()) {
        // The constant key makes the effect run once for as long as this branch stays composed.
        // The fetch starts whether or not checkFormNetwork is true.
        LaunchedEffect(true) {
            Loading = true
            MiraclePrayerApiCall(miracle_prayer_viewmodel_obj,
                MiraclePrayersMiracleplayClosure1x1(loadingState),
                MiraclePrayersMiracleplayClosure1x2(loadingState),
                appid.toString()
            )
        }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(android.graphics.Color.parseColor(if (isDark) "#454545" else "#ffffff"))),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // In dark mode the bar is black. Otherwise the stored theme string is parsed, and
        // parseColor throws IllegalArgumentException on a string it cannot read.
        val topAppBarColorstatus = if (!isDark) Color(
            android.graphics.Color.parseColor(
                utils.sharedHelper.getString(
                    mainActivity as Context, utils.theme
                )
            )
        ) else Color.Black

        TopAppBar(
            modifier = Modifier.clip(RoundedCornerShape(0.dp, 0.dp, 10.dp, 10.dp)),
            backgroundColor = topAppBarColorstatus,
            content = {
                Box(
                    modifier = Modifier
                        .background(
                            if (!isDark) Color(
                                android.graphics.Color.parseColor(
                                    utils.sharedHelper.getString(
                                        mainActivity as Context, utils.theme
                                    )
                                )
                            ) else Color.Black
                        )
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(0.dp, 0.dp, 10.dp, 10.dp)),
                    contentAlignment = Alignment.TopStart
                ) {
                    Icon(
                        imageVector = Icons.Default.KeyboardArrowLeft,
                        contentDescription = "back arrow",
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .size(utils.iconfortopbar.dp)
                            .clickable(onClick = MiraclePrayersMiracleplayClosure2x1x1x1(navHostController)),
                        tint = Color.White
                    )
                    Text(
                        text = stringResource(id = R.string.label_miracle_prayers_menu),
                        modifier = Modifier
                            .align(Alignment.Center),
                        color = Color.White,
                        fontSize = utils.fontsizefortoppar.nonScaledSp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                }
            })

        // Unlike the top bar, this theme colour is parsed in dark mode too, and it is handed to
        // each list item.
        val theem = Color(
            android.graphics.Color.parseColor(
                utils.sharedHelper.getString(
                    mainActivity as Context, utils.theme
                )
            )
        )
        // Loading is checked first, so a spinner hides any old data while a fetch is running.
        if (Loading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) { CircularProgressIndicator() }
        } else if (MiraclePrayer_data.value.isNullOrEmpty()) {
            // Data is empty but the device was online, so the fetch is taken to have returned
            // nothing. For example, Loading false, an empty list and checkFormNetwork true show
            // "No data Found...".
            if (checkFormNetwork) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) { Text(text = "No data Found...") }
            } else
                NoInternetOfflineComponent({
                    // Retry checks connectivity again. Only when the device is online does it set
                    // Loading and fetch, using a second pair of handler closures.
                    checkFormNetwork = checkForInternet(mainActivity as Context)
                    if (checkFormNetwork) {
                        Loading = true
                        MiraclePrayerApiCall(miracle_prayer_viewmodel_obj,
                            MiraclePrayersMiracleplayClosure2x4x1(loadingState),
                            MiraclePrayersMiracleplayClosure2x4x2(loadingState),
                            appid.toString()
                        )
                    }
                }, isDark, if (isDark) Color(0xFF454545) else Color.White)
        } else {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = utils.size10Padding.dp)
                    .background(Color(android.graphics.Color.parseColor(if (!isDark) "#ffffff" else "#454545"))),
                reverseLayout = false,
            ) {
                // The count comes from the current list, or 0 if it is null. Each item closure
                // gets the LazyItemScope and the index.
                items(
                    count = MiraclePrayer_data.value?.size ?: 0,
                    itemContent = { index -> MiraclePrayersMiracleplayClosure2x5x1(isDark, theem, navHostController)(this, index) }
                )
            }
        }
    }
}

/**
 * Returns at once, because enqueue runs the request asynchronously. On Android, Retrofit delivers
 * the callbacks on the main thread by default.
 */
fun MiraclePrayerApiCall(
    miracle_prayer_viewmodel_obj: miracle_prayer_viewmodel, onResponse: (miracleprayer?) -> Unit,
    onFailure: (String) -> Unit,
    appid:String
)
{
    // If this returns null, call?. skips enqueue and neither handler runs, so a loading flag set
    // by the caller is not cleared.
    val call =  miracle_prayer_viewmodel_obj.GetMiraclePrayerList(appid)
    call?.enqueue(object : Callback<miracleprayer?> {
        override fun onResponse(
            call: Call<miracleprayer?>,
            response: Response<miracleprayer?>
        ) {
            // A non-2xx response is passed to onFailure with its status message, so the caller
            // can clear a loading flag set before the call.
            if (!response.isSuccessful) {
                onFailure(response.message())
                return
            }

            // A successful response can still have a null body, and that null is passed on as is.
            onResponse(response.body())
        }

        override fun onFailure(call: Call<miracleprayer?>, t: Throwable) {
            // A throwable with no message is reported with an empty one.
            onFailure(t.message ?: "")
        }
    })
}
