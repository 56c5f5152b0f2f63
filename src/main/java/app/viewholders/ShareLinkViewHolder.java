/*
 * Holds a ShareItemView as a clickable row and wires its two actions to system intents. One shares
 * text through an app chooser; the other opens a link in whichever app handles the URL. The sides
 * and bottom are inset by the default edge margin.
 */
package app.viewholders;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.teltevo.vtbarmenia.R;

import app.widgets.ClickableViewHolder;
import utils.ViewUtils;
import app.views.ShareItemView;
import kotlin.Unit;

public final class ShareLinkViewHolder extends ClickableViewHolder<ShareItemView> {

    public ShareLinkViewHolder(ViewGroup parent) {
        super(new ShareItemView(parent.getContext()));
        ViewUtils.setHorizontalMargin(itemView, R.dimen.defaultEdgeMargin);
        ViewUtils.setBottomMargin(itemView, R.dimen.defaultEdgeMargin);
        ((ShareItemView) itemView).setOnShareListener(data -> {
            // The view must pass a String here; any other type fails the cast with
            // ClassCastException.
            String textDataAsString = (String) data;
            Context context = ((ShareItemView) itemView).getContext();
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.share));
            sendIntent.putExtra(Intent.EXTRA_TEXT, textDataAsString);
            sendIntent.setType("text/plain");

            // Wrapping the send intent in a chooser makes the system show its app picker, titled
            // with the share_using string, instead of going straight to a default app.
            Intent shareIntent = Intent.createChooser(
                    sendIntent,
                    context.getString(R.string.share_using)
            );
            ContextCompat.startActivity(context, shareIntent, null);
            return Unit.INSTANCE;
        });
        ((ShareItemView) itemView).setOnOpenLinkListener(data -> {
            // The payload is parsed as a URI and sent in an ACTION_VIEW intent from the view's own
            // context. Here too, a non-String payload fails the cast.
            String url = (String) data;
            ((ShareItemView) itemView).getContext().startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse(url))
            );
            return Unit.INSTANCE;
        });
    }


}
