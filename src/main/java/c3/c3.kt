/*
 * A supplier interface and a one-argument function interface.
 */
package c3

interface a_2 {
    fun a(): Any
}

fun interface l_2 {
    fun f(input: Any?): Any?
}
