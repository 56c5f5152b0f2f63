/*
 * Handles a click on a help-screen list item on behalf of the fragment. A menu item opens the
 * tutorial activity for its category, and the banker item opens a dialer with the service line
 * number taken from resources. Other item types, and categories not listed in the chain, are
 * ignored, and the function always returns Unit.
 */
package help;

import android.content.Intent;

import api.ItemType;

import utils.CommonUtilsKt;
import model.ItemId;
import app.listitems.MenuItem2;
import app.listitems.OnlineHelpBankerItem;
import app.payment.MenuCategory;

import com.teltevo.nativeapp.activities.ActivationTutorialActivity;
import com.teltevo.nativeapp.main.pfm.PFMTutorialActivity;
import com.teltevo.nativeapp.main.products.ProductsTutorialActivity;
import com.teltevo.nativeapp.transfers.TransferTutorialActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TutorialItemClickHandler extends Lambda<Unit> implements Function1<ItemType, Unit> {
   public final HelpFragment fragment;

   public TutorialItemClickHandler(HelpFragment fragment) {
      // Arity 1 matches the single ItemType argument of invoke.
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Unit invoke(ItemType value) {
      ItemType it = (ItemType) value;
      // A null item fails here with an exception before any type check.
      Intrinsics.checkNotNullParameter(it, "it");
      if (it instanceof MenuItem2) {
         ItemId category = ((MenuItem2) it).category;
         if (category == MenuCategory.GENERAL) {
            this.fragment.startActivity(new Intent(this.fragment.getContext(), ActivationTutorialActivity.class));
         } else if (category == MenuCategory.PRODUCTS) {
            this.fragment.startActivity(new Intent(this.fragment.getContext(), ProductsTutorialActivity.class));
         } else if (category == MenuCategory.TRANSFERS) {
            this.fragment.startActivity(new Intent(this.fragment.getContext(), TransferTutorialActivity.class));
         } else if (category == MenuCategory.MANAGER) {
            this.fragment.startActivity(new Intent(this.fragment.getContext(), PFMTutorialActivity.class));
         }
      } else if (it instanceof OnlineHelpBankerItem) {
         String number = this.fragment.getString(com.teltevo.vtbarmenia.R.string.vtb_service_line_number);
         Intrinsics.checkNotNullExpressionValue(number, "getString(R.string.vtb_service_line_number)");
         // The number is passed to the shared dial-intent helper exactly as it was read from
         // resources.
         this.fragment.startActivity(CommonUtilsKt.createDialIntent(number));
      }
      return Unit.INSTANCE;
   }
}
