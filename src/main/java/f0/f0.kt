/*
 * A function from a Long to any value.
 */
package f0

fun interface B_2 {
    fun n(input: Long): Any?
}
