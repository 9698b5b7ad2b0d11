/*
 * Callback that sets the given view model's ad popup state to CLOSE.
 */
package com.velrovan.rsvbible.view.home

internal class TimerViewModelkCountDownTimerOnFinishClosure1x1(private val viewModel: TimerViewModelk) : () -> Unit {
    override fun invoke() {
        viewModel.popupState(AutoIntertialLoaderstate.CLOSE)
    }
}
