/*
 * Supplies two callbacks over one stored object: a builds a database helper from a Context, and c
 * shuts down the f0 held in a_4. Shutdown calls n.e(), hands every camera in repository.b to
 * release, and completes the caller's completer once the deinit future finishes.
 */
package androidx.camera.core

import android.content.Context
import com.google.common.util.concurrent.ListenableFuture

class c0(@JvmField val a_4: Any?) : androidx.sqlite.db.c.c_2, androidx.concurrent.futures.b.c {

    override fun a(configuration: androidx.sqlite.db.c.b): androidx.sqlite.db.c {
        val context = a_4 as Context
        val name = configuration.b
        val callback = configuration.c
        // Null and empty names are both rejected, so only a named configuration reaches the
        // helper.
        if (!(name == null || name.length == 0)) {
            return androidx.sqlite.db.framework.f(context, name, callback, true, true)
        } else {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
    }

    override fun c(completer: androidx.concurrent.futures.b.a): Any {
        val cameraX = a_4 as f0
        cameraX.n.e()
        val repository = cameraX.a_4
        // Everything in this block runs under repository.a, so the camera map, the released set
        // and the deinit future change together.
        val future: ListenableFuture<*> = synchronized(repository.a) {
            // With no cameras left, an existing deinit future is reused, or q.c.b is used if there
            // is none.
            if (repository.b.isEmpty()) {
                repository.d ?: androidx.camera.core.impl.utils.futures.q.c.b
            } else {
                var deinitFuture = repository.d
                // The future is created only once, so repeated shutdowns share it.
                if (deinitFuture == null) {
                    deinitFuture = androidx.concurrent.futures.b.a(androidx.camera.core.impl.u0(repository))
                    repository.d = deinitFuture
                }
                repository.c.addAll(repository.b.values)
                for (camera in repository.b.values as Collection<androidx.camera.core.impl.l0>) {
                    camera.release().addListener(
                        androidx.camera.core.impl.v0(0, repository, camera),
                        androidx.camera.core.impl.utils.executor.a.a()
                    )
                }
                repository.b.clear()
                deinitFuture
            }
        }
        future.addListener(d0(0, cameraX, completer), cameraX.d)
        return "CameraX shutdownInternal"
    }

}
