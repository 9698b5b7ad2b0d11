/*
 * Sets navigation options so that navigating clears the whole back stack.
 */
package com.velrovan.rsvbible.view

import androidx.navigation.NavOptionsBuilder

internal object NewMyLibararyScreenHighLightedTextListClosure2x1x2x1x2 : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        options.popUpTo(0)
    }
}
