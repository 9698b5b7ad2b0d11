package com.velrovan.rsvbible.view.loginscreen

/**
 * Identity mapping used by AnimateContentComposent.
 */
internal object LoginandSignUpNewDesignAnimateContentComposentClosure : (Int) -> Int {
    /**
     * Returns its input unchanged, so 3 maps to 3 and 0 maps to 0.
     */
    override fun invoke(targetState: Int): Int = targetState
}
