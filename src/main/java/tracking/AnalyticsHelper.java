/*
 * Stores the context given to init in a static field and builds FirebaseAnalytics from it on each
 * getInstance call, so init must run before getInstance.
 */
package tracking;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsHelper {
    private static Context context;

    private AnalyticsHelper() {
    }

    /** MainActivity hands over the application context. */
    public static void init(Context applicationContext) {
        context = applicationContext;
    }

    public static FirebaseAnalytics getInstance() {
        return FirebaseAnalytics.getInstance(context);
    }
}
