/*
 * Lists the three allowed swipe directions: start to end, end to start, or both.
 */
package com.velrovan.rsvbible.view.readingplans.swipetodismiss

enum class SwipeDirection {
    StartToEnd, EndToStart, Both
}
