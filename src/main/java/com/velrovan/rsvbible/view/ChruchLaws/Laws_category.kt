/*
 * Shows the church-laws category screen: a top bar, then an offline notice, a no-data message, or
 * a grid of law cards with shimmer placeholders while loading. Laws_home keeps its data in the
 * top-level church_laws_list, which outlives recomposition and navigation, and its LaunchedEffect
 * calls Laws_api_call only while that list is empty. Laws_api_call either downloads the full list
 * into the Room-backed view model or, when rows already exist, asks for a delta using the first
 * stored id and the saved timestamp. Either way it refills church_laws_list from the database
 * before clearing ApiCallLoader, and that state change redraws the grid. Tapping a card writes its
 * position to Laws_clcicked_index before navigating to Screen.Laws_view.
 */
package com.velrovan.rsvbible.view.ChruchLaws

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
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
import com.velrovan.rsvbible.Entity.ApiEntity.church_laws.church_laws_Model_Class
import com.velrovan.rsvbible.Entity.ApiEntity.church_laws.update_church_laws_Model_Class
import com.velrovan.rsvbible.Entity.roomEntity.church_law_entity
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.commonUI.NoInternetOfflineComponent
import com.velrovan.rsvbible.commonUI.ScreenOreientation
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.view.utils.Companion.fontsizefortoppar
import com.velrovan.rsvbible.view.utils.Companion.iconfortopbar
import com.velrovan.rsvbible.view.utils.Companion.size10
import com.velrovan.rsvbible.view.utils.Companion.size15
import com.velrovan.rsvbible.view.utils.Companion.size17to22
import com.velrovan.rsvbible.view.utils.Companion.size30
import com.velrovan.rsvbible.view.utils.Companion.size5
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.church_laws_viewmodel
import com.velrovan.rsvbible.viewModel.church_laws_DB_viewmodel
import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.Calendar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Position in church_laws_list of the last tapped card, written by Category_card just before
 * navigating. It starts at 0 and nothing in this file resets it.
 */
var Laws_clcicked_index = 0;

/**
 * In-memory copy of the stored laws. It is a plain list, not Compose state, so the grid shows new
 * contents only when ApiCallLoader changes after a refill. Because it lives at top level, a list
 * that is already non-empty makes later visits skip the network entirely.
 */
var church_laws_list: MutableList<church_law_entity> = ArrayList()

/**
 * Builds the screen and starts loading. Which body is shown depends on three inputs read in order:
 * network status with an empty table, then loader state with empty data, then the grid.
 */
@Composable
fun Laws_home(mainActivity: MainActivity, navController: NavHostController) {
    // Initialize context
    val context: Context = mainActivity


    // Picks the grid width below: 3 columns in landscape, 2 in portrait, so 7 laws in portrait
    // fill 4 rows.
    val isLandscape = ScreenOreientation(context)

    // Declare and initialize variables
    val NetworkStatus = remember { mutableStateOf(checkForInternet(context)) }

    // ViewModelProvider scoped to the activity returns the same instance that Laws_api_call
    // obtains, so both read the same stored laws.
    val db_viewmodel = ViewModelProvider(mainActivity).get(church_laws_DB_viewmodel::class.java)

    // Starts true so shimmer cells show on the first frame, until a callback or the cached-list
    // branch sets it to false.
    val ApiCallLoader = remember {
        mutableStateOf(true)
    }

    // The dark-mode flag is read from shared preferences on every recomposition and drives all the
    // colour choices below.
    val isDark = utils.sharedHelper.getBoolean(context, utils.dark)
    // Load status bar color from SharedPreferences
    val statusbarColor = if (isDark) {
        "#000000"
    } else {
        // The stored theme value must be a string android.graphics.Color.parseColor accepts, such
        // as "#RRGGBB", because it is parsed on the next line.
        utils.sharedHelper.getString(context, utils.theme)
    }
    // The status bar colour is set as a side effect during composition, so it is reapplied on each
    // recomposition.
    mainActivity.window.statusBarColor = android.graphics.Color.parseColor(statusbarColor)


    // Side length in dp for card images and shimmer squares: 150 on tablets, 120 on phones.
    var inc = if (utils.isTabDevice(context)) {
        150
    } else {
        120
    }

    // Set background color based on dark mode
    val background_color = Color(
        if (isDark) {
            android.graphics.Color.parseColor("#454545")
        } else {
            android.graphics.Color.parseColor("#ffffff")
        }
    )

    // LaunchedEffect to perform some action when NetworkStatus changes
    LaunchedEffect(key1 = NetworkStatus.value) {

        // A filled list means this screen already loaded once in the process, so the loader is
        // cleared without a sync. Otherwise the call below fills the list asynchronously. The
        // effect re-runs only when NetworkStatus.value changes.
        if (church_laws_list.isNotEmpty()) {
            ApiCallLoader.value = false
        } else {
            Laws_api_call(mainActivity, ApiCallLoader, church_laws_list)
        }


    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(background_color)
    ) {

        // The bar uses the same colour rule as the status bar: black in dark mode, otherwise the
        // stored theme colour.
        TopAppBar(
            modifier = Modifier.clip((RoundedCornerShape(bottomStart = 10.dp, bottomEnd = 10.dp))),
            backgroundColor = Color(
                android.graphics.Color.parseColor(
                    if (isDark) {
                        "#000000"
                    } else {
                        utils.sharedHelper.getString(context, utils.theme)
                    }
                )
            ),
        ) {
            Box(
                Modifier
                    .fillMaxSize()
                    .background(
                        Color(
                            android.graphics.Color.parseColor(
                                if (isDark) {
                                    "#000000"
                                } else {
                                    utils.sharedHelper.getString(mainActivity, utils.theme)
                                }
                            )
                        )
                    )
            ) {
                Icon(
                    imageVector = Icons.Default.KeyboardArrowLeft, "",
                    modifier = Modifier
                        .size(iconfortopbar.dp)
                        .align(Alignment.CenterStart)
                        .noRippleClickable {
                            // The arrow and the system back button (BackHandler at the end) both
                            // call navigateBack, so the two behave the same.
                            navController.navigateBack()
                        },
                    tint = Color.White
                )
                Text(
                    text = stringResource(R.string.church_laws),
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    fontSize = fontsizefortoppar.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular))
                )
                Icon(
                    imageVector = Icons.Default.Favorite, "",
                    modifier = Modifier
                        .padding(horizontal = size5.dp)
                        .size(size30.dp)
                        .align(Alignment.CenterEnd)
                        .noRippleClickable {
                            // Two preference writes record that the favourites view was opened
                            // from the laws screen. They run before the navigation call, so the
                            // target can read them.
                            utils.sharedHelper.putClassName(navController.context, utils.fav_Current_Class, "laws")
                            utils.sharedHelper.putBoolean(navController.context, utils.favout_home, true)

                            // The library, on its church-laws tab
                            LawsCategoryLawsHomeClosure2x1x1x2(navController)()
                        },
                    tint = Color.Red
                )
            }
        }

        // The offline notice appears only when there is no network and nothing is stored. With
        // stored rows the grid still shows, and the sync attempt falls back to the database in
        // onFailure.
        if (!NetworkStatus.value && db_viewmodel.getChurchLaws().isNullOrEmpty()) {
            NoInternetOfflineComponent({
                // Retry re-checks connectivity. If it turns true, the LaunchedEffect key changes
                // and loading runs again. If it stays false, the key is unchanged and nothing
                // re-runs. Setting the loader to true shows shimmer cells if the grid branch is
                // reached.
                NetworkStatus.value = checkForInternet(mainActivity)
                ApiCallLoader.value = true
            }, isDark, background_color)
        } else if (!ApiCallLoader.value && church_laws_list.isEmpty() && db_viewmodel.getChurchLaws().isNullOrEmpty()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(background_color),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.nodatafound),
                    color = if (isDark) {
                        Color.White
                    } else {
                        Color.Black
                    },
                    modifier = Modifier.padding(vertical = size10.dp),
                    fontSize = size17to22.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular))
                )
            }
        } else {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Color(
                            android.graphics.Color.parseColor(
                                if (isDark) {
                                    "#454545"
                                } else {
                                    "#FFFFFF"
                                }
                            )
                        )
                    )
                    .padding(horizontal = 10.dp)
            ) {
                Spacer(modifier = Modifier.height(size5.dp))
                // Real cards take priority over placeholders. Once church_laws_list has items, no
                // shimmer cell is drawn, whatever the loader says.
                LazyVerticalGrid(columns = GridCells.Fixed(if (isLandscape) 3 else 2)) {


                    if (church_laws_list.isNotEmpty()) {
                        itemsIndexed(church_laws_list) { index, item ->
                            Category_card(
                                isDark,
                                navController,
                                inc,
                                index,
                                item.law_name,
                                item.law_thumb_image
                            )
                        }
                    } else {
                        if (ApiCallLoader.value) {
                            // Ten fixed placeholder cells stand in while loading. With the loader
                            // false and the list empty, only the bottom spacer remains.
                            items(10) {
                                Laws_Shimmer(inc, isDark)
                            }
                        }
                    }
                    // The trailing 100 dp spacer keeps the last row from sitting against the
                    // bottom edge.
                    item {
                        Spacer(modifier = Modifier.height(100.dp))
                    }
                }
            }


        }

    }
    // Routes the system back button through the same navigateBack as the arrow icon.
    BackHandler {
        navController.navigateBack()
    }
}

/**
 * One grid cell: thumbnail, then a title clipped to two lines. size120 receives Laws_home's inc,
 * so images are 120 or 150 dp square.
 */
@Composable
fun Category_card(
    isDark: Boolean,
    navController: NavHostController,
    size120: Int,
    index: Int,
    title: String,
    thumb_img: String
) {
    Card(
        modifier = Modifier
            .padding(size5.dp)
            .noRippleClickable {
                // The index must be stored before navigate is called. Only the position is passed
                // on, so it matches an entry only while church_laws_list keeps the same order.
                Laws_clcicked_index = index
                navController.navigate(Screen.Laws_view.route) {
                    // launchSingleTop keeps repeated taps from stacking several copies of the
                    // detail destination.
                    launchSingleTop = true
                }
            },
        backgroundColor = Color(if (isDark) 0xFF000000 else 0xFFffffff),
        elevation = 5.dp
    ) {
        Column(
            modifier = Modifier
                .padding(size10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The backup drawable is shown both while the URL loads and when it fails, so an empty
            // or broken thumb_img still gives a same-size tile.
            AsyncImage(model = thumb_img,
                contentDescription = "The delasign logo",
                modifier = Modifier
                    .padding(size5.dp)
                    .width(size120.dp)
                    .height(size120.dp),
                placeholder = painterResource(R.drawable.popup_backupimage),
                error = painterResource(R.drawable.popup_backupimage),
                contentScale = ContentScale.FillBounds

            )
            Column(
                modifier = Modifier.heightIn(
                    min = if (utils.isTabDevice(utils.activity!!)) {
                        86.dp
                    } else {
                        70.dp
                    }
                ), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start
            ) {
                // maxLines = 2 with Ellipsis caps a long law name so it cannot stretch its card
                // past neighbouring cells.
                Text(
                    text = title,
                    modifier = Modifier.padding(vertical = size10.dp),
                    color = if (isDark) Color.White else Color.Black,
                    fontSize = size17to22.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
        }
    }
}


/**
 * Placeholder card shaped like Category_card: a square of side size45to60 (Laws_home passes inc),
 * a gap, then a bar 90% wide, all painted with a moving gradient.
 */
@Composable
fun Laws_Shimmer(size45to60: Int, isDark: Boolean) {
    // Bright, faint, bright stops make a dim band that travels across each shape as the gradient
    // end moves.
    val gradientColors = listOf(
        Color.LightGray.copy(alpha = 0.6f),
        Color.LightGray.copy(alpha = 0.2f),
        Color.LightGray.copy(alpha = 0.6f),
    )
    val transition = rememberInfiniteTransition(label = "")
    // The value runs from 0 to 1000 in 1000 ms with FastOutSlowInEasing, then jumps back to 0. The
    // default repeat mode is Restart.
    val animatedOffsetX = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = FastOutSlowInEasing),
        ),
        label = ""
    )

    // The end point tracks the animated value on both axes, so the band moves diagonally. At value
    // 500 the gradient spans (0,0) to (500,500) px.
    val brush = Brush.linearGradient(
        colors = gradientColors,
        start = Offset.Zero,
        end = Offset(animatedOffsetX.value, animatedOffsetX.value)
    )

    // The same brush paints the 2 dp border, so the outline shimmers in step with the inner
    // shapes.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(size5.dp),
        backgroundColor = if (isDark) {
            Color.Black
        } else {
            Color.White
        },
        border = BorderStroke(
            width = 2.dp, brush = brush

        )
    ) {
        Column(
            modifier = Modifier
                .padding(size10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A clipped Spacer with a brush background stands in for the thumbnail, matching the
            // real image's square size.
            Spacer(
                modifier = Modifier
                    .width(size45to60.dp)
                    .height(size45to60.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(brush)
            )
            Spacer(modifier = Modifier.height(size15.dp))
            Spacer(
                modifier = Modifier
                    .height(size15.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .fillMaxWidth(0.90f)
                    .background(brush)
            )
        }
    }


}




/**
 * Syncs church laws into the database, then copies the table into church_laws_list. Callers must
 * pass a MutableState whose change recomposes the screen, because the list itself is not observed.
 * All results arrive in Retrofit callbacks. If anything throws before ApiCallLoader is set, the
 * exception is only printed and the loader keeps its value.
 */
fun Laws_api_call(mainActivity: MainActivity, ApiCallLoader: MutableState<Boolean>, church_laws_list: MutableList<church_law_entity>) {
    // The network view model and the database view model are both activity-scoped, so these are
    // the same instances Laws_home reads.
    val viewModel = ViewModelProvider(mainActivity).get(church_laws_viewmodel::class.java)
    val dbObj = ViewModelProvider(mainActivity).get(church_laws_DB_viewmodel::class.java)

    // It performs API calls based on various conditions, handling responses and errors accordingly.
    // The function fetches church laws data either by updating existing data or by making
    // initial API calls.
    if (dbObj.getChurchLaws().isNullOrEmpty().not() || church_laws_list.isNotEmpty()) {
        // The timestamp key is written only by the two successful-result paths below, and the !!
        // further down expects one of them to have run already.
        val Church_laws_last_timestamp =
            utils.sharedHelper.getString(mainActivity, "Church_laws_last_timestamp")
        // Only reached when the stored rows or the in-memory list are non-empty, but first() reads
        // dbObj.getChurchLaws() alone; if the list was filled while the table is empty, this throws
        // NoSuchElementException. The id of the first stored row is sent with the last sync
        // timestamp so the server can answer with a delta.
        val id: String = dbObj.getChurchLaws().first().id
        // A null Call from get_updated_church_laws skips enqueue, so no callback fires and
        // ApiCallLoader stays true.
        viewModel.get_updated_church_laws(id, Church_laws_last_timestamp!!)?.enqueue(object : Callback<update_church_laws_Model_Class> {
            override fun onResponse(call: Call<update_church_laws_Model_Class>, response: Response<update_church_laws_Model_Class>) {

                try {
                    // A non-2xx reply still shows whatever is stored, so an HTTP error never
                    // empties a screen that already has rows.
                    if (response.isSuccessful.not()) {
                        church_laws_list.clear()
                        church_laws_list.addAll(dbObj.getChurchLaws())
                        ApiCallLoader.value = false
                        return
                    }
                    if (response.body() != null) {
                        // Only result "1" applies changes and advances the timestamp. Any other
                        // result leaves the timestamp unchanged, so the next delta starts from the
                        // same point.
                        if (response.body()?.result.equals("1")) {
                            if (response.body()?.data != null) {
                                // New rows are inserted with 0 as their first constructor field
                                // and the server id carried in the entity.
                                val insertList = response.body()?.data?.CategoryList;
                                if (!insertList.isNullOrEmpty()) {
                                    for (data in insertList) {
                                        dbObj.insertChurchLaws(
                                            church_law_entity(
                                                0,
                                                data.id,
                                                data.law_description,
                                                data.law_detail_image,
                                                data.law_name,
                                                data.law_thumb_image
                                            )
                                        )
                                    }
                                }
                            }
                            if (response.body()?.data != null) {
                                // Changed rows are matched by mapping the server id to the local
                                // primary id through getPrimaryid before updating the stored
                                // fields.
                                val updateList = response.body()?.data?.UpdatedCategoryList;
                                if (!updateList.isNullOrEmpty()) {
                                    for (data in updateList) {
                                        dbObj.updateChurchLaws(
                                            dbObj.getPrimaryid(data.id),
                                            data.law_name,
                                            data.law_thumb_image,
                                            data.law_description,
                                            data.law_detail_image
                                        )
                                    }
                                }
                            }
                            // Each deleted id is converted to a string before deleteChurchLaws,
                            // matching the String id the entity carries.
                            if (response.body()?.deletedIds.isNullOrEmpty().not()) {
                                for (data in response.body()?.deletedIds!!) {
                                    dbObj.deleteChurchLaws(data.toString())
                                }
                            }

                            // The new timestamp is the device time after inserts, updates and
                            // deletes, so the next request asks only for later changes.
                            utils.sharedHelper.putString(
                                mainActivity,
                                "Church_laws_last_timestamp",
                                Calendar.getInstance().timeInMillis.toString()
                            )
                        }
                    }
                    // Runs for every successful HTTP reply, whether or not result is "1". The list
                    // is refilled before the flag is cleared, so the redraw triggered by the flag
                    // already sees the new rows.
                    church_laws_list.clear()
                    church_laws_list.addAll(dbObj.getChurchLaws())
                    ApiCallLoader.value = false


                } catch (e: SocketTimeoutException) {
                    e.printStackTrace()
                }
               catch (e: SocketException) {
               e.printStackTrace()
               }
                catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // A network failure falls back to stored rows. This keeps the grid usable offline
            // whenever the table has data.
            override fun onFailure(call: Call<update_church_laws_Model_Class>, t: Throwable) {

                try {
                    church_laws_list.clear()
                    church_laws_list.addAll(dbObj.getChurchLaws())
                    ApiCallLoader.value = false

                } catch (e: SocketTimeoutException) {
                    e.printStackTrace()
                }
                catch (e: SocketException) {
                    e.printStackTrace()
                }
                catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        })

    } else {
        // Perform an initial API call to fetch church laws data
        viewModel.church_laws()?.enqueue(object : Callback<church_laws_Model_Class> {
            override fun onResponse(call: Call<church_laws_Model_Class>, response: Response<church_laws_Model_Class>) {
                try {
                    // On first load an HTTP error leaves the list empty, so clearing the loader
                    // leads Laws_home to the "no data" message.
                    if (response.isSuccessful.not()) {
                        ApiCallLoader.value = false
                        return
                    }
                    if (response.body() != null) {
                        if (response.body()?.result.equals("1")) {
                            // The timestamp is stored before the inserts, so a later delta request
                            // starts from the time of this download.
                            if (!response.body()?.data.isNullOrEmpty()) {
                                utils.sharedHelper.putString(
                                    mainActivity,
                                    "Church_laws_last_timestamp",
                                    Calendar.getInstance().timeInMillis.toString()
                                ) // storing current time stamp for next api call
                                // Rows are inserted in reverse of the server order. For a reply
                                // [A, B, C] the inserts run C, B, A.
                                for ((index, data) in response.body()?.data!!.reversed().withIndex()) {
                                    dbObj.insertChurchLaws(
                                        church_law_entity(
                                            0,
                                            data.id,
                                            data.law_description,
                                            data.law_detail_image,
                                            data.law_name,
                                            data.law_thumb_image
                                        )
                                    )
                                    // On the last iteration (index size - 1, e.g. 2 for three
                                    // rows) the list is refilled from the table and the loader
                                    // cleared once, after every insert.
                                    if (index == response.body()!!.data.size - 1) {
                                        church_laws_list.clear()
                                        church_laws_list.addAll(dbObj.getChurchLaws())
                                        ApiCallLoader.value = false
                                    }
                                }
                                // Returning here skips the loader reset below, which the last
                                // iteration has already done.
                                return
                            }

                        }
                    }
                    // Reached when the body is null, result is not "1" or data is empty. The
                    // loader is cleared with the list still empty.
                    ApiCallLoader.value = false
                } catch (e: SocketTimeoutException) {
                    e.printStackTrace()
                }
                catch (e: SocketException) {
                    e.printStackTrace()
                }
                catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // A failed first download leaves the list and table empty, so Laws_home shows the
            // offline notice or the "no data" message, depending on NetworkStatus.
            override fun onFailure(call: Call<church_laws_Model_Class>, t: Throwable) {

                try {
                    ApiCallLoader.value = false

                } catch (e: SocketTimeoutException) {
                    e.printStackTrace()
                }
                catch (e: SocketException) {
                    e.printStackTrace()
                }
                catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        })
    }

}
