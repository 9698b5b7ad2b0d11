/*
 * Holds one navigation menu entry: its id, image value, name, flags, optional sub-entries and a
 * screen string.
 */
package com.velrovan.rsvbible.view.home

import com.velrovan.rsvbible.view.MenuSetter

data class NavBarSubList(
    val MainMenuId: Int,
    val MainMenuImage: Int,
    val MainMenuName: String,
    val isHaveSubList: Boolean,
    val SubList: List<MenuSetter> = listOf(),
    val isMenuEnable: Boolean = true,
    val isScreen: Boolean,
    val Screen: String,
    val isMenuNew: Boolean = false,
)
