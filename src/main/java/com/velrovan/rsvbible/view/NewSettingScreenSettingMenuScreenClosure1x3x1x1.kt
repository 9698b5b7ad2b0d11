/*
 * Navigation option block that pops the back stack to the stored route, keeping that route itself
 * because popUpTo defaults to non-inclusive.
 */
package com.velrovan.rsvbible.view

import androidx.navigation.NavOptionsBuilder

internal class NewSettingScreenSettingMenuScreenClosure1x3x1x1(private val settingScreenRoute: String
    ): (NavOptionsBuilder) -> Unit{
    override fun invoke(popUp: NavOptionsBuilder){
        popUp.popUpTo(settingScreenRoute)
    }

}
