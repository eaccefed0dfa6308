/*
 * Helpers for analysis and stream setup: an image analyzer wrapper, a fetch-data observer whose
 * F_2 completes a completer with its source's value, and E_2.a, which builds two-stream
 * combinations.
 */
package m

import H.a1_2
import H.c1_2
import H.e1_2

import java.util.concurrent.Executor

fun interface X_2 {
    fun d(image: B.y0_2)
}

class W_2(@JvmField val c: X_2)

/** A fetch-data observer: m is its scope, a its data source. */
class J_2(@JvmField val m: Executor, @JvmField val a: c3.a_2)

class F_2(@JvmField val a: J_2, @JvmField val b: l0.i_2, @JvmField val c: Any?) : Runnable {
    override fun run() {
        b.a(a.a.a())
    }
}

object E_2 {
    /** PRIV first with PRIV second, then PRIV first with YUV second. */
    @JvmField
    val a: (a1_2, a1_2) -> List<H.Z0_2> = { first, second ->
        listOf(c1_2.PRIV, c1_2.YUV).map { format ->
            val combination = H.Z0_2()
            // For (S1080P_16_9, UHD) this gives PRIV 1080p plus PRIV UHD, then PRIV 1080p plus YUV
            // UHD.
            combination.a(C1.h_2.o(c1_2.PRIV, first, e1_2.e))
            combination.a(C1.h_2.o(format, second, e1_2.e))
            combination
        }
    }
}
