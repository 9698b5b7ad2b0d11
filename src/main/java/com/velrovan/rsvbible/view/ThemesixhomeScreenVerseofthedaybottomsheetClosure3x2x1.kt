/*
 * Builds the content lambda for a bottom sheet: a horizontally centred column, inset 9dp on each
 * side, holding four full-width 50dp cards with 10dp rounded corners and spacers between them.
 * Each card's inner content comes from a separate closure factory, and this function only forwards
 * the parameters each one needs. The first card gets the activity, navigation controller and
 * counter state. The second gets the activity and coroutine scope, the third a parameterless
 * closure, and the fourth the activity.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.velrovan.rsvbible.MainActivity

import kotlinx.coroutines.CoroutineScope

internal fun ThemesixhomeScreenVerseofthedaybottomsheetClosure3x2x1(
    statusBarColor: Int,
    mainActivity: MainActivity,
    navController: NavController,
    counter: MutableState<Boolean>,
    scope: CoroutineScope
): @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 9.dp, end = 9.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            shape = RoundedCornerShape(10.dp),
            content = ThemesixhomeScreenVerseofthedaybottomsheetClosure3x2x1x1x1(
                mainActivity,
                navController,
                counter
            )
        )
        // Padding on an empty Spacer applies to both sides, so a 6dp value gives a 12dp vertical
        // gap in the column.
        Spacer(modifier = Modifier.padding(6.dp))
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            shape = RoundedCornerShape(10.dp),
            content = ThemesixhomeScreenVerseofthedaybottomsheetClosure3x2x1x1x2(
                mainActivity,
                scope
            )
        )
        Spacer(modifier = Modifier.padding(6.dp))
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            shape = RoundedCornerShape(10.dp),
            content = ThemesixhomeScreenVerseofthedaybottomsheetClosure3x2x1x1x9
        )
        // A 10dp padding gives a 20dp gap, which sets the last card further apart than the others.
        Spacer(modifier = Modifier.padding(10.dp))
        // Only this card overrides its background, reading statusBarColor as an ARGB Int through
        // Color(Int).
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            shape = RoundedCornerShape(10.dp),
            backgroundColor = Color(statusBarColor),
            content = ThemesixhomeScreenVerseofthedaybottomsheetClosure3x2x1x1x3(
                mainActivity
            )
        )
        Spacer(modifier = Modifier.padding(6.dp))
    }
}
