package com.velrovan.rsvbible.view

/**
 * Passes the task's stored result to its onPostExecute callback in the caller's coroutine.
 */
suspend fun callAsync3(asyncTaskCoroutine: utils.Companion.AsyncTaskCoroutine) {
    asyncTaskCoroutine.onPostExecute(asyncTaskCoroutine.result)
}
