package com.velrovan.rsvbible.view.home

import com.velrovan.rsvbible.view.MenuSetter

/**
 * Starts as Loading with an empty list until the module menu arrives.
 */
data class ModuleMenuList(
    val Loading: Boolean = true,
    val MenuList: List<MenuSetter> = emptyList(),
    val Error: Boolean = false
)
