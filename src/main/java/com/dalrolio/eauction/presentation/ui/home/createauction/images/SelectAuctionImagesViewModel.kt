/*
 * Keeps an auction's photos in step with the server and with a local draft, using two structures.
 * The first, takenImages, is a list of Media published through takenImagesLiveData. The second,
 * blankImagesList, is a row of slots typed "Blank", "PickedUp" or "Uploaded". Uploads go through
 * addAuctionMediaInteractor and fill a slot, then the returned media is queued into a draft stored
 * as JSON by PrefManager. Removals call removeAuctionMediaInteractor and turn the slot back to
 * Blank. getBlankImageList1 has to build the slots before any slot is written by index, and
 * reorder sends the order of the Uploaded slots to the server.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.images

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.entities.Media
import com.dalrolio.eauction.domain.entities.MediaCustomProps
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.auction.AddAuctionMediaInteractor
import com.dalrolio.eauction.domain.interactors.auction.RemoveAuctionImageInteractor
import com.dalrolio.eauction.domain.interactors.auction.ReorderInteractor
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.domain.managers.PrefManager
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.ui.home.relist.C2cDraftItem
import com.dalrolio.eauction.presentation.ui.home.relist.ImageModel
import com.dalrolio.eauction.presentation.ui.home.relist.utils.ImageUploadUtils
import com.dalrolio.eauction.presentation.util.ViewErrorEvent
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class SelectAuctionImagesViewModel @Inject constructor(
    private val addAuctionMediaInteractor: AddAuctionMediaInteractor,
    private val removeAuctionMediaInteractor: RemoveAuctionImageInteractor,
    private val reorderInteractor: ReorderInteractor,
    private val prefManager: PrefManager,
    private val gson: Gson
) :
    BaseViewModel<SelectAuctionImagesViewState>(SelectAuctionImagesViewState()) {
    /**
     * Used only as the log tag for the draft save and load messages.
     */
    private val TAG = this::class.java.simpleName

    /**
     * addTakenImage dereferences this with !!, so it must be set before that call.
     */
    var currentImage: File? = null

    /**
     * Sent as the photoType form part on every upload made by addTakenImage and
     * uploadCameraImages.
     */
    var currentImageType = "other"
    /**
     * Changed in place; takenImagesLiveData is given this same list instance each time, so
     * observers always receive one object whose contents have changed.
     */
    var takenImages = mutableListOf<Media>()
    /**
     * Declared as MutableLiveData but holds a SingleLiveEvent; clear() resets it to null.
     */
    var auctionLiveList: MutableLiveData<Auction> = lv.chi.photopicker.utils.SingleLiveEvent()
    var auctionSingleLiveList: lv.chi.photopicker.utils.SingleLiveEvent<Auction> = lv.chi.photopicker.utils.SingleLiveEvent()
    val takenImagesLiveData = MutableLiveData<List<Media>>(takenImages)
    val cameraImageUpload: lv.chi.photopicker.utils.SingleLiveEvent<Boolean> = lv.chi.photopicker.utils.SingleLiveEvent()
    var uploadedImages: lv.chi.photopicker.utils.SingleLiveEvent<ArrayList<ImageModel>> = lv.chi.photopicker.utils.SingleLiveEvent()
    var reorderImage: lv.chi.photopicker.utils.SingleLiveEvent<ArrayList<ImageModel>> = lv.chi.photopicker.utils.SingleLiveEvent()
    private val draftHandler = Handler()

    /**
     * The list object is never replaced, only cleared and refilled, so every holder of the
     * reference returned by getBlankImageList1 sees each slot change.
     */
    val blankImagesList: ArrayList<ImageModel> = arrayListOf()
    val removeImageFromAuction: lv.chi.photopicker.utils.SingleLiveEvent<ImageModel> = lv.chi.photopicker.utils.SingleLiveEvent()
    val maxSelect = 15

    /**
     * Uploads currentImage for auctionId. On success the returned Media is appended to takenImages
     * and republished; on failure only loading is cleared and an error event is set. Neither the
     * slots nor the draft are touched here.
     */
    fun addTakenImage(auctionId: String) {
        viewModelScope.launch {
            setState(
                state.copy(
                    isLoading = true
                )
            )

            val photoType = currentImageType.toRequestBody()
            val builder = MultipartBody.Part.createFormData(
                "mediaPhoto", currentImage!!.name,
                currentImage!!.asRequestBody("image/*".toMediaType())
            )

            val result = addAuctionMediaInteractor.runInteractor(
                AddAuctionMediaInteractor.Input(
                    auctionId = auctionId,
                    photoType = photoType,
                    mediaPhoto = builder
                )
            )

            when (result) {
                is Success -> {
                    setState(
                        state.copy(
                            isLoading = false
                        )
                    )
                    // Appended without checking for an existing entry with the same id.
                    takenImages.add(result.data)
                    takenImagesLiveData.value = takenImages
                }
                is Fail -> {
                    setStateAsync(
                        state.copy(
                            isLoading = false,
                            viewError = ViewErrorEvent(result.throwable)
                        )
                    )
                }
            }
        }
    }


    /**
     * A null id returns before anything happens. The local list is updated and republished first,
     * even when no entry matches, and only then is the server asked to delete the id. The delete
     * result is not inspected, so loading is cleared whether or not it succeeded.
     */
    fun remove(id: Long?) {
        id ?: return
        val find = getImageFromId(id)
        find?.let {
            takenImages.remove(it)
        }
        takenImagesLiveData.value = takenImages
        // Deletes a local file only when the media url parses to a path that exists on the device.
        find?.let { deleteTempFile(Uri.parse(it.url)) }
        setState(state.copy(isLoading = true))
        viewModelScope.launch {
            removeAuctionMediaInteractor.runInteractor(
                RemoveAuctionImageInteractor.Input(id = id)
            )
            setState(state.copy(isLoading = false))
        }
    }

    /**
     * Returns the first entry with a matching id, or null.
     */
    private fun getImageFromId(id: Long) = takenImages.firstOrNull { it.id == id }

    fun clear() {
        takenImages.clear()
        takenImagesLiveData.value = takenImages

        auctionLiveList.value = null
    }

    /**
     * Checks if an image of a certain type is taken
     */
    fun isTypeInTakeImages(type: String) =
        takenImages.firstOrNull { it.customProperties.photoType == type } != null

    /**
    Gets an image from list of taken images depending on the type passed.
     */
    fun getImageFromType(type: String) =
        takenImages.firstOrNull { it.customProperties.photoType == type }

    /**
     * Checks if all types are taken
     */
    fun canGoNext(list: List<SelectAuctionImageMenuItem>): Boolean {
        // An empty menu never allows moving on.
        if (list.isEmpty()) {
            return false
        }

        // With menu types front and back and only a front photo taken, the loop returns false when
        // it reaches back.
        list.forEach {
            if (!isTypeInTakeImages(it.imagesType))
                return false
        }

        return true
    }

    /**
     * Only the path part of the Uri is used as a local file path, and a missing file is ignored
     * because the delete result is discarded. If the file is still there, the second delete
     * targets the canonical file, with links resolved.
     */
    private fun deleteTempFile(path: Uri) {
        File(path.path).also {
            it.delete()
            if (it.exists())
                it.canonicalFile.delete()
        }
    }

    /**
     * A null auction changes nothing. Otherwise takenImages is replaced by the auction's photos. A
     * null mediaPhotos gives a single placeholder entry with empty or zero fields, while an empty
     * list leaves takenImages empty.
     */
    fun addImageFromAuction(auction: Auction?) {
        if (auction != null) {
            takenImages.clear()
            if (auction.mediaPhotos == null) {
                takenImages.add(
                    Media(
                        "",
                        0,
                        0L,
                        "",
                        "",
                        0,
                        "",
                        "",
                        false,
                        MediaCustomProps(hasWatermark = false)
                    )
                )
            } else {
                auction.mediaPhotos?.let { takenImages.addAll(it) }
            }
            takenImagesLiveData.value = takenImages
        }
    }

    /**
     * Deletes the server copy and any local file for the model's media. takenImages and
     * blankImagesList are left as they are; updateMediaWithBlankImage resets the slot itself. A
     * model without media is ignored.
     */
    fun removeImage(it: ImageModel) {
        if (it.media != null) {

            val uri = Uri.parse(it.media?.url)
            deleteTempFile(uri)
            setState(state.copy(isLoading = true))
            viewModelScope.launch {
                removeAuctionMediaInteractor.runInteractor(
                    RemoveAuctionImageInteractor.Input(id = it.media!!.id)
                )
                setState(state.copy(isLoading = false))
            }
        }
    }

    /**
     * Builds one Id/Position map per Uploaded slot with media, in slot order and numbered from 1.
     * Blank and PickedUp slots are skipped. For slots [Uploaded id 7, Blank, Uploaded id 3] it
     * sends [{Id=7, Position=1}, {Id=3, Position=2}].
     */
    fun reorder(vehicleId: String) {
        val mutableList: ArrayList<HashMap<String, String>> = ArrayList()
        var int = 0
        for (model in blankImagesList.filter { it.type == "Uploaded" }) {
            if (model.media != null) {
                int++
                mutableList.add(
                    hashMapOf(
                        "Id" to model.media!!.id.toString(), "Position" to int.toString()
                    )
                )
            }
        }

        // With nothing uploaded, no request is made and loading is not set.
        if (mutableList.isNotEmpty()) {
            setState(state.copy(isLoading = true))
            viewModelScope.launch {
                val point = reorderInteractor.runInteractor(
                    ReorderInteractor.Input(
                        vehicleId = vehicleId,
                        reorderList = mutableList
                    )
                )
                when (point) {
                    is Success -> {
                        // Publishes the shared slot list itself, not a copy.
                        reorderImage.value = blankImagesList
                        setState(state.copy(isLoading = false))
                    }
                    is Fail -> {
                        // A failed reorder clears loading without setting an error event.
                        setState(state.copy(isLoading = false))
                    }
                }

            }
        }
    }

    /**
     * The URIs are handled one after another in a single coroutine. Each one is rotated by
     * ImageUploadUtils and uploaded into the first Blank slot found just before its upload; an
     * image whose rotated file is null is skipped. A failed upload leaves its slot Blank, so the
     * next image targets the same slot.
     */
    fun loadMultipleImagesFromCameraRoll(
        indices: ArrayList<Uri>,
        id: Long,
        context: Context
    ) {
        viewModelScope.launch {
            indices.forEach { uri ->
                setStateAsync(state.copy(isLoading = true))
                withContext(Dispatchers.IO) {
                    val getNextImagePosition = getNextBlankImagePosition()
                    val rotateImage = ImageUploadUtils.getRotatedImageFile(File(uri.path), context)
                    rotateImage?.let {
                        uploadCameraImages(
                            id,
                            it,
                            getNextImagePosition
                        )
                    }
                }
            }
        }
    }

    /**
     * The caller chooses the slot position, which must be a valid index into blankImagesList.
     */
    fun uploadSingleImageFromCamera(id: Long, file: File, position: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                uploadCameraImages(id, file, position)
            }
        }
    }

    /**
     * Returns true on both success and failure, so the result does not report the outcome. On
     * success the slot at position becomes Uploaded with the server's media, cameraImageUpload is
     * posted with postValue because this runs on the IO dispatcher, and the media is queued for
     * the draft. On failure the slot is unchanged and an error event is set.
     */
    suspend fun uploadCameraImages(
        id: Long,
        file: File,
        position: Int
    ): Boolean {
        setStateAsync(state.copy(isLoading = true))

        val pointRequestBody = currentImageType.toRequestBody()
        val mediaPhotoBody = file.asRequestBody("image/*".toMediaType())
        val mediaPhotoPart = MultipartBody.Part.createFormData(
            "mediaPhoto",
            file.name, mediaPhotoBody
        )

        val result =
            addAuctionMediaInteractor.runInteractor(
                AddAuctionMediaInteractor.Input(
                    auctionId = id.toString(),
                    photoType = pointRequestBody,
                    mediaPhoto = mediaPhotoPart
                )
            )

        when (result) {
            is Success -> {
                // Overwrites the slot whatever its type was; a position outside the list throws.
                changeStatusForCameraUploadedImage("Uploaded", result.data, position)
                setStateAsync(state.copy(isLoading = false))
                cameraImageUpload.postValue(true)
                saveImagesToDraft(result.data)
            }
            is Fail -> {
                setStateAsync(
                    state.copy(viewError = ViewErrorEvent(result.throwable), isLoading = false)
                )
            }
        }
        return true
    }


    /**
     * Puts each draft image into the next Blank slot as Uploaded. Once the slots are full,
     * pickNewImages returns null and the remaining draft images are not shown. Nothing happens
     * when no draft is stored.
     */
    fun loadImagesFromDraft() {
        val draft = getDraft()
        draft?.let { draftItem->
            val imageList = draftItem.images
            viewModelScope.launch {
                imageList.forEach {
                    pickNewImages(
                        it,
                        "Uploaded"
                    )
                }
            }
        }
    }

    /**
     * Rebuilds the draft from the stored one, using null id, category 0 and empty collections when
     * none exists. A media whose url is not yet in the draft is added. A matching one is removed,
     * together with all others of that url, only when mustRemove is set. If the url is already
     * present and mustRemove is false, nothing is written.
     */
    fun saveImagesToDraft(media: Media, mustRemove: Boolean = false) {
        val runnable = Runnable {
            val storedDraft = getDraft()
            val item = C2cDraftItem(
                storedDraft?.auctionVehicleId, storedDraft?.categoryId ?: 0,
                storedDraft?.items ?: mutableMapOf(), storedDraft?.images ?: mutableListOf()
            )
            val exist = item.images.firstOrNull { it.url.equals(media.url) }
            if (exist == null) {
                item.images.add(media)
                val jsonStr = gson.toJson(item)
                // The same key is read by getDraft.
                prefManager.setString("key_storage_c2c_draft_new", jsonStr)
                Log.i(TAG, "Storing draft OBJECT - IMAGES - $item")
                Log.i(TAG, "Storing draft json - IMAGES - $jsonStr")
            } else if (mustRemove) {
                Log.i(TAG, "Storing draft OBJECT - IMAGES REMOVE - $media")
                item.images.removeAll { it.url.equals(media.url) }
                val jsonStr = gson.toJson(item)
                prefManager.setString("key_storage_c2c_draft_new", jsonStr)
            }
        }
        // Each call cancels a draft write still waiting for the same media and schedules its own
        // 200 ms later, so every media in a burst is written. The Handler was created without a Looper
        // argument, so the write runs on the looper of the thread that built this view model.
        draftHandler.removeCallbacksAndMessages(media)
        draftHandler.postAtTime(runnable, media, SystemClock.uptimeMillis() + 200)
    }

    /**
     * Returns null when nothing is stored under the draft key; otherwise the JSON is parsed by
     * Gson, which throws to the caller on a malformed string.
     */
    fun getDraft(): C2cDraftItem? {
        val jsonDraftItem = prefManager.getString("key_storage_c2c_draft_new", null)
        if(jsonDraftItem!=null){
            val item = gson.fromJson(jsonDraftItem, C2cDraftItem::class.java)
            Log.i(TAG, "Retrieved DRAFT - $item")
            return item
        }
        return null
    }

    /**
     * Discards every slot state, Uploaded ones included, and refills the list with maxCount Blank
     * slots without media; a count of 0 leaves it empty.
     */
    fun getBlankImageList1(maxCount: Int): ArrayList<ImageModel> {
        blankImagesList.clear()
        for (i in 0 until maxCount) {
            val model = ImageModel("Blank", null)
            blankImagesList.add(model)
        }
        return this.blankImagesList
    }

    /**
     * For each slot whose media id matches, deletes the media through imagesViewModel, which may
     * be this instance or another, and then frees the slot. Replacing entries by index inside the
     * loop is allowed because the list size stays the same. removeImageFromAuction then fires with
     * the model that was passed in. The draft is not updated here.
     */
    fun updateMediaWithBlankImage(
        imageModel: ImageModel,
        imagesViewModel: SelectAuctionImagesViewModel,
    ) {
        if (imageModel.media != null) {
            for (i in 0 until blankImagesList.size) {
                if (blankImagesList[i].media != null && blankImagesList[i].media?.id == imageModel.media?.id) {
                    imagesViewModel.removeImage(blankImagesList.get(i).copy())
                    removeImageChangeType("Blank", blankImagesList[i].media)
                }
            }
            appendLog("After Removing")
            removeImageFromAuction.value = imageModel
        }
    }

    /**
     * Replaces the first slot with the same media id by a new model of the given type. For "Blank"
     * the media is dropped, so getNextBlankImagePosition can hand out that slot again. A null
     * media is a no-op.
     */
    fun removeImageChangeType(type: String, media: Media?) {
        var imgMedia = media
        if (type == "Blank") {
            imgMedia = null
        }
        if (media != null) {
            for (i in 0 until blankImagesList.size) {
                if (blankImagesList[i].media != null && blankImagesList[i].media?.id == media.id) {
                    blankImagesList[i] = ImageModel(type, imgMedia)
                    break
                }
            }
        }
    }

    fun changeStatusForCameraUploadedImage(
        type: String,
        media: Media?,
        position: Int
    ): ImageModel {
        val model = ImageModel(type, media)
        blankImagesList[position] = model
        appendLog("After uploaded image list")
        return model
    }

    /**
     * Fills the first Blank slot and returns its model, or null when every slot is taken. Both
     * calls to getNextBlankImagePosition return the same index because nothing changes between
     * them.
     */
    fun pickNewImages(media: Media?, type: String): ImageModel? {
        if (getNextBlankImagePosition() != -1) {
            val model = ImageModel(type, media)
            blankImagesList[getNextBlankImagePosition()] = model
            return model
        } else {
            appendLog("Pick New Image ${media?.url}")
        }
        return null
    }

    /**
     * Returns how many more images may be chosen. For example, a limit of 15 with 4 Uploaded and 2
     * PickedUp slots gives 9. The result goes negative when the limit is below the filled count.
     */
    fun totalSelectedImage(maxSelectedImage: Int): Int {
        var count = 0
        for (model in blankImagesList) {
            if (model.type == "PickedUp" || model.type == "Uploaded") {
                count++
            }
        }
        return maxSelectedImage - count
    }


    /**
     * True while any slot is still PickedUp, meaning it has been chosen but not yet uploaded.
     */
    fun isRemainUpload(): Boolean {
        blankImagesList.forEach { if (it.type == "PickedUp") return true }
        return false
    }

    fun isAnyImageUploaded(): Boolean {
        blankImagesList.forEach { if (it.type == "Uploaded") return true }
        return false
    }

    /**
     * Replaces mediaPhotos with the media of the Uploaded slots in slot order, which is how a
     * reorder done in the grid reaches the auction. Each Uploaded slot is expected to hold media.
     * A null auction is returned as it is.
     */
    fun reorderMedia(auction: Auction?): Auction? {
        if (auction != null) {
            val defaultMediaArray = ArrayList<Media>()
            for (filter in blankImagesList) {
                if (filter.type == "Uploaded")
                    defaultMediaArray.add(filter.media!!)
            }
            auction.mediaPhotos = defaultMediaArray
        }

        appendLog("Rearrange media")
        return auction
    }

    fun mediaUpdateOnAuctionObject(auction: Auction?): Auction? {
        if (auction != null) {
            // Marks one slot per existing photo as Uploaded, capped at the list size. Those slots
            // then count in totalSelectedImage and are skipped by getNextBlankImagePosition. Each
            // marked slot carries its photo.
            if ((auction.mediaPhotos?.size ?: 0) > 0) {
                for (i in 0 until (auction.mediaPhotos?.size ?: 0)) {
                    if (blankImagesList.size > i) {
                        blankImagesList[i] = ImageModel("Uploaded", auction.mediaPhotos!![i])
                    }
                }
            }

            val defaultMediaArray = ArrayList<Media>()

            // Only slots holding media are kept.
            for (filter in blankImagesList) {
                if (filter.type == "Uploaded" && filter.media != null) {
                    filter.media?.let { defaultMediaArray.add(it) }
                }
            }

            // Photos beyond the number of slots were never placed in a slot, so they are dropped
            // here. Three photos and two slots leave only the first two.
            auction.mediaPhotos = defaultMediaArray
        }
        appendLog("Auction have already image, so modified default list")
        return auction
    }

    /**
     * Linear scan from index 0; returns -1 when no slot is Blank, including when the list is
     * empty.
     */
    fun getNextBlankImagePosition(): Int {
        for (i in blankImagesList.indices) {
            if (blankImagesList[i].type == "Blank") {
                return i
            }
        }
        return -1
    }

    /**
     * Appends a fresh Media for each Uploaded slot to imagesViewModel.takenImages, copying every
     * field except the custom properties, which are reset to hasWatermark false. The target list
     * is not cleared first, and takenImagesLiveData is not republished.
     */
    fun addImagesForNewAddAuction(
        imagesViewModel: SelectAuctionImagesViewModel
    ) {
        val uploadedImages = arrayListOf<ImageModel>()
        for (tempList in blankImagesList) {
            if (tempList.type == "Uploaded" && tempList.media != null) {
                uploadedImages.add(tempList)
            }
        }
        for (model in uploadedImages) {
            imagesViewModel.takenImages.add(
                Media(
                    model.media!!.createdAt,
                    model.media!!.size,
                    model.media!!.id,
                    model.media!!.mimeType,
                    model.media!!.signedUrl,
                    model.media!!.orderColumn,
                    model.media!!.url,
                    model.media!!.updatedAt,
                    model.media!!.isVideo,
                    MediaCustomProps(hasWatermark = false)
                )
            )
        }
    }

    fun appendLog(eventName: String) {
    }
}
