/*
 * Binds the item_pengajuan layout, rooted at a LinearLayoutCompat, to twenty-four typed child
 * views. inflate builds the tree and passes its root to bind. bind resolves the ids one after
 * another and stops at the first missing one, throwing with its resource name; otherwise it hands
 * all views to the private constructor. Eighteen fields form three parallel sets with the suffixes
 * Bendahara, Ketua and Sekretaris. Each set holds a btnDownUp button, an llData layout, and
 * tvNama, tvNik, tvNoSk and tvNoTelepon text views. The other six are frameLayout,
 * ivFotoRumahIbadah, line, tvJeniRumahIbadah, tvLokasiGedung and tvNamaRumahIbadah.
 */
package com.dev.bangmadah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.bangmadah.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Each call to bind repeats all twenty-four lookups, so keeping one binding per item view avoids
 * searching the tree again.
 */
public final class ItemPengajuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Shares its suffix with llDataBendahara, but the binding sets no listener and links the two in
   * no way, so any relation between them is left to calling code.
   */
  @NonNull
  public final AppCompatImageButton btnDownUpBendahara;

  @NonNull
  public final AppCompatImageButton btnDownUpKetua;

  @NonNull
  public final AppCompatImageButton btnDownUpSekretaris;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Typed as ShapeableImageView, so the layout view with this id must be that class or a subclass
   * for the lookup result to be assignable.
   */
  @NonNull
  public final ShapeableImageView ivFotoRumahIbadah;

  /**
   * Declared as plain View, the only child with no more specific type, so any widget with the line
   * id satisfies it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llDataBendahara;

  @NonNull
  public final LinearLayoutCompat llDataKetua;

  @NonNull
  public final LinearLayoutCompat llDataSekretaris;

  @NonNull
  public final AppCompatTextView tvJeniRumahIbadah;

  @NonNull
  public final AppCompatTextView tvLokasiGedung;

  @NonNull
  public final AppCompatTextView tvNamaBendahara;

  @NonNull
  public final AppCompatTextView tvNamaKetua;

  @NonNull
  public final AppCompatTextView tvNamaRumahIbadah;

  @NonNull
  public final AppCompatTextView tvNamaSekretaris;

  @NonNull
  public final AppCompatTextView tvNikBendahara;

  @NonNull
  public final AppCompatTextView tvNikKetua;

  @NonNull
  public final AppCompatTextView tvNikSekretaris;

  @NonNull
  public final AppCompatTextView tvNoSkBendahara;

  @NonNull
  public final AppCompatTextView tvNoSkKetua;

  @NonNull
  public final AppCompatTextView tvNoSkSekretaris;

  @NonNull
  public final AppCompatTextView tvNoTeleponBendahara;

  @NonNull
  public final AppCompatTextView tvNoTeleponKetua;

  @NonNull
  public final AppCompatTextView tvNoTeleponSekretaris;

  /**
   * Called only from bind once all twenty-four lookups have succeeded. The argument order must
   * match the field list, because type checking cannot catch a swap between two arguments of the
   * same widget type, such as two AppCompatTextView views.
   */
  private ItemPengajuanBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton btnDownUpBendahara,
      @NonNull AppCompatImageButton btnDownUpKetua,
      @NonNull AppCompatImageButton btnDownUpSekretaris, @NonNull FrameLayout frameLayout,
      @NonNull ShapeableImageView ivFotoRumahIbadah, @NonNull View line,
      @NonNull LinearLayoutCompat llDataBendahara, @NonNull LinearLayoutCompat llDataKetua,
      @NonNull LinearLayoutCompat llDataSekretaris, @NonNull AppCompatTextView tvJeniRumahIbadah,
      @NonNull AppCompatTextView tvLokasiGedung, @NonNull AppCompatTextView tvNamaBendahara,
      @NonNull AppCompatTextView tvNamaKetua, @NonNull AppCompatTextView tvNamaRumahIbadah,
      @NonNull AppCompatTextView tvNamaSekretaris, @NonNull AppCompatTextView tvNikBendahara,
      @NonNull AppCompatTextView tvNikKetua, @NonNull AppCompatTextView tvNikSekretaris,
      @NonNull AppCompatTextView tvNoSkBendahara, @NonNull AppCompatTextView tvNoSkKetua,
      @NonNull AppCompatTextView tvNoSkSekretaris, @NonNull AppCompatTextView tvNoTeleponBendahara,
      @NonNull AppCompatTextView tvNoTeleponKetua,
      @NonNull AppCompatTextView tvNoTeleponSekretaris) {
    this.rootView = rootView;
    this.btnDownUpBendahara = btnDownUpBendahara;
    this.btnDownUpKetua = btnDownUpKetua;
    this.btnDownUpSekretaris = btnDownUpSekretaris;
    this.frameLayout = frameLayout;
    this.ivFotoRumahIbadah = ivFotoRumahIbadah;
    this.line = line;
    this.llDataBendahara = llDataBendahara;
    this.llDataKetua = llDataKetua;
    this.llDataSekretaris = llDataSekretaris;
    this.tvJeniRumahIbadah = tvJeniRumahIbadah;
    this.tvLokasiGedung = tvLokasiGedung;
    this.tvNamaBendahara = tvNamaBendahara;
    this.tvNamaKetua = tvNamaKetua;
    this.tvNamaRumahIbadah = tvNamaRumahIbadah;
    this.tvNamaSekretaris = tvNamaSekretaris;
    this.tvNikBendahara = tvNikBendahara;
    this.tvNikKetua = tvNikKetua;
    this.tvNikSekretaris = tvNikSekretaris;
    this.tvNoSkBendahara = tvNoSkBendahara;
    this.tvNoSkKetua = tvNoSkKetua;
    this.tvNoSkSekretaris = tvNoSkSekretaris;
    this.tvNoTeleponBendahara = tvNoTeleponBendahara;
    this.tvNoTeleponKetua = tvNoTeleponKetua;
    this.tvNoTeleponSekretaris = tvNoTeleponSekretaris;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPengajuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent, so the item root gets no LayoutParams from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPengajuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's width, height and margins resolve
    // against the parent's LayoutParams type, while still returning the item root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_pengajuan, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPengajuanBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error below.
    int id;
    // Lookups follow field order, so a layout lacking both ll_data_ketua and tv_no_sk_ketua
    // reports ll_data_ketua, the one checked first.
    missingId: {
      id = R.id.btn_down_up_bendahara;
      // findChildViewById searches below rootView and returns null when no view has the id. Its
      // result is assigned to a typed local, so a view of an unrelated class with this id raises
      // ClassCastException instead of breaking out.
      AppCompatImageButton btnDownUpBendahara = ViewBindings.findChildViewById(rootView, id);
      if (btnDownUpBendahara == null) {
        break missingId;
      }

      id = R.id.btn_down_up_ketua;
      AppCompatImageButton btnDownUpKetua = ViewBindings.findChildViewById(rootView, id);
      if (btnDownUpKetua == null) {
        break missingId;
      }

      id = R.id.btn_down_up_sekretaris;
      AppCompatImageButton btnDownUpSekretaris = ViewBindings.findChildViewById(rootView, id);
      if (btnDownUpSekretaris == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_foto_rumah_ibadah;
      ShapeableImageView ivFotoRumahIbadah = ViewBindings.findChildViewById(rootView, id);
      if (ivFotoRumahIbadah == null) {
        break missingId;
      }

      // FragmentProfileBinding also looks up R.id.line, but lookups are scoped to this rootView,
      // so only this item's own line view is found.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_data_bendahara;
      LinearLayoutCompat llDataBendahara = ViewBindings.findChildViewById(rootView, id);
      if (llDataBendahara == null) {
        break missingId;
      }

      id = R.id.ll_data_ketua;
      LinearLayoutCompat llDataKetua = ViewBindings.findChildViewById(rootView, id);
      if (llDataKetua == null) {
        break missingId;
      }

      id = R.id.ll_data_sekretaris;
      LinearLayoutCompat llDataSekretaris = ViewBindings.findChildViewById(rootView, id);
      if (llDataSekretaris == null) {
        break missingId;
      }

      id = R.id.tv_jeni_rumah_ibadah;
      AppCompatTextView tvJeniRumahIbadah = ViewBindings.findChildViewById(rootView, id);
      if (tvJeniRumahIbadah == null) {
        break missingId;
      }

      id = R.id.tv_lokasi_gedung;
      AppCompatTextView tvLokasiGedung = ViewBindings.findChildViewById(rootView, id);
      if (tvLokasiGedung == null) {
        break missingId;
      }

      id = R.id.tv_nama_bendahara;
      AppCompatTextView tvNamaBendahara = ViewBindings.findChildViewById(rootView, id);
      if (tvNamaBendahara == null) {
        break missingId;
      }

      id = R.id.tv_nama_ketua;
      AppCompatTextView tvNamaKetua = ViewBindings.findChildViewById(rootView, id);
      if (tvNamaKetua == null) {
        break missingId;
      }

      id = R.id.tv_nama_rumah_ibadah;
      AppCompatTextView tvNamaRumahIbadah = ViewBindings.findChildViewById(rootView, id);
      if (tvNamaRumahIbadah == null) {
        break missingId;
      }

      id = R.id.tv_nama_sekretaris;
      AppCompatTextView tvNamaSekretaris = ViewBindings.findChildViewById(rootView, id);
      if (tvNamaSekretaris == null) {
        break missingId;
      }

      id = R.id.tv_nik_bendahara;
      AppCompatTextView tvNikBendahara = ViewBindings.findChildViewById(rootView, id);
      if (tvNikBendahara == null) {
        break missingId;
      }

      id = R.id.tv_nik_ketua;
      AppCompatTextView tvNikKetua = ViewBindings.findChildViewById(rootView, id);
      if (tvNikKetua == null) {
        break missingId;
      }

      id = R.id.tv_nik_sekretaris;
      AppCompatTextView tvNikSekretaris = ViewBindings.findChildViewById(rootView, id);
      if (tvNikSekretaris == null) {
        break missingId;
      }

      id = R.id.tv_no_sk_bendahara;
      AppCompatTextView tvNoSkBendahara = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSkBendahara == null) {
        break missingId;
      }

      id = R.id.tv_no_sk_ketua;
      AppCompatTextView tvNoSkKetua = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSkKetua == null) {
        break missingId;
      }

      id = R.id.tv_no_sk_sekretaris;
      AppCompatTextView tvNoSkSekretaris = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSkSekretaris == null) {
        break missingId;
      }

      id = R.id.tv_no_telepon_bendahara;
      AppCompatTextView tvNoTeleponBendahara = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTeleponBendahara == null) {
        break missingId;
      }

      id = R.id.tv_no_telepon_ketua;
      AppCompatTextView tvNoTeleponKetua = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTeleponKetua == null) {
        break missingId;
      }

      id = R.id.tv_no_telepon_sekretaris;
      AppCompatTextView tvNoTeleponSekretaris = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTeleponSekretaris == null) {
        break missingId;
      }

      // Every local is non-null at this point, since each earlier null led to a break past this
      // return.
      return new ItemPengajuanBinding((LinearLayoutCompat) rootView, btnDownUpBendahara,
          btnDownUpKetua, btnDownUpSekretaris, frameLayout, ivFotoRumahIbadah, line,
          llDataBendahara, llDataKetua, llDataSekretaris, tvJeniRumahIbadah, tvLokasiGedung,
          tvNamaBendahara, tvNamaKetua, tvNamaRumahIbadah, tvNamaSekretaris, tvNikBendahara,
          tvNikKetua, tvNikSekretaris, tvNoSkBendahara, tvNoSkKetua, tvNoSkSekretaris,
          tvNoTeleponBendahara, tvNoTeleponKetua, tvNoTeleponSekretaris);
    }
    // Reached only through a break, with id holding the resource id of the first absent view.
    // getResourceName turns it into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
