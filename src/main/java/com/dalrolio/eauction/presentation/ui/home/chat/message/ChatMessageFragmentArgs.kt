/*
 * Carries the single required chatId string to the chat message screen. toBundle writes it under
 * the "chatId" key, and fromBundle reads that key back and throws IllegalArgumentException if the
 * key is missing.
 */
package com.dalrolio.eauction.presentation.ui.home.chat.message

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChatMessageFragmentArgs(
  public val chatId: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("chatId", this.chatId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ChatMessageFragmentArgs {
      bundle.classLoader = ChatMessageFragmentArgs::class.java.classLoader
      val __chatId : String?
      if (bundle.containsKey("chatId")) {
        __chatId = bundle.getString("chatId")
        // A key that is present but holds null also throws, so the non-null constructor never
        // receives null.
        if (__chatId == null) {
          throw IllegalArgumentException("Argument \"chatId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"chatId\" is missing and does not have an android:defaultValue")
      }
      return ChatMessageFragmentArgs(__chatId)
    }
  }
}
