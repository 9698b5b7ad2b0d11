package com.velrovan.rsvbible.view

/**
 * Menu entry; menuImage holds an int, and the two colors are kept as strings.
 */
data class menus(
    val id: Int,
    val menuName: String,
    val menuImage:Int,
    val menuDesc: String,
    val backgroundColor1: String,
    val backgroundColor2: String,
    // Count badge of the theme-six home grid; empty shows no badge.
    val count: String = "",
)
