/*
 * A sealed set of singleton states for reading screen data, so a when expression over it can be
 * exhaustive without an else branch.
 */
package com.velrovan.rsvbible.view.home

sealed class ReadingScreenDataState {
    object CLOSE : ReadingScreenDataState()
    object OTHERS : ReadingScreenDataState()

    object BOOKLIST : ReadingScreenDataState()

    object VERSELIST : ReadingScreenDataState()

    object CHAPTERWISETITLE : ReadingScreenDataState()

    object SUBSCRIPTIONAPICALL : ReadingScreenDataState()

    object READINGSCREENDATEUPDATE : ReadingScreenDataState()

}
