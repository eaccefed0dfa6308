/*
 * A callback that accepts one data value of any type.
 */
package M

interface a_2 {
    fun f(data: Any?)
}
