/*
 * Implements several unrelated interfaces on one class with no fields. Two methods pass a camera
 * id and quality to the platform CamcorderProfile lookups, and the rest call static helpers or
 * cast their argument and call one method on it. The three companion instances therefore behave
 * alike. The companion also has a Realm extension that checks an object's proxy state before it
 * removes the row and detaches the object.
 */
package androidx.camera.camera2.internal

import android.media.CamcorderProfile
import com.google.android.gms.ads.internal.overlay.zzr
import com.google.android.gms.internal.ads.zzdjz
import com.google.android.gms.internal.ads.zzhgt
import com.google.android.gms.internal.ads.zzhgz
import com.google.android.gms.internal.ads.zzhlv
import com.google.android.gms.internal.ads.zzhpq
import com.google.android.gms.internal.measurement.zzags
import com.google.android.gms.measurement.internal.u
import com.google.android.gms.measurement.internal.zzfy
import io.realm.internal.RealmObjectProxy

// Stateless shared implementation of several unrelated callback interfaces.
class CamcorderProfileProvider : i, zzdjz, zzhpq, u {

    override fun a(cameraId: Int, quality: Int): CamcorderProfile? {
        return CamcorderProfile.get(cameraId, quality)
    }

    override fun b(cameraId: Int, quality: Int): Boolean {
        return CamcorderProfile.hasProfile(cameraId, quality)
    }

    override fun zza(input: zzhgz): zzhgt {
        return zzhlv.zzc(input)
    }

    override fun zza_4(): Any? {
        // The value read here is thrown away, so the statement only touches zzfy before zzH is
        // called.
        zzfy.a_4
        return zzags.zzH()
    }

    override fun zza(overlay: Any?) {
        (overlay as zzr).zzdq()
    }

    companion object {
        @JvmField
        val primary = CamcorderProfileProvider()

        @JvmField
        val secondary = CamcorderProfileProvider()

        @JvmField
        val tertiary = CamcorderProfileProvider()

        @JvmStatic
        fun io.realm.u0.removeManagedObject() {
            // Each check throws before anything changes, so a failing call leaves the object as it
            // was.
            if (this !is RealmObjectProxy) {
                throw IllegalArgumentException("Object not managed by Realm, so it cannot be removed.")
            }
            val proxy: RealmObjectProxy = this
            if (proxy.b().c == null) {
                throw IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()")
            }
            if (proxy.b().d == null) {
                throw IllegalStateException("Object malformed: missing Realm. Make sure to instantiate RealmObjects with Realm.createObject()")
            }
            proxy.b().d.k()
            // The row is kept in a local before c is replaced, so x is called on the original row
            // and not on the INSTANCE stored below.
            val row = proxy.b().c
            row.b().x(row.w())
            proxy.b().c = io.realm.internal.g.INSTANCE
        }
    }
}
