/*
 * BottomSheetFragment shows a modal bottom sheet with a title and a RecyclerView of options, and
 * choosing an option runs the caller's callback and closes the sheet. Instances come from
 * Companion.newInstance, which the static create and newInstance methods also reach. The fragment
 * keeps the list, title and callback in fields. onViewCreated sets the title text and attaches an
 * OptionAdapter whose OptionSelectHandler calls back into this fragment, so a selection reaches
 * onOptionSelected and then dismiss.
 */
package app.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.teltevo.vtbarmenia.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;

public final class BottomSheetFragment extends BottomSheetDialogFragment {
    public static final int INITIAL_VALUE = 0;
    public static final int DEFAULT_TYPE = 0;
    public static final Companion Companion = new Companion();
    /**
     * This is assigned in onViewCreated, so it is null until the view has been created.
     */
    public OptionAdapter adapter;
    public final List<BottomSheetOption> options;
    /**
     * This may be null; OptionSelectHandler checks for null before invoking it.
     */
    public final Function1<BottomSheetOption, Unit> onOptionSelected;
    public final String title;

    /**
     * Options, title and callback are held only in fields and not saved in arguments, so a
     * fragment rebuilt by the system has none of them: it comes from the constructor without
     * arguments and closes in onCreate.
     */
    public BottomSheetFragment(List<? extends BottomSheetOption> bottomSheetOptions, String bottomSheetTitle,
            Function1<? super BottomSheetOption, Unit> onOptionSelected) {
        super();
        Intrinsics.checkNotNullParameter(bottomSheetOptions, "bottomSheetOptions");
        Intrinsics.checkNotNullParameter(bottomSheetTitle, "bottomSheetTitle");
        // The same list object is kept here and later handed to OptionAdapter unchanged.
        this.options = (List<BottomSheetOption>) bottomSheetOptions;
        this.title = bottomSheetTitle;
        this.onOptionSelected = (Function1<BottomSheetOption, Unit>) onOptionSelected;
    }

    public BottomSheetFragment() {
        // This gives an empty list, an empty title and no callback.
        this(Collections.emptyList(), "", null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null saved state means the system rebuilt this fragment, so it would otherwise
        // show an empty sheet.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.bottom_sheet_layout, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.titleTextView)).setText(this.title);
        // A new adapter is made on each view creation, and its handler holds this fragment so a
        // selection can dismiss it.
        this.adapter = new OptionAdapter(this.options, new OptionSelectHandler(this));
        RecyclerView recycleView = (RecyclerView) view.findViewById(R.id.recyclerView);
        OptionAdapter optionAdapter = this.adapter;
        if (optionAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recycleViewAdapter");
            throw null;
        }
        recycleView.setAdapter(optionAdapter);
    }

    /**
     * Both static create and newInstance forward to Companion.newInstance and give the same
     * result.
     */
    public static BottomSheetFragment create(List arrayList, String bottomSheetTitle, Function1 onOptionSelected) {
        return Companion.newInstance(arrayList, bottomSheetTitle, onOptionSelected);
    }

    public static BottomSheetFragment newInstance(List arrayList, String bottomSheetTitle, Function1 onOptionSelected) {
        return Companion.newInstance(arrayList, bottomSheetTitle, onOptionSelected);
    }

    public static final BottomSheetFactory Factory = BottomSheetFactory.INSTANCE;

    public static final class Companion {
        public BottomSheetFragment create(List arrayList, String bottomSheetTitle, Function1 onOptionSelected) {
            return newInstance(arrayList, bottomSheetTitle, onOptionSelected);
        }

        public static BottomSheetFragment newInstance(List arrayList, String bottomSheetTitle,
                Function1 onOptionSelected) {
            // The list and the title must not be null, while the callback may be.
            Intrinsics.checkNotNullParameter(arrayList, "arrayList");
            Intrinsics.checkNotNullParameter(bottomSheetTitle, "bottomSheetTitle");
            return new BottomSheetFragment(arrayList, bottomSheetTitle, onOptionSelected);
        }
    }
}
