// Stands in for Firebase's HeartBeatController, implemented by the copied app.sync.DefaultHeartBeatController.
package com.google.firebase.heartbeatinfo;

public interface HeartBeatController {
}
