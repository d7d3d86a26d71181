package com.dalrolio.eauction.presentation.ui.home.liveauction.upcomingauctiondetail
