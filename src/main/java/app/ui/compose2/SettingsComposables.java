package app.ui.compose2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Settings lambdas, created once at class load and not tracked. Keys must stay unique.
 */
public abstract class SettingsComposables {
    public static final ComposableLambda settingsItem = 
            ComposableLambdaKt.composableLambdaInstance(-1031211472, false, 
                    ComposableLambda2.settingsItemContent);
    
    public static final ComposableLambda settingsFooter = 
            ComposableLambdaKt.composableLambdaInstance(1035796588, false, 
                    ComposableLambda2.settingsFooterContent);
}
