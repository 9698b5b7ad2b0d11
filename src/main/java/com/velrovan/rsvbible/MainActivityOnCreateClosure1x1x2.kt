/*
 * Stateless callback object; invoking it does nothing and returns Unit.
 */
package com.velrovan.rsvbible

internal object MainActivityOnCreateClosure1x1x2 : () -> Unit { override fun invoke() = Unit }
