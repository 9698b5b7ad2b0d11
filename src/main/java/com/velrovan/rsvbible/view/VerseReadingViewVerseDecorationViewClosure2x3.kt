/*
 * Handles a dismiss action by closing the innermost open layer first. The custom share panel
 * closes first; if it is not showing, the verse report popup closes and background music resumes.
 * Only when neither is showing is popUp_state reset to 0.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.backgroundMusic.BackGroundMusic
import com.velrovan.rsvbible.view.backgroundMusic.BackgroundMusicState
import com.velrovan.rsvbible.view.home.homeViewmodel
import com.velrovan.rsvbible.view.home.popUp_state

class VerseReadingViewVerseDecorationViewClosure2x3
constructor(
    private val homeViewmodel: homeViewmodel,
    private val mainActivity: MainActivity,
):Function0<Unit>
{
    override fun invoke() {
        if (customShare.currentState){
            customShare.targetState =false
        }else if (homeViewmodel.versereport_popup.currentState) {
            homeViewmodel.versereport_popup.targetState = false
            BackGroundMusic(BackgroundMusicState.Play, mainActivity)
        }

        else {
            popUp_state.intValue = 0
        }

    }
}
