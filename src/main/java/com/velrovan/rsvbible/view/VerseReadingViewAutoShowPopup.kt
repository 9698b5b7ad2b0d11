/*
 * Shows the reading screen's automatic popups one after another, driven by the shared
 * autoPopupStates value: each branch of the when shows one popup, and that popup's callbacks move
 * the value to the next stage. The survey prompt does not show the form itself; it flips a
 * transition state, and the form then slides in above the screen. A submitted survey brings up a
 * thanks dialog. Closing either the thanks dialog or the daily verse also asks timerViewModel to
 * check its interstitial condition.
 */
package com.velrovan.rsvbible.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.dailyversealert
import com.velrovan.rsvbible.navigation.timerViewModel
import com.velrovan.rsvbible.view.home.AutoPopupStates
import com.velrovan.rsvbible.view.home.autoPopupShow
import com.velrovan.rsvbible.view.home.chapernum
import com.velrovan.rsvbible.viewModel.SurvayViewModel

// The reading screen's automatic popups, written from VerseReadingViewAutoShowPopupClosure*: once the
// reading screen's data are loaded (APPACTIVITY) the survey comes first when the app info enables it,
// then the daily verse.

@Composable
fun AutoShowPopup(
    mainActivity: MainActivity,
    statuebarColor: Int,
    isDark: Boolean,
    pagerStateforlazycolumn: LazyListState,
    themefiveLazyRowstate: LazyListState
) {
    // ViewModelProvider keyed on the activity hands back the same SurvayViewModel on every
    // recomposition, so the prompt and the form share one instance.
    val survayViewModelObj = ViewModelProvider(mainActivity)[SurvayViewModel::class.java]
    val scope = rememberCoroutineScope()
    // Starts hidden; setting targetState to true from the survey prompt makes AnimatedVisibility
    // slide the form in, and the form's closures get this same object so they can hide it again.
    val webviewanimation = remember { MutableTransitionState(false) }
    val confirmationPopup = remember { mutableStateOf(false) }

    // States outside these three, CLOSE among them, show nothing, so once the daily verse is
    // closed this block stays idle.
    when (autoPopupShow) {
        AutoPopupStates.APPACTIVITY -> {
            // Reads the SURVEY_IS_ENABLE int pref: 1 goes to SURVAY, and any other value skips
            // straight to DAILY_VERSE. APPACTIVITY itself draws nothing; it only picks the first
            // popup.
            autoPopupShow = if (utils.sharedHelper.getInt(mainActivity, utils.SURVEY_IS_ENABLE) == 1)
                AutoPopupStates.SURVAY else AutoPopupStates.DAILY_VERSE
        }
        AutoPopupStates.SURVAY -> {
            // The first callback skips to the daily verse; the third opens the survey form instead
            // of changing autoPopupShow, so the prompt's state remains SURVAY while the form is
            // shown.
            Survay(
                { autoPopupShow = AutoPopupStates.DAILY_VERSE },
                survayViewModelObj,
                { webviewanimation.targetState = true },
                mainActivity
            )
        }
        AutoPopupStates.DAILY_VERSE -> {
            dailyversealert(
                mainActivity, utils.booknum, chapernum, pagerStateforlazycolumn, themefiveLazyRowstate,
                {
                    // Setting CLOSE first makes sure the daily verse alert is not composed again
                    // on the next pass.
                    autoPopupShow = AutoPopupStates.CLOSE
                    // Runs only when timerViewModel is non-null; otherwise the interstitial check
                    // is skipped.
                    timerViewModel?.manualCheckConditionForAutoIntertial(VerseReadingViewAutoShowPopupClosure12, VerseReadingViewAutoShowPopupClosure13)
                }
            )
        }
        else -> {}
    }

    // The survey form, opened from the survey prompt
    AnimatedVisibility(
        visibleState = webviewanimation,
        enter = slideInVertically(initialOffsetY = VerseReadingViewAutoShowPopupClosure6),
        exit = slideOutVertically(targetOffsetY = VerseReadingViewAutoShowPopupClosure7)
    ) {
        // The second closure gets the scope and confirmationPopup as well, the flag that brings up
        // the thanks dialog below.
        SurvayFormView(
            statuebarColor,
            VerseReadingViewAutoShowPopupClosure8x1(survayViewModelObj, webviewanimation),
            mainActivity,
            VerseReadingViewAutoShowPopupClosure8x2(survayViewModelObj, scope, webviewanimation, confirmationPopup, mainActivity),
            survayViewModelObj,
            isDark
        )
    }

    // Thanks after a submitted survey; closing it moves on to the daily verse
    if (confirmationPopup.value) {
        Dialog(onDismissRequest = VerseReadingViewAutoShowPopupClosure5) {
            survayCompleted {
                // The flag is cleared before the state changes, so the dialog leaves and the daily
                // verse follows it in the same recomposition.
                confirmationPopup.value = false
                autoPopupShow = AutoPopupStates.DAILY_VERSE
                // Does the same interstitial check as closing the daily verse, but with its own
                // pair of closures.
                timerViewModel?.manualCheckConditionForAutoIntertial(
                    VerseReadingViewAutoShowPopupClosure10x1, VerseReadingViewAutoShowPopupClosure10x2
                )
            }
        }
    }
}
