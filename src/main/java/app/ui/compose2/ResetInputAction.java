/*
 * A no-argument callback over a query-text state and a result-list state, returning Unit. Mode 0
 * clears both. Any other mode parses the query with ImportHelpers.parseRecipients and stores the
 * returned list.
 */
package app.ui.compose2;

import androidx.compose.runtime.MutableState;

import app.helpers.ImportHelpers;

import java.util.List;

public final class ResetInputAction implements kotlin.jvm.functions.Function0 {

    public final MutableState query;
    public final MutableState result;
    public final int mode;

    public ResetInputAction(MutableState query, MutableState result, int mode) {
        this.mode = mode;
        this.query = query;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                query.setValue("");
                result.setValue(kotlin.collections.CollectionsKt.emptyList());
                break;

            default:
                // The query must hold a String or the cast throws. Each call reparses the current
                // text, so the result always reflects what is typed now.
                final List m = ImportHelpers.parseRecipients((String)this.query.getValue());
                result.setValue(m);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
