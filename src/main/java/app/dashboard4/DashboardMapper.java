/*
 * Implements a one-argument mapping function whose behaviour is fixed by the kind given to the
 * constructor, so one class serves as several LiveData mapping steps. Kind 0 turns a list of
 * transactions into its distinct transaction types, kind 1 turns a dashboard model into a flag for
 * showing shortcuts, and every other kind turns templates into swipeable list items with an icon,
 * a title pair and the creation date. Kinds 0 and the default iterate the argument directly, so
 * they expect a non-null list; kind 1 accepts null. The only state is the kind.
 */
package app.dashboard4;

import com.teltevo.nativeapp.VTBApp;
import com.teltevo.nativeapp.data.models.constants.TransferType;
import com.teltevo.nativeapp.data.models.response.DashboardModel;
import com.teltevo.nativeapp.data.models.response.TemplateModel;
import com.teltevo.nativeapp.data.models.response.TransactionModel;
import com.teltevo.vtbarmenia.R;

import app.listitems.TemplateSwipeItem;
import app.model.IconTextExtraIconData;
import app.model.Titles;
import app.session.SessionManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

public final class DashboardMapper implements Function1 {
  public final int kind;
  public DashboardMapper(int kind) {
    super();
    this.kind = kind;
  }

  // 0: distinct transaction types, 1: whether shortcuts are shown, otherwise: template list items
  public final Object invoke(Object list) {
    boolean isFabVisible;
    Boolean bool;
    List<? extends TransactionModel> transactions;
    LinkedHashMap grouped;
    ArrayList arrayList;
    List<TemplateModel> list1;
    switch (kind) {
      case 0:
        transactions = (List<? extends TransactionModel>) list;
        // Grouping into a LinkedHashMap keeps keys in first-seen order; only the keys are returned
        // and the grouped lists are discarded. E.g. types A, B, A give [A, B], and an empty list
        // gives an empty list.
        grouped = new LinkedHashMap();
        for (TransactionModel transactionModel : transactions) {
          Object object = ((TransactionModel) (transactionModel)).getTransactionType();
          List<TransactionModel> list2;
          if ((list2 = (List<TransactionModel>) grouped.get(object)) == null) {
            list2 = new ArrayList();
            grouped.put(object, list2);
          }
          list2.add(transactionModel);
        }
        return CollectionsKt.toList(grouped.keySet());
      case 1:
        DashboardModel dashboardModel = (DashboardModel) list;
        // A null dashboard yields false without touching the session.
        if (dashboardModel == null) {
          bool = Boolean.FALSE;
        } else {
          // The session singleton must already be initialised; if it is not, this throws instead
          // of returning false.
          SessionManager sessionManager = SessionManager.instance;
          if (sessionManager == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Must call init() method in your application".toString());
            throw illegalStateException;
          }

          // True only when the user is logged in and the dashboard has at least one shortcut; a
          // logged-out user with shortcuts gets false.
          if (sessionManager.loggedIn && !dashboardModel.getShortcuts().isEmpty()) {
            isFabVisible = true;
          } else {
            isFabVisible = false;
          }
          bool = isFabVisible;
        }
        return bool;
      default:
        list1 = (List<TemplateModel>) list;
        arrayList = new ArrayList();
        for (TemplateModel templateModel : list1) {
          // The template id becomes the id of the list item.
          String transactionId = templateModel.getId();
          TransferType transferType = templateModel.getTransferType();
          // A template without a transfer type falls back to the generic transfers icon and label
          // id 0. For that 0 no label is looked up and an empty label is used.
          int icon = transferType != null ? transferType.getIcon() : R.drawable.ic_transfers;
          String name = templateModel.getFavouriteText();
          TransferType transferType2 = templateModel.getTransferType();
          // A null type still keeps the favourite text as the first title; only the second title
          // becomes empty.
          int stringRes = transferType2 != null ? transferType2.getLabel() : 0;
          arrayList.add(new TemplateSwipeItem(transactionId, new IconTextExtraIconData(icon, new Titles(name, stringRes != 0 ? VTBApp.Companion.getString(stringRes) : ""), templateModel.getCreationDate(), false)));
        }
        return arrayList;
    } 
  }
}
