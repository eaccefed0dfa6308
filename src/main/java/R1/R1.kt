/*
 * Each call makes a fresh main-looper Handler; tasks are always posted, never run inline on the
 * caller.
 */
package R1

import android.os.Handler
import android.os.Looper

import java.util.concurrent.Executor

object r4 {
    /** An executor that posts to the main looper. */
    @JvmStatic
    fun a(): Executor {
        val handler = Handler(Looper.getMainLooper())
        return Executor { handler.post(it) }
    }
}
