/*
 * Kotlin one-argument callback that takes a Boolean and sets the owning fragment's save and reset
 * buttons to that enabled state, then returns Unit.
 */
package app.myproducts;

import app.binding.DragableItemsSettingsBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;

public final class ButtonsEnabledHandler extends Lambda implements Function1 {
    public final MyProductsFragment owner;

    public ButtonsEnabledHandler(MyProductsFragment myProductsFragment) {
        super(1);
        this.owner = myProductsFragment;
    }
    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        int i = MyProductsFragment.defaultIndex;
        ViewBinding viewBinding = this.owner.binding;
        // The fragment's binding must already be set, because a null binding throws here. It is
        // then cast to DragableItemsSettingsBinding, so the fragment must hold that binding type.
        Intrinsics.checkNotNull(viewBinding);
        DragableItemsSettingsBinding dragableItemsSettingsBinding = (DragableItemsSettingsBinding) viewBinding;
        dragableItemsSettingsBinding.saveButton.setEnabled(booleanValue);
        dragableItemsSettingsBinding.resetButton.setEnabled(booleanValue);
        return Unit.INSTANCE;
    }
}
