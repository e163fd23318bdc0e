/*
 * Binds the fragment_home layout to typed references. inflate builds the view tree from
 * R.layout.fragment_home and hands its root to bind. bind looks up nine child views by their R.id
 * values and passes them, with the root, to the private constructor. It either returns a binding
 * whose public fields are all non-null or throws, naming the first id it could not find, so
 * callers never receive a partial binding. The root must be a NestedScrollView, and getRoot
 * returns it with that type.
 */
package com.dev.bangmadah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.bangmadah.R;

import eightbitlab.com.blurview.BlurView;

/**
 * Every view reference is final and set once in the constructor, so a binding stays tied to the
 * one view tree it was bound to. Inflating again yields a new tree and a new binding.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final AppCompatImageView btnArrowRight;

  @NonNull
  public final AppCompatImageButton btnProfile;

  @NonNull
  public final LinearLayoutCompat llDaftarRumahIbadah;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvInfoSucces;

  private FragmentHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatTextView appCompatTextView,
      @NonNull AppCompatTextView appCompatTextView5, @NonNull BlurView blurView,
      @NonNull AppCompatImageView btnArrowRight, @NonNull AppCompatImageButton btnProfile,
      @NonNull LinearLayoutCompat llDaftarRumahIbadah, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView tvInfoSucces) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView5 = appCompatTextView5;
    this.blurView = blurView;
    this.btnArrowRight = btnArrowRight;
    this.btnProfile = btnProfile;
    this.llDaftarRumahIbadah = llDaftarRumahIbadah;
    this.progressBar = progressBar;
    this.tvInfoSucces = tvInfoSucces;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no LayoutParams from its layout_ attributes; use
    // the three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root's layout_ attributes become LayoutParams of the
    // parent's type. false makes inflate return the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Attaching here needs a non-null parent; with attachToParent true and parent null, this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.appCompatImageView2;
      // Each lookup searches below rootView and yields null when no view carries the id.
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView5;
      AppCompatTextView appCompatTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView5 == null) {
        break missingId;
      }

      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.btn_arrow_right;
      AppCompatImageView btnArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (btnArrowRight == null) {
        break missingId;
      }

      id = R.id.btn_profile;
      AppCompatImageButton btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.ll_daftar_rumah_ibadah;
      LinearLayoutCompat llDaftarRumahIbadah = ViewBindings.findChildViewById(rootView, id);
      if (llDaftarRumahIbadah == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_info_succes;
      AppCompatTextView tvInfoSucces = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoSucces == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a NestedScrollView,
      // even when all nine children were found.
      return new FragmentHomeBinding((NestedScrollView) rootView, appCompatImageView2,
          appCompatTextView, appCompatTextView5, blurView, btnArrowRight, btnProfile,
          llDaftarRumahIbadah, progressBar, tvInfoSucces);
    }
    // Reached only through a break, while id still holds the id that failed. For example, if
    // blurView and progressBar are both absent, the message names blurView because it is checked
    // first. getResourceName gives the full package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
