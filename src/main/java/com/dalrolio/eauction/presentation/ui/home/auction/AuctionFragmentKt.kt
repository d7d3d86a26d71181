package com.dalrolio.eauction.presentation.ui.home.auction
