/*
 * Renders the body of the sync choice popup as a composable function object: a tinted warning
 * icon, three headings, two selectable option rows, an animated detail area and a proceed button.
 * All of its state is the shared selectedOption value. Here 0 means nothing is chosen, and 1 or 2
 * selects the first or second row. Every colour and the button's behaviour are derived from that
 * value on each recomposition. Row clicks and the animated content are handled by separate closure
 * classes that receive the same state, while the row and button layouts come from the
 * dataSyncNewDesign instance.
 */
package com.velrovan.rsvbible.view.loginscreen

import android.widget.Toast
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Warning
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.navigation.timerViewModel
import com.velrovan.rsvbible.view.home.AutoIntertialLoaderstate
import java.util.concurrent.atomic.AtomicReference

internal class DataSyncNewDesignSyncPopupClosure2(
    private val smallPadding: Int,
    private val iconSize: Int,
    private val themeColor: Color,
    private val mainActivity: MainActivity,
    private val titleSize: TextUnit,
    private val bodySize: TextUnit,
    // Shared with the creating function, read on every use
    private val darkThemeColor: AtomicReference<Color?>,
    private val design: dataSyncNewDesign,
    private val selectedOption: MutableIntState,
    private val onClickProceedButton: (Int) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier
                .background(Color.White)
                .padding(smallPadding.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                modifier = Modifier
                    .padding(4.dp)
                    .size(iconSize.dp),
                imageVector = Icons.Rounded.Warning,
                contentScale = ContentScale.FillBounds,
                contentDescription = "",
                colorFilter = ColorFilter.tint(themeColor)
            )

            Text(
                mainActivity.resources.getString(R.string.synctopic),
                fontSize = titleSize,
                fontWeight = FontWeight.Bold
            )
            Text(
                mainActivity.resources.getString(R.string.syncsubtopic),
                modifier = Modifier.padding(10.dp),
                fontSize = bodySize,
                textAlign = TextAlign.Center
            )
            Text(
                mainActivity.resources.getString(R.string.select_option),
                modifier = Modifier.padding(4.dp),
                fontSize = bodySize,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            // The click handler is wrapped in remember, so the same instance is reused across
            // recompositions. darkThemeColor must hold a non-null colour once this row is
            // selected, because the !! throws otherwise. The selected background is that colour at
            // 10% alpha over white. For a black theme colour that gives 0 × 0.1 + 1 × 0.9, a 90%
            // grey.
            design.UserChoiceOption(
                remember { DataSyncNewDesignSyncPopupClosure2x1x1x1(selectedOption) },
                if (selectedOption.intValue == 1) darkThemeColor.get()!! else Color.LightGray,
                mainActivity.resources.getString(R.string.guest_account),
                if (selectedOption.intValue == 1) darkThemeColor.get()!!.copy(
                    alpha = 0.1f
                ).compositeOver(Color.White) else Color.White,
                mainActivity.resources.getString(R.string.store_data)
            )
            // Same derivation as the first row, but it is keyed on selection value 2 and uses the
            // loggedin and no_data_will_sync strings.
            design.UserChoiceOption(
                remember { DataSyncNewDesignSyncPopupClosure2x1x2x1(selectedOption) },
                if (selectedOption.intValue == 2) darkThemeColor.get()!! else Color.LightGray,
                mainActivity.resources.getString(R.string.loggedin),
                if (selectedOption.intValue == 2) darkThemeColor.get()!!.copy(
                    alpha = 0.1f
                ).compositeOver(Color.White) else Color.White,
                mainActivity.resources.getString(R.string.no_data_will_sync)
            )
            Spacer(modifier = Modifier.height(5.dp))
            // The current selection is passed as the target value together with an 800 ms fade-in
            // paired with an 800 ms fade-out. The content lambda builds a fresh closure from the
            // design and state for each value it is given.
            AnimateContentComposent(
                { DataSyncNewDesignSyncPopupClosure2x1x3(design, selectedOption)(it) },
                selectedOption.intValue,
                fadeIn(animationSpec = tween(800))
                    .togetherWith(fadeOut(animationSpec = tween(800)))
            )
            // The button is grey while nothing is selected and takes the theme colour once option
            // 1 or 2 is chosen.
            design.UserSelectionButton(
                (if (selectedOption.intValue == 0) {
                    Color.LightGray
                } else {
                    darkThemeColor.get()!!
                })
            ) {
                // With no selection, the click only shows a toast and never reaches
                // onClickProceedButton.
                if (selectedOption.intValue == 0) {
                    Toast.makeText(mainActivity, "Please select Any One option", Toast.LENGTH_LONG)
                        .show()
                } else {
                    // If timerViewModel is null, this check and its popup callbacks are skipped,
                    // but the proceed callback below still runs.
                    timerViewModel?.manualCheckConditionForAutoIntertial(
                        {
                            timerViewModel?.popupState(AutoIntertialLoaderstate.OPEN)
                        },
                        {
                            timerViewModel?.popupState(AutoIntertialLoaderstate.CLOSE)
                        })
                    // The check is started before this call, which receives the chosen option, 1
                    // or 2.
                    onClickProceedButton(selectedOption.intValue)
                }
            }
        }
    }
}
