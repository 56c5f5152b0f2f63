/*
 * Another name for MyProductsFragment; both names refer to the same class.
 */
package productsettings

typealias ProductSettingsFragment = app.myproducts.MyProductsFragment
