/*
 * Draws one entry of a comment thread inside a lazy list: the class is itself the item-content
 * function, so the list calls it with an index p2 and it lays out items[p2]. Each comment gets an
 * avatar, a name, a body card and an action row, and the viewer's own entries get a more menu
 * where others' get a Report action. A comment with children shows either a one-line preview of
 * its first child with a View all replies row, or, when p2 is in firstChildCommentOpen, every
 * child, and a child with view_more_status 1 can in turn list replies taken from the shared
 * childreplayshowresponse. What is expanded and which entry is being acted on live in MutableState
 * and Ref holders shared with the caller and handed to the handler objects; the class itself only
 * reads them to choose the layout.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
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
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.commentModelClassData
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.PrayerRequest.TimelineView.NodeType
import com.velrovan.rsvbible.view.PrayerRequest.TimelineView.SingleNode
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils
import kotlin.jvm.internal.Ref

class CommentItemContent(
    private val items: List<commentModelClassData>,
    private val size40to50: Ref.IntRef,
    private val themeColor: Ref.LongRef,
    private val isDark: Boolean,
    private val userId: Ref.ObjectRef<String?>,
    private val loader: Ref.ObjectRef<MutableState<Boolean>?>,
    private val clickedCommentId: Ref.ObjectRef<MutableState<String>?>,
    private val replyClicked: MutableState<Boolean>,
    private val clickedForUpdate: MutableState<Boolean>,
    private val clickedIndex: MutableState<Int>,
    private val clickedUserId: MutableState<String>,
    private val clickedChildIndex: MutableState<Int>,
    private val delete: Ref.ObjectRef<MutableState<Boolean>?>,
    private val mainActivity: MainActivity,
    private val appId: Ref.ObjectRef<MutableState<String?>?>,
    private val clickedReplyId: Ref.ObjectRef<MutableState<String>?>,
    private val focusManager: FocusManager,
    private val report: Ref.ObjectRef<MutableState<Boolean>?>,
    private val firstChildCommentOpen: MutableState<MutableList<Int>>,
    private val secondLoad: Ref.ObjectRef<MutableState<Boolean>>,
    private val secondChildCommentOpen: MutableState<Int>,
    private val clickedSmallChildIndex: MutableState<Int>,
    private val secondChildCommentParent: MutableState<String>
    ) : @Composable (LazyItemScope, Int) -> Unit {
        /**
         * p1 is not used; p2 is the position in items. The body emits the header row for the
         * comment and then one of two thread layouts, chosen by data.childDataStatus, so the whole
         * thread of one top-level comment belongs to a single lazy item.
         */
        @Composable
        override fun invoke(p1: LazyItemScope, p2: Int) {
            // p2 has to be below items.size, so the count given to the lazy list must come from
            // this same items list; with any larger count this lookup throws.
            val data = items[p2]


            // Menu state for this top-level comment alone. Because it is created with remember
            // inside the item, it starts as false each time the item enters composition, for
            // instance after being scrolled out and disposed, so an open menu does not survive
            // that.
            val showMenu = remember {
                mutableStateOf(false)
            }

            // Header row: avatar, then name, then the owner-only menu column pushed to the right
            // end.
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Only an exactly empty profile_image_url chooses the initials avatar. Every other
                // value goes to AsyncImage, including a URL that fails to load, in which case the
                // error drawable is shown instead of initials.
                if(data.profile_image_url == ""){
                   // The border colour is built with Color(ULong), which takes the packed Color
                   // value, not the ARGB form that Color(Long) takes for the grey literals below.
                   // Whatever writes themeColor.element therefore has to store the bits of a
                   // Color.value. The initials content gets themeColor and the whole data object.
                   Card(
                        modifier= Modifier
                            .padding(start = 5.dp)
                            .size(size40to50.element.dp),
                        shape = CircleShape,
                        border = BorderStroke(1.dp, Color(themeColor.element.toULong())),
                        content = CommentInitialsContent(themeColor, data)
                    )

                }else{
                    // padding comes before clip, so the 5dp start gap stays outside the circle and
                    // only the sized image is clipped round. placeholder and error use the same
                    // drawable, so a slow load and a failed load look alike, and Crop fills the
                    // circle without stretching the picture.
                    AsyncImage(
                        model = data.profile_image_url,
                        contentDescription = "The delasign logo",
                        modifier=Modifier
                            .padding(start = 5.dp)
                            .clip(shape = CircleShape)
                            .size(size40to50.element.dp),

                        placeholder = painterResource(id = R.drawable.alarm_emoji_three),
                        error = painterResource(id = R.drawable.alarm_emoji_three),
                        contentScale = ContentScale.Crop
                    )
                }

                // Only the empty string is replaced by Unknown; a name made of spaces is shown as
                // it is.
                var name = data.name
                if(name==""){
                    name = "Unknown"
                }
                // weight(1f) gives the name all width left over after the avatar and the menu
                // column, which keeps the menu icon at the right edge even when the name is short.
                Text(
                    text = name,
                    modifier= Modifier
                        .padding(start = 5.dp)
                        .weight(1f),
                    color = if (isDark)Color.White else Color.Black,
                    fontSize = utils.size15to20.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular))
                )


                // The icon and its DropdownMenu share this Column, so the menu is placed relative
                // to the icon's spot in the row.
                Column() {

                    // The menu appears only when the comment's logged_user_id equals the current
                    // userId.element. Report below uses the opposite test, so each comment gets
                    // exactly one of the two. If userId.element is null, only comments whose
                    // logged_user_id is also null get the menu, and every other comment shows
                    // Report.
                    if(data.logged_user_id == userId.element) {

                        // The handler object is passed p2 and data together with the shared click
                        // states, so whatever it records can be tied to this comment and its
                        // position. A new CommentMoreClick is built on each recomposition, unlike
                        // the card click handlers, which are wrapped in remember.
                        Icon(
                            imageVector = Icons.Default.MoreVert,
                            contentDescription = "",
                            modifier = Modifier
                                .size(utils.size18.dp)
                                .noRippleClickable(
                                    click = CommentMoreClick(
                                        loader,
                                        clickedCommentId,
                                        data,
                                        p2,
                                        showMenu,
                                        replyClicked,
                                        clickedForUpdate,
                                        clickedIndex,
                                        clickedUserId
                                    )
                                ),
                            tint = if (isDark) Color.White else Color.Black,
                        )

                        // expanded follows showMenu, so the menu is open only while that state is
                        // true. The dismiss handler and the item content are separate objects
                        // built over the same shared states, and DpOffset(0.dp, 15.dp) moves the
                        // popup 15dp down from its anchor.
                        DropdownMenu(
                            expanded = showMenu.value,
                            onDismissRequest = CommentMenuDismiss(
                                clickedCommentId,
                                showMenu,
                                clickedIndex,
                                clickedChildIndex,
                                clickedForUpdate
                            ),
                            modifier = Modifier,
                            offset = DpOffset(0.dp, 15.dp),
                            content = CommentMenuItems(
                                delete,
                                showMenu,
                                mainActivity,
                                loader,
                                appId,
                                userId,
                                clickedCommentId,
                                clickedReplyId,
                                clickedForUpdate,
                                clickedIndex,
                                clickedChildIndex
                            )
                        )
                    }

                }
            }
                // A childDataStatus of 0 draws the comment alone with no thread under it. Any
                // other value, negative ones included, takes the else branch, which reads
                // data.childData and needs at least one child there.
                if(data.childDataStatus == 0){
                    // IntrinsicSize.Min gives the row a fixed height equal to its content's
                    // minimum intrinsic height, so SingleNode is measured against the full height
                    // of the card and action column beside it.
                    Row(modifier = Modifier.height(IntrinsicSize.Min),
                        verticalAlignment = Alignment.Top) {

                        // FIRST with nodeLine false: no thread hangs below this comment, so its
                        // node has no line leading further down.
                        SingleNode(
                            color = Color(0xffCDCDCD),
                            type = NodeType.FIRST,
                            nodeSize = 10f,
                            modifier = Modifier
                                .padding(horizontal = 20.dp),
                            firstNodeSmall = false,
                            nodeLine = false
                        )
                        // The column stacks the body card over the time, Reply and Report row.
                        Column {

                            // This state belongs to one card and is handed both to the click
                            // handler and to the card content, so the two act on the same value.
                            val doubleTapClick = remember {
                                mutableStateOf(false)
                            }
                            // animateContentSize animates any change in the card's size over
                            // 1000ms, starting 100ms after the change. clip comes before
                            // combinedClickable, so the touch feedback stays inside the rounded
                            // corners. Only onClick is given, so combinedClickable behaves like a
                            // plain click here, and the handler is kept across recompositions by
                            // remember, still paired with the doubleTapClick remembered just
                            // above.
                            Card(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .animateContentSize(
                                        animationSpec = tween(
                                            durationMillis = 1000,
                                            delayMillis = 100
                                        )
                                    )
                                    .clip(shape = RoundedCornerShape(5.dp))
                                    .combinedClickable(
                                        onClick = remember{CommentCardClick(doubleTapClick)}
                                    ),
                                backgroundColor = Color(0xffEEEEEE),
                                elevation = 0.dp,
                                content = CommentCardContent(data, doubleTapClick)
                            )


                            // Action row under the card, with time, Reply and, for other users'
                            // comments, Report.
                            Row(
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Grey in light theme and white in dark theme, matching the Reply
                                // and Report labels.
                                Text(
                                    text = data.time_of_status.toString(),
                                    modifier = Modifier
                                        .padding(7.dp),
                                    color = if (isDark) Color.White else Color(0xff848484),
                                    fontSize = utils.size13.nonScaledSp,
                                    fontFamily = FontFamily(Font(R.font.regular))
                                )
                                // The spaces around Reply widen the label and so its tap area.
                                // CommentReplyClick is given p2, data and focusManager along with
                                // the selection states, and like the other action labels it uses
                                // noRippleClickable rather than clickable.
                                Text(
                                    text = "  Reply  ",
                                    modifier = Modifier
                                        .padding(7.dp)
                                        .noRippleClickable(
                                            click = CommentReplyClick(
                                                p2,
                                                clickedCommentId,
                                                data,
                                                focusManager,
                                                clickedIndex,
                                                clickedUserId,
                                                replyClicked
                                            )
                                        ),
                                    color = if (isDark) Color.White else Color(0xff848484),
                                    fontSize = utils.size13.nonScaledSp,
                                    fontFamily = FontFamily(Font(R.font.regular))
                                )


                                // Report is the counterpart of the owner menu above: it is shown
                                // only when the comment's logged_user_id differs from
                                // userId.element.
                                if (userId.element != data.logged_user_id)
                                    Text(
                                        text = "Report",
                                        modifier = Modifier
                                            .padding(7.dp)
                                            .noRippleClickable(
                                                click = CommentReportClick(
                                                    report,
                                                    clickedCommentId,
                                                    data,
                                                    clickedReplyId,
                                                    mainActivity,
                                                    replyClicked
                                                )
                                            ),
                                        color = if (isDark) Color.White else Color(0xff848484),
                                        fontSize = utils.size13.nonScaledSp,
                                        fontFamily = FontFamily(Font(R.font.regular))
                                    )

                            }

                        }

                    }

                }
                else{
                    // Threaded comment: a MIDDLE node with nodeLine true, so its line continues
                    // down to the child rows or to the preview row drawn after this row.
                    Row(modifier = Modifier.height(IntrinsicSize.Min),
                        verticalAlignment = Alignment.Top) {
                        // firstNodeSmall is false here and on every parent node in this file,
                        // while the child, reply, preview and expand rows pass true.
                        SingleNode(
                            color = Color(0xffCDCDCD),
                            type = NodeType.MIDDLE,
                            nodeSize = 10f,
                            modifier = Modifier
                                .padding(horizontal = 20.dp),
                            firstNodeSmall = false,
                            nodeLine = true
                        )
                        // Same layout as the single-comment case, but built with the Alt handler
                        // and content types.
                        Column {

                            // Kept apart from the state in the other branch because each branch
                            // calls remember from its own place in the code.
                            val doubleTapClick = remember {
                                mutableStateOf(false)
                            }
                            // Same card setup as the single-comment body; only the click and
                            // content types differ.
                            Card(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .animateContentSize(
                                        animationSpec = tween(
                                            durationMillis = 1000,
                                            delayMillis = 100
                                        )
                                    )
                                    .clip(shape = RoundedCornerShape(5.dp))
                                    .combinedClickable(
                                        onClick = remember{CommentAltCardClick(doubleTapClick)}
                                    ),
                                backgroundColor = Color(0xffEEEEEE),
                                elevation = 0.dp,
                                content = CommentAltCardContent(data, doubleTapClick)
                            )


                            // Time, Reply and Report for a comment that has children.
                            Row(
                                verticalAlignment = Alignment.CenterVertically
                            ) {

                                // Same text style as the time in the single-comment row.
                                Text(
                                    text = data.time_of_status.toString(),
                                    modifier = Modifier
                                        .padding(7.dp),
                                    color = if (isDark) Color.White else Color(0xff848484),
                                    fontSize = utils.size13.nonScaledSp,
                                    fontFamily = FontFamily(Font(R.font.regular))
                                )
                                // CommentAltReplyClick is given the same arguments as
                                // CommentReplyClick above.
                                Text(
                                    text = "  Reply  ",
                                    modifier = Modifier
                                        .padding(7.dp)
                                        .noRippleClickable(
                                            click = CommentAltReplyClick(
                                                p2,
                                                clickedCommentId,
                                                data,
                                                focusManager,
                                                clickedIndex,
                                                clickedUserId,
                                                replyClicked
                                            )
                                        ),
                                    color = if (isDark) Color.White else Color(0xff848484),
                                    fontSize = utils.size13.nonScaledSp,
                                    fontFamily = FontFamily(Font(R.font.regular))
                                )


                                // Same ownership test as in the single-comment row, so the owner
                                // sees the menu and everyone else sees Report.
                                if (userId.element != data.logged_user_id)
                                    Text(
                                        text = "Report",
                                        modifier = Modifier
                                            .padding(7.dp)
                                            .noRippleClickable(
                                                click = CommentAltReportClick(
                                                    report,
                                                    clickedCommentId,
                                                    data,
                                                    clickedReplyId,
                                                    mainActivity,
                                                    replyClicked
                                                )
                                            ),
                                        color = if (isDark) Color.White else Color(0xff848484),
                                        fontSize = utils.size13.nonScaledSp,
                                        fontFamily = FontFamily(Font(R.font.regular))
                                    )


                            }

                        }
                    }

                    // The thread is shown in full only when p2 is in firstChildCommentOpen; for
                    // example, with [2, 5] the items at positions 2 and 5 list every child while
                    // every other item shows the one-line preview. Compose notices a change only
                    // when value is assigned a new list; adding to or removing from the current
                    // list in place is not observed.
                    if(firstChildCommentOpen.value.contains(p2)){
                        // Only the index is used; each child is read again through
                        // data.childData[childIndex] wherever it is needed.
                        data.childData.forEachIndexed { childIndex, _ ->

                            Row(modifier = Modifier.height(IntrinsicSize.Min),
                                verticalAlignment = Alignment.Top){
                                // The last child ends the thread line. With three children,
                                // indices 0 and 1 get MIDDLE and index 2 gets LAST; with one
                                // child, index 0 is LAST.
                                val mType = if(childIndex == data.childData.size-1)NodeType.LAST else NodeType.MIDDLE
                                // firstNodeSmall true is passed on every child, reply, preview and
                                // expand row and never on a comment's own body row.
                                SingleNode(
                                    color = Color(0xffCDCDCD),
                                    type = mType,
                                    nodeSize = 10f,
                                    modifier = Modifier
                                        .padding(horizontal = 20.dp),
                                    firstNodeSmall = true,
                                    nodeLine = true
                                )
                                // The child's header row comes first, then its body row with its
                                // own node.
                                Column {

                                    // Child header: avatar, name with weight, then the owner-only
                                    // menu column.
                                    Row(
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {

                                        // Same empty-string test as for the top-level avatar,
                                        // applied to this child.
                                        if(data.childData[childIndex].profile_image_url == ""){
                                            // The initials content is given both data and
                                            // childIndex, so the same object type can serve any
                                            // child of this comment.
                                            Card(
                                                modifier= Modifier
                                                    .padding(start = 5.dp)
                                                    .size(size40to50.element.dp),
                                                shape = CircleShape,
                                                border = BorderStroke(1.dp, Color(themeColor.element.toULong())),
                                                content = CommentChildInitialsContent(themeColor, data, childIndex)
                                            )
                                        }
                                        else{
                                            // Same placeholder, error and crop setup as the
                                            // top-level avatar, reading this child's URL.
                                            AsyncImage(
                                                model = data.childData[childIndex].profile_image_url,
                                                contentDescription = "The delasign logo",
                                                modifier=Modifier
                                                    .padding(start = 5.dp)
                                                    .clip(shape = CircleShape)
                                                    .size(size40to50.element.dp),
                                                placeholder = painterResource(id = R.drawable.alarm_emoji_three),
                                                error = painterResource(id = R.drawable.alarm_emoji_three),
                                                contentScale = ContentScale.Crop
                                            )
                                        }


                                        // A child with an empty name is shown as Unknown, as at
                                        // the top level.
                                        var name = data.childData[childIndex].name
                                        if(name==""){
                                            name = "Unknown"
                                        }
                                        // The 5dp bottom padding is on the child name only, not on
                                        // the top-level name.
                                        Text(
                                            text = name,
                                            modifier= Modifier
                                                .padding(start = 5.dp, bottom = 5.dp)
                                                .weight(1f),
                                            color = if (isDark)Color.White else Color.Black,
                                            fontSize = utils.size15to20.nonScaledSp,
                                            fontWeight = FontWeight.Bold,
                                            fontFamily = FontFamily(Font(R.font.regular))
                                        )


                                        // One column per child, holding that child's menu icon and
                                        // popup.
                                        Column() {
                                            // remember calls made inside forEachIndexed are
                                            // matched by the order they run in, so each child
                                            // position gets its own menu state. The state stays
                                            // with the position, not with a particular child, if
                                            // childData changes order.
                                            val show = remember {
                                                mutableStateOf(false)
                                            }
                                            // Owner test for the child itself, independent of who
                                            // wrote the parent comment.
                                            if(data.childData[childIndex].logged_user_id == userId.element) {

                                                // The handler gets both the parent position p2 and
                                                // childIndex, plus secondLoad and
                                                // secondChildCommentOpen, so it has what it needs to
                                                // work on a specific child and on the reply list
                                                // shown under it.
                                                Icon(
                                                    imageVector = Icons.Default.MoreVert,
                                                    contentDescription = "",
                                                    modifier = Modifier
                                                        .size(utils.size18.dp)
                                                        .noRippleClickable(
                                                            click = CommentChildMoreClick(
                                                                loader,
                                                                clickedCommentId,
                                                                data,
                                                                childIndex,
                                                                clickedReplyId,
                                                                p2,
                                                                secondLoad,
                                                                show,
                                                                replyClicked,
                                                                clickedIndex,
                                                                clickedChildIndex,
                                                                secondChildCommentOpen,
                                                                clickedUserId,
                                                            )
                                                        ),
                                                    tint = if (isDark) Color.White else Color.Black,
                                                )

                                                // The dismiss handler takes clickedReplyId in
                                                // addition to what the top-level dismiss takes. The
                                                // item content gets the same arguments as the
                                                // top-level menu content, but as its own
                                                // child-specific type.
                                                DropdownMenu(
                                                    expanded = show.value,
                                                    onDismissRequest = CommentChildMenuDismiss(
                                                        clickedCommentId,
                                                        clickedReplyId,
                                                        show,
                                                        clickedForUpdate,
                                                        clickedChildIndex,
                                                        clickedIndex
                                                    ),
                                                    modifier = Modifier,
                                                    offset = DpOffset(0.dp, 15.dp),
                                                    content = CommentChildMenuItems(
                                                        delete,
                                                        show,
                                                        mainActivity,
                                                        loader,
                                                        appId,
                                                        userId,
                                                        clickedCommentId,
                                                        clickedReplyId,
                                                        clickedForUpdate,
                                                        clickedIndex,
                                                        clickedChildIndex
                                                    )
                                                )
                                            }

                                        }
                                    }



                                    // Child body row: node, then the card and the action row.
                                    Row(modifier = Modifier.height(IntrinsicSize.Min),
                                        verticalAlignment = Alignment.Top){
                                        // With view_more_status 0 the child has nothing below it,
                                        // so its node is FIRST with no line. Any other value gives
                                        // MIDDLE with a line, joining the replies block or the
                                        // View all replies row below, and only a value of exactly
                                        // 1 draws either of those.
                                        SingleNode(
                                            color = Color(0xffCDCDCD),
                                            type = if (data.childData[childIndex].view_more_status == 0) NodeType.FIRST else NodeType.MIDDLE,
                                            nodeSize = 10f,
                                            modifier = Modifier
                                                .padding(horizontal = 20.dp),
                                            firstNodeSmall = false,
                                            nodeLine = data.childData[childIndex].view_more_status != 0
                                        )
                                        // Card above the time, Reply and Report row for this
                                        // child.
                                        Column {

                                            // One double-tap state per child position, created in
                                            // the same loop order as show above.
                                            val doubleTapClick = remember {
                                                mutableStateOf(false)
                                            }
                                            // Same card behaviour as the top-level body; the
                                            // content is given data and childIndex rather than a
                                            // child object.
                                            Card(
                                                modifier = Modifier
                                                    .fillMaxWidth()
                                                    .animateContentSize(
                                                        animationSpec = tween(
                                                            durationMillis = 1000,
                                                            delayMillis = 100
                                                        )
                                                    )
                                                    .clip(shape = RoundedCornerShape(5.dp))
                                                    .combinedClickable(
                                                        onClick = remember{CommentChildCardClick(doubleTapClick)}
                                                    ),
                                                backgroundColor = Color(0xffEEEEEE),
                                                elevation = 0.dp,
                                                content = CommentChildCardContent(data, childIndex, doubleTapClick)
                                            )

                                            // Here padding is set once on the row instead of on
                                            // each label, so the labels sit side by side without
                                            // their own 7dp gaps.
                                            Row(
                                                modifier = Modifier.padding(5.dp),
                                                verticalAlignment = Alignment.CenterVertically
                                            ) {
                                                // Time of this child entry.
                                                Text(
                                                    text = data.childData[childIndex].time_of_status.toString(),
                                                    color = if (isDark) Color.White else Color(0xff848484),
                                                    fontSize = utils.size13.nonScaledSp,
                                                    fontFamily = FontFamily(Font(R.font.regular))
                                                )
                                                // Reply on a child is given both indices,
                                                // secondLoad, secondChildCommentOpen and
                                                // clickedChildIndex in addition to the top-level
                                                // arguments.
                                                Text(
                                                    text = "  Reply  ",
                                                    modifier = Modifier
                                                        .noRippleClickable(
                                                            click = CommentChildReplyClick(
                                                                focusManager,
                                                                clickedCommentId,
                                                                data,
                                                                childIndex,
                                                                clickedReplyId,
                                                                p2,
                                                                secondLoad,
                                                                clickedIndex,
                                                                clickedChildIndex,
                                                                secondChildCommentOpen,
                                                                clickedUserId,
                                                                replyClicked
                                                            )
                                                        ),
                                                    color = if (isDark) Color.White else Color(0xff848484),
                                                    fontSize = utils.size13.nonScaledSp,
                                                    fontFamily = FontFamily(Font(R.font.regular))
                                                )

                                                // Report for a child appears exactly when the
                                                // child's menu does not.
                                                if (userId.element != data.childData[childIndex].logged_user_id)
                                                    Text(
                                                        text = "Report",
                                                        modifier = Modifier
                                                            .noRippleClickable(
                                                                click = CommentChildReportClick(
                                                                    report,
                                                                    clickedCommentId,
                                                                    data,
                                                                    childIndex,
                                                                    clickedReplyId,
                                                                    mainActivity,
                                                                    replyClicked
                                                                )
                                                            ),
                                                        color = if (isDark) Color.White else Color(0xff848484),
                                                        fontSize = utils.size13.nonScaledSp,
                                                        fontFamily = FontFamily(Font(R.font.regular))
                                                    )
                                            }
                                        }
                                    }

                                    // Replies of this child comment, once they are loaded for it
                                    if (data.childData[childIndex].view_more_status == 1
                                        && secondChildCommentOpen.value == childIndex
                                        && secondChildCommentParent.value == data.id
                                        && childreplayshowresponse != null) {
                                        // Replies are rendered from the shared
                                        // childreplayshowresponse, not from data. They are shown
                                        // only for the single child whose index equals
                                        // secondChildCommentOpen under the comment whose id is
                                        // secondChildCommentParent, so one child in the whole
                                        // list shows its replies at once.
                                        val replyCount = childreplayshowresponse!!.data.size
                                        // replyCount is read once before the loop. Each row then
                                        // reads childreplayshowresponse again, so the whole block
                                        // relies on that value not changing while this composition
                                        // runs.
                                        for (replyIndex in 0 until replyCount) {

                                            Row(modifier = Modifier.height(IntrinsicSize.Min),
                                                verticalAlignment = Alignment.Top){
                                                // As with children, only the last reply gets LAST:
                                                // with two replies, index 0 is MIDDLE and index 1 is
                                                // LAST.
                                                val replyType = if(replyIndex == childreplayshowresponse!!.data.size-1)NodeType.LAST else NodeType.MIDDLE
                                                // Reply nodes are small-first with a line, drawn in
                                                // the same column as the child nodes above them.
                                                SingleNode(
                                                    color = Color(0xffCDCDCD),
                                                    type = replyType,
                                                    nodeSize = 10f,
                                                    modifier = Modifier
                                                        .padding(horizontal = 20.dp),
                                                    firstNodeSmall = true,
                                                    nodeLine = true
                                                )
                                                // Reply header first, then reply body.
                                                Column {

                                                    // Reply header: avatar, name with weight, owner-only
                                                    // menu.
                                                    Row(
                                                        verticalAlignment = Alignment.CenterVertically
                                                    ) {

                                                        // Reply avatars read from childreplayshowresponse,
                                                        // not from data, with the same empty-string test.
                                                        if(childreplayshowresponse!!.data[replyIndex].profile_image_url == ""){
                                                            // CommentReplyInitialsContent gets only themeColor
                                                            // and the reply index, not a reply object or the
                                                            // parent data.
                                                            Card(
                                                                modifier= Modifier
                                                                    .padding(start = 5.dp)
                                                                    .size(size40to50.element.dp),
                                                                shape = CircleShape,
                                                                border = BorderStroke(1.dp, Color(themeColor.element.toULong())),
                                                                content = CommentReplyInitialsContent(themeColor, replyIndex)
                                                            )
                                                        }
                                                        else{
                                                            // Same image setup as the other avatars, with the
                                                            // reply's URL as the model.
                                                            AsyncImage(
                                                                model = childreplayshowresponse!!.data[replyIndex].profile_image_url,
                                                                contentDescription = "The delasign logo",
                                                                modifier=Modifier
                                                                    .padding(start = 5.dp)
                                                                    .clip(shape = CircleShape)
                                                                    .size(size40to50.element.dp),
                                                                placeholder = painterResource(id = R.drawable.alarm_emoji_three),
                                                                error = painterResource(id = R.drawable.alarm_emoji_three),
                                                                contentScale = ContentScale.Crop
                                                            )
                                                        }

                                                        // A reply with an empty name is shown as Unknown.
                                                        var replyName = childreplayshowresponse!!.data[replyIndex].name
                                                        if(replyName==""){
                                                            replyName = "Unknown"
                                                        }
                                                        // Same style and padding as the child name.
                                                        Text(
                                                            text = replyName,
                                                            modifier= Modifier
                                                                .padding(start = 5.dp, bottom = 5.dp)
                                                                .weight(1f),
                                                            color = if (isDark)Color.White else Color.Black,
                                                            fontSize = utils.size15to20.nonScaledSp,
                                                            fontWeight = FontWeight.Bold,
                                                            fontFamily = FontFamily(Font(R.font.regular))
                                                        )

                                                        // Column anchoring the reply's menu.
                                                        Column() {
                                                            // One menu state per reply position, matched by the
                                                            // order of the loop as with the child menus.
                                                            val replyMenu = remember {
                                                                mutableStateOf(false)
                                                            }
                                                            // Owner test for the reply alone.
                                                            if(childreplayshowresponse!!.data[replyIndex].logged_user_id == userId.element) {

                                                                // The only handler given all three positions (p2,
                                                                // childIndex and replyIndex) and the only one given
                                                                // clickedSmallChildIndex, so it can tell which reply
                                                                // under which child was chosen.
                                                                Icon(
                                                                    imageVector = Icons.Default.MoreVert,
                                                                    contentDescription = "",
                                                                    modifier = Modifier
                                                                        .size(utils.size18.dp)
                                                                        .noRippleClickable(
                                                                            click = CommentReplyMoreClick(
                                                                                loader,
                                                                                clickedCommentId,
                                                                                replyIndex,
                                                                                clickedReplyId,
                                                                                p2,
                                                                                childIndex,
                                                                                secondLoad,
                                                                                replyClicked,
                                                                                replyMenu,
                                                                                clickedIndex,
                                                                                clickedChildIndex,
                                                                                clickedForUpdate,
                                                                                clickedSmallChildIndex,
                                                                                clickedUserId
                                                                            )
                                                                        ),
                                                                    tint = if (isDark) Color.White else Color.Black,
                                                                )

                                                                // CommentReplyMenuItems is the only menu content
                                                                // that also receives secondChildCommentOpen. The
                                                                // dismiss handler takes the same states as the child
                                                                // menu's dismiss.
                                                                DropdownMenu(
                                                                    expanded = replyMenu.value,
                                                                    onDismissRequest = CommentReplyMenuDismiss(
                                                                        clickedCommentId,
                                                                        clickedReplyId,
                                                                        replyMenu,
                                                                        clickedForUpdate,
                                                                        clickedChildIndex,
                                                                        clickedIndex
                                                                    ),
                                                                    modifier = Modifier,
                                                                    offset = DpOffset(0.dp, 15.dp),
                                                                    content = CommentReplyMenuItems(
                                                                        delete,
                                                                        secondChildCommentOpen,
                                                                        replyMenu,
                                                                        mainActivity,
                                                                        loader,
                                                                        appId,
                                                                        userId,
                                                                        clickedCommentId,
                                                                        clickedReplyId,
                                                                        clickedForUpdate,
                                                                        clickedIndex,
                                                                        clickedChildIndex
                                                                    )
                                                                )
                                                            }
                                                        }
                                                    }

                                                    // Reply body row; its node is FIRST with no line
                                                    // because nothing hangs below a reply.
                                                    Row(modifier = Modifier.height(IntrinsicSize.Min),
                                                        verticalAlignment = Alignment.Top){
                                                        // Like the single-comment node: no line leaves a
                                                        // reply's body.
                                                        SingleNode(
                                                            color = Color(0xffCDCDCD),
                                                            type = NodeType.FIRST,
                                                            nodeSize = 10f,
                                                            modifier = Modifier
                                                                .padding(horizontal = 20.dp),
                                                            firstNodeSmall = false,
                                                            nodeLine = false
                                                        )
                                                        // Card above the time and Report row of this reply.
                                                        Column {

                                                            // One double-tap state per reply position.
                                                            val doubleTapClick = remember {
                                                                mutableStateOf(false)
                                                            }
                                                            // The content gets only replyIndex and the
                                                            // double-tap state, not a reply object.
                                                            Card(
                                                                modifier = Modifier
                                                                    .fillMaxWidth()
                                                                    .animateContentSize(
                                                                        animationSpec = tween(
                                                                            durationMillis = 1000,
                                                                            delayMillis = 100
                                                                        )
                                                                    )
                                                                    .clip(shape = RoundedCornerShape(5.dp))
                                                                    .combinedClickable(
                                                                        onClick = remember{CommentReplyCardClick(doubleTapClick)}
                                                                    ),
                                                                backgroundColor = Color(0xffEEEEEE),
                                                                elevation = 0.dp,
                                                                content = CommentReplyCardContent(replyIndex, doubleTapClick)
                                                            )

                                                            // Replies have no Reply action: the row holds the
                                                            // time and, for other users' replies, Report.
                                                            Row(
                                                                modifier = Modifier.padding(5.dp),
                                                                verticalAlignment = Alignment.CenterVertically
                                                            ) {
                                                                // Time of this reply.
                                                                Text(
                                                                    text = childreplayshowresponse!!.data[replyIndex].time_of_status.toString(),
                                                                    color = if (isDark) Color.White else Color(0xff848484),
                                                                    fontSize = utils.size13.nonScaledSp,
                                                                    fontFamily = FontFamily(Font(R.font.regular))
                                                                )

                                                                // The leading spaces in the label separate Report
                                                                // from the time, since no Reply label sits between
                                                                // them here.
                                                                if (userId.element != childreplayshowresponse!!.data[replyIndex].logged_user_id)
                                                                    Text(
                                                                        text = "  Report",
                                                                        modifier = Modifier
                                                                            .noRippleClickable(
                                                                                click = CommentReplyReportClick(
                                                                                    report,
                                                                                    clickedCommentId,
                                                                                    replyIndex,
                                                                                    clickedReplyId,
                                                                                    mainActivity,
                                                                                    replyClicked
                                                                                )
                                                                            ),
                                                                        color = if (isDark) Color.White else Color(0xff848484),
                                                                        fontSize = utils.size13.nonScaledSp,
                                                                        fontFamily = FontFamily(Font(R.font.regular))
                                                                    )
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    else if (data.childData[childIndex].view_more_status == 1
                                        && (secondChildCommentOpen.value != childIndex || secondChildCommentParent.value != data.id || !secondLoad.element.value)) {

                                        // Reached for a child with view_more_status 1 when the
                                        // block above was skipped. Either another child or comment
                                        // is the open one, or this child is open but
                                        // secondLoad.element.value is false and
                                        // childreplayshowresponse is null. If this child is open,
                                        // secondLoad is true and the response is still null,
                                        // neither branch matches and nothing is drawn under the
                                        // child.
                                        Row(modifier = Modifier.height(IntrinsicSize.Min),
                                            verticalAlignment = Alignment.Top){
                                            // LAST closes the thread line at this row.
                                            SingleNode(
                                                color = Color(0xffCDCDCD),
                                                type = NodeType.LAST,
                                                nodeSize = 10f,
                                                modifier = Modifier
                                                    .padding(horizontal = 20.dp),
                                                firstNodeSmall = true,
                                                nodeLine = true
                                            )
                                            // Example: secondChildCommentOpen 2 and
                                            // secondChildCommentParent equal to data.id. Child 2
                                            // of this comment falls to the Loading text, while
                                            // child 0, or child 2 of any other comment, gets View
                                            // all replies.
                                            if (secondChildCommentOpen.value != childIndex || secondChildCommentParent.value != data.id) {
                                                // View all replies for a child: the handler gets
                                                // mainActivity, secondLoad, appId, data, childIndex
                                                // and both selection states, which together name the
                                                // child that the shared reply list is for.
                                                Text(
                                                    text = stringResource(R.string.View_all_replies),
                                                    modifier=Modifier
                                                        .padding(5.dp)
                                                        .noRippleClickable(
                                                            click = CommentViewAllClick(
                                                                mainActivity,
                                                                secondLoad,
                                                                appId,
                                                                data,
                                                                childIndex,
                                                                secondChildCommentOpen,
                                                                secondChildCommentParent
                                                            )
                                                        ),
                                                    color = if (isDark)
                                                        Color.White
                                                    else
                                                        Color.Black,
                                                    fontSize = utils.size13.nonScaledSp,
                                                    overflow = TextOverflow.Ellipsis,
                                                    maxLines = 1,
                                                    fontFamily = FontFamily(Font(R.font.regular))
                                                )
                                            } else {
                                                // Shown only for the child that is already selected
                                                // while secondLoad is false; it has no click
                                                // handler.
                                                Text(
                                                    text = stringResource(R.string.Loading_),
                                                    modifier=Modifier
                                                        .padding(5.dp),
                                                    color = if (isDark)
                                                        Color.White
                                                    else
                                                        Color.Black,
                                                    fontSize = utils.size13.nonScaledSp,
                                                    overflow = TextOverflow.Ellipsis,
                                                    maxLines = 1,
                                                    fontFamily = FontFamily(Font(R.font.regular))
                                                )
                                            }
                                        }
                                    }



                                }
                            }



                        }
                    }
                    else{

                            // Collapsed thread preview: the first child's avatar, name and one
                            // line of its text.
                            Row(modifier = Modifier.height(IntrinsicSize.Min),
                                verticalAlignment = Alignment.Top){

                                // MIDDLE with a line, connecting the preview to the expand row
                                // below it.
                                SingleNode(
                                    color = Color(0xffCDCDCD),
                                    type = NodeType.MIDDLE,
                                    nodeSize = 10f,
                                    modifier = Modifier
                                        .padding(horizontal = 20.dp),
                                    firstNodeSmall = true,
                                    nodeLine = true
                                )

                                // Avatar, name and text sit in one row here, without weight, so
                                // the text starts right after the name.
                                Row(
                                    verticalAlignment = Alignment.CenterVertically
                                ) {

                                    // childData[0] is read whenever childDataStatus is non-zero
                                    // and the thread is collapsed, so it needs a non-empty
                                    // childData or this throws.
                                    if(data.childData[0].profile_image_url == ""){
                                        // CommentSingleInitialsContent gets only themeColor and
                                        // data; the avatar shown is still the one for
                                        // childData[0].
                                        Card(
                                            modifier= Modifier
                                                .padding(start = 5.dp)
                                                .size(size40to50.element.dp),
                                            shape = CircleShape,
                                            border = BorderStroke(1.dp, Color(themeColor.element.toULong())),
                                            content = CommentSingleInitialsContent(themeColor, data)
                                        )
                                    }
                                    else{
                                        // The preview avatar uses the first child's URL with the
                                        // same fallbacks.
                                        AsyncImage(
                                            model = data.childData[0].profile_image_url,
                                            contentDescription = "The delasign logo",
                                            modifier=Modifier
                                                .padding(start = 5.dp)
                                                .clip(shape = CircleShape)
                                                .size(size40to50.element.dp),
                                            placeholder = painterResource(id = R.drawable.alarm_emoji_three),
                                            error = painterResource(id = R.drawable.alarm_emoji_three),
                                            contentScale = ContentScale.Crop
                                        )
                                    }
                                    // The first child's name, shown as Unknown when empty.
                                    var name = data.childData[0].name
                                    if(name==""){
                                        name = "Unknown"
                                    }
                                    // Without weight, the name takes only its own width and the
                                    // reply text follows it on the same line.
                                    Text(
                                        text = name,
                                        modifier= Modifier
                                            .padding(start = 5.dp),
                                        color = if (isDark)Color.White else Color.Black,
                                        fontSize = utils.size15to20.nonScaledSp,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = FontFamily(Font(R.font.regular))
                                    )
                                    // maxLines 1 with Ellipsis cuts a long reply_text to a single
                                    // line ending in an ellipsis.
                                    Text(
                                        text = data.childData[0].reply_text,
                                        modifier=Modifier
                                            .padding(start = 5.dp),
                                        color = if (isDark)
                                            Color.White
                                        else
                                            Color.Black,
                                        fontSize = utils.size13.nonScaledSp,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1,
                                        fontFamily = FontFamily(Font(R.font.regular))

                                    )

                                }
                            }

                            // The whole row is the tap target and uses clickable with the standard
                            // ripple, unlike the noRippleClickable labels. remember(p2) builds a
                            // new handler when this composition is shown for a different position,
                            // so it never keeps an old index; for example, the handler built for
                            // position 3 is replaced once the same slot shows position 4.
                            Row(modifier = Modifier
                                .height(IntrinsicSize.Min)
                                .clickable(
                                    onClick = remember(p2) {
                                        // The handler gets p2 together with firstChildCommentOpen
                                        // and secondChildCommentOpen, so it can change the open
                                        // state of both the thread and the reply list.
                                        CommentExpandClick(
                                            p2,
                                            firstChildCommentOpen,
                                            secondChildCommentOpen
                                        )
                                    }
                                ),
                                verticalAlignment = Alignment.Top){
                                // LAST closes the preview thread at the expand row.
                                SingleNode(
                                    color = Color(0xffCDCDCD),
                                    type = NodeType.LAST,
                                    nodeSize = 10f,
                                    modifier = Modifier
                                        .padding(horizontal = 20.dp),
                                    firstNodeSmall = true,
                                    nodeLine = true
                                )
                                // The text has no click of its own; a tap reaches the handler
                                // through the row around it.
                                Text(
                                    text = stringResource(R.string.View_all_replies),
                                    modifier=Modifier
                                        .padding(5.dp),
                                    color = if (isDark)
                                        Color.White
                                    else
                                        Color.Black,
                                    fontSize = utils.size13.nonScaledSp,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    fontFamily = FontFamily(Font(R.font.regular))

                                )
                            }

                    }
                }

        }

    }
