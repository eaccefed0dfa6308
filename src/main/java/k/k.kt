/*
 * A callback that takes one data value of any type.
 */
package k

interface a_2 {
    fun a(data: Any?)
}
