/*
 * Shows Pengajuan records as expandable cards in a RecyclerView. setData replaces the whole list
 * and redraws every row. onBindViewHolder copies a record's text fields into its row, loads the
 * record's photo from the backend's images path with Glide, and wires three buttons. Each button
 * shows or hides one section of that row.
 */
package com.dev.bangmadah.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dev.bangmadah.client.BASE_URL
import com.dev.bangmadah.databinding.ItemPengajuanBinding
import com.dev.bangmadah.model.Pengajuan

class PengajuanAdapter : RecyclerView.Adapter<PengajuanAdapter.ViewHolder>() {

    /**
     * Owned by the adapter. setData copies the given list's items, so later changes to the
     * caller's list do not reach the rows until setData is called again.
     */
    private val dataList = ArrayList<Pengajuan>()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<Pengajuan>) {
        dataList.clear()
        dataList.addAll(list)
        // Every call redraws all rows; no per-item difference is computed.
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ItemPengajuanBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemPengajuanBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataList[position]
        with(holder.binding) {
            tvJeniRumahIbadah.text = item.jenis_rumah_ibadah
            tvNamaRumahIbadah.text = item.nama_rumah_ibadah
            tvLokasiGedung.text = item.alamat_rumah_ibadah
            tvNamaKetua.text = item.nama_ketua
            tvNikKetua.text = item.nik_ketua
            tvNoSkKetua.text = item.no_sk_ketua
            tvNoTeleponKetua.text = item.no_hp_ketua
            tvNamaSekretaris.text = item.nama_sekretaris
            tvNikSekretaris.text = item.nik_sekretaris
            tvNoSkSekretaris.text = item.no_sk_sekretaris
            tvNoTeleponSekretaris.text = item.no_hp_sekretaris
            tvNamaBendahara.text = item.nama_bendahara
            tvNikBendahara.text = item.nik_bendahara
            tvNoSkBendahara.text = item.no_sk_bendahara
            tvNoTeleponBendahara.text = item.no_hp_bendahara
            // The photo URL is the stored file name under images/; a record with foto dua.jpg
            // loads BASE_URL + images/dua.jpg.
            Glide.with(ivFotoRumahIbadah)
                .load(BASE_URL + "images/" + item.foto_rumah_ibadah)
                .into(ivFotoRumahIbadah)
            // Listeners are set again on every bind. A reused holder therefore toggles the
            // sections of the row it now shows.
            btnDownUpKetua.setOnClickListener { toggle(llDataKetua) }
            btnDownUpSekretaris.setOnClickListener { toggle(llDataSekretaris) }
            btnDownUpBendahara.setOnClickListener { toggle(llDataBendahara) }
        }
    }

    private fun toggle(section: View) {
        // Switches between VISIBLE and GONE; a section that is INVISIBLE counts as not visible and
        // becomes VISIBLE.
        section.visibility = if (section.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }
}
