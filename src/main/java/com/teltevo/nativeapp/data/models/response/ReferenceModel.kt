package com.teltevo.nativeapp.data.models.response

import app.bottomsheet.BottomSheetOption
import t7.b_2

class ReferenceModel(
  @b_2("id") val id: String,
  @b_2("name") val name: String,
  @b_2("code") val code: String?
) : BottomSheetOption {
  /**
   * With code "01" and name "Cash", title is "01 - Cash"; without code, just the name.
   */
  override val title: String get() = if (code != null) "$code - $name" else name
  override val image: Int? = null
}
