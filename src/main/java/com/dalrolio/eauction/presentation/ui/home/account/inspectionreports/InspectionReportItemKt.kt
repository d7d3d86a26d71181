package com.dalrolio.eauction.presentation.ui.home.account.inspectionreports
