package com.velrovan.rsvbible.view.loginscreen

/**
 * No-op handler used by LoadingProgress.
 */
internal object LoginandSignUpNewDesignLoadingProgressClosure : () -> Unit {
    /**
     * Does nothing, so invoking it any number of times has no effect.
     */
    override fun invoke() {}
}
