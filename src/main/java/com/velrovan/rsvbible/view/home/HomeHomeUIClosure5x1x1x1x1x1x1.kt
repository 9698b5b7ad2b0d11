/*
 * Click action that has homeViewModel load the nav bar menu list, passing the activity captured
 * when the action was built.
 */
package com.velrovan.rsvbible.view.home

import com.velrovan.rsvbible.MainActivity

internal class HomeHomeUIClosure5x1x1x1x1x1x1(
    private val homeViewModel: homeViewmodel,
    private val mainActivity: MainActivity
) : () -> Unit {
    override fun invoke() {
        homeViewModel.LoadNavBarMenuList(mainActivity)
    }
}
