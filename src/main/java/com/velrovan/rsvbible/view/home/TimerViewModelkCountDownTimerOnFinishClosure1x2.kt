/*
 * Callback that sets the ad popup to ADLOAD, which restarts the timer from zero.
 */
package com.velrovan.rsvbible.view.home

internal class TimerViewModelkCountDownTimerOnFinishClosure1x2(private val viewModel: TimerViewModelk) : () -> Unit {
    override fun invoke() {
        viewModel.popupState(AutoIntertialLoaderstate.ADLOAD)
    }
}
