/*
 * Binds the fragment_data layout to typed fields. inflate builds the view tree and passes its root
 * to bind, which looks up the progress bar, the list and the empty text by id and wraps them with
 * the root ConstraintLayout. bind stops at the first child it cannot find and throws with that
 * view's resource name. A layout edit that drops or renames one of these ids therefore fails at
 * bind time, not later as a null field.
 */
package com.dev.bangmadah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.bangmadah.R;

/**
 * Holds typed references to the views of the fragment_data layout.
 */
public final class FragmentDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final AppCompatTextView tvEmpty;

  private FragmentDataBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progress,
      @NonNull RecyclerView rvData, @NonNull AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.progress = progress;
    this.rvData = rvData;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, then adds the root by
    // hand. The returned root is therefore always the layout's own view; inflating with attach set
    // to true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentDataBinding((ConstraintLayout) rootView, progress, rvData, tvEmpty);
    }
    // Reached only through a break, with id holding the first id that was not found. For example,
    // if progress exists but the list does not, the message names R.id.rv_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
