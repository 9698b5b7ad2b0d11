/*
 * Opens the audio player only when all three audio settings are present, audio is not "0", and
 * text-to-speech is unset, "0" or has no language code; every other case opens the chooser sheet.
 */
package com.velrovan.rsvbible.view.home

import com.velrovan.rsvbible.view.utils

internal object HomeBottombarhideClosure1x6x1 : Function0<Unit> {
  override fun invoke() {
    // Each utils.activity!! throws if no activity is stored.
    if (!(utils.sharedHelper.getString(utils.activity!!, utils.audiobibleisenable).isNullOrEmpty() || utils.sharedHelper.getString(utils.activity!!, utils.audio_bible_baseurl).isNullOrEmpty() || utils.sharedHelper.getString(utils.activity!!, utils.audio_bible_basepath_type).isNullOrEmpty() || utils.sharedHelper.getString(utils.activity!!, utils.audiobibleisenable) == "0"
          || !(utils.sharedHelper.getString(utils.activity!!, utils.texttospeechisenable).isNullOrEmpty() || utils.sharedHelper.getString(utils.activity!!, utils.texttospeechlanguagecode).isNullOrEmpty() || utils.sharedHelper.getString(utils.activity!!, utils.texttospeechisenable) == "0")
      )
    ) {
      audiovisibale.value = true
      return
    }
    chooseaudiotexttospeechsheet.value = true
  }
}
