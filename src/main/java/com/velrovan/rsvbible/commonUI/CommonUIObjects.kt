/*
 * Declares the menu entry type and a process-wide object that holds the shared menu list and the
 * storage permission name.
 */
package com.velrovan.rsvbible.commonUI

import android.Manifest

/**
 * One entry of the shared menu (commonMenuAdd): shown when isEnable, hidden from the menus whose
 * number is in except; isScreen entries open screen.
 */
data class CommonMenu(
    val id: Int,
    val menuName: String,
    val menuIcon: Int,
    val isScreen: Boolean,
    val isEnable: Boolean,
    val screen: String,
    val except: List<Int> = listOf(),
    val isModuleNew: Boolean = false
)

object CommonUIObjects {
    /**
     * Starts empty; callers fill it, and every reader sees the same list.
     */
    val commonMenuList = mutableListOf<CommonMenu>()
    val storagePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE
}
