/*
 * Returns the content of the given verse entity as a CharSequence, without changing it.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.Entity.roomEntity.verse

internal object DailyVerseVerseErrorHandleIfEndVerseAvilableClosure2 : (verse) -> CharSequence {
    override fun invoke(it: verse): CharSequence {
        return it.content
    }
}
