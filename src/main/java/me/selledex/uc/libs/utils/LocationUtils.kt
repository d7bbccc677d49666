/*
 * Keeps one app-wide stream of device positions from the fused location provider and reports each
 * new position to the server for a logged-in user. startUpdate checks or requests permission, then
 * registers locationCallback once; every fix goes into updatePublish and locationRelay. The init
 * subscription drops repeated coordinates before saveLocation stores lastLocation, calls
 * meApi.updateLocation on the IO dispatcher and saves the returned Me to Realm. getLastLocation
 * works only after startUpdate has begun updates, because it relies on the client that call
 * assigns.
 */
package me.selledex.uc.libs.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import com.permissionx.guolindev.PermissionX
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import me.selledex.uc.R
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.disposeBy
import me.selledex.uc.libs.extension.launch
import me.selledex.uc.libs.extension.toast
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.Me
import me.selledex.uc.network.http.api.MeApi
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class LocationUtils private constructor() {
    @Inject
    lateinit var meApi: MeApi

    companion object {
        /**
         * 15 × 60 × 1000 = 900000 ms, the normal update interval.
         */
        private const val INTERVAL_MS = 15 * 60 * 1000L
        private const val FASTEST_INTERVAL_MS = 2 * 60 * 1000L
        /**
         * Distance in meters the device must move before a new fix is delivered.
         */
        private const val SMALLEST_DISPLACEMENT = 1000.0f
        /**
         * The constructor is private, so this is the only way to get an object; lazy builds it on
         * first access, and meApi is injected then.
         */
        val instance by lazy { LocationUtils() }
    }

    private lateinit var fusedLocationClient: FusedLocationProviderClient

    var lastLocation: Location? = null

    /**
     * Asks for a fix about every 15 minutes, accepts one as often as every 2 minutes, at balanced
     * power accuracy, and only after a 1000 m move.
     */
    private val locationRequest = LocationRequest.create().apply {
        interval = INTERVAL_MS
        fastestInterval = FASTEST_INTERVAL_MS
        priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        smallestDisplacement = SMALLEST_DISPLACEMENT
    }

    /**
     * Injects the dependencies of the singleton instance
     */
    init {
        SelledexApplication.component.inject(this)
    }


    /**
     * Set by startUpdate and never cleared here, so updates are registered at most once per
     * process; getLastLocation reads it to know fusedLocationClient was assigned.
     */
    private val isUpdating = AtomicBoolean(false)

    private val disposeBag = CompositeDisposable()

    /**
     * Feeds only the save pipeline; the cached last location from startUpdate enters here but not
     * locationRelay.
     */
    private val updatePublish = PublishRelay.create<Location>()

    /**
     * Public stream for observers; as a BehaviorRelay it replays the latest fix to new
     * subscribers, and only callback fixes reach it.
     */
    val locationRelay: BehaviorRelay<Location> = BehaviorRelay.create<Location>()

    private val locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            for (location in locationResult.locations) {
                // Null entries are skipped.
                location?.let { updatePublish.accept(it); locationRelay.accept(it);}
            }
        }
    }

    /**
     * Must stay below updatePublish and disposeBag, since Kotlin runs initializers in source
     * order. distinctUntilChanged compares only with the previous fix, so positions A, A, B, A
     * save A, B, A.
     */
    init {
        // Saves each distinct position once
        updatePublish.distinctUntilChanged { l1, l2 -> l1.latitude == l2.latitude && l1.longitude == l2.longitude }
            .subscribeBy(onError = {
                it.printStackTrace()
            },
                onNext = (::saveLocation))
            .disposeBy(disposeBag)
    }

    /**
     * Runs onPermitted at once when fine or coarse permission is already held; otherwise asks for
     * both and runs onPermitted if either was granted, else onDenied. Either branch then calls
     * startUpdate(Context), which checks again.
     */
    fun startUpdate(fragment: Fragment, onPermitted: () -> Unit, onDenied: () -> Unit) {
        if (ActivityCompat.checkSelfPermission(
                fragment.requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                fragment.requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            onPermitted.invoke()
            startUpdate(fragment.requireContext())
        } else {
            PermissionX.init(fragment)
                .permissions(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                .onExplainRequestReason { _, _ ->
                    val string = fragment.getString(R.string.msg_location_permission_denied)
                    // Runs when PermissionX reports the request needs explaining; here it only
                    // shows a toast and logs location_rejected.
                    fragment.toast(string)
                    Analytics.Builder().logEvent(fragment.requireContext(), "location_rejected")
                }
                .request { allGranted, grantedList, _ ->
                    if (allGranted || grantedList.isNotEmpty()) {
                        onPermitted.invoke()
                        Analytics.Builder().logEvent(fragment.requireContext(), "location_enabled")
                    } else {
                        onDenied.invoke()
                    }
                    startUpdate(fragment.requireContext())
                }
        }

    }

    /**
     * Neither fine nor coarse permission held means no updates, only location_status off is
     * logged.
     */
    fun startUpdate(context: Context) {
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Analytics.Builder().setUserProperty("location_status", "off").logUserProperties()
            return
        }


        // getAndSet makes registration happen once: a later call sees true, re-logs
        // location_status on and returns.
        if (isUpdating.getAndSet(true)) {
            Analytics.Builder().setUserProperty("location_status", "on").logUserProperties()
            return
        }

        // Assigned only after the flag is set, so getLastLocation must check isUpdating before
        // touching this lateinit field.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        // The main looper is passed, so locationCallback runs on the main thread.
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
        // Seeds the save pipeline with the provider's cached fix, which may be null, so a position
        // is saved without waiting for the first scheduled update.
        fusedLocationClient.lastLocation.addOnSuccessListener {
            it?.let { updatePublish.accept(it) }
        }
        Analytics.Builder().setUserProperty("location_status", "on").logUserProperties()
    }

    /**
     * Does nothing, and never calls callback, until updates have started.
     */
    fun getLastLocation(callback: (Location) -> Unit) {
        if (isUpdating.get())
            fusedLocationClient.lastLocation.addOnSuccessListener { location ->
                location?.let { callback.invoke(it) }
            }
    }

    private fun saveLocation(location: Location) {
        // lastLocation is set even when no user is logged in or the request fails.
        launch(Dispatchers.IO) {
            lastLocation = location
            try {
                if (Me.isLogged()) {
                    val body = hashMapOf(
                        "lat" to location.latitude,
                        "lng" to location.longitude,
                    )
                    // The server answers with the updated Me, which is written to Realm so local
                    // data matches.
                    val me = meApi.updateLocation(body)
                    RealmManager.save(me)
                }

            } catch (e: Exception) {
                // Failures are only printed; the position is not retried.
                e.printStackTrace()
            }
        }
    }
}
