package com.velrovan.rsvbible.view.Popularverse

// Default item provider for the list: always yields no value.
public object PopularverseContentUI2ItemsDefault1 : Function1<Any?, Nothing?> {
    public override fun invoke(from: Any?): Nothing? = null
}
