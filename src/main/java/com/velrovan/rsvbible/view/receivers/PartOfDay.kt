/*
 * Maps each notification slot to its 24-hour clock hour: 8, 12, 20.
 */
package com.velrovan.rsvbible.view.receivers

enum class PartOfDay(val time: Int) {
    MORNING(8), AFTERNOON(12), EVENING(20)
}
