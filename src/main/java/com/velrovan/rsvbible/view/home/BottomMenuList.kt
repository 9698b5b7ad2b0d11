/*
 * Load state of the verse action menu, loading with no items until filled.
 */
package com.velrovan.rsvbible.view.home

data class BottomMenuList(
    val loading: Boolean = true,
    val menuList: List<Bottompopup> = emptyList(),
    val error: Boolean = false
)
