/*
 * Wraps a function as a LiveData Observer and passes each changed value straight to it.
 */
package com.velrovan.rsvbible.view.verseeditor

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ImageeditingpageSamAndroidxLifecycleObserverClosure0<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) { function.invoke(value) }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int { return getFunctionDelegate().hashCode() }

    /**
     * Equal to any Observer adapter that wraps an equal function, which matches hashCode using the
     * same delegate.
     */
    override fun equals(other: Any?): Boolean { return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate() }
}
