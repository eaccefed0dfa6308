/*
 * s runs a block on the given executor, p0_2 calls its handler once its future completes, and s_2
 * resumes a continuation with a value.
 */
package l3

import java.util.concurrent.Executor

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

object C_2 {
    @JvmStatic
    fun s(scope: Executor, context: Any?, block: Runnable, mask: Int) {
        scope.execute(block)
    }
}

/** A deferred backed by the future a. */
class p0_2 {
    @JvmField
    val a = e2.b_2()

    fun B(handler: Q2.a_2) {
        // Runnable::run calls the handler on whichever thread completes a.
        a.a({ handler.f(a.c) }, Runnable::run)
    }
}

class s_2(@JvmField val a: Continuation<Any?>) {
    fun R(value: Any?) {
        a.resume(value)
    }
}
