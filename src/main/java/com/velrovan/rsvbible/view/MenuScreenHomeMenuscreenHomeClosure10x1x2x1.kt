/*
 * Click action that, in a coroutine, clears the home-screen banner reference and opens the book
 * list popup, then records a flag and sets counter to false.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MenuScreenHomeMenuscreenHomeClosure10x1x2x1(
	private val scope: CoroutineScope,
	private val mainActivity: MainActivity,
	private val counter: MutableState<Boolean>
	
) : () -> Unit {
	override fun invoke(){ scope.launch{adView_CollapsibleBannerAds_HomeScreen_BookList = null
		bookListPopup_MenuScreenHome.targetState = true
	}
		// Written without waiting for the launched coroutine.
		utils.sharedHelper.putBoolean(mainActivity,"onetimeshowhomescreen",true)
		counter.value = false
	}
}
