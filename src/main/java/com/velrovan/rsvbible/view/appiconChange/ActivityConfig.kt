/*
 * Lists the launcher activity and its alias component names. changeEnabledComponent walks this
 * list and enables only the one name it is given.
 */
package com.velrovan.rsvbible.view.appiconChange

object ActivityConfig {
    /**
     * Every name listed here gets toggled, and their order does not matter.
     */
    val alias = listOf(
        "com.velrovan.rsvbible.MainActivity",
        "com.velrovan.rsvbible.MainActivityAlias",
        "com.velrovan.rsvbible.mainActivityAliastwo",
        "com.velrovan.rsvbible.mainActivityAliasthree",
    )
    const val defaultIcon = "com.velrovan.rsvbible.MainActivity"
    const val mainActivityAlias = "com.velrovan.rsvbible.MainActivityAlias"
    const val mainActivityAliasTwo = "com.velrovan.rsvbible.mainActivityAliastwo"
    const val mainActivityAliasThree = "com.velrovan.rsvbible.mainActivityAliasthree"
}
