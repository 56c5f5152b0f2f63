/*
 * Wraps one non-null string as a TitledItem; the dashboard section headers use it for their text.
 */
package dashboard;

import kotlin.jvm.internal.Intrinsics;

import app.listitems.TitledItem;

public final class SimpleTextData implements TitledItem {

	public final String text;

	public SimpleTextData(final String string) {
		// Null is rejected here, which lets hashCode call text.hashCode() without a null check.
		Intrinsics.checkNotNullParameter(string, "data");
		this.text = string;
	}

	@Override
	public final boolean equals(final Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof SimpleTextData)) {
			return false;
		}
		final SimpleTextData simpleTextData2 = (SimpleTextData) object;
		// Equality and hashCode depend only on text, so two instances holding the same string
		// compare equal and hash alike.
		return Intrinsics.areEqual(this.text, simpleTextData2.text);
	}

	@Override
	public final String getTitle() {
		return this.text;
	}

	@Override
	public final int hashCode() {
		return this.text.hashCode();
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("SimpleTextData(data=");
		sb.append(this.text);
		sb.append(')');
		return sb.toString();
	}
}
