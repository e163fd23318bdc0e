/*
 * Collects a registration form for a place of worship, checks each field as the user types, lets
 * the user attach a photo from the gallery or the camera, and sends everything through
 * PengajuanViewModel. onViewCreated wires this up in order: user id, field errors and the
 * send-button gate, the type spinner, photo picking, a default file name, send, the LiveData
 * observers, close, and hiding the bottom navigation. Photo picking runs through
 * handleCameraClick, the permission launcher if needed, openImagePicker, and then onActivityResult
 * with request code 1001. selectedImageUri, currentPhotoPath and fotoRumahIbadah are filled in
 * while picking and read on send.
 */
package com.dev.bangmadah.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.dev.bangmadah.R
import com.dev.bangmadah.client.createHttpClient
import com.dev.bangmadah.databinding.FragmentFormBinding
import com.dev.bangmadah.model.Pengajuan
import com.dev.bangmadah.repo.PengajuanRepository
import com.dev.bangmadah.utils.DataStoreManager
import com.dev.bangmadah.viewmodel.PengajuanViewModel
import com.dev.bangmadah.viewmodel.factory.PengajuanViewModelFactory
import com.google.android.material.bottomnavigation.BottomNavigationView

import io.ktor.client.HttpClient

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class FormFragment : Fragment() {
    private var _binding: FragmentFormBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window the !! throws, so
     * view callbacks must not outlive the view.
     */
    private val binding get() = _binding!!

    /**
     * Upload name sent with the photo, in the pattern JPEG_yyyyMMdd_HHmmss.jpg. fileNameImage sets
     * it when the view is created, and createImageFile replaces it each time the picker opens.
     */
    private var fotoRumahIbadah: String? = null
    /**
     * Non-null means a photo has been attached. Send only calls the ViewModel when this is set.
     */
    private var selectedImageUri: Uri? = null
    /**
     * Local file path that is uploaded. createImageFile sets it to a new temp file when the picker
     * opens, and a successful gallery pick then overwrites it with the path of the copy.
     */
    private lateinit var currentPhotoPath: String
    private lateinit var dataStoreManager: DataStoreManager
    /**
     * Latest non-null id from DataStoreManager, kept as text. It is converted with toLong only
     * when the form is sent.
     */
    var userId: String? = null
    /**
     * Set by the spinner listener to the selected entry of the options array in
     * jenisRumahIbadah().
     */
    var jenisRumahIbadah: String? = null

    /**
     * Both are lazy, so the HTTP client and repository are created only when the ViewModel factory
     * first needs them.
     */
    private val httpClient: HttpClient by lazy { createHttpClient() }
    private val pengajuanRepository by lazy { PengajuanRepository(httpClient) }

    /**
     * Scoped to this fragment, so the factory runs only when no PengajuanViewModel exists yet in
     * the fragment's store.
     */
    private val pengajuanViewModel: PengajuanViewModel by viewModels {
        PengajuanViewModelFactory(pengajuanRepository)
    }

    // Izin yang diperlukan, tergantung pada versi Android
    private val requiredPermissions: Array<String>
        get() {
            // From Q onward, shared storage is not written for the app's own files, so only camera
            // and read access are requested there. Below Q, write access is requested as well.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                )
            } else {
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                )
            }
        }

    /**
     * Registered as a property initializer, so the launcher exists before the fragment starts, as
     * the Activity Result API requires.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
        ) { permissions ->
            val cameraGranted = permissions[Manifest.permission.CAMERA] ?: false
            // A permission missing from the result map counts as false. On Q and later the write
            // permission is never requested, so this value is false there.
            val writeStorageGranted = permissions[Manifest.permission.WRITE_EXTERNAL_STORAGE] ?: false
            val readStorageGranted = permissions[Manifest.permission.READ_EXTERNAL_STORAGE] ?: false

            // The SDK check stands in for the write permission on Q and later. Camera and read
            // must be granted on every version before the picker opens.
            if (cameraGranted && (writeStorageGranted || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) && readStorageGranted) {
                // Izin diberikan, lanjutkan ke fungsi
                openImagePicker()
            } else {
                // Izin tidak diberikan
                Toast.makeText(
                    requireContext(),
                    "Camera and Storage permissions are required to take and save pictures.",
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentFormBinding.inflate(inflater, container, false)

        activity?.window?.let {
            // A white status bar with the light-status-bar flag makes the system icons dark, so
            // they stay readable. window is null-checked because the fragment may not be attached
            // to an activity.
            it.statusBarColor = ContextCompat.getColor(requireContext(), android.R.color.white)

            it.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // dataStore starts first so userId can arrive before the user presses send. fileNameImage
        // gives fotoRumahIbadah a value even if the picker is never opened.
        dataStore()

        groupErrorEditText()

        jenisRumahIbadah()

        btnCamera()

        fileNameImage()

        btnRegister()

        observeData()

        btnClose()

        hiddenBottomNav()
    }

    private fun dataStore() {
        dataStoreManager = DataStoreManager(requireContext())

        viewLifecycleOwner.lifecycleScope.launch {
            // collect keeps running while the fragment's view lasts. userId tracks the latest
            // non-null id, and a null emission leaves the previous value in place.
            dataStoreManager.id.collect { id ->
                if (id != null) {
                    userId = id
                }
            }
        }
    }

    /**
     * Each field gets its own error watcher here, and validateForm then adds a second watcher that
     * recomputes the whole form. The rules passed here must match the ones in checkFormValidation.
     */
    private fun groupErrorEditText() {
        setupErrorValidation(binding.edtNamaRumahIbadah, binding.tvErrorNamaRumahIbadah, "*Nama rumah ibadah tidak boleh kosong!")
        setupErrorValidation(binding.edtLokasiGedung, binding.tvErrorLokasiGedung, "*Lokasi gedung tidak boleh kosong!")
        setupErrorValidation(binding.edtNamaLengkapKetua, binding.tvErrorNamaLengkapKetua, "*Nama lengkap ketua tidak boleh kosong!")
        // NIK fields use an exact length. With 15 characters the error shows, with 16 it hides,
        // and with 17 it shows again.
        setupErrorValidation(binding.edtNikKetua, binding.tvErrorNikKetua, "*NIK harus 16 karakter!", exactLength = 16)
        setupErrorValidation(binding.edtNoSkKetua, binding.tvErrorNoSkKetua, "*Nomor sk ketua tidak boleh kosong!")
        setupErrorValidation(binding.edtNoTeleponKetua, binding.tvErrorNoTeleponKetua, "*Nomor telepon ketua tidak boleh kosong!")
        setupErrorValidation(binding.edtNamaLengkapSekretaris, binding.tvErrorNamaLengkapSekretaris, "*Nama lengkap sekretaris tidak boleh kosong!")
        setupErrorValidation(binding.edtNikSekretaris, binding.tvErrorNikSekretaris, "*NIK harus 16 karakter!", exactLength = 16)
        setupErrorValidation(binding.edtNoSkSekretaris, binding.tvErrorNoSkSekretaris, "*Nomor sk sekretaris tidak boleh kosong!")
        setupErrorValidation(binding.edtNoTeleponSekretaris, binding.tvErrorNoTeleponSekretaris, "*Nomor telepon sekretaris tidak boleh kosong!")
        setupErrorValidation(binding.edtNamaLengkapBendahara, binding.tvErrorNamaLengkapBendahara, "*Nama lengkap bendahara tidak boleh kosong!")
        setupErrorValidation(binding.edtNikBendahara, binding.tvErrorNikBendahara, "*NIK harus 16 karakter!", exactLength = 16)
        setupErrorValidation(binding.edtNoSkBendahara, binding.tvErrorNoSkBendahara, "*Nomor sk bendahara tidak boleh kosong!")
        setupErrorValidation(binding.edtNoTeleponBendahara, binding.tvErrorNoTeleponBendahara, "*Nomor telepon bendahara tidak boleh kosong!")

        // Send starts disabled and stays disabled until a text change lets checkFormValidation see
        // every field valid.
        binding.btnKirimData.isEnabled = false
        validateForm()
    }

    /**
     * The focus listener only shows the message when an empty field gains focus. Hiding it is left
     * to the text watcher's else branch.
     */
    private fun setupErrorValidation(
        editText: EditText,
        textView: TextView,
        errorMessage: String,
        minLength: Int = 0,
        exactLength: Int = 0,
    ) {
        editText.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus && editText.text.isEmpty()) {
                    textView.text = errorMessage
                    textView.visibility = View.VISIBLE
                }
            }

        editText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {}

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // The checks run in order and the first match wins, so a length rule overrides
                    // the empty-field rule. For an exact-length field, clearing the text shows the
                    // error even when the field has no focus.
                    when {
                        // A null s gives a null length, and null != exactLength, so a null text
                        // also counts as an error.
                        exactLength > 0 && (s?.length != exactLength) -> {
                            textView.text = errorMessage
                            textView.visibility = View.VISIBLE
                        }
                        minLength > 0 && (s?.length ?: 0) < minLength -> {
                            textView.text = errorMessage
                            textView.visibility = View.VISIBLE
                        }
                        s.isNullOrEmpty() -> {
                            // An empty optional-length field only shows its error while focused.
                            // If it is cleared without focus, its current visibility stays as it
                            // is.
                            if (editText.hasFocus()) {
                                textView.text = errorMessage
                                textView.visibility = View.VISIBLE
                            }
                        }
                        else -> {
                            textView.visibility = View.GONE
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            },
        )
    }

    /**
     * Adds a second watcher to each field, so any keystroke in any of the 14 fields re-evaluates
     * the whole form. This list has to contain the same fields that checkFormValidation reads.
     */
    private fun validateForm() {
        val editTexts =
            listOf(
                binding.edtNamaRumahIbadah,
                binding.edtLokasiGedung,
                binding.edtNamaLengkapKetua,
                binding.edtNikKetua,
                binding.edtNoSkKetua,
                binding.edtNoTeleponKetua,
                binding.edtNamaLengkapSekretaris,
                binding.edtNikSekretaris,
                binding.edtNoSkSekretaris,
                binding.edtNoTeleponSekretaris,
                binding.edtNamaLengkapBendahara,
                binding.edtNikBendahara,
                binding.edtNoSkBendahara,
                binding.edtNoTeleponBendahara,
            )

        for (et in editTexts) {
            et.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {}

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                        checkFormValidation()
                    }

                    override fun afterTextChanged(s: Editable?) {}
                },
            )
        }
    }

    /**
     * Applies the same rules as setupErrorValidation: the three NIK fields need exactly 16
     * characters and every other field must be non-empty. For example, if everything is filled but
     * the treasurer NIK has 15 characters, allValid is false and the disabled background is used.
     */
    private fun checkFormValidation() {
        val valid1 = binding.edtNamaRumahIbadah.text.toString().isNotEmpty()
        val valid2 = binding.edtLokasiGedung.text.toString().isNotEmpty()
        val valid3 = binding.edtNamaLengkapKetua.text.toString().isNotEmpty()
        val valid4 = binding.edtNikKetua.text.toString().length == 16
        val valid5 = binding.edtNoSkKetua.text.toString().isNotEmpty()
        val valid6 = binding.edtNoTeleponKetua.text.toString().isNotEmpty()
        val valid7 = binding.edtNamaLengkapSekretaris.text.toString().isNotEmpty()
        val valid8 = binding.edtNikSekretaris.text.toString().length == 16
        val valid9 = binding.edtNoSkSekretaris.text.toString().isNotEmpty()
        val valid10 = binding.edtNoTeleponSekretaris.text.toString().isNotEmpty()
        val valid11 = binding.edtNamaLengkapBendahara.text.toString().isNotEmpty()
        val valid12 = binding.edtNikBendahara.text.toString().length == 16
        val valid13 = binding.edtNoSkBendahara.text.toString().isNotEmpty()
        val valid14 = binding.edtNoTeleponBendahara.text.toString().isNotEmpty()

        val allValid = valid1 && valid2 && valid3 && valid4 && valid5 && valid6 && valid7 && valid8 && valid9 && valid10 && valid11 && valid12 && valid13 && valid14
        binding.btnKirimData.isEnabled = allValid

        // isEnabled alone does not change the look, so the background drawable is swapped to match
        // the enabled state.
        if (allValid) {
            binding.btnKirimData.setBackgroundResource(R.drawable.rounded_button)
        } else {
            binding.btnKirimData.setBackgroundResource(R.drawable.rounded_button_disable)
        }
    }

    private fun jenisRumahIbadah() {
        // The array order defines the spinner positions that onItemSelected maps back through
        // options[position].
        val options = arrayOf("Gereja", "Masjid")

        val adapter =
            ArrayAdapter(
                requireContext(),
                R.layout.spinner_item,
                options,
            )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerJenisRumahIbadah.adapter = adapter

        binding.spinnerJenisRumahIbadah.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    jenisRumahIbadah = options[position]
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                    // Tidak ada aksi saat tidak ada item yang dipilih
                }
            }
    }

    private fun btnCamera() {
        // The layout area and the button share one handler, so both go through the same permission
        // check.
        binding.llCamera.setOnClickListener { handleCameraClick() }

        binding.btnCamera.setOnClickListener { handleCameraClick() }
    }

    private fun handleCameraClick() {
        val cameraPermission = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)

        // On Q and later, write access is treated as granted, matching requiredPermissions. That
        // way the missing write grant never forces a permission request there.
        val writeStoragePermission =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
            } else {
                PackageManager.PERMISSION_GRANTED
            }

        val readStoragePermission = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)

        if (cameraPermission == PackageManager.PERMISSION_GRANTED &&
            writeStoragePermission == PackageManager.PERMISSION_GRANTED &&
            readStoragePermission == PackageManager.PERMISSION_GRANTED
        ) {
            openImagePicker()
        } else {
            // The launcher callback opens the picker itself once everything is granted, so this
            // branch never calls openImagePicker directly.
            requestPermissionLauncher.launch(requiredPermissions)
        }
    }

    /**
     * Builds a chooser with the gallery pick as its main intent and the camera capture as an extra
     * initial option.
     */
    private fun openImagePicker() {
        val galleryIntent =
            Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            )

        // Intent kamera
        val cameraIntent =
            Intent(
                MediaStore.ACTION_IMAGE_CAPTURE,
            )
        // createImageFile runs before the user chooses, so a new temp file is made and
        // currentPhotoPath and fotoRumahIbadah are reset even when the gallery is picked. If
        // creation throws IOException, the camera intent is sent without EXTRA_OUTPUT.
        var photoURI: Uri? = null
        val photoFile: File? =
            try {
                createImageFile()
            } catch (ex: IOException) {
                ex.printStackTrace()
                null
            }
        photoFile?.also {
            // The authority string must match the FileProvider authority the app declares.
            // Otherwise getUriForFile throws IllegalArgumentException.
            photoURI =
                FileProvider.getUriForFile(
                    requireContext(),
                    "com.dev.bangmadah.fileprovider",
                    it,
                )
            cameraIntent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                photoURI,
            )
        }

        // Buat Intent Chooser dengan kedua opsi
        val chooser =
            Intent.createChooser(
                galleryIntent,
                "Pilih Sumber Gambar",
            )
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(cameraIntent))

        // The request code 1001 is what onActivityResult checks before handling the result.
        startActivityForResult(chooser, 1001)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result or any other request code is ignored, so the previous photo selection
        // and paths stay as they were.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            try {
                // A gallery pick returns a content URI in data. A camera capture writes to the
                // EXTRA_OUTPUT file and is handled by the else branch.
                if (data?.data != null) {
                    // Gambar dari Galeri
                    selectedImageUri = data.data
                    loadImageFromUri(selectedImageUri!!)
                    // The picked image is copied into app-specific Pictures so currentPhotoPath
                    // names a local file for the upload. A null result clears the pick, so send
                    // asks for an image again instead of uploading the empty temp file.
                    val savedImagePath = selectedImageUri?.let { uri -> saveImageFromUriToDisk(uri) }
                    if (savedImagePath != null) {
                        currentPhotoPath = savedImagePath
                    } else {
                        selectedImageUri = null
                    }
                } else {
                    // Gambar dari Kamera
                    selectedImageUri = Uri.fromFile(File(currentPhotoPath))
                    binding.ivFotoRumahIbadah.setImageURI(selectedImageUri)
                }
            } catch (e: Exception) {
                // Any failure while decoding or copying ends here with the same message. A failed
                // gallery pick is cleared, so send asks for an image instead of uploading the empty
                // temp file.
                if (data?.data != null) selectedImageUri = null
                Toast.makeText(
                    requireContext(),
                    "Ambil gambar tidak dapat dilakukan, Pilih metode lain",
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }
    }

    /**
     * Uses local time to the second, for example JPEG_yyyyMMdd_HHmmss.jpg filled with the current
     * time. createImageFile overwrites this value whenever the picker opens.
     */
    private fun fileNameImage() {
        // Buat timestamp dan nama file
        val timeStamp: String =
            SimpleDateFormat(
                "yyyyMMdd_HHmmss",
                Locale.getDefault(),
            ).format(Date())
        fotoRumahIbadah = "JPEG_$timeStamp.jpg"
    }

    /**
     * Decodes the whole image at full size. If the stream cannot be opened or decoding fails,
     * bitmap is null and the image view is cleared.
     */
    private fun loadImageFromUri(uri: Uri) {
        val bitmap =
            requireActivity().contentResolver.openInputStream(uri)?.use {
                BitmapFactory.decodeStream(it)
            }
        binding.ivFotoRumahIbadah.setImageBitmap(bitmap)
    }

    /**
     * Copies the picked content into a new file under app-specific Pictures, named with the
     * current time in milliseconds. It returns the file's absolute path, or null after logging and
     * a toast. If openInputStream returns null, nothing is copied and the path is still returned.
     */
    private fun saveImageFromUriToDisk(uri: Uri): String? {
        val inputStream = requireActivity().contentResolver.openInputStream(uri)
        val outputFile =
            File(
                requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "image_${System.currentTimeMillis()}.jpg",
            )

        // Opened outside the try, so a failure to create the output file throws to the caller. In
        // onActivityResult that lands in its catch.
        val outputStream = FileOutputStream(outputFile)

        try {
            inputStream?.use { input ->
                outputStream.use { output ->
                    input.copyTo(output)
                }
            }
            return outputFile.absolutePath
        } catch (e: Exception) {
            Log.e("SaveImage", "Error saving image", e)
            Toast.makeText(
                requireContext(),
                "Ambil gambar tidak dapat dilakukan, Pilih metode lain",
                Toast.LENGTH_SHORT,
            ).show()
        }
        return null
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Buat timestamp dan nama file
        val timeStamp: String =
            SimpleDateFormat(
                "yyyyMMdd_HHmmss",
                Locale.getDefault(),
            ).format(Date())
        fotoRumahIbadah = "JPEG_$timeStamp.jpg"
        val storageDir: File = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        // createTempFile inserts generated characters between the prefix and the suffix. The file
        // on disk is therefore named differently from fotoRumahIbadah, which is sent as the upload
        // name.
        return File.createTempFile(
            "JPEG_${timeStamp}",
            ".jpg",
            storageDir,
        ).apply {
            // Simpan path file ke sebuah variabel string
            currentPhotoPath = absolutePath
        }
    }

    private fun btnRegister() {
        // Pengajuan is built before the image check, so userId, jenisRumahIbadah and
        // fotoRumahIbadah must already be set. Otherwise their !! throws on the click.
        binding.btnKirimData.setOnClickListener {
            val idUser = userId?.toLong()

            val pengajuan =
                Pengajuan(
                    id = idUser!!,
                    jenis_rumah_ibadah = jenisRumahIbadah!!,
                    nama_rumah_ibadah = binding.edtNamaRumahIbadah.text.toString(),
                    alamat_rumah_ibadah = binding.edtLokasiGedung.text.toString(),
                    nama_ketua = binding.edtNamaLengkapKetua.text.toString(),
                    nik_ketua = binding.edtNikKetua.text.toString(),
                    no_sk_ketua = binding.edtNoSkKetua.text.toString(),
                    no_hp_ketua = binding.edtNoTeleponKetua.text.toString(),
                    nama_bendahara = binding.edtNamaLengkapBendahara.text.toString(),
                    nik_bendahara = binding.edtNikBendahara.text.toString(),
                    no_sk_bendahara = binding.edtNoSkBendahara.text.toString(),
                    no_hp_bendahara = binding.edtNoTeleponBendahara.text.toString(),
                    nama_sekretaris = binding.edtNamaLengkapSekretaris.text.toString(),
                    nik_sekretaris = binding.edtNikSekretaris.text.toString(),
                    no_sk_sekretaris = binding.edtNoSkSekretaris.text.toString(),
                    no_hp_sekretaris = binding.edtNoTeleponSekretaris.text.toString(),
                    foto_rumah_ibadah = fotoRumahIbadah!!,
                )

            if (selectedImageUri == null) {
                Toast.makeText(
                    requireContext(),
                    "Pilih gambar terlebih dahulu!",
                    Toast.LENGTH_SHORT,
                ).show()
            } else {
                // The ViewModel receives the local file path to read and the separate name to
                // upload it under.
                pengajuanViewModel.registerPengajuan(pengajuan, currentPhotoPath, fotoRumahIbadah!!)
            }
        }
    }

    private fun observeData() {
        // All observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and touch binding only while it exists.
        pengajuanViewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                binding.progress.visibility = View.VISIBLE
            } else {
                binding.progress.visibility = View.GONE
            }
        }

        pengajuanViewModel.statusDuplicateId.observe(viewLifecycleOwner) { status ->
            Toast.makeText(context, status, Toast.LENGTH_SHORT).show()
        }

        // Observe the status LiveData
        pengajuanViewModel.registrationStatus.observe(viewLifecycleOwner) { status ->
            Toast.makeText(context, status, Toast.LENGTH_SHORT).show()
            // Any registration status value, whatever its text, shows a toast and then leaves the
            // form for the home fragment.
            findNavController().navigate(R.id.action_formFragment_to_homeFragment)
        }

        pengajuanViewModel.error.observe(viewLifecycleOwner) { errorMessage ->
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
        }
    }

    private fun btnClose() {
        // Returns to the previous back-stack entry without sending anything.
        binding.btnClose.setOnClickListener { findNavController().popBackStack() }
    }

    private fun hiddenBottomNav() {
        // Looks up btn_nav in the activity layout, so this depends on the hosting activity
        // containing that view.
        val bottomNavigationView = requireActivity().findViewById<BottomNavigationView>(R.id.btn_nav)
        bottomNavigationView.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view tree while the fragment itself may stay alive on
        // the back stack.
        _binding = null
    }
}
