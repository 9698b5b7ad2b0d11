/*
 * Turns CommonUIObjects.commonMenuList into the bottom sheet's MenuSetter list and publishes it as
 * a ModuleMenuList on the view model's _loadModuleMenuList. It runs as a suspend block inside a
 * coroutine.
 */
package com.velrovan.rsvbible.view.home

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.commonUI.CommonUIObjects
import com.velrovan.rsvbible.commonUI.MenuStatusController
import com.velrovan.rsvbible.view.MenuSetter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Builds the module menu of the bottom sheet from the enabled common menu entries and publishes it
 * to the view model, marking loading as finished.
 */
internal class HomeViewmodelLoadModuleMenuListClosure(
    private val mainActivity: MainActivity,
    private val viewmodel: homeViewmodel,
    private val menuStausController: MenuStatusController
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // A module marked as new keeps the first value of its status flow.
        val moduleMenuList = CommonUIObjects.commonMenuList.filter {
            // Disabled entries are dropped; the rest keep their order.
            it.isEnable
        }.map {
            MenuSetter(
                it.id,
                it.menuName, it.menuIcon,
                it.screen,
                isScreen = it.isScreen,
                isNewMenu = if (it.isModuleNew) {
                    // first() suspends until the flow emits once. Entries are mapped one after
                    // another, so a slow flow holds up the whole list.
                    menuStausController.getMenuName(it.id).first()
                } else false
            )
        }
        // Set once, after the whole list is built, so observers never see a partial menu.
        viewmodel._loadModuleMenuList.value = ModuleMenuList(
            loading = false,
            menuList = moduleMenuList
        )
    }
}
