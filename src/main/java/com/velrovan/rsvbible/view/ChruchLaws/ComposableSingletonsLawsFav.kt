/*
 * Holds two shared spacer lambdas as vals on an object, so every use gets the same instance.
 * lambda1 fills a lazy grid item and lambda2 fills a lazy list item.
 */
package com.velrovan.rsvbible.view.ChruchLaws

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.view.utils

object ComposableSingletonsLawsFav {
    internal val lambda1: @Composable LazyGridItemScope.() -> Unit =
        {
            Spacer(
                modifier = Modifier.height(utils.size15.dp)
            )
        }
    /**
     * A taller gap of utils.size100to200 dp, typed for a LazyItemScope, so it fits a list item
     * slot rather than a grid's.
     */
    internal val lambda2: @Composable LazyItemScope.() -> Unit =
        {
            Spacer(modifier = Modifier.height(utils.size100to200.dp))
        }

}
