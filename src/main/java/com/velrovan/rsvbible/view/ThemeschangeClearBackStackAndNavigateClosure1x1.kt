/*
 * Pop-up-to settings that set inclusive, so the popUpTo destination itself is popped too.
 */
package com.velrovan.rsvbible.view

import androidx.navigation.PopUpToBuilder

internal object ThemeschangeClearBackStackAndNavigateClosure1x1: (PopUpToBuilder) -> Unit{
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = true
    }
}
