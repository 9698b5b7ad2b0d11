/*
 * Load state for the module menu: loading, with no items, until filled.
 */
package com.velrovan.rsvbible.view.home

import com.velrovan.rsvbible.view.MenuSetter

data class ModuleMenuList(
    val loading: Boolean = true,
    val menuList: List<MenuSetter> = emptyList(),
    val error: Boolean = false
)
