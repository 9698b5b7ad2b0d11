package com.velrovan.rsvbible.view.PrayerRequest

import android.graphics.Color.parseColor
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.FabPosition
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Person
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.TagModelClassData
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.reportModelClassData
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.commonComponent.no_networkstatus
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.apiCallInitial
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.prayerVM
import java.util.ArrayList


@Composable
fun PrayerRequestContent(
    isDark: Boolean,
    mainActivity: MainActivity,
    createpost: MutableTransitionState<Boolean>,
    report: MutableTransitionState<Boolean>,
    navController: NavHostController,
    network_status: MutableState<Boolean>,
    alert: MutableState<Boolean>,
    shouldPaginate: State<Boolean>,
    lazyState: LazyListState,
    VMobj: prayerVM,
    app_id: String,
    user_id: String,
    ClickCheckAuthUser: (() -> Unit) -> Unit,
    HideMyPrayerNonAuthUser: @Composable (@Composable () -> Unit) -> Unit
) {
    // Assemble the main screen structure with conditional UI states
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = if (isDark) Color(parseColor("#414141")) else Color(parseColor("#f6f6f6"))
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // In light mode the bar takes the stored theme colour; parseColor throws
        // IllegalArgumentException if that stored string is not a valid colour.
        val toppbarcolor =
            Color(
                parseColor(
                    if (isDark) "#000000"
                    else utils.sharedHelper.getString(mainActivity, utils.theme)
                )
            )
        val cornerRadius = 10.dp
        TopAppBar(
            modifier = Modifier.clip(
                RoundedCornerShape(
                    bottomEnd = cornerRadius,
                    bottomStart = cornerRadius
                )
            ),
            backgroundColor = toppbarcolor
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Color(
                            parseColor(
                                if (isDark) "#000000"
                                else utils.sharedHelper.getString(mainActivity, utils.theme)
                            )
                        )
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // Back button
                Icon(
                    imageVector = Icons.Default.KeyboardArrowLeft,
                    contentDescription = "",
                    modifier = Modifier
                        .size(utils.iconfortopbar.dp)
                        .align(Alignment.CenterStart)
                        .noRippleClickable {
                            // Back closes the innermost layer first: the create-post overlay, then
                            // the report overlay, and pops the navigation stack only when neither
                            // is showing. It checks currentState, so an overlay still animating in
                            // counts as closed.
                            if (createpost.currentState) createpost.targetState = false
                            else if (report.currentState) report.targetState = false
                            else navController.popBackStack()
                        },
                    tint = Color.White
                )
                Text(
                    text = stringResource(R.string.Prayer_request_heading),
                    modifier = Modifier.align(alignment = Alignment.Center),
                    color = Color.White,
                    fontSize = utils.fontsizefortoppar.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                )
                // The profile icon is handed to HideMyPrayerNonAuthUser as a composable lambda, so
                // that callback decides whether it is drawn at all.
                HideMyPrayerNonAuthUser {
                    Icon(
                        imageVector = Icons.Default.Person,
                        contentDescription = "",
                        modifier = Modifier
                            .size(utils.iconfortopbar.dp)
                            .align(Alignment.CenterEnd)
                            .noRippleClickable { navController.navigate("myprayer") },
                        tint = Color.White
                    )
                }
            }
        }
        if (!network_status.value) {
            // No Network status
            no_networkstatus {
                // Retry re-checks connectivity; writing true recomposes this screen into the
                // online branch, which starts the data requests.
                val newStatus = checkForInternet(mainActivity)  // Update the network status
                network_status.value = newStatus               // Set the new status (true/false)
            }
        } else {
            // Tags are requested only when none are cached, and the request receives alert so it
            // can switch off the spinner.
            if (prayertaglist.isEmpty()) {
                prayertagApiCall(
                    mainActivity = mainActivity,
                    alert = alert,
                )
            } else {
                // With tags already cached there is nothing to wait for, so the loading state is
                // skipped straight away.
                alert.value = true
            }

            if (reportlist.isEmpty()) {
                reportlistApiCall(
                    mainActivity = mainActivity
                )
            }


            // Keyed on shouldPaginate.value, so the effect restarts each time the list reaches or
            // leaves its paging threshold.
            LaunchedEffect(shouldPaginate.value) {
                if (checkForInternet(mainActivity)) {
                    // apiCallInitial forces the first page regardless of paging state; after that
                    // a page loads only when paging is requested and the view model is IDLE or
                    // NODATA.
                    if (apiCallInitial || (shouldPaginate.value
                                && (VMobj.paginateState.value == PaginationListState.IDLE || VMobj.paginateState.value == PaginationListState.NODATA)
                                && VMobj.paginateState.value != PaginationListState.STOP && VMobj.paginateState.value != PaginationListState.ERROR)
                    ) {
                        // Cleared before the request so a later restart of this effect cannot
                        // repeat the initial load.
                        apiCallInitial = false
                        // The package name is passed as a literal rather than read from the
                        // context.
                        VMobj.PaginationApi(
                            app_id = app_id,
                            user_id = user_id,
                            app = "com.velrovan.rsvbible"
                        )
                    }
                }
            }
            // alert still false means the tag request has not finished, so a full-screen spinner
            // replaces the content.
            if (!alert.value) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            color = if (isDark) Color(parseColor("#414141")) else Color(
                                parseColor("#f6f6f6")
                            )
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    CircularProgressIndicator()
                }
            } else {
                // The empty message depends on the tag list, not on prayerList, so it shows
                // whenever no tags came back, even if prayers exist.
                if (prayertaglist.isEmpty()) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(if (isDark) Color(0xFF454545) else Color.White),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "No Data Found ...",
                            color = if (isDark) Color.White else Color.Black,
                            fontSize = 17.nonScaledSp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(Font(R.font.regular)),
                        )
                    }
                } else {
                    Scaffold(
                        floatingActionButton = {
                            if (!lazyState.isScrollInProgress) {
                                FloatingActionButton(
                                    onClick = {
                                        ClickCheckAuthUser {
                                            // Showing the create-post overlay is passed as a
                                            // lambda to ClickCheckAuthUser, which decides whether
                                            // it runs.
                                            createpost.targetState = true
                                        }
                                    },
                                    shape = CircleShape,
                                    backgroundColor = Color(
                                        parseColor(
                                            if (isDark) "#464646"
                                            else utils.sharedHelper.getString(mainActivity, utils.theme)
                                        )
                                    )
                                ) {
                                    Icon(
                                        imageVector = Icons.Default.Add,
                                        contentDescription = "",
                                        modifier = Modifier.size(24.dp),
                                        tint = Color.White
                                    )
                                }
                            }
                        },
                        floatingActionButtonPosition = FabPosition.End,
                        isFloatingActionButtonDocked = true
                    ) { paddingValues ->
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(color = if (isDark) Color(parseColor("#414141")) else Color(
                                    parseColor("#FFFFFF")
                                ))
                                .padding(horizontal = 15.dp, vertical = 20.dp),
                            state = lazyState,
                            content = {
                                items(VMobj.prayerList) { prayer ->
                                    PrayerRequestItem(
                                        prayer = prayer,
                                        VMobj = VMobj,
                                        mainActivity = mainActivity,
                                        navController = navController,
                                        app_id = app_id,
                                        user_id = user_id,
                                        report = report,
                                        ClickCheckAuthUser = ClickCheckAuthUser,
                                        isDark = isDark
                                    )
                                }
                            }
                        )
                    }

                }
            }

        }
    }
}
