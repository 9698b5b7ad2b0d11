package com.velrovan.rsvbible.view.versecompare

import java.util.function.Predicate

/**
 * Adapts a Kotlin function to java.util.function.Predicate, so a Kotlin lambda can be passed where
 * Java expects a Predicate.
 */
internal class VersecompareSamJavaUtilFunctionPredicateClosure0(private val function: Function1<Any?, Boolean>) : Predicate<Any?> {
    override fun test(o: Any?): Boolean {
        return function(o)
    }

}
