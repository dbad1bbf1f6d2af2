package app.ui.compose2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Permission and progress-control lambdas, created once per class load and not tracked. Keep their
 * group keys distinct.
 */
public abstract class PermissionComposables {
    public static final ComposableLambda permissionItem = 
            ComposableLambdaKt.composableLambdaInstance(-284438968, false, 
                    ComposableLambda2.permissionItemContent);
    
    public static final ComposableLambda permissionFooter = 
            ComposableLambdaKt.composableLambdaInstance(1943681831, false, 
                    ComposableLambda2.permissionFooterContent);
    
    public static final ComposableLambda pauseItem = 
            ComposableLambdaKt.composableLambdaInstance(1516386083, false, 
                    ComposeButtonLambda.pauseButton);
    
    public static final ComposableLambda resumeItem = 
            ComposableLambdaKt.composableLambdaInstance(583037786, false, 
                    ComposeButtonLambda.resumeButton);
    
    public static final ComposableLambda stopItem = 
            ComposableLambdaKt.composableLambdaInstance(1346170305, false, 
                    ComposeButtonLambda.stopProgressButton);
}
