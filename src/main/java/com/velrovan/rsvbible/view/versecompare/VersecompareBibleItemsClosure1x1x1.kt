/*
 * Renders the progress button for one bible entry in the verse-compare list as a composable
 * lambda. It works out a label and a colour from the shared download percentage, the selection
 * flag and the item's update flag. It then passes them, with the click callback and the loading
 * state, to progressButton.
 */
package com.velrovan.rsvbible.view.versecompare

import android.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color as ComposeColor
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.splashscreens.BibleApp_StoreData

internal class VersecompareBibleItemsClosure1x1x1(
    private val progressPercentage: MutableState<Int>,
    private val isSelected: Boolean,
    private val item: BibleApp_StoreData,
    private val mainActivity: MainActivity,
    private val progressButtonClick: () -> Unit,
    private val isLoading: MutableState<Boolean>,
    private val theme: ComposeColor
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A finished download (100) reads Update, Selected or Select. Otherwise 0 reads Download,
        // and a value such as 40 reads Downloading 40%.
        val label = if (progressPercentage.value == 100) {
            if (isSelected) {
                if (item.isUpdateavilable == 1) "Update" else "Selected"
            } else {
                // An unselected item shows Update only when an update is flagged (isUpdateavilable
                // == 1) and the download check on its zip name passes.
                if (item.isUpdateavilable == 1) {
                    if (checkIfTheBibleDownload(
                            mainActivity,
                            item.biblename,
                            item.biblename.replace(" ", "").plus(".zip").lowercase()
                        )
                    ) "Update" else "Select"
                } else "Select"
            }
        } else {
            if (progressPercentage.value == 0) "Download" else "Downloading ${progressPercentage.value}%"
        }
        // Green marks a finished, selected item and gray a finished, unselected one. Any download
        // that is not finished is blue.
        val color: ComposeColor = if (progressPercentage.value == 100) {
            if (isSelected) ComposeColor(Color.parseColor("#18A558")) else ComposeColor.Gray
        } else {
            if (progressPercentage.value > 0) {
                ComposeColor.Blue
            } else {
                ComposeColor.Blue
            }
        }
        progressButton(
            label,
            progressPercentage,
            progressButtonClick,
            color,
            isLoading,
            theme,
            theme
        )
    }
}
