/*
 * Picks phone or tablet values for the shared layout sizes in utils from a single isTabDevice
 * check. The first group is written on every call; the rest is written only on a tablet. Running
 * it again gives the same values on the same device.
 */
package com.velrovan.rsvbible.Utils

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils

/**
 * Sets the shared sizes of utils for this device, as bibleQuizFontSize does for the quiz sizes: a
 * sizeXtoY value holds X on a phone and Y on a tablet; sizes named by one number hold that number.
 * Run by the splash (objectDeclaration) before any screen that reads them.
 */
fun fontSize(mainActivity: MainActivity) {
    // Checked once, and every choice below follows this flag: for example, size460to490 becomes
    // 490 on a tablet and 460 on a phone.
    val isTab = utils.isTabDevice(mainActivity)
    utils.size460to490 = if (isTab) 490 else 460
    utils.size130to160 = if (isTab) 160 else 130
    utils.size300to350 = if (isTab) 350 else 300
    utils.size200to230 = if (isTab) 230 else 200
    utils.size40to50 = if (isTab) 50 else 40
    // These three take the same value on both kinds of device.
    utils.size80 = 80
    utils.size120 = 120
    utils.size60 = 60
    // On a phone this block is skipped, so these fields keep whatever value utils already holds
    // for them.
    if (isTab) {
        utils.size280to360 = 360
        utils.size220to260 = 260
        utils.size45to55 = 55
        utils.size65to90 = 90
        utils.size70to95 = 95
        utils.size70to80 = 80
        utils.size300to500 = 500
        utils.size15to17 = 17
        utils.size200to250 = 250
        utils.size50to65 = 65
        utils.size15to25 = 25
        utils.size40to70 = 70
        utils.size215to315 = 315
        utils.size220to320 = 320
        utils.size110to280 = 280
        utils.size10to100 = 100
        utils.size240to340 = 340
        utils.size250to350 = 350
        utils.size30to50 = 50
        utils.size150to250 = 250
        utils.size90to150 = 150
        utils.size150to180 = 180
        utils.size125to180 = 180
        utils.size300to400 = 400
        utils.size50to60 = 60
        utils.size160to330 = 330
        utils.size200to400 = 400
        utils.size90to110 = 110
        utils.size20to25 = 25
        utils.size13to23 = 23
        utils.size20to40 = 40
        utils.size10to30 = 30
        utils.size18to23 = 23
        utils.size100to200 = 200
        utils.size17to22 = 22
        utils.size20to30 = 30
        utils.size5to10 = 10
        utils.size16to21 = 21
        utils.size200to300 = 300
        utils.size12to17 = 17
        utils.size150to200 = 200
        utils.size9to14 = 14
        utils.size10to20 = 20
        utils.size30to35 = 35
        utils.size15to20 = 20
        utils.size25to30 = 30
        utils.size250to600 = 600
    }
}
