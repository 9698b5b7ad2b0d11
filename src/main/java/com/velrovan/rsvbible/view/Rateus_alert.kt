/*
 * Shows a five-step rating dialog and provides openPlayStore, which opens a store URL.
 * rateus_alert composes the dialog only while rate_us is true. The selected list position lives in
 * a remembered Int state inside an AtomicReference. That same reference goes to the grid closure
 * and to both button closures, and any value stored there is read back on recomposition to pick
 * the header, the subtitle and the rate-button colour. The five icons entries supply each step's
 * image, selected image and texts.
 */
package com.velrovan.rsvbible.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import java.util.concurrent.atomic.AtomicReference

// Grey of the "not now" label.
val MyMer999999 = ComposeColor(0xFF999999)

/**
 * rate_us is both the show flag and a handle given to the dismiss path and both button closures.
 * darkmode is only forwarded to the grid closure. screen, mainActivity, navController and the two
 * optional callbacks are only forwarded to the button closures; onDismiss is also invoked directly
 * on a dismiss request.
 */
@Composable
fun rateus_alert(rate_us: MutableState<Boolean>, darkmode: Boolean, navController: NavHostController, mainActivity: MainActivity, screen: String, onDismiss: (() -> Unit)? = null, onClickRate: (() -> Unit)? = null) {

    // Resolves the rate button's accent as an ARGB int: black when the stored dark flag is set,
    // otherwise the stored theme string, otherwise a default chosen by app type. The value only
    // shows once a position is selected.
    val current_theme = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) {
        Color.parseColor("#000000")
    } else {
        // A null or empty stored theme falls back to built-in values. APPTYPE 1 with APPTHEME 5
        // gives "#043153", APPTYPE 1 with any other APPTHEME gives "#3e54af", and any other
        // APPTYPE gives "#009000".
        if (utils.sharedHelper.getString(mainActivity, utils.theme).isNullOrEmpty()) {
            Color.parseColor(
                if (utils.APPTYPE == 1) {
                    when (utils.APPTHEME) {
                        5 -> "#043153"
                        else -> "#3e54af"
                    }
                } else {
                    "#009000"
                }
            )

        } else {
            // The stored string goes straight to Color.parseColor, which throws
            // IllegalArgumentException for text it cannot read. Anything saved under utils.theme
            // must therefore be in a form parseColor accepts, such as "#RRGGBB".
            Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme))
        }
    }
    // -1 while no rating is selected
    val demo = AtomicReference<MutableState<Int>?>(remember { mutableStateOf(-1) })

    // Entries run from id 1 to 5 and are looked up by list position, not by id. A stored selection
    // of 0 shows the id 1 entry, and only 0 to 4 index into the list. Steps 1–3 share the help-us
    // header, the feedback subtitle and the feedback label. Steps 4 and 5 reuse their own label as
    // the header and ask for a store rating. stringResource must run in composition, so the list
    // is rebuilt on each recomposition.
    val rateus_alert_list = listOf(

        icons(
            id = 1,
            image = R.drawable.ic_rate_us_one,
            text = stringResource(R.string.label_terrible),
            imagevisible = R.drawable.ic_rate_us_one_selected,
            texte = stringResource(R.string.label_please_help_us),
            texted = stringResource(R.string.label_give_your_valuable_feedback),
            textRate = stringResource(R.string.feedback)
        ),
        icons(
            id = 2,
            image = R.drawable.ic_rate_us_two,
            text = stringResource(R.string.label_bad),
            imagevisible = R.drawable.ic_rate_us_two_selected,
            texte = stringResource(R.string.label_please_help_us),
            texted = stringResource(R.string.label_give_your_valuable_feedback),
            textRate = stringResource(R.string.feedback)
        ),
        icons(
            id = 3,
            image = R.drawable.ic_rate_us_three,
            text = stringResource(R.string.label_okay),
            imagevisible = R.drawable.ic_rate_us_three_selected,
            texte = stringResource(R.string.label_please_help_us),
            texted = stringResource(R.string.label_give_your_valuable_feedback),
            textRate = stringResource(R.string.feedback)
        ),
        icons(
            id = 4,
            image = R.drawable.ic_rate_us_four,
            text = stringResource(R.string.label_good),
            imagevisible = R.drawable.ic_rate_us_four_selected,
            texte = stringResource(R.string.label_good),
            texted = stringResource(R.string.label_give_your_rating_on_store),
            textRate = stringResource(R.string.label_rate_us)
        ),
        icons(
            id = 5,
            image = R.drawable.ic_rate_us_five,
            text = stringResource(R.string.label_great),
            imagevisible = R.drawable.ic_rate_us_five_selected,
            texte = stringResource(R.string.label_great),
            texted = stringResource(R.string.label_give_your_rating_on_store),
            textRate = stringResource(R.string.label_rate_us)
        )
    )
    // Captured during composition because LocalContext can only be read inside a composable, while
    // the click closure that receives it runs later, outside composition.
    val context = LocalContext.current
    // Store listing URL for this package, wrapped in the AtomicReference form that openPlayStore
    // takes and handed to the rate closure.
    val appurl = AtomicReference<String?>("http://play.google.com/store/apps/details?id=com.velrovan.rsvbible")

    // Nothing is composed while the flag is false. The caller shows the dialog by setting it to
    // true, and onDismissRequest sets it back to false after calling onDismiss.
    if (rate_us.value) {
        // Everything visible is drawn in the buttons slot, and the title and text slots are left
        // empty. Back press and outside taps are turned off in properties, so neither gesture
        // reaches onDismissRequest. That leaves the two button closures, which receive rate_us.
        AlertDialog(
            onDismissRequest = {
                onDismiss?.invoke()
                rate_us.value = false

            },
            buttons = {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(300.dp)
                ) {

                    // Box stacks its children rather than placing them in sequence. The 150dp text
                    // column sits at the top, the 230dp grid pushes its cells to its own bottom
                    // edge, and the button row is pinned to BottomCenter, all within the 300dp
                    // white area.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(ComposeColor.White)
                            .height(300.dp)
                    ) {
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.Center,
                            modifier = Modifier
                                .fillMaxWidth()
                               .height(150.dp)
                        ) {
                            Card(
                                modifier = Modifier
                                    .size(80.dp)
                                    .padding(10.dp)
                                    .background(ComposeColor.White),
                                content = {
                                    Image(
                                        painter = painterResource(id = R.drawable.logo_mankindvoice),
                                        contentDescription = null,
                                        modifier = Modifier
                                            .padding(3.dp)
                                    )
                                }
                            )
                            Spacer(modifier = Modifier.padding(3.dp))

                            // A new AtomicReference is made on each composition, but it wraps the
                            // remembered state, so a selection survives recomposition. Reading
                            // value here subscribes this part of the dialog, so a new selection
                            // redraws the header.
                            if (demo.get()!!.value != -1) {
                                // Header of the selected entry. For example, a stored 3 shows
                                // label_good, while a stored 0 shows label_please_help_us.
                                Text(
                                    rateus_alert_list[demo.get()!!.value].texte,
                                    color = ComposeColor.Black,
                                    fontSize = utils.default_fontSize.nonScaledSp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = FontFamily(Font(R.font.regular)),
                                    textAlign = TextAlign.Center,
                                )
                            } else {
                                // Same text as the header for steps 1–3, so picking a low step
                                // leaves the header unchanged.
                                Text(
                                    stringResource(R.string.label_please_help_us),
                                    color = ComposeColor.Black,
                                    fontSize = utils.default_fontSize.nonScaledSp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = FontFamily(Font(R.font.regular)),
                                    textAlign = TextAlign.Center,
                                )
                            }
                            Spacer(modifier = Modifier.padding(3.dp))

                            if (demo.get()!!.value != -1) {
                                // The subtitle switches from the feedback request at positions 0–2
                                // to the store-rating request at positions 3 and 4.
                                Text(
                                    rateus_alert_list[demo.get()!!.value].texted,
                                    color = ComposeColor.Black,
                                    fontSize = utils.default_fontSize.nonScaledSp,
                                    textAlign = TextAlign.Center,
                                )
                            } else {
                                Text(
                                    stringResource(R.string.label_give_your_valuable_feedback),
                                    textAlign = TextAlign.Center,
                                    fontSize = utils.default_fontSize.nonScaledSp,
                                    color = ComposeColor.Black,
                                    fontFamily = FontFamily(Font(R.font.regular)),
                                )
                            }
                        }
                        // Five fixed columns, so the five entries fill a single row. The cells
                        // come from RateusAlertRateusAlertClosure2x1x1x2, which receives the list,
                        // the selection reference and darkmode.
                        LazyVerticalGrid(
                            columns = GridCells.Fixed(5),
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(230.dp)
                                .padding(4.dp),
                            verticalArrangement = Arrangement.Bottom,
                            horizontalArrangement = Arrangement.SpaceBetween,
                            content = RateusAlertRateusAlertClosure2x1x1x2(rateus_alert_list, demo, darkmode)
                        )
                        Spacer(modifier = Modifier.padding(10.dp))
                        Row(
                            horizontalArrangement = Arrangement.Center,
                            modifier = Modifier
                                .padding(bottom = 10.dp)
                                .align(Alignment.BottomCenter)
                                .fillMaxWidth(),
                            verticalAlignment = Alignment.Top
                        ) {
                            // The "not now" handler is built from screen, mainActivity, onDismiss,
                            // rate_us and the selection reference.
                            OutlinedButton(
                                onClick = RateusAlertRateusAlertClosure2x1x1x3x1(screen, mainActivity, onDismiss, rate_us, demo),
                                modifier = Modifier.align(Alignment.Bottom),
                                colors = ButtonDefaults.buttonColors(backgroundColor = ComposeColor.White),
                                content = {
                                    Text(
                                        stringResource(R.string.label_not_now),
                                        color = MyMer999999,
                                        fontFamily = FontFamily(Font(R.font.bold)),
                                        fontSize = utils.default_fontSize.sp,
                                    )
                                }
                            )
                            Spacer(modifier = Modifier.padding(10.dp))
                            // Only the colour depends on the selection: grey at -1, the resolved
                            // accent once a position is set. The button stays enabled, so the rate
                            // closure is also invoked while the value is -1. Its label comes from
                            // RateusAlertRateusAlertClosure2x1x1x3x3, which is called with this
                            // RowScope as receiver.
                            Button(
                                onClick = RateusAlertRateusAlertClosure2x1x1x3x2(
                                    screen,
                                    mainActivity,
                                    demo,
                                    rateus_alert_list,
                                    navController,
                                    onClickRate,
                                    rate_us,
                                    context,
                                    appurl
                                ),
                                colors = ButtonDefaults.buttonColors(backgroundColor = if (demo.get()!!.value == -1) ComposeColor.LightGray else ComposeColor(current_theme)),
                                content = { RateusAlertRateusAlertClosure2x1x1x3x3(demo, rateus_alert_list)(this) }
                            )

                        }
                        Spacer(modifier = Modifier.padding(10.dp))

                    }
                }

            },
            backgroundColor = ComposeColor.DarkGray,
            shape = RoundedCornerShape(15.dp),
            properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
        )
    }

}

/**
 * Builds an ACTION_VIEW intent for the URL held in appurl at call time and asks the system to open
 * it, normally in the store app or a browser.
 */
internal fun openPlayStore(appurl: AtomicReference<String?>, context: Context) {
    val launchURL = Intent()
    launchURL.setAction(Intent.ACTION_VIEW)
    launchURL.setData(Uri.parse(appurl.get()))
    try {
        // Any Exception from startActivity is swallowed, leaving the user where they were with no
        // message. This includes ActivityNotFoundException when nothing can handle the URL, or the
        // error raised when a non-Activity context starts an activity without
        // FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(launchURL)
    } catch (e: Exception) {
    }
}
