/*
 * Keeps one record per media session, keyed by the binder inside its token. A record holds the
 * last metadata and playback state the session set, and the controller callbacks registered
 * against that token. Session runs the real constructor and then adds the record, so only sessions
 * built while these shadows are active get one. Its setters store each value and post it to every
 * registered callback on that callback's handler. Controller reads the stored values and keeps the
 * callback list, and Controls goes from the transport controls to their controller, then to its
 * session's callback stub.
 */
package com.renbera

import android.content.Context
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.PlaybackState
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowMediaController
import org.robolectric.shadows.ShadowMediaSession
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * Android's media session service, which Robolectric lacks, for runs that play media: a session's
 * metadata and playback state reach the controllers of its token and their callbacks, and a
 * controller's transport controls reach the session's callback, as from the calling app. Use with
 * `@Config(shadows = [MediaSessionService.Session::class, MediaSessionService.Controller::class, MediaSessionService.Controls::class])`.
 */
object MediaSessionService {
    /**
     * Metadata and state start null, so a controller falls back to the stock shadow until the
     * session sets them. Callbacks are kept with the handler they are posted on, in registration
     * order, and a callback registered twice is held twice.
     */
    private class Record(val session: MediaSession) {
        var metadata: MediaMetadata? = null
        var state: PlaybackState? = null
        val callbacks = mutableListOf<Pair<MediaController.Callback, Handler>>()
    }

    /** The sessions, by their token's binder. */
    private val records = mutableMapOf<Any, Record>()

    /**
     * Looks a token up by its private mBinder field, not by the token object, so distinct token
     * objects that wrap the same binder find the same record. A null token, or a binder with no
     * record, yields null, and every caller then does nothing beyond the stock shadow.
     */
    private fun record(token: MediaSession.Token?): Record? =
        token?.let { records[MediaSession.Token::class.java.getDeclaredField("mBinder").apply { isAccessible = true }.get(it)] }

    /**
     * Shadow that registers each session as it is built and fans its metadata and playback state
     * out to the callbacks.
     */
    @Implements(MediaSession::class)
    class Session : ShadowMediaSession() {
        @RealObject
        private lateinit var real: MediaSession

        /**
         * Reflector handle whose Direct method reaches the real constructor, so the call is not
         * routed back into this shadow's own constructor.
         */
        @ForType(MediaSession::class)
        interface Real {
            @Direct
            fun __constructor__(context: Context, tag: String, sessionInfo: Bundle?)
        }

        @Implementation
        fun __constructor__(context: Context, tag: String, sessionInfo: Bundle?) {
            // The real constructor must run first, because it creates the session token the record
            // is keyed by.
            reflector(Real::class.java, real).__constructor__(context, tag, sessionInfo)
            records[MediaSession.Token::class.java.getDeclaredField("mBinder").apply { isAccessible = true }.get(real.sessionToken)] = Record(real)
        }

        @Implementation
        fun setMetadata(metadata: MediaMetadata?) {
            // A session made without this shadow has no record, so the value is dropped and no
            // callback runs.
            val record = record(real.sessionToken) ?: return
            record.metadata = metadata
            // Each callback is posted, not called, so it runs when its handler's looper is next
            // run. The stored value is already updated by then.
            record.callbacks.forEach { (callback, handler) -> handler.post { callback.onMetadataChanged(metadata) } }
        }

        @Implementation
        fun setPlaybackState(state: PlaybackState?) {
            val record = record(real.sessionToken) ?: return
            record.state = state
            // Same path as setMetadata: store the state, then post it to each callback on its own
            // handler.
            record.callbacks.forEach { (callback, handler) -> handler.post { callback.onPlaybackStateChanged(state) } }
        }
    }

    /**
     * Shadow whose getters prefer the record's values and whose callback registration also feeds
     * the record's list.
     */
    @Implements(MediaController::class)
    class Controller : ShadowMediaController() {
        @RealObject
        private lateinit var real: MediaController

        /**
         * The elvis falls back to the stock shadow in two cases: when no record exists, and when
         * the session has set null. So setting null yields whatever the stock shadow holds.
         */
        @Implementation
        override fun getPlaybackState(): PlaybackState? = record(real.sessionToken)?.state ?: super.getPlaybackState()

        @Implementation
        override fun getMetadata(): MediaMetadata? = record(real.sessionToken)?.metadata ?: super.getMetadata()

        @Implementation
        override fun registerCallback(callback: MediaController.Callback, handler: Handler?) {
            super.registerCallback(callback, handler)
            // A null handler means a main-looper handler, so such callbacks run when the main
            // looper is idled. A controller whose token has no record keeps the callback only in
            // the stock shadow.
            record(real.sessionToken)?.callbacks?.add(callback to (handler ?: Handler(Looper.getMainLooper())))
        }

        @Implementation
        override fun unregisterCallback(callback: MediaController.Callback) {
            super.unregisterCallback(callback)
            // Removes every entry for that callback, whichever handler it was registered with.
            record(real.sessionToken)?.callbacks?.removeAll { it.first == callback }
        }
    }

    /**
     * Shadow of the transport controls that forwards each shown command to the session's callback
     * stub.
     */
    @Implements(MediaController.TransportControls::class)
    class Controls {
        @RealObject
        private lateinit var real: MediaController.TransportControls

        /** Calls the session's callback binder as the service does, naming the calling app. */
        private fun send(name: String, vararg args: Any?) {
            // TransportControls is an inner class, so its hidden outer-instance field this$0 is
            // the owning controller.
            val controller = real.javaClass.getDeclaredField("this$0").apply { isAccessible = true }.get(real) as MediaController
            // A controller whose session has no record sends nothing.
            val session = record(controller.sessionToken)?.session ?: return
            val stub = MediaSession::class.java.getDeclaredField("mCbStub").apply { isAccessible = true }.get(session)
            // Picks the stub's first method with the given name and three more parameters than the
            // command's own. Those three are the caller's package name, pid and uid, passed here
            // as this process's. For seekTo(5000) the call is onSeekTo(package, pid, uid, 5000).
            // If no method matches, first throws NoSuchElementException.
            stub.javaClass.methods.first { it.name == name && it.parameterCount == args.size + 3 }.apply { isAccessible = true }
                .invoke(stub, RuntimeEnvironment.getApplication().packageName, Process.myPid(), Process.myUid(), *args)
        }

        @Implementation
        fun play() = send("onPlay")

        @Implementation
        fun pause() = send("onPause")

        @Implementation
        fun stop() = send("onStop")

        @Implementation
        fun seekTo(pos: Long) = send("onSeekTo", pos)

        /**
         * Arguments follow the caller's identity in this order, so the stub's parameters must be
         * the uri and then the extras.
         */
        @Implementation
        fun playFromUri(uri: Uri, extras: Bundle?) = send("onPlayFromUri", uri, extras)
    }
}
