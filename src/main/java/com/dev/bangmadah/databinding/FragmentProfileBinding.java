/*
 * Binds the fragment_profile layout, whose root is a ConstraintLayout, to twelve typed child
 * references. Both inflate overloads build the tree from R.layout.fragment_profile and delegate to
 * bind. bind resolves each child by id in field order, then calls the private constructor; any
 * missing id ends the lookup with a NullPointerException that names it. Because bind works on any
 * existing view, it can also wrap a tree inflated elsewhere, as long as the root is a
 * ConstraintLayout holding all twelve ids.
 */
package com.dev.bangmadah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.bangmadah.R;

/**
 * All references are final, so a binding cannot be re-pointed; each call to inflate or bind
 * produces a new, independent object.
 */
public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final AppCompatButton btnKeluar;

  /**
   * Typed as plain View, so bind accepts any widget carrying the line id without a type mismatch.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat3;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final AppCompatTextView textview;

  @NonNull
  public final AppCompatTextView tvNamaLengkap;

  @NonNull
  public final AppCompatTextView tvNik;

  @NonNull
  public final AppCompatTextView tvNoTelepon;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Every argument comes from a successful lookup in bind, so the twelve public fields and the
   * root are never null after construction.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView4, @NonNull AppCompatImageButton btnClose,
      @NonNull AppCompatButton btnKeluar, @NonNull View line,
      @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull LinearLayoutCompat linearLayoutCompat3, @NonNull ProgressBar progressbar,
      @NonNull AppCompatTextView textview, @NonNull AppCompatTextView tvNamaLengkap,
      @NonNull AppCompatTextView tvNik, @NonNull AppCompatTextView tvNoTelepon,
      @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.appCompatTextView4 = appCompatTextView4;
    this.btnClose = btnClose;
    this.btnKeluar = btnKeluar;
    this.line = line;
    this.linearLayoutCompat = linearLayoutCompat;
    this.linearLayoutCompat3 = linearLayoutCompat3;
    this.progressbar = progressbar;
    this.textview = textview;
    this.tvNamaLengkap = tvNamaLengkap;
    this.tvNik = tvNik;
    this.tvNoTelepon = tvNoTelepon;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root carries no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the parent only supplies LayoutParams for the root.
    // Attachment, if requested, is done explicitly below, so the returned view is always the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error below.
    int id;
    // Checks run in the same order as the fields, so a layout missing both btn_keluar and
    // tv_status fails on btn_keluar, the earlier one.
    missingId: {
      id = R.id.appCompatTextView4;
      AppCompatTextView appCompatTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView4 == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_keluar;
      AppCompatButton btnKeluar = ViewBindings.findChildViewById(rootView, id);
      if (btnKeluar == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat3;
      LinearLayoutCompat linearLayoutCompat3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat3 == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.textview;
      AppCompatTextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.tv_nama_lengkap;
      AppCompatTextView tvNamaLengkap = ViewBindings.findChildViewById(rootView, id);
      if (tvNamaLengkap == null) {
        break missingId;
      }

      id = R.id.tv_nik;
      AppCompatTextView tvNik = ViewBindings.findChildViewById(rootView, id);
      if (tvNik == null) {
        break missingId;
      }

      id = R.id.tv_no_telepon;
      AppCompatTextView tvNoTelepon = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTelepon == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a wrong root type surfaces as
      // ClassCastException only once every id has resolved.
      return new FragmentProfileBinding((ConstraintLayout) rootView, appCompatTextView4, btnClose,
          btnKeluar, line, linearLayoutCompat, linearLayoutCompat3, progressbar, textview,
          tvNamaLengkap, tvNik, tvNoTelepon, tvStatus);
    }
    // id still holds the value set just before the failed lookup, so the message reports exactly
    // the first view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
