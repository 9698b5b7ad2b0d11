/*
 * Runs the given suspending work directly in the caller's coroutine.
 */
package com.velrovan.rsvbible.view

suspend fun coroutinesIO1(work: suspend () -> Unit) {
    work()
}
