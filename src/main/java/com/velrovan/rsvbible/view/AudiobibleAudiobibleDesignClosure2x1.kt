package com.velrovan.rsvbible.view

/**
 * No-op action used as a callback placeholder.
 */
internal object AudiobibleAudiobibleDesignClosure2x1 : () -> Unit {
    /**
     * Stateless, so one shared object serves every caller.
     */
    override fun invoke() {}
}
