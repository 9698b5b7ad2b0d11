/*
 * A stateless singleton action that does nothing when invoked.
 */
package com.velrovan.rsvbible.view

// Empty action.
internal object VersereportVersereportClosure : () -> Unit {
    override fun invoke() {}
}
