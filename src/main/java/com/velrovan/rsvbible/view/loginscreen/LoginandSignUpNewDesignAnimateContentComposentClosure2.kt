package com.velrovan.rsvbible.view.loginscreen

/**
 * Negating mapping used by AnimateContentComposent.
 */
internal object LoginandSignUpNewDesignAnimateContentComposentClosure2 : (Int) -> Int {
    /**
     * Flips the sign, so 3 maps to -3; zero stays zero and Int.MIN_VALUE overflows back to itself.
     */
    override fun invoke(currentState: Int): Int = -currentState
}
