package com.zalranor.modsforminecraft;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.f_2;
import androidx.lifecycle.r_2;

import java.util.Map;

/**
 * Routes only ON_START to onMoveToForeground. Other events and onAny calls do nothing.
 */
public class MyApplication_LifecycleAdapter implements f_2 {

  public final MyApplication app;

  public MyApplication_LifecycleAdapter(MyApplication app) {
    this.app = app;
  }

  @Override
  public void a(Lifecycle.Event event, boolean onAny, r_2 logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (hasLogger) {
        // Bit 1 in the logger map marks this method as already called, so it runs at most once per
        // logger.
        Integer version = (Integer) ((Map) logger.b).get("onMoveToForeground");
        int v = version != null ? version.intValue() : 0;
        boolean found = (v & 0x1) != 0;
        ((Map) logger.b).put("onMoveToForeground", 0x1 | v);
        if (found) {
          return;
        }
      }
      app.onMoveToForeground();
    }
  }
}
