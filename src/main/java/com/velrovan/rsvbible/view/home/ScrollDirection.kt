package com.velrovan.rsvbible.view.home

// enum class which define which direction is scrolling
enum class ScrollDirection {
    /**
     * None covers the case where no scroll is happening.
     */
    Up, Down, None
}
