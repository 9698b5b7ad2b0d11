/*
 * Shows a full-screen form for reporting one verse and sends the report through a Retrofit call.
 * versereport first calls versereportApicall with an empty reason and corrected verse to fetch the
 * verse's report status. The reply lands in the top-level versereportApiresponse and flips
 * isloading, and the screen then shows a spinner, the form, a status message or an error text.
 * Submit calls versereportApicall again with the typed text and the caller's loader.
 * reportverse_alert is a dialog that sets that same loader back to false when it is closed.
 */
package com.velrovan.rsvbible.view

import android.os.Build
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.Entity.ApiEntity.reportverseModelClass
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.backgroundMusic.BackGroundMusic
import com.velrovan.rsvbible.view.backgroundMusic.BackgroundMusicState
import com.velrovan.rsvbible.view.commonComponent.no_networkstatus
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.reportverse_viewmodel
import com.velrovan.rsvbible.viewModel.BibleViewModel
import com.velrovan.rsvbible.viewModel.verse_viewModel
import java.net.SocketException
import java.util.concurrent.atomic.AtomicReference
import java.net.SocketTimeoutException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shared by every call of versereportApicall, both the status fetch and the submit, so each reply
 * overwrites it. It is a plain var, not Compose state, so versereport only reads a new value when
 * some state change, here isloading, makes it recompose.
 */
var versereportApiresponse: reportverseModelClass? = null

/**
 * Renders the report popup for booknum, chapternum and versenum; popup_state drives the enclosing
 * animated popup, and loader is not touched here except by being handed to the submit call.
 */
@Composable
fun versereport(
    mainActivity: MainActivity,
    loader: MutableState<Boolean>,
    popup_state: MutableTransitionState<Boolean>,
    booknum: Int,
    chapternum: Int,
    versenum: Int,
) {
    // Works as a "reply received" flag rather than a busy flag: false shows the spinner and true
    // shows the outcome. Only the first versereportApicall sets it, and only ever to true.
    val isloading = remember { mutableStateOf(false) }
    // Checked once when the popup first composes; it is only re-checked when the no_networkstatus
    // retry callback runs.
    val networkstatus = remember {
        mutableStateOf(checkForInternet(mainActivity))
    }
    var verseviewmodels = ViewModelProvider(mainActivity).get(verse_viewModel::class.java)
    val modelclass = ViewModelProvider(mainActivity).get(BibleViewModel::class.java)
    // Resolved on every recomposition from the BibleViewModel scoped to the activity, then passed
    // to the first form item.
    val bookName = modelclass.getBookname(booknum)
    val correctverse = remember { mutableStateOf("") }
    val reason = remember { mutableStateOf("") }
    // Turns true only while the form branch is built, and it is never reset here, so the Submit
    // row appears only after a status reply with result "1" and flag_of_status "1".
    val submitbutton = remember {
        mutableStateOf(false)

    }
    // The six labels passed together with reason to the second form item.
    val reportverseoptions =
        listOf(
            "Religious Offense",
            "Inaccurate Translation",
            "Distorted Meaning",
            "Incorrect Source",
            "Taken Out of Context",
            "Other",
        )

    Column(modifier = Modifier
        .fillMaxSize()
        .background(Color.White).noRippleClickable(onClick = VersereportVersereportClosure)) {
        Row(
            modifier = Modifier
                .padding(horizontal = utils.size13.dp, vertical = utils.size20.dp).noRippleClickable(onClick = VersereportVersereportClosure2x1),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(stringResource(id = R.string.verse_report),
                modifier = Modifier.weight(1f),
                color = Color.Black,
                fontSize = utils.size20.nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular))
            )
            // Closing by the icon calls BackGroundMusic with Play and then sets the popup's target
            // state to false, which starts the popup's exit.
            Icon(
                painter = painterResource(R.drawable.close_commentry),
                contentDescription = "",
                tint = Color.Black,
                modifier = Modifier
                    .size(utils.size14.dp)
                    .noRippleClickable(onClick = {
                        BackGroundMusic(BackgroundMusicState.Play, mainActivity)
                        popup_state.targetState = false
                    })
            )
        }

        Box() {
            // While offline, nothing is fetched. A successful retry switches to the other branch,
            // whose LaunchedEffect then fires for the first time.
            if (!networkstatus.value) {
                no_networkstatus {
                    networkstatus.value = checkForInternet(mainActivity)
                }
            } else {
                // This call runs once when this branch enters composition; later recompositions,
                // such as isloading flipping to true, do not fire it again.
                LaunchedEffect(Unit) {
                    // Empty correctverse and reason mark this as the status fetch;
                    // versereportApicall uses the empty reason to set isloading to true even on
                    // HTTP errors or failures.
                    versereportApicall(mainActivity, "", "", isloading, booknum, chapternum, versenum)
                }
                if (!isloading.value) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color.White),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Center,
                    ) {
                        CircularProgressIndicator()
                    }
                } else {
                    // Both fields must be "1" for the editable form. If the reply failed,
                    // versereportApiresponse keeps whatever value it already held, and a null
                    // value falls through to the last branch.
                    if (versereportApiresponse?.result == "1" && versereportApiresponse?.flag_of_status == "1") {
                        LazyColumn(
                            modifier = Modifier.padding(
                                start = utils.size13.dp,
                                end = utils.size13.dp,
                                bottom = utils.size70to95.dp
                            )
                        ) {
                            // Assigned inside the LazyColumn builder, so it runs each time this
                            // list content is rebuilt, which is what reveals the Submit row
                            // further down.
                            submitbutton.value=true

                            // The three items are, in order, the verse header, the reason picker
                            // and the corrected-verse field from versereportSection3.
                            item { VersereportVersereportClosure2x3x3x1(AtomicReference(verseviewmodels), booknum, chapternum, versenum, bookName)(this) }
                            item { VersereportVersereportClosure2x3x3x2(reason, reportverseoptions)(this) }
                            item { versereportSection3(correctverse)}
                        }

                    } else if (versereportApiresponse?.result == "1" && versereportApiresponse?.flag_of_status == "2") {
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(
                                    horizontal = utils.size15.dp
                                )
                                .background(Color.White),
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.Center,
                        ) {
                            Image(
                                painter = painterResource(R.drawable.thumb_img),
                                contentDescription = "thumb image",
                                modifier = Modifier
                                    .offset(y = -utils.size30to50.dp)
                                    .size(utils.size150to200.dp)
                            )
                            Text(
                                text = stringResource(id = R.string.unsuccess_alert_content),
                                modifier = Modifier,
                                color = Color.Black,
                                fontSize = utils.size16.nonScaledSp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = FontFamily(Font(R.font.regular)),
                                textAlign = TextAlign.Center,
                                lineHeight = utils.size15.nonScaledSp
                            )
                        }


                    } else {
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(Color.White),
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.Center,
                        ) {


                            Text("Somethings went wrong",
                                color = Color.Black,
                                fontSize = 17.nonScaledSp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = FontFamily(Font(R.font.regular)),
                                )
                        }

                    }

                }
            }

            // Drawn after the first child of the Box, so the bottom-aligned button sits on top of
            // the list content; the list's bottom padding of utils.size70to95 leaves room for it.
            if(submitbutton.value){

                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(utils.size13.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Bottom
                ) {
                    Button(
                        onClick = {
                            if(reason.value.length>0 && checkForInternet(mainActivity)){
                                // Passes the caller's loader, not isloading. With a non-empty
                                // reason, loader is only set to true when the reply's result is
                                // "1", so a failed submit shows a toast at most and no dialog.
                                versereportApicall(mainActivity,correctverse.value,reason.value,loader,booknum, chapternum, versenum)
                                BackGroundMusic(BackgroundMusicState.Play, mainActivity)
                                // The popup is closed right away without waiting for the reply;
                                // a sent report sets loader, and the reading screen then shows
                                // reportverse_alert.
                                popup_state.targetState = false
                            }
                            else if(!checkForInternet(mainActivity)) {
                                utils.ToastMessage(mainActivity,"Check the internet connection")
                            }
                            else{
                                utils.ToastMessage(mainActivity,"Please fill the mandatory fields")
                            }
                        },
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color(
                                android.graphics.Color.parseColor(
                                    utils.sharedHelper.getString(
                                        mainActivity, utils.theme
                                    )
                                )
                            )
                        ),
                        modifier = Modifier.fillMaxWidth(),

                        ) {
                        Text("Submit")
                    }
                }



            }
        }
    }
}

/**
 * Confirmation dialog with no confirm button. A tap outside the dialog and the close icon both set
 * loader to false, which is the only way it is closed here.
 */
@Composable
fun reportverse_alert(loader: MutableState<Boolean>) {
    // Whether this dialog shows depends entirely on the caller reading loader; it keeps no state
    // of its own.
    AlertDialog(
        onDismissRequest = {
            loader.value = false
        },
        confirmButton = {},
        title = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painter = painterResource(R.drawable.close_commentry),
                    contentDescription = "",
                    tint = Color.Black,
                    modifier = Modifier
                        .size(utils.size20.dp)
                        .noRippleClickable(onClick = {
                            loader.value = false
                        })
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // The same thumb image is used on the status screen for flag_of_status "2".
                Image(
                    painter = painterResource(R.drawable.thumb_img),
                    contentDescription = "thumb image",
                    modifier = Modifier.size(utils.size150to200.dp)
                )
            }
        },
        text = {
            Column() {
                // Both texts come from string resources at size10 and are centred across the full
                // width.
                Text(
                    stringResource(id = R.string.verse_reported),
                    modifier=Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    color = Color.Black,
                    fontSize = utils.size10.nonScaledSp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    lineHeight = 25.nonScaledSp
                    )
                Text(stringResource(id = R.string.inappropriatecontent),
                    modifier=Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    color = Color.Black,
                    fontSize = utils.size10.nonScaledSp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    )
            }
        }

    )
}

/**
 * Builds and enqueues one reportverse request. An empty reason means a status fetch whose loader
 * must become true on any reply so the spinner ends, while a non-empty reason means a real submit.
 * The call returns at once, and results arrive in the Retrofit callback.
 */
fun versereportApicall(
    mainActivity: MainActivity,
    correctverse: String,
    reason: String,
    loader: MutableState<Boolean>,
    bookNum: Int,
    chapternum: Int,
    verseNum: Int
) {
    // The view model is scoped to the activity, so the fetch and the submit use the same instance.
    val currentviewmodels = ViewModelProvider(mainActivity).get(reportverse_viewmodel::class.java)
    val biblecategoryid =
        utils.sharedHelper.getString(mainActivity, "BIBLECATEGORYID")
    // Read as a Long from shared preferences and sent as its decimal string in the last argument.
    val userloginvalue =
        utils.sharedHelper.getLong(mainActivity, "CHECKACCOUNTISALREADYLOGGEDIN")
    // Country of the first configured locale, which may be an empty string when that locale has no
    // region.
    val CountryCode = mainActivity.resources.configuration.locales.get(0).country

    try {
        try {

            // Book, chapter and verse numbers go out as decimal strings. A missing LanguageCode is
            // sent as an empty string, and the debug flag is sent as "0" in debug mode and "1"
            // otherwise.
            val Versetype: Call<reportverseModelClass> = currentviewmodels.reportverse(
                "Android " , "com.velrovan.rsvbible", mainActivity.resources.getString(
                    R.string.app_name
                ), utils.GetDevice_UDID(mainActivity), Build.MANUFACTURER, Build.MODEL,
                "1.1.5",
                Build.VERSION.RELEASE,
                "lite",
                utils.sharedHelper.getString(mainActivity, "LanguageCode") ?: "",
                CountryCode,
                if (utils.isDebugmode) "0" else "1",
                bookNum.toString(),
                chapternum.toString(),
                verseNum.toString(),
                correctverse,
                reason,
                "1",
                userloginvalue.toString()
            )
            // Network errors are reported to onFailure instead of being thrown, so the surrounding
            // catch blocks only see exceptions raised while building or enqueueing the call.
            Versetype.enqueue(object : Callback<reportverseModelClass> {
                override fun onResponse(
                    call: Call<reportverseModelClass>, response: Response<reportverseModelClass>
                ) {
                    try {
                        // A non-2xx status leaves versereportApiresponse untouched. For the status
                        // fetch it still sets loader to true so the spinner gives way to whatever
                        // the global already holds.
                        if (!response.isSuccessful) {
                            if (reason == "") {
                                loader.value = true
                            }
                            return
                        }
                        // Stored before loader is set below, so the recomposition triggered by
                        // loader already reads this reply.
                        versereportApiresponse = response.body()

                        // A successful status with a null body throws here, and the catch below
                        // prints it. loader then stays unchanged, so the fetch spinner keeps
                        // showing.
                        val responceapivalue = response.body()!!
                        // Example: a submit reply with result "1" sets loader to true. A reply
                        // with result "0" only toasts, and it also sets loader for a fetch, where
                        // the screen then shows the error branch.
                        if (responceapivalue.result == "1") {
                            loader.value=true
                        } else {
                            utils.ToastMessage(mainActivity,"Something went wrong")
                            if (reason == "") {
                                loader.value = true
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

                // Called for transport failures such as timeouts or no connection.
                // versereportApiresponse is left as it was.
                override fun onFailure(call: Call<reportverseModelClass>, t: Throwable) {
                    try {
                        // Only the status fetch sets loader on failure, so a failed submit shows
                        // the toast without opening the confirmation dialog.
                        if (reason == "") {
                            loader.value = true
                        }
                        
                        utils.ToastMessage(mainActivity,"Something went wrong")
                    } catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            })
        } catch (e: SocketException) {
            e.printStackTrace()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

/** Last item of the report form: the corrected wording of the verse, kept in correctverse (up to 400 characters). */
@Composable
fun versereportSection3(correctverse: MutableState<String>) {
    Column {
        Text(
            "Correct verse",
            modifier = Modifier.padding(bottom = 20.dp),
            color = Color.Black,
            fontSize = utils.size16.nonScaledSp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.regular))
        )
        // The field always shows correctverse.value, so typed text appears only once the
        // remembered change handler writes it back into correctverse; remember keeps that handler
        // the same across recompositions.
        OutlinedTextField(
            value = correctverse.value,
            onValueChange = remember { VersereportVersereportClosure2x3x3x3x1x1x1(correctverse) },
            modifier = Modifier.fillMaxWidth()
        )
    }
}
