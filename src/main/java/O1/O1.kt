/*
 * Thin wrappers over Android Log: a warning, and whether tag CXCP logs errors.
 */
package O1

import android.util.Log

object g_2 {
    @JvmStatic
    fun k(tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic
    fun f() = Log.isLoggable("CXCP", Log.ERROR)
}
