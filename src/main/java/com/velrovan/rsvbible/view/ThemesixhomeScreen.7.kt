package com.velrovan.rsvbible.view

import android.graphics.Color
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.ui.theme.shadow
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils.Companion.APPTHEME
import com.velrovan.rsvbible.view.utils.Companion.APPTYPE
import com.velrovan.rsvbible.view.utils.Companion.dark
import com.velrovan.rsvbible.view.utils.Companion.sharedHelper
import com.velrovan.rsvbible.view.utils.Companion.theme
import kotlinx.coroutines.CoroutineScope

// Controls whether the verse-of-the-day bottom sheet is shown.

// Verse-of-the-day bottom sheet: slides in from the bottom over a shadow gradient
// and shows its content in a card with rounded top corners.
@Composable
fun verseofthedaybottomsheet(mainActivity: MainActivity, navController: NavController, counter: MutableState<Boolean>, scope: CoroutineScope){
    // Dark mode takes precedence over a saved theme colour, and a saved theme takes precedence
    // over the per-app-type defaults, so the sheet colour matches the rest of the screen.
    val statuebarColor = when {
        sharedHelper.getBoolean(mainActivity, dark) -> Color.parseColor("#000000")
        // The saved theme string goes straight into Color.parseColor, which throws
        // IllegalArgumentException on text that is not a valid colour, so only well-formed hex
        // values may be stored under this key.
        !sharedHelper.getString(mainActivity, theme).isNullOrEmpty() -> Color.parseColor(sharedHelper.getString(mainActivity, theme))
        else -> {
            // Default colour when nothing is saved: APPTYPE 1 uses one of two blues chosen by
            // APPTHEME, and any other type uses green.
            if (APPTYPE == 1) Color.parseColor(if (APPTHEME == 5) "#043153" else "#3e54af")
            else Color.parseColor("#009000")
        }
    }

    // Visibility follows the top-level verseofthedaybottomsheet state, so any code that sets it
    // opens or closes the sheet. Entry and exit both use 500 ms slides so the sheet moves the same
    // way in and out.
    androidx.compose.animation.AnimatedVisibility(
        visible = verseofthedaybottomsheet.value,
        enter = slideInVertically(
            animationSpec = tween(500),
            initialOffsetY = ThemesixhomeScreenVerseofthedaybottomsheetClosure
        ),
        exit = slideOutVertically(
            animationSpec = tween(500),
            targetOffsetY = ThemesixhomeScreenVerseofthedaybottomsheetClosure2
        )
    ) {

        // The full-screen gradient runs from transparent to shadow behind the card, and tapping it
        // triggers the outside-tap handler without a ripple.
        Box(modifier = Modifier.fillMaxSize().background(brush = Brush.verticalGradient(
            colors = listOf(androidx.compose.ui.graphics.Color.Transparent, shadow)
        )).noRippleClickable(onClick = ThemesixhomeScreenVerseofthedaybottomsheetClosure3x1)){
            // The card's own background is transparent with no elevation, so the content supplies
            // the visible surface, and only the top corners are rounded.
            Card(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp, bottomStart = 0.dp, bottomEnd = 0.dp),
                backgroundColor = androidx.compose.ui.graphics.Color.Transparent,
                elevation = 0.dp,
                content = ThemesixhomeScreenVerseofthedaybottomsheetClosure3x2x1(statuebarColor, mainActivity, navController, counter, scope)
            )
        }
    }

}
