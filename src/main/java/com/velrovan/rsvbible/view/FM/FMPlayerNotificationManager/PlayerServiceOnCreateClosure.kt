/*
 * Maps a boolean to an opaque colour int: true yields black, false yields white.
 */
package com.velrovan.rsvbible.view.FM.FMPlayerNotificationManager

import android.graphics.Color

internal object PlayerServiceOnCreateClosure : Function1<Boolean, Int> {
  public override fun invoke(useBlack: Boolean): Int {
    return if (useBlack) {
      Color.BLACK
    } else {
      Color.WHITE
    }
  }
}
