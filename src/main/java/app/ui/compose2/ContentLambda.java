/*
 * Holds one captured object, a Function0 and saved change flags, and when Compose calls invoke
 * with a Composer and an Integer it re-calls one of six screen functions picked by kind. Each
 * branch casts captured to the type its target function takes, so a kind paired with a captured
 * value of another type fails with ClassCastException. Every call gets the flags from changed with
 * its lowest bit set, passed through updateChangedFlags.
 */
package app.ui.compose2;

import com.db.bulksms.ui.SendViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.db.bulksms.ui.LicenseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.helpers.AppHelpers;
import app.helpers.ComposeScreens;
import app.helpers.LazyColumnKt;
import app.helpers.UiHelpers;

/**
 * Declared with Unit as its result type, so invoke returns Unit rather than the Object a raw
 * Function2 would.
 */
public final class ContentLambda implements Function2<Object, Object, Unit> {
    public final Object captured;
    public final int changed;
    public final int kind;
    /**
     * Passed to every branch; branches 0, 1 and the default put it first in the call, while
     * branches 2 to 4 put it second.
     */
    public final Function0 modifier;

    /**
     * Both constructors fill the same four fields and differ only in parameter order.
     */
    public ContentLambda(Function0 a_, Object o1, int i, int i1) {
        this.kind = i1;
        this.modifier = a_;
        this.captured = o1;
        this.changed = i;
    }

    public ContentLambda(Object o1, Function0 a_, int i, int i1) {
        this.kind = i1;
        this.captured = o1;
        this.modifier = a_;
        this.changed = i;
    }

    // kind selects which composable is re-invoked on recomposition
    @Override
    public final Unit invoke(Object o, Object o2) {
        // Any kind outside 0 to 4 falls to the default branch, which expects captured to be a
        // Function0.
        switch (this.kind) {
            case 0:
                {
                    Function1 captured = (Function1) this.captured;
                    Composer composer = (Composer) o;
                    ((Integer) o2).intValue();
                    // The second argument is unboxed only through its cast, so it must be an
                    // Integer, and its value is unused. ORing in 1 sets the lowest bit, so a saved
                    // changed of 6 reaches updateChangedFlags as 7.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    ComposeScreens.ComposeScreen(this.modifier, captured, composer, updateChangedFlags);
                    break;
                }
            case 1:
                {
                    LicenseViewModel captured = (LicenseViewModel) this.captured;
                    Composer composer = (Composer) o;
                    ((Integer) o2).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    UiHelpers.LicenseGateScreen(this.modifier, captured, composer, updateChangedFlags);
                    break;
                }
            case 2:
                {
                    SendViewModel captured = (SendViewModel) this.captured;
                    Composer composer = (Composer) o;
                    ((Integer) o2).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    ComposeScreens.StateScreen(captured, this.modifier, composer, updateChangedFlags);
                    break;
                }
            case 3:
                {
                    RecipientViewModel captured = (RecipientViewModel) this.captured;
                    Composer composer = (Composer) o;
                    ((Integer) o2).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    AppHelpers.RecipientsScreen(captured, this.modifier, composer, updateChangedFlags);
                    break;
                }
            case 4:
                {
                    String captured = (String) this.captured;
                    Composer composer = (Composer) o;
                    ((Integer) o2).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // Kind 4 is the only branch whose captured value is a String.
                    UiHelpers.ScheduleReportDetailScreen(captured, this.modifier, composer, updateChangedFlags);
                    break;
                }
            default:
                {
                    // Negative kinds also land here, not only kinds above 4.
                    Function0 captured = (Function0) this.captured;
                    Composer composer = (Composer) o;
                    ((Integer) o2).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    LazyColumnKt.SchedulesScreen(this.modifier, captured, composer, updateChangedFlags);
                    break;
                }
        }
        // Every branch returns the same shared Unit instance, so callers get no value.
        return Unit.INSTANCE;
    }
}
