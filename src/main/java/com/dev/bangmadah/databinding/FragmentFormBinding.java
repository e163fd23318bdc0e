/*
 * Binds the views of the fragment_form layout to typed fields so callers reach each widget without
 * their own lookups. Callers get an instance from either inflate overload, which inflates the
 * layout and hands the root to bind, or by calling bind on a root they already hold. bind looks up
 * every required child by id in a fixed order. The first child that is absent aborts the whole
 * binding with an exception naming that id. The private constructor only stores references, so any
 * instance that exists holds a non-null view in every field, and the root is reached through
 * getRoot.
 */
package com.dev.bangmadah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.bangmadah.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds one reference per id-bearing view that bind found below the root. The fields are final, so
 * a binding always points at the views of the single hierarchy it was built from, and a new
 * hierarchy needs a new inflate or bind call.
 */
public final class FragmentFormBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. Its ConstraintLayout type relies on the cast made
   * in bind before the constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once in the constructor from a view that bind has already
   * null-checked. That is what lets the NonNull annotation hold without any check at the call
   * site.
   */
  @NonNull
  public final AppCompatImageButton btnCamera;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final AppCompatButton btnKirimData;

  /**
   * The fourteen edit-text fields each pair by name with a tvError text view further down. That
   * pairing exists only in the names, since nothing in this class links one field to the other.
   */
  @NonNull
  public final AppCompatEditText edtLokasiGedung;

  @NonNull
  public final AppCompatEditText edtNamaLengkapBendahara;

  @NonNull
  public final AppCompatEditText edtNamaLengkapKetua;

  @NonNull
  public final AppCompatEditText edtNamaLengkapSekretaris;

  @NonNull
  public final AppCompatEditText edtNamaRumahIbadah;

  @NonNull
  public final AppCompatEditText edtNikBendahara;

  @NonNull
  public final AppCompatEditText edtNikKetua;

  @NonNull
  public final AppCompatEditText edtNikSekretaris;

  @NonNull
  public final AppCompatEditText edtNoSkBendahara;

  @NonNull
  public final AppCompatEditText edtNoSkKetua;

  @NonNull
  public final AppCompatEditText edtNoSkSekretaris;

  @NonNull
  public final AppCompatEditText edtNoTeleponBendahara;

  @NonNull
  public final AppCompatEditText edtNoTeleponKetua;

  @NonNull
  public final AppCompatEditText edtNoTeleponSekretaris;

  @NonNull
  public final ShapeableImageView ivFotoRumahIbadah;

  /**
   * Typed as a plain View, so bind accepts any view class under this id. The typed fields fail
   * with a cast error if the layout gives their id a different class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout llCamera;

  /**
   * The LinearLayoutCompat groups and llCamera are required like every other field. Removing one
   * of them from the layout makes bind throw, even if no code ever reads that field.
   */
  @NonNull
  public final LinearLayoutCompat llDataPengurusBendahara;

  @NonNull
  public final LinearLayoutCompat llDataPengurusKetua;

  @NonNull
  public final LinearLayoutCompat llDataPengurusSekretaris;

  @NonNull
  public final LinearLayoutCompat llDataRumahIbadah;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Spinner spinnerJenisRumahIbadah;

  @NonNull
  public final AppCompatTextView textview;

  /**
   * Each tvError field is bound as a required AppCompatTextView. bind sets no text or visibility
   * on it, so its state comes entirely from the layout until other code changes it.
   */
  @NonNull
  public final AppCompatTextView tvErrorLokasiGedung;

  @NonNull
  public final AppCompatTextView tvErrorNamaLengkapBendahara;

  @NonNull
  public final AppCompatTextView tvErrorNamaLengkapKetua;

  @NonNull
  public final AppCompatTextView tvErrorNamaLengkapSekretaris;

  @NonNull
  public final AppCompatTextView tvErrorNamaRumahIbadah;

  @NonNull
  public final AppCompatTextView tvErrorNikBendahara;

  @NonNull
  public final AppCompatTextView tvErrorNikKetua;

  @NonNull
  public final AppCompatTextView tvErrorNikSekretaris;

  @NonNull
  public final AppCompatTextView tvErrorNoSkBendahara;

  @NonNull
  public final AppCompatTextView tvErrorNoSkKetua;

  @NonNull
  public final AppCompatTextView tvErrorNoSkSekretaris;

  @NonNull
  public final AppCompatTextView tvErrorNoTeleponBendahara;

  @NonNull
  public final AppCompatTextView tvErrorNoTeleponKetua;

  @NonNull
  public final AppCompatTextView tvErrorNoTeleponSekretaris;

  /**
   * Private so that bind is the only way to build a binding, which means every argument has
   * already passed its null check. The constructor stores the references as given and does no
   * other work.
   */
  private FragmentFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnCamera, @NonNull AppCompatImageButton btnClose,
      @NonNull AppCompatButton btnKirimData, @NonNull AppCompatEditText edtLokasiGedung,
      @NonNull AppCompatEditText edtNamaLengkapBendahara,
      @NonNull AppCompatEditText edtNamaLengkapKetua,
      @NonNull AppCompatEditText edtNamaLengkapSekretaris,
      @NonNull AppCompatEditText edtNamaRumahIbadah, @NonNull AppCompatEditText edtNikBendahara,
      @NonNull AppCompatEditText edtNikKetua, @NonNull AppCompatEditText edtNikSekretaris,
      @NonNull AppCompatEditText edtNoSkBendahara, @NonNull AppCompatEditText edtNoSkKetua,
      @NonNull AppCompatEditText edtNoSkSekretaris,
      @NonNull AppCompatEditText edtNoTeleponBendahara,
      @NonNull AppCompatEditText edtNoTeleponKetua,
      @NonNull AppCompatEditText edtNoTeleponSekretaris,
      @NonNull ShapeableImageView ivFotoRumahIbadah, @NonNull View line,
      @NonNull ConstraintLayout llCamera, @NonNull LinearLayoutCompat llDataPengurusBendahara,
      @NonNull LinearLayoutCompat llDataPengurusKetua,
      @NonNull LinearLayoutCompat llDataPengurusSekretaris,
      @NonNull LinearLayoutCompat llDataRumahIbadah, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progress, @NonNull Spinner spinnerJenisRumahIbadah,
      @NonNull AppCompatTextView textview, @NonNull AppCompatTextView tvErrorLokasiGedung,
      @NonNull AppCompatTextView tvErrorNamaLengkapBendahara,
      @NonNull AppCompatTextView tvErrorNamaLengkapKetua,
      @NonNull AppCompatTextView tvErrorNamaLengkapSekretaris,
      @NonNull AppCompatTextView tvErrorNamaRumahIbadah,
      @NonNull AppCompatTextView tvErrorNikBendahara, @NonNull AppCompatTextView tvErrorNikKetua,
      @NonNull AppCompatTextView tvErrorNikSekretaris,
      @NonNull AppCompatTextView tvErrorNoSkBendahara, @NonNull AppCompatTextView tvErrorNoSkKetua,
      @NonNull AppCompatTextView tvErrorNoSkSekretaris,
      @NonNull AppCompatTextView tvErrorNoTeleponBendahara,
      @NonNull AppCompatTextView tvErrorNoTeleponKetua,
      @NonNull AppCompatTextView tvErrorNoTeleponSekretaris) {
    // The assignments mirror the parameter list one to one. Many parameters share a type, so a
    // misordered argument still compiles and silently binds the wrong widget to a field. Adding a
    // view means extending the field list, this list, the parameters and the call in bind
    // together.
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnClose = btnClose;
    this.btnKirimData = btnKirimData;
    this.edtLokasiGedung = edtLokasiGedung;
    this.edtNamaLengkapBendahara = edtNamaLengkapBendahara;
    this.edtNamaLengkapKetua = edtNamaLengkapKetua;
    this.edtNamaLengkapSekretaris = edtNamaLengkapSekretaris;
    this.edtNamaRumahIbadah = edtNamaRumahIbadah;
    this.edtNikBendahara = edtNikBendahara;
    this.edtNikKetua = edtNikKetua;
    this.edtNikSekretaris = edtNikSekretaris;
    this.edtNoSkBendahara = edtNoSkBendahara;
    this.edtNoSkKetua = edtNoSkKetua;
    this.edtNoSkSekretaris = edtNoSkSekretaris;
    this.edtNoTeleponBendahara = edtNoTeleponBendahara;
    this.edtNoTeleponKetua = edtNoTeleponKetua;
    this.edtNoTeleponSekretaris = edtNoTeleponSekretaris;
    this.ivFotoRumahIbadah = ivFotoRumahIbadah;
    this.line = line;
    this.llCamera = llCamera;
    this.llDataPengurusBendahara = llDataPengurusBendahara;
    this.llDataPengurusKetua = llDataPengurusKetua;
    this.llDataPengurusSekretaris = llDataPengurusSekretaris;
    this.llDataRumahIbadah = llDataRumahIbadah;
    this.nestedScrollView = nestedScrollView;
    this.progress = progress;
    this.spinnerJenisRumahIbadah = spinnerJenisRumahIbadah;
    this.textview = textview;
    this.tvErrorLokasiGedung = tvErrorLokasiGedung;
    this.tvErrorNamaLengkapBendahara = tvErrorNamaLengkapBendahara;
    this.tvErrorNamaLengkapKetua = tvErrorNamaLengkapKetua;
    this.tvErrorNamaLengkapSekretaris = tvErrorNamaLengkapSekretaris;
    this.tvErrorNamaRumahIbadah = tvErrorNamaRumahIbadah;
    this.tvErrorNikBendahara = tvErrorNikBendahara;
    this.tvErrorNikKetua = tvErrorNikKetua;
    this.tvErrorNikSekretaris = tvErrorNikSekretaris;
    this.tvErrorNoSkBendahara = tvErrorNoSkBendahara;
    this.tvErrorNoSkKetua = tvErrorNoSkKetua;
    this.tvErrorNoSkSekretaris = tvErrorNoSkSekretaris;
    this.tvErrorNoTeleponBendahara = tvErrorNoTeleponBendahara;
    this.tvErrorNoTeleponKetua = tvErrorNoTeleponKetua;
    this.tvErrorNoTeleponSekretaris = tvErrorNoTeleponSekretaris;
  }

  /**
   * Satisfies ViewBinding with a narrowed ConstraintLayout return type. It is the same view that
   * inflate produced and, when asked to attach, added to the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout params declared on the root element are not resolved
   * against any container. The result is left detached for the caller to place.
   */
  @NonNull
  public static FragmentFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because the attach step calls addView
   * on it directly.
   */
  @NonNull
  public static FragmentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachToRoot true it would return the parent
    // rather than the new root, and bind would then search the wrong view. Passing parent still
    // lets the root's layout params be built for that parent's type.
    View root = inflater.inflate(R.layout.fragment_form, parent, false);
    if (attachToParent) {
      // Adding the view here gives the same hierarchy as letting the inflater attach it, while
      // keeping the inflated root in hand for bind.
      parent.addView(root);
    }
    // If bind throws here when attachToParent was true, the root stays added to parent, since
    // nothing in this method removes it again.
    return bind(root);
  }

  /**
   * Works on any root view, whether it came from inflate or from a view the caller inflated
   * another way. Each required child is looked up by id beneath rootView, and rootView itself must
   * be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static FragmentFormBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message below.
    int id;
    // id always holds the id of the lookup in progress, so a break leaves exactly the failing id
    // for the code after the block. Returning from inside the block is the only way past it
    // without an exception.
    missingId: {
      // Lookups run in field order, so when several views are absent only the first in this order
      // is reported. For example, if both btn_close and progress were missing, the message would
      // name btn_close.
      id = R.id.btn_camera;
      // findChildViewById returns null rather than throwing when no view carries the id. Assigning
      // the result to a typed local casts it, so a view of the wrong class under this id fails
      // with a ClassCastException instead of the missing-view message.
      AppCompatImageButton btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_kirim_data;
      AppCompatButton btnKirimData = ViewBindings.findChildViewById(rootView, id);
      if (btnKirimData == null) {
        break missingId;
      }

      id = R.id.edt_lokasi_gedung;
      AppCompatEditText edtLokasiGedung = ViewBindings.findChildViewById(rootView, id);
      if (edtLokasiGedung == null) {
        break missingId;
      }

      id = R.id.edt_nama_lengkap_bendahara;
      AppCompatEditText edtNamaLengkapBendahara = ViewBindings.findChildViewById(rootView, id);
      if (edtNamaLengkapBendahara == null) {
        break missingId;
      }

      id = R.id.edt_nama_lengkap_ketua;
      AppCompatEditText edtNamaLengkapKetua = ViewBindings.findChildViewById(rootView, id);
      if (edtNamaLengkapKetua == null) {
        break missingId;
      }

      id = R.id.edt_nama_lengkap_sekretaris;
      AppCompatEditText edtNamaLengkapSekretaris = ViewBindings.findChildViewById(rootView, id);
      if (edtNamaLengkapSekretaris == null) {
        break missingId;
      }

      id = R.id.edt_nama_rumah_ibadah;
      AppCompatEditText edtNamaRumahIbadah = ViewBindings.findChildViewById(rootView, id);
      if (edtNamaRumahIbadah == null) {
        break missingId;
      }

      id = R.id.edt_nik_bendahara;
      AppCompatEditText edtNikBendahara = ViewBindings.findChildViewById(rootView, id);
      if (edtNikBendahara == null) {
        break missingId;
      }

      id = R.id.edt_nik_ketua;
      AppCompatEditText edtNikKetua = ViewBindings.findChildViewById(rootView, id);
      if (edtNikKetua == null) {
        break missingId;
      }

      id = R.id.edt_nik_sekretaris;
      AppCompatEditText edtNikSekretaris = ViewBindings.findChildViewById(rootView, id);
      if (edtNikSekretaris == null) {
        break missingId;
      }

      id = R.id.edt_no_sk_bendahara;
      AppCompatEditText edtNoSkBendahara = ViewBindings.findChildViewById(rootView, id);
      if (edtNoSkBendahara == null) {
        break missingId;
      }

      id = R.id.edt_no_sk_ketua;
      AppCompatEditText edtNoSkKetua = ViewBindings.findChildViewById(rootView, id);
      if (edtNoSkKetua == null) {
        break missingId;
      }

      id = R.id.edt_no_sk_sekretaris;
      AppCompatEditText edtNoSkSekretaris = ViewBindings.findChildViewById(rootView, id);
      if (edtNoSkSekretaris == null) {
        break missingId;
      }

      id = R.id.edt_no_telepon_bendahara;
      AppCompatEditText edtNoTeleponBendahara = ViewBindings.findChildViewById(rootView, id);
      if (edtNoTeleponBendahara == null) {
        break missingId;
      }

      id = R.id.edt_no_telepon_ketua;
      AppCompatEditText edtNoTeleponKetua = ViewBindings.findChildViewById(rootView, id);
      if (edtNoTeleponKetua == null) {
        break missingId;
      }

      id = R.id.edt_no_telepon_sekretaris;
      AppCompatEditText edtNoTeleponSekretaris = ViewBindings.findChildViewById(rootView, id);
      if (edtNoTeleponSekretaris == null) {
        break missingId;
      }

      id = R.id.iv_foto_rumah_ibadah;
      ShapeableImageView ivFotoRumahIbadah = ViewBindings.findChildViewById(rootView, id);
      if (ivFotoRumahIbadah == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_camera;
      ConstraintLayout llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.ll_data_pengurus_bendahara;
      LinearLayoutCompat llDataPengurusBendahara = ViewBindings.findChildViewById(rootView, id);
      if (llDataPengurusBendahara == null) {
        break missingId;
      }

      id = R.id.ll_data_pengurus_ketua;
      LinearLayoutCompat llDataPengurusKetua = ViewBindings.findChildViewById(rootView, id);
      if (llDataPengurusKetua == null) {
        break missingId;
      }

      id = R.id.ll_data_pengurus_sekretaris;
      LinearLayoutCompat llDataPengurusSekretaris = ViewBindings.findChildViewById(rootView, id);
      if (llDataPengurusSekretaris == null) {
        break missingId;
      }

      id = R.id.ll_data_rumah_ibadah;
      LinearLayoutCompat llDataRumahIbadah = ViewBindings.findChildViewById(rootView, id);
      if (llDataRumahIbadah == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Spinner comes from android.widget, not AppCompat, so the element under this id must be a
      // Spinner or one of its subclasses for the cast to pass.
      id = R.id.spinner_jenis_rumah_ibadah;
      Spinner spinnerJenisRumahIbadah = ViewBindings.findChildViewById(rootView, id);
      if (spinnerJenisRumahIbadah == null) {
        break missingId;
      }

      id = R.id.textview;
      AppCompatTextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.tv_error_lokasi_gedung;
      AppCompatTextView tvErrorLokasiGedung = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorLokasiGedung == null) {
        break missingId;
      }

      id = R.id.tv_error_nama_lengkap_bendahara;
      AppCompatTextView tvErrorNamaLengkapBendahara = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorNamaLengkapBendahara == null) {
        break missingId;
      }

      id = R.id.tv_error_nama_lengkap_ketua;
      AppCompatTextView tvErrorNamaLengkapKetua = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorNamaLengkapKetua == null) {
        break missingId;
      }

      id = R.id.tv_error_nama_lengkap_sekretaris;
      AppCompatTextView tvErrorNamaLengkapSekretaris = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorNamaLengkapSekretaris == null) {
        break missingId;
      }

      id = R.id.tv_error_nama_rumah_ibadah;
      AppCompatTextView tvErrorNamaRumahIbadah = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorNamaRumahIbadah == null) {
        break missingId;
      }

      id = R.id.tv_error_nik_bendahara;
      AppCompatTextView tvErrorNikBendahara = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorNikBendahara == null) {
        break missingId;
      }

      id = R.id.tv_error_nik_ketua;
      AppCompatTextView tvErrorNikKetua = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorNikKetua == null) {
        break missingId;
      }

      id = R.id.tv_error_nik_sekretaris;
      AppCompatTextView tvErrorNikSekretaris = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorNikSekretaris == null) {
        break missingId;
      }

      id = R.id.tv_error_no_sk_bendahara;
      AppCompatTextView tvErrorNoSkBendahara = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorNoSkBendahara == null) {
        break missingId;
      }

      id = R.id.tv_error_no_sk_ketua;
      AppCompatTextView tvErrorNoSkKetua = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorNoSkKetua == null) {
        break missingId;
      }

      id = R.id.tv_error_no_sk_sekretaris;
      AppCompatTextView tvErrorNoSkSekretaris = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorNoSkSekretaris == null) {
        break missingId;
      }

      id = R.id.tv_error_no_telepon_bendahara;
      AppCompatTextView tvErrorNoTeleponBendahara = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorNoTeleponBendahara == null) {
        break missingId;
      }

      id = R.id.tv_error_no_telepon_ketua;
      AppCompatTextView tvErrorNoTeleponKetua = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorNoTeleponKetua == null) {
        break missingId;
      }

      id = R.id.tv_error_no_telepon_sekretaris;
      AppCompatTextView tvErrorNoTeleponSekretaris = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorNoTeleponSekretaris == null) {
        break missingId;
      }

      // The cast of rootView runs only after every lookup has succeeded. A root of another class
      // therefore passes all the child checks and then fails here with a ClassCastException rather
      // than the missing-view error.
      return new FragmentFormBinding((ConstraintLayout) rootView, btnCamera, btnClose, btnKirimData,
          edtLokasiGedung, edtNamaLengkapBendahara, edtNamaLengkapKetua, edtNamaLengkapSekretaris,
          edtNamaRumahIbadah, edtNikBendahara, edtNikKetua, edtNikSekretaris, edtNoSkBendahara,
          edtNoSkKetua, edtNoSkSekretaris, edtNoTeleponBendahara, edtNoTeleponKetua,
          edtNoTeleponSekretaris, ivFotoRumahIbadah, line, llCamera, llDataPengurusBendahara,
          llDataPengurusKetua, llDataPengurusSekretaris, llDataRumahIbadah, nestedScrollView,
          progress, spinnerJenisRumahIbadah, textview, tvErrorLokasiGedung,
          tvErrorNamaLengkapBendahara, tvErrorNamaLengkapKetua, tvErrorNamaLengkapSekretaris,
          tvErrorNamaRumahIbadah, tvErrorNikBendahara, tvErrorNikKetua, tvErrorNikSekretaris,
          tvErrorNoSkBendahara, tvErrorNoSkKetua, tvErrorNoSkSekretaris, tvErrorNoTeleponBendahara,
          tvErrorNoTeleponKetua, tvErrorNoTeleponSekretaris);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package-qualified name in package:type/entry form, so the message names the view by its
    // layout id, for example one ending in id/btn_close.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object. The
    // exception is unchecked, so callers of inflate and bind are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
