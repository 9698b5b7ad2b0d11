/*
 * A no-argument callback that has no effect when it is invoked.
 */
package com.velrovan.rsvbible.view.video

internal object VideoplaydemoReelsExtraBottomItemClosure2 : () -> Unit {
    override fun invoke() {}
}
