/*
 * The released flag is set before the completer fires, so the completed future's listeners already
 * find the source released.
 */
package X

fun interface d {
    fun f(input: Any?): Any?
}

/** Releases the audio source b, then completes the completer c with null. */
class b_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : Runnable {
    override fun run() {
        (b as b0.e_2).b = true
        (c as l0.i_2).a(null)
    }
}
