/*
 * Shows the messages of one folder in a pull-to-refresh list. The folder is fixed at construction
 * and drives both the adapter and every reload. The view model is created lazily through Koin and
 * scoped to this fragment by ViewModelCreator and FragmentStoreProvider. Messages are fetched on
 * every resume and on each swipe, and item taps and action buttons are routed to
 * MessageClickHandler and MessageButtonHandler.
 */
package app.messages;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import utils.ViewUtils;
import app.binding.RecyclerPlaceholderBinding;
import app.changepassword.ObserverDispatcher;
import app.messages2.MessagesAdapter;
import app.payments.BindingFragment;
import app.ui.state.MessagesViewModel;

import com.teltevo.vtbarmenia.R;

import dispatch.CallbackDispatcher;
import kotlin.jvm.internal.Intrinsics;
import messages.MessageFolder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.core.content.ContextCompat;

public final class MessagesFragment extends BindingFragment<RecyclerPlaceholderBinding> {
   public static final int DEFAULT_VALUE;
   public final MessagesAdapter adapter;
   public final MessageFolder messageType;
   public final Lazy viewModelLazy$delegate;

   static {
      DEFAULT_VALUE = 0;
   }

   public MessagesFragment(MessageFolder messageType) {
      super();
      Intrinsics.checkNotNullParameter(messageType, "messageType");
      this.messageType = messageType;
      ViewModelCreator viewModelCreator = new ViewModelCreator(this, new FragmentStoreProvider(this));
      // LazyThreadSafetyMode.NONE takes no lock, so getViewModel must only be called from one
      // thread, here the main thread that runs the fragment callbacks.
      this.viewModelLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, viewModelCreator);
      this.adapter = new MessagesAdapter(messageType);
   }

   public final MessagesViewModel getViewModel() {
      return (MessagesViewModel)this.viewModelLazy$delegate.getValue();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // The binding is stored in the inherited field before returning, because onViewCreated reads
      // it right afterwards.
      RecyclerPlaceholderBinding binding = RecyclerPlaceholderBinding.inflate(inflater, container);
      this.binding = binding;
      SwipeRefreshLayout root = binding.rootView;
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      return root;
   }

   @Override
   public void onResume() {
      super.onResume();
      MessagesViewModel viewModel = this.getViewModel();
      MessageFolder messageType = this.messageType;
      Intrinsics.checkNotNullParameter(messageType, "messageType");
      // Fetching on resume reloads the list each time the fragment becomes visible again, for
      // example after returning from NewMessageActivity.
      viewModel.repository.getMessages(messageType);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      SwipeRefreshLayout swipeRefresh = ((RecyclerPlaceholderBinding)this.binding).swipeRefresh;
      Intrinsics.checkNotNullExpressionValue(swipeRefresh, "binding.swipeRefresh");
      ViewUtils.applyDefaultStyle(swipeRefresh);
      ((RecyclerPlaceholderBinding)this.binding).swipeRefresh.setOnRefreshListener(new ReloadMessagesAction(this)::invoke);
      this.getContext();
      LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
      // 1 is LinearLayoutManager.VERTICAL.
      layoutManager.setOrientation(1);
      ((RecyclerPlaceholderBinding)this.binding).recyclerView.setLayoutManager(layoutManager);
      ((RecyclerPlaceholderBinding)this.binding).recyclerView.setAdapter(this.adapter);
      View recyclerView = ((RecyclerPlaceholderBinding)this.binding).recyclerView;
      Context context = this.requireContext();
      recyclerView.setBackground(ContextCompat.getDrawable(context, R.color.white));
      MessagesAdapter adapter = this.adapter;
      adapter.onItemAction = new MessageButtonHandler(this);
      adapter.onItemClick = new MessageClickHandler(this);
      // The view lifecycle owner is used instead of the fragment, so these observers are removed
      // when the view is destroyed and are not stacked up when the view is created again.
      this.getViewModel().getFilterResetEvent().observe(this.getViewLifecycleOwner(), new ObserverDispatcher(17, this));
      this.getViewModel().getMessageEvent().observe(this.getViewLifecycleOwner(), new app.observers2.ObserverDispatcher(20, this));
      this.getViewModel().repository.getMessagesLiveData().observe(this.getViewLifecycleOwner(), new CallbackDispatcher(17, this));
      this.getViewModel().repository.getMessageActionResponseLiveData().observe(this.getViewLifecycleOwner(), new app.fentetix.DispatchingObserver(24, this));
   }
}
