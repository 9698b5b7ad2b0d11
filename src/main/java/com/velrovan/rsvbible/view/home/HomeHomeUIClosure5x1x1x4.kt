/*
 * A callback that takes a MainActivity at call time and asks homeViewmodelObj to load the bottom
 * menu for it.
 */
package com.velrovan.rsvbible.view.home

import com.velrovan.rsvbible.MainActivity

internal class HomeHomeUIClosure5x1x1x4(
    private val homeViewmodelObj: homeViewmodel
) : Function1<MainActivity, Unit> {
    override fun invoke(mainActivity: MainActivity) {
        homeViewmodelObj.LoadBottomMenu(mainActivity)
    }
}
