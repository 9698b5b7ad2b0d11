package com.velrovan.rsvbible.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.commonComponent.NoRippleEffectIconButton
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Picks the banner from a stored index that moves forward by one per calendar day, then shows the
 * verse content over it.
 */
@Composable
fun topverseofthedayview(mainActivity: MainActivity) {
    // backgroungimage value
    var bannerimage = R.drawable.bannerbgone

    // A stored timestamp of 0L means no rotation has been recorded yet; the current time is saved
    // and banner index 0 is stored.
    if (utils.sharedHelper.getLong(mainActivity, "onetimeapicallbannertimestramp") == 0L) {
        utils.sharedHelper.putLong(
            mainActivity, "onetimeapicallbannertimestramp", Calendar.getInstance().timeInMillis)

        bannerimage = R.drawable.bannerbgone
        utils.sharedHelper.putInt(
            mainActivity, "bannerimageonetimeshow", 0)



    } else {

        // check date for updation of image
        val target = utils.CurrentDate()
        val inputFormat =
            SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        // The saved millis are reduced to a dd-MM-yyyy string so the day count compares calendar
        // dates in the default locale and ignores time of day.
        val savedDateTime =
            inputFormat.format(
                utils.sharedHelper.getLong(
                    mainActivity,
                    "onetimeapicallbannertimestramp"
                ))

        val days = utils.getCountOfDays(
            savedDateTime,
            target,
            "dd-MM-yyyy"
        )

        // Once at least one day has passed, the timestamp is refreshed first, so later calls on
        // the same day take the else branch and keep the current banner.
        if (days >= 1) {
            utils.sharedHelper.putLong(
                mainActivity, "onetimeapicallbannertimestramp", Calendar.getInstance().timeInMillis)

            val indexcount: Int = utils.sharedHelper.getInt(
                mainActivity, "bannerimageonetimeshow")

            // Advances to the next banner only while indexcount + 1 is not the last array
            // position; reaching it wraps to index 0, so the final entry is never shown.
            if ((indexcount + 1) != (utils.bannerimagearrary.size - 1)) {
                bannerimage = utils.bannerimagearrary[indexcount + 1]

                utils.sharedHelper.putInt(
                    mainActivity,
                    "bannerimageonetimeshow", indexcount + 1)
            } else {
                bannerimage = utils.bannerimagearrary[0]

                utils.sharedHelper.putInt(
                    mainActivity, "bannerimageonetimeshow", 0)
            }


        } else {

            val indexcount: Int = utils.sharedHelper.getInt(
                mainActivity, "bannerimageonetimeshow")

            // Same rule on a same-day call: a stored index equal to the last position falls back
            // to entry 0 and is reset, so no call ever displays the last banner.
            if (indexcount != (utils.bannerimagearrary.size - 1)) {
                bannerimage = utils.bannerimagearrary[indexcount]

            } else {
                bannerimage = utils.bannerimagearrary[0]
                utils.sharedHelper.putInt(
                    mainActivity, "bannerimageonetimeshow", 0)
            }
        }

    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(utils.imagesize320.dp)

    ) {

        Card(
            modifier = Modifier.fillMaxSize(),
            shape = RoundedCornerShape(0.dp),
            elevation = 0.dp
        ) {
            // FillBounds stretches the banner to fill the whole box without keeping its aspect
            // ratio.
            Image(
                painter = painterResource(id = bannerimage),
                contentDescription = "",
                contentScale = ContentScale.FillBounds
            )
        }


        // The share button is shown only while the latest callback from verseoftheday_content
        // reports isshareview as true; it starts visible.
        var state by remember { mutableStateOf(true) }

        verseoftheday_content(
            mainActivity,
            Modifier.fillMaxSize(),
            { dailyverseentity, no, isshareview ->
                state = isshareview
            }
        )
        if (state) {
            // share button
            sharebutton(modifier = Modifier.align(Alignment.TopEnd), mainActivity = mainActivity)
        }


    }
}

@Composable
fun sharebutton(modifier: Modifier, mainActivity: MainActivity) {

    // onClick is empty, so tapping the icon has no effect.
    NoRippleEffectIconButton(
        onClick = {},
        modifier = modifier,
        content = {
            Icon(
                painter = painterResource(id = R.drawable.share_ic),
                contentDescription = ""
            )
        }
    )
}
