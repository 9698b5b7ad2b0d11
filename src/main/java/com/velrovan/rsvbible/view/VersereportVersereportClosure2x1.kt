/*
 * A second stateless singleton action that does nothing when invoked.
 */
package com.velrovan.rsvbible.view

// Empty action.
internal object VersereportVersereportClosure2x1 : () -> Unit {
    override fun invoke() {}
}
