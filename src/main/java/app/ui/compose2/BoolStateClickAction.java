/*
 * A no-argument callback that writes one fixed value into a single Compose MutableState when
 * invoked. The mode given at construction picks the value, and the result is always Unit.
 */
package app.ui.compose2;

import androidx.compose.runtime.MutableState;

public final class BoolStateClickAction implements kotlin.jvm.functions.Function0 {

    public final MutableState flag;

    public final int mode;

    public BoolStateClickAction(final MutableState flag, int mode) {
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        // Modes 1 and 5 store TRUE. Mode 2 stores an empty string. Modes 0, 3 and 4, and any other
        // int, store FALSE.
        switch (this.mode) {
            case 0:
                flag.setValue(Boolean.FALSE);
                break;

            case 1:
                flag.setValue(Boolean.TRUE);
                break;

            case 2:
                flag.setValue("");
                break;

            case 3:
                flag.setValue(Boolean.FALSE);
                break;

            case 4:
                flag.setValue(Boolean.FALSE);
                break;

            case 5:
                flag.setValue(Boolean.TRUE);
                break;

            default:
                flag.setValue(Boolean.FALSE);
                break;

        }
        return kotlin.Unit.INSTANCE;
    }

}
