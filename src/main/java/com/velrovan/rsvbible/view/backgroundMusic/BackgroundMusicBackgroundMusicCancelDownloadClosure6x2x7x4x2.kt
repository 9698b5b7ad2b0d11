/*
 * A callback that takes no arguments and does nothing.
 */
package com.velrovan.rsvbible.view.backgroundMusic

internal val BackgroundMusicBackgroundMusicCancelDownloadClosure6x2x7x4x2 = { }
