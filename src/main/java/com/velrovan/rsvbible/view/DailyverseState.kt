/*
 * Lists the daily-verse loader states, from idle through closed.
 */
package com.velrovan.rsvbible.view

enum class DailyverseState{
    IDLE,
    DAILYVERSE_API,
    ADD_LOCALLIST,
    CLOSE
}
