/*
 * Decides whether to prompt the user for a survey, loads the survey form in a WebView, and draws
 * the prompt and thank-you cards. Survay first fetches the survey list through SurvayApi, which
 * caches it in shared preferences and then switches Survay to its local state. That state picks
 * the latest survey whose version range contains 1.1.5, records it through SurvayViewModel and, if
 * the stored row allows it, shows AskSurvayAlert after a delay. The chosen id is kept in the
 * top-level TEMPSURVAYID, which SurvayFormView reads to build the form URL, so the form relies on
 * Survay having run first. The remaining composables are layout pieces of the prompt and
 * completion cards.
 */
package com.velrovan.rsvbible.view

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.velrovan.rsvbible.Entity.ApiEntity.survay.Data
import com.velrovan.rsvbible.Entity.ApiEntity.survay.survayApi
import com.velrovan.rsvbible.Entity.roomEntity.survaytable
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.Utils.Development
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.subscription.SharedTextComponent
import com.velrovan.rsvbible.view.utils.Companion.CurrentDate
import com.velrovan.rsvbible.view.utils.Companion.GetDevice_UDID
import com.velrovan.rsvbible.view.utils.Companion.dark
import com.velrovan.rsvbible.view.utils.Companion.default_fontSize
import com.velrovan.rsvbible.view.utils.Companion.fontsizefortoppar
import com.velrovan.rsvbible.view.utils.Companion.getCountOfDays
import com.velrovan.rsvbible.view.utils.Companion.getScreenHeight
import com.velrovan.rsvbible.view.utils.Companion.getScreenWidth
import com.velrovan.rsvbible.view.utils.Companion.sharedHelper
import com.velrovan.rsvbible.view.utils.Companion.theme
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.audiobible_viewmodel
import com.velrovan.rsvbible.viewModel.SurvayViewModel
import com.velrovan.rsvbible.ui.theme.fer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Written by Survay in its local state and read by SurvayFormView as the survey_id query value;
 * the form URL uses whatever this holds when the form is composed, so Survay must have set it
 * first.
 */
public var TEMPSURVAYID = ""

/**
 * Compares dotted version strings segment by segment as integers and returns the sign of the first
 * difference. For example, "1.2" against "1.10" compares 2 with 10 and gives a negative result,
 * where a text comparison would order them the other way. A segment that is not a plain integer,
 * including the single empty segment of "", makes toInt throw NumberFormatException.
 */
fun compareVersions(version1: String, version2: String): Int {
    val parts1 = version1.split(".")
    val parts2 = version2.split(".")
    // The loop runs to the longer list so that extra trailing segments still decide the result;
    // for example, "1.1.1" against "1.1" ends with 1 compared to 0.
    val maxLength = maxOf(parts1.size, parts2.size)
    for (i in 0 until maxLength) {
        // missing parts count as 0, so "1.1" equals "1.1.0"
        val v1 = if (i < parts1.size) parts1[i].toInt() else 0
        val v2 = if (i < parts2.size) parts2[i].toInt() else 0
        // Returns at the first differing segment without reading later ones, so "2.0" is greater
        // than "1.99.99".
        if (v1 != v2) {
            return v1.compareTo(v2)
        }
    }
    // Reached only when all segments, padded with zeros, are equal.
    return 0
}

/**
 * Inclusive on both ends, so start "1.1.5" with end "1.1.5" still contains "1.1.5". Callers here
 * replace empty bounds with "0", so a survey with both bounds empty gets the range 0 to 0, and
 * 1.1.5 falls outside it.
 */
fun isVersionInRange(currentVersion: String, startVersion: String, endVersion: String): Boolean {
    val afterStart = compareVersions(currentVersion, startVersion) >= 0
    val beforeEnd = compareVersions(currentVersion, endVersion) <= 0
    return afterStart && beforeEnd
}

/**
 * A two-state flow: API_STATE runs the network fetch once and moves to LOCAL_STATE on success.
 * LOCAL_STATE uses the cached list and the stored survey row to decide whether to show
 * AskSurvayAlert. When the id is empty, the fetch fails, the cache flag is unset or the row rules
 * out a prompt, SurvayNotAvilable is called instead. The LOCAL_STATE checks run again on each
 * recomposition.
 */
@Composable
fun Survay(
    SurvayNotAvilable:()->Unit,
    survayViewModelObj: SurvayViewModel,
    openSurvayForm:()->Unit,
    mainActivity: MainActivity
) {

    // Held with remember, so it survives recomposition; setting it from the SurvayApi callback
    // redraws this composable into the LOCAL_STATE branch.
    var SurvayState by remember {
        mutableStateOf(SURVAYSTATE.API_STATE)
    }

    when (SurvayState) {
        SURVAYSTATE.API_STATE -> {

            // key1 = true never changes, so the fetch starts once when this branch enters
            // composition and is not repeated on recomposition.
            LaunchedEffect(key1 = true) {

                // A missing value falls back to 0 and becomes the text "0", which is not empty, so
                // the request is still sent; only a stored empty string takes the else branch.
                val id = (sharedHelper.getString(mainActivity, "BIBLECATEGORYID") ?: 0).toString()
                if (id!!.isNotEmpty())
                {

                    SurvayApi(mainActivity, id,
                        {
                            // SurvayApi calls this only after it has stored the list and set
                            // SURVAYVERIFYKEY, so the next branch can read both.
                            SurvayState = SURVAYSTATE.LOCAL_STATE
                        },
                        {
                            SurvayNotAvilable()
                        })

                } else {
                    SurvayNotAvilable.invoke()
                }
            }
        }

        SURVAYSTATE.LOCAL_STATE -> {

            // SURVAYVERIFYKEY is set by a successful SurvayApi call, so this guards against
            // reading a list that was never cached.
            if (sharedHelper.getBoolean(mainActivity, "SURVAYVERIFYKEY")) {


                // Keeps only the surveys whose version bounds contain 1.1.5 and takes the last of
                // them in stored order; if none match, getLast is null and initialInsertSurvay
                // does nothing.
                var getLast =
                    sharedHelper.getSurvayList(mainActivity, "SURVAYLISTKEY")
                        .filter {
                            isVersionInRange(
                                "1.1.5",
                                if (!it.starting_ver_no.isNullOrEmpty()) it.starting_ver_no else "0",
                                if (!it.ending_ver_no.isNullOrEmpty()) it.ending_ver_no else "0"
                            )
                        }.lastOrNull()

                // Runs before the survey id and row are read below, so a survey seen for the first
                // time already has a row inserted when they are looked up.
                initialInsertSurvay(getLast,survayViewModelObj)

                TEMPSURVAYID = survayViewModelObj.currentSurvayId().toString()

                // An empty id is read as 0. When no row is found, survaytable(0, 0L, 0L, 0, 0) is
                // used; its Submitted, SkipCount and LastSurvayDate are all 0, so the next three
                // checks pass.
                val currentSurvayDetails = survayViewModelObj.getSurvayDetails(
                    (if (TEMPSURVAYID.isEmpty()) "0" else TEMPSURVAYID).toLong()
                ) ?: survaytable(0, 0L, 0L, 0, 0)

                // The stored time in milliseconds is formatted with the same day-month-year
                // pattern that getCountOfDays is given for CurrentDate(), so the two strings
                // compare alike and the time of day is dropped.
                val format = SimpleDateFormat("dd-MM-yyyy")
                val lastSurvayDate = currentSurvayDetails.LastSurvayDate
                val notSubmitted = currentSurvayDetails.Submitted == 0
                // Up to two recorded skips still allow the prompt; the skip handler below writes
                // the final row once the count reaches 2.
                val canAskAgain = currentSurvayDetails.SkipCount <= 2
                // A date of 0 allows the prompt at once. Otherwise at least seven days must
                // separate the stored date from today: a row saved six days ago gives 6 and waits,
                // while seven days gives 7 and passes. If initialInsertSurvay has just saved the
                // current time, the prompt waits a week.
                val weekPassed = lastSurvayDate == 0L ||
                        getCountOfDays(format.format(lastSurvayDate), CurrentDate(), "dd-MM-yyyy") >= 7L

                // All five conditions must hold: a connection, an id other than "0", the row not
                // submitted, at most two skips, and a week since the stored date.
                if (checkForInternet(mainActivity) && TEMPSURVAYID != "0" && notSubmitted && canAskAgain && weekPassed) {

                    // Remembered inside this branch, so the flag starts again at false if the
                    // branch leaves composition and returns.
                    var openSurvay by remember {
                        mutableStateOf(false)
                    }

                    // show the prompt a few seconds after the screen opens
                    LaunchedEffect(key1 = true) {
                        delay(5000L)
                        openSurvay = true
                    }

                    // Becomes true only after the five-second delay above. Both dialog callbacks
                    // set it back to false, which removes the dialog.
                    if (openSurvay) {

                        AskSurvayAlert(
                            {
                                openSurvay = false

                                // Worked trace: a row with SkipCount 0 becomes 1 and is saved with
                                // a flag of 0. On the next prompt, SkipCount 1 becomes 2 and
                                // reaches the first branch, which saves 1 where the other branches
                                // save 0.
                                val skipCount = currentSurvayDetails.SkipCount + 1
                                // A LastSurvayDate of 0 means the zero row from above was used, so
                                // 0 is passed as the row id for the insert; otherwise the existing
                                // row id is reused so the update targets that row.
                                val rowId = if (currentSurvayDetails.LastSurvayDate != 0L) currentSurvayDetails.id else 0

                                // The second skip ends prompting for this survey by saving the
                                // flag argument as 1 together with the new count.
                                if (skipCount >= 2) {
                                    survayViewModelObj.updateSurvayData(
                                        survaytable(
                                            rowId,
                                            TEMPSURVAYID.toLong(),
                                            Calendar.getInstance().timeInMillis,
                                            1,
                                            skipCount
                                        )
                                    )
                                } else if (currentSurvayDetails.LastSurvayDate == 0L) {
                                    // Reached on a first skip when no dated row was found, so a
                                    // new row is inserted with the current time and the skip
                                    // count.
                                    survayViewModelObj.insertSurvayData(
                                        survaytable(
                                            rowId,
                                            (if (TEMPSURVAYID.isEmpty()) "0" else TEMPSURVAYID).toLong(),
                                            Calendar.getInstance().timeInMillis,
                                            0,
                                            skipCount
                                        )
                                    )
                                } else {
                                    // Later skips below the limit update the existing row; this
                                    // also moves its date to now and so restarts the seven-day
                                    // wait.
                                    survayViewModelObj.updateSurvayData(
                                        survaytable(
                                            rowId,
                                            TEMPSURVAYID.toLong(),
                                            Calendar.getInstance().timeInMillis,
                                            0,
                                            skipCount
                                        )
                                    )
                                }
                            },
                            {
                                // Opening the form leaves the stored row unchanged here; this
                                // callback only closes the dialog.
                                openSurvayForm()

                                openSurvay = false
                            },
                            {},
                            {},
                            mainActivity
                        )
                    }
                }
                else
                {
                    SurvayNotAvilable.invoke()
                }

            }
            else
            {
                SurvayNotAvilable.invoke()
            }


        }
        else -> {}
    }
}
/**
 * Starts tracking a survey the first time it is seen. When getLast is not null and no row exists
 * for its survey_id, it calls ChangeAllSurvayToCompleted with 1 and that id, then inserts a row
 * with the current time and a zero flag and skip count. A null getLast, or a survey that already
 * has a row, leaves the stored data unchanged.
 */
fun initialInsertSurvay(getLast: Data?, survayViewModelObj: SurvayViewModel) {

    if (getLast!=null && survayViewModelObj.getSurvayDetails(getLast.survey_id.toLong())==null)
    {
        survayViewModelObj.ChangeAllSurvayToCompleted(1,getLast.survey_id.toLong())
        val currentTimeMillis: Long = Calendar.getInstance().getTimeInMillis()
        var survay = survaytable(
            0,
            getLast.survey_id.toLong(),
            currentTimeMillis,
            0,
            0
        )
        survayViewModelObj.insertSurvayData(survay)
    }
}

/**
 * Performs only the first half of initialInsertSurvay: the same new-survey check and the
 * ChangeAllSurvayToCompleted call, with no row inserted.
 */
fun UpdateNewSurvay(getLast: Data?, survayViewModelObj: SurvayViewModel) {

    if (getLast!=null && survayViewModelObj.getSurvayDetails(getLast.survey_id.toLong())==null)
    {
        survayViewModelObj.ChangeAllSurvayToCompleted(1,getLast.survey_id.toLong())
    }
}



/**
 * Shows a top bar with a close button above either a retry panel or a WebView holding the survey
 * form. When isOffline is true, the form branch is shown. progressBarstate moves from 0 to 50 to
 * 100 as the page starts and becomes visible, and the progress bar is drawn until it reaches 100.
 * onSubmitForm fires when a finished page URL contains "thank".
 */
@Composable
@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
fun SurvayFormView(
    statuebarColor: Int,
    closeform:()->Unit,
    mainActivity: MainActivity,
    onSubmitForm:()->Unit,
    survayViewModelObj: SurvayViewModel,
    isDark:Boolean
) {

    // Seeded once from checkForInternet. True selects the form branch and false the retry panel,
    // and it changes afterwards only through the retry button.
    var isOffline by remember { mutableStateOf(checkForInternet(mainActivity)) }

    // Kept as a MutableState object rather than a delegated property, so the WebViewClient created
    // in the factory can write its value and trigger recomposition of the progress bar.
    var progressBarstate = remember { mutableStateOf(0) }

    Column(
        Modifier
            .background(Color.White)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        TopAppBar(
            backgroundColor = Color(statuebarColor),
        ) {

            Box(
                Modifier
                    .fillMaxWidth(),
                Alignment.TopStart
            ) {
                // Aligned to the end of the full-width box while the title is centred, so neither
                // one shifts the other.
                IconButton(
                    onClick = { closeform() },
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(10.dp)
                ) {
                    Icon(
                        painterResource(id = R.drawable.ic_close),
                        contentDescription = "",
                        tint = Color.Black
                    )
                }
                Text(
                    text = stringResource(R.string.survey),
                    modifier = Modifier
                        .align(Alignment.Center),
                    color = Color.White,
                    fontSize = fontsizefortoppar.nonScaledSp,
                    fontFamily = FontFamily(Font(R.font.regular))
                )

            }
        }

        when (isOffline) {

            false -> {

                Column(
                    Modifier
                        .background(
                            if (sharedHelper.getBoolean(mainActivity, dark)) {
                                // The offline panel takes its dark look from the stored dark
                                // preference, while the form's theme_mode comes from the isDark
                                // parameter.
                                Color(android.graphics.Color.parseColor("#7d7c7c"))
                            } else
                                Color.White
                        )
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {


                    Column(
                        Modifier
                            .fillMaxWidth()
                            .padding(10.dp)
                            .height(150.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {



                        Image(
                            painter = painterResource(id = R.drawable.nowifi),
                            contentDescription = "", modifier = Modifier.size(40.dp)
                        )

                        Text(
                            text = mainActivity.resources.getString(R.string.internetchechk),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(8.dp),
                            color = Color(
                                android.graphics.Color.parseColor(
                                    if (sharedHelper.getBoolean(mainActivity, dark)) {
                                        "#FFFFFF"
                                    } else
                                        "#000000"
                                )
                            ),
                            fontSize = default_fontSize.nonScaledSp,
                            textAlign = TextAlign.Center
                        )

                        // Retry checks the connection again. On success, the when switches to the
                        // form branch and progress is reset to 0, so that onPageStarted can move
                        // it to 50.
                        OutlinedButton(
                            onClick = {

                                isOffline = checkForInternet(mainActivity)

                                if (isOffline) {
                                    progressBarstate.value = 0
                                }

                            },
                            shape = RoundedCornerShape(20.dp),
                            border = BorderStroke(2.dp, fer)

                        ) {

                            Row(
                                verticalAlignment = Alignment.Top,
                                horizontalArrangement = Arrangement.Start
                            )
                            {

                                Icon(
                                    painterResource(id = R.drawable.refresh),
                                    contentDescription = "",
                                    tint = fer, modifier = Modifier.padding(end = 4.dp)
                                )

                                Text(
                                    mainActivity.resources.getString(R.string.feedbace_Retry),
                                    color = fer,
                                    fontSize = 20.nonScaledSp,

                                    fontFamily = FontFamily(Font(R.font.regular))
                                )

                            }


                        }


                    }

                }
            }
            true -> {

                // The country of the first locale in the configuration is sent as country_code,
                // while language comes from the display name of the default locale.
                var sa = mainActivity.resources.configuration.locales[0].country

                val id = TEMPSURVAYID
                val surveyId = id
                val appName = stringResource(R.string.app_name).replace(" ", "")
                val deviceId = GetDevice_UDID(mainActivity)
                val deviceModel = Build.MODEL
                val deviceName = Build.BRAND // device manufacturer
                val osVersion = Build.VERSION.SDK_INT

                val temaecolor =
                    sharedHelper.getString(mainActivity, theme) ?: "#FFFFFF"
                val language = Locale.getDefault().displayLanguage

                val baseurl= Development().getsurvayUrl()

                // The query values are concatenated without URL encoding, except the theme colour;
                // only the spaces in the
                // app name and device model are stripped, so other characters such as spaces in
                // the language name reach the URL as they are.
                val todeploy = baseurl +"survey_id=" +surveyId +"&device_type=android" +"&package_name=com.velrovan.rsvbible" +"&app_name=" +appName + "&device_id=" +deviceId +"&device_model=" +deviceModel.replace(" ", "") +"&device_name="+deviceName +"&app_version=1.1.5" +"&os_version="+osVersion +"&app_type=" +"Lite" +"&language=" +language +"&country_code=" +sa+ "&theme_color=" +Uri.encode(temaecolor) +"&theme_mode=" +( if(isDark) 1 else 0)+"&width=" +getScreenWidth() +"&height=" +getScreenHeight() +"&is_develop_or_prod=1"

                // Placed above the WebView in the column and drawn until onPageCommitVisible sets
                // the value to 100.
                if (progressBarstate.value != 100)
                    customProgressBar(progressBarstate)

                //WebView
                AndroidView(
                    factory = {
                        WebView(it).apply {
                            // A transparent background lets the white column behind show through
                            // until the page paints.
                            setBackgroundColor(Color.Transparent.toArgb())
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )

                            webViewClient = WebViewClient()
                            loadUrl(todeploy)
                            settings.javaScriptEnabled = true
                            // Replaces the plain client set above; the callbacks of this client
                            // drive progressBarstate and the submit detection.
                            webViewClient = object : WebViewClient() {
                                override fun onPageFinished(view: WebView?, url: String?) {
                                    super.onPageFinished(view, url)

                                    // the confirmation page shown after sending the form
                                    if (url != null && url.contains("thank", ignoreCase = true))
                                        // Posted through runOnUiThread, so onSubmitForm runs on
                                        // the main thread.
                                        mainActivity.runOnUiThread { onSubmitForm.invoke() }
                                }

                                // Returning false makes this WebView load every navigation itself
                                // instead of passing it to another app.
                                override fun shouldOverrideUrlLoading(
                                    view: WebView?,
                                    request: WebResourceRequest?
                                ): Boolean {
                                    return false
                                }

                                override fun onPageStarted(
                                    view: WebView?,
                                    url: String?,
                                    favicon: Bitmap?
                                ) {
                                    super.onPageStarted(view, url, favicon)

                                    // Moves only from 0, so a redirect or a later page start after
                                    // 100 does not pull the bar back to 50.
                                    if (progressBarstate.value==0){
                                        progressBarstate.value = 50
                                    }

                                }

                                override fun onPageCommitVisible(view: WebView?, url: String?) {
                                    super.onPageCommitVisible(view, url)
                                    // Set on every visible commit, which hides the progress bar
                                    // while the value stays at 100.
                                    progressBarstate.value = 100
                                }


                            }

                            // An Android View can have only one parent, so if the new view already
                            // has one, it is detached before AndroidView attaches it.
                            if (parent != null) {
                                (parent as ViewGroup).removeView(this)
                            }
                        }


                    }, modifier = Modifier,
                    update = {
                        it.loadUrl(todeploy)


                    }
                )

            }
        }


    }
}

/**
 * Draws one bordered text cell inside a Row. The weight shares the row width: cells weighted 1f
 * and 3f take a quarter and three quarters. Padding comes after the border, so the text sits 8dp
 * inside the line.
 */
@Composable
fun RowScope.TableCell(
    text: String,
    weight: Float
) {
    Text(
        text = text,
        Modifier
            .border(1.dp, Color.Black)
            .weight(weight)
            .padding(8.dp)
    )
}


/**
 * Wraps survayPopupUi in an AlertDialog whose onDismissRequest does nothing, so tapping outside or
 * pressing back does not close it. It goes away only when the caller stops composing it, as Survay
 * does from both callbacks. The stored theme string is passed to parseColor, which throws
 * IllegalArgumentException for text it cannot parse.
 */
@Composable
fun AskSurvayAlert(
    onCancelButton: () -> Unit,
    onConfimButtonClick: () -> Unit,
    Heading: @Composable (() -> Unit),
    Content: @Composable (() -> Unit), mainActivity: MainActivity

) {

    // When no theme colour is stored, the same white default as the form view is used.
    val selectedthemecolor = Color(
        android.graphics.Color.parseColor(
            sharedHelper.getString(
                mainActivity, theme).ifEmpty { "#FFFFFF" }
        )
    )

    AlertDialog(
        onDismissRequest = {},
        buttons = {

            survayPopupUi(onCancelButton, onConfimButtonClick, selectedthemecolor)

        }
    )
}



/**
 * Fetches the survey list for appid when a connection exists, and each call ends in one of the two
 * callbacks. onFailure covers no connection, a failed request, an unsuccessful status, an empty
 * body or a result other than "1". onResponse runs only after the list and SURVAYVERIFYKEY have
 * been saved.
 */
fun SurvayApi(
    mainActivity: MainActivity,
    appid: String,
    onResponse:()->Unit?,
    onFailure:()-> Unit?
) {
    var connected = checkForInternet(mainActivity)
    if (connected) {

        // Obtained from the activity's ViewModelProvider, so this is the activity-scoped
        // audiobible_viewmodel, and its viewModelScope runs the save below.
        val viewModel =
            ViewModelProvider(mainActivity).get(audiobible_viewmodel::class.java)

        val call = viewModel.survayData(appid)
        // enqueue sends the request asynchronously; on Android, Retrofit delivers these callbacks
        // on the main thread.
        call.enqueue(object : Callback<survayApi?> {
            override fun onResponse(
                call: Call<survayApi?>,
                response: Response<survayApi?>
            ) {

                // An unsuccessful HTTP response reports failure to the caller.
                if (!response.isSuccessful) {
                    onFailure.invoke()
                } else {

                    val data = response.body()
                    if (data != null) {
                        // Success is marked by the string "1" in result; any other value is
                        // reported through onFailure.
                        if (data.result == "1") {

                            // The save runs on the IO dispatcher, and onResponse switches to Main
                            // only after both writes. This order means the LOCAL_STATE branch
                            // finds the list and the flag when it reads them.
                            viewModel.viewModelScope.launch(Dispatchers.IO) {

                                sharedHelper.putSurvayList(mainActivity, "SURVAYLISTKEY", data.data)
                                sharedHelper.putBoolean(mainActivity, "SURVAYVERIFYKEY", true)

                                withContext(Dispatchers.Main) {
                                    onResponse.invoke()
                                }

                            }

                        } else {
                            onFailure.invoke()
                        }
                    } else {
                        onFailure.invoke()
                    }
                }
            }


            // Network errors and failures to convert the response end here.
            override fun onFailure(call: Call<survayApi?>, t: Throwable) {

                onFailure.invoke()

            }

        })
    }
    else{
        // With no connection, no request is made.
        onFailure()
    }
}



/**
 * Builds the prompt card: a skip pill in the top row, a title, a row of small stars, three large
 * stars tinted with themeColor, a thank-you line, an explanation and the confirm button.
 * skipButton is wired to the pill and onConfimButtonClick to the button.
 */
@Composable
fun survayPopupUi(skipButton: () -> Unit, onConfimButtonClick: () -> Unit,themeColor:Color ) {
    val appName :String= stringResource(R.string.app_name)

    val center = TextAlign.Center

    val Color1 = Color(0xFFF75961)
    val Color2 = Color(0xFF41D16F)
    val Color3 = Color(0xFFFFEB3B) // Yellow

    // The star row uses only these two colours, alternating by index.
    val colors = listOf(
        Color1,
        Color2
    )

    val starModifier = Modifier.size(35.dp)

    Card(
        modifier = Modifier.fillMaxWidth()
    ) {

        Column(
            Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        )
        {

            Row(
                Modifier
                    .padding(top = 10.dp, end = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The weighted spacer takes the free width and pushes the skip pill to the right
                // end.
                commonSpacer(Modifier.weight(1f))

                // clip comes before background, so the grey fill below is drawn in the circular
                // shape.
                Row(
                    Modifier
                        .clip(CircleShape)
                        .noRippleClickable { skipButton.invoke() }
                        .background(Color(0xFFE0E0E0)),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                )
                {
                    Text(
                        text = "skip",
                        modifier = Modifier.padding(start = 10.dp),
                        fontSize = 13.nonScaledSp
                    )

                    Icon(
                        painterResource(id = R.drawable.next),
                        contentDescription = null,
                        modifier = Modifier
                            .size(26.dp)
                            .padding(end = 10.dp)
                    )
                }
            }


            commonText("Share Your Thoughts!")

            commonSpacer()

            // The offset moves the whole row 40dp left and 75dp down without changing the space it
            // takes. Because it is drawn before the large stars, it lies beneath them where they
            // overlap.
            Row(
                Modifier
                    .offset(x = (-40).dp, y = 75.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Nine stars, index 0 to 8, each placed 10dp right of the previous one. For index
                // 0 to 4, y is -20 × index (0, -20, -40, -60, -80 dp). For index 5 to 8, y is 20 ×
                // index - 150 (-50, -30, -10, 10 dp). The stars therefore rise up to index 4 and
                // fall again, and index % 2 gives Color1 to even indexes and Color2 to odd ones.
                for (index in 0..8) {
                    val color = colors[index % colors.size]
                    spareStart1(
                        "", R.drawable.ic_rate_us, Modifier.size(15.dp),
                        ColorFilter.tint(color), Modifier.offset(x = (5 * 2 * index).dp,
                            y = if (index > 4) ((index * 4) * 5 - 100 - 50).dp else (-index * 4 * 5).dp
                        ), color
                    )
                }
            }

            Column(
                Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // Each side column is a 35dp star plus a 10dp spacer, and bottom alignment leaves
                // the small stars 10dp above the lower edge of the 70dp centre star.
                Row(
                    Modifier,
                    horizontalArrangement = Arrangement.spacedBy(0.dp),
                    verticalAlignment = Alignment.Bottom
                ) {

                    spareStart(
                        "Left",
                        R.drawable.ic_rate_us,
                        starModifier,
                        ColorFilter.tint(themeColor)
                    )


                    Image(
                        painter = painterResource(id = R.drawable.ic_rate_us),
                        contentDescription = "",
                        modifier = Modifier.size(70.dp),
                        colorFilter = ColorFilter.tint(themeColor)
                    )

                    spareStart(
                        "Right",
                        R.drawable.ic_rate_us,
                        starModifier,
                        ColorFilter.tint(themeColor)
                    )
                }
            }


                commonSpacer()

                commonText("Thank you for using $appName" )

                commonSpacer()

                SharedTextComponent(
                    text = "We're dedicated to making your experience better every day . Please take a moment to complete this quick survey. It only takes a minute! . We would be glad to hear you opinion",
                    fontSize = 14.nonScaledSp,
                    modifier = Modifier.padding(horizontal = 10.dp),
                    textAlign = center,
                    lineHeight = 20.sp
                )

                commonSpacer()

                // Fixed at 200dp wide and filled with the theme colour passed in from
                // AskSurvayAlert.
                Button(
                    onClick = onConfimButtonClick,
                    modifier = Modifier.width(200.dp),
                    shape = CircleShape,
                    colors = ButtonDefaults.buttonColors(backgroundColor = themeColor),
                    content = {
                        SharedTextComponent(
                            text = "Yes, Take Survey",
                            color = Color.White,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                )

                commonSpacer()


            }


    }

}

   /**
    * A Spacer padded 9dp on every side leaves an 18dp gap. A passed modifier comes first, so the
    * weight(1f) given in the header row still applies.
    */
   @Composable
    fun commonSpacer(modifier: Modifier=Modifier) {
        Spacer(
            modifier = modifier.padding(9.dp)
        )
    }

    @Composable
    fun commonText(content: String) {

        val center = TextAlign.Center

        SharedTextComponent(text = content,
            fontSize = 18.nonScaledSp,
            fontWeight = FontWeight.ExtraBold,
            textAlign = center
        )
    }

    /**
     * Draws one star image, sized and tinted by the caller, above a Spacer whose 5dp padding makes
     * a 10dp gap.
     */
    @Composable
    fun spareStart(
        state: String,
        star: Int,
        modifier: Modifier,
        colorFilter: ColorFilter
    ) {

        Column(
            Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Image(
                painter = painterResource(id = star),
                contentDescription = "",
                modifier = modifier,
                colorFilter = colorFilter

            )

            Spacer(Modifier.padding(5.dp))

        }
    }

    /**
     * Draws a small star above a 2dp by 20dp stalk; overAllModifier carries the per-star offset
     * from the loop. The gradient runs from color at the top to that colour at 10% alpha
     * composited over white, so the stalk fades toward white at the bottom.
     */
    @Composable
    fun spareStart1(
        state: String,
        star: Int,
        modifier: Modifier,
        colorFilter: ColorFilter,
        overAllModifier: Modifier,
        color: Color
    ) {

        Column(
            overAllModifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Image(
                painter = painterResource(id = star),
                contentDescription = "",
                modifier = modifier,
                colorFilter = colorFilter

            )

            // This Column has no children; its height, clip, width and gradient background alone
            // form the stalk.
            Column(
                Modifier
                    .height(20.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .width(2.dp)
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                color,
                                color.copy(0.1f).compositeOver(Color.White)
                            )
                        )
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

            }
        }
    }


    /**
     * Shows a completion card with a check mark in a grey circle, thank-you text, and a CLOSE
     * button that calls onCloseButton. The 10dp padding comes before the clip, leaving an outer
     * margin, and the white fill is drawn inside 30dp rounded corners.
     */
    @Composable
    fun survayCompleted(onCloseButton: () -> Unit) {

        Column(
            Modifier
                .wrapContentWidth()
                .padding(10.dp)
                .clip(RoundedCornerShape(30.dp))
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            Spacer(modifier = Modifier.padding(10.dp))

            // A 100dp circular card with 10dp elevation frames the check mark.
            Card(modifier = Modifier.size(100.dp), shape = CircleShape, elevation = 10.dp, backgroundColor = Color.LightGray) {
                Image(painter = painterResource(id = R.drawable.ic_checkmark), contentDescription = "")
            }

            Spacer(modifier = Modifier.padding(10.dp))

            SharedTextComponent(
                text = "Thank you for your feedback!",
                fontSize = 20.nonScaledSp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                modifier = Modifier.width(200.dp)
            )

            Spacer(modifier = Modifier.padding(7.dp))

            SharedTextComponent(text = "We appreciate your time and input. Your responses help us improve.",
                color = Color.Gray,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(horizontal = 30.dp, vertical = 0.dp).width(250.dp))

            Spacer(modifier = Modifier.padding(30.dp))

            Button(onClick =  onCloseButton ,

                modifier = Modifier.width(150.dp), shape = CircleShape, colors = ButtonDefaults.buttonColors(backgroundColor = Color.Black), content = {
                    SharedTextComponent(text = "CLOSE", color = Color.White)
                })

            Spacer(modifier = Modifier.padding(10.dp))

        }

    }
