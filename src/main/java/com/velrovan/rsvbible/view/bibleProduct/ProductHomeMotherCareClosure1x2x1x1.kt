/*
 * On a tap, navigates to the product detail route and then records this product's index and the
 * pager's current page in the shared indexProduct and stateProduct states.
 */
package com.velrovan.rsvbible.view.bibleProduct

import androidx.navigation.NavHostController
import com.velrovan.rsvbible.navigation.Screen

/**
 * Grid cell tap: opens the detail screen on this product of the current category.
 */
internal class ProductHomeMotherCareClosure1x2x1x1(
    private val navController: NavHostController,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.bibleProductDetailScreen.route)
        indexProduct.value = index
        stateProduct.intValue = pagerState.intValue
    }
}
