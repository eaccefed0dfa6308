/*
 * A single-method callback that takes one reply value of any type.
 */
package D1

fun interface d {
    fun f(reply: Any?)
}
