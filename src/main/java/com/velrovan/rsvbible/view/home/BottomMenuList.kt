package com.velrovan.rsvbible.view.home

/**
 * Starts as Loading with an empty list until the bottom menu arrives.
 */
data class BottomMenuList(
    val Loading: Boolean = true,
    val MenuList: List<Bottompopup> = emptyList(),
    val Error: Boolean = false
)
