/*
 * Gson-mapped ad story that Android can parcel, with the JSON field webLink exposed as
 * redirectUrl, so it can stand wherever an ItemWithRedirect is expected.
 */
package com.teltevo.nativeapp.data.models.response

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import app.model.ItemWithRedirect

import com.google.gson.annotations.SerializedName
@Parcelize
data class AdStoryModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    override val title: String,
    @SerializedName("imageUrl")
    override val imageUrl: String,
    @SerializedName("webLink")
    override val redirectUrl: String,
    @SerializedName("description")
    override val description: String
) : Parcelable, ItemWithRedirect
