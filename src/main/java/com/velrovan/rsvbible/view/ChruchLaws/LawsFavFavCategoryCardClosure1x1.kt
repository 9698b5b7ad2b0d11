/*
 * Navigation option callback that reuses the destination already on top instead of stacking a
 * duplicate copy.
 */
package com.velrovan.rsvbible.view.ChruchLaws

import androidx.navigation.NavOptionsBuilder

internal object LawsFavFavCategoryCardClosure1x1 :
    Function1<NavOptionsBuilder, Unit> {
    override fun invoke(builder: NavOptionsBuilder) {

        builder.launchSingleTop = true
    }
}
