package app.data.util

import java.util.Calendar
import java.util.TimeZone

/**
 * The app's source of the current time.
 */
class Clock {
    companion object {
        @JvmStatic
        fun now(): Calendar = Calendar.getInstance()

        /** The current time in UTC. */
        @JvmStatic
        val utcNow: Calendar
            get() = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    }
}
