// Stand-in for the framework's logger (logging.AppLog). Writes to Android's log under one tag.
package logging

import android.util.Log

object AppLog {
    private const val TAG = "AppLog"

    fun debug(msg: String) {
        Log.d(TAG, msg)
    }

    fun error(msg: String) {
        Log.e(TAG, msg)
    }
}
