/*
 * Gson-parsed reference entry that a bottom sheet can list as an option.
 */
package com.teltevo.nativeapp.data.models.response

import app.bottomsheet.BottomSheetOption
import com.google.gson.annotations.SerializedName
class ReferenceModel(
  @SerializedName("id") val id: String,
  @SerializedName("name") val name: String,
  @SerializedName("code") val code: String?
) : BottomSheetOption {
  /**
   * Computed on each read: code "01" with name "Cash" gives "01 - Cash"; a null code gives just
   * the name.
   */
  override val title: String get() = if (code != null) "$code - $name" else name
  override val image: Int? = null
}
