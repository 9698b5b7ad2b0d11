/*
 * Records a false status for one menu item through the shared controller, as a suspending callback
 * run on a coroutine scope.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.commonUI.MenuStatusController

import kotlinx.coroutines.CoroutineScope

/**
 * Saves the selected menu item with status false.
 */
internal class ModelBottomSheetSingleSwipeModalBottomSheetSingleSwipeClosure2x4x2x1x1x1x1(
    internal val menuStatusController: MenuStatusController,
    internal val item: MenuSetter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The status is always false; only the id of the item given at construction changes
        // between instances.
        menuStatusController.saveMenuName(item.id, false)
    }
}
