package com.velrovan.rsvbible.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.Utils.Development
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.permisstionask
import com.velrovan.rsvbible.view.AlarmScreens.CustomToggleButton
import com.velrovan.rsvbible.view.AlarmScreens.isPostNotificationpermissionEnabledHome

// The SettingMenuScreen composable lays out one settings row and wires its click and toggle actions.
@Suppress("OPT_IN_USAGE")
@Composable
fun SettingMenuScreen(item: SettingMenuHandler, mainActivity: MainActivity, navHostController: NavHostController,
                      Open_reuestAlarmPermission:()-> Unit, isDark: MutableState<Boolean>,themeColor: Color,
                     MenuHighLighter: () -> Unit, MenuHighLighterisEnable: String,theme_statusbar: MutableState<Int>,
                      isUserLoggedIn: Boolean,openBackup: ()->Unit
){

    // Passed into each navigate call as the route of the screen this menu belongs to.
    val currentScreen = Screen.newSettingScreen.route
    Column (
        modifier = Modifier
            .padding( horizontal = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){

        // Heading items show only their title and take no click action.
        if (item.isHeading){
            Heading(item.titleName,isDark.value)
        }else{
            when(item.id){
                1 ->{
                    // When a user is logged in, item 1 renders nothing, so the row takes no space.
                    if (!isUserLoggedIn){
                        MenuCompoent(onClick = {
                            setScreenName("")
                            item.screen?.let { navHostController.navigate(it,NewSettingScreenSettingMenuScreenClosure1x3x1x1(currentScreen)) }
                        }, item =item, isDark =isDark.value , themeColor = themeColor
                        )
                    }
                }

                17 ->{
                    // Remembered before the OPEN check so the composable call order stays the same
                    // whether or not the highlight runs. The colour starts at gray.
                    val currentColor = remember { Animatable(Color.Gray) }
                    if (MenuHighLighterisEnable=="OPEN"){
                        val HighLighterColor = if (isDark.value) Color(0xFF454545) else themeColor.copy(alpha = 0.6f)
                        // Keyed on Unit, so it runs once while this row stays in composition. The
                        // two 1000 ms tweens run one after the other, and MenuHighLighter fires
                        // only after both finish, about 2 seconds in.
                        LaunchedEffect(Unit) {
                            currentColor.animateTo(HighLighterColor, animationSpec = androidx.compose.animation.core.tween(durationMillis = 1_000))
                            currentColor.animateTo(themeColor.copy(alpha = .1f), animationSpec = androidx.compose.animation.core.tween(durationMillis = 1_000))
                            MenuHighLighter()
                        }
                    }
                    // The background is applied only while the flag is "OPEN" and the colour has
                    // not yet reached the faint theme colour (alpha 0.1). Once the second tween
                    // lands there, the row falls back to no background.
                    MenuCompoent(onClick = {
                        setScreenName("")
                        item.screen?.let { navHostController.navigate(it,NewSettingScreenSettingMenuScreenClosure1x2x1x1(currentScreen)) }
                    }, item =item, RowModifier = Modifier
                        .then(if (currentColor.value!=themeColor.copy(alpha = .1f) && MenuHighLighterisEnable=="OPEN")Modifier.background(currentColor.value) else Modifier),
                        isDark =isDark.value , themeColor = themeColor
                    )
                }

                else ->{
                    MenuCompoent (onClick = {

                        when(item.id){

                            15->{
                                // FAQ and support set a visible screen name before navigating,
                                // while the generic branch and items 1 and 17 clear it with an
                                // empty string.
                                val screenName = mainActivity.resources.getString(R.string.label_faqs)
                                setScreenName(screenName)
                                item.screen?.let { navHostController.navigate(it,NewSettingScreenSettingMenuScreenClosure1x4x3x1(currentScreen)) }
                            }

                            16 ->{

                                var devloperUrl = Development().getDevloperUrl()
                                try {
                                    val webpage: Uri = Uri.parse(devloperUrl)
                                    val intent = Intent(Intent.ACTION_VIEW, webpage)
                                    mainActivity.startActivity(intent)
                                } catch (ex: ActivityNotFoundException) {
                                    val webpage: Uri = Uri.parse(devloperUrl)
                                    val intent = Intent(Intent.ACTION_VIEW, webpage)
                                    mainActivity.startActivity(intent)
                                }
                            }
                            12 ->{
                                val screenName = mainActivity.resources.getString(R.string.customer_support)
                                setScreenName(screenName)
                                item.screen?.let { navHostController.navigate(it,NewSettingScreenSettingMenuScreenClosure1x4x2x1(currentScreen)) }
                            }

                            // Checked in order: notification permission first, then exact-alarm
                            // permission, and navigation happens only when both pass. Each tap
                            // resolves at most one missing step.
                            7 -> {
                                if (!isPostNotificationpermissionEnabledHome(mainActivity)){
                                    permisstionask.value=true
                                }else if (!canExactAlarmsBeScheduled(mainActivity)) {
                                    Open_reuestAlarmPermission()
                                }else {
                                    item.screen?.let { navHostController.navigate(it,NewSettingScreenSettingMenuScreenClosure1x4x1x1(currentScreen)) }
                                }
                            }

                            // Backup opens through the caller's callback and never navigates from
                            // here, so item.screen is ignored for this id.
                            21->{
                                openBackup()
                            }

                            else ->{
                                setScreenName("")
                                item.screen?.let { navHostController.navigate(it,NewSettingScreenSettingMenuScreenClosure1x4x4x1(currentScreen)) }

                            }
                        }
                    }, item =item,
                        switchObject = {
                            when(item.id){
                                // Only ids 5, 6, 19 and 23 get a trailing switch, and every other
                                // id leaves the trailing slot empty.
                                5 ->{
                                    CustomToggleButton(
                                        isDark.value,
                                        Modifier.padding(5.dp),
                                        NewSettingScreenSettingMenuScreenClosure1x5x1(isDark, mainActivity, theme_statusbar),
                                        disabledCheckedTrackColor =themeColor,
                                        disabledUncheckedTrackColor = if (isDark.value) Color.DarkGray else Color.LightGray,
                                        countinue = isDark.value
                                    )
                                }
                                6 ->{
                                    // The switch shows the inverse of the stored flag, so a stored
                                    // true for "OFF_DAILY_VERSE_POPUP" renders as off. The value
                                    // is read once per composition entry through remember.
                                    val toggle = remember { mutableStateOf(!utils.sharedHelper.getBoolean(mainActivity, "OFF_DAILY_VERSE_POPUP")) }
                                    CustomToggleButton(
                                        toggle.value,
                                        Modifier.padding(5.dp),
                                        NewSettingScreenSettingMenuScreenClosure1x5x2(mainActivity, toggle),
                                        disabledCheckedTrackColor =themeColor,
                                        disabledUncheckedTrackColor = if (isDark.value) Color.DarkGray else Color.LightGray,
                                        countinue = isDark.value
                                    )
                                }
                                19 ->{
                                    // Also inverted: the switch is on when "AUTOSCROLLENABLE"
                                    // reads false. The stored value is read only when this row
                                    // first composes.
                                    val toggle = remember { mutableStateOf(!utils.sharedHelper.getBoolean(mainActivity, "AUTOSCROLLENABLE")) }
                                    CustomToggleButton(
                                        toggle.value,
                                        Modifier.padding(5.dp),
                                        NewSettingScreenSettingMenuScreenClosure1x5x3(mainActivity, toggle),
                                        disabledCheckedTrackColor =themeColor,
                                        disabledUncheckedTrackColor = if (isDark.value) Color.DarkGray else Color.LightGray,
                                        countinue = isDark.value
                                    )
                                }
                                23 ->{
                                    // Saved toggle state for the screen orientation setting
                                    val screenOrientation: MutableState<Boolean> = rememberSaveable(init = NewSettingScreenSettingMenuScreenScreenOrientationClosure1x5x2(mainActivity))
                                    CustomToggleButton(
                                        screenOrientation.value,
                                        Modifier.padding(5.dp),
                                        NewSettingScreenSettingMenuScreenClosure1x5x4(mainActivity, screenOrientation),
                                        disabledCheckedTrackColor =themeColor,
                                        disabledUncheckedTrackColor = if (isDark.value) Color.DarkGray else Color.LightGray,
                                        countinue = isDark.value
                                    )
                                }
                                else ->{
                                }
                            }
                        },
                        isDark =isDark.value , themeColor = themeColor
                    )
                }

            }
        }
    }
}
