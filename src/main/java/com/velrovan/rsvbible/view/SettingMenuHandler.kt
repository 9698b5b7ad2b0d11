/*
 * Settings menu entry whose fields all have defaults: id -1, no image, empty title, enabled, not a
 * toggle and not a heading.
 */
package com.velrovan.rsvbible.view

import androidx.compose.ui.graphics.vector.ImageVector

data class SettingMenuHandler(
        val id: Int = -1,
        val imageVector: ImageVector? = null,
        val ImageId: Int? = null,
        val titleName: String = "",
        val isToggleAvilable : Boolean = false,
        val Screen: String? = "",
        val isEnable : Boolean = true,
        val isHeading: Boolean = false,
)
