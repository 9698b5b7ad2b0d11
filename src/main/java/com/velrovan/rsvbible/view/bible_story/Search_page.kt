/*
 * Loads one Bible-story question by id and shows it on a search page with a themed top bar, a
 * bottom bar of read and favourite toggles, and the question body rendered as HTML in a WebView.
 * SearchPageUI creates the page state and starts searchApicall, whose Retrofit callback stores the
 * reply in utils.responce_answer and flips progresscheck and check. SearchpageDesign0 reads those
 * flags to choose between the offline, progress, no-data and content views, and CustomeWebView
 * renders the HTML it builds. commonSearchApiCall runs a text search the same way, storing the
 * reply in responce_search and driving the same pair of flags.
 */
package com.velrovan.rsvbible.view.bible_story

import android.annotation.SuppressLint
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomAppBar
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.NewQuestionV2.NewQuestionV2
import com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.search.search
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.view.BannerAdStaus
import com.velrovan.rsvbible.view.CustomShare
import com.velrovan.rsvbible.view.HtmlTexts
import com.velrovan.rsvbible.view.bitmaptest
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.contenttest
import com.velrovan.rsvbible.view.customShare
import com.velrovan.rsvbible.view.home.BannerAdView
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.bibelstory.viewmodel_answer
import com.velrovan.rsvbible.viewModel.biblestory_viewmodel.dbviewmodel_question_page

import java.net.SocketException
import java.net.SocketTimeoutException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Top-level holder for the activity-scoped viewmodel_answer; searchApicall replaces it on every
 * call before sending the request.
 */
@SuppressLint("SetJavaScriptEnabled", "UnrememberedMutableState")
var viewmode_obj: viewmodel_answer? = null
var adshow: MutableState<Boolean> = mutableStateOf(false)

@Composable
fun SearchPage(mainActivity: MainActivity, navHostController: NavHostController, qid: String, index: String) {
    val enableShare = true
    // The whole page is composed inside CustomShare, which also receives bitmaptest, contenttest
    // and the activity.
    CustomShare(bitmaptest, description = contenttest, content = {
        SearchPageUI(mainActivity,navHostController,qid,index)
    }, mainActivity = mainActivity)
}

@Composable
fun SearchPageUI(mainActivity: MainActivity, navHostController: NavHostController, qid: String, index: String) {
    val context = LocalContext.current
    // progresscheck starts true so the progress bar shows until a callback clears it; check turns
    // true only after a successful answer response.
    val progresscheck: MutableState<Boolean> = remember { mutableStateOf(true) }
    // Dark mode is read once from shared preferences under utils.dark and then drives every colour
    // choice below.
    val mCheckedState: MutableState<Boolean> = remember { mutableStateOf(utils.sharedHelper.getBoolean(context, utils.dark)) }
    val check: MutableState<Boolean> = remember { mutableStateOf(false) }
    searchApicall(mainActivity, progresscheck,check,qid)
    // The index argument is parsed here, so a non-numeric string throws NumberFormatException
    // before the page is built.
    val sampleindex2 = remember { mutableIntStateOf(index.toInt()) }
    val markEnable = remember { mutableStateOf(true) }
    val favEnable = remember { mutableStateOf(true) }
    // The connectivity result is taken once; No_internert_connection receives this state so it can
    // change it later.
    var network = remember { mutableStateOf(checkForInternet(mainActivity)) }
    SearchpageDesign0(mCheckedState, network, mainActivity,progresscheck,
        check, sampleindex2, markEnable,
        favEnable,navHostController)
// The handler is registered with enabled set to false; when enabled, a back press first closes an
// open share overlay and only otherwise pops the navigation stack.
BackHandler(false) {
    if (customShare.targetState) { // If share dialog open close the dialog first.
        customShare.targetState = false
    }
    else{
        navHostController.navigateBack()
    }
}
}

@Composable
fun SearchpageDesign0(mCheckedState: MutableState<Boolean>, network: MutableState<Boolean>,
    mainActivity: MainActivity, progresscheck: MutableState<Boolean>, check: MutableState<Boolean>,
                      sampleindex: MutableState<Int>, markEnable: MutableState<Boolean>, favEnable: MutableState<Boolean>,
                      navHostController: NavHostController) {
    val toastmessage = remember { mutableStateOf("") }
    val startAnimation = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Scoped to the activity, so this is the same dbviewmodel_question_page instance that other
    // screens of that activity get.
    val dbviewmodel_question_page1 =  ViewModelProvider(mainActivity).get(dbviewmodel_question_page::class.java)
    val containerColor = if (mCheckedState.value) Color.Black else Color.White
    // The bottom-bar state below indexes store with sampleindex, so that index has to be inside
    // store's bounds when the bar is composed.
    Scaffold(backgroundColor = containerColor, topBar = {
        Customtopappbar(navHostController, mCheckedState,mainActivity)
    }, bottomBar = {
        val aa = remember {mutableStateOf(dbviewmodel_question_page1.checkfav(store[sampleindex.value].question_id.toString()))}
        val star = remember {mutableIntStateOf(if (dbviewmodel_question_page1.checkfav(store[sampleindex.value].question_id.toString())) {
            // The star shows ic_rate_us only when a local record exists for the question and its
            // favorite is true; a missing record or a false or null favorite gives the unselected
            // star.
            if (dbviewmodel_question_page1.get_questionid(store[sampleindex.value].question_id.toString())[0].favorite == true) R.drawable.ic_rate_us else R.drawable.unselected_rateus_star }
        else R.drawable.unselected_rateus_star)}
        val check= remember { mutableIntStateOf(if (dbviewmodel_question_page1.checkfav(store[sampleindex.value].question_id.toString())) {
            // The local check shadows the outer check parameter inside this lambda; it holds the
            // read icon, check_story2 only when a record exists with markasread true.
            if(dbviewmodel_question_page1.get_questionid(store[sampleindex.value].question_id.toString())[0].markasread == true){ R.drawable.check_story2 }else{ R.drawable.check_story }}
        else R.drawable.check_story)}
        val bottombar = if (mCheckedState.value) Color.DarkGray else Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme)))
        BottomAppBar(modifier = Modifier.height(80.dp), backgroundColor = bottombar, content = { SearchPageSearchpageDesign0Closure2x1(
                markEnable, mCheckedState, sampleindex, check,
                dbviewmodel_question_page1, star, favEnable, aa,
                mainActivity, context, startAnimation, toastmessage
            )(this) })
    }) { padding ->
        if(!network.value){
            No_internert_connection(mainActivity, network, mCheckedState.value)
        }
        else {
            if (progresscheck.value) {
                Progressbar2()
            } else {
                // A null utils.responce_answer passes both text checks (null is unequal to "No
                // Data Found" and to "0"), so the content branch is entered and is then gated only
                // by check.
                if (utils.responce_answer?.message != "No Data Found") {
                    if (utils.responce_answer?.result != "0") {
                        Column(modifier = Modifier.fillMaxSize()) {
                            if (check.value) {
                                // Clears the progress flag from composition as well, so the flag
                                // stays false while content is on screen.
                                progresscheck.value = false
                                // The 75.dp bottom padding keeps the end of the text clear of the
                                // 80.dp bottom bar that overlaps the content.
                                Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(bottom = 75.dp),
                                    horizontalAlignment = Alignment.CenterHorizontally) {
                                    val thead = "<head><meta name=viewport\"content=\"width=device-width, user-scalable=no\"></head>"
                                    // question_name and question_description are inserted as they
                                    // are, so any markup they contain is rendered by the WebView;
                                    // the colours follow dark mode.
                                    val body = "<style>body {" +
                                            "background-color:${if (mCheckedState.value) "Black" else "White"};color:${if (mCheckedState.value) "White" else "Black"};</style>" +
                                            "<body><p><b> \n" + store[sampleindex.value].question_name + "</b></p> <p> " + store[sampleindex.value].question_description + " </p>" + "</body>"
                                    val para = thead+body
                                    // While the share overlay is closed the HTML goes to the
                                    // WebView with a banner ad; while it is open the same HTML is
                                    // drawn with HtmlTexts in black.
                                    if (customShare.targetState == false){
                                        CustomeWebView(mCheckedState.value, mainActivity, para)
                                        Box(modifier = Modifier.fillMaxSize().padding(15.dp), contentAlignment = Alignment.TopStart){
                                            BannerAdView(mainActivity, BannerAdStaus.MutipleBanner)
                                        }
                                    }
                                    else{
                                        HtmlTexts(modifier = Modifier.padding(5.dp), htmlString = para, color = Color.Black,
                                            fontFamily = FontFamily(Font(R.font.regular)))
                                    }
                                }
                            }
                        }
                    } else {
                        No_datafound_message(mCheckedState.value)
                    }
                } else {
                    No_datafound_message(mCheckedState.value)
                }
            }
        }
    }
    // Placed after the Scaffold so the toast is drawn over the page.
    Alerttoast(toastmessage, startAnimation, mainActivity)
}

@Composable
fun Alerttoast(
    toastmessage: MutableState<String>,
    startAnimation: MutableState<Boolean>,
    mainActivity: MainActivity
) {
    // Resetting startAnimation when the animation ends lets the next toggle trigger it again.
    MarkUsReadFavourite(startAnimation = startAnimation.value, context =  mainActivity, onAnimationEnd =  { startAnimation.value = false }, text = toastmessage.value)
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun CustomeWebView(isDarkMode: Boolean, mainActivity: MainActivity, webdata: String, modifier: Modifier = Modifier) {
    val modifier = modifier.background(if (isDarkMode) Color.Black else Color.White)
    // factory builds the WebView once; update runs again on recomposition, re-applying the zoom
    // and reloading the HTML.
    AndroidView(factory = { context ->
        WebView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            webViewClient = WebViewClient()
            settings.standardFontFamily = "Times New Roman"
            // Tablets start at 120 percent text zoom and phones at 100; the update block adds
            // storyTextZoom, so a value of 10 on a tablet gives 130.
            settings.textZoom = if (utils.isTabDevice(mainActivity)) 120 else 100
            settings.javaScriptEnabled = true
            this.isVerticalScrollBarEnabled = false
            this.isHorizontalScrollBarEnabled = false
            settings.defaultTextEncodingName = "UTF-8"
            // A view that already has a parent is detached so AndroidView can attach it.
            if (parent != null) {
                (parent as ViewGroup).removeView(this)
            }
        }
    }, modifier = modifier, update = {
        it.settings.textZoom = (if (utils.isTabDevice(mainActivity)) 120 else 100) + storyTextZoom.intValue
        it.loadHtmlContent(webdata)
    })
}

/**
 * Loads HTML as a data URL rather than through a base URL.
 */
fun WebView.loadHtmlContent(htmlContent: String) {
    // Uri.encode percent-encodes the markup so characters such as # and % are not taken as a URL
    // fragment or escape; a raw # would cut the page off there.
    val encodedHtml = Uri.encode(htmlContent)
    loadUrl("data:text/html;charset=UTF-8,$encodedHtml")
}


@SuppressLint("SuspiciousIndentation")
@Composable
fun Customtopappbar(navHostController: NavHostController, mCheckedState: MutableState<Boolean>,
                    mainActivity: MainActivity){
    // The bar gets 10.dp rounded bottom corners, and its colour follows the same dark or theme
    // rule as the bottom bar.
    TopAppBar(
        title = {
            Box(modifier = Modifier.fillMaxWidth(),contentAlignment = Alignment.TopStart){
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "backIcon",
                    modifier = Modifier.align(Alignment.CenterStart).noRippleClickable(onClick = SearchPageCustomtopappbarClosure1x1x1(navHostController)), tint = Color.White
                )
                Text(text = mainActivity.resources.getString(R.string.search), modifier = Modifier.align(Alignment.Center),
                    fontSize = utils.home_heading.nonScaledSp)
            } }, modifier = Modifier.clip(RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 10.dp, bottomStart = 10.dp)),
        backgroundColor =  if(mCheckedState.value) Color.DarkGray else Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme))),
        contentColor = Color.White,
        elevation = 0.dp )
}
@SuppressLint("UnrememberedMutableState", "SuspiciousIndentation")
fun searchApicall(mainActivity: MainActivity,progresscheck: MutableState<Boolean>,check: MutableState<Boolean>,qid:String) {
    // Uses the activity-scoped instance, so answer data lives as long as the activity rather than
    // this page.
    viewmode_obj = ViewModelProvider(mainActivity).get(viewmodel_answer::class.java)
    try {
        viewmode_obj?.let {
            // The callback writes Compose state from Retrofit's callback thread. If the response
            // is unsuccessful, progresscheck stays true and the page keeps showing the
            // progress bar.
            it.fetch_answer(qid)?.enqueue(object : Callback<NewQuestionV2?> {
                override fun onResponse(call: Call<NewQuestionV2?>, response: Response<NewQuestionV2?>) {
                    try {
                        if (!response.isSuccessful) {
                            return
                        }
                        // The body is stored before the flags change so that the recomposition
                        // they trigger reads the new answer; a null body is stored as null.
                        utils.responce_answer = response.body()
                        progresscheck.value = false
                        check.value = true
                    } catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                override fun onFailure(call: Call<NewQuestionV2?>, t: Throwable) {
                    // On failure only progresscheck is cleared and check stays false, so no
                    // question content is shown unless check was already true from an earlier
                    // success.
                    t.printStackTrace()
                    progresscheck.value = false
                }
            })
        }

    } catch (e: SocketException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

@SuppressLint("UnrememberedMutableState")
fun commonSearchApiCall(mainActivity: MainActivity, text: MutableState<TextFieldValue>,
                        progresscheck: MutableState<Boolean>, check: MutableState<Boolean>) {
    // A missing, empty or "0" BibleStoryAppId sends no request and leaves both flags unchanged.
    if (utils.sharedHelper.getString(mainActivity, "BibleStoryAppId")
            .isNullOrEmpty() || utils.sharedHelper.getString(mainActivity, "BibleStoryAppId") == "0"
    ) {
    } else {
        utils.sharedHelper.getString(mainActivity, "BibleStoryAppId")
            ?.let { AppId ->
                viewmode_search_obj?.fetch_search(text.value.text, AppId)?.let { call ->
                    try {
                        call.enqueue(object : Callback<search?> {
                            override fun onResponse(call: Call<search?>, response: Response<search?>) {
                                try {
                                    if (!response.isSuccessful) {
                                        return
                                    } else {
                                        // The search reply is kept in responce_search for readers
                                        // elsewhere; check is set before progresscheck is cleared.
                                        responce_search = response.body()
                                        check.value = true
                                        progresscheck.value = false
                                    }
                                } catch (e: SocketTimeoutException) {
                                    e.printStackTrace()
                                } catch (e: SocketException) {
                                    e.printStackTrace()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }

                            // As with the answer call, failure clears only the progress flag and
                            // leaves check untouched.
                            override fun onFailure(call: Call<search?>, t: Throwable) {
                                t.printStackTrace()
                                progresscheck.value = false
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

}
