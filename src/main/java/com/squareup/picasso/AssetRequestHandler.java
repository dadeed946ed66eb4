package com.squareup.picasso;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;

import okio.Okio;
import okio.Source;

public final class AssetRequestHandler extends RequestHandler {
  public final Context context;

  public final Object lock = new Object();
  /**
   * Fetched on the first load under lock, then reused for later loads.
   */
  public AssetManager assetManager;

  public AssetRequestHandler(Context context) {
    this.context = context;
  }

  @Override public final boolean canHandleRequest(Request data) {
    Uri uri = data.uri;
    return ("file".equals(uri.getScheme())
        && !uri.getPathSegments().isEmpty()
        && "android_asset".equals(uri.getPathSegments().get(0)));
  }

  @Override public final Result load(Request request, int networkPolicy) throws IOException {
    // The outer check skips locking once the manager is set; the inner check stops two threads
    // that both saw null from fetching it twice.
    if (assetManager == null) {
      synchronized (lock) {
        if (assetManager == null) {
          assetManager = context.getAssets();
        }
      }
    }

    // skip the "file:///android_asset/" prefix
    Source source = Okio.source(assetManager.open(request.uri.toString().substring(22)));
    return new Result(source, Picasso.LoadedFrom.DISK);
  }
}
