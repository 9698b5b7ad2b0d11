package com.velrovan.rsvbible.Entity.ApiEntity.audiobible

 /**
  * Every flag, including the text-to-speech availability per platform, is typed String, so callers
  * compare text rather than booleans.
  */
 data class BibleAudioInfo(
    val audio_basepath: String,
    val audio_basepath_type: String,
    val is_show_mp3_audio: String,
    val is_text_to_speech_available_android: String,
    val is_text_to_speech_available_ios: String,
    val text_to_speech_identifier_ios: String,
    val text_to_speech_language_code_android: String,
    val text_to_speech_language_code_ios: String
)
