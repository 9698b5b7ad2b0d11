/*
 * Callback that resets the shared searchByTopicCategoryId state to -1.
 */
package com.velrovan.rsvbible.view

object ThemeFiveSearchThemeFiveSearchClosure1x1x1x3x1x1x1x1x6x1 : () -> Unit {
    override fun invoke() {
        searchByTopicCategoryId.value = -1
    }
}
