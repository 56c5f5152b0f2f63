/*
 * Puts a scheduled transaction view, built with the same attributes, into the separated input
 * layout as its inputView and exposes it again through a typed getter.
 */
package com.teltevo.nativeapp.subviews.separator_views

import android.content.Context
import android.util.AttributeSet
import transactions.VTBScheduledTransactionView
import app.ui.subviews.InputSeparatedView

class VTBTransactionSeparatedView(context: Context, attributeSet: AttributeSet?) : InputSeparatedView(context, attributeSet) {
  init {
    val transactionView = VTBScheduledTransactionView(context, attributeSet)
    inputView = transactionView
  }

  /**
   * Throws ClassCastException if inputView is later replaced by another view type.
   */
  val transactionView: VTBScheduledTransactionView
  get() = inputView as VTBScheduledTransactionView
}
