/*
 * Flutter-facing camera types. K0_2 adds listeners to an a0_2 owner's list, and t_2 is an error
 * carrying code, message and details. M0_2 maps identifiers to instances and is reached from an
 * API through x0_2 and L0_2.
 */
package camerax

import android.view.Surface

import io.flutter.view.TextureRegistry

class w_2

interface j_2

class a0_2 {
    @JvmField
    val a = ArrayList<j_2>()
}

object K0_2 {
    @JvmStatic
    fun b(listener: j_2, owner: a0_2) {
        owner.a.add(listener)
    }
}

class t_2(@JvmField val g: String, @JvmField val h: String, @JvmField val i: String?) : Throwable(h)

class D_2(@JvmField val h: c3.l_2)

class C_2(@JvmField val h: c3.l_2)

fun interface J0_2 {
    fun f(data: Any?)
}

class x0_2(@JvmField val a: L0_2)

class L0_2(@JvmField val c: M0_2)

/** The instance manager: each instance by its identifier. */
class M0_2 : HashMap<Long, Any>() {
    /**
     * check throws IllegalStateException for a taken identifier before put, so a() never replaces
     * an instance.
     */
    fun a(identifier: Long, instance: Any) {
        check(!containsKey(identifier)) { "Identifier $identifier is already in use" }
        put(identifier, instance)
    }
}

class O0(@JvmField val a: x0_2)

class A0_2(@JvmField val a: B.Z0_2, @JvmField val b: Int) : TextureRegistry.SurfaceProducer.Callback

class W_2(@JvmField val a: Surface, @JvmField val b: Int)
