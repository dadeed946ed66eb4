/*
 * Finds a container by walking up the parent chain from anchorView, then makes a Snackbar in it
 * with the given text and duration, adds an optional action and callback, and shows it.
 */
package com.karumi.dexter.listener;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

/**
 * Builds and shows a Snackbar, attaching it to the nearest suitable parent found above
 * anchorView.
 */
public class SnackbarUtils {

  public static void show(View anchorView, String message, int duration,
                          String actionName, View.OnClickListener mOnActionClickListener, BaseTransientBottomBar.BaseCallback<Snackbar> listener) {

    ViewGroup viewGroup = null;
    View view = anchorView;

    // A CoordinatorLayout ends the walk at once, and so does a FrameLayout with the content id.
    // Any other FrameLayout is only remembered while the walk goes on, so a higher one overwrites
    // a lower one.
    do {
      if (view instanceof CoordinatorLayout) {
        viewGroup = (CoordinatorLayout) view;
        break;
      } else if (view instanceof FrameLayout) {
        if (view.getId() == android.R.id.content) {
          viewGroup = (FrameLayout) view;
          break;
        } else {
          viewGroup = (FrameLayout) view;
        }
      }

      if (view != null) {
        ViewParent parent = view.getParent();
        view = parent instanceof View ? (View) parent : null;
      }
    } while (view != null);

    // A null anchorView, or a chain with neither layout type, leaves viewGroup null and ends here.
    if (viewGroup == null) {
      throw new IllegalArgumentException(
              "No suitable parent found from the given view. Please provide a valid view.");
    }

    Snackbar snackbar = Snackbar.make(viewGroup, message, duration);

    // The action is touched only when both name and listener are non-null; an empty name then
    // clears the action instead of setting one.
    if ((actionName != null) && mOnActionClickListener != null) {
      if (!TextUtils.isEmpty(actionName)) {
        snackbar.setAction(actionName, mOnActionClickListener);
      } else {
        snackbar.setAction(null, null);
      }
    }

    // The callback is added before show() so it sees the first shown event.
    if(listener != null){
      snackbar.addCallback(listener);
    }

    snackbar.show();
  }
}
