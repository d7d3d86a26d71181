/*
 * Declares an empty response type with no fields or members.
 */
package com.dalrolio.eauction.data.network.response

class BuyNowResponseModel
