/*
 * Turns a church's stored hours in the shared utils.homeScreenList into one display line, and
 * draws a Compose screen that explains location access and offers two ways forward: granting the
 * location permissions or picking a place through the search dialog. openingTiming reads one list
 * entry and picks a format by its daySelection code, then applies the verified flag last. The
 * screen decides what its main button does from live permission checks and from a
 * "permissionDenioned" flag kept in sharedHelper. The permission callback writes that flag, and
 * the next tap reads it. Both the screen and its callback report back only by setting shared
 * state: gpsDisable, utils.apiLoader, utils.searchDialogShow and
 * utils.shhowHomeLocationEnablePermissionDialog.
 */
package com.velrovan.rsvbible.view.nearbychurch

import com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.long_lat_church.Time
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils
import java.util.Calendar
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.navigation.NavHostController
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.checkForInternet

// Builds the opening-hours text for the church at the given list index; unverified
// entries show the temporarily-closed label instead.
fun openingTiming(index: Int): String {
        // str_timing holds the hours built from the daySelection branch. result_str_timing is the
        // value returned once the verified check has been applied. The caller must pass an index
        // inside utils.homeScreenList, or every access below throws IndexOutOfBoundsException.
        var result_str_timing = ""
        var str_timing = ""
        // When daySelection is "1", one shared opening_time/closing_time pair applies to every
        // day.
        if (utils.homeScreenList[index].daySelection == "1") {

            // Because && binds tighter than ||, this reads as (both "00:00") or (both "12:00 AM").
            // Either pair is shown as round-the-clock opening.
            if (utils.homeScreenList[index].opening_time == "00:00" && utils.homeScreenList[index].closing_time == "00:00"
                || utils.homeScreenList[index].opening_time.equals("12:00 AM") && utils.homeScreenList[index].closing_time.equals(
                    "12:00 AM"
                )
            ) {
                str_timing = "Always Open"
            } else if (utils.homeScreenList[index].opening_time.isNotEmpty()) {
                // Only opening_time is checked for content. For example, "09:00 AM" and "06:00 PM"
                // give "09:00 AM - 06:00 PM". If opening_time is empty, str_timing stays "".
                str_timing =
                    utils.homeScreenList[index].opening_time + " - " + utils.homeScreenList[index].closing_time
            }

        } else if (utils.homeScreenList[index].daySelection == "2") {
            // When daySelection is "2", each weekday has its own entry in the time list. An empty
            // list yields an empty string, not "Closed".
            if (utils.homeScreenList[index].time.isEmpty()) {
                str_timing = ""
            } else {
                // The list is walked through an untyped iterator, so each element is cast to Time.
                // The cast throws ClassCastException if an element is of another type.
                val time: Iterator<*> = utils.homeScreenList[index].time.iterator()
                while (time.hasNext()) {
                    val list_sub = time.next() as Time
                    // Calendar uses the device's default time zone, and DAY_OF_WEEK counts Sunday
                    // as 1 through Saturday as 7. day_number must therefore use the same numbering
                    // and must parse as an integer, because toInt throws NumberFormatException
                    // otherwise.
                    val cal = Calendar.getInstance()
                    val dayOfWeek = cal[Calendar.DAY_OF_WEEK]
                    // Only entries with is_closed equal to "0" that fall on today are formatted.
                    // Every other entry drops through to the "Closed" assignment below.
                    if (list_sub.is_closed == "0") {
                        if (dayOfWeek == list_sub.day_number.toInt()) {
                            // The branches test which of the four times (morning start/end,
                            // evening start/end) are filled. For example, "09:00 AM", "12:00 PM",
                            // "05:00 PM" and "08:00 PM" give "09:00 AM - 12:00 PM , 05:00 PM -
                            // 08:00 PM . ". Each match breaks out of the loop, so the first
                            // matching entry for today wins.
                            if (list_sub.m_start.isNotEmpty()
                                && list_sub.m_end.isNotEmpty()
                                && list_sub.e_start.isNotEmpty()
                                && list_sub.e_end.isNotEmpty()
                            ) {
                                str_timing =
                                    (list_sub.m_start + " - " + list_sub.m_end + " , "
                                            + list_sub.e_start + " - " + list_sub.e_end) + " . "
                                break
                            } else if (list_sub.m_start.isNotEmpty() && list_sub.m_end.isEmpty()
                                && list_sub.e_start.isEmpty() && list_sub.e_end.isNotEmpty()
                            ) {
                                // Filling only the morning start and the evening end is read as
                                // one span across the day. For example, "08:00 AM" and "09:00 PM"
                                // give "08:00 AM - 09:00 PM . ".
                                str_timing =
                                    list_sub.m_start + " - " + list_sub.e_end + " . "
                                break
                            } else if (list_sub.m_start.isNotEmpty()
                                && list_sub.m_end.isNotEmpty()
                                && list_sub.e_start.isEmpty() && list_sub.e_end.isEmpty()
                            ) {
                                str_timing =
                                    list_sub.m_start + " - " + list_sub.m_end + " . "
                                break
                            } else if (list_sub.m_start.isEmpty() && list_sub.m_end.isEmpty()
                                && list_sub.e_start.isNotEmpty() && list_sub.e_end.isNotEmpty()
                            ) {
                                str_timing =
                                    list_sub.e_start + " - " + list_sub.e_end + " . "
                                break
                            } else if (list_sub.m_start.isEmpty() && list_sub.m_end.isNotEmpty()
                                && list_sub.e_start.isNotEmpty() && list_sub.e_end.isNotEmpty()
                            ) {
                                // With three of the four times filled, the single filled morning
                                // time stands alone before the full evening range, separated by "
                                // , ".
                                str_timing =
                                    list_sub.m_end + " , " + list_sub.e_start + " - " + list_sub.e_end + " . "
                                break
                            } else if (list_sub.m_start.isNotEmpty() && list_sub.m_end.isEmpty()
                                && list_sub.e_start.isNotEmpty() && list_sub.e_end.isNotEmpty()
                            ) {
                                str_timing =
                                    list_sub.m_start + " , " + list_sub.e_start + " - " + list_sub.e_end + " . "
                                break
                            } else if (list_sub.m_start.isNotEmpty()
                                && list_sub.m_end.isNotEmpty()
                                && list_sub.e_start.isNotEmpty() && list_sub.e_end.isEmpty()
                            ) {
                                str_timing =
                                    list_sub.m_start + " - " + list_sub.m_end + " , " + list_sub.e_start + " - "
                                break
                            } else if (list_sub.m_start.isNotEmpty() && list_sub.m_end.isNotEmpty()
                                && list_sub.e_start.isEmpty()
                                && list_sub.e_end.isEmpty()
                            ) {
                                str_timing =
                                    list_sub.m_start + " - " + list_sub.m_end + " . "
                                break
                            } else if (list_sub.e_start.isNotEmpty() && list_sub.e_end.isEmpty()) {
                                str_timing =
                                    list_sub.e_start + " . "
                                break
                            } else if (list_sub.e_end.isNotEmpty() && list_sub.e_start.isEmpty()) {
                                str_timing =
                                    list_sub.e_end + " . "
                                break
                            } else if (list_sub.m_start.isNotEmpty() && list_sub.m_end.isEmpty()) {
                                str_timing =
                                    list_sub.m_start + " ."
                                break
                            } else if (list_sub.m_end.isNotEmpty() && list_sub.m_start.isEmpty()) {
                                str_timing = list_sub.m_end + " . "
                                break
                            }
                        }
                    }
                    // This runs after every entry that did not break out, including today's entry
                    // when all four of its times are empty. A later matching entry for today can
                    // still overwrite it. The result is the text of the first matching entry for
                    // today, or "Closed" if none matches.
                    str_timing = "Closed"
                }
            }
        } else {
            // For any other daySelection code, the two sessions come from
            // opening_time_s/opening_time_e and closing_time_s/closing_time_e. They follow the
            // same fill-pattern cascade as the per-day branch above. This branch has no "Closed"
            // fallback: when all four are empty, str_timing stays "".
            if (utils.homeScreenList[index].opening_time_s.isNotEmpty() && utils.homeScreenList[index].opening_time_e.isNotEmpty() && utils.homeScreenList[index].closing_time_s.isNotEmpty() && utils.homeScreenList[index].closing_time_e.isNotEmpty()) {
                str_timing =
                    utils.homeScreenList[index].opening_time_s + " - " + utils.homeScreenList[index].opening_time_e + " , " + utils.homeScreenList[index].closing_time_s + " - " + utils.homeScreenList[index].closing_time_e + " . "

            } else if (utils.homeScreenList[index].opening_time_s.isNotEmpty() && utils.homeScreenList[index].opening_time_e.isEmpty() && utils.homeScreenList[index].closing_time_s.isEmpty() && utils.homeScreenList[index].closing_time_e.isNotEmpty()) {
                // As in the per-day branch, an opening start plus a closing end with nothing
                // between is shown as one continuous range.
                str_timing =
                    utils.homeScreenList[index].opening_time_s + " - " + utils.homeScreenList[index].closing_time_e + " . "

            } else if (utils.homeScreenList[index].opening_time_s.isNotEmpty() && utils.homeScreenList[index].opening_time_e.isNotEmpty() && utils.homeScreenList[index].closing_time_s.isEmpty() && utils.homeScreenList[index].closing_time_e.isEmpty()) {
                str_timing =
                    utils.homeScreenList[index].opening_time_s + " - " + utils.homeScreenList[index].opening_time_e + " . "

            } else if (utils.homeScreenList[index].opening_time_s.isEmpty() && utils.homeScreenList[index].opening_time_e.isEmpty() && utils.homeScreenList[index].closing_time_s.isNotEmpty() && utils.homeScreenList[index].closing_time_e.isNotEmpty()) {
                str_timing =
                    utils.homeScreenList[index].closing_time_s + " - " + utils.homeScreenList[index].closing_time_e + " . "

            } else if (utils.homeScreenList[index].opening_time_s.isEmpty() && utils.homeScreenList[index].opening_time_e.isNotEmpty() && utils.homeScreenList[index].closing_time_s.isNotEmpty() && utils.homeScreenList[index].closing_time_e.isNotEmpty()) {
                str_timing =
                    utils.homeScreenList[index].opening_time_e + " , " + utils.homeScreenList[index].closing_time_s + " - " + utils.homeScreenList[index].closing_time_e + " . "

            } else if (utils.homeScreenList[index].opening_time_s.isNotEmpty() && utils.homeScreenList[index].opening_time_e.isEmpty() && utils.homeScreenList[index].closing_time_s.isNotEmpty() && utils.homeScreenList[index].closing_time_e.isNotEmpty()) {
                str_timing =
                    utils.homeScreenList[index].opening_time_s + " , " + utils.homeScreenList[index].closing_time_s + " - " + utils.homeScreenList[index].closing_time_e + " . "

            } else if (utils.homeScreenList[index].opening_time_s.isNotEmpty() && utils.homeScreenList[index].opening_time_e.isNotEmpty() && utils.homeScreenList[index].closing_time_s.isNotEmpty() && utils.homeScreenList[index].closing_time_e.isEmpty()) {
                str_timing =
                    utils.homeScreenList[index].opening_time_s + " - " + utils.homeScreenList[index].opening_time_e + " , " + utils.homeScreenList[index].closing_time_s + " - "

            } else if (utils.homeScreenList[index].opening_time_s.isNotEmpty() && utils.homeScreenList[index].opening_time_e.isNotEmpty() && utils.homeScreenList[index].closing_time_s.isEmpty() && utils.homeScreenList[index].closing_time_e.isEmpty()) {
                str_timing =
                    utils.homeScreenList[index].opening_time_s + " - " + utils.homeScreenList[index].opening_time_e + " . "

            } else if (utils.homeScreenList[index].closing_time_s.isNotEmpty() && utils.homeScreenList[index].closing_time_e.isEmpty()) {
                // When only one time of a session is filled, that lone time is shown by itself.
                str_timing = utils.homeScreenList[index].closing_time_s + " . "

            } else if (utils.homeScreenList[index].closing_time_e.isNotEmpty() && utils.homeScreenList[index].closing_time_s.isEmpty()) {
                str_timing = utils.homeScreenList[index].closing_time_e + " . "

            } else if (utils.homeScreenList[index].opening_time_s.isNotEmpty() && utils.homeScreenList[index].opening_time_e.isEmpty()) {
                str_timing = utils.homeScreenList[index].opening_time_s + " ."

            } else if (utils.homeScreenList[index].opening_time_e.isNotEmpty() && utils.homeScreenList[index].opening_time_s.isEmpty()) {
                str_timing = utils.homeScreenList[index].opening_time_e + " . "

            }

        }

        // The verified flag decides the outcome only after the hours have been built. An entry
        // whose verified value is anything but "1" always shows the temporarily-closed label,
        // whatever its hours.
        if (utils.homeScreenList[index].verified == "1") {

            // For the per-day and two-session codes, a range of "00:00 - 00:00" or "12:00 AM -
            // 12:00 AM" anywhere in the text turns the whole line into "Always Open". For example,
            // "00:00 - 00:00 . " becomes "Always Open". Code "1" already produced that label
            // above.
            if(utils.homeScreenList[index].daySelection == "2") {
                if(str_timing.contains("00:00 - 00:00") || str_timing.contains("12:00 AM - 12:00 AM")) {
                    result_str_timing = "Always Open"
                } else {
                    result_str_timing = str_timing
                }
            } else if(utils.homeScreenList[index].daySelection == "3") {
                if(str_timing.contains("00:00 - 00:00") || str_timing.contains("12:00 AM - 12:00 AM")) {
                    result_str_timing = "Always Open"
                } else {
                    result_str_timing = str_timing
                }
            } else {
                // Code "1", and any other code not matched here, passes the built text through
                // unchanged.
                result_str_timing = str_timing
            }
        } else {
            // The label is read from utils.activity's resources. The !! throws
            // NullPointerException if utils.activity has not been set before this call.
            result_str_timing = utils.activity!!.resources.getString(R.string.label_Temporarily_closed)
        }

        return result_str_timing
}

/**
 * Screen shown when location access is missing: asks for the location permissions
 * or lets the user choose a location manually.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun EnableLocationAccessScreen(
    navHostController: NavHostController,
    mainActivity: MainActivity,
    theme: Color,
    isAnyLocationProviderEnabled: Boolean
) {
    // The local context is used only for the grant checks inside the click handlers. Other checks
    // and all preference reads go through mainActivity.
    val context = LocalContext.current

    // These two permissions are requested together. The result callback below treats a refusal of
    // either one as a denial.
    val permissions = listOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
    )
    // The dark-mode flag and the accent colour are read from sharedHelper on each composition.
    // toColorInt throws IllegalArgumentException if the stored theme string is not a valid colour
    // string.
    val isDark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    val themeColor = Color(utils.sharedHelper.getString(mainActivity, utils.theme).toColorInt())

    // The callback receives a map from permission to granted. If any requested permission is
    // refused, it stores "permissionDenioned" = true and stops. Otherwise it clears the flag, then
    // sets gpsDisable when no location provider is enabled, or utils.apiLoader when one is.
    val permissionState =
        rememberMultiplePermissionsState(permissions = permissions, onPermissionsResult = {
            val arr = it.filter { !it.value }.keys
            for (i in arr) {
                if (permissions.contains(i)) {
                    utils.sharedHelper.putBoolean(mainActivity, "permissionDenioned", true)
                    return@rememberMultiplePermissionsState
                }
            }

            utils.sharedHelper.putBoolean(mainActivity, "permissionDenioned", false)
            if (!isAnyLocationProviderEnabled) {
                gpsDisable.value = true
            } else {
                utils.apiLoader.value = true
            }
        })
    // The outer Box stacks the animated search panel on top of the page content. This lets the
    // page blur behind the panel.
    Box(modifier = Modifier.fillMaxSize())
    {
        // The page blurs by 15 dp while utils.searchDialogShow is true. Its background is grey in
        // dark mode, white for APPTHEME 8, and light blue otherwise.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .blur(if (utils.searchDialogShow.value) 15.dp else 0.dp)
                .background(if (isDark) Color("#454545".toColorInt()) else if (utils.APPTHEME == 8) Color.White else Color(
                    0xFFE2E9F7
                )),
        ) {
            // The 65 dp top bar uses the theme parameter passed by the caller. The buttons further
            // down use themeColor read from preferences instead.
            Box(modifier = Modifier
                .fillMaxWidth()
                .height(65.dp)
                .background(if (isDark) Color.Black else theme),
                contentAlignment = Alignment.TopStart,
            ) {
                Icon(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .size((utils.iconfortopbar).dp)
                        .clickable {
                            // The back arrow and the system back handler at the end both call
                            // navigateBack, so the two exits behave the same.
                            navHostController.navigateBack()
                        },
                    tint = Color.White,
                    imageVector = Icons.Filled.KeyboardArrowLeft,
                    contentDescription = "back arrow",
                )
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = "NearBy Churches",
                    color = Color.White,
                    fontSize = utils.fontsizefortoppar.nonScaledSp,
                    fontFamily = FontFamily(
                        Font(R.font.regular)
                    ),
                    fontWeight = FontWeight.Bold,
                )

            }
            // The body scrolls vertically so the large tablet image and text still fit on short
            // screens. Its content is centred in both directions.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .background(if (isDark) Color("#454545".toColorInt()) else if (utils.APPTHEME == 8) Color.White else Color(
                        0xFFE2E9F7
                    )),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.padding(4.dp))
                // utils.TabDevice chooses tablet or phone sizing throughout the body, for example
                // a 400 dp image on tablets and a 300 dp image on phones.
                Image(
                    painter = painterResource(id = R.drawable.no_location_access),
                    contentDescription = "no_location_access",
                    modifier = Modifier.size((if (utils.TabDevice(mainActivity)) 400 else 300).dp)
                )
                Spacer(modifier = Modifier.padding((if (utils.TabDevice(mainActivity)) 25 else 10).dp))
                Text(
                    text = "Enable Location Access",
                    style = TextStyle(
                        color = if (isDark) Color.White else Color(0xFF000000),
                        fontSize = if (utils.TabDevice(mainActivity)) 25.nonScaledSp else 16.nonScaledSp,
                        fontWeight = FontWeight(700),
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Center
                    )
                )
                Spacer(modifier = Modifier.padding(if (utils.TabDevice(mainActivity)) 20.dp else 10.dp))
                // The phone text carries hard line breaks to control wrapping. The tablet text
                // relies on 25 dp side padding and normal wrapping.
                Text(
                    text = if (utils.TabDevice(mainActivity))
                        "Location access allows you to know and view nearest churches and events around you while you are travelling"
                    else
                        "Location access allows you to know and\nview nearest churches and events around you\nwhile you are travelling",
                    modifier = (if (utils.TabDevice(mainActivity)) Modifier.padding(start = 25.dp, end = 25.dp)
                    else Modifier.padding(0.dp)).fillMaxWidth(),
                    style = TextStyle(
                        color = if (isDark) Color.White else Color(0xFF000000),
                        fontSize = if (utils.TabDevice(mainActivity)) 20.nonScaledSp else 14.nonScaledSp,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Center
                    )
                )
                Spacer(modifier = Modifier.padding(if (utils.TabDevice(mainActivity)) 20.dp else 10.dp))
                // The button width is half the screen on tablets and half plus 35 dp on phones.
                // For example, a 360 dp phone gives 180 + 35 = 215 dp, minus 10 dp of padding on
                // each side.
                val screenWidthDp = LocalConfiguration.current.screenWidthDp
                if (utils.APPTHEME == 8) {
                    // APPTHEME 8 uses a filled Material button. Other themes use a clickable row
                    // with a settings icon, and its click handler repeats the same permission
                    // logic.
                    Button(
                        onClick = {
                            // Background location only exists from Android 10 on
                            val backgroundPermission = if (Build.VERSION.SDK_INT >= 29) Manifest.permission.ACCESS_BACKGROUND_LOCATION else Unit
                            val fineGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                            val backgroundGranted = ContextCompat.checkSelfPermission(context, backgroundPermission.toString()) == PackageManager.PERMISSION_GRANTED
                            if (fineGranted && backgroundGranted) {
                                // If fine and background location are both already granted, no
                                // request is made and only gpsDisable is set.
                                gpsDisable.value = true
                            } else if (utils.sharedHelper.getBoolean(mainActivity, "permissionDenioned")) {
                                if (Build.VERSION.SDK_INT < 29) {
                                    if (ActivityCompat.checkSelfPermission(mainActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                                        && ActivityCompat.checkSelfPermission(mainActivity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                                        && !utils.mauvelHomeScreenSearch
                                    ) {
                                        utils.shhowHomeLocationEnablePermissionDialog.value = true
                                    } else {
                                        gpsDisable.value = true
                                    }
                                } else if (ActivityCompat.checkSelfPermission(mainActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                                    && ActivityCompat.checkSelfPermission(mainActivity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                                    && !utils.mauvelHomeScreenSearch
                                ) {
                                    utils.shhowHomeLocationEnablePermissionDialog.value = true
                                } else {
                                    gpsDisable.value = true
                                }
                            } else {
                                // On the first attempt, or after a full grant has cleared the
                                // flag, the system request is launched. Its outcome arrives in the
                                // permissionState callback above.
                                permissionState.launchMultiplePermissionRequest()
                            }
                        },
                        modifier = Modifier
                            .width(if (utils.isTabDevice(mainActivity)) (screenWidthDp / 2).dp else (screenWidthDp / 2 + 35).dp)
                            .padding(10.dp),
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.buttonColors(backgroundColor = themeColor)
                    ) {
                        Text(
                            text = "Enable location access",
                            modifier = Modifier,
                            style = TextStyle(
                                color = Color.White,
                                fontSize = if (utils.TabDevice(mainActivity)) 20.nonScaledSp else 14.nonScaledSp,
                                fontWeight = FontWeight(700),
                                fontFamily = FontFamily(Font(R.font.regular)),
                                textAlign = TextAlign.Center
                            )
                        )
                    }
                } else {
                    // This click handler must stay in step with the APPTHEME 8 button's onClick
                    // above, because the two carry identical copies of the permission logic.
                    Row(
                        modifier = Modifier.clickable {
                            // Background location only exists from Android 10 on
                            val backgroundPermission = if (Build.VERSION.SDK_INT >= 29) Manifest.permission.ACCESS_BACKGROUND_LOCATION else Unit
                            val fineGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                            val backgroundGranted = ContextCompat.checkSelfPermission(context, backgroundPermission.toString()) == PackageManager.PERMISSION_GRANTED
                            // Both grant checks must pass to skip straight to gpsDisable. A grant
                            // of fine location alone falls through to the denied-flag or request
                            // path.
                            if (fineGranted && backgroundGranted) {
                                gpsDisable.value = true
                            } else if (utils.sharedHelper.getBoolean(mainActivity, "permissionDenioned")) {
                                // As in the button variant, a remembered denial shows the app's
                                // own dialog only when no location permission is held and
                                // utils.mauvelHomeScreenSearch is false.
                                if (Build.VERSION.SDK_INT < 29) {
                                    if (ActivityCompat.checkSelfPermission(mainActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                                        && ActivityCompat.checkSelfPermission(mainActivity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                                        && !utils.mauvelHomeScreenSearch
                                    ) {
                                        utils.shhowHomeLocationEnablePermissionDialog.value = true
                                    } else {
                                        gpsDisable.value = true
                                    }
                                } else if (ActivityCompat.checkSelfPermission(mainActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                                    && ActivityCompat.checkSelfPermission(mainActivity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                                    && !utils.mauvelHomeScreenSearch
                                ) {
                                    utils.shhowHomeLocationEnablePermissionDialog.value = true
                                } else {
                                    gpsDisable.value = true
                                }
                            } else {
                                // Launching the request hands control to the permissionState
                                // callback, which updates the "permissionDenioned" flag used by
                                // the next tap.
                                permissionState.launchMultiplePermissionRequest()
                            }
                        },
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            imageVector = Icons.Filled.Settings,
                            contentDescription = "settings",
                            modifier = Modifier.size(if (utils.TabDevice(mainActivity)) 30.dp else 20.dp),
                            tint = if (isDark) Color.White else Color.Black
                        )
                        Spacer(modifier = Modifier.padding(8.dp))
                        Text(
                            text = "Enable location access",
                            modifier = Modifier,
                            style = TextStyle(
                                color = if (isDark) Color.White else Color(0xFF000000),
                                fontSize = if (utils.TabDevice(mainActivity)) 20.nonScaledSp else 14.nonScaledSp,
                                fontWeight = FontWeight(700),
                                fontFamily = FontFamily(Font(R.font.regular)),
                                textAlign = TextAlign.Center
                            )
                        )
                    }
                }
                // The extra gap around the "Or" separator appears only on tablets. Inside this
                // block, TabDevice is already true, so the padding is always 10 dp.
                if (utils.TabDevice(mainActivity)) {
                    Spacer(modifier = Modifier.padding((if (utils.TabDevice(mainActivity)) 10 else 5).dp))
                }
                // For APPTHEME 8, "Or" sits in a circle with an opaque background on top of a
                // full-width divider. The circle hides the line behind the word.
                if (utils.APPTHEME == 8) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(10.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Divider(
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.Center),
                            color = if (!isDark) Color.LightGray else Color(0xFFE5E5E5),
                            thickness = 1.dp
                        )
                        Box(
                            modifier = Modifier
                                .shadow(0.dp)
                                .clip(CircleShape)
                                .background(if (isDark) Color(0xFF454545) else Color.White)
                        ) {
                            Text(
                                text = "Or",
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .padding(5.dp),
                                fontSize = if (utils.TabDevice(mainActivity)) 20.nonScaledSp else 15.nonScaledSp,
                                style = TextStyle(
                                    color = if (isDark) Color.White else Color(0xFF000000),
                                    fontWeight = FontWeight(400),
                                    fontFamily = FontFamily(Font(R.font.regular))
                                )
                            )
                        }
                    }
                } else {
                    Text(
                        text = "Or",
                        modifier = Modifier.fillMaxWidth(),
                        fontSize = if (utils.TabDevice(mainActivity)) 20.nonScaledSp else 15.nonScaledSp,
                        style = TextStyle(
                            color = if (isDark) Color.White else Color(0xFF000000),
                            fontWeight = FontWeight(400),
                            fontFamily = FontFamily(Font(R.font.regular)),
                            textAlign = TextAlign.Center
                        )
                    )
                }
                if (utils.TabDevice(mainActivity)) {
                    Spacer(modifier = Modifier.padding((if (utils.TabDevice(mainActivity)) 10 else 5).dp))
                }
                // The manual path works only when checkForInternet passes. It then starts
                // countryApiCall and opens the search panel, and with no connection a tap does
                // nothing.
                if (utils.APPTHEME == 8) {
                    OutlinedButton(
                        onClick = {
                            if (checkForInternet(mainActivity)) {
                                countryApiCall(mainActivity)
                                utils.searchDialogShow.value = true
                            }
                        },
                        modifier = Modifier
                            .width(if (utils.isTabDevice(mainActivity)) (screenWidthDp / 2).dp else (screenWidthDp / 2 + 35).dp)
                            .padding(10.dp),
                        border = BorderStroke(1.dp, if (isDark) Color(0xFFA2A2A7) else themeColor),
                        colors = ButtonDefaults.outlinedButtonColors(backgroundColor = Color.Transparent)
                    ) {
                        // The label has its own clickable, built by
                        // DescriptionPageEnableLocationAccessScreenClosure1x1x2x7x1(mainActivity).
                        // Taps that land on the text go to that handler rather than to the
                        // button's onClick.
                        Text(
                            text = "Choose your location manually",
                            modifier = Modifier.clickable(
                                onClick = DescriptionPageEnableLocationAccessScreenClosure1x1x2x7x1(mainActivity)
                            ),
                            style = TextStyle(
                                color = if (isDark) Color(0xFFA2A2A7) else themeColor,
                                fontSize = if (utils.TabDevice(mainActivity)) 20.nonScaledSp else 14.nonScaledSp,
                                fontWeight = FontWeight(700),
                                fontFamily = FontFamily(Font(R.font.regular)),
                                textAlign = TextAlign.Center
                            )
                        )
                    }
                } else {
                    // For themes other than 8, the plain text and the arrow image below are both
                    // tap targets for the same internet-checked manual path.
                    Text(
                        text = "Choose your location manually",
                        modifier = Modifier.clickable {
                            if (checkForInternet(mainActivity)) {
                                countryApiCall(mainActivity)
                                utils.searchDialogShow.value = true
                            }
                        },
                        style = TextStyle(
                            color = if (isDark) Color.White else Color(0xFF000000),
                            fontSize = if (utils.TabDevice(mainActivity)) 20.nonScaledSp else 14.nonScaledSp,
                            fontWeight = FontWeight(700),
                            fontFamily = FontFamily(Font(R.font.regular)),
                            textAlign = TextAlign.Center
                        )
                    )
                }
                Spacer(modifier = Modifier.padding(if (utils.TabDevice(mainActivity)) 8.dp else 4.dp))
                if (utils.APPTHEME != 8) {
                    // The arrow image appears only for themes other than 8, tinted to match dark
                    // or light mode.
                    Image(
                        painter = painterResource(id = R.drawable.narrow),
                        contentDescription = "image description",
                        modifier = Modifier
                            .size((if (utils.TabDevice(mainActivity)) 40 else 25).dp)
                            .clickable {
                                if (checkForInternet(mainActivity)) {
                                    countryApiCall(mainActivity)
                                    utils.searchDialogShow.value = true
                                }
                            },
                        colorFilter = ColorFilter.tint(if (isDark) Color.White else Color.Black)
                    )
                }
            }
        }
        // The search panel fades and slides in while utils.searchDialogShow is true. That same
        // flag blurs the page content behind the panel.
        AnimatedVisibility(
            visible = utils.searchDialogShow.value,
            enter = fadeIn() + slideInVertically(initialOffsetY = DescriptionPageEnableLocationAccessScreenClosure1x2),
            exit = fadeOut() + slideOutVertically(targetOffsetY = DescriptionPageEnableLocationAccessScreenClosure1x3)
        ) {
            // Each time this content composes, the country, city and state labels in utils are
            // reset to their placeholder prompts before SearchScreen reads them.
            utils.country_texts = "Select country"
            utils.city_texts = "Select city"
            utils.state_texts = "Select state"
            SearchScreen(mainActivity, theme, isDark)
        }
    }
    // BackHandler intercepts the system back gesture so it navigates back through the same
    // NavHostController as the top-bar arrow.
    BackHandler {
        navHostController.navigateBack()
    }
}
