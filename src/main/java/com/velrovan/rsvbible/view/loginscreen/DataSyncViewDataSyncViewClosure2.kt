/*
 * Returns the input negated: -12 gives 12, and Int.MIN_VALUE overflows to itself.
 */
package com.velrovan.rsvbible.view.loginscreen

internal object DataSyncViewDataSyncViewClosure2 : Function1<Int, Int> {
  override fun invoke(value: Int): Int {
    return -value
  }
}
