/*
 * Adds nothing to NettellerRecyclerView and passes the context and attributes straight through.
 */
package com.teltevo.nativeapp.subviews

import android.content.Context
import android.util.AttributeSet
import com.teltevo.uicomponents.recyclerview.NettellerRecyclerView

class VTBRecyclerView(context: Context, attrs: AttributeSet) : NettellerRecyclerView(context, attrs)
