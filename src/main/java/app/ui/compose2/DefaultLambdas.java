/*
 * Builds one shared composable lambda at class load, keyed -1358615806 and wrapping
 * ComposableLambda2.INSTANCE.
 */
package app.ui.compose2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DefaultLambdas {
    public static final ComposableLambda composableLambda;

    static {
        composableLambda = ComposableLambdaKt.composableLambdaInstance(-1358615806, false, ComposableLambda2.INSTANCE);
    }
}
