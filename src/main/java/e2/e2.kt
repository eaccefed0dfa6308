/*
 * Listeners given to a() before b() wait in a list; those given afterwards run at once, each
 * always through its own executor.
 */
package e2

import java.util.concurrent.Executor

/** A future: c is its value once d (done) is set. */
class b_2 {
    @JvmField
    var c: Any? = null

    @JvmField
    var d = false

    private val listeners = ArrayList<Runnable>()

    @Synchronized
    fun a(listener: Runnable, executor: Executor) {
        if (d) {
            executor.execute(listener)
        } else {
            listeners.add { executor.execute(listener) }
        }
    }

    @Synchronized
    fun b(value: Any?) {
        c = value
        d = true
        listeners.forEach(Runnable::run)
        // Cleared so that a later b() call cannot rerun old listeners.
        listeners.clear()
    }
}
