/*
 * A Parcelable row for a group of bills. It carries display data, company and group ids, a list of
 * ValueModel fields, a nullable flag, two payment callbacks and a separator position.
 * writeToParcel and ItemCreator.createFromParcel form a pair whose field order must match exactly;
 * reordering one side without the other corrupts every later field. The shorter constructors fill
 * defaults through a bit mask, and setPosition keeps position non-null.
 */
package app.listitems;

import android.os.Parcel;
import android.os.Parcelable;

import api.ItemType;
import app.model.IconUrlTitleSubtitleData;
import app.views.BaseSeparatorView.SeparatorPosition;
import kotlin.jvm.functions.Function0;
import com.teltevo.nativeapp.data.models.requests.ValueModel;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class GroupBillsItem implements ItemType, PositionAware, Parcelable {
    /**
     * Android looks up this static field to rebuild items from a Parcel, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<GroupBillsItem> CREATOR = new ItemCreator();
    public IconUrlTitleSubtitleData groupData;
    public List<ValueModel> fields;
    public final Boolean flag;
    public Function0<Unit> onPaid;
    public Function0<Unit> onPaid2;
    public SeparatorPosition position;
    public String companyId;
    public String groupId;
    public Function0<Unit> onCancel;

    public IconUrlTitleSubtitleData getGroupData() {
        return groupData;
    }

    public void setOnCancel(Function0<Unit> onCancel) {
        this.onCancel = onCancel;
    }

    /**
     * The id, data, company id, fields list and position are required and throw on null. The flag
     * and both callbacks may be null.
     */
    public GroupBillsItem(String str, IconUrlTitleSubtitleData iconUrlTitleSubtitleData, String str2, List list, Boolean bool, Function0 function0, Function0 function02, SeparatorPosition separatorPosition) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(iconUrlTitleSubtitleData, "data");
        Intrinsics.checkNotNullParameter(str2, "companyId");
        Intrinsics.checkNotNullParameter(list, "fields");
        Intrinsics.checkNotNullParameter(separatorPosition, "position");
        this.groupId = str;
        this.groupData = iconUrlTitleSubtitleData;
        this.companyId = str2;
        this.fields = list;
        this.flag = bool;
        this.onPaid = function0;
        this.onPaid2 = function02;
        this.position = separatorPosition;
    }
    public GroupBillsItem(String str, IconUrlTitleSubtitleData iconUrlTitleSubtitleData, String str2, List list) {
        // Mask 16 | 128 = 144 sets both default bits, so flag becomes true and position becomes
        // BOTTOM_ONLY, with both callbacks null.
        this(str, iconUrlTitleSubtitleData, str2, list, null, null, 16 | 128);
    }

    // Bits of the mask mark arguments that take their default value
    public GroupBillsItem(String str, IconUrlTitleSubtitleData iconUrlTitleSubtitleData, String str2, List list, Boolean bool, SeparatorPosition separatorPosition, int i) {
        // This path always passes null for both payment callbacks. To set them, use the full
        // constructor or assign the public fields.
        this(str, iconUrlTitleSubtitleData, str2, list, (i & 16) != 0 ? Boolean.valueOf(true) : bool, null, null, (i & 128) != 0 ? SeparatorPosition.BOTTOM_ONLY : separatorPosition);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.GROUP_BILLS;
    }

    @Override
    public void setPosition(SeparatorPosition position) {
        Intrinsics.checkNotNullParameter(position, "<set-?>");
        this.position = position;
    }
    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.groupId);
        out.writeParcelable(this.groupData, i);
        out.writeString(this.companyId);
        List<ValueModel> list = this.fields;
        // The count comes before the elements so the reader knows how many ValueModel entries to
        // rebuild. An empty list writes only 0.
        out.writeInt(list.size());
        for (ValueModel valueModel : list) {
            valueModel.writeToParcel(out, i);
        }
        Boolean bool = this.flag;
        // A nullable Boolean is written with a presence int first. Null writes 0 alone, true
        // writes 1 then 1, and false writes 1 then 0.
        out.writeInt(bool == null ? 0 : 1);
        if (bool != null) {
            out.writeInt(bool.booleanValue() ? 1 : 0);
        }
        // The callbacks go through Java serialization, so the cast succeeds only when the stored
        // function object is Serializable or null.
        out.writeSerializable((Serializable)this.onPaid);
        out.writeSerializable((Serializable)this.onPaid2);
        // The enum is written by name and read back through valueOf, so the reader needs a
        // SeparatorPosition constant with exactly that name.
        out.writeString(this.position.name());
    }

    public static final class ItemCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String string = parcel.readString();
            IconUrlTitleSubtitleData iconUrlTitleSubtitleData = (IconUrlTitleSubtitleData)parcel.readParcelable(GroupBillsItem.class.getClassLoader());
            String readString = parcel.readString();
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            int i = 0;
            // Reads exactly readInt entries by counting up to the stored size, so a count of 0
            // yields an empty list.
            while (i != readInt) {
                i++;
                arrayList.add(ValueModel.CREATOR.createFromParcel(parcel));
            }
            // Mirrors the presence-then-value encoding: a leading 0 means null, and otherwise the
            // next int gives the value.
            Boolean bool = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            // Java evaluates arguments left to right, so the two callbacks and then the position
            // are read in the order writeToParcel wrote them.
            return new GroupBillsItem(string, iconUrlTitleSubtitleData, readString, arrayList, bool, (Function0)parcel.readSerializable(), (Function0)parcel.readSerializable(), SeparatorPosition.valueOf(parcel.readString()));
        }

        @Override
        public Object[] newArray(int size) {
            return new GroupBillsItem[size];
        }
    }
}
