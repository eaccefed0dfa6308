/*
 * compareAndSet lets only the first update complete b, even when updates race across threads; K_2
 * only holds a config.
 */
package Y

import java.util.concurrent.atomic.AtomicBoolean

class K_2 {
    @JvmField
    var u: B.n_2? = null
}

/** A stream observer: completes b with the first update only. */
class S_2(@JvmField val a: AtomicBoolean, @JvmField val b: l0.i_2, @JvmField val c: H.Q0_2) {
    fun a(update: Any?) {
        if (a.compareAndSet(false, true)) {
            b.a(update)
        }
    }
}
