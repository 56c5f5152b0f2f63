/*
 * Builds the help screen's tutorial list once and exposes it as live data. On first access, the
 * lazy value fills the shared list holder and publishes that list. Corporate users get the banker
 * contact row first, and every user then gets a header and four tutorial menu entries in a fixed
 * order.
 */
package help;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.teltevo.nativeapp.VTBApp;
import com.teltevo.nativeapp.data.models.response.UserDetails;

import app.dashboard.details.MultiRepositoryViewModel;
import app.listitems.GeneralHeaderItem;
import app.listitems.MenuItem2;
import app.listitems.OnlineHelpBankerItem;
import app.model.IconTextSubTextButtonDesignData;
import app.model.MenuItemDesignData;
import app.payment.MenuCategory;
import app.session.SessionManager;
import app.util.ListHolder;

import dashboard.SimpleTextData;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TutorialViewModel extends MultiRepositoryViewModel {
   /**
    * Backs the list, and its design data is passed into every item created below.
    */
   public final ListHolder listHolder = new ListHolder();
   public final Lazy items;

   public TutorialViewModel(Application application) {
      super(application);
      Intrinsics.checkNotNullParameter(application, "application");
      // Builds the tutorial menu once and publishes it
      this.items = LazyKt.lazy(new Function0() {
         @Override
         public final Object invoke() {
            MutableLiveData liveData = new MutableLiveData<>();
            ListHolder holder = TutorialViewModel.this.listHolder;
            // Items are added only while the list is empty, so a second build reuses the filled
            // list instead of appending duplicates.
            if (((ArrayList) holder.items).isEmpty()) {
               SessionManager session = SessionManager.instance;
               if (session == null) {
                  // The session singleton must exist before first access; otherwise this block
                  // throws and no live data is produced.
                  throw new IllegalStateException("Must call init() method in your application");
               }
               UserDetails userDetails = session.userDetails;
               // Missing user details count as non-corporate and simply leave out the banker row.
               if (userDetails != null && userDetails.isCorporate()) {
                  ((ArrayList) holder.items).add(
                        new OnlineHelpBankerItem((IconTextSubTextButtonDesignData) holder.buttonDesignData));
               }
               String title = VTBApp.Companion.getString(com.teltevo.vtbarmenia.R.string.tutorials);
               ((ArrayList) holder.items).add(new GeneralHeaderItem(new SimpleTextData(title),
                     com.teltevo.vtbarmenia.R.dimen.defaultHeaderViewHolderTopMargin));
               ((ArrayList) holder.items).add(new MenuItem2(MenuCategory.GENERAL,
                     com.teltevo.vtbarmenia.R.drawable.ic_help, com.teltevo.vtbarmenia.R.string.general_label,
                     (MenuItemDesignData) holder.menuItemDesignData, null, false, 48));
               ((ArrayList) holder.items).add(new MenuItem2(MenuCategory.PRODUCTS,
                     com.teltevo.vtbarmenia.R.drawable.ic_products, com.teltevo.vtbarmenia.R.string.products_label,
                     (MenuItemDesignData) holder.menuItemDesignData, null, false, 48));
               ((ArrayList) holder.items).add(new MenuItem2(MenuCategory.TRANSFERS,
                     com.teltevo.vtbarmenia.R.drawable.ic_transfers, com.teltevo.vtbarmenia.R.string.transfers_label,
                     (MenuItemDesignData) holder.menuItemDesignData, null, false, 48));
               ((ArrayList) holder.items).add(new MenuItem2(MenuCategory.MANAGER,
                     com.teltevo.vtbarmenia.R.drawable.ic_money_manager,
                     com.teltevo.vtbarmenia.R.string.money_manager_label,
                     (MenuItemDesignData) holder.menuItemDesignData, null, false, 48));
            }
            // setValue must run on the main thread, so the first call to getRequestStatusLiveData
            // must come from there.
            liveData.setValue((ArrayList) holder.items);
            return liveData;
         }
      });
   }

   public final MutableLiveData getRequestStatusLiveData() {
      // The first call runs the lazy block, and later calls return the same live data instance.
      return (MutableLiveData) this.items.getValue();
   }
}
