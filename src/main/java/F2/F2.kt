/*
 * Two function interfaces: one yields a future, the other any value.
 */
package F2

interface c_2 {
    fun apply(input: Any?): e2.b_2?
}

interface b_2 {
    fun apply_2(input: Any?): Any?
}
