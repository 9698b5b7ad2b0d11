package com.velrovan.rsvbible.view.loginscreen

/**
 * Pairs a title string with an enabled flag, defaulting to empty and false.
 */
data  class snacBarViewDatas(
    val title: String= "",
    val isEnable: Boolean = false
)
