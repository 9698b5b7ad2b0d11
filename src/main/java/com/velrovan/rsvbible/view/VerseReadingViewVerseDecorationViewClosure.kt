/*
 * Does nothing when invoked: a no-op callback singleton.
 */
package com.velrovan.rsvbible.view

internal object VerseReadingViewVerseDecorationViewClosure : () -> Unit {
    override fun invoke() {}
}
