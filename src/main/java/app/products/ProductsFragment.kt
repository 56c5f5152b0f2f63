/*
 * Makes ProductsFragment another name for AccountsFragment; both refer to one class.
 */
package app.products

typealias ProductsFragment = AccountsFragment
