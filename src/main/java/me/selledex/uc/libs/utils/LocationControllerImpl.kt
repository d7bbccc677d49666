/*
 * Tracks device location through the fused location client and uploads each fix to the server for
 * signed-in users. Fixes from the location callback go into two relays. The publish relay is
 * subscribed in init and feeds saveLocation. The behavior relay is handed to callers and replays
 * the latest fix. The client is created and updates are registered at most once per instance, on
 * the first initialize call that finds a location permission granted. attachToPager asks for the
 * permission first when needed. Each initialize call also reports a location status property to
 * analytics.
 */
package me.selledex.uc.libs.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.permissionx.guolindev.PermissionX
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.ignoredErrorCodes
import me.selledex.uc.libs.extension.launch
import me.selledex.uc.local.dao.MeDao
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.Authentication
import me.selledex.uc.module.newsFeedEditor.NewsFeedEditorFragment
import me.selledex.uc.network.http.api.MeApi
import java.util.concurrent.atomic.AtomicBoolean

class LocationControllerImpl(
    private val meApi: MeApi,
    private val meDao: MeDao
) : LocationProvider {

    /**
     * Ask for updates every 15 minutes (900000 ms), accept them as often as every 2 minutes
     * (120000 ms), and only after the device moves at least 1000 metres.
     */
    private val locationRequest = LocationRequest.create().apply {
        interval = 15 * 60 * 1000L
        fastestInterval = 2 * 60 * 1000L
        priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        smallestDisplacement = 1000f
    }
    /**
     * Flipped with getAndSet in initialize, so repeated calls never register the callback twice.
     */
    private val started = AtomicBoolean(false)

    /**
     * Assigned only inside initialize's first pass.
     */
    private lateinit var fusedLocationClient : FusedLocationProviderClient

    /**
     * Replays the most recent fix to each new subscriber.
     */
    private val locationRelay = com.jakewharton.rxrelay3.BehaviorRelay.create<Location>()
    private val disposes = CompositeDisposable()
    private var lastLocation : Location? = null

    /**
     * Carries each fix to saveLocation through the subscription made in init.
     */
    private val locationSubject = com.jakewharton.rxrelay3.PublishRelay.create<Location>()

    /**
     * Null entries in a batch are skipped, and every other fix goes to both relays in order.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            for (location in locationResult.locations) {
                location?.let {
                    locationSubject.accept(it)
                    locationRelay.accept(it)
                }
            }
        }
    }

    init {
        val ignoredErrorCodes = ignoredErrorCodes
        // Every received location is passed on to saveLocation
        disposes.add(
            locationSubject.subscribeBy(
                onError = { it.printStackTrace() },
                onNext = ::saveLocation
            )
        )
    }

    @SuppressLint("MissingPermission")
    private fun saveLocation(location: Location) {
        // Runs off the main thread, so lastLocation is written from an IO coroutine.
        launch(Dispatchers.IO) {
            lastLocation = location
            try {
                // Only signed-in users report their position to the server
                val auth = RealmManager.query(Authentication::class.java)
                if (auth != null) {
                    // The server's reply is persisted locally, so the stored record follows the
                    // new coordinates.
                    val data = meApi.updateMeFields(hashMapOf(
                        "lat" to location.latitude,
                        "lng" to location.longitude
                    ))
                    RealmManager.save(data)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @SuppressLint("MissingPermission")
    override fun initialize(context: Context) {
        // Proceeds if either fine or coarse permission is granted. Only when both are missing does
        // it report "off" and return without starting updates.
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Analytics.Tracker().apply {
                putUserProperty("off", "location_status")
            }.sendAmplitudeIdentify()
            return
        }
        // Only the first successful call registers updates. Later calls skip this block but still
        // report "on".
        if (!started.getAndSet(true)) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
            fusedLocationClient.requestLocationUpdates(locationRequest,
                locationCallback, Looper.getMainLooper())
            // Seeds with the cached last known fix, if there is one, so lastLocation may be set
            // before the first periodic update.
            fusedLocationClient.lastLocation.addOnSuccessListener { it?.let(::saveLocation) }
        }
        Analytics.Tracker().apply {
            putUserProperty("on", "location_status")
        }.sendAmplitudeIdentify()
    }

    @SuppressLint("MissingPermission")
    override fun attachToPager(fragment: NewsFeedEditorFragment, onGranted: () -> Unit,
                               onDenied : () -> Unit) {
        // When neither permission is held, PermissionX shows a prompt. Granting just one of the
        // two counts as success.
        if (ContextCompat.checkSelfPermission(fragment.requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(fragment.requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            PermissionX.init(fragment)
                .permissions(listOf(Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION))
                .onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(deniedList, "", "Allow", "Deny")
                }
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted || grantedList.contains(Manifest.permission.ACCESS_COARSE_LOCATION)
                        || grantedList.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        // The caller's callback runs before location updates start.
                        onGranted()
                        initialize(fragment.requireContext())
                    } else {
                        onDenied()
                        Analytics.Tracker()
                            .putUserProperty("denied", "location_status")
                            .sendAmplitudeIdentify()
                    }
                }
        } else {
            // With a permission already held, no prompt is shown.
            onGranted()
            initialize(fragment.requireContext())
        }
    }

    /**
     * Stays null until saveLocation receives its first fix.
     */
    override fun getLastLocation(): Location? = lastLocation

    override fun getLocationRelay(): com.jakewharton.rxrelay3.BehaviorRelay<Location> = locationRelay
}
