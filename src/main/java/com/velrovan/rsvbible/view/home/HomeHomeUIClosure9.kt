/*
 * Shared no-op callback for slots that require a () -> Unit.
 */
package com.velrovan.rsvbible.view.home

internal object HomeHomeUIClosure9: () -> Unit {
    override fun invoke() {
        /* Empty action */
    }

}
