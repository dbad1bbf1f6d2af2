/*
 * Click action that loads device contacts into a SnapshotStateList. When the permission flag is
 * false it only asks the launcher for READ_CONTACTS; otherwise it raises the loading flag, loads
 * contacts on the calling thread, replaces the list contents and lowers the flag. Any throwable
 * from the load is caught and becomes an empty list.
 */
package app.ui.compose2;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.List;

import androidx.activity.compose.ManagedActivityResultLauncher;
import app.helpers.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.RowScope;
import kotlin.ResultKt;

public final class LoadContactsAction implements Function0 {

    public final MutableState hasPermission;
    public final Context context;
    public final MutableState loading;
    public final SnapshotStateList contacts;
    public final ManagedActivityResultLauncher onResult;

    public LoadContactsAction(ManagedActivityResultLauncher onLoadContacts, RowScope buttonScope,
            SnapshotStateList snapshotList, MutableState mutableState1,
            MutableState mutableState2, Context context) {
        this.onResult = onLoadContacts;
        this.contacts = snapshotList;
        this.hasPermission = mutableState1;
        this.loading = mutableState2;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Context ctx = this.context;
        // hasPermission must hold a non-null Boolean; unboxing a null value throws
        // NullPointerException.
        if (!(Boolean) this.hasPermission.getValue()) {
            this.onResult.launch("android.permission.READ_CONTACTS");
        } else {
            Boolean trueValue = Boolean.TRUE;
            MutableState loadingState = this.loading;
            loadingState.setValue(trueValue);
            
            Object result;
            try {
                result = AppHelpers.loadContacts(ctx);
            } catch (Throwable e) {
                // Wrapping the throwable as a Result failure lets one path below handle both
                // outcomes; the failure still clears the list, so a failed load leaves it empty
                // rather than keeping earlier contacts.
                result = ResultKt.createFailure(e);
            }
            
            Throwable exception = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
            List contactList = (List) (exception != null ? kotlin.collections.CollectionsKt.emptyList() : result);
            
            SnapshotStateList snapshotList = this.contacts;
            snapshotList.clear();
            snapshotList.addAll(contactList);
            
            loadingState.setValue(Boolean.FALSE);
        }
        
        return Unit.INSTANCE;
    }
}
