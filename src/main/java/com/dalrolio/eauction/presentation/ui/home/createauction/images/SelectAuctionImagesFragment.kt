/*
 * Lets the user attach a photo to each vehicle view (front, rear, left, right, interior, other,
 * plus one optional extra row), taken with the camera or picked from the gallery. A row tap opens
 * a choice dialog. That leads to a permission check, then to a camera or gallery intent, whose
 * result arrives in onActivityResult. There the image becomes a File and is added to the images
 * view model. Any change to the taken images LiveData rebuilds the list and re-checks the next
 * button. The chosen type and the pending image file live in the activity-scoped images view
 * model, so they must be set before each intent and are read when its result returns.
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
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import com.dalrolio.eauction.domain.entities.CategoryType
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentSelectAuctionImagesBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.createauction.CreateAuctionViewModel
import com.dalrolio.eauction.presentation.util.AppUtil
import com.dalrolio.eauction.presentation.util.URIPathHelper
import com.dalrolio.eauction.presentation.util.consume
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Group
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

class SelectAuctionImagesFragment :
    BaseFragment<FragmentSelectAuctionImagesBinding>() {

    /**
     * Activity-scoped, so it is the same instance the other create-auction screens get; here it
     * only supplies the initial auction id for each added image.
     */
    private val viewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(CreateAuctionViewModel::class.java)
    }
    /**
     * Also activity-scoped: it carries currentImageType and currentImage across the external
     * camera or gallery activity and the permission dialog, and it holds the taken images.
     */
    private val imagesViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(SelectAuctionImagesViewModel::class.java)
    }
    private val args: SelectAuctionImagesFragmentArgs by navArgs()

    /**
     * Refilled from scratch by updateList on every change in the taken images.
     */
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()

    /**
     * These codes route the results in onActivityResult and onRequestPermissionsResult; the
     * capture and upload codes must differ, and so must the two permission codes.
     */
    private val REQUEST_IMAGE_CAPTURE = 16
    private val REQUEST_IMAGE_UPLOAD = 17
    private val PERMISSION_REQUEST_CODE = 200
    private val PERMISSION_REQUEST_CODE_EXTERNAL = 201

    /**
     * Each imagesType is the key used to match a taken image to its row; "left" reuses the side
     * icon with iconRotation 180, and addImagesMenuItem may append an "other_N" row.
     */
    private val menuItems = arrayListOf(
        SelectAuctionImageMenuItem(
            title = Translation.auctions.frontVehicle,
            icon = R.drawable.ic_car_front,
            imagesType = "front"
        ),
        SelectAuctionImageMenuItem(
            title = Translation.auctions.rearVehicle,
            icon = R.drawable.ic_car_rear,
            imagesType = "rear"
        ),
        SelectAuctionImageMenuItem(
            title = Translation.auctions.leftSideVehicle,
            icon = R.drawable.ic_car_side,
            imagesType = "left",
            iconRotation = 180
        ),
        SelectAuctionImageMenuItem(
            title = Translation.auctions.rightSideVehicle,
            icon = R.drawable.ic_car_side,
            imagesType = "right"
        ),
        SelectAuctionImageMenuItem(
            title = Translation.auctions.interiorVehicle,
            icon = R.drawable.ic_car_interior,
            imagesType = "interior"
        ),
        SelectAuctionImageMenuItem(
            title = Translation.auctions.otherImagesVehicle,
            icon = R.drawable.ic_car_other,
            imagesType = "other"
        )
    )

    /**
     * Set in takePicture to the content URI of the file the camera app writes into.
     */
    private var photoURI: Uri = Uri.EMPTY
    /**
     * Reset to menuItems.lastIndex in onViewCreated; it is both the suffix of an extra row's type
     * and the limit checked in addImagesMenuItem.
     */
    private var itemsIndex = 0

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentSelectAuctionImagesBinding.inflate(inflater, container, false)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled capture or pick leaves currentImage as set before the intent, but nothing is
        // added.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            REQUEST_IMAGE_CAPTURE -> {
                // Capture path: decode the file the camera wrote, straighten it by EXIF, write it
                // back under the same name, then add it.
                var imageBitmap: Bitmap? = null
                val print = "file://" + imagesViewModel.currentImage?.absolutePath
                val contentResolver = requireContext().contentResolver
                val setPath = Uri.parse(print)

                try {
                    // MediaStore.getBitmap serves API levels below 28 and ImageDecoder serves 28
                    // and up; a decode failure leaves imageBitmap null, so nothing is saved or
                    // added.
                    imageBitmap = if (Build.VERSION.SDK_INT < 28) {
                        MediaStore.Images.Media.getBitmap(
                            contentResolver,
                            setPath,
                        )
                    } else {
                        val source = ImageDecoder.createSource(contentResolver, setPath)
                        ImageDecoder.decodeBitmap(source)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // EXIF is read from the camera's file before it is overwritten below; the pixels
                // are rotated here so the rewritten JPEG is upright.
                imageBitmap = applyRotation(imagesViewModel.currentImage?.absolutePath ?: "", imageBitmap)

                // The coroutine starts on Main, and saveBitmap moves the file write to the IO
                // dispatcher.
                val scope = CoroutineScope(Dispatchers.Main)
                imageBitmap?.let { bitmap ->
                    scope.launch {
                        // saveBitmap returns false or throws IOException on failure; the catch
                        // turns the exception into null, and the result is not checked.
                        val data = async {
                            try {
                                activity?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                                    ?.let {
                                        requireContext().saveBitmap(
                                            it,
                                            imagesViewModel.currentImage?.name ?: "",
                                            bitmap
                                        )
                                    }
                            } catch (e: IOException) {
                                e.printStackTrace()
                                null
                            }
                        }
                        // Awaiting first makes sure the JPEG is written before the image is
                        // registered with the view model.
                        data.await()
                        // Builds the same path that createImageFile produced, since both use the
                        // app's external pictures directory and the same file name.
                        imagesViewModel.currentImage = File(activity?.getExternalFilesDir(Environment.DIRECTORY_PICTURES), imagesViewModel.currentImage?.name)

                        imagesViewModel.currentImage?.let {
                            imagesViewModel.addTakenImage(viewModel.getInitAuctionId())
                        }
                    }
                }
            }
            REQUEST_IMAGE_UPLOAD -> {
                // Gallery path: the picked URI is turned into a filesystem path; if getPath
                // returns null, nothing is added.
                val returnUri = data?.data
                returnUri?.let {
                    val uriPathHelper = URIPathHelper()
                    val filePath = uriPathHelper.getPath(requireContext(),it)
                    filePath?.let { path ->
                        imagesViewModel.currentImage = File(path)
                        imagesViewModel.currentImage?.let { _ ->
                            imagesViewModel.addTakenImage(viewModel.getInitAuctionId())
                        }
                    }
                }
            }
        }
    }

    /**
     * Resumes the action that was blocked on a permission; currentImageType was already stored
     * before the request, so the resumed intent is filed under the right row.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Continue only when the requested permission was granted
        val granted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        when (requestCode) {
            PERMISSION_REQUEST_CODE -> if (granted && permissions[0] == Manifest.permission.CAMERA) {
                // Dispatch the capture intent
                takePicture()
            }
            PERMISSION_REQUEST_CODE_EXTERNAL -> if (granted && permissions[0] == AppUtil.photoMediaPermission) {
                // Dispatch the open gallery intent
                uploadFromGallery()
            }
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * itemsIndex must be reset before the views are wired, because the add-row button reads it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        itemsIndex = menuItems.lastIndex
        initViews()
        observeData()
    }

    private fun observeData() {
        // Each emission rebuilds every row and re-evaluates canGoNext against the current
        // menuItems, including any extra row.
        imagesViewModel.takenImagesLiveData.observe(viewLifecycleOwner) {
            updateList()
            binding.nextBtn.isEnabled = imagesViewModel.canGoNext(menuItems)
        }
        // The progress overlay follows isLoading; any pending error is passed on to
        // showErrorMessage.
        imagesViewModel.viewState.observe(viewLifecycleOwner) { state ->
            binding.progressLayout.isVisible = state.isLoading
            showErrorMessage(state)
        }
    }

    private fun showErrorMessage(state: SelectAuctionImagesViewState) {
        // The dialog is shown only for an error that consume hands to the lambda.
        state.viewError.consume { error ->
            defaultErrorController.get().showErrorDialog(requireActivity(), error)
        }
    }

    private fun initViews() {
        val itemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.item_simple_devider_line
        )

        // The zero insets leave the divider drawable full width.
        val inset = InsetDrawable(drawable, 0, 0, 0, 0)
        itemDecoration.setDrawable(inset)

        binding.imagesMenuRv.addItemDecoration(itemDecoration)
        binding.imagesMenuRv.adapter = groupAdapter

        // The toolbar arrow and the system back button both go through navigateBack, so the images
        // state is cleared on either path.
        binding.newAuctionToolbar.setNavigationOnClickListener {
            navigateBack()
        }

        binding.nextBtn.setOnClickListener {
            // The vehicle type received in args is passed on unchanged to the details screen.
            val directions = SelectAuctionImagesFragmentDirections
                .actionAuctionImagesSelectFragmentToAuctionDetailsGeneralFragment(
                    args.type
                )
            findNavController().navigate(directions)
        }

        binding.addImageTv.setOnClickListener {
            addImagesMenuItem()
        }

        // Bound to viewLifecycleOwner, so the callback is removed when this view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = navigateBack()
            })
    }

    private fun addImagesMenuItem() {
        // With the six base rows, itemsIndex starts at 5. The first call adds "other_5" and raises
        // the index to 6, and every later call returns here.
        if (itemsIndex >= 6) {
            return
        }
        menuItems.add(
            SelectAuctionImageMenuItem(
                title = Translation.auction.addPhotoTitle,
                icon = R.drawable.ic_car_front,
                imagesType = "other_$itemsIndex"
            )
        )
        itemsIndex++
        updateList()
    }

    private fun navigateBack() {
        // Clearing happens before leaving, so the activity-scoped images do not reappear on a
        // later visit.
        imagesViewModel.clear()
        findNavController().navigateUp()
    }

    private fun updateList() {
        val list = arrayListOf<Group>()
        menuItems.forEach { item ->
            val currentCategory: CategoryType = if (item.imagesType.indexOf("other") == -1) {
                CategoryType.CARS
            } else {
                CategoryType.MOTORCYCLES
            }
            list.add(
                ImagesItem(
                    item,
                    currentCategory,
                    imagesViewModel.isTypeInTakeImages(item.imagesType.toString()),
                    {
                        openOptions(item.imagesType)
                    },
                    {
                        // The delete action looks up the image by row type; if no image matches, a
                        // null id is passed to remove.
                        imagesViewModel.remove(imagesViewModel.getImageFromType(item.imagesType.toString())?.id)
                    }
                )
            )
        }
        // The adapter is emptied first, so updateAsync fills it from nothing instead of diffing
        // against the old rows.
        groupAdapter.clear()
        groupAdapter.updateAsync(list)

        // The add-row controls appear once there is at least one image per row; for example, 6
        // images with 6 rows shows them, and 5 hides them. The extra-images text is always hidden.
        val showAddIcon = (imagesViewModel.takenImagesLiveData.value?.size ?: 0) >= menuItems.size
        binding.addIcon.isVisible = showAddIcon
        binding.addImageTv.isVisible = showAddIcon
        binding.extraImagesInfoTv.isGone = true
    }

    private fun openOptions(imageType: String) {
        val dialogFragment = UploadImageChoiceDialogFragment.newInstance()
        // The listener is attached after show; it captures imageType, so the row that opened the
        // dialog is the one filled. Other callback types do nothing.
        dialogFragment.show(childFragmentManager, "uploadOptions")

        dialogFragment.listener = object : UploadImageChoiceDialogFragment.CallbackListener {
            override fun selectChoice(type: UploadImageChoiceDialogFragment.CallbackType) {
                when (type) {
                    UploadImageChoiceDialogFragment.CallbackType.CAMERA -> {
                        dispatchTakePictureIntent(imageType)
                    }
                    UploadImageChoiceDialogFragment.CallbackType.GALLERY -> {
                        openGalleryForImage(imageType)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun openGalleryForImage(type: String) {
        // The type is stored before any permission prompt, because that round trip loses this
        // call's arguments.
        imagesViewModel.currentImageType = type
        if (checkPermissionExternal()) {
            // Dispatch the open gallery intent
            uploadFromGallery()
        } else {
            requestPermissionExternal()
        }
    }

    private fun uploadFromGallery() {
        val gallery = Intent(Intent.ACTION_PICK)
        gallery.type = "image/*"
        startActivityForResult(gallery, REQUEST_IMAGE_UPLOAD)
    }

    private fun dispatchTakePictureIntent(type: String) {
        // Stored before any permission prompt, as in openGalleryForImage.
        imagesViewModel.currentImageType = type
        if (checkPermissionCamera()) {
            // Dispatch the capture intent
            takePicture()
        } else {
            requestPermission()
        }

    }

    private fun takePicture() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Ensure that there's a camera activity to handle the intent
        takePictureIntent.resolveActivity(context?.packageManager!!)?.also {
            // Create the File where the photo should go
            val photoFile: File? = try {
                createImageFile()
            } catch (ex: IOException) {
                // Error occurred while creating the File
                null
            }
            // Continue only if the File was successfully created
            photoFile?.also {
                // currentImage must be set before the camera starts, because onActivityResult
                // reads its path to decode and rename the result.
                imagesViewModel.currentImage = photoFile
                // The authority is the package name plus ".presentation.fileprovider"; it must
                // match a FileProvider declared in the manifest, or getUriForFile throws.
                photoURI = FileProvider.getUriForFile(
                    requireContext(), requireContext().packageName + ".presentation.fileprovider", photoFile
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
            }
        }
    }

    private fun checkPermissionCamera(): Boolean {
        // With no attached context, permission stays null and the check returns false.
        val permission = context?.let {
            ActivityCompat.checkSelfPermission(
                it,
                Manifest.permission.CAMERA
            )
        }
        return permission == PackageManager.PERMISSION_GRANTED
    }

    private fun checkPermissionExternal(): Boolean {
        // Same null handling as checkPermissionCamera, for the media-read permission chosen by
        // AppUtil.
        val permission = context?.let {
            ActivityCompat.checkSelfPermission(
                it,
                AppUtil.photoMediaPermission,
            )
        }
        return permission == PackageManager.PERMISSION_GRANTED
    }

    private fun requestPermission() {
        // The fragment's requestPermissions routes the answer to this fragment's
        // onRequestPermissionsResult.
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

    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File? = activity?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile inserts a unique string between the timestamp prefix and the ".jpg"
        // suffix, so two captures in the same second still get distinct files. If storageDir is
        // null, it falls back to the system temp directory.
        return File.createTempFile(
            "JPEG_${timeStamp}_",
            ".jpg", /* suffix */
            storageDir                                /* directory */
        ).apply {
            currentPhotoPath = absolutePath
        }
    }

    private fun applyRotation(photoPath: String, bitmap: Bitmap?): Bitmap? {
        // The EXIF orientation decides the turn: for example, ORIENTATION_ROTATE_90 yields a
        // bitmap turned 90 degrees. A null bitmap gives null without reading the file.
        if(bitmap != null) {
            val ei = ExifInterface(photoPath)
            val orientation: Int =
                ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
            // Only the 90, 180 and 270 tags rotate the image. Every other orientation value returns
            // the bitmap as decoded.
            val rotatedBitmap: Bitmap? = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> rotateImage(bitmap, 90f)
                ExifInterface.ORIENTATION_ROTATE_180 -> rotateImage(bitmap, 180f)
                ExifInterface.ORIENTATION_ROTATE_270 -> rotateImage(bitmap, 270f)
                else -> bitmap
            }
            return rotatedBitmap
        } else {
            return null
        }
    }

    /**
     * Rotates around the origin, and createBitmap re-bounds the result, so 90 or 270 degrees swaps
     * width and height; for example, 4000x3000 becomes 3000x4000. Filtering is on.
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
     * The file is created or overwritten at directory/fileName. use closes the stream even if
     * compress throws, and the result is compress's success flag for JPEG at quality 90.
     */
    suspend fun Context.saveBitmap(directory: File, fileName: String, bitmap: Bitmap): Boolean {
        return withContext(Dispatchers.IO) {
            File(directory, fileName).outputStream().use {
                return@use bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it)
            }
        }
    }
}
