/*
 * Shows an entered PIN as a row of boxes, one TextView per position, and reports progress through
 * three callbacks. Construction reads styled attributes and builds the boxes. After that, each
 * mutator changes one setting or the code and calls refreshViews, which discards and recreates
 * every box from the current state. Depending on maskType, entered positions show the mask
 * character, the digit itself, or a fully opaque box colour. appendDigit and onCodeChanged grow
 * and shrink the code one character at a time, firing onInputPinCompleted when it reaches length
 * and onInputPinNotCompleted otherwise.
 */
package com.teltevo.uicomponents.subviews

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.teltevo.vtbarmenia.R
import app.ui.PinInputTextSizeSetter
import utils.tintDrawable
import utils.withAlpha
import utils.withResourceId

class PinInputView(context: Context, attrs: AttributeSet?): LinearLayout(context, attrs) {

    enum class InputMaskType{
        COLOR,
        CHARACTER,
        NO_MASK
    }

    enum class InputShape{
        RECTANGLE,
        CIRCLE
    }

    private val textViews = arrayListOf<TextView>()

    /**
     * Applied in scaled pixels, because TextView's float textSize property uses sp. It is read
     * only when the boxes are rebuilt.
     */
    var textSize = 40
    var onInputPinCleared: (() -> Unit)? = null
    var onInputPinNotCompleted: (() -> Unit)? = null
    var onInputPinCompleted: ((c:String) -> Unit)? = null

    var code = ""
        /**
         * Setting the empty string fires onInputPinCleared, including from clearCode and when the
         * last character is deleted.
         */
        private set(value) {
            field = value
            if (value.isEmpty())
                onInputPinCleared?.invoke()
        }

    //region Sizes
    var length = 6
    var maskCharacter: String? = null
    /**
     * This and textColor hold resource IDs rather than colour values. refreshViews passes them to
     * getColor and falls back to white for the mask and black for the text when the lookup fails.
     */
    var maskColor: Int = 0
    var textColor: Int = 0
    var backgroundResId: Int = 0
    var boxSize: Float = 0f
    var spacing: Float = 0f
    //endregion


    //region Available configurations

    //Box shape
    var shape = InputShape.RECTANGLE

    //Box fill type
    var maskType = InputMaskType.COLOR


    //endregion

    init {
        inflate(context, R.layout.view_pin_input, this)
        orientation = HORIZONTAL
        // Without attributes, no boxes exist until some setter calls refreshViews.
        if(attrs != null){
            context.obtainStyledAttributes(attrs, R.styleable.PinInputView).run{
                // A zero or missing length keeps the default of 6.
                getInt(9, 0).takeIf { it != 0 }?.let { length = it }
                val maskCharacterResId = getResourceId(3, 0)
                // Any lookup failure, including a missing attribute, leaves maskCharacter null.
                maskCharacter = try{this@PinInputView.resources.getString(maskCharacterResId)}catch(e: Exception){null}
                maskColor = getResourceId(4, 0)
                textColor = getResourceId(8, 0)
                backgroundResId = getResourceId(1, 0)
                boxSize = getDimension(0,TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32f, Resources.getSystem().displayMetrics)) // 32dp -> px
                spacing = getDimension(7,TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics))
                shape = InputShape.values().getOrNull(getInt(6, 0)) ?: InputShape.RECTANGLE
                // A missing attribute gives index 0, which is COLOR; only an out-of-range index
                // falls back to CHARACTER.
                maskType = InputMaskType.values().getOrNull(getInt(5, 0)) ?: InputMaskType.CHARACTER
                withResourceId(2, PinInputTextSizeSetter(this@PinInputView))

                recycle()
                // Called after recycle because it reads only fields already copied out of the
                // attribute array.
                refreshViews()
            }
        }
        else{
            Log.e("PinInputView", "Attributes should not be null. Abort.")
        }
    }

    private fun refreshViews(){
        // Every call rebuilds all boxes, so changes to length, size, shape and colours take effect
        // only through here.
        textViews.clear()
        removeAllViews()

        for(i in 0 until length){
            val tv = TextView(context).apply {
                // each box is identified by its index
                id = i
                textSize = this@PinInputView.textSize.toFloat()
            }
            textViews.add(tv)
            addView(tv)
        }
        val codeVal = code
        textViews.forEach { it.text = null }
        for(t in textViews.withIndex()){
            // CHARACTER shows the mask on entered positions only, and NO_MASK shows each entered
            // digit. COLOR leaves the text empty and marks progress through the background
            // instead.
            t.value.text =
            if(maskType == InputMaskType.CHARACTER && t.index < codeVal.length){
                maskCharacter
            }
            else if(maskType == InputMaskType.NO_MASK){
                codeVal.getOrNull(t.index)?.toString()
            }
            else null

        }


        val maskColor = try{context.getColor(maskColor)}catch (e: Resources.NotFoundException){null} ?: Color.WHITE
        val textColor = try{context.getColor(textColor)}catch (e: Resources.NotFoundException){null} ?: Color.BLACK
        val size = boxSize.toInt()
        val spacing = spacing.toInt()
        textViews.forEachIndexed { i, tv ->
            val filled = i < code.length
            // TableLayout.LayoutParams extends LinearLayout.LayoutParams, so this LinearLayout
            // accepts it. Spacing is added on both sides, so neighbouring boxes end up 2 × spacing
            // apart.
            tv.layoutParams = TableLayout.LayoutParams().apply{
                weight = 0f
                width = size
                height = size
                setMargins(spacing,0, spacing, 0)
                gravity = Gravity.CENTER
            }
            tv.setTextColor(textColor)
            tv.gravity = Gravity.CENTER
            var backDrawable: Drawable? = null
            if(backgroundResId != 0){
                backDrawable = try { resources.getDrawable(backgroundResId, null)} catch (e: Exception){null}
                if(maskType == InputMaskType.COLOR){
                    // Filled boxes get full alpha and empty ones alpha 150. For example, with 6
                    // boxes and code "12", only the first two are opaque.
                    val colorVal = if (filled) maskColor.withAlpha(255) else maskColor.withAlpha(150)
                    backDrawable?.tintDrawable(colorVal)
                }
                tv.background = backDrawable
            }
            else{
                // Without a background resource, a plain shape is drawn. In CHARACTER and NO_MASK
                // modes every box gets the same colour.
                tv.background = GradientDrawable().apply{
                    shape = getActualShape()
                    if(maskType == InputMaskType.COLOR){
                        setColor(if(filled) maskColor else maskColor.withAlpha(150))
                    }
                    else{
                        setColor(maskColor)
                    }
                }
            }
        }
    }




    fun appendDigit(string: String){
        // A longer string is rejected. An empty one passes, leaves code unchanged, and still fires
        // a callback and a refresh.
        if(string.length > 1){
            Log.e("PinInputView","String size should be 1. Abort.")
            return
        }
        else{
            // Input beyond length is ignored with no callback.
            if(code.length < length){
                code += string
                if(code.length == length)
                    onInputPinCompleted?.invoke(code)
                else
                    onInputPinNotCompleted?.invoke()
                refreshViews()
            }
        }
    }

    fun onCodeChanged(){
        val c = code
        if(c.isEmpty()){
            return
        }
        else{
            // Drops the last character, so "123" becomes "12". With one character, the range 0..-1
            // yields "", so onInputPinCleared fires from the setter before onInputPinNotCompleted.
            code = c.substring(IntRange(0, c.length-2))
            onInputPinNotCompleted?.invoke()
            refreshViews()
        }
    }

    private fun getActualShape(): Int{
        return if(shape == InputShape.RECTANGLE)
            GradientDrawable.RECTANGLE
        else
            GradientDrawable.OVAL
    }

    fun clearCode(){
        code = ""
        refreshViews()
    }

    /**
     * The existing code is kept as it is.
     */
    fun setLengthAndRefresh(length: Int){
        this.length = length
        refreshViews()
    }

    fun setPinInputBackground(@DrawableRes background: Int?){
        backgroundResId = background ?: 0
        refreshViews()

    }

    fun setInputMaskType(maskType: InputMaskType){
        this.maskType = maskType
        refreshViews()

    }

    fun setInputShape(shape: InputShape){
        this.shape = shape
        refreshViews()

    }

    /**
     * refreshViews passes this value to getColor as a resource ID.
     */
    fun setInputMaskColor(color: Int){
        maskColor = color
        refreshViews()

    }

    fun setPinInputTextColor(color: Int){
        textColor = color
        refreshViews()

    }

    fun setInputBoxSizeAndRefresh(size: Float){
        boxSize = size
        refreshViews()

    }

    /**
     * Fires onInputPinCompleted whatever the value's length. An empty value also fires
     * onInputPinCleared first, from the setter.
     */
    fun setCodeAndNotify(value: String){
        code = value
        refreshViews()
        onInputPinCompleted?.invoke(code)
    }

    fun setSpacingAndRefresh(spacing: Float){
        this.spacing = spacing
        refreshViews()
    }

}
