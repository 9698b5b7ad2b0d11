/*
 * Turns a past timestamp into a short relative label such as "now", "5m", "3hr", "2d", "1w" or
 * "1yr", and returns null when the time is in the future or not positive.
 */
package com.velrovan.rsvbible.view

object TimeAgo {

    private const val SECOND_MILLIS = 1000
    private const val MINUTE_MILLIS = 60 * SECOND_MILLIS
    private const val HOUR_MILLIS = 60 * MINUTE_MILLIS
    private const val DAY_MILLIS = 24 * HOUR_MILLIS
    /**
     * These use Long because 365 days in milliseconds, 31,536,000,000, exceeds the Int range.
     */
    private const val WEEK_MILLIS: Long = 7L * DAY_MILLIS
    private const val YEAR_MILLIS: Long = 365L * DAY_MILLIS

    fun getTimeAgo(time: Long): String? {
        var time = time
        // Inputs below 10^12 are treated as seconds and scaled to milliseconds.
        if (time < 1000000000000L) {
            time *= 1000
        }

        val now = System.currentTimeMillis()
        if (time > now || time <= 0) {
            return null
        }

        val diff = now - time
        // Each bucket rounds down: 70 minutes gives "1hr", 3.5 hours gives "3hr", and 10 days
        // gives "1w".
        return if (diff < MINUTE_MILLIS) {
            "now"
        } else if (diff < 2 * MINUTE_MILLIS) {
            "1m"
        } else if (diff < 50 * MINUTE_MILLIS) {
            (diff / MINUTE_MILLIS).toString() + "m"
        } else if (diff < 90 * MINUTE_MILLIS) {
            "1hr"
        } else if (diff < 24 * HOUR_MILLIS) {
            (diff / HOUR_MILLIS).toString() + "hr"
        } else if (diff < 7 * DAY_MILLIS) {
            (diff / DAY_MILLIS).toString() + "d"
        } else if (diff < 52 * WEEK_MILLIS) {
            (diff / WEEK_MILLIS).toString() + "w"
        } else {
            (diff / YEAR_MILLIS).toString() + "yr"
        }
    }
}
