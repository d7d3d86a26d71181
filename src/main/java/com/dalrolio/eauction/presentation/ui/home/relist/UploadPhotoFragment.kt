/*
 * Lets the user fill a two-column grid of auction photo slots from the camera or a gallery picker,
 * drag slots into a new order, and go on to the auction details screen. The grid's data lives in
 * an activity-scoped images view model: the fragment hands its blankImagesList to the adapter and
 * swaps entries in that list on drag. A camera shot goes through takePicture, onActivityResult,
 * EXIF rotation, a rewrite of the file and a single-image upload. Continue starts a reorder call,
 * and the reorderImage event from that call publishes the auction and navigates. copyAuction is
 * set only in relist mode and decides which auction id each call uses.
 */
package com.dalrolio.eauction.presentation.ui.home.relist

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.entities.CategoryType
import com.dalrolio.eauction.domain.entities.Media
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentUploadPhotoBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.analytics.moe.MoeAnalyticsUtil
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.createauction.CreateAuctionViewModel
import com.dalrolio.eauction.presentation.ui.home.createauction.images.SelectAuctionImagesViewModel
import com.dalrolio.eauction.presentation.ui.home.createauction.images.SelectAuctionImagesViewState
import com.dalrolio.eauction.presentation.ui.home.createauction.images.UploadImageChoiceDialogFragment
import com.dalrolio.eauction.presentation.ui.widgets.photo_picker.ChiliPhotoPicker
import com.dalrolio.eauction.presentation.ui.widgets.photo_picker.PickerConfiguration
import com.dalrolio.eauction.presentation.ui.widgets.photo_picker.ext.isPermissionGranted
import com.dalrolio.eauction.presentation.ui.widgets.photo_picker.loader.GlideImageLoader
import com.dalrolio.eauction.presentation.ui.widgets.EqualSpacingItemDecoration
import com.dalrolio.eauction.presentation.util.AppUtil
import com.dalrolio.eauction.presentation.util.consume
import dk.nodes.nstack.kotlin.util.extensions.dp
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UploadPhotoFragment : BaseFragment<FragmentUploadPhotoBinding>() {

    /**
     * Supplies relist, which picks between the new-auction path and the relist path, and type,
     * which is passed on to the navigation actions.
     */
    private val args: UploadPhotoFragmentArgs by navArgs()

    /**
     * Request code for the camera intent. onActivityResult matches it before it decodes the
     * captured file.
     */
    private val REQUEST_IMAGE_CAPTURE: Int = 16

    /**
     * Scoped to the activity, not the fragment, so the image list, draft state and currentImage
     * outlive this fragment and are shared with other screens that ask the same provider.
     */
    private val imagesViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory)[SelectAuctionImagesViewModel::class.java]
    }
    private val viewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory)[CreateAuctionViewModel::class.java]
    }
    /**
     * Content URI that the camera app writes the full-size photo to. It stays Uri.EMPTY until
     * takePicture creates a file.
     */
    private var photoURI: Uri = Uri.EMPTY
    /**
     * Set by createImageFile. Reading it before the first capture throws, because it is lateinit.
     */
    lateinit var currentPhotoPath: String
    /**
     * Directory where onActivityResult rewrites the rotated photo. It is null if the activity is
     * gone or external storage cannot be reached, and then the save step is skipped.
     */
    private var imagesStorageDirectory: File? = null
    private lateinit var adapter: UploadPhotosAdapter
    /**
     * Id of the create view model's category, or 0 when no category is set.
     */
    private var categoryType: Int = 0

    companion object {
        private val PERMISSION_REQUEST_CODE = 200
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentUploadPhotoBinding {
        return FragmentUploadPhotoBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The authority must match the one takePicture passes to FileProvider.getUriForFile.
        // Otherwise the URI lookup fails for the picker or the camera.
        ChiliPhotoPicker.init(
            loader = GlideImageLoader(),
            authority = requireContext().applicationContext.packageName + ".presentation.fileprovider"
        )

        // The adapter is built here, before onViewCreated, because draggableGridView attaches it
        // to the grid.
        adapter = UploadPhotosAdapter(this, PickerConfiguration.getImageLoader())
        // Submits the view model's list before it is filled for maxSelect and from the draft.
        // Later changes to that same list show up when setGridView forces a rebind.
        adapter.differ.submitList(imagesViewModel.blankImagesList)
        imagesViewModel.getBlankImageList1(imagesViewModel.maxSelect)

        imagesViewModel.loadImagesFromDraft()

        imagesStorageDirectory = activity?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read on each view creation, so a category change in the shared view model is picked up
        // when the user returns to this screen.
        categoryType = viewModel.category?.id ?: 0
        Log.e("categoryType", "categoryType ${categoryType}")
        draggableGridView()
        clickListener()
        observerData()
    }

    /**
     * Relist auction received from auctionSingleLiveList. When it is non-null, uploads, reorders
     * and navigation use its id and media instead of the initial auction id.
     */
    private var copyAuction: Auction? = null

    private fun draggableGridView() {
        // Two columns with 16dp equal spacing. The touch helper is attached last so that drags act
        // on the adapter set just above.
        binding.imageGv.addItemDecoration(EqualSpacingItemDecoration(16.dp))
        binding.imageGv.layoutManager = GridLayoutManager(activity, 2)
        binding.imageGv.adapter = adapter
        itemTouchHelper.attachToRecyclerView(binding.imageGv)

    }

    /**
     * Turns the slot back into a blank through the view model and refreshes the grid. If the slot
     * held media, it also saves that media to the draft with the true flag.
     */
    fun removeImage(movieItem: ImageModel) {
        imagesViewModel.updateMediaWithBlankImage(movieItem, imagesViewModel)
        setGridView(imagesViewModel.blankImagesList)
        movieItem.media?.let {
            imagesViewModel.saveImagesToDraft(it, true)
        }
    }

    private fun clickListener() {
        binding.closeIv.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.continueBtnUpload.setOnClickListener {
            // New-auction path: not relisting, a real initial auction id exists, and the view
            // model still reports images left to upload. In that case the click does not reorder
            // or navigate.
            if (!args.relist && viewModel.getInitAuctionId() != "0" && imagesViewModel.isRemainUpload()) {
                if (categoryType == CategoryType.CARS.key) {
                    val imageForCount = imagesViewModel.blankImagesList.filter {
                        it.type == "PickedUp"
                                || it.type == "Uploaded"
                    }
                    if (imageForCount.size >= imagesViewModel.maxSelect) {

                    }
                }
            } else if (!imagesViewModel.isRemainUpload() || copyAuction == null) {
                val isAnyImageUploaded = imagesViewModel.isAnyImageUploaded()
                if (isAnyImageUploaded) {
                    reorderImageApiCalled()
                } else {
                    Toast.makeText(requireActivity(), Translation.auctions.uploadOneImage, Toast.LENGTH_LONG)
                        .show()
                }
                // Logs the event whether the user moved on or only saw the toast.
                MoeAnalyticsUtil.logRequestItemPhotosEvent(isAnyImageUploaded)
            }
        }
        binding.addButton.setOnClickListener { _ ->
            val selectedCount = imagesViewModel.totalSelectedImage(imagesViewModel.maxSelect)
            if (selectedCount == 0) {
                Toast.makeText(requireActivity(), Translation.auctions.uploadSixImage, Toast.LENGTH_LONG)
                    .show()
            } else {
                openOptions()
            }
        }
    }

    private fun observerData() {
        // Only relist mode reacts. The grid is rebuilt from the auction's media when it has any,
        // and the auction is always kept as the working copy.
        imagesViewModel.auctionSingleLiveList.observe(viewLifecycleOwner) {
            if (args.relist) {
                if (it.mediaPhotos != null) {
                    imagesViewModel.mediaUpdateOnAuctionObject(it)
                    setGridView(imagesViewModel.blankImagesList)
                }
                copyAuction = it
            }
        }
        imagesViewModel.removeImageFromAuction.observe(viewLifecycleOwner) {
            copyAuction?.let { auction ->
                auction.mediaPhotos?.let { mediaPhotos ->
                    var index = -1
                    // The loop does not break, so if two photos share the id, the last match is
                    // removed.
                    for (i in mediaPhotos.indices) {
                        if (it.media != null && mediaPhotos[i].id == it.media!!.id) {
                            index = i
                        }
                    }
                    // Both casts require mediaPhotos to be an ArrayList at runtime, or they throw
                    // ClassCastException.
                    if (index != -1)
                        (mediaPhotos as ArrayList<Media>).removeAt(index)

                    (mediaPhotos as ArrayList<Media>).forEach { logData ->
                        Log.e("EventName ", "EventName ${logData.id}")
                    }
                }
                // Re-posting the edited copy runs the auctionSingleLiveList observer again, which
                // in relist mode refreshes the grid from the shortened media list.
                imagesViewModel.auctionSingleLiveList.value = auction
            }
        }
        imagesViewModel.uploadedImages.observe(viewLifecycleOwner) {
            // Reorders on its own once a non-empty batch of uploads arrives and the view model
            // reports nothing left to upload.
            if (it != null && it.size > 0 && !imagesViewModel.isRemainUpload()) {
                reorderImageApiCalled()
            }
        }
        imagesViewModel.viewState.observe(viewLifecycleOwner) { state ->
            binding.progressLayoutUploadPhoto.visibility = if (state.isLoading) View.VISIBLE else View.GONE
            // consume handles the view error once, so a repeated state does not show the dialog
            // again.
            showErrorMessage(state)
        }

        imagesViewModel.cameraImageUpload.observe(viewLifecycleOwner) { isUploaded ->
            if (isUploaded) {
                // In relist mode the copy's media is rebuilt from the slots marked "Uploaded", in
                // grid order, so a later reorder or navigation sees the camera upload.
                if (copyAuction != null) {
                    val uploadedMedia = ArrayList<Media>()
                    imagesViewModel.blankImagesList.filter { image ->
                        image.type == "Uploaded"
                    }.forEach { uploadImage ->
                        uploadImage.media?.let { uploadedMedia.add(it) }
                    }
                    copyAuction?.mediaPhotos = uploadedMedia
                }
                setGridView(imagesViewModel.blankImagesList)
            }
        }
        imagesViewModel.reorderImage.observe(viewLifecycleOwner) {
            copyAuction?.let { auction ->
                if (auction.mediaPhotos != null) {
                    // The !! throws if reorderMedia returns null for an auction that has media.
                    copyAuction = imagesViewModel.reorderMedia(auction)!!
                }
            }
            // Navigates on every reorderImage event, including when there is no relist copy.
            navigationToAuctionDetail()
        }
    }

    private fun navigationToAuctionDetail() {
        // In relist mode the edited copy is published to auctionLiveList for the next screen. For
        // a new auction, takenImages is cleared before the view model adds images for the new
        // auction. In every case the method then navigates.
        if (copyAuction != null) {
            imagesViewModel.auctionLiveList.value = copyAuction!!
        } else if (!args.relist && viewModel.getInitAuctionId() !=
            "0"
        ) {
            imagesViewModel.takenImages.clear()
            imagesViewModel.addImagesForNewAddAuction(imagesViewModel)
        }
        findNavController().navigate(
            UploadPhotoFragmentDirections.actionAuctionImagesSelectFragmentToAuctionDetailsGeneralFragment(args.type, args.relist)
        )
    }

    /**
     * Hides the progress layout and asks the view model to reorder by the relist copy's id, else
     * by the initial auction id. If neither applies, nothing is sent, so no reorderImage event
     * arrives and the screen does not navigate.
     */
    private fun reorderImageApiCalled() {
        if (copyAuction != null) {
            binding.progressLayoutUploadPhoto.visibility = View.GONE
            imagesViewModel.reorder(copyAuction!!.id.toString())
        } else if (!args.relist && viewModel.getInitAuctionId() !=
            "0"
        ) {
            binding.progressLayoutUploadPhoto.visibility = View.GONE
            imagesViewModel.reorder(viewModel.getInitAuctionId())
        }
    }

    private fun showErrorMessage(state: SelectAuctionImagesViewState) {
        consume(state.viewError) {
            defaultErrorController.get().showErrorDialog(requireActivity(), it)
        }
    }

    private fun setGridView(images: ArrayList<ImageModel>?) {
        // A null or empty argument leaves the grid as is.
        if (images != null && images.isNotEmpty()) {
            // The same list instance is submitted again. AsyncListDiffer ignores a list it already
            // holds, so notifyDataSetChanged is what makes in-place edits appear.
            adapter.differ.submitList(imagesViewModel.blankImagesList)
            adapter.notifyDataSetChanged()
        }
    }

    private fun openOptions() {
        val photoOptionsDialog = UploadImageChoiceDialogFragment.newInstance()
        photoOptionsDialog.show(childFragmentManager, "uploadOptions")
        // The listener is set after show(). That is enough, because selectChoice only runs when
        // the user taps a choice.
        photoOptionsDialog.listener = object : UploadImageChoiceDialogFragment.CallbackListener {
            override fun selectChoice(type: UploadImageChoiceDialogFragment.CallbackType) {
                when (type) {
                    UploadImageChoiceDialogFragment.CallbackType.CAMERA -> {
                        if (checkPermissionCamera()) {
                            takePicture()
                        } else {
                            requestPermission()
                        }
                    }
                    UploadImageChoiceDialogFragment.CallbackType.GALLERY -> {
                        // This count is passed to the gallery picker destination together with the
                        // type and two true flags.
                        val selectedImages = imagesViewModel.totalSelectedImage(imagesViewModel.maxSelect)
                        val action = UploadPhotoFragmentDirections.actionHistoryToPicture(
                            args.type,
                            true,
                            true,
                            selectedImages
                        )
                        findNavController().navigate(action)
                    }
                }
            }
        }
    }

    private fun checkPermissionCamera(): Boolean {
        // With no context the left side is null, which never equals PERMISSION_GRANTED, so the
        // check reports false.
        return context?.let { ActivityCompat.checkSelfPermission(it, Manifest.permission.CAMERA) } ==
                PackageManager.PERMISSION_GRANTED
    }

    private fun requestPermission() {
        requestPermissions(arrayOf(Manifest.permission.CAMERA), PERMISSION_REQUEST_CODE)
    }

    private fun takePicture() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If no app can handle the capture intent, the method does nothing. The !! throws if the
        // fragment is detached.
        if (takePictureIntent.resolveActivity(context!!.packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
                // Error occurred while creating the File
                Toast.makeText(requireContext(), Translation.error.unknownError, Toast.LENGTH_LONG).show()
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // Kept in the activity-scoped view model so onActivityResult can find the file
                // after the camera activity returns.
                imagesViewModel.currentImage = photoFile
                photoURI = FileProvider.getUriForFile(
                    requireContext(),
                    requireContext().packageName + ".presentation.fileprovider",
                    photoFile
                )
                // EXTRA_OUTPUT makes the camera write the full-size image to this file instead of
                // returning a thumbnail in the result intent.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
            }
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // The same directory as imagesStorageDirectory. If it is null, createTempFile falls back
        // to the system temp directory.
        val storageDir: File? = activity?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile adds random characters between the prefix and the suffix, so two shots
        // taken in the same second still get different names.
        val image = File.createTempFile(
            "JPEG_${timeStamp}_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        )

        // Save a file: path
        currentPhotoPath = image.absolutePath
        return image
    }

    private fun applyRotation(photoPath: String, bitmap: Bitmap?): Bitmap? {
        // A null bitmap, for example from a failed decode, returns null before the EXIF read.
        bitmap ?: return null

        // Determine rotation
        val exif = ExifInterface(photoPath)
        val orientation =
            exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)

        val rotatedBitmap: Bitmap? = when (orientation) {
            // postRotate turns the image clockwise. For 90 and 270 the width and height swap, so a
            // 4000x3000 bitmap becomes 3000x4000.
            ExifInterface.ORIENTATION_ROTATE_90 -> rotateImage(bitmap, 90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> rotateImage(bitmap, 180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> rotateImage(bitmap, 270f)
            else -> bitmap
        }
        return rotatedBitmap
    }

    fun rotateImage(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        // The true flag turns on bilinear filtering while the rotated pixels are resampled.
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    // Method to save an image to local storage
    suspend fun saveBitmap(directory: File, fileName: String, bitmap: Bitmap): Boolean {
        // Returns the Boolean from compress, which is false if encoding fails. use closes the
        // stream even when compress throws, and FileOutputStream truncates any existing file with
        // that name first.
        return withContext(Dispatchers.IO) {
            val file = File(directory, fileName)
            FileOutputStream(file).use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Canceled or failed captures, and any request code other than the camera's, are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_IMAGE_CAPTURE -> {
                    val imageUri = Uri.parse("file://" + imagesViewModel.currentImage?.absolutePath)
                    val contentResolver = requireContext().contentResolver
                    var bitmap: Bitmap? = null
                    try {
                        // ImageDecoder exists only from API 28. Older versions use the MediaStore
                        // helper to decode the same file URI.
                        bitmap = if (Build.VERSION.SDK_INT < 28) {
                            MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
                        } else {
                            val source = ImageDecoder.createSource(contentResolver, imageUri)
                            ImageDecoder.decodeBitmap(source)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // A failed decode leaves bitmap null, so nothing is saved or uploaded. EXIF is
                    // read from the capture file itself. Only the 90, 180 and 270 orientation tags
                    // rotate the image; any other value keeps the decoded bitmap
                    // unchanged.
                    bitmap = applyRotation(imagesViewModel.currentImage?.absolutePath ?: "", bitmap)

                    // Rotation and decoding run on the main thread. Only the save and upload run
                    // on this IO scope.
                    val scope = CoroutineScope(Dispatchers.IO)
                    bitmap?.let { rotatedBitmap ->
                        scope.launch {
                            // Awaiting the save makes sure the rotated JPEG is fully written
                            // before the upload reads it. Because the directory and name match the
                            // capture file, the rotated image replaces the original.
                            async {
                                try {
                                    imagesStorageDirectory?.let {
                                        saveBitmap(
                                            it,
                                            imagesViewModel.currentImage?.name ?: "",
                                            rotatedBitmap
                                        )
                                    }
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                            }.await()
                            val savePath =
                                File(imagesStorageDirectory, imagesViewModel.currentImage?.name ?: "")
                            val auction = copyAuction
                            // A new auction uploads to the parsed initial id, and relist mode
                            // uploads to the copy's id. If neither applies, the file is saved but
                            // not uploaded.
                            if (!args.relist && viewModel.getInitAuctionId() !=
                                "0"
                            ) {
                                imagesViewModel.uploadSingleImageFromCamera(
                                    viewModel.getInitAuctionId().toLong(),
                                    savePath,
                                    imagesViewModel.getNextBlankImagePosition()
                                )
                            } else if (auction != null) {
                                imagesViewModel.uploadSingleImageFromCamera(
                                    auction.id,
                                    savePath,
                                    imagesViewModel.getNextBlankImagePosition()
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a granted camera result for this request code opens the camera. Any other outcome,
        // including a result for a different request code, shows the dialog.
        if (requestCode == PERMISSION_REQUEST_CODE &&
            grantResults.isNotEmpty() &&
            permissions[0] == Manifest.permission.CAMERA &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            takePicture()
        } else {
            showPermissionRequestCustomDialog()
        }
    }

    /**
     * Registered in a property initializer, so registration happens while the fragment is being
     * created, as the Activity Result API requires. The result code is ignored and the permission
     * is checked again, so if it is still denied the dialog shows once more.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
            if (isPermissionGranted(Manifest.permission.CAMERA)) {
                takePicture()
            } else {
                showPermissionRequestCustomDialog()
            }
        }

    private fun showPermissionRequestCustomDialog() {
        context?.let {
            // The dialog cannot be dismissed by back or an outside tap. OK hands
            // permissionLauncher to AppUtil.openPermissionScreen, and Cancel closes it.
            MaterialAlertDialogBuilder(it)
                .setMessage(Translation.defaultSection.noAccessForCamera)
                .setCancelable(false)
                .setPositiveButton(Translation.defaultSection.ok) { _, _ ->
                    AppUtil.openPermissionScreen(context, permissionLauncher)
                }
                .setNegativeButton(Translation.defaultSection.cancel) { dialog, _ ->
                    dialog.dismiss()
                }
                .create().show()
        }
    }

    /**
     * Created lazily on first use in draggableGridView. Drag works in all four directions, and the
     * swipe flags are 0, so swiping is turned off.
     */
    private val itemTouchHelper by lazy {
        val simpleItemTouchCallback =
            object : ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.UP or
                        ItemTouchHelper.DOWN or
                        ItemTouchHelper.START or
                        ItemTouchHelper.END, 0
            ) {

                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    val photoAdapter = recyclerView.adapter as UploadPhotosAdapter
                    val fromPosition = viewHolder.adapterPosition
                    val toPosition = target.adapterPosition
                    // Copies are taken before the two slots are written, so neither write
                    // overwrites the other's source.
                    val fromObject =
                        imagesViewModel.blankImagesList[fromPosition].copy()
                    val toObject =
                        imagesViewModel.blankImagesList[toPosition].copy()
                    imagesViewModel.blankImagesList[fromPosition] = toObject
                    imagesViewModel.blankImagesList[toPosition] = fromObject
                    // The view model list swaps the two slots, while the adapter is told that a
                    // single item moved. Returning true accepts the move.
                    photoAdapter.moveItem(fromPosition, toPosition)
                    photoAdapter.notifyItemMoved(fromPosition, toPosition)

                    return true
                }

                override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                    super.onSelectedChanged(viewHolder, actionState)

                    if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                        // Dims the picked-up tile while it is dragged. clearView sets it back to
                        // full opacity when the drag ends.
                        viewHolder?.itemView?.alpha = 0.5f
                    }
                }

                override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                    super.clearView(recyclerView, viewHolder)

                    viewHolder.itemView.alpha = 1.0f
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                }
            }
        ItemTouchHelper(simpleItemTouchCallback)
    }

}
