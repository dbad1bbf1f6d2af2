/*
 * A no-argument callback that passes the list currently in listState to
 * RecipientViewModel.addRecipients and then sets flag to FALSE. Every mode does the same.
 */
package app.ui.compose2;

import androidx.compose.runtime.MutableState;

import java.util.List;

public final class SaveListAction implements kotlin.jvm.functions.Function0 {

    public final RecipientViewModel session;
    public final MutableState listState;
    public final MutableState flag;

    public final int mode;

    public SaveListAction(final RecipientViewModel session, final MutableState listState, final MutableState flag, int mode) {
        this.mode = mode;
        this.session = session;
        this.listState = listState;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                final List value = (List)this.listState.getValue();
                // Recipients are added before the flag is cleared, so anything watching flag sees
                // it drop only after addRecipients has returned. If addRecipients throws, flag
                // keeps its value.
                session.addRecipients(value);
                flag.setValue(Boolean.FALSE);
                break;

            default:
                final List list = (List)this.listState.getValue();
                session.addRecipients(list);
                flag.setValue(Boolean.FALSE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
