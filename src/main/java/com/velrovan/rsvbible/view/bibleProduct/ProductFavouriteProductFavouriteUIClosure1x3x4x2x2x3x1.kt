/*
 * Click callback that launches a coroutine in the given scope to set customShare.targetState to
 * true.
 */
package com.velrovan.rsvbible.view.bibleProduct

import com.velrovan.rsvbible.view.customShare

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ProductFavouriteProductFavouriteUIClosure1x3x4x2x2x3x1(private val scope: CoroutineScope) : () -> Unit {
    override fun invoke() {
        scope.launch {
            customShare.targetState = true
        }
    }
}
