/*
 * Click callback that only forwards, through a private wrapper, to the showSnacBarShow function
 * passed in.
 */
package com.velrovan.rsvbible.view.home

internal class HomeToppopupviewClosure1x1x1x1x2(
    private val showSnacBarShow: () -> Unit
) : () -> Unit {

    override fun invoke() {
        showSnackBar()
    }

    private fun showSnackBar() {
        showSnacBarShow()

    }
}
