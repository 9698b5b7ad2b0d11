package com.velrovan.rsvbible.view.AppActivity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Color.Companion.Black
import androidx.compose.ui.graphics.Color.Companion.White
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Preference key names for streak bookkeeping. Changing any string orphans values already stored
 * under the old key.
 */
const val lastlogin1Key = "lastlogin1"
const val lastloginKey = "lastlogin"
const val appstreakKey = "appstreak"
const val appbestStrick = "appbest"
const val perfectKey = "perfectweek"
const val refreshstreak = "rstreak"
const val refreshbest = "rbest"
const val daylist = "daylist"

@Suppress("DEPRECATION")
@Composable
fun AppActivity(mainActivity: MainActivity,navController: NavController) {

    // Tablets get taller header cells and extra spacing; phones use no extra padding.
    val isTab = utils.isTabDevice(mainActivity)
    val heightpart = if(isTab)145 else 95
    val paddingpart = if(isTab)30 else 0
    val paddingbtw = if(isTab)10 else 0

    // Controls the info dialog; kept across recompositions so the dialog stays open until
    // dismissed.
    val openDialog = remember {mutableStateOf(false) }

    // Theme values are read once per composition; toggling dark mode elsewhere only shows here
    // after this screen recomposes.
    val darkTheme = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    val theme = utils.sharedHelper.getString(mainActivity, utils.theme)
    val textmodecolor = Color(android.graphics.Color.parseColor(if(darkTheme)"#414141" else "#ffffff"))
    val backgroundColor = Color(android.graphics.Color.parseColor(if(darkTheme)"#454545" else "#f6f6f6"))
    // In light mode the stored theme string is parsed directly, so it must be a valid color string
    // such as "#RRGGBB"; parseColor throws IllegalArgumentException on anything else, including an
    // empty or missing value.
    val themeColor = Color(android.graphics.Color.parseColor(if(darkTheme)"#000000" else theme))
    val bestcolor = Color(if(darkTheme)0xFFEBEBEB else 0xFF616161)
    val textColor = if(darkTheme)White else Black

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor)
    ) {


        // Only the bottom corners are rounded so the bar sits flush with the top edge.
        TopAppBar(
            modifier = Modifier
                .clip(
                    RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomEnd = 10.dp,
                        bottomStart = 10.dp
                    )
                ),backgroundColor = themeColor,
            content = {   Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(themeColor)
            )
            {
                // Back arrow; the click handler receives the NavController to leave this screen.
                Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,"",
                    modifier = Modifier
                        .size(utils.iconfortopbar.dp)
                        .align(Alignment.CenterStart)
                        .noRippleClickable(onClick = AppActivityAppActivityClosure1x1x1x1(navController)),
                    tint = White)
                Text(stringResource(R.string.App_Activity),modifier = Modifier.align(Alignment.Center), fontSize = utils.fontsizefortoppar.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    color = White)
                // Info button; its size is the top-bar icon size minus 10 so it reads smaller than
                // the back arrow. Tapping it sets openDialog to show the streak explanation.
                Icon(
                    painter = painterResource(id = R.drawable.ic_baseline_info_24),
                    contentDescription = "",
                    tint= White,
                    modifier = Modifier
                        .size((utils.iconfortopbar-10).dp)
                        .padding(end = 5.dp)
                        .align(Alignment.CenterEnd)
                        .noRippleClickable(onClick = AppActivityAppActivityClosure1x1x1x2x1(openDialog))
                )

            }
            },

            )

        // Content list background is re-read from preferences rather than reusing textmodecolor,
        // though both resolve to the same two colors.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(android.graphics.Color.parseColor(if(!utils.sharedHelper.getBoolean(mainActivity,
                    utils.dark))  "#FFFFFF" else "#414141")))
                .padding(utils.size10.dp, 0.dp, utils.size10.dp, 20.dp),

            ) {

            // Four fixed sections rendered in this order; each closure captures the theme and size
            // values it needs.
            item { AppActivityAppActivityClosure1x2x1(paddingpart, mainActivity, heightpart, paddingbtw)(this) }

            item { AppActivityAppActivityClosure1x2x2(darkTheme, mainActivity, textmodecolor, textColor)(this) }

            item { AppActivityAppActivityClosure1x2x3(mainActivity, isTab, bestcolor, textColor, darkTheme)(this) }

            item { AppActivityAppActivityClosure1x2x4(mainActivity, textColor, isTab)(this) }

        }

    }

    // Info dialog describing the streak types
    if (openDialog.value) {
       // Dialog surface color differs from the screen colors so it stands out over both themes.
       val background = if(utils.sharedHelper.getBoolean(mainActivity,utils.dark)) Color(0xFF272727) else Color.White
        // No confirm button; the dialog closes through outside tap, back, or the cancel icon.
        AlertDialog(
            onDismissRequest = {
                openDialog.value = false
            },
            confirmButton = {

            },

            text = {

                Column(modifier = Modifier) {

                    Row(modifier = Modifier
                        .padding(0.dp, 0.dp, 0.dp, 15.dp), verticalAlignment = Alignment.CenterVertically) {

                        Text(text=stringResource(R.string.activityinfo), color = textColor, fontSize = utils.size20.nonScaledSp,
                            fontFamily = FontFamily(Font(R.font.regular)),
                            fontWeight = FontWeight.Bold,
                            modifier = Modifier.weight(1f)
                        )

                        // Cancel icon clears openDialog, the same effect as onDismissRequest.
                        Icon(painter = painterResource(id = R.drawable.cancel),
                            contentDescription = null,
                            modifier = Modifier
                                .size(utils.size15.dp)
                                .clickable(onClick = AppActivityAppActivityClosure3x1x1x1x1(openDialog)),
                            tint = textColor
                        )

                    }

                    Text(text = stringResource(R.string.streak), color = textColor, fontSize = utils.size15.nonScaledSp,
                        textAlign = TextAlign.Left)

                    Row(
                        modifier = Modifier
                            .padding(0.dp, 15.dp, 0.dp, 5.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Section titles are hardcoded English, while the explanatory texts below
                        // come from string resources.
                        Text(text = "App Streak : ", color = textColor, fontSize = utils.size18.nonScaledSp
                            ,fontFamily = FontFamily(Font(R.font.regular)), fontWeight = FontWeight.Bold)

                        Image(painter = painterResource(id = R.drawable.fire), contentDescription = "fire",
                            modifier = Modifier.size(utils.size15.dp))
                    }

                    Text(
                        text = stringResource(R.string.an_app),
                        color = textColor,
                        fontSize = utils.size15.nonScaledSp, fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Left
                    )

                    Row(
                        modifier = Modifier
                            .padding(0.dp, 15.dp, 0.dp, 5.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(text = "Refresh Streak : ", color = textColor, fontSize = utils.size18.nonScaledSp
                            ,fontFamily = FontFamily(Font(R.font.regular)), fontWeight = FontWeight.Bold)

                        Image(painter = painterResource(id = R.drawable.thunder), contentDescription = "thunder",
                            modifier = Modifier.size(utils.size15.dp))
                    }

                    Text(text = stringResource(R.string.a_refresh), color = textColor, fontSize = utils.size15.nonScaledSp
                        ,fontFamily = FontFamily(Font(R.font.regular)), textAlign = TextAlign.Left
                    )

                    Row(
                        modifier = Modifier
                            .padding(0.dp, 15.dp, 0.dp, 5.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(text = "Perfect Weeks : ", color = textColor, fontSize = utils.size18.nonScaledSp
                            ,fontFamily = FontFamily(Font(R.font.regular)), fontWeight = FontWeight.Bold)

                        Image(painter = painterResource(id = R.drawable.hand), contentDescription = "hand",
                            modifier = Modifier.size(utils.size15.dp))
                    }

                    Text(text = stringResource(R.string.perfect), color = textColor, fontSize = utils.size15.nonScaledSp
                        ,fontFamily = FontFamily(Font(R.font.regular)), textAlign = TextAlign.Left
                    )

                }

            },
            backgroundColor = background
        )
    }
}



/**
 * Both arguments must use the same day/month/year order; Locale.ENGLISH keeps parsing independent
 * of the device locale.
 */
fun getDaysDifference(oldDate: String, newDate: String): String {

    // Whole days between two "dd/MM/yyyy" dates, newDate minus oldDate, as a decimal string.
    // Example: "01/03/2024" to "04/03/2024" gives 259200000 ms / 86400000 = "3". The result is
    // negative when newDate is earlier, and integer division truncates toward zero, so a partial
    // day across a DST shift (23 hours) yields one less day. An unparseable string makes parse
    // throw ParseException rather than returning a value.
    return ((SimpleDateFormat(
        "dd/MM/yyyy",
        Locale.ENGLISH
    ).parse(newDate).time - SimpleDateFormat("dd/MM/yyyy",
        Locale.ENGLISH).parse(oldDate).time) / (1000 * 60 * 60 * 24)).toString()


}
