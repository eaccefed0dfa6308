/*
 * A scanner reaches its zoom control through holder u_2 and camera v_2; every link is nullable,
 * and y_2 is a bare exception.
 */
package r2

/** The scanner; q holds its camera. */
class t_2 {
    @JvmField
    var q: u_2? = null
}

class u_2 {
    @JvmField
    var i: v_2? = null
}

/** A camera; a() gives its zoom control. */
class v_2(@JvmField val b: H.c_2?) {
    fun a() = b
}

/** No camera. */
class y_2 : Exception()

fun interface h_2 {
    fun f(data: Any?)
}
