/*
 * Builds a screen that lists prayer posts page by page and the card used to draw each post.
 * MyPrayer reads an app id and user id from shared preferences and gets an activity-scoped view
 * model. The first time it is composed after the top-level flag is raised, it resets that view
 * model's paging state. It then shows a top bar and either a no-network view or a Scaffold whose
 * list loads more pages as the user nears its end. Around this sit a bottom sheet for writing a
 * post, a blocking dialog while a post is sent, and a back handler that closes open sheets before
 * leaving. myprayercard draws one myprayerModelClassData, encodes its fields into a detail-screen
 * route on tap, and shortens its counters with formatCount.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import android.annotation.SuppressLint
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FabPosition
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.myprayerModelClassData
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.CustomShare
import com.velrovan.rsvbible.view.CustomeBottomSheet
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.commonComponent.no_networkstatus
import com.velrovan.rsvbible.view.contenttest
import com.velrovan.rsvbible.view.customShare
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.view.versecomment.buildSeeMoreText
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.apimyprayerCallInitial
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.apimyprayerListData
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.prayerVM
import java.util.concurrent.atomic.AtomicReference

/**
 * While true, the next composition of MyPrayer resets the paging state; MyPrayer clears it at
 * once, so the reset runs once until other code sets it true again. It is a plain var, not Compose
 * state, so changing it does not by itself recompose anything.
 */
var refresh_for_myprayer = true

@SuppressLint("EnqueueWork", "UnrememberedMutableState", "UnusedMaterialScaffoldPaddingParameter",
    "UseOfNonLambdaOffsetOverload"
)
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MyPrayer(mainActivity: MainActivity, navController: NavController) {
    // A missing category id becomes an empty string; the user id is stored as a Long and turned
    // into text so it can be passed on as a string.
    var app_id = utils.sharedHelper.getString(mainActivity, "BIBLECATEGORYID")?:""
    var user_id = utils.sharedHelper.getLong(mainActivity, "CHECKACCOUNTISALREADYLOGGEDIN").toString()
    // The view model is scoped to the activity, so its page number, paging flags and list outlive
    // this screen; that is why the reset below is needed on a fresh entry.
    val prayervm = ViewModelProvider(mainActivity)[prayerVM::class.java]
    // Shared with createpostpop, which can set it, and with the dialog at the end of MyPrayer,
    // which is shown while it is true.
    var post_loader = remember {
        mutableStateOf(false)

    }
    // The flag is cleared in the same composition that reads it, so later recompositions skip this
    // branch and the reset effect is not scheduled again.
    if(refresh_for_myprayer){
        refresh_for_myprayer = false
         // Reset the pagination state and cached list when the screen is entered fresh
         LaunchedEffect(true) {


             // Paging is switched off and the page number goes back to 1 before the cached list is
             // emptied, so the list starts from its first page.
             apimyprayerCallInitial = true
             prayervm.myprayercanPaginate.value = false
             prayervm.myprayerpageNum.value = 1
             prayervm.myprayerpaginateState.value = PaginationListState.IDLE
             apimyprayerListData.clear()
         }
    }
    val isDarkMode = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    // The stored theme string must be a colour that parseColor accepts, such as "#RRGGBB"; any
    // other string makes parseColor throw IllegalArgumentException.
    val Dynamic_color =
        Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme)))
    // Open state of the create-post sheet. The top bar closure, the floating button closure,
    // CustomeBottomSheet and the back handler all read or set it, and a target of true opens the
    // sheet.
    val createpost = remember {
        MutableTransitionState(false)
    }

    val isTab = utils.isTabDevice(mainActivity)

    // Holds the checkForInternet result taken at first composition. The branch below shows the
    // no-network view when it is false, and that view's closure receives this state in an
    // AtomicReference.
    var noInternet_illus = remember {
        mutableStateOf(checkForInternet(mainActivity))
    }

    val listState = rememberLazyListState()
    // True only when paging is allowed and the last visible index is within six items of the end.
    // With 20 items the bound is 14, so a last visible index of 14 triggers and 13 does not. An
    // empty list has no visible item, so -9 is compared with -6 and the result stays false.
    val shouldPaginateState = remember {
        derivedStateOf {
            prayervm.myprayercanPaginate.value
                    && (listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
                ?: -9) >= (listState.layoutInfo.totalItemsCount - 6)
        }
    }
    // Reading through the delegate makes shouldPaginate a plain Boolean, which can then serve as
    // the LaunchedEffect key below.
    val shouldPaginate by shouldPaginateState


    // Everything in this lambda is drawn inside CustomShare; the create-post sheet and the loader
    // dialog are drawn outside it.
    CustomShare(null, description = contenttest, content = {

          Column(
              Modifier
                  .fillMaxSize()
                  .background(Color(android.graphics.Color.parseColor(if (isDarkMode) "#454545" else "#f6f6f6")))) {
              // Only the bottom two corners are rounded. The bar is black in dark mode and uses
              // the stored theme colour otherwise.
              TopAppBar(modifier = Modifier.clip(
                  RoundedCornerShape(
                      0.dp, 0.dp, 10.dp, 10.dp
                  )
              ),
                  backgroundColor = Color(android.graphics.Color.parseColor(if (isDarkMode) "#000000" else utils.sharedHelper.getString(mainActivity, utils.theme)))
              ) {
                  MyPrayerMyPrayerClosure2x1x1(isDarkMode, mainActivity, createpost, navController)(this)
              }

                // When there is no connection, only the no-network view is composed, so neither
                // the paging effect nor the list exists until the state turns true.
                if (!noInternet_illus.value) {
                    no_networkstatus {
                        MyPrayerMyPrayerClosure2x1x2(AtomicReference(noInternet_illus), mainActivity)()
                    }
                } else {


            // The effect restarts whenever shouldPaginate flips, in either direction. The closure
            // also gets the state object itself, so it can read the current value rather than the
            // one captured at launch.
            LaunchedEffect(key1 = shouldPaginate) {
                MyPrayerMyPrayerClosure2x1x3(mainActivity, shouldPaginateState, prayervm, AtomicReference(app_id), AtomicReference(user_id))(this)
            }

            // The floating action button is docked at the end. It gets the list state and the
            // create-post state, and the content closure gets the Scaffold padding as its last
            // call.
            Scaffold(floatingActionButton = {
                MyPrayerMyPrayerClosure2x1x4(listState, isDarkMode, mainActivity, createpost)()
            }, floatingActionButtonPosition = FabPosition.End, isFloatingActionButtonDocked = true,
             content = {
                 MyPrayerMyPrayerClosure2x1x5(isDarkMode, listState, prayervm, mainActivity, navController, AtomicReference(app_id), AtomicReference(user_id), AtomicReference(post_loader))(it)
             })

                }



      }







    }, mainActivity = mainActivity)

    // The sheet's visibility follows createpost. Its content gets the same ids, colours and
    // post_loader as the screen, so sending a post can drive the dialog below.
    CustomeBottomSheet(createpost, content = {
        createpostpop(
            mainActivity,
            app_id,
            user_id,
            isDarkMode,
            Dynamic_color,
            createpost,
            post_loader
        )

    })


    // While a post is being sent, an 8dp rounded dialog with an empty title and an empty confirm
    // slot covers the screen.
    if (post_loader.value) {
        val roundedCornerShape = RoundedCornerShape(
            8.dp
        )
        AlertDialog(onDismissRequest = MyPrayerMyPrayerClosure4, confirmButton = {

        }, title = {

        }, shape = roundedCornerShape)


    }



    // Back first closes the create-post sheet, then the shared share sheet, and only then leaves
    // the screen. currentState changes only once a transition has finished, so a sheet that is
    // still opening counts as closed here.
    BackHandler(true) {
        if (createpost.currentState) {
            createpost.targetState = false
        } else if (customShare.currentState) {
            customShare.targetState = false
        } else {
            navController.popBackStack()
        }

    }


}

/**
 * Shortens a count to one decimal with a suffix: 1500 gives "1.5k", 2_345_678 gives "2.3m", and
 * 999 stays "999". Negative numbers fall through to the plain form. String.format uses the default
 * locale, so the decimal mark can be a comma.
 */
fun formatCount(count: Int): String {
    return when {
        count >= 1_000_000 -> "%.1fm".format(count / 1_000_000.0)
        count >= 1_000 -> "%.1fk".format(count / 1_000.0)
        else -> count.toString()
    }
}

/**
 * Draws one post as a card. It has a header row with an avatar, name, time and edit and share
 * buttons, then the text, a horizontal row built from the post, and Amen, Praying and Comment
 * actions. Tapping the card opens the detail screen for this post.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
fun myprayercard(
    mainActivity: MainActivity,
    navController: NavController,
    app_id: String,
    user_id: String,
    post: myprayerModelClassData, index: Int
) {
    val sharedHelper = utils.sharedHelper
    val isDarkMode = sharedHelper.getBoolean(mainActivity, utils.dark)
    var themecolor =
        Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme)))

    // Avatar and action icon sizes in dp: 50 and 25 on tablets, 40 and 15 otherwise.
    var iv_size_1 = 40
    var iv_size_2 = 15

    var isTab = utils.isTabDevice(mainActivity)

    if (isTab){
        iv_size_1  = 50
        iv_size_2  = 25
    }else{
        iv_size_1 = 40
        iv_size_2 = 15
    }

    Card(
        modifier = Modifier
            .padding(0.dp, 0.dp, 0.dp, 10.dp)
            .clip(
                RoundedCornerShape(
                    15.dp
                )
            )
            .noRippleClickable {

                // The image URL and comment count are not part of the route, so they are put in
                // shared variables before navigating.
                profile_img_for_detail_view = post.profile_image_url
                comment_count_detailview = post.count_of_command


                // The route gets its segments in a fixed order that the detail destination must
                // match. Name and text are Uri-encoded so spaces or slashes cannot split a
                // segment. An empty name becomes "Unknown" and empty tags become "-1" so that no
                // segment is empty. Example: name "Ann", post 7, index 2 gives
                // ".../Ann/7/.../2/0", and the last segment is always 0.
                navController.navigate(
                    Screen.PrayerDetailview.route +
                            "/${
                                Uri.encode(post.name.let {
                                    if(it.equals("")){
                                        "Unknown"
                                    }else
                                        it
                                })
                            }" +
                            "/${post.post_id}" +
                            "/${post.time_of_post_status}" +
                            "/${post.count_of_amen}" +
                            "/${post.count_of_praying}" +
                            "/${post.count_of_command}" +
                            "/${Uri.encode(post.post_text)}" +
                            "/${
                                post.tags_ids.let {
                                    if(it.equals("")){
                                        "-1"
                                    }else
                                        it
                                }
                            }" +
                            "/${post.logged_user_id}" +
                            "/${post.edit_status}" +
                            "/${index}" +
                            "/${0}"
                )

            },
        elevation = 0.dp,
        backgroundColor = if (isDarkMode) Color.Black else themecolor.copy(
            alpha = 0.2f
        )
    ) {


        Column(
            Modifier, Arrangement.Top, Alignment.Start) {


            Row(
                Modifier
                    .fillMaxSize()
                    .padding(10.dp), Arrangement.Start, Alignment.CenterVertically) {

                // An empty image URL shows a bordered circle filled by a closure given the theme
                // colour and the post. Any other URL is loaded with Coil.
                if(post.profile_image_url.equals("")){
                    Card(
                        modifier = Modifier.size(iv_size_1.dp),
                        border = BorderStroke(1.dp,themecolor),
                        shape = CircleShape
                    ){
                        MyPrayerMyprayercardClosure2x1x1x1(AtomicReference(themecolor), post)()
                    }

                }else{
                    // Coil shows the placeholder drawable while loading and the same drawable if
                    // the load fails, cropped to a circle of the avatar size.
                    AsyncImage(

                        placeholder = painterResource(R.drawable.alarm_emoji_three),
                        error = painterResource(R.drawable.alarm_emoji_three),
                        model = post.profile_image_url,
                        contentDescription = "The delasign logo",
                        modifier = Modifier
                            .clip(CircleShape)
                            .size(iv_size_1.dp),

                        contentScale = ContentScale.Crop
                    )

                }



                Column(

                    Modifier
                        .fillMaxWidth()
                        .padding(start = 5.dp)
                        .weight(1f)
                        ,
                    Arrangement.Top,
                    Alignment.Start
                ) {


                    // One bold line that ends in an ellipsis, falling back to "Unknown" for an
                    // empty name, the same fallback the route uses.
                    Text(
                        modifier = Modifier
                            .padding(10.dp, 0.dp, 0.dp, 0.dp),
                        text =    post.name.let {
                            if(it.equals("")){
                                "Unknown"
                            }else
                                it
                        },
                        color =
                        if (isDarkMode) {
                            Color.White
                        } else {
                            Color.Black
                        }
                        , fontSize = utils.size15to20.nonScaledSp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        fontFamily = FontFamily(
                            Font(R.font.regular)
                        ),
                        fontWeight = FontWeight.Bold
                    )

                    Text(
                        modifier = Modifier
                            .padding(10.dp, 0.dp, 0.dp, 0.dp),
                        text = post.time_of_post_status,
                        color =
                        if (isDarkMode) {
                            Color.White
                        } else {
                            Color(0xFF757575)
                        }
                        , fontSize = utils.size14.nonScaledSp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        fontFamily = FontFamily(
                            Font(R.font.regular)
                        ),
                        fontWeight = FontWeight.Bold
                    )
                }


                // The edit button is drawn only when edit_status is 0. Its closure gets the post,
                // the NavController and the list index.
                if(post.edit_status == 0){
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .clickable {
                                MyPrayerMyprayercardClosure2x1x1x3(post, navController, index)()
                            }

                            .background(
                                color =
                                Color(android.graphics.Color.parseColor(
                                if (isDarkMode) "#464646" else sharedHelper.getString(mainActivity,utils.theme)
                            ))),
                        contentAlignment = Alignment.Center
                    ){


                        Icon(
                            painterResource(R.drawable.editpen), contentDescription = "",
                            modifier = Modifier
                                .padding(utils.size5.dp)
                                .size(utils.size13.dp)
                            ,
                            tint =
                            Color.White
                        )

                    }}



                Spacer(modifier = Modifier.width(utils.size10.dp))


                // The share button is drawn for every post, tinted with the theme colour or dark
                // grey in dark mode.
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickable {
                            MyPrayerMyprayercardClosure2x1x1x5()

                        }

                        .background(
                            color =
                            Color(android.graphics.Color.parseColor(
                                if (isDarkMode) "#464646" else sharedHelper.getString(mainActivity,utils.theme)
                            ))),
                    contentAlignment = Alignment.Center
                ){


                    Icon(
                        painterResource(R.drawable.share), contentDescription = "",
                        modifier = Modifier
                            .padding(utils.size5.dp)
                            .size(utils.size15to20.dp)
                        ,
                        tint =
                        Color.White
                    )

                }



            }




            Column(
                Modifier
                    .fillMaxSize()
                    .padding(20.dp, 0.dp)
                    , Arrangement.Top, Alignment.Start) {

                // The post text goes through buildSeeMoreText, and its result is shown justified.
                buildSeeMoreText(
                    post.post_text
                ).let {
                    Text(
                        text =
                        it

                        ,
                        modifier = Modifier,
                                    color =

                        if (isDarkMode) {
                            Color.White
                        } else {
                            Color.Black
                        }
                        , fontSize = utils.size15to20.nonScaledSp,
                        fontFamily = FontFamily(
                            Font(R.font.regular)
                        ),
                        textAlign = TextAlign.Justify
                    )
                }

                // The closure gets the post, the dark mode flag and the activity, and adds the
                // items of this row.
                LazyRow(modifier =  Modifier
                    .padding(0.dp, 15.dp, 0.dp, 0.dp)
                    , content = {
                        MyPrayerMyprayercardClosure2x1x2x1(post, isDarkMode, mainActivity)(this)
                    })

                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = utils.size15to20.dp), Arrangement.SpaceEvenly, Alignment.Top) {

                    // Set once from amen_status == 2 and changed afterwards through the closure,
                    // which receives the state in an AtomicReference together with the ids, index
                    // and post.
                    var amen_state = remember {
                        mutableStateOf(
                            post.amen_status == 2
                        )
                    }

                    Row(
                        modifier =   Modifier.noRippleClickable {
                            MyPrayerMyprayercardClosure2x1x3x1(mainActivity, AtomicReference(amen_state), index, app_id, user_id, post)()
                        }, Arrangement.Start, Alignment.CenterVertically){

                        // The amen drawable is shown while amen_state is false and the amenempty
                        // drawable while it is true.
                        Icon(
                            painterResource(if(!amen_state.value) R.drawable.amen else R.drawable.amenempty), contentDescription = "",
                            modifier = Modifier
                                .size(iv_size_2.dp)
                            ,
                            tint =
                            Color(

                                        android.graphics.Color.parseColor(
                                            if (isDarkMode) "#ffffff" else sharedHelper.getString(
                                                mainActivity, utils.theme
                                            )
                                        )

                            )


                        )

                        // The number is shown only when it is not zero: 0 gives "Amen " and 1200
                        // gives "Amen 1.2k". The number is read from the post, not from
                        // amen_state.
                        Text(
                            modifier = Modifier
                                .padding(utils.size5.dp, 0.dp, 0.dp, 0.dp),
                            text = "Amen "+(if(post.count_of_amen != 0) formatCount(post.count_of_amen) else ""),
                            color =
                            if (isDarkMode) {
                                Color.White
                            } else {
                                Color.Black
                            }, fontSize = utils.size13.nonScaledSp,
                            fontFamily = FontFamily(
                                Font(R.font.regular)
                            ),
                        )



                    }

                    // Set once from praying_status == 2. Unlike amen, the filled praying drawable
                    // is shown while the state is true.
                    var praying_state = remember {
                        mutableStateOf(
                            post.praying_status == 2
                        )
                    }

                    Row(
                        modifier =   Modifier.noRippleClickable {
                            MyPrayerMyprayercardClosure2x1x3x3(mainActivity, AtomicReference(praying_state), index, app_id, user_id, post)()
                        }, Arrangement.Start, Alignment.CenterVertically){

                        Icon(
                            painterResource(if(praying_state.value) R.drawable.praying else R.drawable.praying_empty), contentDescription = "",
                            modifier = Modifier
                                .size(iv_size_2.dp)
                            ,
                            tint =
                            Color(

                                android.graphics.Color.parseColor(
                                    if (isDarkMode) "#ffffff" else sharedHelper.getString(
                                        mainActivity, utils.theme
                                    )
                                )

                            )


                        )

                        Text(
                            modifier = Modifier
                                .padding(utils.size5.dp, 0.dp, 0.dp, 0.dp),
                            text = "Praying "+(if(post.count_of_praying != 0) formatCount(post.count_of_praying) else ""),
                            color =
                            if (isDarkMode) {
                                Color.White
                            } else {
                                Color.Black
                            }, fontSize = utils.size13.nonScaledSp,
                            fontFamily = FontFamily(
                                Font(R.font.regular)
                            ),
                        )



                    }



                    // Tapping the comment action hands the activity, the post and the
                    // NavController to the closure.
                    Row(
                        modifier =   Modifier.noRippleClickable {
                            MyPrayerMyprayercardClosure2x1x3x5(mainActivity, post, navController)()
                        }, Arrangement.Start, Alignment.CenterVertically){

                        // The comment drawable is used when there are no comments and commentempty
                        // when there are some.
                        Icon(
                            painterResource(if(post.count_of_command == 0) R.drawable.comment else R.drawable.commentempty), contentDescription = "",
                            modifier = Modifier
                                .size(iv_size_2.dp)
                            ,
                            tint =
                            Color(
                                if(!isDarkMode){
                                    // In light mode the icon uses the stored theme colour, which
                                    // must again be a string parseColor accepts. In dark mode it
                                    // is white.
                                    android.graphics.Color.parseColor(
                                        sharedHelper.getString(
                                            mainActivity, utils.theme
                                        )
                                    )
                                }else{
                                    android.graphics.Color.parseColor("#ffffff")
                                }
                             )


                        )

                        Text(
                            modifier = Modifier
                                .padding(utils.size5.dp, 0.dp, 0.dp, 0.dp),
                            text = "Comment "+(if(post.count_of_command != 0) formatCount(post.count_of_command) else ""),
                            color =
                            if (isDarkMode) {
                                Color.White
                            } else {
                                Color.Black
                            }, fontSize = utils.size13.nonScaledSp,
                            fontFamily = FontFamily(
                                Font(R.font.regular)
                            ),
                        )



                    }




                }

            }




        }


    }




}
