/*
 * Two holders, each with a settable slot for a completer.
 */
package R

class n_2 {
    @JvmField
    var o: l0.i_2? = null
}

class p_2 {
    @JvmField
    var r: l0.i_2? = null
}
