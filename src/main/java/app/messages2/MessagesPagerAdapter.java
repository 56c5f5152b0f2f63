/*
 * Backs a two-page ViewPager2 with a MessagesFragment per folder: page 0 is the inbox and page 1
 * the outbox.
 */
package app.messages2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.messages.MessagesFragment;
import kotlin.jvm.internal.Intrinsics;
import messages.MessageFolder;

public final class MessagesPagerAdapter extends FragmentStateAdapter {
    public MessagesPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
    }

    @Override
    public final int getItemCount() {
        return 2;
    }

    @Override
    public final Fragment createFragment(int position) {
        if (position != 0) {
            // Positions other than 0 and 1 would get a blank Fragment.
            return position != 1 ? new Fragment() : new MessagesFragment(MessageFolder.OUTBOX);
        }
        return new MessagesFragment(MessageFolder.INBOX);
    }
}
