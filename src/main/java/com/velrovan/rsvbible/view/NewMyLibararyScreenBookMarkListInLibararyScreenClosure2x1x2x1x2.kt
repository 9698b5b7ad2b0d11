package com.velrovan.rsvbible.view

import androidx.navigation.NavOptionsBuilder

/**
 * A navigation-options block that pops the back stack up to destination id 0.
 */
object NewMyLibararyScreenBookMarkListInLibararyScreenClosure2x1x2x1x2 : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(0)
    }
}
