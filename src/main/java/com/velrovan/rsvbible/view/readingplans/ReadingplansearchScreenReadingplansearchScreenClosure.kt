/*
 * A no-op callback; invoking it has no effect at all.
 */
package com.velrovan.rsvbible.view.readingplans

internal object ReadingplansearchScreenReadingplansearchScreenClosure : Function0<Unit> {
    override fun invoke() {
    }
}
