/*
 * Holds the app's English display text as string constants, grouped into nested classes by screen
 * or feature, so code reads a value by its path, for example Translation.error.fieldIsRequired.
 * There are no methods. Every member is a public static String field inside a public static final
 * nested class, and it is initialised when its nested class is first used. None of the fields is
 * final, so any code can reassign one, and every later read sees the new value; the literals here
 * are only the values held until then. Text in braces or square brackets marks a slot that has to
 * be filled in before display.
 */
package com.dalrolio.eauction.presentation.nstack;

/**
 * Serves only as a namespace: it declares no fields of its own, and each group is reached through
 * it by name.
 */
public class Translation {
    /**
     * Shared words that many screens can reuse: confirmations, navigation buttons and unit labels.
     * Other groups keep their own copies of some of these words, such as subscription.save next to
     * save here. They are independent literals, so editing one leaves the other unchanged.
     */
    public static final class defaultSection {
        public static String mazadak = "Mazadak";
        /**
         * This message and noAccessForCamera differ only in the feature they name, so a wording
         * change should be made in both to keep them parallel.
         */
        public static String noAccessForGallery = "The access to the Gallery is not Enabled. To enable access, tap settings and turn on Photo Library";
        public static String noAccessForCamera = "The access to the Camera is not Enabled. To enable access, tap settings and turn on the Camera";
        public static String km = "Km";
        public static String ok = "Ok";
        public static String next = "Next";
        public static String previous = "Previous";
        public static String cancel = "Cancel";
        public static String close = "Close";
        public static String d = "D";
        public static String h = "H";
        public static String m = "M";
        public static String s = "S";
        public static String sales = "Sales";
        public static String saudiArabia = "Saudi Arabia";
        public static String settings = "Settings";

        public static String confirm = "Confirm";
        public static String defaultHide = "Hide";
        public static String delete = "Delete";
        public static String done = "Done";
        public static String edit = "Edit";
        /**
         * Starts with a lower-case letter, unlike its neighbours, and nothing in this class
         * changes case, so it is shown exactly as written.
         */
        public static String helpAskMessage = "what can we help you with?";
        public static String auction = "Auction";
        public static String remove = "Remove";
        public static String save = "Save";
        public static String submit = "Submit";

        public static String yes = "Yes";
        public static String no = "No";

        public static String accept = "Accept";
    }

    /**
     * Labels, hints and consent text for the account creation form. The class and its field signUp
     * share a name, which Java allows because fields and nested types live in separate namespaces,
     * so Translation.signUp.signUp is the button text.
     */
    public static final class signUp {

        public static String createYourProfile = "Create your profile";
        /**
         * There are two versions of the password rule: this one also demands special characters,
         * and passwordRequirementsWeak leaves that demand out. Both state the 8-character minimum
         * only as words. Nothing here checks a password, so if the real rule changes, the
         * sentences must be edited by hand to match it.
         */
        public static String passwordRequirements = "Passwords should be at least 8 characters with upper and lower case letters, numbers and special characters";
        public static String passwordRequirementsWeak = "Passwords should be at least 8 characters with at least upper and lower case letters and numbers.";
        public static String uploadProfilePicture = "Upload profile picture";
        public static String userName = "Username";
        public static String email = "Email";
        public static String password = "Password";
        public static String setPassword = "Set password";
        public static String optional = "Optional";
        public static String firstName = "First name";
        public static String middleName = "Middle Name";
        public static String lastName = "Last name";
        public static String phoneNumber = "Mobile phone number";
        public static String dob = "Date of Birth";
        public static String gender = "Gender";
        public static String male = "Male";
        public static String female = "Female";
        public static String address = "Address";
        public static String city = "City";
        public static String regionState = "Region / State";
        public static String country = "Country";
        public static String occupation = "Occupation";
        public static String hobbies = "Hobbies";
        public static String termsAndConditions = "Terms and Conditions";
        public static String optIn = "Opt into communication with personal information";
        public static String signUp = "Sign up";
        public static String createMyProfile = "Create My Profile";
        public static String acceptTermsConditions = "I accept the Terms and Conditions";
        public static String agreedToAccept = "I have read and agreed to the";
        public static String browseProductsFree = "You can browse products for sale for free.";
        public static String continueToSellerApplication = "Continue to seller application";
        /**
         * Holds the same words as createMyProfile with different capitalisation. The two are
         * separate literals, so a wording change needs both.
         */
        public static String createMyProfileLower = "Create my profile";

    }

    /**
     * Names of the two interface languages, written in English here. landing.languageDescription
     * mentions the same pair in a sentence of its own.
     */
    public static final class language {
        public static String arabic = "Arabic";
        public static String english = "English";
    }

    /**
     * A fixed set of occupation names, one field each. Nothing in this code gathers them into a
     * list or fixes their order, so any code that offers them as choices has to name each field
     * itself.
     */
    public static final class occupations {
        public static String webDeveloper = "Web developer";
        public static String actor = "Actor";
        public static String teacher = "Teacher";
        public static String accountant = "Accountant";
        public static String technician = "Technician";
        public static String actuary = "Actuary";
        public static String acupuncturist = "Acupuncturist";
        public static String drafter = "Drafter";
        public static String adman = "Adman";
        public static String laboratoryTechnician = "Laboratory Technician";
        public static String aeronauticalEngineer = "Aeronautical Engineer";
        public static String architect = "Architect";
        public static String artist = "Artist";
        public static String audiologist = "Audiologist";
        public static String autoMechanic = "Auto mechanic";
        public static String aviator = "Aviator";
        public static String biomedicalEngineer = "Biomedical Engineer";
        public static String bricklayer = "Bricklayer";
        public static String cartographer = "Cartographer";
        public static String civilEngineer = "Civil engineer";
        public static String consultant = "Consultant";
        public static String economist = "Economist";
        public static String electricalEngineer = "Electrical engineer";
        public static String engineer = "Engineer";
        public static String engineeringTechnician = "Engineering technician";
        public static String environmentalEngineer = "Environmental engineer";
        public static String generalPractitioner = "General practitioner";
        public static String graphicDesigner = "Graphic Designer";
        public static String industrialEngineer = "Industrial Engineer";
        public static String landscapeArchitect = "Landscape architect";
        public static String mechanicalEngineer = "Mechanical engineer";
        public static String midwife = "Midwife";
        public static String nurse = "Nurse";
        public static String nurseEducator = "Nurse educator";
        public static String specialAssistance = "Special Assistance Resource Teacher";
        public static String occupationalTherapist = "Occupational Therapist";
        public static String petroleumEngineer = "Petroleum Engineer";
        public static String pharmacist = "Pharmacist";
        public static String physician = "Physician";
        public static String physiotherapist = "Physiotherapist";
        public static String plumber = "Plumber";
        public static String podiatrist = "Podiatrist";
        public static String psychologist = "Psychologist";
        public static String registeredNurse = "Registered nurse";
        public static String scientist = "Scientist";
        public static String secretary = "Secretary";
        public static String socialWorker = "Social Worker";
        public static String softwareDeveloper = "Software Developer";
        public static String tutor = "Tutor";
        public static String veterinarian = "Veterinarian";
        public static String welder = "Welder";
    }

    /**
     * Text for the subscription screens: plan names, billing periods and payment prompts.
     */
    public static final class subscription {
        /**
         * The date is not part of these texts. startFrom and endAt, like yourNextBilling and
         * nextBilling below, stop before the date, which has to be placed after them, as in "Valid
         * until" followed by a formatted date.
         */
        public static String startFrom = "Commences on";
        public static String endAt = "Valid until";
        public static String enjoyUnlimited = "Enjoy unlimited offers and bids by paying a once-off fee";
        public static String yourNextBilling = "Your next billing date is";
        public static String successfullySubscription = "You have successfully updated your subscription";
        public static String alreadyActive = "Subscription is already active.";
        public static String alreadyPurchase = "Subscription is already purchase but active after complete another.";
        public static String payment = "Payment";
        public static String makePayment = "Make Payment";
        public static String paymentSchedule = "Payment Schedule";
        public static String paymentScheduleMessage = "Manage your subscription payment schedule";
        public static String downgradeFree = "Downgrade to Free";
        public static String subscriptionType = "Subscription Type";
        public static String active = "Active";
        public static String premium = "Premium";
        public static String annually = "Annually";
        public static String monthly = "Monthly";
        public static String free = "Free";
        public static String save = "Save";
        public static String subscribeNow = "Subscribe now";
        public static String nextBilling = "Next billing date is";
        public static String avoidPaying = "Avoid paying downpayments for each offer and bid you make.";
        public static String updateSubscription = "Update Subscription";
    }

    /**
     * Text for the single-auction screen: bid status lines, labels for the vehicle attributes, and
     * the offers for an extra inspection report.
     */
    public static final class auctionDetail {
        public static String outbidNotify = "We will notify you if you get outbid.";
        public static String youAreHighestBidder = "You are currently the highest bidder!";
        /**
         * Starts with a space so it can be joined straight after a preceding sentence. Trimming
         * that space would run the two sentences together.
         */
        public static String youAbleToBidOnceYouAreLoggedIn = " You'll be able to bid once you're logged in";
        public static String bidNow = "Bid now";
        public static String auctionReserved = "This auction is reserved";
        /**
         * Stored in capitals. myBids.outbid holds the same word in normal case as a separate
         * value, and nothing here converts between the two.
         */
        public static String outbid = "OUTBID";
        public static String vehicleLocation = "Vehicle Location";
        /**
         * {CURRENCY} and {AMOUNT} sit side by side with no space, so any spacing must come from
         * the substituted currency text itself. Filling in SAR and 100 gives "Minimum increment:
         * SAR100". In advancedReportPrice a space separates the two tokens.
         */
        public static String minimumIncrement = "Minimum increment: {CURRENCY}{AMOUNT}";
        public static String vin = "VIN";
        public static String itemLocation = "Item location";
        public static String orSelectLocation = "Or Select your location on the map";
        public static String vehicleDescription = "Description";
        public static String title = "Title";
        public static String lot = "Lot";
        public static String bodyType = "Body type";
        public static String color = "Color";
        /**
         * Named mileage but holds the word Kilometers. search.mileage and sell.mileage hold the
         * same word as separate literals.
         */
        public static String mileage = "Kilometers";
        public static String transmission = "Transmission";
        public static String cylinders = "Cylinders";
        public static String fuelType = "Fuel Type";
        public static String year = "Year";
        public static String doors = "Doors";
        public static String exteriorColor = "Exterior Color";
        public static String seatType = "No. of Seats";
        public static String interiorColor = "Interior Color";
        public static String warranty = "Warranty";
        public static String horsepower = "Horsepower";
        public static String condition = "Condition";
        public static String interiorCondition = "Interior Condition";
        public static String seats = "Seats";
        public static String accidents = "Accidents";
        public static String showroomLocation = "Showroom location";
        public static String freeDelivery = "FREE Delivery";
        public static String collectForFree = "Collect for free";
        public static String deliveryTo = "delivery to";
        public static String eitherCountry = "Either select your country, city and region";
        /**
         * The exterior scale has five grades here, with vehicleConditionBad declared apart from
         * the other four further down. The interior scale below also has five. The grade words
         * repeat across both sets as separate literals, so each scale can be reworded on its own.
         */
        public static String vehicleConditionExcellent = "Excellent";
        public static String vehicleConditionGood = "Good";
        public static String vehicleConditionFair = "Fair";
        public static String vehicleConditionPoor = "Poor";

        public static String interiorConditionExcellent = "Excellent";
        public static String interiorConditionGood = "Good";
        public static String interiorConditionFair = "Fair";
        public static String interiorConditionBad = "Bad";
        public static String interiorConditionPoor = "Poor";

        public static String inspectionReport = "Inspection report";
        /**
         * The whole contact block is in one string, with \n escapes that split it into lines. The
         * contact details also appear in separate fields below, so a change to either detail has
         * to be made in both places.
         */
        public static String inspectionReportInfo = "Interested in an additional inspection report?\n\nGet in touch: \nPhone: +966555010100 \nEmail: info@inspections.example";
        public static String vehicleConditionBad = "Bad";
        /**
         * Starts the same way as inspectionReportInfo but ends at "Get in touch:", leaving the
         * contact details to be shown after it from the separate phone and email fields.
         */
        public static String inspectionReportDescription = "Interested in an additional inspection report?\n\nGet in touch:";
        public static String to = "to";
        public static String lots = "Lots";
        /**
         * Stored as digits only, with no spaces or signs. Any grouping for display has to be added
         * where the number is shown.
         */
        public static String inspectionReportPhone = "555010100";
        public static String inspectionReportEmail = "info@inspections.example";
        public static String inspectionReportEmailSubject = "Additional inspection report enquiry";
        /**
         * Uses the lower-case tokens {lot_number} and {auction_title}, unlike the upper-case
         * tokens elsewhere in this group, so a replacement must use exactly these spellings. For
         * lot 42 and the title Sedan, the body ends "...inspection reports for 42 Sedan".
         */
        public static String inspectionReportEmailBody = "Please send me details regarding additional inspection reports for {lot_number} {auction_title}";

        public static String payForReport = "Pay for report";
        /**
         * Here a space separates {CURRENCY} and {AMOUNT}. Filling in SAR and 350 gives
         * "...inspection report and valuation for SAR 350".
         */
        public static String advancedReportPrice = "Get an additional inspection report and valuation for {CURRENCY} {AMOUNT}";
        public static String buyAdvanced = "Buy an inspection report";
        public static String advancedReportNextSteps = "Once you have made payment, an Inspection Report for this lot will be available from your Account section.";
        /**
         * Stops before the amount, which has to follow after a space, as in "The current highest
         * bid is SAR 5000".
         */
        public static String ownAuction = "This is your own auction. The current highest bid is";
        public static String bids = "Bids";
    }


    /**
     * Validation and failure messages. The class and its first field are both named error, so
     * Translation.error.error is the generic title.
     */
    public static final class error {
        public static String error = "Error";
        public static String unknownError = "Unknown error";
        public static String fieldIsRequired = "This field is required";
        public static String invalidEmailAddressError = "Invalid email address";
        public static String dobRequired = "Date of birth is required";
        public static String genderRequired = "Gender is required";
        /**
         * These four messages describe checks on a price range: a valid number, a value above
         * zero, and a "from" value below the "to" value. Only the wording lives here; the checks
         * are not made in this class.
         */
        public static String invalidPriceError = "Invalid price number";
        public static String invalidPriceValueError = "Price should be bigger than 0";
        /**
         * priceFromError and priceToError state one rule from each side. For a price from of 500
         * and a price to of 200, both statements are true, so either message fits that input.
         */
        public static String priceFromError = "Price from should be smaller than price to";
        public static String priceToError = "Price to should be bigger than price from";
        public static String invalidVINError = "Invalid VIN number";
        public static String emailAlreadyUsedError = "Email already used";
        public static String incorrectCredentialsError = "Incorrect credentials";
        public static String authError = "Authorization Error";
        public static String validationError = "Validation Error";
        /**
         * The \" escapes put literal double quotes around Settings in the shown text. Removing the
         * backslashes would end the literal early and break compilation.
         */
        public static String locationServicesDisabled = "You need to give Mazadak App permission to use your location under \"Settings\" on your phone.";
        public static String pushDeclinedTitle = "Push Notifications have been declined";
        public static String pushDeclinedMessage = "Please allow push notifications on your device to receive these alerts.";
        public static String makeFirst = "Make needs to be selected first";
        public static String modelFirst = "Model needs to be selected first";
        public static String yearFirst = "Year needs to be selected first";
        public static String noTrims = "No trims for the vehicle";
        public static String noModels = "No models for the vehicle";
        public static String incorrectEmailOrPassword = "Incorrect email or password. Please try again.";
        public static String passwordRequiermentsError = "Password doesn't follow rules.";
        public static String deliveryRateError = "Something went wrong in calculating the delivery rates. Please try again.";
        public static String descriptionRequired = "Description is required";

        /**
         * Failure messages for the identity and bank numbers asked for in the seller steps, such
         * as sell.companyVATNumber, sell.saudiIdNumber and sell.iban. The format each number must
         * meet is not stated here.
         */
        public static String invalidCompanyVATError = "Invalid Company VAT number";
        public static String invalidCommercialRegistrationError = "Invalid Commercial Registration number";
        public static String invalidSaudiIdError = "Invalid ID / Iqama";
        public static String invalidIBANError = "Invalid IBAN number";
        public static String withdrawPendingError = "You already have a withdraw pending.";
    }

    /**
     * Text for the bid confirmation step, including the password dialog that asks for the user's
     * password to place the bid.
     */
    public static final class reviewBid {
        public static String reviewBidTitle = "Review Bid";
        public static String bidInfo = "Bid Information";
        public static String priceInformation = "To be paid if you win the auction. VAT on the commission fee will be calculated when completing the auction payment.";
        public static String comissionFee = "Commission fee";
        public static String vat = "VAT";
        public static String totalPrice = "Total price";
        public static String bidNow = "Bid Now";
        public static String yourBid = "Your Bid";
        /**
         * Stored in capitals, while bidNow above is in title case. They are separate values, and
         * nothing here changes case.
         */
        public static String passwordDialogPositiveButton = "PLACE BID";
        public static String passwordDialogNegativeButton = "CANCEL";
        public static String passwordDialogPasswordHint = "Your password";
        /**
         * Ends at "bid of", so the amount follows after a space, as in "Type your password to
         * place your bid of SAR 12000".
         */
        public static String passwordDialogTitle = "Type your password to place your bid of";
        public static String passwordWrongError = "Password is wrong";
        /**
         * {AMOUNT} has no currency token beside it, so the substituted text must already carry the
         * currency if one is to show. "SAR 300" gives "A deposit of SAR 300 will be reserved".
         */
        public static String depositReservedInfo = "A deposit of {AMOUNT} will be reserved";
        /**
         * The 1.5% rate is written into both this text and companyVat, which differ only in "and"
         * against "plus". Nothing here computes the commission. A rate change means editing both,
         * and also salesAuctionsInfo.commisionCompanyVat and commisionPrivateVat, which repeat the
         * same rate.
         */
        public static String privateVat = "Note that a 1.5% Commission and VAT on the commission will be added to your final price when you win the auction.";
        public static String companyVat = "Note that a 1.5% Commission plus VAT on the commission will be added to your final price when you win the auction.";
        public static String bid = "Bid";
    }

    /**
     * Labels for the search results list and its empty state.
     */
    public static final class searchResult {
        public static String results = "Results";
        /**
         * A singular and plural pair, and whoever shows the count picks between them. For a count
         * of 1 the singular fits ("1 car"); for 0, 2 or more the plural fits ("2 cars").
         */
        public static String car = "car";
        public static String cars = "cars";
        public static String sort = "Sort";
        public static String filter = "Filter";
        public static String noResultsTitle = "No Results Found";
        public static String noResultsSubtitle = "Unfortunately no auction matched your search terms, you can check your spelling and try again";
    }

    /**
     * Text for the bid entry screen: minimum amounts, deposit notes, reserve status and the
     * auto-bid settings.
     */
    public static final class newBid {
        /**
         * {TITLE} takes the auction title. For Sedan it reads "Place your bid on Sedan".
         */
        public static String placeBidTitle = "Place your bid on {TITLE}";
        /**
         * Stops before the amount, which has to be added after a space. The same holds for
         * bidMaximum, maximumBidYouCanPlace and minAutoBidAmount below.
         */
        public static String minBidAmount = "The minimum bid amount is";
        public static String yourBid = "Your Bid";
        public static String yourBidRequired = "Your Bid (Required)";
        public static String reviewBid = "Review Bid";
        /**
         * fixedDeposit expects {DEPOSIT} to be an amount. percentageDeposit below reads "{DEPOSIT}
         * of your bid" and has no percent sign of its own, so its value must carry one: "2.5%"
         * gives "2.5% of your bid will be deducted from your wallet as a down payment."
         */
        public static String fixedDeposit = "{DEPOSIT} will be deducted from your wallet as a down payment.";
        public static String percentageDeposit = "{DEPOSIT} of your bid will be deducted from your wallet as a down payment.";
        public static String notEnoughMoneyFixed = "You do not have enough money in your wallet to bid. You must have the amount mentioned on top to your wallet in order to bid.";
        /**
         * Unlike percentageDeposit, this template puts the % sign right after {DEPOSIT}, so the
         * value must be the bare number. 2.5 gives "You must have 2.5% of your bid", while "2.5%"
         * would show "2.5%%".
         */
        public static String notEnoughMoneyPercentage = "You do not have enough money in your wallet to bid. You must have {DEPOSIT}% of your bid in your wallet in order to bid.";
        /**
         * Has the 2.5% rate written into the text and no {DEPOSIT} slot, so it reads 2.5% whatever
         * value the other deposit texts are filled with.
         */
        public static String notEnoughMoney = "You do not have enough money in your wallet to bid. You must have 2.5% of your maximum bidding amount in your wallet in order to bid";
        public static String reserveMet = "Reserve price met";
        public static String latestBid = "LATEST BID";
        public static String reserveNotMet = "Reserve price not met";
        public static String autoBidToggle = "Auto Bidding";
        public static String autoBidValue = "Your Maximum Bid";
        public static String autoBidDetails = "Auto Bidding will incrementally increase your bid only as needed to beat another bid up to Your Maximum Bid amount";
        public static String bidMaximum = "You have a bid maximum of";
        public static String maximumBidYouCanPlace = "The maximum bid you can place is";
        /**
         * invalidAutoBid and invalidBid state one rule from each side: the auto bid must be above
         * the bid. For a bid of 1000 and an auto bid of 900, both messages fit. Which one is shown
         * depends on the field the caller is checking.
         */
        public static String invalidAutoBid = "Your auto bid should be higher than your bid";
        public static String invalidBid = "Your bid should be lower than your auto bid";
        public static String minAutoBidAmount = "The minimum auto bid amount is";
    }

    /**
     * Labels for auction cards and the item creation flow, including seller types and the states
     * that wait on a fee or payment.
     */
    public static final class auction {
        public static String newAuction = "Create New Item";
        public static String bid = "Bid";
        public static String starting = "Starting";
        public static String ending = "Ending";
        public static String wouldYouLikeBid = "Would you like to bid";
        public static String vehicleDetailsTitle = "Vehicle Details";
        public static String pricingInfoTitle = "Pricing Information";
        public static String extraInfoTitle = "Extra Information";
        public static String itemDetailsTitle = "Item Details";
        public static String galleryTitle = "Gallery";
        public static String companyRepSellerType = "Company Representative";
        /**
         * Same text as sell.govOrgSeller, held as a separate literal.
         */
        public static String govOrgSellerType = "Government Organisation";
        public static String locationNotPublic = "This address will not be shown to the public.";
        /**
         * These three state texts are longer forms of sell.awaitingBuyerStateInfo and
         * sell.awaitingSellerStateInfo. Each literal is independent of the others.
         */
        public static String awaitingBuyerCommission = "Awaiting buyer commission fee to be paid";
        public static String awaitingBuyerFull = "Awaiting buyer full payment confirmation";
        public static String awaitingSellerAdmin = "Awaiting seller admin fee to be paid";
        public static String offer = "Offer";
        public static String accept = "Accept";
        public static String addPhotoTitle = "Add a Photo of your Item";
        public static String takePhoto = "Take photo";
        public static String draftAuctionEditMessage = "Would you like to continue editing or create a new request?";
        public static String notAvailable = "Not available";
        public static String allCars = "All Cars";
    }

    /**
     * Payment prompts and amount bound messages.
     */
    public static final class payment {
        public static String pay = "Pay";
        /**
         * The date is inserted as text that is already formatted. The template only supplies the
         * "Expiry Date: " prefix.
         */
        public static String expiryDate = "Expiry Date: {DATE}";
        public static String invalidAmount = "Please enter valid amount";
        /**
         * Bound messages with a space between currency and amount. A minimum of 10 in SAR gives
         * "Please enter amount greater than SAR 10", and the same filling of amountSmaller gives
         * "Please enter an amount below SAR 10".
         */
        public static String amountBigger = "Please enter amount greater than {CURRENCY} {AMOUNT}";
        public static String amountSmaller = "Please enter an amount below {CURRENCY} {AMOUNT}";
        public static String applePayFail = "Unable to present Apple Pay authorization.";
        public static String applePayTransactionFailed = "Unable to make Apple Pay transaction.";
    }

    /**
     * Despite the class name, it holds the labels for both settings, language and currency. The
     * field currency shares the class's name, which Java allows.
     */
    public static final class currency {
        public static String language = "Language";
        public static String currency = "Currency";
    }

    /**
     * Labels for the bottom navigation tabs. Some words here, such as bids, also exist in other
     * groups as separate literals.
     */
    public static final class bottomMenu {
        public static String account = "Account";
        public static String auctions = "Auctions";
        public static String bids = "Bids";
        public static String home = "Home";
        public static String myActivity = "My Activity";
        public static String myAuctions = "My Auctions";
        public static String myItems = "My Items";
        public static String notifications = "Notifications";
        public static String profile = "Profile";
        public static String search = "Search";
        public static String shop = "Shop";
        public static String shows = "Shows";
    }

    /**
     * Status and action labels for withdrawal requests. Field names and texts differ:
     * cancelRequest shows "Cancel" and approveRequest shows "Complete Withdrawal", so look a label
     * up by field, not by text.
     */
    public static final class mobileWithdrawals {
        public static String actions = "Actions";
        public static String cancelled = "Cancelled";
        public static String processing = "Processing";
        public static String cancelRequest = "Cancel";
        public static String completedRequest = "Completed";
        public static String approveRequest = "Complete Withdrawal";
    }

    /**
     * Labels for the search and filter screen, including range fields and lot-number search.
     */
    public static final class search {
        public static String searchCars = "Search cars";
        public static String distance = "Distance";
        public static String carType = "Car Type";
        public static String all = "All";
        public static String clear = "Clear";
        public static String clearAll = "Clear all";
        public static String apply = "Apply";
        public static String make = "Make";
        public static String model = "Model";
        public static String models = "Models";
        public static String trim = "Trim";
        public static String trims = "Trims";
        public static String year = "Year";
        public static String priceFrom = "Price From";
        public static String priceTo = "Price To";
        public static String yearFrom = "Year From";
        public static String yearTo = "Year To";
        public static String mileage = "Kilometers";
        public static String color = "Color";
        /**
         * Two singular and plural pairs for the result button. With {NUMBER} set to 1 the singular
         * fits ("Show 1 car"); with 12 the plural fits ("Show 12 cars"). The token is upper-case
         * here, while watchlists.cars uses {number} in lower case, and a replacement has to match
         * the case exactly.
         */
        public static String showCar = "Show {NUMBER} car";
        public static String showCars = "Show {NUMBER} cars";
        public static String showResult = "Show {NUMBER} Result";
        public static String showResults = "Show {NUMBER} Results";
        public static String searchLots = "Search Lots";
        public static String lot = "Lot Number";
        public static String invalidLot = "Please enter a valid lot number";
        public static String searchForLot = "Search for lot";
        public static String byLot = "by lot number";

    }

    /**
     * Text for saving, listing and deleting watchlists built from search filters.
     */
    public static final class watchlists {
        public static String saveWatchlist = "Save watchlist";
        public static String watchlistName = "Watchlist name";
        public static String saveWatchlistTitle = "Save filters as watchlist";
        public static String saveWatchlistMessage = "Cars that matches the filters you've setup here will be added to the list automatically.";
        /**
         * Lower-case {number} token. For 7 it reads "7 cars".
         */
        public static String cars = "{number} cars";
        public static String noWatchlistInfo = "You don't have watchlists yet";
        /**
         * The \" escapes put quotes around the button name inside the sentence. The stated minimum
         * of 1 search filter is wording only and is not checked in this class.
         */
        public static String noWatchlistDescription = "Use the \"Save Watchlist\" button to save a list of filtered auctions. You can also remove lists from your watchlist. You need at least 1 search filter applied to use this feature.";
        public static String deleteWatchListTitle = "Delete watchlist";
        /**
         * The list name goes into {watchlist}. For a list named Weekend it reads "Are you sure you
         * want to delete Weekend?".
         */
        public static String deleteWathclistMessage = "Are you sure you want to delete {watchlist}?";
    }

    /**
     * Text for the wallet screens: top-up, saved cards, bank transfer, withdrawals and the deposit
     * help entries.
     */
    public static final class wallet {
        public static String yourBank = "Your bank";
        /**
         * Contains a typographic apostrophe (’) rather than an ASCII one, as several literals in
         * this class do. The source must be compiled with an encoding that reads it correctly,
         * such as UTF-8.
         */
        public static String yourBankDescription = "By selecting the bank you wish to transfer the money from, you’re helping us to ensure a safe and fast money transfer process from your bank to Mazadak";
        public static String wallet = "Wallet";
        public static String payWithSavedCards = "Pay with saved cards";
        public static String stcOtpTitle = "OTP";
        public static String stcOtpDescription = "Please enter your OTP to continue";
        public static String stcOtpDidNotReceive = "Did not receive your OTP? Try again.";
        public static String preferredBankUpdated = "Preferred bank updated successfully";
        public static String amountDue = "Amount due";
        /**
         * {AMOUNT} has no currency token, so the substituted value must include the currency if it
         * is to show, as in "Minimum amount must be greater than SAR 50".
         */
        public static String topupMinimumAmount = "Minimum amount must be greater than {AMOUNT}";
        public static String topupMustEnter = "You must enter a value";
        public static String enterValidTopupAmount = "Enter a valid top up amount";
        public static String topupNowQuestion = "Do you want to topup your wallet now?";
        public static String noSavedCardFound = "No saved Card found";
        public static String savedCards = "Saved cards";
        public static String payWithNewCard = "Pay with new Card";
        public static String newCard = "New card";
        public static String newCardPayDescription = "Pay using a new card";
        public static String saveNewCard = "Save new Card";
        public static String saveCardPromptInfo = "Do you want to save your card once payment is complete?";
        public static String youCantMakeBids = "You currently can’t make any bids";
        public static String bidMaximum = "This gives you a bid maximum of";
        public static String paymentOptions = "Payment options";
        public static String topUpWithCard = "Credit Card";
        /**
         * Same split as in newBid. fixedDeposit takes an amount. percentageDeposit has no percent
         * sign after {DEPOSIT}, so its value must carry one: "2.5%" gives "The down payment for a
         * bid is 2.5% of your bid".
         */
        public static String fixedDeposit = "The down payment for a bid is {DEPOSIT}";
        public static String percentageDeposit = "The down payment for a bid is {DEPOSIT} of your bid";
        public static String yourCurrentBalanceIs = "Your current balance is";
        public static String enterStcMobileNumber = "Enter your STC Pay mobile number";
        /**
         * The limit is inserted into {AMOUNT}. 5000 in SAR, passed as "SAR 5000", gives "You
         * cannot top up more than SAR 5000 at a time".
         */
        public static String maxWalletAmount = "You cannot top up more than {AMOUNT} at a time";
        public static String topUpWith = "Top Up With";
        public static String topupHowMuch = "How much would you like to top up?";
        public static String enterAmount = "Enter amount";
        public static String topUpNow = "Top Up Now";
        public static String topUp = "Top up";
        public static String topUpDescription = "Transfer the amount you wish to top up with using the following bank information. Make sure to input your reference number as a part of the transfer";
        public static String referenceNumber = "Your reference number";
        public static String accountHolderName = "Account holder's name";
        public static String bankName = "Bank name";
        public static String accountNumber = "Account number";
        public static String iban = "IBAN";
        /**
         * Ends with a space so another phrase can be appended directly. bankTransferNote keeps the
         * same trailing space.
         */
        public static String contactForWithdrawal = "Please contact us by email or phone to request a withdrawal ";
        public static String bankTransfer = "Bank transfer";
        public static String withdraw = "Withdraw";
        public static String bankTransferNote = "Note that the bank transfer might take a couple of days to reach your wallet ";
        public static String withdrawFundTitle = "Withdraw Funds";
        /**
         * The 14-day figure is literal text and is not tied to any value in code.
         */
        public static String withdrawFundInfo = "Note: the withdraw request might take up to 14 days or more from the time we process the refund request but in some cases it might take more time depending on the bank.";
        public static String withdrawLimitReached = "Withdraw amount exceeds wallet amount";
        public static String withdrawProcessInfo = "Your withdrawal will be processed soon.";
        /**
         * Space-separated tokens. SAR and 200 give "Refund amount SAR 200".
         */
        public static String refundAmountTitle = "Refund amount {CURRENCY} {AMOUNT}";
        public static String refundHistory = "Transaction history";
        public static String beneficiaryName = "Beneficiary name";


        public static String useIban = "Use IBAN";

        public static String viban = "Your assigned IBAN for payment";
        public static String vibanDescription = "We have assigned a unique IBAN for you to use when making payments to us. Only transfer money to the IBAN assigned to you. Please do not share it with anyone. You will receive a notification once we receive your payment.";
        /**
         * Declared like the display strings around it, but its value is the web address of a
         * document rather than a sentence to show.
         */
        public static String vibanHelp = "https://cdn-raw.like.st/nstack/data/localize_values/TC-sJuly1stEnglishversion_CXqTRfUiR6_xtmrYHd2JJ.pdf";

        public static String howDoITopUpTitle = "How do I top up?";
        public static String howDoITopUpDescription = "For the time being, we only accept the payment methods available in the app. We will top up your wallet according to the payment method selected.";

        public static String howDoesDepositWorkTitle = "How does deposit work?";
        /**
         * Three versions of the deposit explanation. This one has the 2.5% rate written in, the
         * next takes {currency} {depositAmount} for a fixed amount, and the last takes
         * {percentage}. Those tokens use lower and camel case, unlike {CURRENCY} and {DEPOSIT}
         * elsewhere, so replacements must match them exactly.
         */
        public static String howDoesDepositWorkDescription = "In order to place a bid, you need to make a deposit that equates to 2.5% of your desired bid amount. Once the bid is placed, the amount will be reserved as long as you're the highest bidder. Once the amount is reserved, you won't be able to use that amount to bid on other cars.";
        /**
         * SAR and 500 give "you need to make a deposit of SAR 500".
         */
        public static String howDoesDepositWorkDescriptionFixed = "In order to place a bid, you need to make a deposit of {currency} {depositAmount}. Once the bid is placed, the amount will be reserved as long as you're the highest bidder. Once the amount is reserved, you won't be able to use that amount to bid on other cars.";
        /**
         * {percentage} has no percent sign after it, so the value must carry one: "10%" gives "a
         * deposit of 10% of your bid".
         */
        public static String howDoesDepositWorkDescriptionPercentage = "In order to place a bid, you need to make a deposit of {percentage} of your bid. Once the bid is placed, the amount will be reserved as long as you're the highest bidder. Once the amount is reserved, you won't be able to use that amount to bid on other cars.";

        public static String help = "Help";
        public static String howIsTheDepositUsedTitle = "How is the deposit used?";
        public static String howIsTheDepositUsedDescription = "The deposit is solely for bidding purpose";

    }

    /**
     * Labels for the account screen. The inline comments group the fields by section, but that
     * grouping has no effect on the code.
     */
    public static final class account {
        // Section Headers
        public static String myMazadak = "My Mazadak";
        public static String personalSettings = "Personal Settings";
        public static String languageCurrency = "Language & Currency";
        public static String support = "Contact Us";
        public static String about = "About";
        public static String security = "Security";

        // My Mazadak
        public static String yourAuctions = "Your Auctions";
        public static String leasingTitle = "Leasing";
        public static String leasingDescription = "You can apply for leasing with the following partners:";
        public static String saudiFransiLeasing = "Saudi Fransi Leasing";
        public static String watchlists = "Watchlists";
        public static String wallet = "Wallet";
        public static String bids = "Bids";
        public static String inspectionReports = "Inspection Reports";
        public static String subscriptions = "Subscriptions";

        // Personal settings
        public static String preferredCurrencyUpdated = "Preferred currency updated successfully";
        public static String currency = "Currency";

        public static String leasingButtonVisit = "Visit Website";
        public static String auctionDetailsTitle = "Details";
        public static String touchIdBidding = "Touch ID Bidding";
        public static String touchIdBiddingDescription = "Enable touch ID bidding to ensure only authorized users can access bidding";
        public static String faceIdBidding = "Face ID bidding";
        public static String faceIdBiddingDescription = "Enable Face ID bidding to ensure only authorized users can access bidding";
        public static String profileUpdated = "Profile updated succesfully";
        public static String deleteAccount = "Delete Account";
        public static String logout = "Logout";
        /**
         * The value is the web address of a document, not display text. termsAndConditions below
         * is the label shown for it.
         */
        public static String termsAndConditionsPDF = "https://cdn-raw.like.st/nstack/data/localize_values/TC-EN_dxGVgArCP4.pdf";
        /**
         * Uses an ampersand, while signUp.termsAndConditions and sell.termsAndConditions spell out
         * "and". They are independent literals.
         */
        public static String termsAndConditions = "Terms & Conditions";
        public static String submitComplaint = "Submit a complaint";
        public static String listOfLocations = "List of inspection report locations:";
        public static String inspectionLocations = "Inspection Locations";
        public static String selectACity = "Choose a city";
        public static String alYusir = "Al Yusr";
        public static String clickToViewLocation = "Click to view location";
        public static String readMore = "Read More";
        public static String favourites = "Favourites";
        /**
         * Only the label; the version number is not held in this class and has to be added after
         * it.
         */
        public static String appVersion = "Mazadak Version";
        public static String manageSubscription = "Manage Subscription";
    }

    /**
     * Holds both contact labels and the contact values themselves. The phone digits in tellNumber
     * are repeated in the about group and in auctionDetail.inspectionReportPhone as separate
     * literals, so a number change needs all three.
     */
    public static final class support {
        public static String supportTitle = "Support";
        public static String emailTitle = "Support email:";
        public static String emailAddress = "support@auctions.example";
        public static String test = "Test";
        public static String chatWithUs = "Chat with Us";
        public static String email = "Email";
        /**
         * The label ends with a colon and no space, so a space must be added before the number
         * when they are joined.
         */
        public static String tellNumberTitle = "Customer Care Phone number:";
        public static String tellNumber = "555010100";
        public static String phoneNumber = "Phone number";
        public static String contactUsOnWhatsapp = "Contact us on Whatsapp";
        public static String supportContactInfo = "Support Contact Info";
        public static String whatsappTitle = "Click whatsapp icon to send us a direct message";
    }

    /**
     * Text for the list of requested inspection reports and their payment state.
     */
    public static final class inspectionReport {
        public static String noReports = "No Report Requests found";
        /**
         * {LOT} takes the lot number. 42 gives "Lot 42".
         */
        public static String lot = "Lot {LOT}";
        public static String pending = "Pending Payment";
        public static String purchase = "Purchase Report";
        public static String noReportFound = "No report found. Please try again later.";
        public static String makePayment = "Proceed to make the payment to finalise the report purchase";
    }

    /**
     * Headings and empty-state texts for a seller's own auctions and sales.
     */
    public static final class yourAuctions {
        public static String auctionRequests = "Auction requests";
        public static String activeAuctions = "Active auctions";
        public static String auctionHistory = "Auction history";
        public static String noAuctionRequests = "No auction requests";
        public static String noActiveAuctions = "No active auctions";
        public static String noAuctionHistory = "No auction history";
        public static String noActiveSales = "No active sales";
        public static String noSalesHistory = "No sales history";
        /**
         * Starts in lower case, unlike the other empty-state texts here. Nothing in this class
         * changes case.
         */
        public static String noSalesRequests = "no sales requests";
        public static String pending = "Pending";
        public static String submitNewAuction = "Submit new item";
    }

    /**
     * Headings and empty-state texts for the user's bids and offers.
     */
    public static final class myBids {
        public static String bidsTitle = "Bids";
        public static String outbid = "Outbid";
        public static String activeBids = "Active Bids";
        public static String endedBids = "Ended Bids";
        public static String noActiveBids = "No active bids";
        public static String noEndedBids = "No ended bids";
        /**
         * Ends with a colon and no trailing space, so a space must be added before the amount to
         * read "Your Bid: 900".
         */
        public static String yourBid = "Your Bid:";
        public static String activeOffers = "Active Offers";
        public static String endedOffers = "Ended Offers";
    }

    /**
     * Tab labels for the profile screen.
     */
    public static final class profile {
        public static String activity = "Activity";
        public static String buyer = "Buyer";
        public static String orders = "Orders";
        public static String seller = "Seller";
        public static String watchList = "Watchlist";
    }

    /**
     * Text for buyer and seller chats and the support chat.
     */
    public static final class chat {
        public static String chatTitle = "Chats";
        public static String noMessages = "You do not have any messages yet";
        public static String sellerInitialMessage = "Hi, thank you for your interest. The item is available for viewing. Would you like me share the location with you?";
        public static String chatInitialMessage = "Hi, I’m interested in the {AUCTION}. Is it available for a viewing?";
        public static String shareLocation = "Share Vehicle Location";
        public static String closeChat = "Close chat";
        public static String chatMessageWarningInfo = "Stay safe on Mazadak. We will never ask for your verification code or password. Please don’t share this information with anyone.";
        public static String typeAMessageHint = "Type a message";
        public static String supportChatTitle = "Support Chat";
        public static String supportChatClosed = "Chat Closed";
        public static String supportChatNS = "SP";
    }


    /**
     * Text for live auctions: registration, the bidding panel and lot results.
     */
    public static final class liveAuction {
        public static String lowerPrice = "Your price is lower than highest bid price.";
        public static String placeYourBid = "Place Your Bid";
        public static String pleaseWait = "Please Wait";
        public static String nextLotLoading = "Next lot loading...";
        public static String reservePriceNotMet = "Your bid didn’t meet the reserve price";
        /**
         * The 300 limit is only stated in the text. sell.descriptionHint gives the same number in
         * words, and neither is enforced here.
         */
        public static String maxDescription = "Description (max 300 length)";
        public static String winnerBid = "Winning bid";
        public static String lotEnded = "Lot Ended";
        public static String congratulations = "CONGRATULATIONS!";
        public static String registered = "Registered";
        public static String itemInfoTitle = "Item info";
        public static String makePaymentNow = "Make Payment Now";
        public static String register = "Register";
        public static String watch = "Watch";
        public static String bidderNumberTitle = "Please note your bidder number";
        public static String attendanceTitle = "Select how you will attend:";
        public static String registerSuccessTitle = "You have successfully registered";
        public static String pastLiveAuctionsTitle = "Past live auctions";
        public static String registerNow = "Register Now";
        public static String noReservePricesMet = "No reserve prices where met";
        public static String placeAnotherBid = "Place another bid";
        public static String enterCustomBidAmount = "Enter a custom bid amount";
        public static String currentHighestBid = "Current highest bid";
        public static String loadingLiveStream = "Loading Live Stream...";
        public static String registrationFee = "Registration Fee";
        public static String registerNoFee = "There is no registration fee for the live auction";
        public static String auctionRequestForm = "Auction Request Form";
        public static String enterReason = "Enter a reason for your request and auction details in the description below.";
        public static String totalForAllWinningAuctions = "Total for all winning auctions";
        public static String proposedVenue = "Proposed Venue";
        public static String formSubmitted = "Your form has been submitted to admin.";
        public static String onlineBidder = "Online bidder";
        public static String proposedData = "Proposed Date";
        public static String lotDetail = "Lot detail";
        public static String lotItems = "Lot Items";
        public static String highestBid = "Highest Bid";
        /**
         * {lot_fav_number} takes the count. 3 gives "You have 3 subscribed lots in this Auction."
         */
        public static String subscribedLots = "You have {lot_fav_number} subscribed lots in this Auction.";
        /**
         * Stored in capitals, as is liveAuction; nothing in this class changes case.
         */
        public static String upcomingLiveAuction = "UPCOMING LIVE AUCTIONS";
        public static String viewDetail = "View Detail";
        public static String submitAuctionRequest = "Submit Auction Request";
        public static String you = "You";
        public static String requestLiveAuction = "Request a live auction";
        public static String requestAuction = "Request Auction";
        public static String requestAuctionSuccess = "Your auction request has been sent";
        public static String liveAuction = "LIVE AUCTION";
        public static String highestBidderYou = "Highest Bid (YOU)";
        public static String reserve = "Reserve";
        public static String joinLiveAuction = "Join Live Auction";
    }

    /**
     * Text for the first screens before sign-in: guest access, language choice and the sign-up and
     * login prompts.
     */
    public static final class landing {
        public static String continueAsGuest = "Continue as guest";
        public static String language = "Change Language";
        /**
         * Describes the language as following the phone setting. Nothing in this class reads that
         * setting.
         */
        public static String languageDescription = "This app is available in English and Arabic and will depend on your phone’s language setting";
        public static String login = "Login";
        public static String signup = "Sign Up";
        public static String landingPage1Title = "Browse for free, sign up to sell";
        public static String landingPage1Subtitle = "Register now to quickly login and checkout your item before it’s gone.";
        public static String alreadyHaveAnAccount = "Already have an account?";
        public static String signInInfo = "You need to sign up or log in to access this feature";
    }

    /**
     * A single label for the business listing.
     */
    public static final class business {
        public static String allBusiness = "All Businesses";
    }

    /**
     * Text for the steps after a win: delivery choice, price breakdown and payment reference
     * instructions.
     */
    public static final class buy {
        public static String deliverySubtitle = "Please select how would you like to pick up your item:";
        public static String deliverToMe = "Please deliver the car to me";
        public static String pickUpMyself = "I will pick up the item myself";
        public static String wonAuction = "Won auction";
        public static String vatOnItem = "Vat on item";
        public static String carPrice = "Item price";
        public static String commission = "Commission";
        public static String deliveryFee = "Delivery fee";
        public static String noVehicleTransfer = "Note that no vehicle transfers will take place until the vehicle payment reflects in the Alpha Gulf for Auctions (Mazadak) bank account specified.";
        public static String alreadyPaidDeposit = "Already paid deposit";

        public static String confirmTitle = "Proceed to make the payment to finalise the auction";

        public static String confirmSubtitle = "Copy and paste the reference so we can ensure the money goes to the right place. You will receive a notification once we have registered the payment";
        /**
         * deliveryTitle holds exactly the same text as highestBidderBelowReserve, but as a
         * separate literal, so changing one leaves the other as it was. The \n escapes split it
         * into four lines. highestBidderAboveReserve has three lines, drops the reserve sentence,
         * and keeps a space before two of its breaks.
         */
        public static String deliveryTitle = "Congratulations, you are the highest bidder.\nBut you have not met the seller's reserve price.\nWe will contact you within 7 working days to let you know if the seller accepts or rejects your bid price.\nPlease contact our customer service center for more information.";
        public static String highestBidderAboveReserve = "Congratulations, you are the highest bidder. \nWe will contact you within 7 working days to let you complete the process. \nPlease contact our customer service center for more information.";
        public static String highestBidderBelowReserve = "Congratulations, you are the highest bidder.\nBut you have not met the seller's reserve price.\nWe will contact you within 7 working days to let you know if the seller accepts or rejects your bid price.\nPlease contact our customer service center for more information.";
        /**
         * sell.deliveryMethodStepTitle holds the same words, and sell.pickUpStepSubtitle matches
         * deliveryMethodStepSubtitle below. All are separate literals.
         */
        public static String deliveryMethodStepTitle = "Select your delivery method below";

        public static String deliveryMethodStepSubtitle = "We will contact you with a more precise date about the actual handover of the vehicle.";
        /**
         * Close to sell.mapStepTitle but names a car and the dragging gesture. Both state the
         * delivery area as fixed text.
         */
        public static String mapStepTitle = "Place the marker at where you want the car to be delivered by dragging the map. Delivery is only supported within Saudi Arabia.";
    }

    /**
     * Text for the multi-step listing flow. Several steps come in a car version and a general item
     * version.
     */
    public static final class sell {
        public static String takeAPhoto = "Take a photo";
        public static String chooseFromLibrary = "Choose from library";
        public static String chooseImageUploadTitle = "Choose how to upload a picture";
        public static String gallery = "Gallery";
        public static String camera = "Camera";
        public static String getStarted = "Get started";
        /**
         * Uses square-bracket tokens, not braces. For step 3 of 9 it reads "Step 3 of 9", and a
         * replacement that looks for braces would leave these tokens untouched.
         */
        public static String stepNumber = "Step [stepNumber] of [totalSteps]";

        // Type of Auction
        public static String typeOfAuctionTitle = "What type of item would you like to create?";
        /**
         * Holds the same sentence as selectAuctionTypeDescription further down, as a separate
         * literal.
         */
        public static String typeOfAuctionInfo = "Select an item type above to complete the application. An item will only go live once approved.";

        // Terms Step
        public static String termsStepTitle = "Accept the terms and condition in order to continue";
        /**
         * These two repeat signUp.agreedToAccept and signUp.termsAndConditions word for word, with
         * the same rule that a space is needed when they are joined.
         */
        public static String agreedToAccept = "I have read and agreed to the";
        public static String termsAndConditions = "Terms and Conditions";

        // Make step
        public static String makeStepTitle = "What’s the make of the car?";
        public static String addYourOwnMake = "Add your own make";
        public static String carTypeStepTitle = "What type of car best describes the car?";
        public static String back = "Back";
        public static String modelStepTitle = "What’s the model of the car?";


        // Year step
        public static String yearStepTitle = "What year is the car from?";
        /**
         * The item version of yearStepTitle. sellerTypeOtherStepTitle is the item version of
         * sellerTypeStepTitle in the same way. A wording change to one usually needs its pair.
         */
        public static String yearStepTitleOther = "What year is the item from?";
        public static String yearStepSubtitle = "This refers to the year of the model and not the year of the purchase.";


        //TrimStep
        public static String trimStepTitle = "What’s the trim of the car?";
        public static String trimStepSubtitle = "The trim level is a version of a vehicle model that comes equipped with a set combination of features.";
        public static String vinStepTitle = "What’s the car’s vehicle identification number (VIN)?";
        /**
         * The 17-character length is only stated here. The failed-check message is
         * error.invalidVINError, and no check is made in this class.
         */
        public static String vinStepSubtitle = "A VIN is composed of 17 characters (digits and capital letters) and can be found by looking at the dashboard on the driver's side of the vehicle.";
        public static String initial = "Initial";

        //Price Step
        public static String priceStepTitle = "What’s your minimum acceptable price of the item?";
        public static String priceStepSubtitle = "The auction will start at this price.";
        /**
         * Space-separated tokens. SAR and 1000 give "The minimum start price for all auctions is
         * SAR 1000".
         */
        public static String priceStepSubtitleSpecified = "The minimum start price for all auctions is {CURRENCY} {AMOUNT}";
        /**
         * The 15% rate is written into this text and into sellerTypeStepVATInfo below. Neither
         * reads it from a value in code.
         */
        public static String priceStepVATInfo = "Note that the final price of the auction is inclusive of 15% VAT due to you selling the item on behalf of a VAT registered company.";
        public static String sellerType = "Seller Type";
        public static String sellerTypeStepTitle = "You are selling the car as a…";


        //Disclaimer
        public static String disclaimerStep1Title = "Request for a new item";
        /**
         * Holds the same sentence as disclaimerStep1Subtitle. Its 1% matches adminFee below only
         * because both are written out by hand.
         */
        public static String disclaimerStep1TitleAdjusted = "Post your item for free and only pay 1% when the item is sold";

        public static String disclaimerStep1Subtitle = "Post your item for free and only pay 1% when the item is sold";
        public static String disclaimerStep1Descriptor = "Please indicate if you would like to sell a single or multiple cars.";
        public static String disclaimerStep2Title = "We agree to the details";
        public static String disclaimerStep2Subtitle = "We’ll let you know once we’ve approved the application.";
        public static String disclaimerStep3Title = "Sit back and relax";
        public static String disclaimerStep3Subtitle = "We’ll keep you updated during and once the item has been sold or expired.";

        //Seller type
        public static String privateSeller = "Private";
        /**
         * Short labels for the seller types. The longer forms privateIndividual, companyWithVat
         * and companyWithoutVat follow below, and the field names differ in case, for example
         * companyWithVATShort next to companyWithVat.
         */
        public static String companyWithVATShort = "Company with VAT";
        public static String companyWithoutVATShort = "Company without VAT";

        public static String confirmSellerType = "Confirm seller type";

        public static String privateIndividual = "Private individual";
        public static String companyWithVat = "Company (VAT Registered)";
        public static String companyWithoutVat = "Company (Not VAT Registered)";

        public static String govOrgSeller = "Government Organisation";

        public static String sellerTypeOtherStepTitle = "You are selling the item as a...";
        public static String sellerTypeStepVATInfo = "Note that the fees are inclusive of 15% VAT for private users and will apply the VAT for companies on the final price. Therefore, for companies you need to enter the amount including the VAT.";

        // Condition Step
        public static String conditionStepHint = "What is the condition of the vehicle?";


        // Exterior condition
        public static String exteriorCondition = "Exterior Condition";
        public static String exteriorConditionStepTitle = "What’s the condition of the exterior?";
        public static String exteriorConditionStepSubtitle = "The state of outside of the car with regard to its appearance and quality.";


        public static String doorsStepTitle = "How many doors does the car have?";
        public static String seatsStepTitle = "How many seats does the car have?";
        public static String transmissionStepTitle = "What’s the transmission type of the car?";
        public static String mileageStepTitle = "How many kilometers does the car have?";

        public static String horsepowerStepTitle = "What’s the horsepower of the car?";

        // Vin number
        public static String vinNumber = "VIN number";
        public static String vinSecond = "Additional Vin Number";

        // Interior step
        public static String interiorConditionStepTitle = "What’s the condition of the interior?";
        public static String interiorConditionStepSubtitle = "The state of the inside of the car with regard to its appearance and quality.";


        public static String mapLocationTitle = "Place the marker where you want bidders/buyers to come and view your item by dragging the map.";
        public static String itemLength = "Item Length";
        public static String reservePrice = "Reserve Price";
        public static String startPrice = "Start price";
        public static String featuredDescription = "Take advantage of an featured item and increase your reach, enjoy a higher priority level and appear higher in search results.";
        public static String updatedSuccess = "Your post has been successfully updated!";
        public static String addMoreImagesToGallery = "Add more images to your gallery";
        /**
         * Image limits appear as numbers inside texts: 6 here and in auctions.uploadSixImage, 15
         * and 20 in addedChargeForExtraImages. None is a constant the code can read, so a changed
         * limit means editing each string.
         */
        public static String addAnotherImage = "Add another image (Max 6)";
        /**
         * {INDEX} and {TOTAL} take the position and the count. The second of five images gives
         * "Uploading image 2 of 5".
         */
        public static String uploadImageProgress = "Uploading image {INDEX} of {TOTAL}";
        /**
         * The charge goes into {AMOUNT}, after the leading asterisk and the word "of". "SAR 30"
         * gives "a added charge of SAR 30".
         */
        public static String addedChargeForExtraImages = "*Note there will be a added charge of {AMOUNT} for uploading more than 15 images. Maximum of 20 images .";

        public static String extendDescription = "Extend your auction length by an additional 2 days and enjoy added exposure and possible higher bids on your auction.";
        public static String additionalFeatures = "Additional Features";

        public static String adminFee = "You will be charged a fee of 1% of the final bid price when your auction is successful.";

        public static String underReview = "Your post is under review and should go live shortly.";
        /**
         * {AMOUNT} takes the fee with any currency. "SAR 120" gives "Your commission fee of SAR
         * 120 is now payable".
         */
        public static String commissionFeePayableMessage = "Your commission fee of {AMOUNT} is now payable";

        // Description step
        public static String descriptionStepTitle = "Write a description of the car";
        public static String descriptionStepSubtitle = "This is optional, however, the auction with a proper description usually attracts more potential buyers.";
        public static String vat = "VAT";

        // Inspection report step
        public static String inspectionReportStepTitle = "Would you like to purchase an inspection report?";
        public static String initialInspectionOption = "Request an inspection report";
        public static String basicInspectionOption = "Make an Intermediate report";
        public static String advancedInspectionOption = "Make an inspection report";
        public static String inspectionDefaultDescription = "An initial inspection report is automatically included for any new item. For more information please read our terms and conditions.";
        public static String inspectionStepTitle = "What inspection report would you like to purchase?";
        public static String inspectionStepSubtitle = "It’s generally a good idea to have a vehicle inspection as this is visible to the bidder in the auction and provides a stronger sense of safety.";
        public static String mileage = "Kilometers";
        public static String oneHundredTwentyInspection = "120 Inspection";

        public static String pickUpStepTitle = "Would you like us to pick up the vehicle?";
        public static String priceBreakDown = "Price breakdown";
        public static String priceBasedOnYourLocation = "Price based on your location";
        public static String mostAffordable = "Most affordable";
        /**
         * Three delivery options, the third held in a field named quality that shows "Stand
         * alone", so match them by field, not by text. The car counts shared per truck are fixed
         * wording.
         */
        public static String mostAffordableDeliveryDescription = "In this option your car will share a delivery truck with up to 7 other cars. It's cheapest option, but pickup time takes the longest.";
        public static String quality = "Stand alone";
        public static String qualityDeliveryDescription = "Fastest option. Recommended for expensive vehicles. This option will keep the car safe from dust and water since the pickup van is closed off.";
        public static String regular = "Regular";
        public static String regularDescription = "In this option your car will share a delivery truck with up to 2 other cars. It balances price and pickup time.";
        public static String onlyOfferDeliverySaudiArabia = "We only offer delivery in Saudi Arabia";
        public static String pickUpVehicle = "Yes, pick up the vehicle for me";
        public static String noThanks = "No thanks";
        /**
         * Asks for the reserve price. buyNow.noStartPrice has the same field name but refers to
         * the start price.
         */
        public static String noStartPrice = "You need to fill the reserve price first";

        public static String admission = "Admission";
        public static String advanced = "Advanced";
        public static String amountToPay = "Amount to pay";
        public static String awaitingBuyerStateInfo = "Awaiting Buyer Commission Fee";
        public static String awaitingSellerStateInfo = "Awaiting Seller Admin Fee";
        public static String bankDetailsStepSubtitle = "We need this to finalise the auction, this is only shown to the final bidder.";
        public static String bankDetailsStepTitle = "Enter your bank details";
        public static String bankName = "Bank name";
        public static String beneficiaryName = "Beneficiary name";
        public static String bicCode = "BIC-code";
        public static String carFuelTypeStepTitle = "What’s the car fuel type?";
        public static String commercialRegistrationNumber = "Commercial Registration Number";
        public static String commercialRegistrationSubtitle = "We need this information to verify your company's identity";
        public static String commercialRegistrationTitle = "Please enter your company’s commercial registration number";
        public static String commissionVat = "VAT on commission";
        public static String companyVATNumber = "Company’s VAT number";
        public static String companyVATStepSubtitle = "We need this information to verify your company’s identity.";
        public static String companyVATStepTitle = "Please enter your company’s VAT number";
        public static String cylindersStepTitle = "How many cylinders does the car have?";
        public static String deliverTheCarMyself = "I will deliver the car myself";
        public static String deliveryMethod = "Delivery method";
        public static String deliveryMethodStepSubtitle = "We will contact you with a more precise date about the actual pickup of the item.";
        public static String deliveryMethodStepTitle = "Select your delivery method below";
        /**
         * The limit is given in words here, while liveAuction.maxDescription says length. Both
         * hold 300, and neither is enforced in this class.
         */
        public static String descriptionHint = "Write a description of your item (max 300 words)";
        public static String descriptionOptional = "Description (optional)";
        public static String enterNewMake = "Enter new make";
        public static String exteriorColorStepTitle = "What color best describes the car?";
        public static String featuredItem = "Featured Item";
        public static String forReference = "For reference";
        public static String freeOfCharge = "Free of charge";
        public static String horsepower = "Horsepower";
        public static String iban = "IBAN";
        public static String interiorColorStepTitle = "What color best describes the car’s interior?";
        public static String makeAVideoForMe = "Make a video for me";
        public static String mapStepTitle = "Place the marker at where you want the item to be delivered. Delivery is only supported within Saudi Arabia.";
        public static String next = "Next";
        public static String paymentSubtitle = "Copy and paste the reference so we can ensure the money goes to the right place. You will receive a notification once we have registered the payment";
        public static String paymentTitle = "Proceed to make the payment to finalise the auction request";
        public static String personalInfoStepSubtitle = "This will not be visible in the app, we solely use this information to contact you about the details of the auction.";
        public static String personalInfoStepTitle = "Review and make sure that your personal information are correct";
        public static String pickUpStepSubtitle = "We will contact you with a more precise date about the actual handover of the vehicle.";
        public static String pickupOfVehicle = "Pickup of vehicle";
        public static String preferredBankStepSubtitle = "We use this information to ensure a safe and fast money transfer process from your bank to Mazadak";
        public static String preferredBankStepTitle = "Which of the following bank do you intend to transfer the payment from?";
        public static String pricePreviewSubtitle = "This is a preview of the final price you will have to pay to finalize this auction";
        public static String pricePreviewTitle = "Price Preview";
        public static String reserveDescription = "A reserve price is the minimum amount you are willing to sell an item for. If the reserve price is not met, the item will not be sold.";
        /**
         * Space-separated tokens. SAR and 2000 give "Reserve price should be more than SAR 2000".
         */
        public static String reserveError = "Reserve price should be more than {CURRENCY} {AMOUNT}";
        /**
         * The 50% figure is literal. For a reserve of 20000 the sentence describes a start of
         * 10000, but no code here computes that.
         */
        public static String reservePriceStepSubtitle = "The starting bid for your auction will be 50% of your reserve price";
        public static String saudiIdNumber = "ID / Iqama";
        public static String saudiIdStepSubtitle = "We need this information to verify your identity.";
        public static String saudiIdStepTitle = "Please enter your ID / Iqama";
        public static String selectAuctionTypeDescription = "Select an item type above to complete the application. An item will only go live once approved.";
        public static String sellingTheCarAsA = "Selling the car as a";
        public static String toPayInTotal = "To pay in total";
        public static String transportationBranchStepSubtitle = "Choosing the branch location nearest you will give you the cheapest delivery price.";
        public static String verifyStepTitle = "Please verify the filled information";
        public static String video = "Video";
        public static String videoStepSubtitle = "Videos generally attracts more bidders as they can have a greater feeling of the car before making a bid.";
        public static String videoStepTitle = "Would you like us to make a professional video as a part of the auction?";
        public static String videoUpgrade = "Video upgrade";

    }

    /**
     * Prompts for the optional seller profile: categories, source of stock, shop link and bio.
     */
    public static final class sellerSignUp {
        public static String becomeASeller = "Become A Seller";
        public static String completeYourSellerProfile = "Complete your seller profile or simply skip this step.";
        public static String wantToBeASeller = "Want to be a seller?";
        public static String categories = "Categories";
        public static String selectMainCategories = "Select your main categories";
        public static String selectAllThatApply = "Select all that apply";
        public static String whichCategoriesSell = "Which categories are you planning to sell in?";
        public static String inventorySource = "Inventory source";
        public static String inventorySourceDescription = "What is the source of the items you plan on selling?";

        public static String onlineShop = "Online Shop";
        public static String onlineShopDescription = "Add a link or social media platform handle to where you are already selling your products.";
        public static String myShop = "My Shop";
        public static String shopName = "Shop Name";
        public static String shopUrl = "URL or handle";
        public static String profileBio = "Profile bio";
        public static String profileBioDescription = "Add a description of your shop and the things you like to sell or how you host your auctions.";
        public static String skipSellerApplication = "Skip seller application";
        public static String addYourProfileBio = "Add your profile bio";

    }

    /**
     * Text for the one-time code screen, with a resend action and a prompt for when no code
     * arrives.
     */
    public static final class oTP {
        public static String authentication = "Authentication";
        public static String instructions = "You created your profile. To continue please enter the OTP that was sent to You created your profile. To continue please enter the OTP that was sent to";
        public static String resend = "Resend";
        public static String didntReceiveOTP = "Didn’t receive an OTP?";
    }


    /**
     * Several fields here repeat texts from other groups, such as alreadyHaveAnAccount from
     * landing and email and password from signUp, each as a separate literal.
     */
    public static final class login {
        public static String login = "Login";
        public static String alreadyHaveAnAccount = "Already have an account?";
        public static String email = "Email";
        public static String dontHaveAccount = "Don't have an account yet?";
        public static String registerNow = "Register now";
        public static String forgotPassword = "Forgot password";
        public static String forgotPasswordQuestion = "Forgot password?";
        public static String signInToGetStarted = "Sign in to get started.";
        public static String resetPasswordEmailDescription = "Please enter your email address. We will send you a link to reset password.";
        public static String welcomeBack = "Welcome back!";
        public static String password = "Password";
        public static String resetPasswordEmailConfirmation = "We sent you an email to reset your password.";
        public static String emailIsNotValid = "Please enter valid email address";
    }

    /**
     * Confirmation and empty-state texts for the favourites list.
     */
    public static final class favourites {

        public static String removeFavouritesDescription = "Are you sure you want to remove this auction from your favourites?";
        public static String removeFavouritesTitle = "Remove favourite";
        public static String noFavourites = "No favourites";

    }

    /**
     * Text for setting and using a fixed buy-now price, and for the paid listing upgrades.
     */
    public static final class buyNow {
        public static String additionalImages = "Additional Gallery Images";
        public static String buyNow = "Buy Now";
        public static String buys = "Buy it now for";
        public static String yourBuyNow = "Your Buy now";
        public static String buyNowFixedPrice = "Set a fixed price for buyers to \"buy now\".";
        public static String buyNowDescription = "If you also want to set a fixed price for buyers to “buy now”, you can enter it below";
        public static String reviewPurchase = "Review Purchase";
        public static String totalAmountDue = "Total Amount Due";
        public static String makePayment = "Proceed to make the payment to finalise the purchase";
        public static String paymentFailed = "Payment failed.";
        /**
         * Three rules on the buy-now price, stated only as text: it must be at least the reserve,
         * and 10% above the start or reserve price. For a start price of 1000, 10% greater is
         * 1100, the figure insufficientValue implies. The checks are not in this class.
         */
        public static String gearterValueReserve = "Buy now price should be the same or greater than reserve price";
        public static String insufficientValue = "Buy now price should be 10% greater than start price";
        public static String insufficientValueReserve = "Buy now price should be 10% greater than reserve price";
        public static String noStartPrice = "You need to fill the start price first";
        /**
         * The currency is written as a literal SAR, so {AMOUNT} takes the bare number. 50 gives
         * "There will be a charge of SAR 50 for a Featured Item", while "SAR 50" would show SAR
         * twice. The next two texts work the same way.
         */
        public static String itemFeaturedCharge = "There will be a charge of SAR {AMOUNT} for a Featured Item";
        public static String itemLengthCharge = "There will be a charge of SAR {AMOUNT} to extend Auction Length";
        public static String itemInspectionReportCharge = "There will be a charge of SAR {AMOUNT} for an Inspection Report";
        public static String upgradeListing = "Upgrade listing";
        public static String buyNowOptionNotAvailable = "Buy now option for the item is not available";
        /**
         * The token is {Time} with a capital T, unlike the {time} tokens in notification. 15 gives
         * "Complete the payment in 15 minutes from now".
         */
        public static String completePaymentIn = "Complete the payment in {Time} minutes from now";
        /**
         * Named continueText because continue is a reserved word in Java and cannot be a field
         * name.
         */
        public static String continueText = "Continue";


    }

    /**
     * Text for the auction home lists, listing prompts and the image upload screen.
     */
    public static final class auctions {
        public static String endingSoonCars = "Cars ending soon";
        public static String mostPopular = "Most Popular";
        public static String auctionEnded = "Auction ended";
        public static String popularCars = "Popular cars";
        public static String latestCars = "Latest cars";
        public static String newAuctionTitle = "Have a car for sale?";
        public static String newAuctionSubtitle = "Let us pair you up with the highest bidder in town!!!";
        public static String requestNewAuction = "Request new item";
        public static String newAuctions = "New item";
        public static String machinery = "Machinery";
        public static String multipleUpload = "Multiple uploads allowed.";
        public static String seeAll = "See all";
        public static String uploadImagesTitle = "Upload Images";
        public static String relistItem = "Relist Item";
        public static String upload = "Upload";
        public static String uploadPhotos = "UPLOAD PHOTOS";
        public static String tipHoldDrag = "Tip: Hold and drag to reorder images.";
        /**
         * Labels for the photo slots of a vehicle. The field otherImagesVehicle shows "Odometer
         * reading", so look it up by field, not by text.
         */
        public static String rightSideVehicle = "Right side of the vehicle";
        public static String frontVehicle = "Front of the vehicle";
        public static String leftSideVehicle = "Left side of the vehicle";
        public static String rearVehicle = "Rear of the vehicle";
        public static String interiorVehicle = "Interior of the vehicle";
        public static String otherImagesVehicle = "Odometer reading";
        public static String uploadOneImage = "Please upload at least one image";
        public static String uploadSixImage = "You can upload any 6 images only";
        public static String recentlyAdded = "Recently Added";
        /**
         * Differs from uploadImagesInfoGeneral only by the word "a" and the closing full stop.
         * They are independent literals.
         */
        public static String uploadImagesInfo = "Tip: Hold your phone/camera horizontal to take picture of your item";
        public static String uploadImagesInfoGeneral = "Tip: Hold your phone/camera horizontal to take a picture of your item.";
        /**
         * Price labels with and without VAT. Which one fits depends on the seller type, which is
         * decided outside this class.
         */
        public static String vehicleLabelIncludingVat = "Item price with VAT";
        public static String vehicleLabelExcludingVat = "Item price";


    }

    /**
     * Category and listing labels. mostPopular and sales repeat the texts of auctions.mostPopular
     * and defaultSection.sales as separate literals.
     */
    public static final class categories {

        public static String heavyMachinery = "Heavy Machinery";

        public static String auctions = "Auctions";
        public static String sales = "Sales";
        public static String cars = "Cars";
        public static String motorcycles = "Motorcycles";
        public static String watches = "Watches";
        public static String waterCrafts = "Watercrafts";
        public static String aircrafts = "Aircrafts";
        public static String jewellery = "Jewellery";
        public static String carPlates = "Car Plates";
        public static String featured = "Featured";
        public static String endingSoon = "Ending Soon";
        public static String mostPopular = "Most Popular";
        public static String comingSoon = "Coming Soon";
        public static String latest = "Latest";
        public static String mostViewed = "Most Viewed";

        public static String other = "Other";
        public static String recentlySold = "Recently Sold";

    }

    /**
     * Labels for the notification settings and list, plus relative time texts.
     */
    public static final class notification {
        public static String notificationSettings = "Notification Settings";
        public static String newsAndOffers = "News & Offers";
        public static String weeklyUpdates = "Weekly Updates";
        public static String favourites = "Favourites";
        public static String chat = "Chat";
        public static String yourAuctions = "Your Auctions";
        public static String bids = "Bids";
        public static String watchlists = "Watchlists";
        /**
         * Shows "Contact Us", the same text as account.support. The field names match the account
         * section, but the literals are separate.
         */
        public static String support = "Contact Us";
        public static String settings = "Settings";

        public static String noNotificationsInfo = "You haven’t received any notifications yet.";
        public static String justNow = "just now";
        /**
         * Four singular and plural pairs for relative times, each with a lower-case {time} token.
         * For 1 the singular fits ("1 minute ago"); for 5 the plural fits ("5 minutes ago").
         * justNow has no token. Picking the form and the unit is left to the caller.
         */
        public static String secondAgo = "{time} second ago";
        public static String secondsAgo = "{time} seconds ago";
        public static String minuteAgo = "{time} minute ago";
        public static String minutesAgo = "{time} minutes ago";
        public static String hourAgo = "{time} hour ago";
        public static String hoursAgo = "{time} hours ago";
        public static String dayAgo = "{time} day ago";
        public static String daysAgo = "{time} days ago";
    }

    /**
     * Labels and values for the about screen. The labels end with a colon and no space, so a space
     * has to be added before each value.
     */
    public static final class about {
        public static String test = "Test";
        public static String forAllBusinessInquiries = "For all business inquiries:";
        public static String address = "Address:";
        public static String phone = "Phone:";
        public static String email = "Email:";
        public static String contactInfo = "Contact info:";
        /**
         * The \n\n escapes leave an empty line between the two paragraphs.
         */
        public static String mazadakAbout = "Mazadak is an auction house founded and operating in the Kingdom of Saudi Arabia. Currently there is one showroom in Riyadh, but with an offer of transportation service that covers Saudi Arabia.\n\nFor any questions please do not hesitate to contact us.";
        /**
         * These three contact values are data, not wording. The phone digits are repeated in the
         * support group and in auctionDetail, as separate literals.
         */
        public static String mazadakAddress = "1 Sample Road, Example City, Saudi Arabia";
        public static String mazadakPhone = "555010100";
        public static String mazadakEmail = "info@auctions.example";
    }

    /**
     * Text for fixed-price sales and offers. Several fields ending in S hold the sale wording of
     * an auction text, for example endedEarlyTitleS next to endedAuction.endedEarlyTitle.
     */
    public static final class salesAuctionsInfo {
        public static String makeNewOffer = "Make a new offer";
        public static String counterOffer = "Counter offer";
        public static String auctionHasNowEndedTitleS = "This sale has now ended";
        public static String endedEarlyTitleS = "The sale was ended early";

        public static String endedEarlyInfoS = "The seller decided to withdraw this sale early.";

        public static String confirmTitleS = "Proceed to make the payment to finalize the sale request";
        public static String congratulationsTitleS = "This sale has successfully ended";
        public static String withdrawMyOffer = "Withdraw my offer";
        public static String withdrawOfferMsg = "Are you sure you want to withdraw this offer?";
        /**
         * Holds the same text as currentHighOffer below, as a separate literal.
         */
        public static String latestOffer = "Current highest offer";
        public static String viewOffers = "View offers";
        public static String currentHighOffer = "Current highest offer";
        /**
         * Holds the same text as salesInfoBtn further down, as a separate literal.
         */
        public static String auctionInfoBtn = "Add an item for sale";
        public static String auctionInfoSubtitle = "List an item for sale";
        /**
         * Repeats the 1.5% rate written into reviewBid.privateVat and companyVat, with "sale" in
         * place of "auction". All four texts have to be edited together if the rate changes.
         */
        public static String commisionCompanyVat = "Note that a 1.5% Commission plus VAT on the commission will be added to your final price when you win the sale.";
        public static String commisionPrivateVat = "Note that a 1.5% Commission and VAT on the commission will be added to your final price when you win the sale.";
        public static String minimumOfferAmountIs = "The minimum offer amount is";
        public static String noActiveSalesS = "No active sales";
        public static String ownAuctionS = "This is your own sale. The current highest offer is";
        public static String highestBidderTitleS = "You currently have the highest offer!";
        public static String auctionEndedS = "Sale Ended";
        public static String auctionReservedS = "This sale is reserved";
        /**
         * {OFFER} takes the offered amount with any currency. "SAR 700" gives "Are you sure you
         * want to accept this offer of SAR 700?", and rejectOfferQuestion below fills the same
         * way.
         */
        public static String acceptOfferQuestion = "Are you sure you want to accept this offer of {OFFER}?";
        /**
         * {AMOUNT} sits in the middle of a button label. "SAR 700" gives "Accept SAR 700 Offer".
         */
        public static String acceptOfferWithAmount = "Accept {AMOUNT} Offer";
        public static String offerAccepted = "Offer accepted";
        public static String abandonOffer = "Abandon Offer";
        public static String rejectOffer = "Reject Offer";
        public static String rejectOfferQuestion = "Are you sure you want to reject this offer of {OFFER}?";
        /**
         * "SAR 900" gives "Listed For SAR 900".
         */
        public static String listedForAmount = "Listed For {AMOUNT}";
        /**
         * One line for each of three browsing modes: all items, auctions only, and sales only.
         */
        public static String viewingAllInfo = "Viewing all Items on auction and sale.";
        public static String viewingAuctionInfo = "Viewing all Items available for auction only.";
        public static String viewingSaleInfo = "Viewing all Items available for sale only.";
        public static String sale = "Sale";
        public static String saleInformation = "Sale Information";
        public static String makeOffer = "Make an offer";
        public static String makeOffernow = "Make offer now";
        public static String noOffersYet = "No offers yet";
        public static String yourOffer = "Your offer (Required)";
        public static String offers = "Offers";
        public static String noActiveOffers = "No active offers";
        public static String reviewYourOffer = "Review your offer";
        /**
         * {TITLE} takes the item title, as in newBid.placeBidTitle. Sedan gives "Make an offer on
         * Sedan".
         */
        public static String makeOfferOn = "Make an offer on {TITLE}";
        public static String openToOffers = "Open to offers";
        public static String openToOffersInfo = "Enabling offers will allow potential buyers to make their own cash offers to buy your listed item.";
        public static String cannotAcceptOffers = "Cannot accept offers";
        public static String reviewOfferTitle = "Review Offer";
        public static String offerMadeSuccessTitle = "Offer made successfully";
        public static String auction = "Auction";
        public static String auctions = "Auctions";
        public static String activeSales = "Active Sales";
        public static String salesInfoBtn = "Add an item for sale";
        public static String salesInfoSubtitle = "List an item open to offers and/or straight purchase";
        public static String sales = "Sales";
        public static String salesRequests = "Sales requests";
        public static String salesHistory = "Sales history";

    }

    /**
     * Result cards for ended auctions: lost, won, still leading, withdrawn early, and the links
     * back.
     */
    public static final class endedAuction {

        // Lost auction card
        public static String auctionHasNowEndedTitle = "This auction has now ended";
        public static String lostAuctionInfo = "Unfortunately you didn’t win this time.  The final price was:";
        /**
         * theFinalPriceWas and wonAuctionInfo hold the same text. Both stop before the price,
         * which has to follow after a space.
         */
        public static String theFinalPriceWas = "The final price was:";

        // Won auction card
        public static String congratulationsTitle = "This auction has successfully ended";
        /**
         * Starts with a lower-case "and" and has no leading space, so it completes another
         * sentence. Joined after congratulationsTitle with a space, and with {ADMIN_FEE} set to
         * "SAR 80", it reads "This auction has successfully ended and your SAR 80 fee is now
         * payable".
         */
        public static String congratulationsTitleExtra = "and your {ADMIN_FEE} fee is now payable";
        public static String wonAuctionInfo = "The final price was:";
        public static String continueToPayment = "Continue to payment";

        // Highest bidder
        public static String highestBidderTitle = "You are now the highest bidder!";
        public static String notifyOutBiddedInfo = "We will notify you if you get outbidded";

        // Early Ended Auction
        public static String endedEarlyTitle = "This auction was ended early";
        public static String endedEarlyInfo = "The seller decided to withdraw  this auction early.";

        public static String finalPrice = "The final bidding price was";

        public static String browseMoreAuctions = "Browse more auctions";

        public static String paymentInfo = "The price is subject to the seller's approval as per the terms and conditions";

        /**
         * Two versions of the back link: one for an auction, one for a sale.
         */
        public static String returnToAuction = "Return to auction";
        public static String returnToSale = "Return to sale";

    }

    /**
     * Prompts for confirming bids by biometrics, in parallel touchId, faceId and fingerprint
     * variants, plus messages for when no hardware or no enrolled biometric is found.
     */
    public static final class biometrics {

        public static String activateTouchId = "Activate Touch ID";
        public static String activateFaceId = "Activate Face ID";
        public static String activateFingerprint = "Activate Fingerprint";
        public static String touchIdSetupQuestion = "Do you wish to use Touch ID to bid safe and easily?";
        public static String faceIdSetupQuestion = "Do you wish to use Face ID to bid safe and easily?";
        public static String fingerPrintQuestion = "Do you wish to use Finger print to bid safe and easily?";
        public static String skipNow = "Skip for now, I’ll do this later";
        public static String requireTouchIdToBid = "Require Touch-ID to bid";
        public static String requireFaceIdToBid = "Require Face-ID to bid";
        public static String requireFingerprintToBid = "Require fingerprint to bid";
        public static String authenticationReason = "We can use this to authenticate you when placing bids.";
        public static String confirmFingerprintToContinue = "Confirm fingerprint to continue";
        /**
         * These two failure texts are generic and name no particular biometric, so they fit any of
         * the three variants above.
         */
        public static String noBiometricsHardware = "There is no biometric hardware";
        public static String cantFindBiometrics = "Can't find any biometrics enrolled";
        public static String useFingerPrint = "Use Fingerprint";


    }

}
