/*
 * Lets the user fill up to six photo slots for a new auction, taking each picture with the camera
 * or picking it from the gallery, and then go on to the auction details screen. Slots live in
 * `menuItems` and are drawn as `ImagesItem` rows through a Groupie adapter. Taken images live in
 * the activity-scoped `SelectAuctionImagesViewModel`, whose `takenImagesLiveData` triggers every
 * redraw. A photo request stores the slot type, checks or requests a permission, and then starts a
 * camera or picker activity. The result comes back in `onActivityResult`, which hands the file to
 * `addTakenImage`.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.images

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.graphics.drawable.InsetDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import com.dalrolio.eauction.domain.entities.getCategoryTypeFromId
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentSelectAuctionImagesGeneralBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.createauction.CreateAuctionViewModel
import com.dalrolio.eauction.presentation.util.AppUtil
import com.dalrolio.eauction.presentation.util.URIPathHelper
import com.dalrolio.eauction.presentation.util.consume
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Screen for picking auction images. A new slot can only be added once every existing slot holds
 * an image.
 */
class SelectAuctionImagesGeneralFragment :
        BaseFragment<FragmentSelectAuctionImagesGeneralBinding>() {
    private val TAG = javaClass.simpleName

    /**
     * Scoped to the activity rather than the fragment, so the auction id from `getInitAuctionId`
     * is shared with the other create-auction screens.
     */
    private val viewModel: CreateAuctionViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(CreateAuctionViewModel::class.java)
    }

    /**
     * Also activity-scoped, so taken images outlive this fragment's view until `navigateBack`
     * clears them.
     */
    internal val imagesViewModel: SelectAuctionImagesViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(SelectAuctionImagesViewModel::class.java)
    }

    private val groupAdapter = GroupAdapter<GroupieViewHolder>()
    val args: SelectAuctionImagesGeneralFragmentArgs by navArgs()

    /**
     * Request codes used to tell camera, gallery and permission results apart in the two result
     * callbacks.
     */
    private val REQUEST_IMAGE_CAPTURE = 16
    private val REQUEST_IMAGE_UPLOAD = 17
    private val PERMISSION_REQUEST_CODE = 200
    private val PERMISSION_REQUEST_CODE_EXTERNAL = 201

    /**
     * Slots shown on screen, keyed by `imagesType`. The fragment instance keeps them while its
     * view is destroyed and recreated.
     */
    private val menuItems: ArrayList<SelectAuctionImageMenuItem> = arrayListOf()
    /**
     * Next slot suffix: the slots get the keys "other_0" through "other_5".
     */
    private var itemsIndex = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        itemsIndex = 0
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeLiveDatas()
        // On a fresh fragment this creates the first slot. When the view is recreated from the
        // back stack, it only redraws the slots it already has, so no extra slot appears.
        if (menuItems.isEmpty()) addImagesMenuItem() else updateList()
    }

    private fun initViews() {
        binding.nextBtn.setOnClickListener {
            findNavController().navigate(SelectAuctionImagesGeneralFragmentDirections.actionSelectAuctionImagesGeneralFragmentToAuctionDetailsGeneralFragment(args.type))
        }
        binding.mainToolbar.setNavigationOnClickListener { navigateBack() }
        // Each tap adds one more empty slot. `updateList` hides this control until all current
        // slots are filled.
        binding.addImageTv.setOnClickListener { addImagesMenuItem() }

        val currentDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.item_simple_devider_line)
        // All insets are zero, so the divider spans the full row width.
        val insetDrawable = InsetDrawable(currentDrawable, 0, 0, 0, 0)
        val itemDecorator = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        itemDecorator.setDrawable(insetDrawable)
        binding.imagesMenuRv.addItemDecoration(itemDecorator)

        binding.imagesMenuRv.adapter = groupAdapter

        // Back gestures go through `navigateBack` like the toolbar arrow, so taken images are
        // cleared either way.
        activity?.let { activity ->
            activity.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateBack()
                }
            })
        }

    }

    private fun navigateBack() {
        // The view model is activity-scoped, so without `clear` the images would still be listed
        // the next time this screen opens.
        imagesViewModel.clear()
        findNavController().navigateUp()
    }

    private fun observeLiveDatas() {
        // Any add or remove of an image redraws the rows and re-evaluates whether Next is allowed
        // for the current slots.
        imagesViewModel.takenImagesLiveData.observe(viewLifecycleOwner) {
            updateList()
            binding.nextBtn.isEnabled = imagesViewModel.canGoNext(menuItems)
        }

        imagesViewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            binding.progressLayout.isVisible = viewState.isLoading
            showErrorMessage(viewState)
        }
    }

    /**
     * Rebuilds every row from `menuItems`, marking a slot as filled when the view model holds an
     * image of that slot's type.
     */
    private fun updateList() {
        val items = arrayListOf<ImagesItem>()
        menuItems.forEach { item ->
            items.add(
                ImagesItem(
                    item,
                    args.type.getCategoryTypeFromId(),
                    imagesViewModel.isTypeInTakeImages(item.imagesType),
                    {
                        // Tapping a slot opens the camera/gallery chooser for that slot's type.
                        openOptions(item.imagesType)
                    },
                    {
                        // Looks up the image stored for this slot's type and removes it by its id.
                        imagesViewModel.remove(imagesViewModel.getImageFromType(item.imagesType)?.id)
                    }
                )
            )
        }
        // The list is cleared and then fully repopulated on every call, not diffed item by item.
        groupAdapter.clear()
        groupAdapter.updateAsync(items)
        // Another slot can be added only once every existing slot has an image
        val isEnabled = (imagesViewModel.takenImagesLiveData.value?.size ?: 0) >= menuItems.size

        // Example: with two slots and one image, 1 >= 2 is false, so the add icon and text stay
        // hidden until the second image arrives.
        binding.addIcon.isVisible = isEnabled
        binding.addImageTv.isVisible = isEnabled
        binding.extraImagesInfoTv.isVisible = false
    }

    private fun showErrorMessage(state: SelectAuctionImagesViewState) {
        // `consume` is used on the error, so each error shows its dialog once.
        state.viewError.consume { viewError ->
            defaultErrorController.get().showErrorDialog(requireActivity(), viewError)
        }
    }

    private fun addImagesMenuItem() {
        // Hard cap of six slots: after "other_5" the call does nothing.
        if (itemsIndex >= 6) {
            return
        }
        menuItems.add(
                SelectAuctionImageMenuItem(
                        Translation.auction.addPhotoTitle,
                        R.drawable.ic_car_front,
                        "other_$itemsIndex"
                )
        )
        itemsIndex += 1
        updateList()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentSelectAuctionImagesGeneralBinding.inflate(inflater, container, false)

    private var photoURI: Uri = Uri.EMPTY
    /**
     * Handles both the camera and the gallery results. Any result code other than RESULT_OK (for
     * example a cancel) is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == REQUEST_IMAGE_CAPTURE) {
                var bitmap: Bitmap? = null
                val picUri: Uri = Uri.parse("file://${imagesViewModel.currentImage?.absolutePath}")
                val contentResolver = requireContext().contentResolver
                try {
                    // Below API 28 the bitmap is decoded with `MediaStore.getBitmap`, otherwise
                    // with `ImageDecoder`. A decode failure is only logged and leaves `bitmap`
                    // null, so no image is added.
                    bitmap = if (Build.VERSION.SDK_INT < 28) {
                        MediaStore.Images.Media.getBitmap(contentResolver, picUri)
                    } else {
                        val source = ImageDecoder.createSource(contentResolver, picUri)
                        ImageDecoder.decodeBitmap(source)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Reads the EXIF orientation from the captured file and turns the pixels upright
                // before saving.
                bitmap = applyRotation(imagesViewModel.currentImage?.absolutePath ?: "", bitmap)
                val coroutineScope = CoroutineScope(Dispatchers.Main)

                if (bitmap != null) {
                    // The save itself moves to the IO dispatcher inside `saveBitmap`. The view
                    // model update after `await` runs on the main thread.
                    coroutineScope.launch {

                        val job = async {
                            try {
                                // Without external storage the async block yields null and skips
                                // the save, but the steps after `await` still run.
                                val directory = activity?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                                        ?: return@async null

                                // Writes under the same directory and file name that
                                // `createImageFile` used, so the rotated JPEG replaces the
                                // camera's original file.
                                requireContext().saveBitmap(directory, imagesViewModel.currentImage?.name ?: "", bitmap)
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                        job.await()
                        val activity = activity
                        val directory = activity?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                        val str = imagesViewModel.currentImage?.name
                        // Rebuilds the File handle for the saved image and registers it against
                        // the auction id from the shared view model.
                        val file = File(directory, str)
                        imagesViewModel.currentImage = file
                        if (imagesViewModel.currentImage != null) {
                            imagesViewModel.addTakenImage(viewModel.getInitAuctionId())
                        }
                    }
                }

            } else if (requestCode == REQUEST_IMAGE_UPLOAD && data != null) {
                // For the gallery path, the content URI is turned into a filesystem path. If no
                // path can be resolved, nothing is added.
                val selectedImage: Uri? = data.data
                if (selectedImage != null) {
                    val str = URIPathHelper().getPath(requireContext(), selectedImage)
                    if (str != null) {
                        imagesViewModel.currentImage = File(str)
                        if (imagesViewModel.currentImage != null) {
                            imagesViewModel.addTakenImage(viewModel.getInitAuctionId())
                        }
                    }
                }
            }
        }

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Each request asks for a single permission, so only the first grant result is checked. A
        // denial simply returns.
        if (grantResults.firstOrNull() != PackageManager.PERMISSION_GRANTED) {
            return
        }
        // After a grant, the action that was waiting is resumed. `currentImageType` was already
        // stored before the prompt.
        if (requestCode == PERMISSION_REQUEST_CODE && permissions.firstOrNull() == Manifest.permission.CAMERA) {
            takePicture()
        } else if (requestCode == PERMISSION_REQUEST_CODE_EXTERNAL && permissions.firstOrNull() == AppUtil.photoMediaPermission) {
            uploadFromGallery()
        }
    }

    private fun openOptions(imageType: String) {
        val optionsSheet = UploadImageChoiceDialogFragment.newInstance()
        optionsSheet.show(childFragmentManager, "uploadOptions")
        // Maps the sheet's choice to camera or gallery for this slot. Any other callback type does
        // nothing.
        optionsSheet.listener = object : UploadImageChoiceDialogFragment.CallbackListener {
            override fun selectChoice(type: UploadImageChoiceDialogFragment.CallbackType) {
                when (type) {
                    UploadImageChoiceDialogFragment.CallbackType.CAMERA -> {
                        dispatchTakePictureIntent(imageType)
                    }

                    UploadImageChoiceDialogFragment.CallbackType.GALLERY -> {
                        openGalleryForImage(imageType)
                    }

                    else -> {

                    }
                }
            }
        }

    }


    private fun openGalleryForImage(type: String) {
        // The result path gives `addTakenImage` only the auction id, so the slot type must be kept
        // in the view model before the permission prompt or picker starts.
        imagesViewModel.currentImageType = type
        if (checkPermissionExternal()) {
            uploadFromGallery()
        } else {
            requestPermissionExternal()
        }
    }


    private fun uploadFromGallery() {
        val photoPickerIntent = Intent(Intent.ACTION_PICK)
        photoPickerIntent.type = "image/*"
        startActivityForResult(photoPickerIntent, REQUEST_IMAGE_UPLOAD)
    }


    private fun dispatchTakePictureIntent(type: String) {
        imagesViewModel.currentImageType = type
        if (checkPermissionCamera()) {
            takePicture()
        } else {
            requestPermission()
        }

    }


    private fun takePicture() {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            // Ensure that there's a camera activity to handle the intent
            takePictureIntent.resolveActivity(context?.packageManager!!)?.also {

                // A file that cannot be created becomes null, which also skips launching the
                // camera.
                val photoFile: File? = try {
                    createImageFile()
                } catch (ex: IOException) {
                    // Error occurred while creating the File
                    null
                }

                photoFile?.also {
                    // Remembered so that `onActivityResult` knows which file the camera wrote to.
                    imagesViewModel.currentImage = it
                    // The authority string must match the FileProvider declared in the manifest,
                    // otherwise `getUriForFile` throws.
                    photoURI = FileProvider.getUriForFile(
                            requireContext(),
                            requireContext().packageName + ".presentation.fileprovider",
                            it
                    )

                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
                }

            }

        }
    }


    private fun checkPermissionCamera(): Boolean {
        // Returns false when the fragment is detached, which leads to a permission request
        // instead.
        return context != null && ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    private fun checkPermissionExternal(): Boolean {
        return context != null && ActivityCompat.checkSelfPermission(requireContext(), AppUtil.photoMediaPermission) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestPermission() {
        requestPermissions(
                arrayOf(Manifest.permission.CAMERA),
                PERMISSION_REQUEST_CODE
        )
    }

    private fun requestPermissionExternal() {
        requestPermissions(
                arrayOf(AppUtil.photoMediaPermission),
                PERMISSION_REQUEST_CODE_EXTERNAL
        )
    }

    lateinit var currentPhotoPath: String
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Names look like "JPEG_" plus a yyyyMMdd_HHmmss stamp. `createTempFile` adds a unique
        // random part, so two shots taken in the same second still get different files.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File? = activity?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // If `storageDir` is null, `createTempFile` falls back to the system temp directory.
        return File.createTempFile(
                "JPEG_${timeStamp}_", ".jpg", storageDir
        ).apply {

            currentPhotoPath = absolutePath
        }
    }

    /**
     * Only the 90, 180 and 270 degree tags cause a rotation. Normal, undefined and mirrored
     * orientations, and a null bitmap, are returned unchanged.
     */
    private fun applyRotation(photoPath: String, bm: Bitmap?): Bitmap? {
        var bitmap = bm
        if (bitmap != null) {
            val exif = ExifInterface(photoPath)
            val orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED
            )
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> bitmap = rotateImage(bitmap, 90f)
                ExifInterface.ORIENTATION_ROTATE_180 -> bitmap = rotateImage(bitmap, 180f)
                ExifInterface.ORIENTATION_ROTATE_270 -> bitmap = rotateImage(bitmap, 270f)
            }
        }
        return bitmap
    }

    /**
     * Draws the source through a rotation matrix with filtering on. For 90 or 270 degrees, width
     * and height swap, so 4000x3000 becomes 3000x4000.
     */
    fun rotateImage(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        return Bitmap.createBitmap(
                source, 0, 0, source.width, source.height,
                matrix, true
        )
    }

    /**
     * Writes the bitmap as a JPEG at quality 90 on the IO dispatcher, creating or truncating the
     * file, and returns the result of `compress`. Callers check that the bitmap is non-null first,
     * because `!!` would throw.
     */
    suspend fun Context.saveBitmap(directory: File, fileName: String, bitmap: Bitmap?): Boolean {
        return withContext(Dispatchers.IO) {
            val file = File(directory, fileName)
            file.outputStream().use {
                bitmap!!.compress(Bitmap.CompressFormat.JPEG, 90, it)
            }
        }
    }

}
