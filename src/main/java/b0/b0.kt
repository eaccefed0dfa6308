/*
 * Holds executor a and a plain, unsynchronized flag b.
 */
package b0

import java.util.concurrent.Executor

/** An audio source; b is set once released. */
class e_2(@JvmField val a: Executor) {
    @JvmField
    var b = false
}
