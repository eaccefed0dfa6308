// Stand-in for CameraX's BackportedFixQuirk, which is not served here: only the field that the
// capabilities supplier reads.
package androidx.camera.core.internal.compat.quirk

object BackportedFixQuirk {
    @JvmField
    val a = Any()
}
