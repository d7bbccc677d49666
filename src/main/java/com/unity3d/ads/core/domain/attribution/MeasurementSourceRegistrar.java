/*
 * Registers an attribution source URI with the Android measurement API and reports the outcome to
 * the given receiver on the given executor.
 */
package com.unity3d.ads.core.domain.attribution;

import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.os.OutcomeReceiver;

import java.util.concurrent.Executor;

public final class MeasurementSourceRegistrar {
    public static void registerSource(MeasurementManager measurementManager, Uri uri, Executor executor, OutcomeReceiver outcomeReceiver) {
        // Passing null as the input event registers the source as a view rather than a click.
        measurementManager.registerSource(uri, null, executor, outcomeReceiver);
    }
}
