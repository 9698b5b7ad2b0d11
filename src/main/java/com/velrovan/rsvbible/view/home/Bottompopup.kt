/*
 * One verse menu entry; BottomPopupViewActions picks its action by the icon id.
 */
package com.velrovan.rsvbible.view.home

data class Bottompopup(
    val icon: Int,
    val title: String,
)
