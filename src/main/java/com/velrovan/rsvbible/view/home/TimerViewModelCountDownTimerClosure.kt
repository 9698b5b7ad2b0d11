/*
 * A countdown timer tied to a TimerViewModel that publishes elapsed whole seconds on each tick and
 * picks a popup and loader path when it finishes. onTick checks connectivity and writes the view
 * model's _timer, while onFinish reads the current navigation route and the view model's
 * autoIntertialLoader state before calling popupState and intertialAutoLoader.
 */
package com.velrovan.rsvbible.view.home

import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.navigation.timerViewModel
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils

// Extending CountDownTimer to handle countdown ticks and completion
class TimerViewModelCountDownTimerClosure(
    millisInFuture: Long,
    countDownInterval: Long,
    private val viewModel: TimerViewModel) : CountDownTimer(millisInFuture,countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {

        // With no connection, the view model's job is cancelled and the global timerViewModel is
        // cleared, yet this tick still updates _timer below.
        if(checkForInternet(viewModel.applicationContext)== false){ // if there is no internet
            viewModel.timerJob?.cancel();
            timerViewModel = null
        }
        // Elapsed seconds are the total duration in whole seconds minus the remaining whole
        // seconds, so with a 30000 ms duration and 12500 ms left this gives 30 - 12 = 18.
        val time: Long = ((utils.AUTO_INTERTIAL_ADS_DURATION/1000).toInt() - (millisUntilFinished / 1000).toInt()).toLong()
        viewModel._timer.value = time
        println("onLoading "+ viewModel._timer.value  +" "+ millisUntilFinished + " "+time + " " + viewModel.autoIntertialLoader.name )
    }
    override fun onFinish() {
        val navController = utils.navControllerrs
        val currentBackStackEntry = navController?.currentBackStackEntry
        val destination = currentBackStackEntry?.destination
        // The route is null when the controller, entry or destination is missing, so neither
        // home-route check below can match.
        val currentRoute = if (navController != null &&
            currentBackStackEntry != null && destination != null
        ) {
            currentBackStackEntry.destination.route
        } else {
            null
        }

        // In the OPENAD state, finishing changes nothing.
        if(viewModel.autoIntertialLoader== AutoIntertialLoaderstate.OPENAD )
        {
                return
        }
        if(viewModel.autoIntertialLoader== AutoIntertialLoaderstate.OPENAD_F )
        {
            // The loader starts only on an exact match with this home route pattern, spaces
            // included; otherwise OPENAD_F does nothing.
            if(currentRoute == Screen.home.route + "/{counter} /{chap} /{bookname} /{versecount}"){
                viewModel.popupState (AutoIntertialLoaderstate.OPEN);
                intertialAutoLoader (viewModel.applicationContext, TimerViewModelCountDownTimerOnFinishClosure1x1(viewModel), TimerViewModelCountDownTimerOnFinishClosure1x2(viewModel) , viewModel.viewModelScope);
            }
        } else
        {
            if(currentRoute == Screen.home.route + "/{counter} /{chap} /{bookname} /{versecount}"){
                viewModel.popupState (AutoIntertialLoaderstate.OPEN);
                // States other than OPENAD and OPENAD_F pass a different callback pair than
                // OPENAD_F does.
                intertialAutoLoader (viewModel.applicationContext, TimerViewModelCountDownTimerOnFinishClosure1x3(viewModel), TimerViewModelCountDownTimerOnFinishClosure1x4(viewModel) , viewModel.viewModelScope);
            }else {
                // Away from the home route, the popup opens without starting the loader.
                viewModel.popupState(AutoIntertialLoaderstate.OPEN)
            }
        }
        return
        }

}
