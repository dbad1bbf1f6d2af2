/*
 * Holds nine composable lambdas, each wrapped once in the static initializer under its own literal
 * key and exposed through a public static final field. Every read returns the same instance, so
 * compositions do not create new wrappers.
 */
package app.ui.compose2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TemplateComposables {
    public static final ComposableLambda templateLambdaA;
    public static final ComposableLambda templateLambdaB;
    public static final ComposableLambda templateLambdaC;
    public static final ComposableLambda templateLambdaD;
    public static final ComposableLambda templateLambdaE;
    public static final ComposableLambda templateLambdaF;
    public static final ComposableLambda templateLambdaG;
    public static final ComposableLambda templateLambdaH;
    public static final ComposableLambda templateLambdaI;

    static {
        // Each wrapper is created with tracked set to false, around a lambda taken from
        // ButtonLabelLambda or ComposableSingletons. The runtime uses the key to identify the
        // lambda's group, so editing a key changes its identity, while reordering these lines does
        // not.
        templateLambdaA = ComposableLambdaKt.composableLambdaInstance(-654608523, false, ButtonLabelLambda.okButton);
        templateLambdaB = ComposableLambdaKt.composableLambdaInstance(652475576, false, ComposableSingletons.settingsTitle);
        templateLambdaC = ComposableLambdaKt.composableLambdaInstance(1991691223, false, ComposableSingletons.backButton);
        templateLambdaD = ComposableLambdaKt.composableLambdaInstance(2413814, false, ComposableSingletons.systemLabel);
        templateLambdaE = ComposableLambdaKt.composableLambdaInstance(-446519265, false, ComposableSingletons.lightLabel);
        templateLambdaF = ComposableLambdaKt.composableLambdaInstance(-866638210, false, ComposableSingletons.darkLabel);
        templateLambdaG = ComposableLambdaKt.composableLambdaInstance(-245941137, false, ButtonLabelLambda.telegramSupportButton);
        templateLambdaH = ComposableLambdaKt.composableLambdaInstance(-1597590543, false, ButtonLabelLambda.whatsAppSupportButton);
        // Under JVM class-initialization rules, the first read of any field here runs this whole
        // block first, so all nine wrappers come into being together.
        templateLambdaI = ComposableLambdaKt.composableLambdaInstance(47182306, false, ButtonLabelLambda.installPermissionsButton);
    }
}
