package com.velrovan.rsvbible.view.home

// enum class to check the current touch event is on going or not
enum class TOUCHSTATE {
    /**
     * Touch moves from IDLE to PRESSED and then to RELEASED.
     */
    IDLE, PRESSED, RELEASED
}
