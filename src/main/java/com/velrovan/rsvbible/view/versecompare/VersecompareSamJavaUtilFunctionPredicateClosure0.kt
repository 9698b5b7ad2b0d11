/*
 * Adapts a Kotlin one-argument Boolean function to java.util.function.Predicate so that Java APIs
 * can call it.
 */
package com.velrovan.rsvbible.view.versecompare

import java.util.function.Predicate

internal class VersecompareSamJavaUtilFunctionPredicateClosure0<T>(private val function: Function1<T, Boolean>) : Predicate<T> {
    override fun test(o: T): Boolean {
        return function(o)
    }

}
