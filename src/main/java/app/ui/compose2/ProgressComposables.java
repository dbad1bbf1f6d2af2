package app.ui.compose2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Progress screen lambdas. Each is created once and shared, with its own group key, and not
 * tracked.
 */
public abstract class ProgressComposables {
    public static final ComposableLambda progressHeader = 
            ComposableLambdaKt.composableLambdaInstance(-750882667, false, 
                    ComposableLambda2.progressHeaderContent);
    
    public static final ComposableLambda progressBody = 
            ComposableLambdaKt.composableLambdaInstance(-1664597207, false, 
                    ComposableLambda2.progressBodyContent);
    
    public static final ComposableLambda progressFooter = 
            ComposableLambdaKt.composableLambdaInstance(-1014214143, false, 
                    ComposableLambda2.progressFooterContent);
}
