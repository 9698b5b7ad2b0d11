/*
 * Names the two background music playback states: Play and Pause.
 */
package com.velrovan.rsvbible.view.backgroundMusic

enum class BackgroundMusicState {
    Play, Pause
}
