/*
 * Short names for three buttons of FragmentViewModelProvider, each holding the value read when
 * these top-level values are initialized.
 */
package app.common

import app.viewmodel.FragmentViewModelProvider

val CANCEL_TRANSACTION = FragmentViewModelProvider.cancelButton
val EDIT_TRANSACTION = FragmentViewModelProvider.repeatButton
val EXPORT_TRANSACTION = FragmentViewModelProvider.defaultButton
