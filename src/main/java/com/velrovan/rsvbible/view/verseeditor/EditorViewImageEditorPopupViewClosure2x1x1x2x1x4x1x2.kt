/*
 * Only when checkForInternet reports a connection, it sets the shared loadinDialogAdsaved flag to
 * true and passes that flag with the activity to intersitialForVerseEditorSaveImage; offline,
 * nothing happens.
 */
package com.velrovan.rsvbible.view.verseeditor

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.home.intersitialForVerseEditorSaveImage
import com.velrovan.rsvbible.view.loadinDialogAdsaved

class EditorViewImageEditorPopupViewClosure2x1x1x2x1x4x1x2(private val mainActivity: MainActivity) : () -> Unit {
    override fun invoke() {
        if (checkForInternet(mainActivity)) {
            loadinDialogAdsaved.value= true
            intersitialForVerseEditorSaveImage(mainActivity,loadinDialogAdsaved)
        }
    }
}
