/*
 * Renders one lazy-list item that shows a prayer post's header card. The card is a rounded panel
 * with an overflow menu at its top-right, then the poster's avatar or initial, name and post time,
 * then a row of Amen, Praying and Comment buttons. The class is itself a composable function of
 * LazyItemScope: its constructor captures every value the item needs, and invoke draws it. Amen
 * and Praying each keep an on/off status and a count in remembered MutableState that is handed,
 * with ids and the auth wrapper, to separate click-handler objects. The icons and labels here read
 * that state back, so a handler's writes redraw them. In light mode, colours come from the theme
 * string fetched through utils.sharedHelper each time a coloured element composes.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import android.graphics.Color as AndroidColor

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import coil.compose.AsyncImage

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.apiprayerReqListData
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.apimyprayerListData

import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope

internal class PrayerDetailviewPrayerRequestDetailsClosure1x2x1x1(
    private val isDark: Boolean,
    private val mainActivity: MainActivity,
    private val loggedUserId: String,
    private val userId: String,
    private val editStatus: Int,
    private val deletealert: MutableState<Boolean>,
    private val onClickHandleAuthUser: (() -> Unit) -> Unit,
    private val scope: CoroutineScope,
    private val report: MutableTransitionState<Boolean>,
    private val update: MutableTransitionState<Boolean>,
    private val size50to80: Int,
    private val themecolor: Color,
    private val name: String,
    private val timeOfPostStatus: String,
    private val fromprayerrequest: Int,
    private val index: Int,
    private val countOfAmen: Int,
    private val appId: String,
    private val postId: String,
    private val countOfPraying: Int,
    private val navController: NavHostController
) : @Composable (LazyItemScope) -> Unit {
    /**
     * p1, the LazyItemScope receiver, is not used; the layout relies only on the Box, Row and
     * Column scopes opened below. The outer Box takes its size from the avatar Column, its only
     * normally measured child. The panel Box uses matchParentSize, so it follows that size without
     * affecting it.
     */
    @Composable
    override fun invoke(p1: LazyItemScope) {
        // Box draws its children in order, so the panel is painted first and the avatar column is
        // painted over it. The panel is padded 25dp from the top while the column is not, so the
        // avatar overlaps the panel's upper edge by that 25dp.
        Box(
            modifier = Modifier
                .background(Color.Transparent),
            content = {
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .padding(top = 25.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(
                            if (isDark) {
                                // In dark mode the panel uses a fixed packed ARGB constant, so the
                                // stored theme colour has no effect on it there.
                                Color(4281611316L)
                            } else {
                                // In light mode the stored theme string goes through
                                // AndroidColor.parseColor, which throws IllegalArgumentException
                                // for text it cannot parse. The result is faded to 20% alpha. The
                                // three action buttons below use the same colour at 30%, so they
                                // stand out slightly from this panel.
                                Color(
                                    color = AndroidColor.parseColor(
                                        utils.sharedHelper.getString(
                                            mainActivity,
                                            utils.theme
                                        )
                                    )
                                )
                                    .copy(alpha = 0.2f)
                            }
                        ),
                    contentAlignment = Alignment.TopEnd,
                    content = {
                        Row(
                            modifier = Modifier
                                .padding(
                                    top = 10.dp,
                                    end = 10.dp
                                ),
                            content = {
                                Column(
                                    content = {
                                        val expanded = remember { mutableStateOf(false) }

                                        Icon(
                                            imageVector = Icons.Default.MoreVert,
                                            contentDescription = "",
                                            modifier = Modifier
                                                .size(utils.size18.dp)
                                                .noRippleClickable(
                                                    onClick = remember {
                                                        // The handler object is wrapped in remember, so one
                                                        // instance holding the remembered expanded state
                                                        // survives recompositions instead of being rebuilt
                                                        // each time. DropdownMenu reads the same state
                                                        // object through expanded.value, so whatever this
                                                        // handler writes decides whether the menu is shown.
                                                        PrayerDetailviewPrayerRequestDetailsClosure1x2x1x1x1x1x1x1x1x1(expanded)
                                                    }
                                                ),
                                            tint = if (isDark) {
                                                // This tint follows only the dark flag, not the
                                                // theme colour, unlike the tints of the action
                                                // buttons further down.
                                                Color.White
                                            } else {
                                                // In light mode the menu icon is plain black on the
                                                // faded theme panel.
                                                Color.Black
                                            }
                                        )
                                        DropdownMenu(
                                            expanded = expanded.value,
                                            onDismissRequest = remember {
                                                // The dismiss handler is remembered the same way and
                                                // receives the identical expanded state, so the icon
                                                // handler, the dismiss handler and the menu content
                                                // all work on one state object. The content object
                                                // is built anew each time the menu content composes,
                                                // then invoked with the menu's ColumnScope as
                                                // receiver. It receives the user ids, editStatus,
                                                // deletealert, scope, report, mainActivity and
                                                // update alongside expanded.
                                                PrayerDetailviewPrayerRequestDetailsClosure1x2x1x1x1x1x1x1x2x1(expanded)
                                            },
                                            modifier = Modifier
                                                .align(
                                                    Alignment.End
                                                ),
                                            offset = DpOffset(
                                                x = 0.dp,
                                                y = 15.dp
                                            ),
                                            content = { PrayerDetailviewPrayerRequestDetailsClosure1x2x1x1x1x1x1x1x3(
                                                loggedUserId,
                                                userId,
                                                editStatus,
                                                deletealert,
                                                expanded,
                                                onClickHandleAuthUser,
                                                scope,
                                                report,
                                                mainActivity,
                                                update
                                            )(this) }
                                        )
                                    }
                                )
                            }
                        )
                    }
                )
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content = {
                        if (profile_img_for_detail_view == "") {
                            // This initial-letter avatar appears when the image string equals "".
                            // name.first() takes the first character and uppercases it with the
                            // device locale, so "grace" shows "G", and "irene" shows "İ" under a
                            // Turkish locale. An empty name shows "U", because first() would throw
                            // NoSuchElementException on it. The 5dp start padding comes before
                            // clip and size, so the laid-out width is size50to80 plus 5dp while
                            // the circle stays size50to80.
                            Box(
                                modifier = Modifier
                                    .padding(start = 5.dp)
                                    .clip(CircleShape)
                                    .size(
                                        size50to80.dp
                                    )
                                    .background(themecolor),
                                contentAlignment = Alignment.Center,
                                content = {

                                    Text(
                                        text = if (name == "") "U" else name.first()
                                            .uppercase(Locale.getDefault()),
                                        modifier = Modifier,
                                        color = Color.White,
                                        fontSize = utils.size20.nonScaledSp,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = FontFamily(
                                            Font(
                                                R.font.regular
                                            )
                                        )
                                    )
                                }
                            )


                        } else {

                            // Coil loads the image string asynchronously. One drawable serves both
                            // as the placeholder while loading and as the fallback when loading
                            // fails. ContentScale.Crop fills the square before the circle clip, so
                            // a non-square picture is cropped rather than letterboxed. This branch
                            // has no start padding, so it sits 5dp further left than the letter
                            // avatar.
                            AsyncImage(
                                model = profile_img_for_detail_view,
                                contentDescription = "The delasign logo",
                                modifier = Modifier
                                    .clip(
                                        CircleShape
                                    )
                                    .size(size50to80.dp),
                                placeholder = painterResource(id = R.drawable.alarm_emoji_three),
                                error = painterResource(id = R.drawable.alarm_emoji_three),
                                contentScale = ContentScale.Crop
                            )
                        }

                        Text(
                            text = name,
                            modifier = Modifier,
                            color = if (isDark) {
                                // The name is held to one line and ends in an ellipsis, so a long
                                // name cannot wrap and push the time and buttons down.
                                Color.White
                            } else {
                                // The name colour switches on the dark flag alone and ignores the
                                // theme colour.
                                Color.Black
                            },
                            fontSize = utils.size18.nonScaledSp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(
                                Font(
                                    R.font.regular
                                )
                            ),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1

                        )
                        Text(
                            text = timeOfPostStatus,
                            modifier = Modifier,
                            color = if (isDark) {
                                // timeOfPostStatus arrives already formatted and is shown
                                // unchanged; only its colour depends on the dark flag.
                                Color.White
                            } else {
                                // In light mode the post time uses a fixed ARGB constant rather
                                // than the theme colour that the button labels use.
                                Color(
                                    4285887861L
                                )
                            },
                            fontSize = utils.size14.nonScaledSp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(
                                Font(
                                    R.font.regular
                                )
                            )
                        )
                        //----------Start Of Amen Praying and Comment--------------------------------


                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 15.dp),
                            horizontalArrangement = Arrangement.SpaceEvenly,
                            verticalAlignment = Alignment.Top,
                            content = {
                                // Holder handed to the click handler together with the count state
                                val amenstatus = AtomicReference<MutableState<Boolean>?>()
                                amenstatus.set(remember { mutableStateOf((fromprayerrequest==1 && apiprayerReqListData
                                    .get(index).amen_status==2) || (fromprayerrequest==0 && apimyprayerListData
                                    .get(index).amen_status==2)) })
                                val amencount = remember { mutableStateOf(
                                    countOfAmen
                                ) }

                                Row(
                                    modifier = Modifier
                                        .clip(
                                            RoundedCornerShape(
                                                3.dp
                                            )
                                        )
                                        .noRippleClickable(
                                            onClick = PrayerDetailviewPrayerRequestDetailsClosure1x2x1x1x1x2x2x1(
                                                onClickHandleAuthUser,
                                                mainActivity,
                                                amenstatus,
                                                fromprayerrequest,
                                                index,
                                                appId,
                                                userId,
                                                postId,
                                                amencount
                                            )
                                        )
                                        .background(
                                            if (isDark) {
                                                // The Amen status starts true only when
                                                // fromprayerrequest is 1 and
                                                // apiprayerReqListData[index].amen_status is 2, or
                                                // when it is 0 and
                                                // apimyprayerListData[index].amen_status is 2. Any
                                                // other flag value gives false, and short-circuit
                                                // evaluation means only the chosen list is indexed.
                                                // The test sits inside remember, as does copying
                                                // countOfAmen into amencount, so both run only on
                                                // first composition. Later changes to the lists or
                                                // to the constructor count are not picked up while
                                                // this item stays composed.
                                                Color(
                                                    4282795590L
                                                )
                                            } else {
                                                // A fresh AtomicReference is made on every
                                                // composition, but it is always set to the same
                                                // remembered state. The click-handler object is
                                                // likewise rebuilt each time without remember. The
                                                // icon reads amenstatus.get()!!.value during
                                                // composition, which subscribes this scope to that
                                                // state, so a write by the handler redraws the icon
                                                // and label. The label is "Amen " followed by
                                                // formatCount of amencount, and the number is left
                                                // out entirely when the count is 0.
                                                Color(
                                                    color = AndroidColor.parseColor(
                                                        utils.sharedHelper.getString(
                                                            mainActivity,
                                                            utils.theme
                                                        )
                                                    )
                                                ).copy(
                                                    alpha = 0.3f
                                                )
                                            }
                                        ),
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.Start,
                                    content = {

                                        Icon(
                                            painter = painterResource(
                                                id = if (!amenstatus.get()!!.value) R.drawable.amen
                                                else R.drawable.amenempty
                                            ),
                                            contentDescription = "",
                                            modifier = Modifier
                                                .size(utils.size20.dp)
                                                .padding(
                                                    start = 3.dp,
                                                    top = 3.dp,
                                                    bottom = 3.dp
                                                ),
                                            tint = Color(
                                                AndroidColor.parseColor(
                                                    if (isDark) "#ffffff" else utils.sharedHelper.getString(
                                                        mainActivity,
                                                        utils.theme
                                                    )
                                                )
                                            )
                                        )

                                        Text(
                                            text = "Amen ${if (amencount.value != 0) formatCount(amencount.value) else ""}"
                                                ,
                                            modifier = Modifier
                                                .padding(3.dp),
                                            color = Color(
                                                AndroidColor.parseColor(
                                                    if (isDark) "#ffffff" else utils.sharedHelper.getString(
                                                        mainActivity,
                                                        utils.theme
                                                    )
                                                )
                                            ),
                                            fontSize = utils.size13.nonScaledSp,
                                            fontFamily = FontFamily(
                                                Font(
                                                    R.font.regular
                                                )
                                            )
                                        )


                                    }
                                )


                                val prayingstatus = AtomicReference<MutableState<Boolean>?>()
                                prayingstatus.set(remember { mutableStateOf((fromprayerrequest==1 && apiprayerReqListData
                                    .get(index).praying_status==2) || (fromprayerrequest==0 && apimyprayerListData
                                    .get(index).praying_status==2)) })
                                val prayingcount = remember { mutableStateOf(
                                    countOfPraying
                                ) }

                                Row(
                                    modifier = Modifier
                                        .clip(
                                            RoundedCornerShape(
                                                3.dp
                                            )
                                        )
                                        .noRippleClickable(
                                            onClick = PrayerDetailviewPrayerRequestDetailsClosure1x2x1x1x1x2x2x3(
                                                onClickHandleAuthUser,
                                                mainActivity,
                                                prayingstatus,
                                                fromprayerrequest,
                                                index,
                                                appId,
                                                userId,
                                                postId,
                                                prayingcount
                                            )
                                        )
                                        .background(
                                            if (isDark) {
                                                // The Praying button repeats the Amen pattern with
                                                // praying_status. It uses the same 1/0 list choice
                                                // and the same status value 2, and copies
                                                // countOfPraying once into prayingcount. It has its
                                                // own status holder and count passed to its own
                                                // handler, so the Amen and Praying buttons never
                                                // share state.
                                                Color(
                                                    4282795590L
                                                )
                                            } else {
                                                // This background matches the Amen button. The icon
                                                // below shows R.drawable.praying_empty when the
                                                // status is false and R.drawable.praying when it is
                                                // true. As with Amen, the label drops the number
                                                // when the count is 0.
                                                Color(
                                                    color = AndroidColor.parseColor(
                                                        utils.sharedHelper.getString(
                                                            mainActivity,
                                                            utils.theme
                                                        )
                                                    )
                                                ).copy(
                                                    alpha = 0.3f
                                                )
                                            }
                                        ),
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.Start,
                                    content = {

                                        Icon(
                                            painter = painterResource(
                                                id = if (!prayingstatus.get()!!.value) R.drawable.praying_empty
                                                else R.drawable.praying
                                            ),
                                            contentDescription = "",
                                            modifier = Modifier
                                                .size(utils.size20.dp)
                                                .padding(
                                                    start = 3.dp,
                                                    top = 3.dp,
                                                    bottom = 3.dp
                                                ),
                                            tint = Color(
                                                AndroidColor.parseColor(
                                                    if (isDark) "#ffffff" else utils.sharedHelper.getString(
                                                        mainActivity,
                                                        utils.theme
                                                    )
                                                )
                                            )
                                        )

                                        Text(
                                            text = "Praying ${if (prayingcount.value != 0) formatCount(prayingcount.value) else ""}"
                                                ,
                                            modifier = Modifier
                                                .padding(3.dp),
                                            color = Color(
                                                AndroidColor.parseColor(
                                                    if (isDark) "#ffffff" else utils.sharedHelper.getString(
                                                        mainActivity,
                                                        utils.theme
                                                    )
                                                )
                                            ),
                                            fontSize = utils.size13.nonScaledSp,
                                            fontFamily = FontFamily(
                                                Font(
                                                    R.font.regular
                                                )
                                            )
                                        )


                                    }
                                )
                                Row(
                                    modifier = Modifier
                                        .clip(
                                            RoundedCornerShape(
                                                3.dp
                                            )
                                        )
                                        .noRippleClickable(
                                            onClick = PrayerDetailviewPrayerRequestDetailsClosure1x2x1x1x1x2x2x5(
                                                onClickHandleAuthUser,
                                                mainActivity,
                                                postId,
                                                navController
                                            )
                                        )
                                        .background(
                                            if (isDark) {
                                                // The Comment button keeps no local state. Its
                                                // handler receives only the auth wrapper,
                                                // mainActivity, postId and navController. Both the
                                                // icon choice and the label come from
                                                // comment_count_detailview, which is read again on
                                                // each composition rather than remembered.
                                                Color(
                                                    4282795590L
                                                )
                                            } else {
                                                // The label first builds comment_count, so a count
                                                // of 0 yields "Comment " with nothing after it. Its
                                                // colour condition is written as !isDark, but it
                                                // resolves to the same theme-or-white choice as the
                                                // other two labels. Like them, it parses the theme
                                                // string anew on every composition.
                                                Color(
                                                    color = AndroidColor.parseColor(
                                                        utils.sharedHelper.getString(
                                                            mainActivity,
                                                            utils.theme
                                                        )
                                                    )
                                                ).copy(
                                                    alpha = 0.3f
                                                )
                                            }
                                        ),
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.Start,
                                    content = {
                                        Icon(
                                            painter = painterResource(
                                                id = if (comment_count_detailview==0) R.drawable.comment
                                                else R.drawable.commentempty
                                            ),

                                            contentDescription = "",
                                            modifier = Modifier
                                                .size(utils.size20.dp)
                                                .padding(
                                                    start = 3.dp,
                                                    top = 3.dp,
                                                    bottom = 3.dp
                                                ),
                                            tint = Color(
                                                AndroidColor.parseColor(
                                                    if (isDark) "#ffffff" else utils.sharedHelper.getString(
                                                        mainActivity,
                                                        utils.theme
                                                    )
                                                )
                                            )
                                        )
                                        val comment_count =  if (comment_count_detailview!=0)  formatCount(comment_count_detailview) else ""
                                        Text(
                                            text = "Comment ${comment_count}"
                                            ,
                                            modifier = Modifier
                                                .padding(3.dp),
                                            color = Color(
                                                AndroidColor.parseColor(
                                                    if (!isDark) utils.sharedHelper.getString(
                                                        mainActivity,
                                                        utils.theme
                                                    ) else "#ffffff"
                                                )
                                            ),
                                            fontSize = utils.size13.nonScaledSp,
                                            fontFamily = FontFamily(
                                                Font(
                                                    R.font.regular
                                                )
                                            )
                                        )


                                    }
                                )
                            }
                        )
                        //----------End Of Amen Praying and Comment----------------------------
                    }
                )
            }

        )
    }

}
