/*
 * Shows the general-details step of creating or relisting an auction as a Groupie list whose rows
 * are built from the DetailsItem entries of a view model shared with the rest of the create flow.
 * Observers on several shared view models react to changes in configs, filters, toggles,
 * seller-type checks and uploads. Some of them rebuild the rows through updateList, and others ask
 * every row to rebind through the post-based refresh methods. Row callbacks feed input back into
 * AuctionDetailsGeneralViewModel or open the filter picker or the map, and country, region and
 * city choices are served from lists these observers cache. The next button asks the view model to
 * check the IBAN, and only a valid result, delivered through its view state, moves on to the
 * additional-feature step. The inspection-report row opens a PDF picker whose result is read into
 * bytes and uploaded.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.entities.AuctionToggleType
import com.dalrolio.eauction.domain.entities.CityEntity
import com.dalrolio.eauction.domain.entities.CountryEntity
import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.domain.entities.FilterType
import com.dalrolio.eauction.domain.entities.StateEntity
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentAuctionDetailGeneralBinding
import com.dalrolio.eauction.presentation.extensions.sharedViewModel
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.createauction.CreateAuctionViewModel
import com.dalrolio.eauction.presentation.ui.home.createauction.details.item.AdminFeeTextItem
import com.dalrolio.eauction.presentation.ui.home.createauction.details.item.GalleryCarouselItem
import com.dalrolio.eauction.presentation.ui.home.createauction.details.item.HeaderDetailItem
import com.dalrolio.eauction.presentation.ui.home.createauction.details.item.InfoLabelItem
import com.dalrolio.eauction.presentation.ui.home.createauction.details.item.InputFieldItem
import com.dalrolio.eauction.presentation.ui.home.createauction.details.item.NextButtonItem
import com.dalrolio.eauction.presentation.ui.home.createauction.details.item.RadioGroupItem
import com.dalrolio.eauction.presentation.ui.home.createauction.details.item.SaleAuctionTypeToggleItem
import com.dalrolio.eauction.presentation.ui.home.createauction.details.item.SellerTypeItem
import com.dalrolio.eauction.presentation.ui.home.createauction.details.item.SwitchItem
import com.dalrolio.eauction.presentation.ui.home.createauction.details.item.SwitchTerm
import com.dalrolio.eauction.presentation.ui.home.createauction.details.item.UploadFileItem
import com.dalrolio.eauction.presentation.ui.home.createauction.filter.FilterSelectViewModel
import com.dalrolio.eauction.presentation.ui.home.createauction.images.SelectAuctionImagesViewModel
import com.dalrolio.eauction.presentation.ui.home.createauction.sellertype.SellerTypeViewModel
import com.dalrolio.eauction.presentation.ui.widgets.DefaultItemDecorator
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.URIPathHelper
import com.dalrolio.eauction.presentation.util.ViewError
import com.dalrolio.eauction.presentation.util.consume
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem
import java.io.ByteArrayOutputStream
import java.io.InputStream

/**
 * Holds no form values of its own beyond the cached row and location lists; the values shown live
 * in the shared view models, so the rows re-read them whenever they rebind.
 */
class AuctionDetailsGeneralFragment :
    BaseFragment<FragmentAuctionDetailGeneralBinding>() {

    /**
     * Log tag taken from the runtime class name, used by the upload logging in onActivityResult.
     */
    private val TAG = this::class.java.simpleName
    private val viewModel by sharedViewModel<CreateAuctionViewModel>()
    internal val detailsViewModel by sharedViewModel<AuctionDetailsGeneralViewModel>()
    private val imagesViewModel by sharedViewModel<SelectAuctionImagesViewModel>()
    private val sellerTypeViewModel by sharedViewModel<SellerTypeViewModel>()
    /**
     * Adapter for detailsRv; updateList replaces its whole content with detailItemsList.
     */
    private val detailsGroupAdapter = GroupAdapter<GroupieViewHolder>()
    private val filterSelectViewModel by sharedViewModel<FilterSelectViewModel>()
    private val args: AuctionDetailsGeneralFragmentArgs by navArgs()
    /**
     * Requests the same CreateAuctionViewModel type as viewModel; this handle is used for
     * sub-filter lookups, the region and city replies and the relist auction id.
     */
    private val auctionViewModel by sharedViewModel<CreateAuctionViewModel>()
    /**
     * Rows currently in the adapter, rebuilt from scratch by updateList and read by the refresh
     * methods and runIbanValidator; it stays empty until the app config first arrives.
     */
    private var detailItemsList: List<BindableItem<*>> = emptyList()
    /**
     * Assigned only in a relist, by the auctionLiveList observer; handleIbanCompletion reads it in
     * a relist, so the relisted auction must have arrived before the IBAN check succeeds, or the
     * lateinit read throws.
     */
    private lateinit var copyAuction: Auction
    /**
     * Request code that ties the PDF picker started in uploadPdfFile to its result in
     * onActivityResult.
     */
    private val INSPECTION_REPORT_UPLOAD_ID = 4585
    /**
     * These three lists are filled by observers and read in navigateToFilterDetails only after an
     * isInitialized check, so a picker opened before the data arrives gets an empty list.
     */
    lateinit var countryList: List<CountryEntity>
    lateinit var cityList: List<CityEntity>
    lateinit var stateList: List<StateEntity>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Prepares the details view model for the category passed in the navigation arguments.
        detailsViewModel.init(args.type)
        // Keeps the toggle already held by the shared view model and falls back to AUCTIONS only
        // when none is set yet.
        detailsViewModel.setAuctionSaleToggleType(
            detailsViewModel.currentAuctionTypeToggle.value ?: AuctionToggleType.AUCTIONS
        )
        detailsViewModel.clearLastSelectedFilter()
        // A relist starts here without the create flow's host, which loads the configs and filters;
        // getFilters publishes the configs after the filters, so the seller types are there.
        if (args.relist) viewModel.getFilters()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeLiveDatas()
    }

    /**
     * The toolbar's up arrow and the system back button both navigate up; the back callback is
     * bound to viewLifecycleOwner, so it is removed together with the view.
     */
    private fun initViews() {
        binding.mainToolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding.detailsRv.addItemDecoration(
            DefaultItemDecorator(
                0,
                resources.getDimensionPixelSize(R.dimen.margin_small)
            )
        )
        binding.detailsRv.adapter = detailsGroupAdapter

        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigateUp()
                }
            })
    }

    private fun observeLiveDatas() {

        // In a relist, each non-null auction is copied, its sale type is set on the toggle, and
        // its images and fields are loaded; every emission, relist or not, also reloads the
        // country list.
        imagesViewModel.auctionLiveList.observe(viewLifecycleOwner){
            auction ->
            if(args.relist && auction != null){
                copyAuction = auction
                detailsViewModel.setAuctionSaleToggleType(auction.saleType)
                reloadRelistData(auction)
            }
            detailsViewModel.reloadCountry()


        }

        // The rows are first built here, once the config is set and the strings are updated; the
        // config is treated as non-null.
        viewModel.appConfigLiveData.observe(viewLifecycleOwner){ config ->
            detailsViewModel.setAppsConfig(config!!)
            detailsViewModel.updateStrings()
            updateList(detailsViewModel.items)

            // For a relist, sub-filter data is requested for make, model, year, country and region
            // using the currently selected filters; the region reply comes back through
            // auctionViewModel's view state and fills stateList.
            if(args.relist){

                auctionViewModel.retrieveSubFilterData(detailsViewModel.selectedFilters,FilterType.Make, args.type, args.relist)
                auctionViewModel.retrieveSubFilterData(detailsViewModel.selectedFilters,FilterType.Model, args.type, args.relist)
                auctionViewModel.retrieveSubFilterData(detailsViewModel.selectedFilters,FilterType.Year, args.type, args.relist)

                auctionViewModel.retrieveSubFilterData(detailsViewModel.selectedFilters,FilterType.Country, args.type, args.relist)
                auctionViewModel.retrieveSubFilterData(detailsViewModel.selectedFilters,FilterType.Region, args.type, args.relist)

            }
        }

        // Rebinds every row rather than rebuilding the list, so rows whose lambdas read the toggle
        // or itemIsEnabled pick up the new sale type.
        detailsViewModel.currentAuctionTypeToggle.observe(viewLifecycleOwner){
            detailsGroupAdapter.notifyDataSetChanged()
        }

        // Any filter change triggers the same deferred rebind of all rows; the observed value
        // itself is not read.
        detailsViewModel.selectedFilterLiveData.observe(viewLifecycleOwner) {
            updateAfterFiltersSelected(FilterType.None)
        }

        // An IBAN error pushed by the view model is surfaced by re-running the IBAN row's
        // validator.
        detailsViewModel.ibanFieldErrorLiveData.observe(viewLifecycleOwner){
            runIbanValidator()
        }

        // Extra vehicle data can change which rows exist, so it rebuilds the list; a finished
        // inspection-report upload only needs a rebind.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            viewState.viewError?.let { showErrorMessage(it) }
            viewState.additionalVehicleData?.consume { updateList(detailsViewModel.items) }
            viewState.inspectionReportUploaded?.consume { updateAfterFiltersSelected(FilterType.None) }
        }

        // Region and city replies are cached here for the pickers opened from
        // navigateToFilterDetails.
        auctionViewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            viewState.viewError?.let { showErrorMessage(it) }
            viewState.regionLiveData?.consume { stateList = it }
            viewState.cityLiveData?.consume { cityList = it }
        }

        // isIbanValid closes the loop started by the next button's checkValidIban call;
        // addOtherMake changes the items, so it rebuilds the list.
        detailsViewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            binding.progressLayout.isVisible = viewState.isLoading
            viewState.viewError?.let { showErrorMessage(it) }
            viewState.isIbanValid?.consume(::handleIbanCompletion)
            viewState.addOtherMake?.consume { updateList(detailsViewModel.items) }
        }

        // A null emission keeps the previously cached country list.
        detailsViewModel.countryLiveData.observe(viewLifecycleOwner) { countryList ->
            countryList?.let {
                this.countryList = countryList
            }
        }

        // Each seller-type state change rebinds all rows, so rows that call the seller-type error
        // getters query them again.
        sellerTypeViewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            updateAfterSellerTypeDetailsValidation()
        }
    }

    /**
     * The images go to the images view model for the gallery row, and the remaining fields go to
     * the details view model.
     */
    private fun reloadRelistData(auction : Auction){
        imagesViewModel.addImageFromAuction(auction)
        detailsViewModel.setRelistData(auction)
    }

    /**
     * Looks up the IBAN row by its DetailsItem id; if the row is missing or is not an
     * InputFieldItem, nothing runs, and any exception from the validator is printed rather than
     * rethrown.
     */
    private fun runIbanValidator(){
        val ibanItem =detailItemsList.find { it.id == DetailsItem.IbanInput.id }
        try {
            (ibanItem as? InputFieldItem)?.runValidator()
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Each error event is consumed and shown in a dialog through the base fragment's error
     * controller.
     */
    private fun showErrorMessage(viewError: SingleEvent<ViewError>) {
        viewError.consume {
            defaultErrorController.get().showErrorDialog(requireActivity(),it)
        }
    }

    /**
     * Builds one Groupie item per DetailsItem by appending to a fresh list, then hands the whole
     * list to the adapter in a single update; a type with no branch adds nothing. For example,
     * items Header, TextInput and an unhandled type yield two rows.
     */
    private fun updateList(items: ArrayList<DetailsItem>) {
        detailItemsList = emptyList()
        items.forEach { item ->
            item.info = detailsViewModel.getCurrentSelectedFilterForType(item.filterType)?.name

            item.type.let {
                detailItemsList = when (it) {
                    is DetailType.Header -> {
                        detailItemsList + HeaderDetailItem(
                            item, item.visible
                        )
                    }
                    is DetailType.SingleChoice -> {
                        // Tapping a choice row collects the options for its filter type from the
                        // create view model's current filters and opens the filter picker; a
                        // missing filter type falls back to None, and a missing title or subtitle
                        // to empty text.
                        detailItemsList + InfoLabelItem(
                            relist = args.relist,
                            item = item,
                            isSelected = detailsViewModel::isNextItem,
                            isEnabled = detailsViewModel::itemIsEnabled,
                            itemListener = { clickItem ->
                                val filterType = clickItem.filterType ?: FilterType.None
                                val filterItems = detailsViewModel.getFiltersFromType(
                                    filterType,
                                    viewModel.viewState.value?.filters)
                                navigateToFilterDetails(
                                    filterItems,
                                    filterType,
                                    clickItem.title ?: "",
                                    clickItem.subtitle ?: ""
                                )
                            }
                        )
                    }
                    is DetailType.SellerType -> {
                        // The seller-type row receives the seller-type options and the seller-type
                        // view model's check and error functions; a filter the row applies without
                        // a type is stored as SellerType.
                        detailItemsList + SellerTypeItem(
                            itemData = item,
                            catId = args.type,
                            filters = detailsViewModel.getFiltersFromType(FilterType.SellerType, viewModel.viewState.value?.filters),
                            getSelectedFilter = detailsViewModel::getCurrentSelectedFilterForType,
                            applyFilter = { filter, filterType ->
                                detailsViewModel.applyFilter(
                                    filter,
                                    filterType ?: FilterType.SellerType
                                )
                            },
                            checkCommercialRegistration = sellerTypeViewModel::checkCommercialRegistration,
                            checkCommercialVat = sellerTypeViewModel::checkCommercialVat,
                            checkGovernmentRegistration = sellerTypeViewModel::checkGovernmentRegistration,
                            getComRegError = sellerTypeViewModel::comRegError,
                            getComVatError = sellerTypeViewModel::comVatError,
                            getGovRegError = sellerTypeViewModel::govRegError,
                            isEnabled = detailsViewModel::itemIsEnabled
                        )
                    }
                    is DetailType.Map -> {
                        detailItemsList + InfoLabelItem(
                            relist = args.relist,
                            item = item,
                            isSelected = detailsViewModel::isNextItem,
                            isEnabled = detailsViewModel::itemIsEnabled,
                            itemListener = {
                                navigateToMap()
                            }
                        )
                    }
                    is DetailType.RadioGroup -> {
                        // The picked option is stored as a Filter whose name and id are both the
                        // option's name; the row reads back the selected name, or empty text,
                        // through dataUpdater.
                        detailItemsList + RadioGroupItem(
                            item = item,
                            items = (item.type as DetailType.RadioGroup).items,
                            dataUpdater = {
                                detailsViewModel.getCurrentSelectedFilterForType(it)?.name ?: ""
                            },
                            itemListener = { filterName, filterType ->
                                detailsViewModel.applyFilter(
                                    Filter(
                                        name = filterName,
                                        id = filterName
                                    ), filterType = filterType
                                )
                            }
                        )
                    }
                    is DetailType.CapsTextInput, is DetailType.NumberInput, is DetailType.TextInput, is DetailType.DescriptionInput -> {
                        // Text, caps, number and description inputs share one item type; typed
                        // text goes to applyTextFilter and focus changes go to onInoutFocusChange.
                        detailItemsList + InputFieldItem(
                            item,
                            item.visible,
                            dataUpdater = detailsViewModel::itemIsEnabled,
                            itemListener = detailsViewModel::applyTextFilter,
                            itemFocusListener = ::onInoutFocusChange
                        )
                    }
                    is DetailType.SwitchItem -> {
                        detailItemsList + SwitchItem(
                            item = item,
                            isVisible = item.visible,
                            dataUpdater = detailsViewModel::itemIsEnabled,
                            listener = AuctionDetailsGeneralFragmentUpdateList23(item)
                        )
                    }
                    is DetailType.SwitchTerm -> {
                        // The item's removeFunction, when set, runs every time the list is
                        // rebuilt, before the terms row is created.
                        item.removeFunction?.invoke()
                        // Tapping the title opens the terms-and-conditions PDF link from the
                        // translations with an ACTION_VIEW intent.
                        detailItemsList + SwitchTerm(
                            context = requireContext(),
                            item = item,
                            isVisible = item.visible,
                            dataUpdater = detailsViewModel::itemIsEnabled,
                            listener = AuctionDetailsGeneralFragmentUpdateList26(item),
                            listenerTitle = {
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(Translation.account.termsAndConditionsPDF)
                                    )
                                )
                            }
                        )
                    }
                    is DetailType.UploadFile -> {
                        // Removing the file drops its filter from the details view model;
                        // uploading starts the PDF picker in uploadPdfFile.
                        detailItemsList + UploadFileItem(
                            item = item,
                            dataUpdater = detailsViewModel::getCurrentSelectedFilterForType,
                            removeFileCallback = {
                                it?.let { detailsViewModel.removeFilter(it) }
                            },
                            uploadCallback = { uploadPdfFile() }
                        )
                    }
                    is DetailType.Gallery -> {
                        // The gallery shows the images held by the images view model, which a
                        // relist fills through reloadRelistData.
                        detailItemsList + GalleryCarouselItem(imagesViewModel.takenImages)
                    }
                    is DetailType.NextButton -> {
                        // The button is gated by validateAll; pressing it only starts the IBAN
                        // check, and moving on happens later in handleIbanCompletion.
                        detailItemsList + NextButtonItem(
                            validator = detailsViewModel::validateAll,
                            listener = { detailsViewModel.checkValidIban() }
                        )

                    }
                    is DetailType.AdminFee ->{
                        detailItemsList + AdminFeeTextItem(
                            item
                        )
                    }

                    is DetailType.TypeToggle ->{

                        // The toggle reads and writes the shared sale toggle; setting it fires the
                        // currentAuctionTypeToggle observer, which rebinds all rows.
                        detailItemsList + SaleAuctionTypeToggleItem(
                            args.relist,
                            valueSelector = detailsViewModel::getCurrentAuctionSaleToggle,
                            isEnabled = detailsViewModel::itemIsEnabled,
                            setter = {
                                detailsViewModel.setAuctionSaleToggleType(it)
                            }
                        )
                    }
                    else -> detailItemsList
                }
            }
        }
        // Groupie diffs the new list against the adapter's previous content and applies the
        // changes in one step.
        detailsGroupAdapter.update(detailItemsList)
    }

    /**
     * Posting defers the rebind until the RecyclerView's queued work has run; each row is notified
     * with the OBSERVE_UPDATE payload, so it is rebound with that payload instead of being
     * replaced.
     */
    private fun updateAfterFiltersSelected(filterType: FilterType) {
        binding.detailsRv.post {
            detailItemsList.forEach { item ->
                item.notifyChanged("OBSERVE_UPDATE")
            }
        }
    }

    /**
     * The same deferred rebind of every row, run when the seller-type view state changes.
     */
    private fun updateAfterSellerTypeDetailsValidation() {
        binding.detailsRv.post {
            detailItemsList.forEach { item ->
                item.notifyChanged("OBSERVE_UPDATE")
            }
        }
    }

    /**
     * Focusing the IBAN field clears its error; losing focus, or focus changes on other fields, do
     * nothing.
     */
    internal fun onInoutFocusChange(focus: Boolean, item: DetailsItem) {
        if (focus && item.filterType == FilterType.Iban) {
            detailsViewModel.clearIbanError()
        }
    }

    /**
     * Country, region and city options come from the cached lists, converted to Filter objects
     * with the entity id as text and the name or empty text; every other type uses filterItems as
     * passed. The chosen list is handed to the shared filter view model before navigating, so the
     * picker finds it on arrival.
     */
    private fun navigateToFilterDetails(
        filterItems: List<Filter>,
        filterType: FilterType,
        title: String,
        subTitle: String
    ) {
        when (filterType) {
            FilterType.Country -> {

                val countries = mutableListOf<Filter>()

                if (::countryList.isInitialized)
                    countryList.forEach { country ->
                        val filter = Filter(country.id.toString(), country.name ?: "", "", "", "")
                        countries.add(filter)
                    }
                filterSelectViewModel.setFilterDetails(countries)
            }

            FilterType.Region -> {
                val states = mutableListOf<Filter>()

                if (::stateList.isInitialized)
                    stateList.forEach { state ->
                        val filter = Filter(state.id.toString(), state.name ?: "", "", "", "")
                        states.add(filter)
                    }
                filterSelectViewModel.setFilterDetails(states)
            }

            FilterType.City ->{
                val cities = mutableListOf<Filter>()

                if (::cityList.isInitialized)
                    cityList.forEach { city ->
                        val filter = Filter(city.id.toString(), city.name ?: "","", "", "")
                        cities.add(filter)
                    }
                filterSelectViewModel.setFilterDetails(cities)
            }
            else -> {
                filterSelectViewModel.setFilterDetails(filterItems)
            }
        }

        // The picker receives the title, subtitle, filter type and relist flag as navigation
        // arguments.
        val navDirections =
            AuctionDetailsGeneralFragmentDirections.actionAuctionDetailsGeneralFragmentToFilterSelectFragment(
                title, subTitle, filterType, args.relist
            )
        findNavController().navigate(navDirections)
    }

    private fun navigateToMap() {
        findNavController().navigate(R.id.action_auctionDetailsGeneralFragment_to_mapSelectFragment)
    }

    /**
     * Acts only on a valid IBAN; an invalid result leaves the user on this page.
     */
    internal fun handleIbanCompletion(valid: Boolean) {

        if (valid) {

            // A relist passes the copied auction and its id forward, while a new auction sets
            // auctionData to null before navigating with the category type.
            if(args.relist){
                auctionViewModel.updateAuctionId(copyAuction.id.toString())
                viewModel.auctionData.value = copyAuction

            }else {
                viewModel.auctionData.value = null

            }
            val navDirections =
                AuctionDetailsGeneralFragmentDirections.actionAuctionDetailsGeneralFragmentToAdditionalFeatureFragment(args.type)
            findNavController().navigate(navDirections)
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentAuctionDetailGeneralBinding {
        return FragmentAuctionDetailGeneralBinding.inflate(inflater, container, false)
    }





    /**
     * Only the inspection-report request with RESULT_OK is handled. The returned URI is read into
     * bytes and uploaded with the file's display name, or an empty name when none is found. A file
     * that cannot be read is not uploaded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d(TAG, "ACTIVITY RESULT ${requestCode}")
        if (requestCode == INSPECTION_REPORT_UPLOAD_ID && resultCode == Activity.RESULT_OK) {

            val fileUri: Uri = data?.data!!
            val filePath = fileUri.toString()
            val file = getBytes(fileUri)
            val name = URIPathHelper().getFileNameFromUri(requireContext(), fileUri) ?: ""
            Log.d(TAG, "File Path ${filePath}")
            if (file != null)
                viewModel.uploadInspectionReport(file, name)
        }
    }

    /**
     * Reads the content behind [uri] into a byte array,
     * or returns null if it can't be opened
     */
    private fun getBytes(uri: Uri): ByteArray? {
        // Returns null when there is no context, the resolver yields no stream, or opening or
        // reading throws; use closes the stream after reading.
        try {
            val inputStream = context?.contentResolver?.openInputStream(uri)
            if(inputStream == null) {
                return null
            } else {
                return inputStream.use { it.readBytes() }
            }
        } catch (e: Exception) {
            Log.d("could not get byte stream", e.message ?: "")
            return null
        }
    }

    /**
     * Copies the stream in chunks of up to 1024 bytes until read returns -1. Only len bytes of
     * each chunk are written, so a 2,500-byte file read as 1024, 1024 and 452 bytes gives exactly
     * 2,500 bytes.
     */
    private fun InputStream.readBytes(): ByteArray {
        val byteBuffer = ByteArrayOutputStream()
        val bufferSize = 1024
        val buffer = ByteArray(bufferSize)
        var len = 0
        while (this.read(buffer).also { len = it } != -1) {
            byteBuffer.write(buffer, 0, len)
        }
        return byteBuffer.toByteArray()
    }

    /**
     * Creation of the intent
     * to access a document provider
     */
    @SuppressLint("IntentReset")
    fun uploadPdfFile() {
        // Asks for a single openable PDF with persistable URI permission. The chooser is titled
        // with the translated inspection-report description, and the result returns to
        // onActivityResult under INSPECTION_REPORT_UPLOAD_ID.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "application/pdf"
            addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        }
        startActivityForResult(
            Intent.createChooser(
                intent,
                Translation.auctionDetail.inspectionReportDescription
            ), INSPECTION_REPORT_UPLOAD_ID
        )
    }
}
