package com.velrovan.rsvbible.view.home

import com.velrovan.rsvbible.navigation.timerViewModel
import com.velrovan.rsvbible.view.utils

internal object HomeBottombarhideClosure1x4 : Function0<Unit> {
  /**
   * Any missing audio setting, audio disabled with "0", or text-to-speech set up (enabled, not "0",
   * with a language code) opens the chooser sheet. Only complete audio settings with TTS unset, "0"
   * or without a language code open the player directly.
   */
  override fun invoke() {
    // Opens either the audio player or the audio / text-to-speech chooser sheet
    if (utils.sharedHelper.getString(utils.activity!!, utils.audiobibleisenable).isNullOrEmpty() || utils.sharedHelper.getString(utils.activity!!, utils.audio_bible_baseurl).isNullOrEmpty() || utils.sharedHelper.getString(utils.activity!!, utils.audio_bible_basepath_type).isNullOrEmpty() || utils.sharedHelper.getString(utils.activity!!, utils.audiobibleisenable) == "0"
          || !(utils.sharedHelper.getString(utils.activity!!, utils.texttospeechisenable).isNullOrEmpty() || utils.sharedHelper.getString(utils.activity!!, utils.texttospeechlanguagecode).isNullOrEmpty() || utils.sharedHelper.getString(utils.activity!!, utils.texttospeechisenable) == "0")
      ) {
      chooseaudiotexttospeechsheet.value = true
    }
    else {
      audiovisibale.value = true
    }
    // Runs on both branches, after either sheet flag is set.
    timerViewModel?.holdAdsPopupisOpen()
  }
}
