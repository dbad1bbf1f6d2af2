/*
 * Each holder class keeps static final references to lambdas defined in other classes of this
 * package, so they can be reached under per-screen field names. A field holds the very same
 * ComposableLambda object as its source field, not a copy. Reading a field first initializes its
 * holder class, which in turn initializes the source class; a source field that is still null at
 * that moment stays null here. The classes are package-private, so only code in app.ui.compose2
 * can read them.
 */
package app.ui.compose2;

import androidx.compose.runtime.internal.ComposableLambda;

// The top-bar, button and icon lambdas ScreenContentLambda reads, under the per-screen names it uses:
// each is the holder field of the same group key (the ComposableSingletons lambda of that screen).

final class ContactsImportScreenLambdas {
    static final ComposableLambda navigationIcon = DialogComposables.cancelDialog;
}

/**
 * Holders with two fields take both from one source class, as here: navigationIcon and title both
 * come from ScreenComposables.
 */
final class CreateScheduleScreenLambdas {
    static final ComposableLambda navigationIcon = ScreenComposables.bodyComposable;
    static final ComposableLambda title = ScreenComposables.headerComposable;
}

final class ImportTextScreenLambdas {
    static final ComposableLambda navigationIcon = ConfirmComposables.confirmDelete;
    static final ComposableLambda title = ConfirmComposables.confirmClear;
}

final class ProgressScreenLambdas {
    static final ComposableLambda navigationIcon = PermissionComposables.permissionFooter;
    static final ComposableLambda title = PermissionComposables.permissionItem;
}

final class RecipientsScreenLambdas {
    static final ComposableLambda navigationIcon = ProgressComposables.progressHeader;
}

final class ReportScreensLambdas {
    static final ComposableLambda dialogButtonContent = ContactComposables.cancelItem;
    static final ComposableLambda navigationIcon = ContactComposables.contactsItem;
}

final class ScheduleReportDetailScreenLambdas {
    static final ComposableLambda navigationIcon = DefaultLambdas.composableLambda;
}

final class ScheduleScreenLambdas {
    static final ComposableLambda navigationIcon = ScreenLambdas2.arrowLambda;
    static final ComposableLambda actionButtonContent = ScreenLambdas2.plusLambda;
}

final class SendScreenLambdas {
    static final ComposableLambda navigationIcon = DialogComposables2.dialogLambdaB;
    static final ComposableLambda title = DialogComposables2.dialogLambdaA;
}

final class SettingsScreenLambdas {
    static final ComposableLambda navigationIcon = TemplateComposables.templateLambdaC;
    static final ComposableLambda title = TemplateComposables.templateLambdaB;
}

final class TemplatesDialogLambdas {
    static final ComposableLambda buttonContent = TemplatesDialogComposables.templatesLambdaA;
}

final class VcfImportScreenLambdas {
    static final ComposableLambda navigationIcon = ComposeSingletons.singletonLambdaB;
    static final ComposableLambda title = ComposeSingletons.singletonLambdaA;
}
