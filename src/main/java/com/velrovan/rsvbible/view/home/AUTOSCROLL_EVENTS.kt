package com.velrovan.rsvbible.view.home

/**
 * DATA CLASS to store the autoscroll services needed such as
 * [TOUCHEVENT] pass the touch state, which tells whether the user is currently scrolling the content or tapped on the screen.
 * [isScrolling] pass whether it is scrolling or not
 * [StateEndListener] pass the scroll state reported when the automatic scrolling ends
 * [Direction] pass the scrolling will down or up
 */
data class AUTOSCROLL_EVENTS(
    val TOUCHEVENT: TOUCHSTATE = TOUCHSTATE.IDLE,
    val isScrolling: Boolean = false,
    val StateEndListener: ScrollDirection = ScrollDirection.None,
    val Direction: ScrollDirection = ScrollDirection.None
)
