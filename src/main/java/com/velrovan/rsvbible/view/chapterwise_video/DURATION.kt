/*
 * Chooses whether DurationUpdate and GetDuration use currentTime or totalDuration.
 */
package com.velrovan.rsvbible.view.chapterwise_video

enum class DURATION {
    CURRENT,
    TOTAL
}
