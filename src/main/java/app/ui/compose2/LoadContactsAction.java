package app.ui.compose2;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.List;

import activity.ImportController;
import app.helpers.AppHelpers;
import base.NullCheck;
import base.Unit;
import collections.EmptyLists;
import functions.ClickAction;
import layout.ButtonScope;
import util.CoroutineUtils;

/**
 * Loads device contacts into the list when permission is held. Otherwise it only requests
 * permission.
 */
public final class LoadContactsAction implements ClickAction {

    public final MutableState hasPermission;
    public final Context context;
    public final MutableState loading;
    public final SnapshotStateList contacts;
    public final ImportController onResult;

    /**
     * The buttonScope argument is not stored. mutableState1 becomes hasPermission and
     * mutableState2 becomes loading.
     */
    public LoadContactsAction(ImportController onLoadContacts, ButtonScope buttonScope,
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
        if (!(Boolean) this.hasPermission.getValue()) {
            // No contacts are loaded on this path. The action must run again after permission is
            // granted.
            this.onResult.requestPermission("android.permission.READ_CONTACTS");
        } else {
            Boolean trueValue = Boolean.TRUE;
            MutableState loadingState = this.loading;
            loadingState.setValue(trueValue);
            
            Object result;
            try {
                // Contacts are read synchronously on the calling thread. Any Throwable is caught
                // and turned into a failure value.
                result = AppHelpers.loadContacts(ctx);
            } catch (Throwable e) {
                result = CoroutineUtils.createFailure(e);
            }
            
            Throwable exception = NullCheck.findException(result);
            // On failure the list is replaced with an empty one, so contacts shown earlier are
            // cleared.
            List contactList = (List) (exception != null ? EmptyLists.EMPTY : result);
            
            SnapshotStateList snapshotList = this.contacts;
            snapshotList.clear();
            snapshotList.addAll(contactList);
            
            // This is reached on both success and failure, so loading never stays true after the
            // read returns.
            loadingState.setValue(Boolean.FALSE);
        }
        
        return Unit.INSTANCE;
    }
}
