/*
 * Supplies a no-op callback wherever a parameterless action is required.
 */
package com.velrovan.rsvbible.view

/**
 * Empty action.
 */
internal object ModelBottomSheetSingleSwipeModalBottomSheetSingleSwipeClosure2x3 : () -> Unit {
    override fun invoke() {}
}
