package app.ui.compose2;

import androidx.navigation.NavHostController;

import java.net.URLEncoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Opens a route that takes the argument, URL-encoded: mode 0 the report of a run key, any other
 * mode the schedule form with a message.
 */
public final class ApiActionCallback implements Function1 {

    public final NavHostController navigator;
    public final int mode;

    public ApiActionCallback(NavHostController navigator, int mode) {
        this.navigator = navigator;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object value) {
        // URLEncoder turns spaces into "+" and "/" into "%2F", so "a b/c" becomes "a+b%2Fc".
        String encoded = URLEncoder.encode(String.valueOf(value), java.nio.charset.StandardCharsets.UTF_8);
        if (mode == 0) {
            // Encoding keeps a "/" in the run key from splitting the route path.
            navigator.navigate("report/" + encoded, null, null);
        } else {
            // Navigation decodes the query once itself, so the encoded form is encoded again for the route to decode.
            navigator.navigate("createSchedule?msg=" + android.net.Uri.encode(encoded), null, null);
        }
        return Unit.INSTANCE;
    }
}
