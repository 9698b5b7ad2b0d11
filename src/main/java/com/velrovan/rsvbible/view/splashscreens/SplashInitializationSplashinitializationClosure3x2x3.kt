/*
 * Removes the book, chapter and verse extras from MainActivity's intent, taking each argument as
 * the key to remove.
 */
package com.velrovan.rsvbible.view.splashscreens

import com.velrovan.rsvbible.MainActivity

class SplashInitializationSplashinitializationClosure3x2x3(private val mainActivity: MainActivity) : (String, String, String) -> Unit {
    override fun invoke(booknum: String, chapternum: String, versenum: String) {
        mainActivity.intent.removeExtra(booknum)
        mainActivity.intent.removeExtra(chapternum)
        mainActivity.intent.removeExtra(versenum)
    }
}
