/*
 * Requests one location fix on the main looper once either location permission is granted, and
 * logs the coordinates it receives. The provider is network when network is enabled or only coarse
 * access is held, otherwise GPS. getInstance hands out one process-wide instance that holds the
 * application context.
 */
package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * Asks the system for one location fix when a location permission is granted and logs it.
 */
public class LocationTracker {

    private static final String TAG = "LocationTracker";
    private static LocationTracker instance;
    private final Context context;

    private LocationTracker(Context context) {
        // Only the application context is kept, so the static instance does not hold on to an
        // activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized LocationTracker getInstance(Context context) {
        if (instance == null) {
            instance = new LocationTracker(context);
        }
        return instance;
    }

    @SuppressLint("MissingPermission")
    @SuppressWarnings("deprecation")
    public void startLocation() {
        boolean fine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        boolean coarse = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        if (!fine && !coarse) {
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Example: with fine access and network off, GPS is chosen. With coarse access only,
        // network is always chosen, and if it is off the check below logs it and returns.
        String provider = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) || !fine
                ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
        if (!manager.isProviderEnabled(provider)) {
            Log.i(TAG, "provider disabled: " + provider);
            return;
        }
        // The listener is called back on the main thread for a single fix.
        manager.requestSingleUpdate(provider, new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                Log.i(TAG, "location: " + location.getLatitude() + "," + location.getLongitude());
            }
        }, Looper.getMainLooper());
    }
}
