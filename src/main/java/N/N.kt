/*
 * c() runs the pending listener at most once, then clears it.
 */
package N

/** The screen flash: d is the pending listener, guarded by b. */
class h_2 {
    @JvmField
    val b = Any()

    @JvmField
    var d: Runnable? = null

    fun c() {
        d?.run()
        d = null
    }
}
