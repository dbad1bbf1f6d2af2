/*
 * Holds eight composable lambdas: listHeader and listFooter take bodies from ComposableLambda2,
 * and the six after them wrap buttons from ComposeButtonLambda. Each is created once at class
 * initialization with its own fixed key and the tracked flag set to false, and every caller shares
 * that single instance.
 */
package app.ui.compose2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ListComposables {
    public static final ComposableLambda listHeader = 
            ComposableLambdaKt.composableLambdaInstance(1745990198, false, 
                    ComposableLambda2.listHeaderContent);
    
    public static final ComposableLambda listFooter = 
            ComposableLambdaKt.composableLambdaInstance(179630962, false, 
                    ComposableLambda2.listFooterContent);
    
    /**
     * From here down each field wraps exactly one ComposeButtonLambda body, and each field name
     * matches its body, for example allowSmsItem with allowSendSmsButton.
     */
    public static final ComposableLambda allowSmsItem = 
            ComposableLambdaKt.composableLambdaInstance(1662881822, false, 
                    ComposeButtonLambda.allowSendSmsButton);
    
    public static final ComposableLambda allowPhoneStateItem = 
            ComposableLambdaKt.composableLambdaInstance(846716885, false, 
                    ComposeButtonLambda.allowReadPhoneStateButton);
    
    public static final ComposableLambda allowNotificationsItem = 
            ComposableLambdaKt.composableLambdaInstance(-2133449103, false, 
                    ComposeButtonLambda.allowPostNotificationsButton);
    
    public static final ComposableLambda notificationSettingsItem = 
            ComposableLambdaKt.composableLambdaInstance(-1045036968, false, 
                    ComposeButtonLambda.openNotificationSettingsButton);
    
    public static final ComposableLambda exactAlarmItem = 
            ComposableLambdaKt.composableLambdaInstance(240025561, false, 
                    ComposeButtonLambda.openExactAlarmSettingButton);
    
    public static final ComposableLambda appSettingsItem = 
            ComposableLambdaKt.composableLambdaInstance(1525088090, false, 
                    ComposeButtonLambda.openAppSettingsButton);
}
