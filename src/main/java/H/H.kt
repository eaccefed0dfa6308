/*
 * Models what the camera callbacks act on: stream formats, sizes and combinations, zoom, an image
 * reader and an observable stream. R0_2 pushes each update to every observer in turn. When a_2
 * runs, it sets its flag and detaches its observer from the stream that Q0_2 wraps.
 */
package H

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

enum class c1_2 { PRIV, YUV }

enum class a1_2 { S720P_16_9, S1080P_16_9, S1080P_4_3, S1440P_16_9, UHD, X_VGA, MAXIMUM_16_9, MAXIMUM_4_3 }

enum class e1_2 { e }

/** A stream combination. */
class Z0_2 {
    @JvmField
    val b = ArrayList<C1.h_2>()

    fun a(config: C1.h_2) {
        b.add(config)
    }

    override fun toString() = b.toString()
}

object m_2 {
    @JvmStatic
    fun x(error: camerax.t_2, name: String, result: c3.l_2) {
        result.f(Result.failure<Unit>(error))
    }

    @JvmStatic
    fun B(code: String, message: String, details: String?, name: String, result: c3.l_2) {
        x(camerax.t_2(code, message, details), name, result)
    }
}

/** The camera's zoom control. */
class c_2 {
    @JvmField
    var a = 1f

    fun l(ratio: Float) {
        a = ratio
    }
}

/** An image reader: a holds the queued frames, b is set once closed. */
class v0_2 {
    @JvmField
    val a = ArrayList<B.y0_2>()

    @JvmField
    var b = false

    /**
     * Returns the newest queued frame and drops the rest, so a repeat call with nothing new gives
     * null; once the reader is closed, check throws IllegalStateException.
     */
    fun acquireLatestImage(): B.y0_2? {
        check(!b) { "Image reader is closed" }
        val latest = a.lastOrNull()
        a.clear()
        return latest
    }
}

interface u0_2 {
    fun c(imageReader: v0_2)
}

class D0_2 {
    @JvmField
    val a = HashMap<String, Any?>()
}

/** A stream, tagged by l, that hands each update to its observers. */
class R0_2 {
    @JvmField
    val l: Any = D0_2()

    /**
     * Copy-on-write, so c() walks a snapshot and a_2 can remove an observer during delivery
     * without a ConcurrentModificationException.
     */
    @JvmField
    val a = CopyOnWriteArrayList<Y.S_2>()

    fun e(observer: Y.S_2) {
        a.add(observer)
    }

    fun c(update: Any?) {
        for (observer in a) {
            observer.a(update)
        }
    }
}

class Q0_2(@JvmField val b: R0_2)

class a_2(@JvmField val a: AtomicBoolean, @JvmField val b: Q0_2, @JvmField val c: Y.S_2, @JvmField val d: Int) : Runnable {
    override fun run() {
        a.set(true)
        b.b.a.remove(c)
    }
}
