/*
 * Singleton passed wherever a () -> Unit is required but nothing should happen.
 */
package com.velrovan.rsvbible.view.texttospeech

// No-op callback.
internal object TexttospeechTexttospeechClosure : () -> Unit {
            override fun invoke() {}
        }
