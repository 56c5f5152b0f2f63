package com.teltevo.nativeapp.data.models.response

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import app.model.ItemWithRedirect

import t7.b_2

/**
 * Title, image URL and web link back the ItemWithRedirect contract, so the JSON "webLink" key
 * supplies redirectUrl.
 */
@Parcelize
data class AdStoryModel(
    @b_2("id")
    val id: String,
    @b_2("title")
    override val title: String,
    @b_2("imageUrl")
    override val imageUrl: String,
    @b_2("webLink")
    override val redirectUrl: String,
    @b_2("description")
    override val description: String
) : Parcelable, ItemWithRedirect
