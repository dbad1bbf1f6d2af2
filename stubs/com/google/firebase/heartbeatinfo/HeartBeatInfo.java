// Stands in for Firebase's HeartBeatInfo, implemented by the copied app.sync.DefaultHeartBeatController.
package com.google.firebase.heartbeatinfo;

public interface HeartBeatInfo {
}
