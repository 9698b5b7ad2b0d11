package com.velrovan.rsvbible.view.AppActivity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils

/**
 * Reads through the State<Boolean> view, so only the current value is taken; the caller can't
 * write through this path.
 */
private fun readFlag(state: MutableState<Boolean>): Boolean {
    return (state as State<Boolean>).value
}

/**
 * Assigning value on a Compose MutableState makes every composable that read it during composition
 * recompose.
 */
internal fun writeFlag(state: MutableState<Boolean>, z: Boolean) {
    state.value = z
}

// Shows the app streak and the refresh streak side by side.
@Composable
fun StreakCount(
    isDark: Boolean,
    mainActivity: MainActivity,
    bestCardColor: Color,
    commonTextModeColor: Color
) {
    // SpaceEvenly with two children leaves equal gaps before, between and after the streak cards.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = utils.size20.dp,
                bottom = utils.size20.dp
            ),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {

        // The same four pair of colors and keys repeat for each streak; only the icon, label,
        // stored counts and accent colors differ. Counts are read from shared preferences on every
        // recomposition.
        StreakItem(
            mainActivity,
            R.drawable.fire,
            R.string.App_Streak,
            utils.sharedHelper.getInt(mainActivity, "appstreak"),
            utils.sharedHelper.getInt(mainActivity, "appbest"),
            Color(android.graphics.Color.parseColor("#FFF7E6")),
            Color(android.graphics.Color.parseColor("#FFB401")),
            bestCardColor,
            commonTextModeColor,
            if(isDark)Color.White else Color(0xFF616161),
            Color(android.graphics.Color.parseColor( if(isDark)"#000000" else "#F7F8FA"))
        )
        // Uses the "rstreak" and "rbest" keys, distinct from the app streak's "appstreak" and
        // "appbest".
        StreakItem(
            mainActivity,
            R.drawable.thunder,
            R.string.Refresh_Streak,
            utils.sharedHelper.getInt(mainActivity, "rstreak"),
            utils.sharedHelper.getInt(mainActivity, "rbest"),
            Color(android.graphics.Color.parseColor("#F1F6FF")),
            Color(android.graphics.Color.parseColor("#196BFD")),
            bestCardColor,
            commonTextModeColor,
            if(isDark)Color.White else Color(0xFF616161),
            Color(android.graphics.Color.parseColor( if(isDark)"#000000" else "#F7F8FA"))
        )
    }
}
