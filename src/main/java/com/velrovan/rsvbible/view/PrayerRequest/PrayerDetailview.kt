/*
 * Shows one prayer-request post in detail, lets its author edit or delete it, and lets any viewer
 * report it. PrayerDetailview reads theme, login and app ids from shared preferences, creates the
 * remembered states, and passes them into PrayerRequestDetails and into two bottom sheets: one for
 * reporting and one for editing. It swaps the whole content for LoginView while
 * screen_action_register is true. The clicklistner slot holds an action that AfterLoginDataSync
 * can run once login data has synced. The update sheet edits copies of the post text and tags, and
 * its submit handler receives the shared states (update_post_text, hashtag, update_loader, update)
 * so it can write results back to the detail view.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.CustomeBottomSheet
import com.velrovan.rsvbible.view.CustomShare
import com.velrovan.rsvbible.view.contenttest
import com.velrovan.rsvbible.view.customShare
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.loginscreen.AfterLoginDataSync
import com.velrovan.rsvbible.view.loginscreen.LoginApis
import com.velrovan.rsvbible.view.loginscreen.LoginView
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Bookmark_viewModel
import com.velrovan.rsvbible.viewModel.Note_viewModel
import com.velrovan.rsvbible.viewModel.verseColorSaver_viewModel
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

/**
 * Top-level mutable counter shared by all code in the module; it is plain Kotlin state, not
 * Compose state, so assigning it never triggers recomposition.
 */
var comment_count_detailview = 0 // comment count for that post

@Composable
fun PrayerDetailview(
    mainActivity: MainActivity,
    navController: NavHostController,
    name: String,
    post_id: String,
    time_of_post_status: String,
    count_of_amen: Int,
    count_of_praying: Int,
    count_of_command: Int,
    post_text: String,
    tags_ids: String,
    logged_user_id: String,
    edit_status: Int,
    index: Int,
    fromprayerrequest: Int
) {

    // Read from shared preferences on every recomposition rather than remembered, so a changed
    // dark-mode setting takes effect on the next recomposition.
    val is_dark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)

    // A null preference becomes an empty string, and nothing here reassigns the reference, so the
    // later get()!! calls always see a non-null value.
    val app_id = AtomicReference<String?>(utils.sharedHelper.getString(mainActivity, "BIBLECATEGORYID") ?: "")
    // remember has no key, so a different post_text passed in on a later recomposition does not
    // replace the text already held here.
    val update_post_text = AtomicReference<MutableState<String>?>(remember { mutableStateOf(post_text) }) // editable copy of the post text

    // The login marker is stored as a Long; it is turned into text so it can be compared with
    // logged_user_id.
    var user_id = utils.sharedHelper.getLong(mainActivity,
        "CHECKACCOUNTISALREADYLOGGEDIN").toString()
    // A stored 0 means no account, so for example getLong returning 0 gives "0", which is mapped
    // to "" and can never equal a real logged_user_id.
    if (user_id == "0")
        user_id = ""


    // Dark mode forces a black bar; otherwise the stored theme hex string is used.
    val theme = if (is_dark) "#000000" else utils.sharedHelper.getString(mainActivity, utils.theme)

    // Runs on every recomposition. parseColor throws IllegalArgumentException if the stored theme
    // string is not a colour it understands.
    mainActivity.window.statusBarColor = android.graphics.Color.parseColor(theme)

    // Visibility of the report bottom sheet. It starts hidden and is also checked first by the
    // back handler.
    val report = remember { MutableTransitionState(false) }

    // Visibility of the update bottom sheet, wrapped so the sheet's click handlers can receive one
    // shared reference.
    val update = AtomicReference<MutableTransitionState<Boolean>?>(remember { MutableTransitionState(false) })


    // Unlike the status bar, this always uses the stored theme colour even in dark mode, so
    // accents keep the theme hue.
    val themecolor = AtomicReference<Color?>(Color(android.graphics.Color.parseColor

        (utils.sharedHelper.getString(mainActivity,
            utils.theme))))
    val scope = rememberCoroutineScope() // coroutine scope
    // Splits the comma-separated ids as strings, for example "3,7" gives ["3","7"]; an empty
    // tags_ids gives a single empty entry [""].
    val hashtag = AtomicReference<MutableState<List<String>>?>(remember { mutableStateOf(tags_ids.split(","))})

    val deletealert = remember { mutableStateOf(false) } //  delete alert if click on delete option

    val update_loader = AtomicReference<MutableState<Boolean>?>(remember { mutableStateOf(false) }) // update post loader

    // Size chosen by device class and passed down as size50to80: 80 on tablets, 50 otherwise.
    val size50to80 = if (utils.isTabDevice(mainActivity))
        80
    else
        50

    // While true, the share wrapper renders LoginView in place of the post details.
    var screen_action_register = remember {
        mutableStateOf(false)
    }

    // Keyed on screen_action_register.value, so each time the login screen opens or closes the
    // "user_id" preference is read again and a fresh state object is created. This is a different
    // preference from the Long one used for user_id above.
    var isLogin = remember(screen_action_register.value) {

        val userId = utils.sharedHelper.getString(mainActivity, "user_id")
        mutableStateOf(!userId.isNullOrEmpty())

    }


    // Holds one pending action, or null, that the login flow stores and that the
    // AfterLoginDataSync callback below invokes.
    val clicklistner = remember {
        mutableStateOf<(() -> Unit)?>(null)
    }


    val myApi = LoginApis(mainActivity)
    // ViewModelProvider scoped to the activity returns the same instances to every screen hosted
    // by this activity, so notes, bookmarks and highlights are shared with them.
    val noteViewModel = ViewModelProvider(mainActivity).get(Note_viewModel::class.java)
    val bookmarkViewModel = ViewModelProvider(mainActivity).get(Bookmark_viewModel::class.java)
    val highlightViewModel = ViewModelProvider(mainActivity).get(verseColorSaver_viewModel::class.java)


    // Wraps the screen so the share overlay and the page content are composed together; the
    // content branch depends on screen_action_register.
    CustomShare(null,
        description = contenttest,
        content = {

        if (screen_action_register.value) {
            // Remembered without keys, so LoginView keeps the same handler built from clicklistner
            // and screen_action_register for the whole time the login screen is shown.
            LoginView(mainActivity, navController, remember {
                PrayerDetailviewPrayerDetailviewClosure1x1x1(clicklistner, screen_action_register)
            })
        } else {
            // Receives the remembered states themselves rather than their values, so dialogs and
            // sheets opened from the details list change the same states that PrayerDetailview and
            // the bottom sheets read.
            PrayerRequestDetails(
                is_dark,
                mainActivity,
                navController,
                update_post_text.get()!!,
                logged_user_id,
                user_id,
                scope,
                report,
                deletealert,
                edit_status,
                update.get()!!,
                size50to80,
                themecolor.get()!!,
                name,
                fromprayerrequest,
                index,
                app_id.get()!!,
                count_of_amen,
                count_of_praying,
                time_of_post_status,
                post_id,
                hashtag.get()!!, update_loader.get()!!, remember(isLogin) {
                    // Keyed on the isLogin state object. Because that object is recreated whenever
                    // screen_action_register.value changes, the auth-check handler is rebuilt with
                    // the current login state after every login round trip.
                    PrayerDetailviewPrayerDetailviewClosure1x2x1(clicklistner, isLogin, screen_action_register)
                }
            )
        }
    },
        mainActivity = mainActivity)



    // The safe call makes the sync callback do nothing when no action is pending in clicklistner.
    AfterLoginDataSync(myApi,
        mainActivity,
        scope,
        noteViewModel,
        bookmarkViewModel,
        highlightViewModel
    ,{clicklistner.value?.invoke()})


    // The report sheet is shown while report's target state is true; its content is composed
    // inside the sheet.
    CustomeBottomSheet(content = {

        val update_comment_text_old = remember {
            // One remembered state is passed twice to reportpop, so both of those parameters refer
            // to the same text.
            mutableStateOf("")
        }

        reportpop(
            mainActivity,
            app_id.get()!!,
            user_id,
            is_dark,
            themecolor.get()!!,
            report,
            1,
            update_comment_text_old,
            update_comment_text_old
        )

    }, bottomSheetCustom = report)


    // The edit sheet, driven by the same update transition state that the details list and the
    // back handler use.
    CustomeBottomSheet(content = {

        val scope = rememberCoroutineScope()
        val update_comment_text = AtomicReference<MutableState<String>?>(remember {
            // Seeded once from the current post text when the sheet content first composes, so
            // edits stay local until the submit handler copies them back.
            mutableStateOf(update_post_text.get()!!.value)
        })

        val update_tag_list = remember {
            // Keeps only numeric tag ids, for example ["3","x","7"] becomes [3,7] and the [""]
            // produced by an empty tags_ids becomes [].
            mutableStateOf(hashtag.get()!!.value.mapNotNull { it.toIntOrNull() })
        }

        Box(modifier = Modifier
            .fillMaxSize()
            .noRippleClickable(onClick = PrayerDetailviewPrayerDetailviewClosure4x1(update))
            .background(ModalBottomSheetDefaults.scrimColor),
            contentAlignment = Alignment.TopStart) {

            // Bottom-aligned inside the scrim Box, with only the top corners rounded, so it looks
            // like a sheet rising from the bottom.
            Column(modifier = Modifier
                .align(Alignment.BottomCenter)
                .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                .background(if (is_dark) Color(0xFF343434) else Color.White),
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Box(modifier = Modifier
                    .padding(top = 10.dp, end = 10.dp, bottom = 15.dp)
                    .fillMaxWidth(), contentAlignment = Alignment.TopEnd) {
                    Text(text = stringResource(id = R.string.Update_Post),
                        modifier = Modifier.fillMaxWidth()
                        ,color = if (is_dark) Color.White else Color.Black,
                        fontSize = utils.fontsizefortoppar.nonScaledSp,
                        fontWeight = FontWeight.Bold, fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Center)

                    // An AddCircle rotated 45 degrees turns the plus into a cross, used as the
                    // close button of the edit sheet.
                    Icon(
                        imageVector = Icons.Filled.AddCircle,
                        contentDescription = "Subscription Icon",
                        modifier = Modifier
                            .rotate(45f)
                            .size(utils.size25.dp)
                            .clickable(onClick = PrayerDetailviewPrayerDetailviewClosure4x2x1x1x1(scope, update)),
                        tint = if (is_dark) Color.White else Color(0xFFB9BBBD)
                    )
                }


                Column(modifier = Modifier.padding(start = 10.dp, end = 10.dp)) {
                    Text(text = stringResource(id = R.string.Write_your_post), modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 10.dp), color =  if (is_dark) Color.White else Color.Black,
                        fontSize = utils.size18.nonScaledSp,
                        fontWeight = FontWeight.Bold, fontFamily = FontFamily(Font(R.font.regular)))

                    // Bound to the sheet-local copy, so typing does not change the post text shown
                    // on the detail page until submit.
                    TextField(
                        value = update_comment_text.get()!!.value,
                        onValueChange = PrayerDetailviewPrayerDetailviewClosure4x2x1x2x1(update_comment_text),
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(150.dp)
                            .padding(start = 10.dp, end = 10.dp, bottom = 15.dp),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Done
                        ),
                        shape = RoundedCornerShape(5.dp),
                        colors = TextFieldDefaults.textFieldColors(
                            backgroundColor = if (is_dark) Color.White else Color(0xFFEEEEEE),
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent
                        )
                    )


                    // Tag chips are built from update_tag_list and the theme colour, so tag
                    // changes made here also stay local until submit.
                    LazyRow(modifier = Modifier
                        .padding(top = 15.dp),
                        content = PrayerDetailviewPrayerDetailviewClosure4x2x1x2x2(is_dark, themecolor, update_tag_list))

                }
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp, bottom = 20.dp), contentAlignment = Alignment.Center){
                    // The submit handler gets every shared state it may need: the edited text and
                    // tags, the loader flag, the ids, the post-text and hashtag states it can
                    // write back to, and update for closing the sheet.
                    Card(modifier = Modifier
                        .padding(end = 10.dp)
                        .noRippleClickable(onClick = PrayerDetailviewPrayerDetailviewClosure4x2x1x3x1(
                            mainActivity,
                            update_comment_text,
                            update_loader,
                            app_id,
                            user_id,
                            post_id,
                            update_post_text,
                            hashtag,
                            scope,
                            update_tag_list,
                            update
                        )),
                        shape = RoundedCornerShape(50.dp),
                        backgroundColor = if ((update_comment_text.get()!!.value.length > 3) && is_dark) Color.White
                        else if (update_comment_text.get()!!.value.length > 3 && !is_dark) themecolor.get()!!
                        else if (update_comment_text.get()!!.value.length <= 3 && !is_dark) Color(0xFFD9D9D9)
                        else Color(0xFF464646),
                        content = { PrayerDetailviewPrayerDetailviewClosure4x2x1x3x2(update_comment_text, is_dark)() })



                }

            }
        }


    }, bottomSheetCustom = update.get()!!)


    // Closes whichever overlay is open, in this order: the report sheet, then the share sheet,
    // then the update sheet. The back stack is popped only when none is open. The first argument
    // is the BackHandler enabled flag.
    BackHandler(false) {
        if (report.currentState) {
            report.targetState = false
        } else if (customShare.currentState) {
            customShare.targetState = false
        }
        else if (update.get()!!.currentState) {
            update.get()!!.targetState = false
        }
        else {
            navController.popBackStack()
        }
    }

}





/**
 * Draws the post detail page: a themed top bar with a back arrow, then a list with a header item
 * (author, time, counts and actions) followed by the post text and tags. Over the list it can show
 * the delete confirmation, the author-only edit hint and the update loader. The states it receives
 * are owned by PrayerDetailview, so dialogs opened here and the sheets there read and write the
 * same values. OnClickHandleAuthUser takes the action to run and is given to the header item,
 * which can route actions through the login check.
 */
@Composable
fun PrayerRequestDetails(
    isDark: Boolean,
    mainActivity: MainActivity,
    navController: NavHostController,
    update_post_text: MutableState<String>,
    logged_user_id: String,
    user_id: String,
    scope: CoroutineScope,
    report: MutableTransitionState<Boolean>,
    deletealert: MutableState<Boolean>,
    edit_status: Int,
    update: MutableTransitionState<Boolean>,
    size50to80: Int,
    themecolor: Color,
    name: String,
    fromprayerrequest: Int,
    index: Int,
    app_id: String,
    count_of_amen: Int,
    count_of_praying: Int,
    time_of_post_status: String,
    post_id: String,
    tag: MutableState<List<String >>,
    update_loader: MutableState<Boolean>,
    OnClickHandleAuthUser: (() -> Unit) -> Unit
) {

    // The page background is dark grey in dark mode and near-white otherwise, independent of the
    // theme colour.
    Column(modifier = Modifier
        .fillMaxSize()
        .background(
            Color(
                if (isDark) android.graphics.Color.parseColor(
                    "#454545"
                ) else android.graphics.Color.parseColor("#f6f6f6")
            )
        ), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        // Reads the theme preference again rather than taking themecolor, so the bar follows the
        // same dark-mode override as the status bar.
        TopAppBar(
            modifier = Modifier.clip(
                RoundedCornerShape(
                    bottomStart = 10.dp,
                    bottomEnd = 10.dp
                )
            ),
            backgroundColor = Color(
                android.graphics.Color.parseColor(
                    if (isDark) "#000000" else utils.sharedHelper.getString(
                        mainActivity, utils.theme
                    )
                )
            ),
            content = {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            Color(
                                android.graphics.Color.parseColor(
                                    if (isDark) "#000000" else utils.sharedHelper.getString(
                                        mainActivity,
                                        utils.theme
                                    )
                                )
                            )
                        ), contentAlignment = Alignment.TopStart
                ) {
                    // The back arrow uses a handler built only from navController, and its click
                    // has no ripple.
                    Icon(
                        imageVector = Icons.Default.KeyboardArrowLeft,
                        contentDescription = "",
                        modifier = Modifier
                            .size(utils.iconfortopbar.dp)
                            .align(Alignment.CenterStart)
                            .noRippleClickable(onClick = PrayerDetailviewPrayerRequestDetailsClosure1x1x1x1(navController)),
                        tint = Color.White
                    )

                        // The title is a fixed English string, not a string resource.
                        Text(
                            text = "Prayer",
                            modifier = Modifier.align(Alignment.Center),
                            color = Color.White,
                            fontSize = utils.fontsizefortoppar.nonScaledSp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )


                }


            }
        )
        // A Box stacks its children, so the dialogs and the bottom-aligned edit hint declared
        // after the list draw on top of it.
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart){


            // The bottom padding of 40 dp leaves room below the last item for the edit hint
            // overlay.
            LazyColumn(modifier = Modifier.padding(start = 10.dp, top = 20.dp, end = 10.dp, bottom = 40.dp)) {


                // The item builder returns a function that is called with the LazyItemScope,
                // receiving counts, ids, and the report, update and delete states it can toggle.
                item(content = { PrayerDetailviewPrayerRequestDetailsClosure1x2x1x1(
                    isDark,
                    mainActivity,
                    logged_user_id,
                    user_id,
                    edit_status,
                    deletealert,
                    OnClickHandleAuthUser,
                    scope,
                    report,
                    update,
                    size50to80,
                    themecolor,
                    name,
                    time_of_post_status,
                    fromprayerrequest,
                    index,
                    count_of_amen,
                    app_id,
                    post_id,
                    count_of_praying,
                    navController
                )(this) })




                // The post body reads update_post_text and tag as states, so a successful edit
                // written back by the update sheet recomposes this item.
                item(content = { PrayerDetailviewPrayerRequestDetailsClosure1x2x1x2(update_post_text, isDark, tag, mainActivity)(this) })


            }

            // The delete confirmation shows while deletealert is true; the Cancel handler and the
            // delete handler each receive deletealert.
            if (deletealert.value) {

                AlertDialog(onDismissRequest = { deletealert.value = deletealert.value },
                    title = {

                        Text(text = stringResource(id = R.string.delete_character),
                            fontSize = utils.fontsizefortoppar.nonScaledSp,
                            fontWeight = FontWeight.Bold, fontFamily = FontFamily(Font(R.font.regular)),
                            textAlign = TextAlign.Center)


                    },
                    text = {

                        Text(text = stringResource(id = R.string.want_to_delete_character),
                            fontSize = utils.fontsizefortoppar.nonScaledSp,
                            fontWeight = FontWeight.Normal, fontFamily = FontFamily(Font(R.font.regular)),
                            textAlign = TextAlign.Center)

                    },
                    confirmButton = {

                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = 20.dp),
                            horizontalArrangement = Arrangement.SpaceEvenly,
                        ) {


                            // The Delete handler gets the app, user and post ids plus scope and
                            // navController, so it can run the delete request and then change
                            // screens or clear deletealert.
                            Button(
                                onClick = PrayerDetailviewPrayerRequestDetailsClosure1x2x3x1x1(mainActivity, app_id, user_id, post_id, scope, deletealert, navController),
                                shape = RoundedCornerShape(5.dp),
                                colors = ButtonDefaults.buttonColors(Color(0xFFB1B1B1)),
                                contentPadding = PaddingValues(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 8.dp)
                            ) {
                                Text(
                                    stringResource(id = R.string.Delete).uppercase(), color = Color.White,
                                    fontSize = utils.size14.nonScaledSp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = FontFamily(Font(R.font.regular))
                                )
                            }


                            // Remembered with deletealert as its key, so the Cancel handler object
                            // is reused across recompositions while the same state is passed in.
                            Button(
                                onClick = remember(deletealert) {
                                    PrayerDetailviewPrayerRequestDetailsClosure1x2x3x1x2x1(deletealert)
                                },
                                shape = RoundedCornerShape(5.dp),
                                colors = ButtonDefaults.buttonColors(Color(0xFF195DDC)),
                                contentPadding = PaddingValues(start = 21.dp, top = 8.dp, end = 21.dp, bottom = 8.dp)
                            ) {
                                Text(
                                    stringResource(id = R.string.Cancel).uppercase(), color = Color.White,
                                    fontSize = utils.size14.nonScaledSp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = FontFamily(Font(R.font.regular))
                                )
                            }


                        }

                    },
                    shape = RoundedCornerShape(8.dp)

                )
            }



            // The hint shows only when the viewer wrote the post and edit_status is 0; an empty
            // user_id, as set for a logged-out viewer, never matches.
            if (logged_user_id == user_id && edit_status == 0) {

                // Filling the Box with bottom arrangement pins the hint row to the bottom edge
                // over the list.
                Column(
                    modifier = Modifier
                        .fillMaxSize(), verticalArrangement = Arrangement.Bottom, horizontalAlignment = Alignment.CenterHorizontally) {

                    Row(modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            if (isDark) Color(0xFF454545)
                            else Color(0xFFF6F6F6)
                        ), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
                        Text(text = "You can edit a message for up to 5 minutes. Tap the edit option to start editing.",
                            modifier = Modifier.padding(5.dp), color = if (isDark) Color.White else  Color(
                                0xFF8C8C8C
                            ),
                            fontSize = utils.size10.nonScaledSp,
                            fontFamily = FontFamily(Font(R.font.regular)),
                            textAlign = TextAlign.Center)

                    }

                }

            }

            // update loader
            if(update_loader.value){

                // A spinner-only dialog shown while update_loader is true; its dismiss and confirm
                // slots are fixed single instances.
                AlertDialog(onDismissRequest = PrayerDetailviewPrayerRequestDetailsClosure1x2x5,
                    title = {

                        Box(modifier =  Modifier.fillMaxWidth(),
                            contentAlignment = Alignment.Center) {
                            CircularProgressIndicator(
                                color = Color(0xFF120FA0),
                                modifier = Modifier.size(50.dp)
                            )
                        }
                    },
                    confirmButton = ComposableSingletonsPrayerDetailviewKtClosure10,
                    shape = RoundedCornerShape(8.dp)

                )
            }
        }

    }

}
