/*
 * Suspend callback that passes the captured item's MainMenuId, along with false, to saveMenuName
 * on the captured menu status controller.
 */
package com.velrovan.rsvbible.view.home

import com.velrovan.rsvbible.commonUI.MenuStatusController

import kotlinx.coroutines.CoroutineScope

internal class HomeThemefiveLazyColumnContentClosure2x1x1(
    private val menuStausController: MenuStatusController,
    private val item: NavBarSubList
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        menuStausController.saveMenuName(item.MainMenuId, false)
    }
}
