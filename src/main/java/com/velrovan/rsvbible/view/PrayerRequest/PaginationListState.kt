/*
 * Declares a plain enum of six constants, with no fields or behaviour.
 */
package com.velrovan.rsvbible.view.PrayerRequest

enum class PaginationListState {
    IDLE,
    LOADING,
    PAGINATING,
    ERROR,
    STOP,
    NODATA
}
