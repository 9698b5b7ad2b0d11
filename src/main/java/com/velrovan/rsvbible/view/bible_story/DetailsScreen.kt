/*
 * Shows one Bible-story question and its answer in a full-screen page, and refreshes that question
 * in the local database from the server in the background. DetailScreen wraps DetailScreenUI in
 * CustomShare. DetailScreenUI gets the activity-scoped view models, starts questionUpdateApiCall
 * and hands the dark-mode flag and WebView switch to Questionanswerdesign0. Questionanswerdesign0
 * builds the HTML, renders it and holds the index, favourite and read-state values the bottom bar
 * works on. The global customShare.targetState is shared by the back handler and the content:
 * while it is true, plain HTML text replaces the WebView, and Back clears it instead of leaving
 * the screen.
 */
package com.velrovan.rsvbible.view.bible_story

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomAppBar
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.UpdateQuestion.updatedquestions
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.view.HtmlTexts
import com.velrovan.rsvbible.view.intertialAdsCondition
import com.velrovan.rsvbible.view.contenttest
import com.velrovan.rsvbible.view.bitmaptest
import com.velrovan.rsvbible.view.customShare
import com.velrovan.rsvbible.view.CustomShare
import com.velrovan.rsvbible.view.home.GifImage
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.bibelstory.viewmodel_answer
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.bibelstory.viewmodel_update_question
import com.velrovan.rsvbible.viewModel.biblestory_viewmodel.dbviewmodel_question_page
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.SocketException
import java.net.SocketTimeoutException

/**
 * Top-level holder for the most recent update-question body; it is written by the enqueue callback
 * and read right after, within that same callback.
 */
var responce_updatequestion: updatedquestions? = null

@Composable
fun DetailScreen(
    mainActivity: MainActivity,
    navHostController: NavHostController,
    qid: String,
    index: String,
    title: String,
    subcatindex: String,
    question_version: String
) {
    // Passes the detail UI as the content lambda together with the shared bitmaptest and
    // contenttest values and fixed flags; the title parameter is not forwarded.
    CustomShare(
        bitmaptest,
        null,
        contenttest,
        {
            DetailScreenUI(
                mainActivity,
                navHostController,
                qid,
                index,
                subcatindex,
                question_version
            )
        },
        mainActivity,
        false,
        true,
        true,
        true
    )
}

/**
 * Reads the dark-mode preference once, since it is held in remember, so a later change to it is
 * not seen until this composable leaves and re-enters composition. index must parse as an Int, or
 * toInt throws NumberFormatException.
 */
@Composable
fun DetailScreenUI(
    mainActivity: MainActivity,
    navHostController: NavHostController,
    qid: String,
    index: String,
    subcatindex: String,
    question_version: String
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val sharedPref = remember { mutableStateOf(utils.sharedHelper.getBoolean(context, utils.dark)) }
    // ViewModelProvider scoped to the activity returns the same view model instances that other
    // screens of this activity get, so the state in them is shared.
    val viewmodel = ViewModelProvider(mainActivity).get(viewmodel_answer::class.java)
    viewmode_obj = viewmodel
    val viewmodel_localdb = ViewModelProvider(mainActivity)
    val localdbQuestion = viewmodel_localdb.get(dbviewmodel_question_page::class.java)
    questionUpdateApiCall(
        ViewModelProvider(mainActivity).get(viewmodel_update_question::class.java),
        qid,
        question_version,
        localdbQuestion
    )
    // The WebView shows only while this is true; both the top-bar back icon callback and the
    // system back path set it to false before the screen goes away.
    val disableWebView = remember { mutableStateOf(true) }
    val loadinDialogAds = remember { mutableStateOf(false) }
    Questionanswerdesign0(
        sharedPref.value,
        mainActivity,
        context,
        navHostController,
        index.toInt(),
        subcatindex,
        loadinDialogAds,
        scope,
        disableWebView.value
    ) {
        disableWebView.value = false
    }
    GifImage(loadinDialogAds = loadinDialogAds)
    // Back is taken in two steps: if the share view is open (customShare.targetState true), Back
    // only closes it and stays here; otherwise it removes the WebView and then pops the navigation
    // stack.
    BackHandler {
        if (customShare.targetState) {
            customShare.targetState = false
        } else {
            disableWebView.value = false
            navHostController.navigateBack()
        }
    }
}

/**
 * disableWebVie is the current WebView switch value, and disableWebview is the callback the top
 * bar uses to turn it off. checklist is looked up by subcatindex, and index is the start position
 * in it, so index must be in range or get() throws.
 */
@Composable
fun Questionanswerdesign0(
    mCheckedState: Boolean,
    mainActivity: MainActivity,
    context: Context,
    navHostController: NavHostController,
    index: Int,
    subcatindex: String,
    loadinDialogAds: MutableState<Boolean>,
    scope: CoroutineScope,
    disableWebVie: Boolean,
    disableWebview: () -> Unit
) {
    val prevAndNextButtonDelay = remember { mutableStateOf(true) }
    // Keyed on a constant, so it runs once per entry into composition. It runs the interstitial-ad
    // check and then blocks the prev/next buttons and shows a progress bar for 1000 ms. If
    // anything throws, the stack trace is printed and the flag keeps whatever value it had at that
    // point.
    LaunchedEffect(key1 = true,) {
        try {
            intertialAdsCondition(mainActivity, DetailsScreenQuestionanswerdesign0Closure1x1(
                mainActivity,loadinDialogAds,scope))
            prevAndNextButtonDelay.value=false
            delay(1000)
            prevAndNextButtonDelay.value=true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    val viewmodel_localdb = ViewModelProvider(mainActivity)
    val localdbQuestion = viewmodel_localdb.get(dbviewmodel_question_page::class.java)
    // Returns every question of the sub-category, and newindex selects which one is shown; the
    // bottom-bar closure gets both, so it can step through the list.
    val checklist = localdbQuestion.displayquestionbyid(subcatindex) // For Detsil Screen
    val newindex = remember { mutableIntStateOf(index) }
    // HTML page for the current question, with the bold name followed by the description; in dark
    // mode the background is Black and the text White, otherwise the other way round.
    val webdata =
        "<meta name=viewport content=width=device-width, user-scalable=no></head><style>body {background-color:${if (mCheckedState) "Black" else "White"};color:${if (mCheckedState) "White" else "Black"};</style><body><p><b> ${checklist.get(newindex.intValue).questionName}</b></p> <p> ${checklist.get(newindex.intValue).questionDescription} </p></body>"
    val toastmessage = remember { mutableStateOf("") }
    val startAnimation = remember { mutableStateOf(false) }
    // Starting star icon: ic_rate_us if the current question is a favourite,
    // unselected_rateus_star if not. Being remembered, it is not recomputed when newindex changes;
    // the bottom-bar closure receives it to update.
    val favoriteicons = remember {
        mutableIntStateOf(
            if (localdbQuestion
                    .getFavoriteStatus(checklist.get(newindex.intValue).questionId)
            ) R.drawable.ic_rate_us else R.drawable.unselected_rateus_star
        )
    }
    // Starting read state of the current question, remembered in the same way and handed to the
    // bottom-bar closure.
    val markasreadIcon = remember {
        mutableStateOf(
            localdbQuestion
                .getMarkasReadStatus(checklist.get(newindex.intValue).questionId)
        )
    }
    // Scroll state of the content column; it is also passed to the bottom-bar closure.
    val columnScrollState = rememberScrollState()
    Scaffold(
        topBar = { AnswerCustomeTopBar(mCheckedState, navHostController, disableWebview) },
        bottomBar = {
            val barColor =
                if (mCheckedState) Color.DarkGray else Color(
                    android.graphics.Color.parseColor(
                        utils.sharedHelper.getString(
                            mainActivity, utils.theme
                        )
                    )
                )
            BottomAppBar(
                modifier = Modifier.height(100.dp), backgroundColor = barColor,
                content = DetailsScreenQuestionanswerdesign0Closure3x1(
                    newindex,
                    mCheckedState,
                    prevAndNextButtonDelay,
                    scope,
                    favoriteicons,
                    localdbQuestion,
                    checklist,
                    markasreadIcon,
                    columnScrollState,
                    mainActivity,
                    startAnimation,
                    toastmessage,
                    context,
                    subcatindex
                )
            )
        }, backgroundColor = if (mCheckedState) Color.Black else Color.White,
        content = {
            Column(
                modifier = Modifier
                    .padding(start = 5.dp, top = 10.dp, end = 5.dp, bottom = 100.dp)
                    .verticalScroll(columnScrollState),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Three cases: share view open shows plain HTML text; WebView turned off shows
                // nothing; otherwise the progress bar during the 1000 ms delay, then the WebView
                // and an AnimatedContent keyed on newindex.
                if (!customShare.targetState) {
                    if (disableWebVie) {
                        if (!prevAndNextButtonDelay.value){
                            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                                LinearProgressIndicator(modifier = Modifier.align(Alignment.Center))
                            }
                        }else{
                            CustomeWebView(
                                mCheckedState,
                                mainActivity, webdata, modifier = Modifier.padding(5.dp)
                            )
                            AnimatedContent(
                                targetState = newindex.intValue,
                                content = DetailsScreenQuestionanswerdesign0Closure4x1x2(mainActivity)
                            )
                        }
                    }
                } else {
                    // Black text regardless of dark mode, drawn with the regular font resource.
                    HtmlTexts(
                        modifier = Modifier.padding(5.dp),
                        webdata,
                        color = Color.Black,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                }

            }
        }
    )
    // Shows the toast text held in toastmessage; startAnimation drives it, and both are passed to
    // the bottom-bar closure.
    Alerttoast(toastmessage, startAnimation, mainActivity)
}

/**
 * Asks the server for the question qid at version questionVersion and, if the reply reports result
 * "1", overwrites the local row's name, image, description and short description. The request runs
 * asynchronously through enqueue, so this returns at once and the page shows the older local data
 * until the database changes.
 */
fun questionUpdateApiCall(
    viewmodelUpdatequestionObj: viewmodel_update_question,
    qid: String,
    questionVersion: String,
    localdbQuestion: dbviewmodel_question_page
) {
    // fetch_update_question can return null; the safe call on enqueue then skips the request and
    // nothing is updated.
    val response_update_question: Call<updatedquestions>? =
        viewmodelUpdatequestionObj.fetch_update_question(
            qid, questionVersion
        )
    try {
        response_update_question?.enqueue(object : Callback<updatedquestions> {
            override fun onResponse(
                call: Call<updatedquestions>,
                response: Response<updatedquestions>
            ) {
                try {
                    if (response.isSuccessful) {
                        responce_updatequestion = response.body()
                        // result "1" is the only value that triggers a write; any other value, or
                        // a failed HTTP status, leaves the local data unchanged.
                        if (responce_updatequestion!!.result == "1") {
                            // Uses the questionId of the first local row that matches qid. If no
                            // row matches, get(0) throws, and the Exception catch below prints it,
                            // so no update is made.
                            val questionId =
                                localdbQuestion.get_questionid(qid).get(0).questionId
                            localdbQuestion.get_update_question(
                                questionId,
                                responce_updatequestion!!.data.question_name,
                                responce_updatequestion!!.data.question_image,
                                responce_updatequestion!!.data.question_description,
                                responce_updatequestion!!.data.question_short_description
                            )
                        }
                    }
                } catch (e: SocketTimeoutException) {
                    e.printStackTrace()
                } catch (e: SocketException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Network failures are not handled here, so the local question stays as it was.
            override fun onFailure(call: Call<updatedquestions>, t: Throwable) {

            }
        })
    } catch (e: SocketException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


/**
 * Top bar with a back arrow on the left and a centred title. Its colour follows the same dark-mode
 * and theme rule as the bottom bar.
 */
@Composable
fun AnswerCustomeTopBar(
    isdarkMode: Boolean,
    navHostController: NavHostController,
    onBackClick: () -> Unit
) {
    val context = LocalContext.current
    // Only the bottom corners are rounded, by 10 dp, and the bar height is fixed at 65 dp.
    val modifier =
        Modifier
            .clip(
                RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomEnd = 10.dp,
                    bottomStart = 10.dp
                )
            )
            .height(65.dp)
    val barColor = if (isdarkMode) Color.DarkGray
    else Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(context, utils.theme)))
    TopAppBar(
        modifier = modifier,
        backgroundColor = barColor,
        contentColor = Color.White,
        elevation = 0.dp,
        contentPadding = PaddingValues(horizontal = 7.dp, vertical = 7.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weights of 0.5 and 5 split the row so the back icon gets about 1/11 of the width and
            // the title gets the rest.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp)
                    .weight(0.5f),
                contentAlignment = Alignment.CenterStart
            ) {
                // The click is handled without a ripple by a closure built from onBackClick and
                // the navigation controller.
                Icon(
                    Icons.AutoMirrored.Filled.ArrowBack,
                    "backIcon",
                    Modifier
                        .align(Alignment.CenterStart)
                        .noRippleClickable(
                            onClick = DetailsScreenAnswerCustomeTopBarClosure1x1x1x1(
                                onBackClick, navHostController
                            )
                        ),
                    tint = Color.White
                )
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(5f),
                contentAlignment = Alignment.Center
            ) {
                // Shows the global categoryName at a text size that does not scale with the system
                // font setting.
                Text(
                    text = categoryName,
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    fontSize = utils.home_heading.nonScaledSp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
