/*
 * Opens VTBMarketingMessageActivity for a tapped ad story, using the context of the holder
 * captured at construction. The story is sent as the "message-data-extra" extra, so AdStoryModel
 * has to be a type this putExtra overload accepts.
 */
package app.dashboard;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import com.teltevo.nativeapp.activities.VTBMarketingMessageActivity;
import com.teltevo.nativeapp.data.models.response.AdStoryModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class AdStoryOpenAction extends Lambda<Unit> implements Function1<AdStoryModel, Unit> {
    public final RecyclerView.ViewHolder holder;

    public AdStoryOpenAction(RecyclerView.ViewHolder holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final Unit invoke(AdStoryModel adItem) {
        Intrinsics.checkNotNullParameter(adItem, "adItem");
        // The context comes from the holder captured when the ad adapter was built, not
        // necessarily the row that was tapped.
        Context contextRequireContext = this.holder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "holder.itemView.context");
        Intent intent = new Intent(contextRequireContext, VTBMarketingMessageActivity.class).putExtra("message-data-extra", adItem);
        contextRequireContext.startActivity(intent);
        return Unit.INSTANCE;
    }
}
