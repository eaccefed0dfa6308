/*
 * Adapts one object to many callback interfaces. Each callback casts the stored target to the type
 * it expects and forwards to it, and several callbacks branch on kind to choose that type and the
 * action. Kind and target are fixed at construction and must match the callbacks a caller will
 * invoke, or the cast throws ClassCastException. The callbacks cover channel replies, image
 * delivery to an analyzer, surface requests for a Flutter texture, scanner cleanup and zoom. The
 * methods share no state beyond the two read-only fields.
 */
package camerax

import B.Y0_2
import B.Z0_2

import H.Q0_2

import R1.r4

import android.util.Log

import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.ZoomSuggestionOptions

import io.flutter.view.TextureRegistry

import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

class CameraListenerAdapter : F2.c_2, F2.b_2, l0.j_2, M.a_2, k.a_2, Y0_2, H.u0_2, B.G0_2, W1.g_2, W1.f_2, W1.e_2, ZoomSuggestionOptions.ZoomCallback {
    /**
     * Every callback forwards to this object, so its runtime type must fit the callback and kind
     * in use; attachListener expects another CameraListenerAdapter here.
     */
    @JvmField
    val target: Any?

    // The middle argument is accepted but not stored.
    constructor(kind: Int, unused: Any?, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Sets the same two fields as the three-argument constructor, with the arguments in the
     * opposite order.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    fun attachListener(listener: j_2) {
        // Unwraps two levels: the target's own target must be an a0_2, which K0_2.b receives
        // together with the listener.
        K0_2.b(listener, (target as CameraListenerAdapter).target as a0_2)
    }

    override fun apply(input: Any?): e2.b_2? {
        return (target as Q2.a_2).f(input) as e2.b_2?
    }

    override fun apply_2(input: Any?): Any? {
        return when (kind) {
            // Kind 11 returns the Void result as null. Every other kind requires input to be a
            // Long, so a null or another type makes the cast throw.
            11 -> (target as X.d).f(input) as Void?
            else -> (target as f0.B_2).n(input as Long)
        }
    }

    override fun f(data: Any?) {
        when (kind) {
            0 -> {
                val api = target as D_2
                val pigeonResult = api.h
                // A list reply with more than one entry becomes a t_2 built from its first three
                // entries, and a list of one entry or fewer reports success. Any non-list reply is
                // reported as a channel error naming the channel.
                if (data is List<*>) {
                    if (data.size > 1) {
                        val code = data[0] as String
                        val message = data[1] as String
                        val details = data[2] as String?
                        H.m_2.x(t_2(code, message, details), "VideoRecordEventFinalize", pigeonResult)
                    } else {
                        pigeonResult.f(Result.success(Unit))
                    }
                } else {
                    H.m_2.B(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.VideoRecordEventFinalize.pigeon_newInstance'.",
                        "",
                        "VideoRecordEventFinalize",
                        pigeonResult
                    )
                }
            }

            // Handles replies the same way as kind 0, but with a C_2 target and the
            // VideoRecordEventStart channel name.
            2 -> {
                val api = target as C_2
                val pigeonResult = api.h
                if (data is List<*>) {
                    if (data.size > 1) {
                        val code = data[0] as String
                        val message = data[1] as String
                        val details = data[2] as String?
                        H.m_2.x(t_2(code, message, details), "VideoRecordEventStart", pigeonResult)
                    } else {
                        pigeonResult.f(Result.success(Unit))
                    }
                } else {
                    H.m_2.B(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.VideoRecordEventStart.pigeon_newInstance'.",
                        "",
                        "VideoRecordEventStart",
                        pigeonResult
                    )
                }
            }

            else -> {
                // Every kind other than 0 and 2 reaches this branch, which reports under the
                // ZoomState channel name.
                val api = target as C_2
                val pigeonResult = api.h
                if (data is List<*>) {
                    if (data.size > 1) {
                        val code = data[0] as String
                        val message = data[1] as String
                        val details = data[2] as String?
                        H.m_2.x(t_2(code, message, details), "ZoomState", pigeonResult)
                    } else {
                        pigeonResult.f(Result.success(Unit))
                    }
                } else {
                    H.m_2.B(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.ZoomState.pigeon_newInstance'.",
                        "",
                        "ZoomState",
                        pigeonResult
                    )
                }
            }
        }
    }

    override fun a(data: Any?) {
        when (kind) {
            // Kind 22 forwards to an r2.h_2; every other kind expects a J0_2 target.
            22 -> (target as r2.h_2).f(data)
            else -> (target as J0_2).f(data)
        }

    }

    override fun e(message: Any?, reply: D1.d) {
        val api = target as x0_2
        val identifierArg = (message as List<Any?>)[0] as Long  // Retrieve the identifier from the input list
        // Success replies with a one-element list holding null, and failure replies with three
        // entries in the same code, message and details layout that f() reads from replies.
        val wrapped: List<Any?> = try {
            api.a.c.a(identifierArg, O0(api))
            listOf(null)
        } catch (e: Throwable) {
            // A t_2 passes its own three fields through. Any other Throwable, Errors included,
            // becomes its class name, its toString text, and its cause plus stack trace.
            when (e) {
                is t_2 -> listOf(e.g, e.h, e.i)
                else -> listOf(
                    e.javaClass.simpleName,
                    e.toString(),
                    "Cause: ${e.cause}, Stacktrace: ${Log.getStackTraceString(e)}"
                )
            }
        }
        reply.f(wrapped)
    }

    fun runPending() {
        when (kind) {
            6 -> {
                val flashWrapper = target as N.h_2
                // The null check and c() both run under the lock on flashWrapper.b; c() runs even
                // when d is null, and a null d only adds the log line.
                synchronized(flashWrapper.b) {
                    if (flashWrapper.d == null) {
                        O1.g_2.k("ScreenFlashWrapper", "apply: pendingListener is null!")
                    }
                    flashWrapper.c()
                }
            }
            else -> (target as l3.s_2).R(Unit)
        }
    }

    override fun c(imageReader: H.v0_2) {
        val imageAnalyzer = target as m.W_2

        try {
            // A non-null image goes to imageAnalyzer.c.d, and this method never closes it, so that
            // call takes it over.
            val image: B.y0_2? = imageReader.acquireLatestImage()

            if (image != null) {
                imageAnalyzer.c.d(image)
            }
        } catch (exception: IllegalStateException) {
            // The exception is swallowed in every case; it is logged only when O1.g_2.f() returns
            // true.
            if (O1.g_2.f()) {
                Log.e("CXCP", "Failed to acquire latest image")
            }
        }
    }

    override fun i(input: l0.i_2): Any? {
        when (kind) {
            7 -> {
                // Stores input in field o and returns a label that embeds this future's hashCode.
                val settableFuture = target as R.n_2
                settableFuture.o = input
                return "SettableFuture hashCode: " + settableFuture.hashCode()
            }

            8 -> {
                val surfaceOutputImpl = target as R.p_2
                surfaceOutputImpl.r = input
                return "SurfaceOutputImpl close future complete"
            }

            13 -> {
                // Before any observer is attached, input's hashCode is recorded under the
                // streamUpdate key in the map reached through streamWrapper.b.l.
                val streamWrapper = target as Q0_2

                (streamWrapper.b.l as H.D0_2).a.put("androidx.camera.video.VideoCapture.streamUpdate", input.hashCode())
                // Shared between the stream observer and the cancellation listener
                val done = AtomicBoolean(false)
                val streamObserver = Y.S_2(done, input, streamWrapper)
                val completionListener = H.a_2(done, streamWrapper, streamObserver, 9)
                val mainExecutor = r4.a()
                // If input.c is null, no completion listener is registered, but the observer below
                // is still added to streamWrapper.b.
                input.c?.a(completionListener, mainExecutor)
                streamWrapper.b.e(streamObserver)
                // The label is the key followed by the hash in hex, so a hashCode of 255 gives
                // "androidx.camera.video.VideoCapture.streamUpdate[0xff]".
                return String.format(
                    "%s[0x%x]",
                    "androidx.camera.video.VideoCapture.streamUpdate",
                    input.hashCode()
                )
            }

            14 -> {
                val sourceWrapper = target as b0.e_2
                // The work is passed to the execute method of sourceWrapper.a, so it may finish
                // after the label is returned.
                sourceWrapper.a.execute(X.b_2(8, sourceWrapper, input))
                return "AudioSource-release"
            }

            17 -> {
                val deferred = target as l3.p0_2
                deferred.B(Q2.a_2(input, 2))
                return "Job.asListenableFuture"
            }

            else -> {
                // Every kind other than 7, 8, 13, 14 and 17 lands here and expects an m.J_2
                // target.
                val fetchDataObserver = target as m.J_2
                l3.C_2.s(
                    fetchDataObserver.m,
                    null,
                    m.F_2(fetchDataObserver, input, null),
                    3
                )
                return "FetchData for PipeCameraPresence0"
            }
        }
    }

    override fun b(request: Z0_2) {
        val textureEntry = target as TextureRegistry.SurfaceProducer
        textureEntry.setCallback(A0_2(request, 1))

        // The producer is sized to the request's resolution before its surface is fetched and
        // handed to the request.
        val resolution = request.b
        textureEntry.setSize(resolution.width, resolution.height)
        val surface = textureEntry.surface
        // Every request gets a new executor of its own, whose thread ends once it has been idle
        // for a minute.
        request.a(
            surface,
            Executors.newCachedThreadPool(),
            W_2(surface, 6)
        )
    }

    override fun onComplete(task: W1.j_2) {
        val barcodeScanner = target as BarcodeScanner
        // Closes the scanner without looking at the task's outcome.
        barcodeScanner.close()
    }

    override fun onFailure(e: Exception) {
        val callback = target as c3.l_2
        // Falls back to toString() when the exception has no localized message, so the callback
        // always gets a non-null string.
        callback.f(e.localizedMessage ?: e.toString())
    }

    /**
     * Stores config unchanged on the Y.K_2 target, and a null config sets the field to null.
     */
    override fun d(config: B.n_2?) {
        (target as Y.K_2).u = config
    }

    override fun setZoom(zoom: Float): Boolean {
        val scanner = target as r2.t_2
        return try {
            // A null q throws NullPointerException, which is not caught here; only r2.y_2, thrown
            // for a missing camera, turns the result into false.
            val cameraHolder = scanner.q!!
            val camera = cameraHolder.i ?: throw r2.y_2()
            val cameraControl = camera.a()
            // With a null control the zoom is skipped, yet the method still returns true.
            if (cameraControl != null) {
                cameraControl.l(zoom)
            }
            true
        } catch (e: r2.y_2) {
            false
        }
    }

    /**
     * Chooses the branch in f, a, apply_2, runPending and i; the other callbacks ignore it.
     */
    @JvmField
    val kind: Int
}
