/*
 * Exercises CameraListenerAdapter, which wraps a target object and an integer kind and exposes
 * many callback methods. Each test checks what a method does with a given target type, and some
 * results also depend on kind. direct runs each executor task inline on the calling thread.
 */
package camerax

import android.os.Looper
import android.util.Size

import com.google.mlkit.vision.barcode.BarcodeScanner

import io.flutter.view.TextureRegistry

import java.util.concurrent.Executor

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class CameraListenerAdapterTest {
    private val direct = Executor(Runnable::run)

    @Test
    fun attachListenerReachesOwner() {
        val owner = a0_2()
        val listener = object : j_2 {}
        // An adapter that wraps another adapter must pass the listener inward until it reaches the
        // a0_2's list.
        CameraListenerAdapter(CameraListenerAdapter(owner, 0), 0).attachListener(listener)
        assertEquals(listOf(listener), owner.a)
    }

    @Test
    fun applyReturnsFunctionsFuture() {
        val future = e2.b_2()
        var input: Any? = null
        // Q2.a_2 of kind 0 casts its target to c3.l_2, so apply hands the frame to that function
        // and returns the future it gives back.
        val adapter = CameraListenerAdapter(Q2.a_2(c3.l_2 { input = it; future }, 0), 0)
        assertSame(future, adapter.apply("frame"))
        assertEquals("frame", input)
    }

    @Test
    fun apply2ByKind() {
        var input: Any? = null
        // The X.d target's null result comes back unchanged; an f0.B_2 target gets the input as a
        // Long, so 4 becomes 8.
        assertNull(CameraListenerAdapter(X.d { input = it; null }, 11).apply_2("x"))
        assertEquals("x", input)
        assertEquals(8L, CameraListenerAdapter(f0.B_2 { it * 2 }, 0).apply_2(4L))
    }

    @Test
    fun pigeonRepliesReportResults() {
        for ((kind, name) in listOf(0 to "VideoRecordEventFinalize", 2 to "VideoRecordEventStart", 5 to "ZoomState")) {
            val results = ArrayList<Any?>()
            val result = c3.l_2 { results.add(it) }
            // Each adapter gets three replies: a three-item list for an error, a list starting
            // with null for success, and a non-list, which counts as a channel failure.
            val adapter = CameraListenerAdapter(if (kind == 0) D_2(result) else C_2(result), kind)
            adapter.f(listOf("code", "message", "details"))
            adapter.f(listOf(null))
            adapter.f("no list")
            assertEquals(Result.success(Unit), results.removeAt(1))
            // The first failure keeps code, message and details; the second has code channel-error
            // and names the pigeon channel built from name.
            val errors = results.map { (it as Result<*>).exceptionOrNull() as t_2 }
            assertEquals(listOf("code", "message", "details"), listOf(errors[0].g, errors[0].h, errors[0].i))
            val channel = "dev.flutter.pigeon.camera_android_camerax.$name.pigeon_newInstance"
            assertEquals("Unable to establish connection on channel: '$channel'.", errors[1].message)
            assertEquals(listOf("code", "channel-error"), errors.map { it.g })
        }
    }

    @Test
    fun aByKind() {
        val received = ArrayList<Any?>()
        // Both targets receive the argument of a unchanged, the scanner callback with kind 22 and
        // the API callback with kind 0.
        CameraListenerAdapter(r2.h_2 { received.add("scanner $it") }, 22).a(1)
        CameraListenerAdapter(J0_2 { received.add("api $it") }, 0).a(2)
        assertEquals(listOf("scanner 1", "api 2"), received)
    }

    @Test
    fun messageHandlerRegistersInstance() {
        val manager = M0_2()
        val api = x0_2(L0_2(manager))
        val adapter = CameraListenerAdapter(api, 0)
        val replies = ArrayList<Any?>()
        // The message is a list whose first item is the identifier, and a success reply is a list
        // holding null.
        adapter.e(listOf(7L)) { replies.add(it) }
        assertSame(api, (manager[7L] as O0).a)
        // Reusing identifier 7 fails M0_2.a's check, and the error comes back as a reply: simple
        // class name, toString, then cause and stack trace text.
        adapter.e(listOf(7L)) { replies.add(it) }
        assertEquals(listOf(null), replies[0])
        val error = replies[1] as List<*>
        assertEquals("IllegalStateException", error[0])
        assertEquals("java.lang.IllegalStateException: Identifier 7 is already in use", error[1])
        assertTrue((error[2] as String).startsWith("Cause: null, Stacktrace: java.lang.IllegalStateException"))
        // A message that is not a list throws ClassCastException out of e and sends no reply, so
        // replies stays at two.
        assertThrows(ClassCastException::class.java) { adapter.e(7L) { replies.add(it) } }
        assertEquals(2, replies.size)
    }

    @Test
    fun runPendingByKind() {
        val flash = N.h_2()
        var runs = 0
        flash.d = Runnable { runs++ }
        val adapter = CameraListenerAdapter(flash, 6)
        // The second runPending finds no pending listener and logs a warning under
        // ScreenFlashWrapper instead.
        adapter.runPending()
        adapter.runPending()
        assertEquals(1, runs)
        assertEquals("apply: pendingListener is null!", ShadowLog.getLogsForTag("ScreenFlashWrapper").single().msg)
        var resumed: Result<Any?>? = null
        CameraListenerAdapter(l3.s_2(Continuation(EmptyCoroutineContext) { resumed = it }), 0).runPending()
        assertEquals(Result.success(Unit), resumed)
    }

    @Test
    fun analyzerGetsNewestFrame() {
        val frames = ArrayList<B.y0_2>()
        val adapter = CameraListenerAdapter(m.W_2 { frames.add(it) }, 0)
        val reader = H.v0_2()
        val newest = B.y0_2()
        reader.a.addAll(listOf(B.y0_2(), newest))
        // Only the newest queued frame is passed on; the repeat call finds none and sends nothing.
        adapter.c(reader)
        adapter.c(reader)
        reader.a.add(B.y0_2())
        reader.b = true
        // After closing, no frame reaches the analyzer and c throws nothing, even though one frame
        // is queued.
        adapter.c(reader)
        assertEquals(listOf(newest), frames)
    }

    @Test
    fun completersByKind() {
        val completer = l0.i_2(null)
        val settable = R.n_2()
        // Kinds 7 and 8 store the completer in the holder's slot and return a fixed label; kind
        // 7's label includes the holder's hashCode.
        assertEquals("SettableFuture hashCode: ${settable.hashCode()}", CameraListenerAdapter(settable, 7).i(completer))
        assertSame(completer, settable.o)
        val output = R.p_2()
        assertEquals("SurfaceOutputImpl close future complete", CameraListenerAdapter(output, 8).i(completer))
        assertSame(completer, output.r)

        val queued = ArrayList<Runnable>()
        val source = b0.e_2 { queued.add(it) }
        val released = e2.b_2()
        // Kind 14 queues the release on the source's executor and returns at once; only running
        // that task sets b and completes released.
        assertEquals("AudioSource-release", CameraListenerAdapter(source, 14).i(l0.i_2(released)))
        assertFalse(source.b)
        queued.single().run()
        assertTrue(source.b && released.d)

        val deferred = l3.p0_2()
        val job = e2.b_2()
        // Kind 17 links job to the deferred's future: job stays open until the deferred completes,
        // then takes its value.
        assertEquals("Job.asListenableFuture", CameraListenerAdapter(deferred, 17).i(l0.i_2(job)))
        assertFalse(job.d)
        deferred.a.b("done")
        assertEquals("done", job.c)

        val fetched = e2.b_2()
        val observer = m.J_2(direct, CameraCapabilitiesSupplier(1))
        // Because fetching goes through direct, the completer holds supplier kind 1's M2.b_2 as
        // soon as i returns.
        assertEquals("FetchData for PipeCameraPresence0", CameraListenerAdapter(observer, 0).i(l0.i_2(fetched)))
        assertEquals(1, (fetched.c as M2.b_2).a)
    }

    @Test
    fun streamUpdateCompletesOnce() {
        val stream = H.R0_2()
        val future = e2.b_2()
        val completer = l0.i_2(future)
        // Kind 13 maps tag to the completer's hashCode on the stream and puts that hash, in hex,
        // into the label.
        val label = CameraListenerAdapter(H.Q0_2(stream), 13).i(completer)
        val tag = "androidx.camera.video.VideoCapture.streamUpdate"
        assertEquals("$tag[0x${Integer.toHexString(completer.hashCode())}]", label)
        assertEquals(completer.hashCode(), (stream.l as H.D0_2).a[tag])
        // Only the first update completes the future, as Y.S_2's compareAndSet ensures. The
        // observer's removal is posted to the main looper, so idle() must run before the list
        // empties.
        stream.c("first")
        stream.c("second")
        assertEquals("first", future.c)
        assertEquals(1, stream.a.size)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(stream.a.isEmpty())
    }

    @Test
    fun surfaceProvidedAtRequestSize() {
        val texture = TextureRegistry.SurfaceProducer()
        val request = B.Z0_2(Size(1280, 720))
        // b sizes the producer to the request's resolution and provides its surface, with a W_2
        // listener wrapping the same surface.
        CameraListenerAdapter(texture, 0).b(request)
        assertEquals(1280 to 720, texture.width to texture.height)
        assertSame(texture.surface, request.c)
        assertSame(texture.surface, request.e!!.a)
    }

    @Test
    fun onCompleteClosesScanner() {
        val scanner = BarcodeScanner()
        CameraListenerAdapter(scanner, 0).onComplete(W1.j_2())
        assertTrue(scanner.closed)
    }

    @Test
    fun onFailureReportsText() {
        val messages = ArrayList<Any?>()
        val adapter = CameraListenerAdapter(c3.l_2 { messages.add(it) }, 0)
        // onFailure reports the message, or toString when the message is null, as it is for a bare
        // IllegalStateException.
        adapter.onFailure(Exception("lost"))
        adapter.onFailure(IllegalStateException())
        assertEquals(listOf("lost", "java.lang.IllegalStateException"), messages)
    }

    @Test
    fun dKeepsConfig() {
        val holder = Y.K_2()
        val config = B.n_2()
        CameraListenerAdapter(holder, 0).d(config)
        assertSame(config, holder.u)
    }

    @Test
    fun setZoomByCamera() {
        val control = H.c_2()
        val holder = r2.u_2()
        val adapter = CameraListenerAdapter(r2.t_2().apply { q = holder }, 0)
        holder.i = r2.v_2(control)
        // setZoom gives true once a camera is present, even without a zoom control, and false with
        // no camera, which leaves the ratio at 2.5; a scanner with no holder throws
        // NullPointerException.
        assertTrue(adapter.setZoom(2.5f))
        assertEquals(2.5f, control.a)
        holder.i = r2.v_2(null)
        assertTrue(adapter.setZoom(4f))
        holder.i = null
        assertFalse(adapter.setZoom(4f))
        assertEquals(2.5f, control.a)
        assertThrows(NullPointerException::class.java) { CameraListenerAdapter(r2.t_2(), 0).setZoom(1f) }
    }
}
