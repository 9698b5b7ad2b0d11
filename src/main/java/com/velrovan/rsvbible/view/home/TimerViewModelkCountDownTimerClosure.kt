/*
 * Turns a CountDownTimer into elapsed-seconds updates on TimerViewModelk and, when it expires, may
 * start intertialAutoLoader. Each tick writes elapsed seconds to _timer while there is internet
 * and isSubscriptionisDisabled holds; otherwise it cancels timerJob and clears the global
 * timerViewModel. On finish, unless the state is OPENAD, it sets the popup state to OPEN and, on
 * the home route, calls intertialAutoLoader with callback pair 1x1/1x2 for OPENAD_F or 1x3/1x4
 * otherwise.
 */
package com.velrovan.rsvbible.view.home

import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.navigation.timerViewModel
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils

class TimerViewModelkCountDownTimerClosure(
    millisInFuture: Long,
    countDownInterval: Long,
    private val viewModel: TimerViewModelk
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {

        if (checkForInternet(viewModel.applicationContext ) && viewModel.isSubscriptionisDisabled ) {
            // Elapsed time is total seconds minus remaining whole seconds, both truncated: a
            // totalDuration of 30000 and millisUntilFinished of 12500 give 30 - 12 = 18.
            val seconds = (millisUntilFinished / 1000).toInt()
            viewModel._timer.value =
                (viewModel.totalDuration / 1000).toInt() - seconds.toLong()
            println("onLoading ${viewModel._timer.value} $millisUntilFinished ${((viewModel.totalDuration / 1000).toInt() - seconds.toLong())} ${viewModel.autoIntertialLoader.name}")
        } else {
            // Without internet or with an active subscription the timer is stopped and released
            viewModel.timerJob?.cancel()
            timerViewModel = null

        }
    }

    override fun onFinish() {
        if (viewModel.isSubscriptionisDisabled ) {
            // This is null when utils.navControllerrs or its current entry is null; a null route
            // matches no template, so no loader starts.
            val nav = utils.navControllerrs?.currentBackStackEntry?.destination?.route
            if (viewModel.autoIntertialLoader != AutoIntertialLoaderstate.OPENAD) {

                // For OPENAD_F the popup state changes only on the home route; elsewhere nothing
                // happens.
                if (viewModel.autoIntertialLoader == AutoIntertialLoaderstate.OPENAD_F) {

                    if (nav in arrayOf(Screen.home.route + "/{counter} /{chap} /{bookname} /{versecount}")){
                        viewModel.popupState(AutoIntertialLoaderstate.OPEN)
                        intertialAutoLoader(
                            viewModel.applicationContext,
                            TimerViewModelkCountDownTimerOnFinishClosure1x1(viewModel),
                            TimerViewModelkCountDownTimerOnFinishClosure1x2(viewModel),
                            viewModel.viewModelScope

                        )
                    }


                } else {
                    if (nav in arrayOf(Screen.home.route + "/{counter} /{chap} /{bookname} /{versecount}")){
                    viewModel.popupState(AutoIntertialLoaderstate.OPEN)

                    intertialAutoLoader(
                        viewModel.applicationContext,
                        TimerViewModelkCountDownTimerOnFinishClosure1x3(viewModel),
                        TimerViewModelkCountDownTimerOnFinishClosure1x4(viewModel),
                        viewModel.viewModelScope

                    ) }else {
                        // Off the home route the popup still opens, but no loader runs.
                        viewModel.popupState(AutoIntertialLoaderstate.OPEN)
                    }
                }
            }
        }
    }
}
