/*
 * Forwards a MainActivity to the captured homeViewmodel's LoadBottomMenu, as a one-argument
 * function object returning Unit.
 */
package com.velrovan.rsvbible.view.home

import com.velrovan.rsvbible.MainActivity

@Suppress("NAME_SHADOWING")
internal class HomeHomeUIClosure5x1x7x1(
    private val homeViewmodel: homeViewmodel,
) : Function1<MainActivity, Unit> {
    override fun invoke(mainActivity: MainActivity) {
        homeViewmodel.LoadBottomMenu(mainActivity)
    }
}
