/*
 * Camera-side types: a six-value enum, marker classes, a config receiver, and a surface request
 * handed to Y0_2 receivers.
 */
package B

import android.util.Size
import android.view.Surface

import java.util.concurrent.Executor

enum class N_2 { d, e, f, g, h, i }

class y0_2

class n_2

interface G0_2 {
    fun d(config: n_2?)
}

/** A surface request of resolution b; a() provides the surface. */
class Z0_2(@JvmField val b: Size) {
    @JvmField
    var c: Surface? = null

    @JvmField
    var d: Executor? = null

    @JvmField
    var e: camerax.W_2? = null

    /**
     * Each call overwrites all three fields, so only the latest surface, executor and listener
     * remain.
     */
    fun a(surface: Surface, executor: Executor, listener: camerax.W_2) {
        c = surface
        d = executor
        e = listener
    }
}

interface Y0_2 {
    fun b(request: Z0_2)
}
