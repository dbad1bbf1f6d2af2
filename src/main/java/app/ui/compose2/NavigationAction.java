/*
 * Navigation click action whose mode picks one fixed move on the NavHostController: pop the back
 * stack or open a named route. Modes 0 to 11 and 22, 23, 25 and 26 pop; modes 12 to 21 and 24 each
 * open one route; any other value, including negatives and anything above 26, opens
 * createSchedule.
 */
package app.ui.compose2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavHostController;

public final class NavigationAction implements Function0 {

    public final NavHostController navigator;
    public final int mode;

    public NavigationAction(NavHostController navigator, int mode) {
        this.mode = mode;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                // popBackStack reports with a boolean whether anything was popped; that result is
                // dropped here.
                navigator.popBackStack();
                break;
            case 12:
                // No navigation options or extras: the defaults.
                navigator.navigate("importText", null, null);
                break;
            case 13:
                navigator.navigate("reports", null, null);
                break;
            case 14:
                navigator.navigate("settings", null, null);
                break;
            case 15:
                navigator.navigate("importContacts", null, null);
                break;
            case 16:
                navigator.navigate("importVcf", null, null);
                break;
            case 17:
                navigator.navigate("recipients", null, null);
                break;
            case 18:
                navigator.navigate("compose", null, null);
                break;
            case 19:
                navigator.navigate("send", null, null);
                break;
            case 20:
                navigator.navigate("schedules", null, null);
                break;
            case 21:
                navigator.navigate("progress", null, null);
                break;
            case 22:
                navigator.popBackStack();
                break;
            case 23:
                navigator.popBackStack();
                break;
            case 24:
                // Same route as mode 21, so two different modes lead to the progress screen.
                navigator.navigate("progress", null, null);
                break;
            case 25:
                navigator.popBackStack();
                break;
            case 26:
                navigator.popBackStack();
                break;
            default:
                // Reached by every mode not listed above; for example both 27 and -1 open
                // createSchedule.
                navigator.navigate("createSchedule", null, null);
                break;
        }
        
        return Unit.INSTANCE;
    }
}
