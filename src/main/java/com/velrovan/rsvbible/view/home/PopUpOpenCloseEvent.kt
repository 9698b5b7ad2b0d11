package com.velrovan.rsvbible.view.home

// Control pop up open and close event
enum class PopUpOpenCloseEvent {
    /**
     * Two-state flag; CLOSE is declared first, so its ordinal is zero.
     */
    CLOSE,
    OPEN
}
