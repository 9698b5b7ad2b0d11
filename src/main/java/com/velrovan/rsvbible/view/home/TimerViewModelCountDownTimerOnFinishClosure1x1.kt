/*
 * Wraps a TimerViewModel as a no-argument function that sets its popup state to CLOSE.
 */
package com.velrovan.rsvbible.view.home

internal class TimerViewModelCountDownTimerOnFinishClosure1x1(private val viewModel: TimerViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.popupState(AutoIntertialLoaderstate.CLOSE)
    }
}
