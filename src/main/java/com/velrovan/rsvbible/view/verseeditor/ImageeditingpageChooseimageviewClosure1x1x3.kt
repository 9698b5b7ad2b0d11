/*
 * Another stateless singleton callback, and calling its invoke has no effect.
 */
package com.velrovan.rsvbible.view.verseeditor

// No-op callback.
internal object ImageeditingpageChooseimageviewClosure1x1x3 : () -> Unit {
    override fun invoke() {}
}
