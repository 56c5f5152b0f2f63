/*
 * Binds the rows of a transfer or payment form held in the base adapter's items list.
 * onBindViewHolder looks up the item at the position, picks a branch by the holder's concrete
 * type, casts the item to the class that branch expects, writes its values into the row view and
 * attaches click handlers. Clicks leave through the public function fields, which the owner
 * assigns. Most wrappers read their field at click time, while a few copy it into the holder
 * during binding. Each setter for a form value stores it and calls notifyDataSetChanged.
 */
package app.transfer;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.teltevo.nativeapp.data.models.ExchangeRateModel;
import com.teltevo.nativeapp.data.models.response.AccountModel;
import com.teltevo.nativeapp.data.models.response.Amount;
import com.teltevo.nativeapp.subviews.container_views.TextInputContainerView;
import com.teltevo.vtbarmenia.R;

import api.ItemType;
import app.amountinput.VerificationStatus;
import app.list.BaseItemAdapter;
import app.listitems.AmountInputItem;
import app.listitems.AmountReviseItem;
import app.listitems.BeneficiaryValidationItem;
import app.listitems.DateRangePickerItem;
import app.listitems.DisclaimerItem;
import app.listitems.DisclaimerItem2;
import app.listitems.DoubleTextItem;
import app.listitems.DropDownItem;
import app.listitems.IconHeaderItem;
import app.listitems.QuickpayPhoneValidationItem;
import app.listitems.RadioButtonPickerItem;
import app.listitems.SaveBeneficiaryCheckboxItem;
import app.listitems.SelectAccountItem;
import app.listitems.SelectBeneficiaryItem;
import app.listitems.SelectBicItem;
import app.listitems.SelectDateItem;
import app.listitems.SelectFrequencyOptionItem;
import app.listitems.SelectLoanPayOptionItem;
import app.listitems.SelectQuickPayDestinationItem;
import app.listitems.SelectableAccountItem;
import app.listitems.SelectTransferExecutionOptionItem;
import app.listitems.SimpleIconItem;
import app.listitems.SolidButtonItem;
import app.listitems.TemplateSwitchItem;
import app.listitems.TextInputItem;
import app.listitems.TextLengthValidator;
import app.listitems.TransferDetailItem;
import app.listitems.TransferExchangeRateItem;
import app.listitems.ValidatedInputItem;
import app.payment.PaymentFormField;
import app.textfield.DisclaimerField;
import app.textfield.DoubleSelectBicField;
import app.textfield.DoubleTextField;
import app.textfield.SelectBeneficiaryField;
import app.textfield.SelectLoanPayOptionField;
import app.textfield.SelectPhoneNumberField;
import app.textfield.SelectQuickPayDestinationField;
import app.textfield.SelectFrequencyOptionField;
import app.textfield.TextInputIconField;
import app.ui.CheckBoxTextView;
import app.ui.DisclaimerView;
import app.ui.InputValidationView;
import app.views.CheckboxItemView;
import app.views.PhoneInputView2;
import app.views.PhoneInputView3;
import app.views.TransferDetailItemView;
import app.widgets.ClickableViewHolder;
import app.viewholders.AccountHolder;
import app.viewholders.AmountHolder;
import app.viewholders.AmountInputViewHolder;
import app.viewholders.AmountViewHolder;
import app.viewholders.BicViewHolder;
import app.viewholders.BudgetInfoClickHandler;
import app.viewholders.CheckChangeListener;
import app.viewholders.CommentHolder;
import app.viewholders.ContentViewHolder;
import app.viewholders.DataViewHolder;
import app.viewholders.DateInputViewHolder;
import app.viewholders.DateRangeViewHolder;
import app.viewholders.EdgeMarginHolder;
import app.viewholders.HeaderHolder;
import app.viewholders.HintedInputViewHolder;
import app.viewholders.LabelHolder;
import app.viewholders.MarginedViewHolder;
import app.viewholders.NoteHolder;
import app.viewholders.OptionViewHolder;
import app.viewholders.PhoneSelectedHandler;
import app.viewholders.ResendCodeClickHandler;
import app.viewholders.SelectableAccountHolder;
import app.viewholders.SelectorViewHolder;
import app.viewholders.SimpleIconViewHolder;
import app.viewholders.SolidButtonViewHolder;
import app.viewholders.TextEntryViewHolder;
import app.viewholders.TextFieldHolder;
import app.viewholders.TextFieldViewHolder;
import app.viewholders.TextInputHolder;
import app.viewholders.TextInputViewHolder;
import app.viewholders.TextInputViewHolder2;
import app.viewholders.TitleHolder;
import app.viewholders.ToggleViewHolder2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import utils.CommonUtilsKt;
import utils.ViewUtils;

public final class FormAdapter extends BaseItemAdapter {
	/**
	 * Invoked with no arguments when a ContentViewHolder row, bound to a SelectLoanPayOptionItem,
	 * is clicked; while null, the click does nothing.
	 */
	public Function0<Unit> onPrimaryClick;
	/**
	 * Invoked with no arguments by TextFieldViewHolder rows, which show a
	 * SelectFrequencyOptionItem; while null, the click does nothing.
	 */
	public Function0<Unit> onSecondaryClick;
	/**
	 * Invoked with no arguments by NoteHolder rows, which show a SelectQuickPayDestinationItem;
	 * while null, the click does nothing.
	 */
	public Function0<Unit> onTertiaryClick;

	/**
	 * Copied into a TextEntryViewHolder and its PhoneInputView3 at bind time, so a later
	 * reassignment reaches only rows bound afterwards.
	 */
	public Function0<Unit> onExtraIconClick;
	/**
	 * Copied into each ToggleViewHolder2's onToggled at bind time, so it is captured at bind time
	 * in the same way.
	 */
	public Function1<? super Boolean, Unit> onCheckedChange;
	/**
	 * Receives false from a BicViewHolder's onPrimaryClicked and true from its onSecondaryClicked;
	 * it is read when the callback runs.
	 */
	public Function1<? super Boolean, Unit> onBicSelected;
	/**
	 * Stored in a TextInputHolder's onTextChanged and registered as the PhoneInputView2 validation
	 * icon handler during binding.
	 */
	public Function1<? super String, Unit> onTextChange;
	/**
	 * Receives the identifier of the clicked DropDownItem cast to PaymentFormField, so every
	 * dropdown identifier must be one or the click throws.
	 */
	public Function1<? super PaymentFormField, Unit> onPaymentSelected;
	/**
	 * Stored in a TextEntryViewHolder's onTextChanged through a raw Function1 cast and registered
	 * as the PhoneInputView3 validation icon handler during binding.
	 */
	public Function1<? super String, Unit> onValidationIconClick;

	/**
	 * Form values the view model pushes in; each change redraws the rows that show them.
	 */
	private AccountModel fromAccount;
	private AccountModel toAccount;
	private AccountModel selectedAccountForCommission;
	private String recipientValue;
	/**
	 * Boxed Boolean, so null is a third state next to true and false.
	 */
	private Boolean accountIsValid;
	private Amount amountValue;
	private Amount maxAmount;
	private String minAmount;
	private String commissionRate;
	private String exchangeRate;
	private String exchangeRateDate;
	private ExchangeRateModel treasuryRate;

	public AccountModel getFromAccount() {
		return fromAccount;
	}

	public void setFromAccount(AccountModel value) {
		fromAccount = value;
		// notifyDataSetChanged carries no positions, so RecyclerView rebinds every visible row;
		// each of these setters does this even when the new value equals the old one.
		notifyDataSetChanged();
	}

	public AccountModel getToAccount() {
		return toAccount;
	}

	public void setToAccount(AccountModel value) {
		toAccount = value;
		notifyDataSetChanged();
	}

	public AccountModel getSelectedAccountForCommission() {
		return selectedAccountForCommission;
	}

	public void setSelectedAccountForCommission(AccountModel value) {
		selectedAccountForCommission = value;
		notifyDataSetChanged();
	}

	public String getRecipientValue() {
		return recipientValue;
	}

	public void setRecipientValue(String value) {
		recipientValue = value;
		notifyDataSetChanged();
	}

	public Boolean getAccountIsValid() {
		return accountIsValid;
	}

	public void setAccountIsValid(Boolean value) {
		accountIsValid = value;
		notifyDataSetChanged();
	}

	public Amount getAmountValue() {
		return amountValue;
	}

	public void setAmountValue(Amount value) {
		amountValue = value;
		notifyDataSetChanged();
	}

	public Amount getMaxAmount() {
		return maxAmount;
	}

	public void setMaxAmount(Amount value) {
		maxAmount = value;
		notifyDataSetChanged();
	}

	public String getMinAmount() {
		return minAmount;
	}

	public void setMinAmount(String value) {
		minAmount = value;
		notifyDataSetChanged();
	}

	public String getCommissionRate() {
		return commissionRate;
	}

	public void setCommissionRate(String value) {
		commissionRate = value;
		notifyDataSetChanged();
	}

	public String getExchangeRate() {
		return exchangeRate;
	}

	public void setExchangeRate(String value) {
		exchangeRate = value;
		notifyDataSetChanged();
	}

	public String getExchangeRateDate() {
		return exchangeRateDate;
	}

	public void setExchangeRateDate(String value) {
		exchangeRateDate = value;
		notifyDataSetChanged();
	}

	public ExchangeRateModel getTreasuryRate() {
		return treasuryRate;
	}

	public void setTreasuryRate(ExchangeRateModel value) {
		treasuryRate = value;
		notifyDataSetChanged();
	}

	/**
	 * RecyclerView calls this whenever a position is shown or rebound, and holders are reused
	 * across positions, so each branch writes the fields it shows from the current item rather
	 * than relying on what an earlier item left.
	 */
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Throws at once for a null holder, with the parameter name in the message.
		Intrinsics.checkNotNullParameter(holder, "holder");
		// Position must lie within the base adapter's items list. The click lambdas below capture
		// this item, so a click reports the item bound here until the row is rebound.
		ItemType item = (ItemType) items.get(position);
		// Checks run top to bottom and the first matching holder type wins; each branch casts item
		// to the class it expects, so a holder paired with another item type throws
		// ClassCastException.
		if (holder instanceof TitleHolder) {
			((TitleHolder) holder).bindTitle((IconHeaderItem) item);
		} else {
			// Reused by several branches for the holder seen as a ClickableViewHolder, whose
			// setOnClickCallback they need.
			ClickableViewHolder validated;
			if (holder instanceof AmountInputViewHolder) {
				((AmountInputViewHolder) holder).bind((AmountInputItem) item);
			} else {
				// Solid buttons bind their state, then report clicks as the SolidButtonItem
				// through onItemClick.
				if (holder instanceof SolidButtonViewHolder) {
					((SolidButtonViewHolder) holder).bindState((SolidButtonItem) item);
					((SolidButtonViewHolder) holder).setOnClickCallback(() -> {
						// onItemClick is read when the button is clicked, not when it is bound, so
						// a listener set later still receives the item; with none set, nothing
						// happens.
						Function1<? super ItemType, Unit> clickListener = onItemClick;
						if (clickListener != null) {
							clickListener.invoke(item);
						}
						return Unit.INSTANCE;
					});
				} else {
					// Holds the click lambda of whichever branch builds one; it is assigned and
					// used within that same branch.
					Function0<Unit> callback;
					// Account selection rows bind through the holder and report the
					// SelectAccountItem on click.
					if (holder instanceof AccountHolder) {
						((AccountHolder) holder).bind((SelectAccountItem) item);
						// Passes the bound SelectAccountItem itself to onItemClick at click time.
						callback = () -> {
							Function1<? super ItemType, Unit> clickListener = onItemClick;
							if (clickListener != null) {
								clickListener.invoke(item);
							}
							return Unit.INSTANCE;
						};
						((AccountHolder) holder).setOnClickCallback(callback);
					} else if (!(holder instanceof AmountViewHolder)) {
						// Icon rows have no bind method here: the drawable and its tint come from
						// resource ids on the SimpleIconItem.
						if (holder instanceof SimpleIconViewHolder) {
							SimpleIconViewHolder icon = (SimpleIconViewHolder) holder;
							SimpleIconItem itemIcon = (SimpleIconItem) item;
							ImageView iconView = icon.icon;
							// The row's root must be a LinearLayout; its context resolves both
							// resources.
							Context context = ((LinearLayout) icon.itemView).getContext();
							// ContextCompat.getDrawable resolves the drawable with the row's
							// context and its theme.
							iconView.setImageDrawable(ContextCompat.getDrawable(context, itemIcon.iconRes));
							// getColor turns the color resource id into an ARGB value, which tints
							// the icon as a color filter.
							icon.icon.setColorFilter(((LinearLayout) icon.itemView).getContext().getColor(itemIcon.colorRes));
						} else if (holder instanceof DateInputViewHolder) {
							((DateInputViewHolder) holder).bind((SelectDateItem) item);
						} else if (holder instanceof TextInputViewHolder2) {
							((TextInputContainerView) ((TextInputViewHolder2) holder).itemView).getContainerView().setOnTextChanged(null);
							((TextInputContainerView) ((TextInputViewHolder2) holder).itemView).getContainerView().setText("");
							((TextInputViewHolder2) holder).bindTextInput((TextInputItem) item);
						} else if (holder instanceof HeaderHolder) {
							// Header rows use the zero margin dimension before showing the
							// TransferDetailItem's data.
							ViewUtils.setMargin(((HeaderHolder) holder).itemView, R.dimen.zero);
							((TransferDetailItemView) ((HeaderHolder) holder).itemView).setData(((TransferDetailItem) item).data);
						} else if (holder instanceof DataViewHolder) {
							((DataViewHolder) holder).bind((AmountReviseItem) item);
						} else if (holder instanceof OptionViewHolder) {
							((OptionViewHolder) holder).bind((RadioButtonPickerItem) item);
						} else if (holder instanceof ContentViewHolder) {
							// Loan pay option rows are filled by hand: visibility from enabled,
							// error text, a label from the label resource and the selected value
							// as the title.
							validated = (ClickableViewHolder) holder;
							SelectLoanPayOptionItem option = (SelectLoanPayOptionItem) item;
							validated.updateVisibility(option.enabled, null);
							((SelectLoanPayOptionField) validated.itemView).setErrorText(option.errorMessage);
							// getFormattedString on the holder resolves the item's label resource
							// into the label text.
							String text = validated.getFormattedString(option.labelRes);
							if (!option.required) {
								text = Intrinsics.stringPlus(text, "*");
							}
							((SelectLoanPayOptionField) validated.itemView).getContainerView().setLabelText(text);
							((SelectLoanPayOptionField) validated.itemView).getContainerView().setTitle(option.value);
							// The click reports no item, only that this row was pressed, through
							// onPrimaryClick read at click time.
							callback = () -> {
								Function0<Unit> clickListener = onPrimaryClick;
								if (clickListener != null) {
									clickListener.invoke();
								}
								return Unit.INSTANCE;
							};
							validated.setOnClickCallback(callback);
						} else if (holder instanceof TextFieldViewHolder) {
							validated = (ClickableViewHolder) holder;
							((TextFieldViewHolder) validated).bind((SelectFrequencyOptionItem) item);
							// Frequency option clicks go to onSecondaryClick, read at click time,
							// with no item.
							callback = () -> {
								Function0<Unit> clickListener = onSecondaryClick;
								if (clickListener != null) {
									clickListener.invoke();
								}
								return Unit.INSTANCE;
							};
							validated.setOnClickCallback(callback);
						} else if (holder instanceof MarginedViewHolder) {
							((SelectBeneficiaryField) ((MarginedViewHolder) holder).itemView).setErrorText(((SelectBeneficiaryItem) item).errorMessage);
							((MarginedViewHolder) holder).updateVisibility(((SelectBeneficiaryItem) item).enabled, null);
							((SelectBeneficiaryField) ((MarginedViewHolder) holder).itemView).getContainerView().setData(((SelectBeneficiaryItem) item).validator);
							((MarginedViewHolder) holder).setOnClickCallback(() -> {
								// Passes the bound SelectBeneficiaryItem to onItemClick when the
								// row is clicked.
								Function1<? super ItemType, Unit> clickListener = onItemClick;
								if (clickListener != null) {
									clickListener.invoke(item);
								}
								return Unit.INSTANCE;
							});
						} else if (holder instanceof DateRangeViewHolder) {
							((DateRangeViewHolder) holder).bind((DateRangePickerItem) item);
						} else if (holder instanceof TextFieldHolder) {
							((TextFieldHolder) holder).bindTextField((TemplateSwitchItem) item);
						} else if (holder instanceof NoteHolder) {
							// Quick pay destination rows follow the loan pay option pattern, but
							// the label comes from the item's limit and clicks go to
							// onTertiaryClick.
							validated = (ClickableViewHolder) holder;
							SelectQuickPayDestinationItem option = (SelectQuickPayDestinationItem) item;
							((NoteHolder) validated).updateVisibility(option.enabled, null);
							((SelectQuickPayDestinationField) ((NoteHolder) validated).itemView).setErrorText(option.errorMessage);
							String text2 = ((NoteHolder) validated).getFormattedString(option.limit);
							if (!option.required) {
								text2 = Intrinsics.stringPlus(text2, "*");
							}
							((SelectQuickPayDestinationField) ((NoteHolder) validated).itemView).getContainerView().setLabelText(text2);
							((SelectQuickPayDestinationField) ((NoteHolder) validated).itemView).getContainerView().setTitle(option.text);
							callback = () -> {
								Function0<Unit> clickListener = onTertiaryClick;
								if (clickListener != null) {
									clickListener.invoke();
								}
								return Unit.INSTANCE;
							};
							validated.setOnClickCallback(callback);
						} else if (holder instanceof EdgeMarginHolder) {
							((EdgeMarginHolder) holder).updateVisibility(((DisclaimerItem) item).enabled, null);
							((DisclaimerField) ((EdgeMarginHolder) holder).itemView).getContainerView().setText(((EdgeMarginHolder) holder).getFormattedString(((DisclaimerItem) item).messageRes));
							((DisclaimerField) ((EdgeMarginHolder) holder).itemView).getContainerView().setFocusable(!((DisclaimerItem) item).dismissible);
							((DisclaimerField) ((EdgeMarginHolder) holder).itemView).setPermanentStrokeColorRes(((DisclaimerItem) item).textColor);
							((DisclaimerField) ((EdgeMarginHolder) holder).itemView).setBackgroundColor(CommonUtilsKt.resolveItemColor((EdgeMarginHolder) holder, ((DisclaimerItem) item).backgroundColor));
							((DisclaimerField) ((EdgeMarginHolder) holder).itemView).getContainerView().setBackgroundColor(CommonUtilsKt.resolveItemColor((EdgeMarginHolder) holder, ((DisclaimerItem) item).backgroundColor));
						} else if (holder instanceof TextEntryViewHolder) {
							// Phone entry rows get the default edge margin horizontally before
							// their contents are set.
							ViewUtils.setHorizontalMargin(((TextEntryViewHolder) holder).itemView, R.dimen.defaultEdgeMargin);
							// The row view must be a PhoneInputView3; it is driven through its
							// InputValidationView type for the shared setters.
							InputValidationView inputView = (PhoneInputView3) ((TextEntryViewHolder) holder).itemView;
							((TextEntryViewHolder) holder).updateVisibility(((QuickpayPhoneValidationItem) item).enabled, null);
							// Text, bottom hint, label, length limit, validated flag and error all
							// come from the QuickpayPhoneValidationItem on every bind.
							inputView.setText(((QuickpayPhoneValidationItem) item).text);
							inputView.setBottomText(((QuickpayPhoneValidationItem) item).hint);
							inputView.setHintText(((TextEntryViewHolder) holder).getFormattedString(((QuickpayPhoneValidationItem) item).labelRes));
							inputView.setMaxCharacters(((QuickpayPhoneValidationItem) item).maxLength);
							inputView.setInputValidated(((QuickpayPhoneValidationItem) item).optional);
							inputView.setErrorText(((QuickpayPhoneValidationItem) item).errorMessage);
							((PhoneInputView3) ((TextEntryViewHolder) holder).itemView).setOnExtraIconClicked(((TextEntryViewHolder) holder).onClick = onExtraIconClick);
							((PhoneInputView3) ((TextEntryViewHolder) holder).itemView).setOnValidationIconClicked(((TextEntryViewHolder) holder).onTextChanged = (Function1) onValidationIconClick);
						} else {
							// Execution option rows follow the same selector pattern, and
							// onItemClick receives the SelectTransferExecutionOptionItem itself.
							if (holder instanceof CommentHolder) {
								((CommentHolder) holder).updateVisibility(((SelectTransferExecutionOptionItem) item).enabled, null);
								((SelectFrequencyOptionField) ((CommentHolder) holder).itemView).setErrorText(((SelectTransferExecutionOptionItem) item).errorMessage);
								String text3 = ((CommentHolder) holder).getFormattedString(((SelectTransferExecutionOptionItem) item).limit);
								if (!((SelectTransferExecutionOptionItem) item).required) {
									text3 = Intrinsics.stringPlus(text3, "*");
								}
								((SelectFrequencyOptionField) ((CommentHolder) holder).itemView).getContainerView().setLabelText(text3);
								((SelectFrequencyOptionField) ((CommentHolder) holder).itemView).getContainerView().setTitle(((SelectTransferExecutionOptionItem) item).text);
								callback = () -> {
									Function1<? super ItemType, Unit> clickListener = onItemClick;
									if (clickListener != null) {
										clickListener.invoke(item);
									}
									return Unit.INSTANCE;
								};
								// The cast to ClickableViewHolder serves only to attach the
								// callback.
								validated = (ClickableViewHolder) holder;
								validated.setOnClickCallback(callback);
							} else if (holder instanceof TextInputViewHolder) {
								((TextInputViewHolder) holder).bind((ValidatedInputItem) item);
								// The end icon click needs no handling in this list.
								Function1<VerificationStatus, Unit> listener = state -> Unit.INSTANCE;
								((TextInputIconField) ((TextInputViewHolder) holder).itemView).getContainerView().setOnEndIconClickListener(listener);
							} else if (holder instanceof BicViewHolder) {
								((BicViewHolder) holder).bind((SelectBicItem) item);
								((BicViewHolder) holder).onPrimaryClicked = () -> {
									// The two BIC callbacks differ only in the flag passed to
									// onBicSelected; they are stored on the holder, and the click
									// handlers set on the field are built around that holder.
									Function1<? super Boolean, Unit> clickListener = onBicSelected;
									if (clickListener != null) {
										clickListener.invoke(Boolean.FALSE);
									}
									return Unit.INSTANCE;
								};
								((DoubleSelectBicField) ((BicViewHolder) holder).itemView).getContainerView().setOnBicClicked(new BudgetInfoClickHandler((BicViewHolder) holder));
								((BicViewHolder) holder).onSecondaryClicked = () -> {
									Function1<? super Boolean, Unit> clickListener = onBicSelected;
									if (clickListener != null) {
										clickListener.invoke(Boolean.TRUE);
									}
									return Unit.INSTANCE;
								};
								((DoubleSelectBicField) ((BicViewHolder) holder).itemView).getContainerView().setOnIntermediaryBicClicked(new ResendCodeClickHandler((BicViewHolder) holder));
							} else if (holder instanceof ToggleViewHolder2) {
								((ToggleViewHolder2) holder).updateVisibility(((SaveBeneficiaryCheckboxItem) item).enabled, null);
								// The row view must be a CheckboxItemView, used through its
								// CheckBoxTextView type.
								CheckBoxTextView checkboxView = (CheckboxItemView) ((ToggleViewHolder2) holder).itemView;
								checkboxView.setText(((SaveBeneficiaryCheckboxItem) item).beneficiaryName);
								// Shows the checked state stored on the item, overwriting whatever
								// icon state the reused row had.
								checkboxView.setIconChecked(((SaveBeneficiaryCheckboxItem) item).checked);
								// A new CheckChangeListener built from this item and holder
								// replaces the previous one on each bind, so a reused row does not
								// act on its earlier item.
								checkboxView.setOnClick(new CheckChangeListener((SaveBeneficiaryCheckboxItem) item, (ToggleViewHolder2) holder));
								((ToggleViewHolder2) holder).onToggled = onCheckedChange;
							} else if (holder instanceof TextInputHolder) {
								// Beneficiary validation rows are filled like the phone entry
								// rows, from a BeneficiaryValidationItem, with the hint label
								// formatted from its limit.
								InputValidationView validationView = (PhoneInputView2) ((TextInputHolder) holder).itemView;
								((TextInputHolder) holder).updateVisibility(((BeneficiaryValidationItem) item).enabled, null);
								validationView.setText(((BeneficiaryValidationItem) item).text);
								validationView.setHintText(((TextInputHolder) holder).getFormattedString(((BeneficiaryValidationItem) item).limit));
								validationView.setMaxCharacters(((BeneficiaryValidationItem) item).maxLength);
								validationView.setInputValidated(((BeneficiaryValidationItem) item).skipValidation);
								// Alphanumeric mode follows the item's required2 flag, and the
								// custom input type is taken from the item unchanged.
								validationView.setAlphaNumeric(((BeneficiaryValidationItem) item).required2);
								validationView.setCustomInputType(((BeneficiaryValidationItem) item).inputType);
								validationView.setErrorText(((BeneficiaryValidationItem) item).errorMessage);
								// A fresh PhoneSelectedHandler wraps the current item on each
								// bind, so text changes go to the item now shown in this row.
								validationView.setOnTextChanged(new PhoneSelectedHandler((BeneficiaryValidationItem) item));
								((PhoneInputView2) ((TextInputHolder) holder).itemView).setOnValidationIconClicked(((TextInputHolder) holder).onTextChanged = onTextChange);
							} else if (holder instanceof SelectableAccountHolder) {
								((SelectableAccountHolder) holder).bind((SelectableAccountItem) item);
								((SelectableAccountHolder) holder).setOnClickCallback(() -> {
									// Selectable account rows pass their item to onItemClick at
									// click time.
									Function1<? super ItemType, Unit> clickListener = onItemClick;
									if (clickListener != null) {
										clickListener.invoke(item);
									}
									return Unit.INSTANCE;
								});
							} else if (holder instanceof SelectorViewHolder) {
								((SelectorViewHolder) holder).bind((DropDownItem) item);
								((SelectorViewHolder) holder).setOnClickCallback(() -> {
									// Dropdown clicks report the item's identifier rather than the
									// item, through onPaymentSelected read at click time.
									Function1<? super PaymentFormField, Unit> clickListener = onPaymentSelected;
									if (clickListener != null) {
										clickListener.invoke((PaymentFormField) ((DropDownItem) item).identifier);
									}
									return Unit.INSTANCE;
								});
							} else if (holder instanceof HintedInputViewHolder) {
								((HintedInputViewHolder) holder).bind((TransferExchangeRateItem) item);
							} else if (holder instanceof AmountHolder) {
								((AmountHolder) holder).updateVisibility(((DoubleTextItem) item).isSelected, null);
								((DoubleTextField) ((AmountHolder) holder).itemView).getContainerView().setData((DoubleTextItem) item);
							} else if (holder instanceof LabelHolder) {
								((DisclaimerView) ((LabelHolder) holder).itemView).setDisclaimer(((DisclaimerItem2) item).text);
							}
						}
					} else {
						((AmountViewHolder) holder).updateVisibility(((TextLengthValidator) item).enabled, null);
						((SelectPhoneNumberField) ((AmountViewHolder) holder).itemView).setErrorText(((TextLengthValidator) item).errorMessage);
						// Only AmountViewHolder reaches here, since the negated check above keeps
						// it out of the long chain; the row is filled like the other selector rows
						// and clicks send the TextLengthValidator item to onItemClick.
						String text4 = ((AmountViewHolder) holder).getFormattedString(null);
						if (!((TextLengthValidator) item).required) {
							text4 = Intrinsics.stringPlus(text4, "*");
						}
						((SelectPhoneNumberField) ((AmountViewHolder) holder).itemView).getContainerView().setLabelText(text4);
						((SelectPhoneNumberField) ((AmountViewHolder) holder).itemView).getContainerView().setTitle(((TextLengthValidator) item).text);
						callback = () -> {
							Function1<? super ItemType, Unit> clickListener = onItemClick;
							if (clickListener != null) {
								clickListener.invoke(item);
							}
							return Unit.INSTANCE;
						};
						((AmountViewHolder) holder).setOnClickCallback(callback);
					}
				}
			}
		}
	}
}
