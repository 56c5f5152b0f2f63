/*
 * Supplies BaseFragment with a MyProductsFragment as its content, plus a title and a help message
 * read from string resources; createFragment builds a new fragment on each call.
 */
package com.teltevo.nativeapp.settings.favourite_products

import androidx.fragment.app.Fragment
import com.teltevo.vtbarmenia.R
import app.observers2.BaseFragment
import app.myproducts.MyProductsFragment

class FavouriteProductsActivity : BaseFragment() {

    override fun createFragment(): Fragment = MyProductsFragment()

    override fun getTitleText(): String = getString(R.string.favourite_products)

    override fun getHelpMessage(): String = getString(R.string.favourite_products_help_message)
}
