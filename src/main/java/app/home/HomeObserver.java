/*
 * A LiveData observer that serves two dashboard streams, with the stream chosen by the
 * constructor's type. For the dashboard item list, it finds the first currency converter,
 * templates widget and groups widget items, points their click callbacks at action objects bound
 * to the fragment, and then gives the whole list to the fragment's adapter. For user details, it
 * fills the header's profile image and welcome title. It reads the fragment's adapter and binding
 * fields at each update rather than keeping its own references.
 */
package app.home;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.teltevo.nativeapp.data.models.response.UserDetails;
import com.teltevo.vtbarmenia.R;

import java.util.Iterator;
import java.util.List;

import api.ItemType;

import utils.ViewUtils;
import app.binding.ShortcutsBinding;
import app.list.BaseItemAdapter;
import app.listitems.CurrencyConverterItem;
import app.listitems.GroupsWidgetItem;
import app.listitems.TemplatesWidgetItem;

public final class HomeObserver implements Observer {

    /**
     * Fixed at construction, so one instance handles only one kind of update and each observed
     * stream needs its own instance.
     */
    public final int type;
    public final DashboardFragment fragment;

    public HomeObserver(DashboardFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    // Type 0 observes the dashboard items, any other type the user details.
    @Override
    public final void onChanged(Object t) {
        switch (type) {
            case 0: {
                DashboardFragment this$0 = this.fragment;
                List<? extends ItemType> dashboardItems = (List<? extends ItemType>) t;
                String TAG = DashboardFragment.TAG;
                // A null or empty list leaves the adapter untouched, so the items already shown
                // stay on screen.
                if((dashboardItems == null || dashboardItems.isEmpty()) == false){
                    BaseItemAdapter adapter = this$0.adapter;
                    // Each of the three searches takes only the first item of its class; any
                    // further converter or widget of the same class gets no callbacks set.
                    Iterator it = dashboardItems.iterator();
                    Object obj = null;
                    while(true){
                        if(it.hasNext() == false){
                            obj = null;
                            break;
                        }
                        Object next = it.next();
                        if(next instanceof CurrencyConverterItem){
                            obj = next;
                            break;
                        }
                    }
                    ItemType item1 = (ItemType)obj;
                    if(item1 != null){
                        CurrencyConverterItem currencyConverterItem = (CurrencyConverterItem)item1;
                        // The items are changed in place, so the adapter receives these same
                        // objects with their callbacks already assigned.
                        currencyConverterItem.onFromPickCurrencyClicked = new FromRateAction(this$0);
                        currencyConverterItem.onToPickCurrencyClicked = new ToRateAction(this$0);
                    }
                    Iterator it1 = dashboardItems.iterator();
                    Object obj2 = null;
                    while(true){
                        if(it1.hasNext() == false){
                            obj2 = null;
                            break;
                        }
                        Object next = it1.next();
                        if(next instanceof TemplatesWidgetItem){
                            obj2 = next;
                            break;
                        }
                    }
                    ItemType item2 = (ItemType)obj2;
                    if(item2 != null){
                        TemplatesWidgetItem templatesWidgetItem = (TemplatesWidgetItem)item2;
                        // On the templates widget, the menu entry opens the templates screen and a
                        // chosen template goes to TemplateClickHandler.
                        templatesWidgetItem.onMenuItemClicked = new OpenTemplatesAction(this$0);
                        templatesWidgetItem.onTemplateSelected = new TemplateClickHandler(this$0);
                    }
                    Iterator it2 = dashboardItems.iterator();
                    Object obj3 = null;
                    while(it2.hasNext()){
                        Object next = it2.next();
                        if(next instanceof GroupsWidgetItem){
                            obj3 = next;
                            break;
                        }
                    }
                    ItemType item3 = (ItemType)obj3;
                    if(item3 != null){
                        GroupsWidgetItem groupsWidgetItem = (GroupsWidgetItem)item3;
                        // On the groups widget, the three callbacks handle creating a group,
                        // opening the group list, and a selected group, which GroupPaymentAction
                        // sends to the list or the payment screen.
                        groupsWidgetItem.onNewGroup = new OpenNewGroupAction(this$0);
                        groupsWidgetItem.onMenuItemClicked = new OpenMyGroupsAction(this$0);
                        groupsWidgetItem.onGroupSelected = new GroupPaymentAction(this$0);
                    }
                    // The full list is passed, including items that matched none of the three
                    // searches.
                    adapter.setItems(dashboardItems);
                }
                return;
            }
            default: {
                DashboardFragment this$0 = this.fragment;
                UserDetails details = (UserDetails) t;
                String TAG = DashboardFragment.TAG;
                // A null details value leaves the header unchanged.
                if (details != null) {
                    String profilePicture = details.getProfilePicture();
                    ViewBinding binding = this$0.binding;
                    AppCompatImageView profileImageView = ((ShortcutsBinding)binding).profileImageView;
                    // The profile picture string goes to ViewUtils.setBase64Image to be decoded
                    // into the image view.
                    ViewUtils.setBase64Image(profileImageView, profilePicture);
                    // The title is the welcome string resource formatted with the user's full
                    // name.
                    ViewBinding binding2 = this$0.binding;
                    ((ShortcutsBinding)binding2).titleTextView.setText(this$0.getString(R.string.welcome, details.getFullName()));
                }
                return;
            }
        }
    }
}
