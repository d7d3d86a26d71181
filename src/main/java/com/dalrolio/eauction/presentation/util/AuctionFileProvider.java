/*
 * Subclasses FileProvider without adding any behavior, so the app has its own provider class.
 */
package com.dalrolio.eauction.presentation.util;

import androidx.core.content.FileProvider;

public class AuctionFileProvider extends FileProvider {
}
