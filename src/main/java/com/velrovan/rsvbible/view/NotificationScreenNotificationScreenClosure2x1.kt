/*
 * Lays out the body of the notification settings screen as one centered column: an icon, a line of
 * explanatory text, a switch that turns notifications on or off, and a block drawn by
 * WhenNotificationIsEnable that receives the time values and a sound callback. The caller owns the
 * MutableState objects. Each toggle handler here writes its state first and then passes the new
 * value, with mainActivity, to a separate function.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp

/**
 * All inputs come in through the constructor. hours and minites are nullable here, but they must
 * be non-null by the time invoke runs, because they are unwrapped with !! below.
 */
internal class NotificationScreenNotificationScreenClosure2x1(
    private val paddingValues: PaddingValues,
    private val isDark: Boolean,
    private val theme: Color,
    private val mainActivity: MainActivity,
    private val currentTimeStamp: MutableState<Long>,
    private val hours: String?,
    private val minites: String?,
    private val notificationEnableDisable: MutableState<Boolean>,
    private val selected: MutableState<Boolean>,

    ) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The outer padding from paddingValues is applied first, so the background starts inside
        // those insets. The inner padding then indents the content by 10 dp on each side and 13 dp
        // at the top.
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .background(if (isDark) Color(0xFF454545) else Color.White)
                .fillMaxSize()
                .padding(start = 10.dp, top = 13.dp, end = 10.dp),
            verticalArrangement = Arrangement.Top, // Alignment along the main axis
            horizontalAlignment = Alignment.CenterHorizontally // Center horizontally
        ) {
            NotificationIconView()
            // A Spacer padded on every side takes up twice its value vertically. Here 20 dp gives
            // 40 dp, and together with the 10 dp spacer below it the gap is 60 dp.
            Spacer(modifier = Modifier.padding(20.dp))

            Spacer(modifier = Modifier.padding(10.dp))

            Text(
                text = "Customize the timing for receiving your daily verse and set the tone " +
                        "for each day with inspiration",
                style = TextStyle(
                    color = if (isDark) Color.White else Color(0xFF4D4D4D),
                    fontSize = utils.default_fontSize.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    lineHeight = 21.sp,
                ),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )

            // Padding of 5 dp on each side gives a 10 dp gap.
            Spacer(modifier = Modifier.padding(5.dp))
            notificationSoundEnableDisable(
                theme,
                isDark,
                { checked ->
                    notificationEnableDisable.value = checked
                    // This reads the state value just written, so the value passed on always
                    // equals checked.
                    noitficationEnableDisable(
                        mainActivity,
                        notificationEnableDisable.value
                    )
                },
                notificationEnableDisable.value, "Notification On",
                R.drawable.notification_bell
            )

            Spacer(modifier = Modifier.padding(7.dp))
            // The switch value and the current sound selection are passed as plain values, but
            // currentTimeStamp is passed as the state object itself, so reads and writes through
            // it reach the caller's state.
            WhenNotificationIsEnable(
                notificationEnableDisable.value,
                mainActivity,
                isDark, selected.value,
                currentTimeStamp, theme, hours!!, minites!!,
                // Sound changes update the toggle first, then persist through NotificationSoundUpdate.
                { newSelection ->
                    selected.value = newSelection
                    // This runs after selected is written, so the state already holds newSelection
                    // when it is passed on.
                    NotificationSoundUpdate(mainActivity, newSelection)
                }
            )

        }
    }
}
