// Stands in for firebase-components' Provider, as the copied app.sync.DefaultHeartBeatController holds one.
package com.google.firebase.inject;

public interface Provider {
}
