/*
 * Load state for the navigation bar menu, loading with an empty list.
 */
package com.velrovan.rsvbible.view.home

data class NavBarMenuListState(
    val Loading: Boolean = true,
    val MenuList: List<NavBarSubList> = emptyList(),
    val Error: Boolean = false
)
