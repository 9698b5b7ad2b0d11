/*
 * Shows the audio player when audio is fully configured and not "0" while text-to-speech is off or
 * incomplete; otherwise shows the audio / text-to-speech chooser.
 */
package com.velrovan.rsvbible.view.home

import com.velrovan.rsvbible.view.utils

internal object HomeBottombarhideClosure1x6x7 : Function0<Unit> {
  override fun invoke() {
    // Example: audio "1" with URL and path type set, and text-to-speech "1" with a language code,
    // makes this test false, so the chooser opens.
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
