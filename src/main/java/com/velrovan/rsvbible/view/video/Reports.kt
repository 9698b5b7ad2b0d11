/*
 * Lists the reasons offered when reporting a video, each with its fixed display text.
 */
package com.velrovan.rsvbible.view.video

enum class Reports(val content: String){
    REPORT1("Contains adult or explicit material"),
    REPORT2("Promotes hate or violence."),
    REPORT3("Spreads misleading or fake info"),
    REPORT4("Unwanted or suspicious content."),
    REPORT5("Copies someone else's work or creation."),
    OTHERS("Others")
}
