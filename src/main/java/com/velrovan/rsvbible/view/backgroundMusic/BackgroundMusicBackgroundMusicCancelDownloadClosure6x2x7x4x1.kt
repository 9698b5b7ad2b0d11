/*
 * A callback that accepts an Int and ignores it.
 */
package com.velrovan.rsvbible.view.backgroundMusic

internal val BackgroundMusicBackgroundMusicCancelDownloadClosure6x2x7x4x1 = { it: Int -> }
