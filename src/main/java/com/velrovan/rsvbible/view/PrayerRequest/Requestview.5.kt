package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.animation.core.MutableTransitionState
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.prayerreqpostModelClassData
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.view.versecomment.buildSeeMoreText

/**
 * Draws one prayer-request post as a card. The header holds the avatar, name, post time, and the
 * report and share buttons. Below it are the post text and attachments, then the Amen, Praying and
 * Comment actions. index is forwarded to the detail route and to the amen and praying handlers.
 * Every user action goes through onClickCheckIsAuthUser and runs only when that function invokes
 * the callback.
 */
@Composable
fun requestcard(
    mainActivity: MainActivity,
    navController: NavController,
    app_id: String,
    user_id: String,
    post: prayerreqpostModelClassData,
    reportpop: MutableTransitionState<Boolean>,
    index: Int,
    onClickCheckIsAuthUser: (callback: () -> Unit) -> Unit,
) {
    // Read from shared preferences on every recomposition. A change in the stored preference shows
    // up only when this card recomposes.
    var dark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    // android.graphics.Color.parseColor throws IllegalArgumentException when the stored theme
    // string is not a colour it can parse. The same stored value is parsed again for each button
    // and icon tint below.
    val themecolor = Color(
        android.graphics.Color.parseColor(
            utils.sharedHelper.getString(mainActivity, utils.theme)
        )
    )
    val coroutineScope = rememberCoroutineScope()
    // These are the phone sizes for the action icons and the avatar. Tablets get 25 and 50
    // instead, for example a 50.dp avatar rather than a 40.dp one.
    var size15to25 = 15
    var size40to50 = 40
    if (utils.isTabDevice(mainActivity)) {
        size15to25 = 25
        size40to50 = 50
    }
    Card(
        modifier = Modifier
            .padding(bottom = 10.dp)
            .clip(RoundedCornerShape(15.dp))
            .noRippleClickable {
                // The three top-level values are assigned before navigate() is called, so they
                // already hold this post's values when the detail route opens. The route is built
                // from the post's fields joined by "/". An empty name becomes "Unknown" and empty
                // tags_ids becomes "-1", so none of those segments is empty. post_text is inserted
                // as it stands. The segment order must match the order the PrayerDetailview route
                // declares.
                clickedpostid = post.post_id
                profile_img_for_detail_view = post.profile_image_url
                comment_count_detailview = post.count_of_command
                // Open the detail view with the post's fields as route segments
                navController.navigate(
                    Screen.PrayerDetailview.route + "/" +
                            (if (post.name == "") "Unknown" else post.name) + "/" +
                            post.post_id + "/" + post.time_of_post_status + "/" +
                            post.count_of_amen + "/" +
                            post.count_of_praying + "/" +
                            post.count_of_command + "/" +
                            post.post_text + "/" +
                            (if (post.tags_ids == "") "-1" else post.tags_ids) + "/" +
                            post.logged_user_id + "/" +
                            post.edit_status + "/" +
                            index + "/" + 1
                )
            },
        backgroundColor = if (dark) Color.Black else themecolor.copy(alpha = 0.2f),
        border = null,
        elevation = 0.dp
    )
    {

        Column(Modifier) {
            Row(
                Modifier
                    .fillMaxSize()
                    .padding(10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {

                // An empty profile_image_url shows the placeholder inside a round, theme-bordered
                // card. Otherwise the image loads asynchronously, with alarm_emoji_three shown
                // both while loading and on failure.
                if (post.profile_image_url == "") {
                    Card(
                        modifier = Modifier
                            .size(size40to50.dp),
                        shape = CircleShape,
                        border = BorderStroke(1.dp, themecolor),
                    ) {
                        requestcardPlaceholder(themecolor = themecolor, post = post)
                    }
                } else {

                    AsyncImage(
                        model = post.profile_image_url,
                        contentDescription = "The delasign logo",
                        modifier = Modifier
                            .clip(CircleShape)
                            .size(size40to50.dp),
                        placeholder = painterResource(R.drawable.alarm_emoji_three), error = painterResource(
                            R.drawable.alarm_emoji_three),
                        contentScale = ContentScale.Crop,
                    )

                }
                // weight(1f) lets the name and time column take whatever width the avatar and
                // buttons leave. This keeps the buttons at the right edge. Each text is limited to
                // one ellipsised line, so long names cannot push the buttons off the card.
                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 5.dp)
                        .weight(1f),
                ) {
                    Text(
                        text = if (post.name == "") "Unknown" else post.name,
                        modifier = Modifier.padding(start = 10.dp),
                        color = if (dark) Color.White else Color.Black,
                        fontSize = utils.size15to20.nonScaledSp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    Text(
                        text = post.time_of_post_status,
                        modifier = Modifier.padding(
                            start = 10.dp
                        ),
                        color = if (dark) Color.White else Color(0xFF757575),
                        fontSize = utils.size14.nonScaledSp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                // The report flag is shown only on posts whose logged_user_id differs from
                // user_id, so users cannot report their own posts. Setting targetState on the
                // MutableTransitionState starts the report popup's transition rather than showing
                // it at once.
                if (post.logged_user_id != user_id) {
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .clickable {
                                // The report action is handed over as a callback, so reportpop
                                // changes only if onClickCheckIsAuthUser calls it back.
                                onClickCheckIsAuthUser {
                                    reportpop.targetState = true
                                }
                            }
                            .background(
                                color = Color(
                                    android.graphics.Color.parseColor(
                                        if (dark) "#464646" else
                                            utils.sharedHelper.getString(
                                                mainActivity,
                                                utils.theme
                                            )
                                    )
                                )
                            ), contentAlignment = Alignment.Center
                    ) {

                        Icon(
                            painter = painterResource(id = R.drawable.nearbychurch_flag),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(utils.size5.dp)
                                .size(utils.size13.dp),
                            tint = Color.White
                        )
                    }

                }
                // This spacer keeps the share button 10 units from the report flag. It also stays
                // when the flag is hidden for the user's own posts.
                Spacer(modifier = Modifier.width(utils.size10.dp))
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickable {  }
                        .background(
                        color = Color(
                            android.graphics.Color.parseColor(
                                if (dark) "#464646" else
                                    utils.sharedHelper.getString(
                                        mainActivity,
                                        utils.theme
                                    )
                            )
                        )
                    ), contentAlignment = Alignment.Center
                ) {

                    Icon(
                        painter = painterResource(id = R.drawable.share),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(utils.size5.dp)
                            .size(utils.size15to20.dp),
                        tint = Color.White
                    )
                }
            }
            Column(
                Modifier
                    .fillMaxSize()
                    .padding(horizontal = 20.dp)
            ) {
                val seeMore = buildSeeMoreText(post.post_text)
                Text(
                    text = seeMore,
                    modifier = Modifier,
                    color = if (dark) Color.White else Color.Black,
                    fontSize = utils.size15to20.nonScaledSp,
                    textAlign = TextAlign.Justify,

                    fontFamily = FontFamily(Font(R.font.regular))
                )
                // Attachments are laid out horizontally and only as many as are on screen are
                // composed. The top padding separates them from the post text.
                LazyRow(content = {
                    requestcardAttachments(
                        post,
                        dark,
                        mainActivity,
                    )
                }, modifier = Modifier.padding(top = 15.dp))
            }

            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = (utils.size15to20.dp)),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top

            ) {
                // Each run block gives its remember its own local scope. This keeps the amen and
                // praying states separate while keeping each toggle's state next to its row.
                run {

                    // Starts as true only when amen_status is exactly 2. remember has no key, so
                    // this state keeps its value across recompositions even if post.amen_status
                    // changes later. It is passed to requestcardAmen, the only place shown that
                    // can change it.
                    val amen = remember { mutableStateOf(post.amen_status == 2) }
                    Row(
                        Modifier
                            .noRippleClickable {
                                onClickCheckIsAuthUser {
                                    requestcardAmen(
                                        mainActivity,
                                        amen,
                                        index,
                                        app_id,
                                        user_id,
                                        post
                                    )
                                }
                            }, verticalAlignment = Alignment.CenterVertically
                        , ){


                        val asset = if (!amen.value) {
                            R.drawable.amen
                        } else {
                            R.drawable.amenempty
                        }
                        androidx.compose.material.Icon(
                            painter = painterResource(id = asset),
                            contentDescription = "",
                            modifier = Modifier.size(size15to25.dp),
                            tint = Color(
                                android.graphics.Color.parseColor(
                                    if (dark) "#ffffff" else
                                        utils.sharedHelper.getString(
                                            mainActivity,
                                            utils.theme
                                        )
                                )
                            )
                        )

                        // The count is shown only when it is non-zero. A count of 0 renders as
                        // "Amen " with no number.
                        Text(
                            text = "Amen ${if (post.count_of_amen != 0) formatCount(post.count_of_amen) else ""}",
                            Modifier.padding(start = utils.size5.dp),
                            if (dark) Color.White else Color.Black,
                            utils.size13.nonScaledSp,
                            fontFamily = FontFamily(Font(R.font.regular)),

                            )
                    }


                }
                run {

                    // Starts as true only when praying_status is exactly 2. Like the amen state,
                    // it has no remember key and is passed to requestcardPraying to be changed.
                    val praying = remember { mutableStateOf(post.praying_status == 2) }
                    Row(
                        Modifier
                            .noRippleClickable {
                                onClickCheckIsAuthUser {
                                    requestcardPraying(
                                        mainActivity,
                                        praying,
                                        index,
                                        app_id,
                                        user_id,
                                        post
                                    )
                                }
                            },
                        verticalAlignment = Alignment.CenterVertically
                    )
                    {

                        Icon(
                            painter = if (!praying.value) painterResource(R.drawable.praying_empty) else painterResource(
                                R.drawable.praying
                            ),
                            contentDescription = "",
                            modifier = Modifier.size(size15to25.dp),
                            tint = Color(
                                android.graphics.Color.parseColor(
                                    if (dark) "#ffffff" else
                                        utils.sharedHelper.getString(
                                            mainActivity,
                                            utils.theme
                                        )
                                )
                            )
                        )
                        // A count of 0 renders as "Praying " with no number.
                        Text(
                            text = "Praying ${if (post.count_of_praying != 0) formatCount(post.count_of_praying) else ""}",
                            Modifier.padding(start = utils.size5.dp),
                            if (dark) Color.White else Color.Black,
                            utils.size13.nonScaledSp,
                            fontFamily = FontFamily(Font(R.font.regular)),

                            )

                    }
                }
                // Opening comments needs navController, so it is passed to requestcardComment
                // along with the post.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.noRippleClickable{
                        onClickCheckIsAuthUser {
                            requestcardComment(mainActivity, navController, post)
                        }
                    }
                    ) {
                    // The icon is picked from count_of_command alone: a count of 0 uses
                    // R.drawable.comment, and any other count uses R.drawable.commentempty.
                    Icon(
                        painter =    painterResource(if (post.count_of_command == 0) R.drawable.comment else R.drawable.commentempty),
                        contentDescription = "",
                        modifier = Modifier.size(size15to25.dp),
                        tint = Color(
                            android.graphics.Color.parseColor(
                                if (!dark) utils.sharedHelper.getString(
                                    mainActivity, utils.theme
                                ) else "#ffffff"
                            )
                        )
                    )
                    // A count of 0 renders as "Comment " with no number.
                    Text(
                        text = "Comment ${if (post.count_of_command != 0) formatCount(post.count_of_command) else ""}",
                        Modifier.padding(start = utils.size5.dp),
                        if (dark) Color.White else Color.Black,
                        utils.size13.nonScaledSp,
                        fontFamily = FontFamily(Font(R.font.regular)),

                        )
                }

            }
        }}}
