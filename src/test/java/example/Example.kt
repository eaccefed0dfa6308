/*
 * Prints sample results of the suppliers and callbacks under Robolectric, for reading by eye; it
 * asserts nothing.
 */
package example

import android.util.Size

import camerax.CameraCapabilitiesSupplier
import camerax.CameraListenerAdapter

import io.flutter.view.TextureRegistry

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemProperties

/** Prints what the suppliers build and what the callbacks do: mvn -B test -Dtest=Example */
@RunWith(RobolectricTestRunner::class)
class Example {
    @Test
    fun run() {
        val tiers = CameraCapabilitiesSupplier(3).a() as Map<*, *>
        tiers.forEach { (tier, encoders) -> println("Encoders of tier $tier: $encoders") }

        // CameraCapabilitiesSupplierTest expects 20 combinations here.
        val combinations = CameraCapabilitiesSupplier(6).a() as List<*>
        println("${combinations.size} stream combinations, the first: ${combinations.take(3)}")

        ShadowSystemProperties.override("ro.build.backported_fixes.alias_bitset.long_list", "5,3")
        println("Backported fixes for \"5,3\": ${CameraCapabilitiesSupplier(9).a()}")

        // Kind 2 with a C_2 reports a three-item list as a failed Result whose t_2 keeps these
        // three texts.
        val start = CameraListenerAdapter(camerax.C_2 { println("VideoRecordEventStart reports: $it") }, 2)
        start.f(listOf("camera-error", "Recording failed", "no storage"))

        val texture = TextureRegistry.SurfaceProducer()
        val request = B.Z0_2(Size(1280, 720))
        // Sizes texture to 1280x720 and stores its surface in request.c.
        CameraListenerAdapter(texture, 0).b(request)
        println("Texture sized ${texture.width}x${texture.height}, request got ${request.c}")

        val zoom = H.c_2()
        val scanner = r2.t_2()
        scanner.q = r2.u_2().apply { i = r2.v_2(zoom) }
        // Prints true and 2.5, since the scanner reaches a camera with a zoom control.
        println("setZoom(2.5f) returned ${CameraListenerAdapter(scanner, 0).setZoom(2.5f)}, zoom ratio now ${zoom.a}")
    }
}
