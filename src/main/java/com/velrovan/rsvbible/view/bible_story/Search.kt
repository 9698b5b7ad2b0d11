/*
 * Builds the Bible story search screen in Jetpack Compose: a top bar, a search field with a
 * button, a fading panel of trending words, and a results area that shows a loader, a no-data or
 * no-internet message, or a list of matches. Search and trending responses are kept in top-level
 * variables (responce_search, responce_trending, store) that outlive the composable, so any code
 * in the package can read them. Trending words are fetched with Retrofit's enqueue, and a
 * MutableState flag flips when they arrive, which recomposes the panel. Tapping a result first
 * copies the current results into store and then navigates, so on return the screen redraws from
 * store instead of from the response.
 */
package com.velrovan.rsvbible.view.bible_story

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import coil.compose.rememberAsyncImagePainter
import com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.Trendingwords.trendingwords
import com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.search.Data
import com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.search.search
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.commonUI.ScreenOreientation
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.ui.theme.blue3
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.bibelstory.viewmodel_search
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.bibelstory.viewmodel_trending_words
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.SocketException
import java.net.SocketTimeoutException

// Search results kept while a story opened from the list is shown
var store = ArrayList<Data>()
/**
 * Lays out the whole screen and picks which body to show from several MutableState flags plus the
 * global response objects. Many of those flags are also handed to the
 * SearchBibleStorySearchScreenClosure builders and to commonSearchApiCall, so their meaning is
 * spread across those calls.
 */
@Composable
fun BibleStorySearchScreen(mainActivity: MainActivity, navHostController: NavHostController) {
    val scope = rememberCoroutineScope()
    // Read once at first composition and remembered. Apart from this screen, only
    // No_internert_connection is given this state, so a later change in connectivity can only
    // reach the screen through it.
    val is_internet_available = remember { mutableStateOf(checkForInternet(mainActivity)) }
    // Becomes true once trending words are available, either already cached in responce_trending
    // or delivered by trendingApiCall. The chip row is drawn only while it is true.
    val trendigwordCheck = remember { mutableStateOf(false) }
    // While this is true and store is empty, the trending words panel is visible. The search
    // button sets it false as soon as a non-empty query is submitted.
    val search_server_textcheck = remember { mutableStateOf(true) }
    val mFocusManager1 = LocalFocusManager.current
    val mkeyboardController = LocalSoftwareKeyboardController.current
    // Both view models are scoped to the activity, so the same instances are reused across visits.
    // They are kept in globals, and trendingApiCall reads the trending one from its global rather
    // than taking it as a parameter.
    viewmode_search_obj = ViewModelProvider(mainActivity).get(viewmodel_search::class.java)
    val context = LocalContext.current
    viewmodel_obj_trending = ViewModelProvider(mainActivity).get(viewmodel_trending_words::class.java)
    // This check runs during composition. While the cached list is null or empty, every
    // recomposition starts another request. Once a response with data has been stored, later
    // visits skip the network and just raise the flag.
    if (responce_trending?.data.isNullOrEmpty()){
        trendingApiCall(mainActivity,trendigwordCheck)
    }else{
        trendigwordCheck.value = true
    }
    // Dark mode is read from shared preferences once per screen instance. It drives the
    // background, bar, button, text and card colours below.
    val darkmode = remember{
        mutableStateOf(utils.sharedHelper.getBoolean(context, utils.dark))
    }

    // Passed to commonSearchApiCall. The results list is only drawn while this is true, even if
    // responce_search already holds data.
    val hideKeyboardController= remember{ mutableStateOf(false) }
    // The field starts with the last query saved under the "search" key, with the cursor placed at
    // position 0 rather than at the end of the text.
    val search01 = remember {
        mutableStateOf(
            TextFieldValue(
                utils.sharedHelper.getString(mainActivity, "search").toString(), TextRange(0)
            )
        )


    }
    // Raised by the search button and handed to the keyboard search action. It gates the
    // commonSearchApiCall invocation just below.
    val isSearchEnable = remember { mutableStateOf(false) }
    val isLoading = remember { mutableStateOf(false) }

    // The call is made from composition, not from an event handler, so it repeats on every
    // recomposition for as long as isSearchEnable stays true. The IO coroutine launched by the
    // button receives the same state.
    if (isSearchEnable.value) {
        commonSearchApiCall(mainActivity, search01, isLoading, hideKeyboardController)
    }
    Column(
        modifier =Modifier
            .fillMaxSize()
            .background(
                if (darkmode.value) Color.Black
                else Color.White
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,

        ) {

        // Unless dark mode is on, the bar colour comes from the theme colour string in
        // preferences, parsed with android.graphics.Color.parseColor. Only the bottom corners are
        // rounded, by 10dp.
        TopAppBar(

            title = {
                Box( modifier = Modifier
                    .fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The click handler is built by SearchBibleStorySearchScreenClosure1x1x1x1
                    // from the activity, the field state and the nav controller. The icon is
                    // aligned to the start of the same Box that centres the title.
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = "backIcon",
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .noRippleClickable(
                                onClick = SearchBibleStorySearchScreenClosure1x1x1x1(
                                    mainActivity,
                                    search01,
                                    navHostController
                                )
                            ),tint = Color.White
                    )
                    Text(
                        text = "Search",
                        modifier = Modifier.align(Alignment.Center),
                         color = Color.White,
                        fontSize =utils.home_heading.nonScaledSp,
                    )
                }

            },

            modifier = Modifier.clip(
                RoundedCornerShape(0.dp, 0.dp, 10.dp, 10.dp)
            ),
             backgroundColor =  if (darkmode.value) Color.DarkGray else Color(
                 android.graphics.Color.parseColor(
                     utils.sharedHelper.getString(mainActivity, utils.theme)))

        )
        Spacer(modifier = Modifier.padding(5.dp))
        // The card and the button share one Box. The card leaves 70dp free at its end, and the
        // button, aligned to CenterEnd, sits in that gap.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            contentAlignment = Alignment.TopStart
        ) {
            val shape = RoundedCornerShape(10.dp)
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterStart)
                    .padding(end = 70.dp),
                shape = shape
            ) {
                // Edits, the trailing icon and both keyboard actions are delegated to
                // SearchBibleStorySearchScreenClosure1x2x1x builders, which receive the states
                // they need. ImeAction.Search makes the keyboard show a search key whose press
                // goes to onSearch, so onDone is reached only if the keyboard reports a Done
                // action.
                TextField(
                    value = search01.value,
                    onValueChange = SearchBibleStorySearchScreenClosure1x2x1x3(
                        search01,
                        search_server_textcheck,
                        mainActivity,
                        isSearchEnable,
                        hideKeyboardController
                    ),
                    modifier = Modifier
                        .border(1.dp, Color.LightGray, RoundedCornerShape(10.dp)),
                    textStyle = androidx.compose.ui.text.TextStyle(
                        color = Color.Black,
                        fontWeight = FontWeight.ExtraBold,
                        fontSize = utils.rateus_content.nonScaledSp,
                        fontFamily = FontFamily(Font(R.font.regular))
                    ),
                    placeholder = { Text(text = "") },
                    trailingIcon = { SearchBibleStorySearchScreenClosure1x2x1x4(search_server_textcheck, search01)() },
                    colors = TextFieldDefaults.textFieldColors(
                        backgroundColor = Color(0xFFFFFFFF),
                        cursorColor = Color.LightGray,
                        focusedIndicatorColor = Color.Transparent,
                    ),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),

                    keyboardActions = KeyboardActions(
                        onDone = SearchBibleStorySearchScreenClosure1x2x1x1(mkeyboardController, mFocusManager1),
                        onSearch = SearchBibleStorySearchScreenClosure1x2x1x2(
                            isSearchEnable,
                            scope,
                            isLoading,
                            mkeyboardController,
                            mFocusManager1
                        )
                    ),
                    singleLine = true,

                    )
            }
            // Order matters here. isSearchEnable is raised first so the next recomposition calls
            // commonSearchApiCall. store is cleared so the results area stops showing the previous
            // list. isLoading is set so Progressbar2 appears until a response is handled.
            Button(
                onClick = {
                    isSearchEnable.value = true

                    if (isSearchEnable.value) {
                        // This condition always holds, because the flag was set on the line
                        // before. The launched block runs on Dispatchers.IO and is given the same
                        // flag.
                        scope.launch(
                            Dispatchers.IO,
                            block = SearchBibleStorySearchScreenClosure1x2x2x1(isSearchEnable)
                        )
                    }
                    store.clear()
                    if (search01.value.text.length > 0) {
                        // An empty query leaves the trending panel visible. Any text hides it so
                        // the results area takes over.
                        search_server_textcheck.value = false
                    }
                    isLoading.value = true
                    mkeyboardController?.hide()
                    mFocusManager1.clearFocus()
                },
                modifier = Modifier.height(utils.size50to60.dp)
                    .align(Alignment.CenterEnd),

                colors = ButtonDefaults.buttonColors(backgroundColor = Color.White),
                border = BorderStroke(
                    1.dp,
                    if (darkmode.value) Color.LightGray
                    else Color(
                        android.graphics.Color.parseColor(
                            utils.sharedHelper.getString(mainActivity, utils.theme)
                        )
                    )
                ),
            ) {
                // The icon tint follows the same rule as the button border: light grey in dark
                // mode, otherwise the stored theme colour.
                Icon(Icons.Default.Search, contentDescription = "Search icon",

                    tint =
                    if (darkmode.value) Color.LightGray
                    else Color(
                        android.graphics.Color.parseColor(
                            utils.sharedHelper.getString(mainActivity, utils.theme)
                        )
                    )
                )
            }
        }

        // The panel fades in and out over 300 ms. store is a plain ArrayList, not Compose state,
        // so a change to it only shows here when something else triggers recomposition.
        AnimatedVisibility(
            visible = search_server_textcheck.value && store.isEmpty(),
            enter = fadeIn(animationSpec = tween(durationMillis = 300)),
            exit = fadeOut(animationSpec = tween(durationMillis = 300))
            ) {
            Column(modifier = Modifier) {
                Text(
                    text = "Trending Words",
                    modifier = Modifier.padding(start = 16.dp, bottom = 5.dp),
                    color = if (darkmode.value) Color.White else Color.Black,
                    fontSize = utils.rateus_content.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                )

                // Until trending words arrive, only the heading is shown. The chips are then laid
                // out by SimpleFlowRow, with their content built by
                // SearchBibleStorySearchScreenClosure1x3x1x1, which is given the field, loading,
                // search and focus states.
                if (trendigwordCheck.value) {
                    SimpleFlowRow(
                        Modifier.padding(16.dp),
                        Alignment.CenterHorizontally,
                        8.dp,
                        8.dp
                    ) {
                        SearchBibleStorySearchScreenClosure1x3x1x1(
                            search01,
                            isLoading,
                            isSearchEnable,
                            scope,
                            mkeyboardController,
                            mFocusManager1,
                            search_server_textcheck,
                            mainActivity
                        )()
                    }
                }
            }
        }

        // The body is chosen as follows. No internet shows the offline message. A non-empty store
        // shows the saved list. Otherwise, an empty query shows blank text, a loading search shows
        // Progressbar2, a result of "0" shows the no-data message, and a finished search with
        // hideKeyboardController true shows responce_search.data.
        if (is_internet_available.value) {
            if (store.isEmpty()){
                // An empty query draws only an empty centred Text, leaving the space below the
                // trending panel blank.
                if (search01.value.text.length == 0) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = "",
                            color = if (darkmode.value) Color.White else Color.Black,
                            fontSize = utils.home_heading.nonScaledSp
                        )
                    }
                } else {
                    if (isLoading.value) {
                        Progressbar2()
                    } else {
                        // result is compared with the string "0". When it matches, the no-data
                        // message is shown even if data is also present.
                        if (responce_search?.result == "0") {
                            isLoading.value = false
                            No_datafound_message(darkmode.value)
                        } else if(hideKeyboardController.value){
                            isLoading.value = false
                            if (responce_search?.data != null) {
                                // The data list is cast to ArrayList<Data>, and Search07 indexes
                                // into it by position.
                                Search07(
                                    darkmode,
                                    navHostController,
                                    responce_search?.data as ArrayList<Data>,
                                    context
                                )
                            }
                        }
                    }
                }
            }else{
                // Returning from a story lands here. store still holds the list copied on tap, so
                // the trending panel stays hidden and the saved results are shown without a new
                // request.
                search_server_textcheck.value = false
                Search07(darkmode,navHostController,store,context)
            }



        } else {
            // Clears any pending loader so only the offline message is shown. The message receives
            // is_internet_available, so it can change the state and bring back the online branch.
            isLoading.value = false
            No_internert_connection(mainActivity, is_internet_available, darkmode.value)
        }
    }

    // Registered with enabled = false, so this block does not intercept back presses and the
    // default back behaviour applies. When enabled, it leaves the screen, empties the field and
    // blanks the saved "search" query.
    BackHandler(enabled = false) {
        navHostController.navigateBack()
        search01.value = TextFieldValue("")
        utils.sharedHelper.putString(
            mainActivity,
            "search",
            ""
        )
    }
}


/**
 * Shows the matches, each drawn by SearchItemUI with its position, in a two-column grid or a
 * single column as ScreenOreientation decides. Keys are null, so items are identified by position.
 * contentType comes from the SearchSearch07InlinedLanscapeSupprotListUIClosure builders.
 * mCheckedState carries the screen's dark mode state and only selects colours.
 */
@Composable
fun Search07(
    mCheckedState: MutableState<Boolean>,
    navHostController: NavHostController,
    questionname: ArrayList<Data>,
    context: Context) {
    val isTab = ScreenOreientation(context)
    val modifier1 = Modifier
        .padding(
            start = 6.dp,
            end = 6.dp
        )
    // Two columns on tablets / landscape, a single list otherwise
    if (isTab) {
        LazyVerticalGrid(
            modifier = modifier1,
            columns = GridCells.Fixed(2)
        ) {
            items(
                questionname.size,
                null,
                null,
                SearchSearch07InlinedLanscapeSupprotListUIClosure1x1(questionname)
            ) { index -> SearchItemUI(navHostController, questionname[index], index, mCheckedState) }
        }
    } else {
        LazyColumn(
            modifier = modifier1
        ) {
            items(
                questionname.size,
                null,
                SearchSearch07InlinedLanscapeSupprotListUIClosure2x1(questionname)
            ) { index -> SearchItemUI(navHostController, questionname[index], index, mCheckedState) }
        }
    }



}

/**
 * Draws one result card: a 60dp image loaded with Coil beside the question name, coloured dark
 * grey or blue3 depending on the dark mode state.
 */
@Composable
fun SearchItemUI(navHostController: NavHostController, item: Data, index: Int, mCheckedState: MutableState<Boolean>) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(7.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {

                    // The first tap copies responce_search.data into store so the list survives
                    // navigation. store is only emptied again by the search button, so later taps
                    // keep the first copy.
                    if (store.isEmpty()) {
                        store.addAll(responce_search!!.data)
                    }
                    // The route carries the question id and the list position. For example,
                    // question_id 42 at index 3 appends "/42/3" to Screen.search_page.route. The
                    // index refers to the list that was shown, which store mirrors after the copy
                    // above.
                    navHostController.navigate(
                        Screen.search_page.route + "/" + item.question_id + "/" + index
                    )

                },
            backgroundColor = if (mCheckedState.value) Color.DarkGray else blue3,

        ) {
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start


            ) {
                Box(
                    modifier = Modifier
                        .padding(10.dp)
                        .clip(RectangleShape),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The same placeholder drawable is shown while the image loads and when the
                    // URL fails to load.
                    val imageUrl = item.question_image
                    Image(
                        rememberAsyncImagePainter(
                            model = imageUrl,
                            placeholder = painterResource(id = R.drawable.placeholder_reading_plan),
                            // Optional placeholder image
                            error = painterResource(id = R.drawable.placeholder_reading_plan)    // Optional error image
                        ),
                        "",
                        modifier = Modifier
                            .size(60.dp),
                        contentScale = ContentScale.Fit,
                    )
                }

                // As the only weighted child, weight(2f) makes this column take all the row width
                // left after the image. The 90dp minimum gives short titles a uniform card height.
                Column(
                    modifier = Modifier
                        .weight(2f)
                        .heightIn(min = 90.dp, max = Dp.Infinity),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = item.question_name,
                        modifier = Modifier.padding(5.dp),
                        color = if (mCheckedState.value) Color.White else Color.Black,
                        fontSize = utils.card_text_size.nonScaledSp
                    )
                }
            }

        }
    }

}
/**
 * Last search response. The screen reads it to choose between the no-data message and the list,
 * and a tap on a result copies its data into store.
 */
var responce_search: search? = null
var viewmode_search_obj: viewmodel_search? = null

/**
 * The trending view model and its cached response live for the whole process, so a successful
 * fetch is reused by every later visit to the screen.
 */
var viewmodel_obj_trending: viewmodel_trending_words? = null
var responce_trending: trendingwords? = null
/**
 * Requests trending words only when a BibleStoryAppId other than empty or "0" is stored. The call
 * is made asynchronously through enqueue, so this function returns at once and the result arrives
 * through the callback.
 */
fun trendingApiCall(
    mainActivity: MainActivity,
    trendigwordCheck:MutableState<Boolean>
) {

    if (!(utils.sharedHelper.getString(mainActivity, "BibleStoryAppId")
            .isNullOrEmpty()) && !(utils.sharedHelper.getString(mainActivity, "BibleStoryAppId")
            .equals("0"))
    ) {
        // If viewmodel_obj_trending is null, the let yields null and no request is made.
        var request = utils.sharedHelper.getString(
            mainActivity,
            "BibleStoryAppId"
        )?.let { viewmodel_obj_trending?.fetchtrendingwords(it) }
        if (request != null) {
            try {
                request.enqueue(object: Callback<trendingwords> {
                    override fun onResponse(call: Call<trendingwords>, response: Response<trendingwords>) {
                        try {

                            // A non-successful reply leaves the flag false, so the next
                            // composition with an empty cache tries again.
                            if (!response.isSuccessful) {
                                return
                            }
                            // body() may be null even on success. The flag is still raised, and
                            // the chip row is then drawn based on the flag alone.
                            responce_trending = response.body()
                            trendigwordCheck.value = true


                        } catch (e: SocketTimeoutException) {
                            e.printStackTrace()
                        } catch (e: SocketException) {
                            e.printStackTrace()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // Failures are ignored: the flag stays false and nothing is cached, so the
                    // screen's empty-cache check starts another attempt on the next recomposition.
                    override fun onFailure(call: Call<trendingwords>, t: Throwable) {

                    }

                })
            } catch (e: SocketException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
