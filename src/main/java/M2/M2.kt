/*
 * Wraps a single integer value a, read directly as a field.
 */
package M2

class b_2(@JvmField val a: Int)
