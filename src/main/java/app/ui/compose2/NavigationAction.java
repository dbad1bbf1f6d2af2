package app.ui.compose2;

import base.Unit;
import functions.ClickAction;
import navigation.AppNavigator;

/**
 * Maps mode to one navigator action. Modes 0 to 11, 22, 23, 25 and 26 go back. Both 21 and 24 open
 * "progress". Any other value, including negatives and values above 26, opens "createSchedule".
 */
public final class NavigationAction implements ClickAction {

    public final AppNavigator navigator;
    public final int mode;

    public NavigationAction(AppNavigator navigator, int mode) {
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
                navigator.goBack();
                break;
            case 12:
                // Mask 6 sets bits 1 and 2, so the second and third parameters take their defaults
                // and the null passed here is not used.
                AppNavigator.navigate$default(navigator, "importText", null, 6);
                break;
            case 13:
                AppNavigator.navigate$default(navigator, "reports", null, 6);
                break;
            case 14:
                AppNavigator.navigate$default(navigator, "settings", null, 6);
                break;
            case 15:
                AppNavigator.navigate$default(navigator, "importContacts", null, 6);
                break;
            case 16:
                AppNavigator.navigate$default(navigator, "importVcf", null, 6);
                break;
            case 17:
                AppNavigator.navigate$default(navigator, "recipients", null, 6);
                break;
            case 18:
                AppNavigator.navigate$default(navigator, "compose", null, 6);
                break;
            case 19:
                AppNavigator.navigate$default(navigator, "send", null, 6);
                break;
            case 20:
                AppNavigator.navigate$default(navigator, "schedules", null, 6);
                break;
            case 21:
                AppNavigator.navigate$default(navigator, "progress", null, 6);
                break;
            case 22:
                navigator.goBack();
                break;
            case 23:
                navigator.goBack();
                break;
            case 24:
                AppNavigator.navigate$default(navigator, "progress", null, 6);
                break;
            case 25:
                navigator.goBack();
                break;
            case 26:
                navigator.goBack();
                break;
            default:
                AppNavigator.navigate$default(navigator, "createSchedule", null, 6);
                break;
        }
        
        return Unit.INSTANCE;
    }
}
