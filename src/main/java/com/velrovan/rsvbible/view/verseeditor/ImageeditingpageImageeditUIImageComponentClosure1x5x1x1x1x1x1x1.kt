/*
 * Singleton callback that does nothing when invoked, for handlers that need a value.
 */
package com.velrovan.rsvbible.view.verseeditor

object ImageeditingpageImageeditUIImageComponentClosure1x5x1x1x1x1x1x1 : Function0<Unit> {
    override fun invoke() {
        // No-op
    }
}
