package com.zalranor.modsforminecraft;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Routes only ON_START to onMoveToForeground. Other events and onAny calls do nothing.
 */
public class MyApplication_LifecycleAdapter implements GeneratedAdapter {

  public final MyApplication app;

  public MyApplication_LifecycleAdapter(MyApplication app) {
    this.app = app;
  }

  @Override
  public void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (hasLogger) {
        // The logger marks this method as already called (call type 1), so it runs at most once per
        // logger.
        if (!logger.approveCall("onMoveToForeground", 1)) {
          return;
        }
      }
      app.onMoveToForeground();
    }
  }
}
