/*
 * Builds the favourite FM stations screen. It has a themed top bar with a back arrow, a lazy list
 * fed by FMFav_viewmodel's stored favourites and its searchResults flow, a confirm dialog with
 * Delete and Cancel, and a player bottom sheet driven by utils.FMexoPlayer. FMfavorite reads the
 * dark-mode flag and theme colour from utils.sharedHelper on each composition and hands them,
 * wrapped in AtomicReference, to the item lambdas. Two remembered string states are shared with
 * those lambdas: one holds the query, and the other shows the dialog whenever it is non-empty.
 * FMFavStationcard draws one favourite, and on tap while online it assigns selectedFM_details
 * before navigating to the FM route.
 */
package com.velrovan.rsvbible.view.FM

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.graphics.toColorInt
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import com.velrovan.rsvbible.Entity.roomEntity.Fm_fav_table
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.CustomeBottomSheet
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.viewModel.FMFav_viewmodel
import java.util.concurrent.atomic.AtomicReference

/**
 * The FMfavorite composable function displays a favorite section in an FM radio app,
 * allowing users to manage their favorite FM stations.
 *
 * @param mainActivity The mainActivity parameter represents the instance of the MainActivity class.
 * @param navController The navController parameter is an instance of the NavController class from the
 * androidx.navigation package. It is used for navigating between different screens or
 * destinations in the app.
 */
@Composable
fun FMfavorite(mainActivity: MainActivity, navController: NavController) {

    // ViewModelProvider scoped to mainActivity returns the same FMFav_viewmodel instance to every
    // caller using that activity. The list, the header lambda and the Delete button therefore all
    // act on one shared view model.
    val viewModel = AtomicReference<FMFav_viewmodel?>(ViewModelProvider(mainActivity).get(FMFav_viewmodel::class.java))
    // allFMFav only decides whether favourites exist at all. The rows themselves are drawn from
    // the collected search results further down.
    val allFMFav = viewModel.get()!!.getAllFMFav()
    val isDark = AtomicReference<Boolean?>(utils.sharedHelper.getBoolean(mainActivity,utils.dark))
    // Dark mode forces a black status bar. Otherwise the stored theme string is parsed, so it must
    // be a colour string that Color.parseColor accepts, such as "#RRGGBB", or the call throws
    // IllegalArgumentException.
    if (isDark.get() == true){
        mainActivity.window.statusBarColor = android.graphics.Color.parseColor("#000000")
    }else{
        mainActivity.window.statusBarColor = android.graphics.Color.parseColor( utils.sharedHelper.getString(mainActivity, utils.theme))
    }

    val context = LocalContext.current
    val isTabDevice = AtomicReference<Boolean?>(utils.isTabDevice(mainActivity))
    // textFilter is 60 on tablets and 45 on phones. It is handed both to the row lambda and to
    // playerpopup.
    val textFilter = AtomicReference<Int?>(if (isTabDevice.get() == true) 60 else 45)

    // The transition state is built with its current and target values equal. visible.currentState
    // is therefore simply whether a player object exists during this composition, and both the
    // list padding and the bottom sheet read it.
    val visible = MutableTransitionState(utils.FMexoPlayer != null)
    visible.targetState = utils.FMexoPlayer != null

    val searchText = remember { mutableStateOf("") }
    // The key is a constant, so this effect runs once when the screen enters composition. If the
    // query is still empty, it calls onQueryChanged with an empty string; if searchText already
    // holds text, it does nothing.
    LaunchedEffect(true) {
        if (searchTextValue(searchText).isEmpty()) {
            viewModel.get()!!.onQueryChanged("")
        }
    }
    // Collecting searchResults as state makes every new emission recompose the list below.
    val search = viewModel.get()!!.searchResults.collectAsState()

    // Define a MutableState to keep track of the state of the alert dialog
    val searchState = remember {
        mutableStateOf("")
    }


    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(if (isDark.get() == true) "#454545".toColorInt() else "#f6f6f6".toColorInt())),
    ) {
        TopAppBar(
            backgroundColor = Color(
                android.graphics.Color.parseColor(
                    if (isDark.get() == true) "#000000" else utils.sharedHelper.getString(mainActivity, utils.theme)
                )
            ),
            modifier = Modifier.clip(RoundedCornerShape(bottomStart = 10.dp, bottomEnd = 10.dp)),
        ) {
            Box(modifier = Modifier
                .fillMaxSize()
                .background(
                    Color(
                        android.graphics.Color.parseColor(
                            if (isDark.get() == true) "#000000" else utils.sharedHelper.getString(mainActivity, utils.theme)
                        )
                    )
                )) {
                Icon(
                    Icons.Default.KeyboardArrowLeft, "",
                    modifier = Modifier
                        .size(utils.iconfortopbar.dp)
                        .align(Alignment.CenterStart)
                        .noRippleClickable(onClick = FMfavoriteFMfavoriteClosure2x1x1x1(navController)),
                    tint = Color.White
                )

                Text(
                    stringResource(R.string.label_favorite),
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    fontSize = utils.fontsizefortoppar.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular))
                )
            }
        }

        // The bottom padding leaves room for the player sheet. With a player holding media, it is
        // 130dp on tablets and 85dp on phones; otherwise it is 20dp. When the player is null, the
        // mediaItemCount check compares null with 0 and passes, but visible.currentState is false,
        // so the 20dp branch is taken.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(android.graphics.Color.parseColor(if (isDark.get() == true) "#454545" else "#F6F6F6")))
                .padding(
                    start = 10.dp,
                    end = 10.dp,
                    bottom = if (visible.currentState && isTabDevice.get() == true && utils.FMexoPlayer?.mediaItemCount != 0) 130.dp else if (visible.currentState && isTabDevice.get() != true && utils.FMexoPlayer?.mediaItemCount != 0) 85.dp else 20.dp
                ),
            content = {
                if (!allFMFav.isNullOrEmpty()) {
                    // This first item is added whenever any favourite is stored, even if the
                    // current results are empty. It receives the query state and the view model
                    // along with the display flags.
                    item(content = FMfavoriteFMfavoriteClosure2x2x2(isDark, isTabDevice, searchText, viewModel))
                    if (!searchResultsValue(search).isNullOrEmpty()) {
                        val list = searchResultsValue(search)
                        // Rows are keyed by position because the key argument is null. The
                        // content-type lambda and the row lambda both get the same list, and the
                        // row lambda also receives searchState, the dialog state.
                        items(
                            list.size,
                            null,
                            FMfavoriteFMfavoriteInvokeInlinedItemsDefaultClosure2x2x3(
                                FMfavoriteFMfavoriteInvokeInlinedItemsDefaultClosure2x2x1,
                                list
                            ),
                            FMfavoriteFMfavoriteInvokeInlinedItemsDefaultClosure2x2x4(
                                list,
                                mainActivity,
                                navController,
                                isDark,
                                textFilter,
                                searchState
                            )
                        )
                    } else {
                        // Favourites exist but the current results are empty, so a single
                        // placeholder item styled by isDark replaces the rows.
                        item(content = FMfavoriteFMfavoriteClosure2x2x3(isDark))
                    }
                } else {
                    // No favourites are stored, or the call returned null. Only one isDark-styled
                    // item is emitted and no header item is added.
                    item(content = FMfavoriteFMfavoriteClosure2x2x1(isDark))
                }
            }
        )
    }
    // The dialog is shown while the dialog state holds any non-empty string. It has no title, and
    // its text slot is empty, so only the Delete and Cancel row in confirmButton is visible.
    if (unfavouriteAlertValue(searchState) != "") {
        AlertDialog(
            onDismissRequest = {
                // Dismiss the dialog when the user clicks outside the dialog or on the back button.
                setUnfavouriteAlert(searchState, "")
            },
            confirmButton = {
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = 20.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ){
                    // Delete receives both the view model and the dialog state. Cancel, below,
                    // receives only the dialog state.
                    Button(
                        onClick = FMfavoriteFMfavoriteClosure4x1x1(viewModel, searchState),
                        shape = RoundedCornerShape(5.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color(0xFFB1B1B1),
                        ),
                        contentPadding = PaddingValues(
                            start = 20.dp,
                            top = 8.dp,
                            end = 20.dp,
                            bottom = 8.dp,
                        )
                    ) {
                        Text(
                            stringResource(R.string.Delete),
                            style = TextStyle(
                                fontSize = 16.nonScaledSp,
                                color = Color.White,
                                fontFamily = FontFamily(
                                    Font(R.font.semibold)
                                ),
                                fontWeight = FontWeight.SemiBold
                            )
                        )
                    }

                    Button(
                        onClick = FMfavoriteFMfavoriteClosure4x1x2x1(searchState),
                        shape = RoundedCornerShape(5.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color(0xFF195DDC),
                        ),
                        contentPadding = PaddingValues(
                            start = 21.dp,
                            top = 8.dp,
                            end = 21.dp,
                            bottom = 8.dp,
                        )
                    ) {
                        Text(
                            stringResource(R.string.Cancel),
                            style = TextStyle(
                                fontSize = 16.nonScaledSp,
                                color = Color.White,
                                fontFamily = FontFamily(
                                    Font(R.font.semibold)
                                ),
                                fontWeight = FontWeight.SemiBold
                            )
                        )
                    }
                }
            },
            text = { },
            shape = RoundedCornerShape(8.dp)
        )
    }

    // The sheet follows the visible transition state. Its content draws playerpopup only when
    // mediaItemCount is not 0, and that check also passes when the player is null.
    CustomeBottomSheet(
        bottomSheetCustom = visible,
        content = {
            if (utils.FMexoPlayer?.mediaItemCount != 0) {
                playerpopup(mainActivity,navController, context = context, textFilter.get()!!)
            }
        })

    // While this screen is in composition, the system back gesture pops the navigation back stack
    // instead of reaching the activity's default handling.
    BackHandler {
        navController.popBackStack()
    }
}


/**
 * Draws one favourite as a card tinted with the theme colour at 20% alpha, whatever isDark is;
 * only the name's text colour follows isDark. Inside is a square thumbnail card followed by the
 * station name.
 */
@Composable
fun FMFavStationcard(
    mainActivity: MainActivity,
    navController: NavController,
    isDark: Boolean,
    FMdetails: Fm_fav_table
) {
    val isTabDevice = utils.isTabDevice(mainActivity)
    // The thumbnail side is 60dp on tablets and 45dp on phones, matching textFilter in FMfavorite.
    val textFilter = if (isTabDevice) 60 else 45

    val cardsize = textFilter

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 5.dp)
            .noRippleClickable {
                // The route string carries no station data. The chosen station is therefore
                // written to the top-level selectedFM_details first, and only then is navigate
                // called with the options lambda.
                if (checkForInternet(mainActivity)){
                    // Set the selected FM details and navigate to the FM screen
                    selectedFM_details = FMdetails
                    navController.navigate(Screen.FM.route, FMfavoriteFMFavStationcardClosure1x1)
                }else{
                    // When offline, the tap only shows a toast through utils.activity. That value
                    // must be non-null at this point, or the !! throws.
                    utils.ToastMessage(utils.activity!!,utils.activity!!.resources.getString(R.string.no_internet_desc))
                }

            },
        shape = RoundedCornerShape(8.dp),
        backgroundColor = Color(
            android.graphics.Color.parseColor(
                utils.sharedHelper.getString(
                    mainActivity,
                    utils.theme
                )
            )
        ).copy(alpha = 0.2f),
        elevation = 0.dp
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = utils.size10.dp,
                vertical = utils.size8.dp
            ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The thumbnail is a fixed square of cardsize dp, and its content comes from a lambda
            // built from FMdetails.
            Card(
                modifier = Modifier
                    .padding()
                    .width(cardsize.dp)
                    .height(cardsize.dp), shape = RoundedCornerShape(8.dp),
                elevation = 0.dp,
                content = FMfavoriteFMFavStationcardClosure2x1x1(FMdetails)
            )

            // weight(1f) gives the name all row width left after the thumbnail and its padding.
            // With maxLines 1 and ellipsis, a long name is cut to a single line.
            Text(
                text = FMdetails.fm_name,
                modifier = Modifier
                    .padding(horizontal = utils.size15.dp)
                    .weight(1f),
                color = if (isDark) Color.White else Color.Black,
                fontSize = utils.size16.nonScaledSp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(R.font.regular)),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/**
 * Writing value notifies Compose, so every reader of this state recomposes with the new query.
 */
internal fun setSearchText(searchText: MutableState<String>, value: String) {
    searchText.value = value
}

internal fun searchTextValue(state: MutableState<String>) = state.value

/**
 * An empty string hides the dialog; dismissing by outside tap or back sets it to empty.
 */
internal fun setUnfavouriteAlert(searchState: MutableState<String>, value: String) {
    searchState.value = value
}

/**
 * FMfavorite compares this value against an empty string to decide whether the dialog is composed.
 */
internal fun unfavouriteAlertValue(state: MutableState<String>) = state.value

/**
 * Returns the current value of the collected searchResults. It is private, so only this file reads
 * it.
 */
private fun searchResultsValue(state: State<List<Fm_fav_table>>): List<Fm_fav_table> {
    return state.value
}
