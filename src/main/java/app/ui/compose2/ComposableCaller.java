/*
 * Holds the eleven callbacks and two flag words that ComposeScreens.HomeScreen takes, so a later
 * call that supplies only a Composer and a changed value can run HomeScreen again with the same
 * inputs. Nothing is mutated: each invoke reads the final fields, passes them on and returns Unit.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.helpers.ComposeScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableCaller implements Function2 {
    /**
     * The eleven slots reach HomeScreen by position in declaration order, so swapping two
     * constructor arguments swaps which callback each HomeScreen parameter receives.
     */
    public final Function0 slotOne;
    public final Function0 slotTwo;
    public final Function0 slotThree;
    public final Function0 slotFour;
    public final Function0 slotFive;
    public final Function0 slotSix;
    public final Function0 slotSeven;
    public final Function0 slotEight;
    public final Function0 slotNine;
    public final Function0 slotTen;
    public final Function0 slotEleven;
    public final int changedFlags;
    public final int forceFlags;

    public ComposableCaller(Function0 slotOne, Function0 slotTwo, Function0 slotThree, Function0 slotFour,
                            Function0 slotFive, Function0 slotSix, Function0 slotSeven, Function0 slotEight,
                            Function0 slotNine, Function0 slotTen, Function0 slotEleven, int changedFlags, int forceFlags) {
        this.slotOne = slotOne;
        this.slotTwo = slotTwo;
        this.slotThree = slotThree;
        this.slotFour = slotFour;
        this.slotFive = slotFive;
        this.slotSix = slotSix;
        this.slotSeven = slotSeven;
        this.slotEight = slotEight;
        this.slotNine = slotNine;
        this.slotTen = slotTen;
        this.slotEleven = slotEleven;
        this.changedFlags = changedFlags;
        this.forceFlags = forceFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The stored changedFlags gets its lowest bit set before normalizing, e.g. a stored 4 goes
        // in as 5 and a stored 5 stays 5.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // forceFlags is normalized as stored, with no bit added.
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.forceFlags);
        ComposeScreens.HomeScreen(this.slotOne, this.slotTwo, this.slotThree, this.slotFour,
                this.slotFive, this.slotSix, this.slotSeven, this.slotEight, this.slotNine,
                this.slotTen, this.slotEleven, composer, updateChangedFlags, updateChangedFlags1);
        return Unit.INSTANCE;
    }
}
