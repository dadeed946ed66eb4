package com.karumi.dexter.listener;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.BaseTransientBottomBar$c;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.h_2;
import com.google.android.material.snackbar.h_2.c_2;

import java.util.ArrayList;

/**
 * Builds and shows a Snackbar by hand, attaching it to the nearest suitable parent found above
 * anchorView.
 */
public class SnackbarUtils {

  public static void show(View anchorView, String message, int duration,
                          String actionName, View.OnClickListener mOnActionClickListener, BaseTransientBottomBar.d_2<Snackbar> listener) {

    ViewGroup viewGroup = null;
    View view = anchorView;
    int[] attrs = Snackbar.s;

    // Walks up from anchorView and stops at the first CoordinatorLayout or at the
    // android.R.id.content FrameLayout. Any other FrameLayout is kept but the walk goes on, so the
    // highest one seen wins.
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

    // Reached when neither a CoordinatorLayout nor any FrameLayout lies on the path to the root.
    if (viewGroup == null) {
      throw new IllegalArgumentException(
              "No suitable parent found from the given view. Please provide a valid view.");
    }

    final Context context = viewGroup.getContext();

    final LayoutInflater inflater = LayoutInflater.from(context);

    TypedArray ta = context.obtainStyledAttributes(Snackbar.s);
    // -1 marks an unresolved attribute. The mtrl layout is picked only when both styles resolve.
    int snackbarButtonStyleResId = ta.getResourceId(0, -1);
    int snackbarTextViewStyleResId = ta.getResourceId(1, -1);
    ta.recycle();

    final SnackbarContentLayout content =
            (SnackbarContentLayout)
                    inflater.inflate(snackbarTextViewStyleResId != -1 && snackbarButtonStyleResId != -1
                            ? m6.i_2.mtrl_layout_snackbar_include
                            : m6.i_2.design_layout_snackbar_include, viewGroup, false);

    Snackbar snackbar = new Snackbar(context, viewGroup, content, content);

    SnackbarContentLayout snackbarView = (SnackbarContentLayout) snackbar.c.getChildAt(0);

    snackbarView.getMessageView().setText(message);

    snackbar.e = duration;

    // The action is touched only when both a name and a listener are given. An empty name hides
    // the button and drops its listener.
    if ((actionName != null) && mOnActionClickListener != null) {
      Button actionView = snackbarView.getActionView();
      if (!TextUtils.isEmpty(actionName)) {
        snackbar.r = true;
        actionView.setVisibility(View.VISIBLE);
        actionView.setText(actionName);
        actionView.setOnClickListener(new k7.h_2(snackbar, mOnActionClickListener));
      } else {
        actionView.setVisibility(View.GONE);
        actionView.setOnClickListener(null);
        snackbar.r = false;
      }
    }

    if(listener != null){
      // The list is created on first use, so a snackbar without listeners keeps it null.
      if (snackbar.l == null) {
        snackbar.l = new ArrayList<>();
      }
      snackbar.l.add(listener);
    }

    h_2 manager = h_2.b();
    int duration1 = snackbar.h();
    BaseTransientBottomBar$c behaviour = snackbar.n;
    Object lock = manager.a;
    // All reads and writes of manager state below happen while holding its lock object.
    synchronized (lock) {
      if (manager.c(behaviour)) {
        c_2 current = manager.c;
        current.b = duration1;
        manager.b.removeCallbacksAndMessages(current);
        manager.d(manager.c);
      } else {
        c_2 next = manager.d;
        // A null behaviour never matches the queued entry, so a new entry is made for it.
        boolean isNextSnackbar = next != null && behaviour != null && next.a.get() == behaviour;
        if (isNextSnackbar) {
          manager.d.b = duration1;
        } else {
          manager.d = new c_2(duration1, behaviour);
        }
        c_2 current = manager.c;
        // The queued entry is promoted at once only when the call with 4 on the current entry
        // returns false.
        boolean cancelled = current != null && manager.a(current, 4);
        if (!cancelled) {
          manager.c = null;
          c_2 next1 = manager.d;
          if (next1 != null) {
            manager.c = next1;
            manager.d = null;
            h_2.b_2 callback = next1.a.get();
            // An entry whose callback is gone is not kept as current.
            if (callback != null) {
              callback.b();
            } else {
              manager.c = null;
            }
          }
        }
      }
    }
  }
}
