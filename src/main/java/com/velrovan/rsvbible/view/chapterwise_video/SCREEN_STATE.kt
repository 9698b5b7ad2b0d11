/*
 * Values for the view model's ReportClick state, which starts at VIDEO_PLAYER.
 */
package com.velrovan.rsvbible.view.chapterwise_video

enum class SCREEN_STATE {
    VIDEO_PLAYER,
    LOGIN,
    REPORT
}
