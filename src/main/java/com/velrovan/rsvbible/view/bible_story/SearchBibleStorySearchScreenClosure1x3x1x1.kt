/*
 * Draws one gray, rounded, single-line chip per entry of the global responce_trending list, and
 * each chip starts a search for its word. A tap puts the word into the shared text state with the
 * cursor after its last character and raises progresscheck and apienable. It then launches a
 * coroutine on scope that waits 500 ms and runs SearchBibleStorySearchScreenClosure1x3x1x1x1x1x1
 * on Dispatchers.Main. The same tap clears store, hides the keyboard, drops focus, hides the
 * trending list and saves the word under the "search" key.
 */
package com.velrovan.rsvbible.view.bible_story

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class SearchBibleStorySearchScreenClosure1x3x1x1 constructor(
  private val text: MutableState<TextFieldValue>,
  private val progresscheck: MutableState<Boolean>,
  private val apienable: MutableState<Boolean>,
  private val scope: CoroutineScope,
  private val keyboardController: SoftwareKeyboardController?,
  private val focusManager: FocusManager,
  private val showtrendingword: MutableState<Boolean>,
  private val mainActivity: MainActivity,
) {
  @Composable
  operator fun invoke() {
    // checkNotNull throws IllegalStateException if responce_trending is null, so this must only be
    // composed once the trending response is set.
    val size = checkNotNull(responce_trending).data.size
    // With size 0 the range is 0..-1, which is empty, so no chips are drawn.
    for (i in 0.rangeTo(size-1)) {
      val word = checkNotNull(responce_trending).data.get(i).trending_words
      // The click lambda reads responce_trending again at tap time, so it uses whatever list is
      // current then, looked up by the captured index i.
      Text(fontSize = utils.rateus_content.nonScaledSp,
          text = word,
          overflow = TextOverflow.Ellipsis,
          softWrap = false,
          maxLines = 1,
          modifier = Modifier.background(color = Color.LightGray, shape = RoundedCornerShape(4.dp)).padding(8.dp).noRippleClickable(onClick =
          {
            text.value = TextFieldValue(text = checkNotNull(responce_trending).data.get(i).trending_words, selection =
                TextRange(index = checkNotNull(responce_trending).data.get(i).trending_words.length))
            progresscheck.value = true
            apienable.value = true
            if (apienable.value) {
              scope.launch(Dispatchers.IO) {
                delay(500)
                withContext(Dispatchers.Main, SearchBibleStorySearchScreenClosure1x3x1x1x1x1x1(apienable))
              }
            }
            store.clear()
            keyboardController?.hide()
            focusManager.clearFocus()
            showtrendingword.value = false
            utils.sharedHelper.putString(mainActivity,"search",checkNotNull(responce_trending).data.get(i).trending_words)
          }
          ))

    }
  }
}
