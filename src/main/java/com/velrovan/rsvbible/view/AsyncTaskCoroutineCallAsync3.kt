/*
 * Hands the task's result to onPostExecute, throwing if it's null.
 */
package com.velrovan.rsvbible.view

suspend fun <I, O> callAsync3(asyncTaskCoroutine: utils.Companion.AsyncTaskCoroutine<I, O>) {
    asyncTaskCoroutine.onPostExecute(asyncTaskCoroutine.result!!)
}
