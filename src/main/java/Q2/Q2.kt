/*
 * For kind 2, f() returns Unit because completing yields nothing; every other kind returns the
 * function's result.
 */
package Q2

/** Kind 2 completes the completer a; any other kind applies the function a. */
class a_2(@JvmField val a: Any?, @JvmField val b: Int) {
    fun f(input: Any?): Any? {
        return when (b) {
            2 -> (a as l0.i_2).a(input)
            else -> (a as c3.l_2).f(input)
        }
    }
}
