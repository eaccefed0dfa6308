/*
 * a() completes the future once; later calls do nothing because c is cleared.
 */
package l0

/** A completer of the future c. */
class i_2(@JvmField var c: e2.b_2?) {
    fun a(value: Any?) {
        c?.b(value)
        c = null
    }
}

interface j_2 {
    fun i(input: i_2): Any?
}
