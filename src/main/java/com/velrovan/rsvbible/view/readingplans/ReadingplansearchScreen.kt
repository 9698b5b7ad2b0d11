/*
 * Compose screen for searching reading plans, plus the network call that fills its results. Search
 * text, results and a three-step status ("Start", "Search", "Result") live partly in file-level
 * variables and partly in remembered state. Pressing the keyboard's search action sets the status
 * to "Search", which starts the LaunchedEffect. That effect calls searchplanApi, whose Retrofit
 * callback adds rows to the shared result list and sets the status to "Result", so the screen
 * recomposes with results or a "no data" message. A network check decides whether results or a
 * retry panel are shown, and the back handler clears the shared state.
 */
package com.velrovan.rsvbible.view.readingplans

import android.content.Context
import android.content.res.Resources
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.ApiEntity.reading_plan.readingplan_search.Data
import com.velrovan.rsvbible.Entity.ApiEntity.reading_plan.readingplan_search.readingplan_search
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingplan_recent_view
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.ui.theme.fer
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.readingplancategory_viewmodel
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readingBiblerecentlySearch_viewmodel
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readplan_planDetails_viewmodel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.concurrent.atomic.AtomicReference

/**
 * Result rows shared between the screen and searchplanApi's callback. It is a plain list, not
 * observable state, so new rows only appear because the callback also changes the status. It is
 * cleared before each search and on back. Being file-level, it outlives the composable.
 */
var searchvaluelist = ArrayList<Data>()
/**
 * Gives the search field its first value when the remember block first runs. Typing changes
 * searchfieldState only, not this variable.
 */
var searchvalue = ""
// Search state: "Start", "Search" (request running) or "Result"
var resultCalculation = "Start"

@Composable
fun readingplansearchScreen(
    mainActivity: MainActivity,
    navController: NavHostController

) {

        val viewModel_plandetails: readplan_planDetails_viewmodel =
            ViewModelProvider(mainActivity).get(
                readplan_planDetails_viewmodel::class.java
            )

    // Remembered, so it keeps its value across recompositions. It starts from a connectivity check
    // at first composition and is checked again on the keyboard search action and on the retry
    // button. The AtomicReference wrapper is rebuilt each composition but always holds the same
    // remembered state.
    val networkstatus = AtomicReference<MutableState<Boolean>?>(remember { mutableStateOf(checkForInternet(mainActivity)) })


    val context: Context = mainActivity
    // Dark mode picks a fixed color. Otherwise the stored theme string is used when it is
    // non-empty, else a default. parseColor throws IllegalArgumentException for a string it cannot
    // parse.
    val themecolor = if (utils.sharedHelper.getBoolean(context, utils.dark)) {
        android.graphics.Color.parseColor("#000000")
    } else {
        if (utils.sharedHelper.getString(context, utils.theme).isNullOrEmpty()) {
            android.graphics.Color.parseColor("#3e54af")
        } else {
            android.graphics.Color.parseColor(utils.sharedHelper.getString(context, utils.theme))
        }
    }


    // May be null when no keyboard controller is available, which is why it is only used through
    // ?. calls.
    val keyboardController = LocalSoftwareKeyboardController.current
    // The state object is kept, not only the delegated value, so closures can be handed the same
    // MutableState and can read or reset the text.
    val searchfieldState = remember {
        mutableStateOf(searchvalue)
    }
    var searchfield by searchfieldState
    // Seeded from resultCalculation, so returning to the screen resumes the last status. Writers
    // update resultCalculation first and then copy it here, keeping the two equal.
    val peforeresult = AtomicReference<MutableState<String>?>(remember { mutableStateOf(resultCalculation) })

    // Not wrapped in remember, so each recomposition creates it again with the value false.
    val deleteDialogstate = AtomicReference<MutableState<Boolean>?>(mutableStateOf(false))
    val viewModel_recently = AtomicReference<readingBiblerecentlySearch_viewmodel?>(
        ViewModelProvider(mainActivity).get(
            readingBiblerecentlySearch_viewmodel::class.java
        )
    )

    // Recent entries are re-read from the view model on every recomposition. The reference is
    // handed to the row closures together with the view model.
    val list_recently = AtomicReference<List<readingplan_recent_view>?>(
        viewModel_recently.get()!!.getAllreadingBibleRecentSearch()
    )

    // When the state becomes "Search", searchplanApi is called once and enqueues a request.
    // Recompositions before the reply do not send it again; the callback moves the state to "Result".
    LaunchedEffect(peforeresult.get()!!.value) {
        // The effect also runs on first composition and whenever the status becomes "Start" or
        // "Result". Only "Search" acts, and it uses the field text current at that moment.
        if (peforeresult.get()!!.value == "Search") {
            // Passes the MutableState itself, not its value, so the callback can set it to
            // "Result" and trigger recomposition.
            searchplanApi(mainActivity, searchfield, peforeresult.get()!!, searchvaluelist)

        }
    }

    // While the flag is true, a dialog shows a spinner with the "deleting" label in its buttons
    // slot and has no confirm action.
    if (deleteDialogstate.get()!!.value) {

        AlertDialog(
            onDismissRequest = ReadingplansearchScreenReadingplansearchScreenClosure,
            buttons = {
                Box(modifier = Modifier.size(100.dp)) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center),

                        )
                    Text(
                        text = mainActivity.getString(R.string.deleting), Modifier.align(
                            Alignment.BottomCenter
                        ), fontFamily = FontFamily(Font(R.font.regular))

                    )
                }
            }
            )
    }




    // Screen root. Dark mode uses a grey background and light mode uses white, matching the
    // no-internet and empty-result panels.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = if (utils.sharedHelper.getBoolean(
                        context,
                        utils.dark
                    )
                ) Color(android.graphics.Color.parseColor("#7d7c7c")) else Color.White
            )
    ) {

            // App bar filled with the theme color chosen above.
            TopAppBar(
                modifier = Modifier
                    .height(60.dp)
                    .fillMaxWidth(),
                backgroundColor = Color(themecolor.toInt())
            ) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                    ) {

                        // The back icon's click handler is a closure built from navController.
                        IconButton(onClick = ReadingplansearchScreenReadingplansearchScreenClosure3x1x1x1(navController), modifier = Modifier.align(Alignment.CenterStart)) {

                            Icon(imageVector = Icons.Default.ArrowBack, contentDescription = "", tint = Color.White)
                        }
                        val resources: Resources = mainActivity.resources
                        Text(
                            text = resources.getString(R.string.search),
                            modifier = Modifier.align(Alignment.Center),
                            color = Color.White,
                            fontSize = utils.fontsizefortoppar.nonScaledSp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.regular))


                        )


                    }


            }

        // Typing only updates searchfieldState; nothing is sent until the keyboard search action
        // runs. That action sets resultCalculation and the status to "Search", clears old rows,
        // rechecks connectivity and hides the keyboard. The LaunchedEffect is declared outside the
        // network branch, so the request is enqueued even if the new check reports no connection.
        // In that case onFailure still moves the status to "Result".
        OutlinedTextField(
            value = searchfield,
            onValueChange = { textFieldValue ->
                searchfield = textFieldValue
            },
            colors = TextFieldDefaults.textFieldColors(
                textColor = Color.Gray,
                disabledTextColor = Color.Transparent,
                backgroundColor = if (utils.sharedHelper.getBoolean(
                        context,
                        utils.dark
                    )
                ) Color.LightGray else Color.White,
                focusedIndicatorColor = Color(themecolor.toInt()),
                unfocusedIndicatorColor = Color(themecolor.toInt()),
                disabledIndicatorColor = Color.Transparent
            ),

            shape = RoundedCornerShape(30.dp),
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp)
                .padding(10.dp),
            textStyle = TextStyle.Default.copy(
                fontSize = 15.nonScaledSp
            ),
            placeholder = {
                Text(
                    text = mainActivity.getString(R.string.Search_here),
                    color = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) Color.DarkGray else Color.LightGray,
                    fontSize = 16.nonScaledSp,
                    fontFamily = FontFamily(Font(R.font.regular))
                )
            },
            trailingIcon = {
                Row(
                    modifier = Modifier.height(80.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The clear button's handler is built from both the status state and the text
                    // state.
                    IconButton(onClick = ReadingplansearchScreenReadingplansearchScreenClosure3x5x1x1(peforeresult, searchfieldState)) {
                        Icon(imageVector = Icons.Default.Clear, contentDescription = "")
                    }
                    // The card's content comes from a closure built from the status, keyboard
                    // controller, network state, activity and text state. It is built and invoked
                    // inside the content lambda.
                    Card(
                        modifier = Modifier.height(80.dp),
                        shape = RoundedCornerShape(topEnd = 30.dp, bottomEnd = 30.dp),
                        backgroundColor = Color(themecolor.toInt()),
                        content = { ReadingplansearchScreenReadingplansearchScreenClosure3x5x1x2(
                            peforeresult,
                            keyboardController,
                            networkstatus,
                            mainActivity,
                            searchfieldState
                        )() }
                    )
                }
            },

            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(
                onSearch = {
                    resultCalculation = "Search"
                    peforeresult.get()!!.value = resultCalculation
                    searchvaluelist.clear()
                    networkstatus.get()!!.value = checkForInternet(mainActivity)
                    keyboardController?.hide()
                }

            ),
            singleLine = true,
            maxLines = 1

        )
        // Small gap between the search field and the body, in the body's background color.
        Spacer(
            modifier = Modifier
                .padding(4.dp)
                .background(if (utils.sharedHelper.getBoolean(context, utils.dark)) Color(android.graphics.Color.parseColor("#7d7c7c")) else Color.White)
        )

        // With no connection, this panel replaces every status view, including the spinner.
        // Retrying only rechecks connectivity and does not start a search.
        if (!networkstatus.get()!!.value) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(if (utils.sharedHelper.getBoolean(context, utils.dark)) Color(android.graphics.Color.parseColor("#7d7c7c")) else Color.White),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A fixed-height Box that stacks the icon at the top, the message in the center
                // and the retry button at the bottom.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(150.dp)
                ) {
                    Image(
                        painter = painterResource(R.drawable.nowifi),
                        contentDescription = "",
                        modifier = Modifier
                            .size(40.dp)
                            .align(Alignment.TopCenter)
                    )
                    // Inside a Box this spacer overlaps its siblings rather than pushing them
                    // apart.
                    Spacer(modifier = Modifier.padding(10.dp))
                    Text(
                        text = stringResource(R.string.no_internet_desc),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp)
                            .align(Alignment.Center),
                        color = if (utils.sharedHelper.getBoolean(context, utils.dark)) Color.White else Color.Black,
                        fontSize = 17.nonScaledSp,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Center
                    )
                    // Sets the network state from a fresh check. If it is now true, recomposition
                    // shows the status views again.
                    OutlinedButton(
                        onClick = {
                            networkstatus.get()!!.value = checkForInternet(mainActivity)
                        },
                        modifier = Modifier.align(Alignment.BottomCenter),
                        shape = RoundedCornerShape(20.dp),
                        border = BorderStroke(2.dp, fer)
                    ) {
                        Row {
                            Icon(
                                painter = painterResource(R.drawable.refresh),
                                contentDescription = "",
                                modifier = Modifier.padding(end = 4.dp),
                                tint = fer
                            )
                            Text(
                                text = mainActivity.resources.getString(R.string.feedbace_Retry),
                                color = fer,
                                fontSize = 17.nonScaledSp,
                                fontFamily = FontFamily(Font(R.font.regular))
                            )
                        }
                    }
                }
            }
        } else {
            // Branch order matters: "Search" is checked first so the spinner wins. For example,
            // with status "Start", three recent entries and field text "psalm", the third branch
            // fails because the field is not empty. The else branch then finds no rows and shows
            // an empty label, because the status is not "Result".
            when {
                peforeresult.get()!!.value == "Search" -> {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        CircularProgressIndicator()
                    }
                }

                // The prompt appears only at "Start" with no recent entries, an empty field and no
                // leftover rows.
                peforeresult.get()!!.value == "Start" && list_recently.get().isNullOrEmpty() && searchfield.isNullOrEmpty() && searchvaluelist.isNullOrEmpty() -> {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = mainActivity.resources.getString(R.string.type_something),
                            color = if (utils.sharedHelper.getBoolean(context, utils.dark)) Color.White else Color.Black,
                            fontSize = 20.nonScaledSp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                    }
                }

                peforeresult.get()!!.value == "Start" && !list_recently.get().isNullOrEmpty() && searchfield.isNullOrEmpty() -> {
                    // Repeats the branch's own recent-list check, so the LazyColumn is only built
                    // for a non-empty list.
                    if (!list_recently.get().isNullOrEmpty()) {
                        LazyColumn(
                            modifier = Modifier
                                .padding(start = 5.dp, end = 5.dp)
                                .fillMaxSize()
                        ) {
                            // A header item comes first, produced by a closure that receives the
                            // activity and the item scope.
                            item(content = { ReadingplansearchScreenReadingplansearchScreenClosure3x9x1(mainActivity)(this) })
                            // One row per recent entry. Each row closure gets its index plus the
                            // view model, list reference, delete-dialog state and navController.
                            items(
                                list_recently.get()!!.size,
                                itemContent = { p1 -> ReadingplansearchScreenReadingplansearchScreenClosure3x9x2(
                                    mainActivity,
                                    viewModel_recently,
                                    list_recently,
                                    deleteDialogstate,
                                    navController
                                )(this, p1) }
                            )
                        }
                    }
                }

                else -> {
                    // Reached at "Result", or at "Start" when the field has text or rows remain.
                    // Rows are shown whenever any are present.
                    if (!searchvaluelist.isNullOrEmpty()) {
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(
                                    start = 5.dp,
                                    top = if (utils.isTabDevice(context)) 4.dp else 3.dp,
                                    end = 5.dp,
                                    bottom = 4.dp
                                )
                        ) {
                            // One row per search result, indexed into searchvaluelist. The row
                            // closure also gets the recent list and view model.
                            items(
                                searchvaluelist.size,
                                itemContent = { p1 -> ReadingplansearchScreenReadingplansearchScreenClosure3x10x1(
                                    mainActivity,
                                    list_recently,
                                    viewModel_recently,
                                    navController
                                )(this, p1) }
                            )
                        }
                    } else {
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(if (utils.sharedHelper.getBoolean(context, utils.dark)) Color(android.graphics.Color.parseColor("#7d7c7c")) else Color.White),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The "no data" text appears only at "Result"; before that the label
                            // is empty.
                            Text(
                                text = if (peforeresult.get()!!.value == "Result") mainActivity.resources.getString(R.string.label_No_data_found) else "",
                                color = if (utils.sharedHelper.getBoolean(context, utils.dark)) Color.White else Color.Black,
                                fontSize = 20.nonScaledSp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = FontFamily(Font(R.font.regular))
                            )
                        }
                    }
                }
            }
        }


    }

    // Back clears the shared rows and resets resultCalculation, so the next visit starts at
    // "Start". The remembered status and field text go away with the composable. searchvalue is
    // left unchanged.
    BackHandler {
        searchvaluelist.clear()
        navController.navigateBack()
        resultCalculation = "Start"


    }


}

/**
 * Builds a search Call through the activity-scoped view model, using the term and the stored
 * language code, or an empty string when none is stored. The Call is enqueued, so this returns at
 * once. Retrofit on Android delivers the callbacks on the main thread, where setting the Compose
 * state triggers recomposition.
 */
fun searchplanApi(
    mainActivity: MainActivity,
    searchfield: String,
    peforeresult: MutableState<String>,
    searchvaluelist: ArrayList<Data>,
) {

    val viewModel: readingplancategory_viewmodel =
        ViewModelProvider(mainActivity).get(
            readingplancategory_viewmodel::class.java
        )

    val call: Call<readingplan_search> = viewModel.readingplansearch(
        searchfield,
        utils.sharedHelper.getString(mainActivity, "LanguageCode") ?: ""
    )
    call.enqueue(object : Callback<readingplan_search> {
        override fun onResponse(
            call: Call<readingplan_search>,
            response: Response<readingplan_search>
        ) {
            // A non-successful HTTP response is shown like an empty result: the state still moves
            // to "Result", so the spinner ends.
            if (response.isSuccessful) {
                val res = response.body()!!.result
                // A result of "1" marks a hit; any other value adds no rows and ends as "no data
                // found".
                if (res == "1") {
                    searchvaluelist.addAll(response.body()!!.data)
                }
            }
            // Written in the same order as the screen: the shared variable first, then the state
            // that the UI observes.
            resultCalculation = "Result"
            peforeresult.value = resultCalculation
        }

        // A network or conversion error leaves the list empty and moves to "Result", so the screen
        // shows "no data found" rather than a spinner.
        override fun onFailure(
            call: Call<readingplan_search>,
            t: Throwable
        ) {
            resultCalculation = "Result"
            peforeresult.value = resultCalculation

        }
    })

}
