/*
 * Five popup states; the view model switches to APPACTIVITY after reading data loads.
 */
package com.velrovan.rsvbible.view.home

enum class AutoPopupStates {
    APPACTIVITY, DAILY_VERSE, SURVAY, RATEUS, CLOSE;
}
