/*
 * Shows the full-screen ringing-alarm screen and carries out its snooze and dismiss actions.
 * AlarmAnimation reads the triggered alarm from alarmDataEntityValue, vibrates once, switches the
 * window to edge-to-edge, builds the greeting and time strings, and hands two callbacks to
 * AlarmSwipeUp. That screen wraps AlarmDesign in a vertical swipeable whose far anchor fires the
 * dismiss callback, while the central circle fires snooze. Both callbacks silence the shared
 * vibrator and MediaPlayer_alarm, schedule through alarm_AlarmUtils, and set a flag that drops the
 * lifecycle observer which otherwise does the same cleanup on ON_DESTROY. stopAlarm and
 * snoozeAlarm repeat these steps for callers outside Compose.
 */
package com.velrovan.rsvbible.view.AlarmScreens

import android.content.Context
import android.graphics.Color as AndroidColor
import android.os.Build
import android.os.VibrationEffect
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.swipeable
import androidx.compose.material.rememberSwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmclockentity
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.alarmDataEntityValue
import com.velrovan.rsvbible.dao.alarmclock_dao
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.view.AlarmScreens.alarm_receivers.alarm_AlarmUtils
import com.velrovan.rsvbible.view.AlarmScreens.alarm_receivers.MediaPlayer_alarm
import com.velrovan.rsvbible.view.AlarmScreens.alarm_receivers.vibrator
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Entry composable for the alarm route; all state and alarm handling live in AlarmAnimation, and
 * this only adds back-press interception.
 */
@Composable
fun AlarmTriggerScreen(mainActivity: MainActivity, navController: NavHostController) {

    AlarmAnimation(mainActivity, navController)

    // While this screen is composed, system back presses go to this handler instead of the default
    // navigation pop.
    BackHandler(onBack = AlarmTriggerScreenAlarmTriggerScreenClosure)

}

/**
 * Lays the alarm card over a black background and lets the user drag it up to dismiss. The outer
 * box is rotated 180 degrees, so an upward drag on screen is a positive offset in the rotated
 * space and moves the card toward anchor 1. Reaching anchor 1 calls turnOfAndFallBackButton;
 * snooze is left to the button inside AlarmDesign.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AlarmSwipeUp(
    istab: Boolean,
    contentText: String,
    time: String,
    snoozeTime: String,
    onClickSnoozeButton: () -> Unit,
    turnOfAndFallBackButton: () -> Unit,
    isFirstTime: Boolean,
    convertToTrue: () -> Unit
) {

    val configuration = LocalConfiguration.current
    // The screen height serves both as the drag distance and as the side of the square card, so a
    // full swipe moves the card its own height off screen.
    val screenHeight = configuration.screenHeightDp.dp

    // State 0 is the resting card and state 1 is dismissed; the state starts at 0 on every new
    // composition.
    val swipeableState = rememberSwipeableState(initialValue = 0)

    val density = LocalDensity.current

    // The anchor is in pixels because swipeable offsets are in pixels. For example, 800 dp at
    // density 2.0 gives an anchor at 1600 px.
    val anchorWidth = with(density) { screenHeight.toPx() }
    val anchors = mapOf(
        0f to 0,
        anchorWidth to 1
    )

    // Keyed on currentValue, so the effect restarts only when the settled state changes. Dismissal
    // therefore runs once per settle at 1, not on every drag frame.
    LaunchedEffect(swipeableState.currentValue) {
        if (swipeableState.currentValue == 1) {

            turnOfAndFallBackButton()


        }
    }

    Box {

        // With FractionalThreshold(0.3f), a release past 30% of the anchor distance settles at the
        // other anchor. With a 1600 px anchor, letting go beyond 480 px dismisses, and anything
        // less springs back to 0.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .rotate(180f)
                .swipeable(
                    swipeableState,
                    anchors, Orientation.Vertical,
                    thresholds = { _, _ -> FractionalThreshold(0.3f) }
                )
                .background(Color.Black)
        )
        {

            Box(
                modifier = Modifier
                    .offset {
                        // Only the vertical offset follows the drag. It is rounded to whole pixels
                        // because IntOffset takes integers.
                        IntOffset(
                            0,
                            swipeableState.offset.value.roundToInt()
                        )
                    }
                    .size(screenHeight)

                    .background(Color.DarkGray)
            ) {


                // AlarmDesign rotates its content by another 180 degrees, which cancels the outer
                // rotation, so the text reads upright while the drag direction stays inverted.
                AlarmDesign(
                    contentText,
                    istab,
                    time,
                    snoozeTime,
                    onClickSnoozeButton,
                    isFirstTime,
                    convertToTrue,
                )

            }


        }

    }

}

/**
 * Draws the dismiss hint, a caption above a half-rounded tab with an up arrow, anchored to the
 * bottom of a 100 dp column. The defaults are phone sizes; AlarmDesign passes larger ones on
 * tablets.
 */
@Composable
fun SwipeUpToDismissAlarm(
    modifier: Modifier,
    swipeuptextsize: Int = 18,
    arrowBagroundSize: DpSize = DpSize(90.dp, 40.dp),
    arrowIconsize: Int = 20,
) {
    Column(
        modifier
            .fillMaxWidth()
            .height(100.dp),

        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    )
    {
        Text(text = "Swipe up to dismiss alarm", color = Color.White, fontSize = swipeuptextsize.sp)

        Spacer(Modifier.padding(10.dp))

        // Only the top two corners are rounded by 50 dp, so the tab reads as a bump rising from
        // the bottom edge.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(50.dp, 50.dp, 0.dp, 0.dp))
                .width(arrowBagroundSize.width)
                .height(arrowBagroundSize.height)
                .background(Color.Black.copy(0.7f)),
            contentAlignment = Alignment.Center
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {


                Icon(
                    painter = painterResource(R.drawable.swipeuparroe),
                    contentDescription = null,
                    modifier = Modifier.size(arrowIconsize.dp),
                    tint = Color.White,
                )


            }
        }


    }
}

/**
 * Builds the visible alarm card. The formatted time sits over a dark top gradient with the
 * greeting below it, a pulsing ring with the snooze circle is centred, and the swipe hint sits
 * over a dark bottom gradient. Every size has a tablet and a phone value chosen by istab. The
 * snooze tooltip is drawn last in the outer box, so it paints above everything else.
 */
@Composable
fun AlarmDesign(
    contentText: String = "",
    istab: Boolean,
    time: String,
    snoozeTime: String,
    onClickSnoozeButton: () -> Unit,
    isFirstTime: Boolean,
    convertToTrue: () -> Unit
) {

    Box {

        // This second 180-degree rotation undoes the one applied in AlarmSwipeUp, so the card
        // content appears upright.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .rotate(180f)

        ) {

            // An empty full-size Card gives the card its surface behind the overlays drawn after
            // it.
            Card(
                modifier = Modifier.fillMaxSize()
            ) {


            }

            Column(
                modifier = Modifier.align(Alignment.TopCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The gradient goes from black to transparent so the white time text stays
                // readable over whatever is behind the top of the card.
                Box(
                    modifier = Modifier
                        .height(if (istab) 200.dp else 150.dp)
                        .fillMaxWidth()
                        .background(
                            Brush.verticalGradient(listOf(Color.Black, Color.Transparent))
                        )
                        .shadow(0.dp)
                ) {
                    Text(
                        text = time,
                        color = Color.White,
                        fontSize = if (istab) 65.sp else 50.sp,
                        fontWeight = FontWeight.ExtraBold,
                        modifier = Modifier.align(Alignment.BottomCenter)
                    )

                }

                // The padding is applied before the clip and background, so the rounded dark panel
                // is inset from the screen edges.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(if (istab) 16.dp else 10.dp)
                        .clip(RoundedCornerShape(7.dp))
                        .background(Color.Black.copy(0.7f)),
                    contentAlignment = Alignment.Center
                ) {

                    Text(
                        contentText, color = Color.White,
                        fontSize = if (istab) 26.sp else 18.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .padding(5.dp)
                            .fillMaxWidth()
                    )

                }
            }


            // swipe up
            Box(
                modifier = Modifier
                    .height(if (istab) 200.dp else 150.dp)
                    .fillMaxWidth()
                    .background(
                        Brush.verticalGradient(listOf(Color.Transparent, Color.Black))
                    )
                    .shadow(0.dp)
                    .align(Alignment.BottomCenter),
                contentAlignment = Alignment.BottomCenter
            ) {

                SwipeUpToDismissAlarm(
                    Modifier.align(Alignment.BottomCenter),
                    if (istab) 25 else 18,
                    DpSize(if (istab) 120.dp else 90.dp, if (istab) 90.dp else 40.dp),
                    if (istab) 28 else 20
                )


            }


            // The ripple and the snooze circle share one centred box. The ripple is added first,
            // so the circle draws on top of it.
            Box(
                modifier = Modifier
                    .align(Alignment.Center),
                contentAlignment = Alignment.Center
            )
            {
                // The ripple is 300 or 400 dp, twice the 150 or 200 dp snooze circle, so the rings
                // expand beyond the button's edge.
                RippleLoadingAnimation_(
                    Color.Black,
                    modifier = Modifier.align(Alignment.Center),
                    size = if (istab) 400 else 300
                )

                // snooze button
                Box(
                    modifier = Modifier
                        .noRippleClickable { onClickSnoozeButton() }
                        .clip(CircleShape)
                        .size(if (istab) 200.dp else 150.dp)
                        .background(Color.Black.copy(0.7f))
                )
                {
                    Column(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .fillMaxSize(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Center
                    ) {

                        Icon(
                            painter = painterResource(id = R.drawable.alarmicon),
                            contentDescription = null, tint = Color.White
                        )

                        Spacer(Modifier.padding(6.dp))

                        // The values are joined with no space before "mins", so a snoozeTime of 5
                        // shows as "Snooze 5mins". The fixed width makes longer values wrap inside
                        // the circle.
                        Text(
                            text = "Snooze $snoozeTime" + "mins",
                            modifier = Modifier.width(if (istab) 120.dp else 95.dp),
                            color = Color.White, fontSize = if (istab) 27.sp else 21.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        )

                    }

                }
            }


        }
        // The tooltip overlay is placed outside the rotated box and rotates itself instead, so it
        // gets the same upright orientation.
        SnoozeToolTipAnimation(
            isFirstTime,
            convertToTrue
        )

    }

}

/**
 * A top-level flag that outlives recompositions and screen instances until the process ends. 0
 * means the tooltip animation has not been launched yet, and SnoozeToolTipAnimation sets it to 1.
 */
var onetimeAnimationToolTip = 0

/**
 * Draws an animated pointer icon over the card to hint at the snooze button, but only when
 * isFirstTime is false. AlarmAnimation passes the stored one-time preference as isFirstTime, so
 * the hint appears while that preference is still false. The animation is launched from inside the
 * draw phase, and the offset and scale animatables feed straight into translate and scale on every
 * frame.
 */
@Composable
fun SnoozeToolTipAnimation(isFirstTime: Boolean, convertToTrue: () -> Unit) {

    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp

    val animateScale = remember { Animatable(1.0f) }
    // The offset starts at minus the screen height, so the icon begins outside the visible area.
    // The value is the dp number but is used as pixels by translate.
    val animateOffset = remember { Animatable(-screenHeight.toFloat()) }
    val painter = painterResource(
        id = R.drawable.clickicon
    )

    // Starts false, so nothing is drawn until the launched animation turns it on.
    val showToolTip = remember {
        mutableStateOf(false)
    }
    val coroutineScope = rememberCoroutineScope()

    Box {
        Box(
            modifier = Modifier
                .rotate(180f)
                .fillMaxSize()
                .then(
                    if (!isFirstTime)
                        Modifier.drawBehind
                        {
                            // The height is read from the draw scope and passed to the launched
                            // animation, because the real drawing height is known only here.
                            val height = size.height
                            // the tooltip animation starts only once per process
                            if (onetimeAnimationToolTip == 0) {
                                onetimeAnimationToolTip = 1
                                // The launch happens inside drawBehind, which runs on every frame,
                                // so the flag check is what stops a new coroutine from starting on
                                // each frame.
                                coroutineScope.launch(block = AlarmTriggerScreenSnoozeToolTipAnimationClosure1x1x1(animateOffset, height, showToolTip, animateScale, isFirstTime, convertToTrue))
                            }

                            if (showToolTip.value)
                                // The icon's left edge is placed 200 px left of the centre, and
                                // its vertical position follows animateOffset.
                                translate(
                                    center.x - 200f,
                                    animateOffset.value
                                )
                                {
                                    // The scale is applied around the draw area's centre, so a
                                    // pulsing animateScale grows and shrinks the icon in place.
                                    scale(animateScale.value, animateScale.value, center)
                                    {

                                        with(painter)
                                        {
                                            // The painter is drawn at 200 dp converted to pixels
                                            // and tinted white, whatever colours the drawable has.
                                            draw(
                                                Size(200.dp.toPx(), 200.dp.toPx()),
                                                colorFilter = ColorFilter.tint(Color.White)
                                            )

                                        }

                                    }

                                }

                        }
                    else Modifier
                )
        )
        {

        }
    }
}

/**
 * Draws three concentric circles that each grow from 0 to full size and fade from opaque to clear
 * over animationDelay milliseconds, then restart. Because the start of each ring is offset, the
 * rings pulse one after another.
 */
@Composable
public fun RippleLoadingAnimation_(
    circleColor: Color = Color.White,
    animationDelay: Int = 1500,
    modifier: Modifier = Modifier,
    size: Int = 300,

    ) {
    // Each Animatable is remembered on its own, so the list is rebuilt on each composition but its
    // three entries keep their progress.
    val sizes = listOf(
        remember {
            Animatable(0f)
        },
        remember {
            Animatable(0f)
        },
        remember {
            Animatable(0f)
        },
    )
    // There are always three entries, so each LaunchedEffect keeps its place between compositions
    // and starts only once per ring.
    sizes.forEachIndexed { index, animatable ->
        LaunchedEffect(Unit) {
            // Staggers the three rings by a third of the period each (500, 1000, 1500 ms with the
            // default 1500), so they pulse evenly spaced.
            withContext(Dispatchers.IO, AlarmTriggerScreenRippleLoadingAnimationClosure1x1x1(animationDelay, index))
            // infiniteRepeatable with Restart jumps back to 0 after reaching 1. With the default
            // 1500 ms, each ring expands and vanishes every 1.5 s.
            animatable.animateTo(
                1f, infiniteRepeatable(
                    animation = tween(
                        animationDelay,
                        easing = LinearEasing
                    ),
                    repeatMode = RepeatMode.Restart
                )
            )
        }
    }

    Box(
        modifier = modifier
            .size(size.dp)
            .background(Color.Transparent),
        contentAlignment = Alignment.TopStart
    ) {
        // Each ring is the full box size scaled by its value around its centre. Its alpha is 1 -
        // value, so at 0.25 it is a quarter size and 75% opaque.
        sizes.forEachIndexed { _, animatable ->
            Box(
                modifier = Modifier
                    .scale(animatable.value)
                    .size(size.dp)
                    .clip(CircleShape)
                    .background(circleColor.copy(alpha = 1 - animatable.value))
            ) {
            }
        }
    }
}

/**
 * Gathers the triggered alarm's data, prepares the window, and builds the snooze and dismiss
 * actions passed to AlarmSwipeUp. restrictcycle stays false until either action runs. While it is
 * false, a lifecycle observer is registered that stops vibration and sound and cancels one-time
 * alarms if the owner is destroyed without user action. Setting it to true removes the observer on
 * the next recomposition.
 */
@Composable
fun AlarmAnimation(
    mainActivity: MainActivity,
    navController: NavHostController
) {


    // A true key means this runs once when AlarmAnimation enters composition, not on every
    // recomposition.
    LaunchedEffect(true) {
        utils.screenOrientationReq(mainActivity, false)
    }

    var showSwipeUp by remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()

    val restrictcycle = remember {
        mutableStateOf(false)
    }

    // The hour is read on every recomposition, so the greeting can change if the screen stays open
    // across an hour boundary.
    val currentHOurs = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

    // Hours 0-11 get the morning line, 12-15 the afternoon line, 16-20 the evening line, and 21-23
    // the night line. For example, 14 falls in 12..15.
    val theContentText =
        if (currentHOurs in 0..11) "What you do today can improve all your tomorrows"
        else if (currentHOurs in 12..15) "Life is magic. The beauty of life is the next second. I wish every second will be beautiful in your life this afternoon"
        else if (currentHOurs in 16..20) "As the sun sets, let go of any worries and embrace the beauty of life"
        else "The darkest nights produce the brightest stars"


    val context: Context = mainActivity

    val databaseHelper = bibleDatabase.getInstance(context).alarmclockDao()

    // Read once per composition from a top-level value; it stays null-tolerant below, and every
    // use checks it first.
    val alarmData: alarmclockentity? = alarmDataEntityValue

    val alarmUtils = alarm_AlarmUtils(context)


    // The first composition still sees showSwipeUp as false, and the block below sets it to true
    // in that same pass. The 500 ms vibration therefore fires only once per remembered state, not
    // on every recomposition.
    if (alarmData != null && !showSwipeUp && alarmData.isVibrationEnable == true) {
        vibrator?.let { vib ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From API 26 the VibrationEffect overload is used; older devices take the plain
                // millisecond overload.
                vib.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                vib.vibrate(500)
            }
        }

    }
    if (showSwipeUp == false) {
        // Turning off decor fitting draws content behind the system bars, and the status bar
        // colour is set fully transparent so the black card shows through.
        WindowCompat.setDecorFitsSystemWindows(mainActivity.window, false)

        mainActivity.window.statusBarColor = AndroidColor.parseColor("#00000000")
        // Changing state during composition schedules a recomposition, in which this block and the
        // vibration above are skipped.
        showSwipeUp = true
    }

    // Read on each recomposition. The result decides whether the tooltip is drawn and whether the
    // callbacks still need to write the flag.
    val isShowToolTip = utils.sharedHelper.getBoolean(context, "AlarmTriggerSnoozeTipToolShowOnetime")

    // With no alarm data the timestamp is 0, so the display shows epoch time 0 in the device time
    // zone.
    val timestampOfTrigger: Long = alarmData?.timestamp ?: 0L

    // Uses the shared top-level 12-hour formatters. A trigger at 19:05 becomes hours "07" and
    // minutes "05", and the line below adds "PM".
    val hours = if (hour.format(timestampOfTrigger).length == 1) "0" + hour.format(timestampOfTrigger) else hour.format(timestampOfTrigger)
    val minutes = if (minte.format(timestampOfTrigger).length == 1) "0" + minte.format(timestampOfTrigger) else minte.format(timestampOfTrigger)
    val zeZ = timeFormet.format(timestampOfTrigger).uppercase()

    // Builds a string such as "07 : 05 PM", with spaces around the colon.
    val time = "$hours" + " : " + "$minutes" + " $zeZ"

    // When no alarm data is present, the snooze label falls back to 3.
    val snoozeTime = if (alarmData != null) alarmData.snoozeTime.toString() else "3"

    AlarmSwipeUp(
        utils.isTabDevice(context),
        theContentText,
        time,
        snoozeTime,
        {
            // Records that the tooltip was seen, so later alarm screens skip it. It is written
            // only when not already true.
            if (!isShowToolTip)
                utils.sharedHelper.putBoolean(
                    mainActivity,
                    "AlarmTriggerSnoozeTipToolShowOnetime",
                    true
                )
            // Setting this true stops the if-block at the end from composing, which disposes the
            // DisposableEffect and removes the ON_DESTROY observer. Cleanup is not repeated after
            // the user has acted.
            restrictcycle.value = true
            if (vibrator != null)
                vibrator?.let { vib ->
                    if (vib.hasVibrator()) {
                        vib.cancel()
                    }

                }
            // Both branches do the same thing: the shared player is stopped if it is playing,
            // whether or not a custom sound is set.
            if (alarmData != null && alarmData.alarmSound.length > 0) {
                if (MediaPlayer_alarm.isPlaying)
                    MediaPlayer_alarm.stop()
            } else {
                if (MediaPlayer_alarm.isPlaying)
                    MediaPlayer_alarm.stop()
            }
            if (alarmData != null) {
                val selectedDateTime = Calendar.getInstance()
                // Calendar is lenient, so minutes past 59 roll into the next hour. At 10:58 with a
                // 5-minute snooze, MINUTE becomes 63 and normalizes to 11:03. Seconds are kept
                // from the current time.
                selectedDateTime.set(
                    Calendar.MINUTE,
                    selectedDateTime.get(Calendar.MINUTE) + alarmData.snoozeTime
                )

                alarmUtils.snoozeAlarm(selectedDateTime, mainActivity, alarmData)
            }
            coroutineScope.launch(block = AlarmTriggerScreenAlarmAnimationClosure3x2(isShowToolTip, mainActivity, navController))
        },
        {
            // Disables the lifecycle observer in the same way as the snooze action.
            restrictcycle.value = true
            if (alarmData != null) {
                // Only one-time alarms get this DAO call; repeating alarms stay enabled.
                if (!alarmData.isRepeatEnable) {
                    databaseHelper.whenNotificationTrigger(alarmData.id, false)
                }
            }
            if (vibrator != null) vibrator?.cancel()
            if (alarmData != null && alarmData.alarmSound.length > 0) {
                if (MediaPlayer_alarm.isPlaying)
                    MediaPlayer_alarm.stop()
            } else {
                if (MediaPlayer_alarm.isPlaying)
                    MediaPlayer_alarm.stop()
            }
            if (alarmData != null) {

                if (!alarmData.isRepeatEnable) {
                    // The pending alarm is cancelled first on both branches. Repeating alarms are
                    // then set up again for the next day below.
                    cancelAlarm(mainActivity, alarmData.id)
                } else {
                    cancelAlarm(mainActivity, alarmData.id)
                    try {
                        // The entity is re-read from the database by id, so the stored time is
                        // used rather than the in-memory alarmData.
                        val retrievedAlarmEntity = databaseHelper.getDetailsById(alarmData.id)
                        val timestampOfTrigger = retrievedAlarmEntity.timestamp

                        // Calculate hour and minute from the timestamp
                        val hoursDateFormat = SimpleDateFormat("HH", Locale.getDefault())
                        val minteDateFormat = SimpleDateFormat("mm", Locale.getDefault())

                        val hour = hoursDateFormat.format(timestampOfTrigger)
                        val minte = minteDateFormat.format(timestampOfTrigger)

                        // Builds tomorrow at the stored hour and minute with seconds set to zero;
                        // milliseconds are kept from now. Lenient rollover handles month ends: a
                        // stored 06:30 on 31 January gives 1 February 06:30:00.
                        val selectedDateTime = Calendar.getInstance().apply {
                            set(
                                Calendar.DAY_OF_MONTH,
                                get(Calendar.DAY_OF_MONTH) + 1

                            )
                            set(Calendar.HOUR_OF_DAY, hour.toInt())
                            set(Calendar.MINUTE, minte.toInt())
                            set(Calendar.SECOND, 0)
                        }

                        alarmUtils.initRepeatingAlarm(
                            selectedDateTime,
                            mainActivity,
                            retrievedAlarmEntity
                        )

                    } catch (e: Exception) {
                        // Any failure in the lookup or parsing is only logged. The alarm then
                        // stays cancelled, and no new repeat is scheduled.
                        e.printStackTrace()
                    }
                }

            }
            coroutineScope.launch(block = AlarmTriggerScreenAlarmAnimationClosure4x1(mainActivity, navController))
        },
        isShowToolTip,
        {
            if (!isShowToolTip)
                utils.sharedHelper.putBoolean(
                    mainActivity,
                    "AlarmTriggerSnoozeTipToolShowOnetime",
                    true
                )
        }
    )

    // The observer exists only while neither action has run. Once restrictcycle becomes true, this
    // block leaves composition and onDispose removes the observer.
    if (restrictcycle.value == false) {
        val lifecycleOwner = LocalLifecycleOwner.current

        // Use DisposableEffect to handle the lifecycle aware effect
        DisposableEffect(lifecycleOwner) {
            // Define a lifecycle observer
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // Release the alarm when the lifecycle owner is destroyed
                    if (alarmData != null) {
                        // On destroy this DAO call runs for every alarm, repeating or not, unlike
                        // the dismiss action, which makes it only for one-time alarms.
                        databaseHelper.whenNotificationTrigger(alarmData.id, false)

                    }
                    if (vibrator != null)
                        vibrator?.let { vib ->
                            if (vib.hasVibrator()) {
                                vib.cancel()
                            }

                        }
                    if (alarmData != null && alarmData.alarmSound.length > 0) {
                        if (MediaPlayer_alarm.isPlaying)
                            MediaPlayer_alarm.stop()
                    } else {
                        if (MediaPlayer_alarm.isPlaying)
                            MediaPlayer_alarm.stop()
                    }
                    // Only one-time alarms are cancelled here. A repeating alarm keeps its pending
                    // schedule, and no next-day alarm is set from this path.
                    if (alarmData != null) {
                        if (!alarmData.isRepeatEnable) {
                            cancelAlarm(mainActivity, alarmData.id)
                        }
                    }

                }
            }

            // Add the observer to the lifecycle
            lifecycleOwner.lifecycle.addObserver(observer)

            // When the composable is disposed, remove the observer
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }
    }
}

/**
 * Shared top-level formatter for the AM/PM marker in the default locale; AlarmAnimation uppercases
 * its output.
 */
var timeFormet = SimpleDateFormat("a", Locale.getDefault())

/**
 * Shared 12-hour, two-digit hour formatter used for display; the dismiss paths use their own
 * 24-hour "HH" formatters.
 */
var hour = SimpleDateFormat("hh", Locale.getDefault())

/**
 * Shared two-digit minute formatter used by AlarmAnimation's display string.
 */
var minte = SimpleDateFormat("mm", Locale.getDefault())

/**
 * Runs the dismiss steps without the UI. It calls the DAO for one-time alarms, stops vibration and
 * sound, and cancels the pending alarm. For repeating alarms it then schedules the same time
 * tomorrow.
 */
fun stopAlarm(alarmData: alarmclockentity, databaseHelper: alarmclock_dao, context: Context) {

    val alarmUtils = alarm_AlarmUtils(context)

    if (!alarmData.isRepeatEnable) {
        databaseHelper.whenNotificationTrigger(alarmData.id, false)
    }
    if (vibrator != null)
        vibrator?.let { vib ->
            if (vib.hasVibrator()) {
                vib.cancel()
            }

        }


    if (MediaPlayer_alarm.isPlaying)
        MediaPlayer_alarm.stop()

    if (!alarmData.isRepeatEnable) {
        cancelAlarm(context, alarmData.id)
    } else {
        cancelAlarm(context, alarmData.id)
        // No try/catch wraps this lookup, so any exception from the DAO or from parsing the hour
        // and minute reaches the caller. By then the alarm has already been cancelled.
        val retrievedAlarmEntity = databaseHelper.getDetailsById(alarmData.id)
        val timestampOfTrigger = retrievedAlarmEntity.timestamp

        // Calculate hour and minute from the timestamp
        val hoursDateFormat = SimpleDateFormat("HH", Locale.getDefault())
        val minteDateFormat = SimpleDateFormat("mm", Locale.getDefault())

        val hour = hoursDateFormat.format(timestampOfTrigger)
        val minte = minteDateFormat.format(timestampOfTrigger)

        val selectedDateTime = Calendar.getInstance().apply {
            set(
                Calendar.DAY_OF_MONTH,
                get(Calendar.DAY_OF_MONTH) + 1

            )
            set(Calendar.HOUR_OF_DAY, hour.toInt())
            set(Calendar.MINUTE, minte.toInt())
            set(Calendar.SECOND, 0)
        }

        // The original alarmData is passed here, not the re-read entity; only the time comes from
        // the database row.
        alarmUtils.initRepeatingAlarm(
            selectedDateTime,
            context,
            alarmData
        )
    }
}

/**
 * Runs the snooze steps without the UI. It stops vibration and the shared player, then schedules
 * the alarm snoozeTime minutes from now through the supplied alarm_AlarmUtils. It does not write
 * the tooltip preference and does not navigate.
 */
fun snoozeAlarm(
    alarmData: alarmclockentity,
    alarmUtils: alarm_AlarmUtils,
    context: Context
) {
    if (vibrator != null)
        vibrator?.let { vib ->
            if (vib.hasVibrator()) {
                vib.cancel()
            }

        }
    if (alarmData.alarmSound.length > 0) {
        if (MediaPlayer_alarm.isPlaying)
            MediaPlayer_alarm.stop()
    } else {
        if (MediaPlayer_alarm.isPlaying)
            MediaPlayer_alarm.stop()
    }
    // Same lenient minute arithmetic as the on-screen snooze: 23:58 plus 5 minutes rolls over to
    // 00:03 on the next day.
    val selectedDateTime = Calendar.getInstance()
    selectedDateTime.set(
        Calendar.MINUTE,
        selectedDateTime.get(Calendar.MINUTE) + alarmData.snoozeTime
    )
    alarmUtils.snoozeAlarm(selectedDateTime, context, alarmData)
}
